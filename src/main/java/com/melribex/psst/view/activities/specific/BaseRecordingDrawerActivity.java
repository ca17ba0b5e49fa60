/*
 * Adds a navigation drawer to the search-menu screens. initRecording lets the parent set self and
 * userSession, then calls setupDrawer, which finds the drawer views, fills the list through
 * DrawerAdapter, loads the user's images and header stats, and sends item taps to
 * DrawerItemClickListener. The open_drawer menu item toggles the drawer. Back closes an open
 * drawer first, then an expanded search field, then falls through to the normal handling. Unlike
 * the parent, it passes only RESULT_OK activity results upward.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.ViewBindings;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.adapters.DrawerAdapter;

public abstract class BaseRecordingDrawerActivity extends BaseRecordingActivity {
	/**
	 * Set to this at construction; initRecording copies it into drawerActivity.
	 */
	BaseRecordingDrawerActivity drawerSelf = this;
	protected BaseRecordingDrawerActivity drawerActivity;
	protected DrawerLayout  drawerLayout;
	protected ListView      drawerList;
	protected ArrayAdapter  drawerAdapter;
	protected LinearLayout  drawerContainer;

	/**
	 * Adds nothing to the parent; the drawer is built later, in initRecording.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Reads userSession, so it runs only after super.initRecording has set it.
	 */
	private void setupDrawer() {
		// Refreshes the shared session before the user is read for the header and images.
		Application.userSession.refresh();
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerContainer = (LinearLayout) findViewById(R.id.drawer_container_layout);
		drawerList = (ListView) findViewById(R.id.left_drawer);
		drawerAdapter = new DrawerAdapter(this);
		drawerList.setAdapter(drawerAdapter);
		// A pressed drawer row is highlighted with the platform's holo red colour.
		drawerList.setSelector(android.R.color.holo_red_light);

		final ImageView psterImage = (ImageView) findViewById(R.id.draweritem_psster_image);
		bindDrawerHeader();
		ViewUtils.loadUserImage(psterImage, userSession.getUser(), this, false, false);
		ViewUtils.loadPsstImageIntoView(this, null, userSession.getUser(), R.id.drawer_blured_image);

		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
	}

	/**
	 * Redraws the header's nickname and incoming and outgoing counts from userSession, so
	 * initRecording must have run first; it can be called again to refresh them without rebuilding
	 * the drawer.
	 */
	public void bindDrawerHeader() {
		final TextView psterName = (TextView) findViewById(R.id.draweritem_psstername_textview);
		final TextView psstStats = (TextView) findViewById(R.id.drawer_pssts_textView);
		final TextView psstsSend = (TextView) findViewById(R.id.psster_outgoing_pssts_textView);
		final ImageView incomingPsstsImage = (ImageView) findViewById(R.id.psster_incomming_pssts_imageview);
		final ImageView outgoingPsstsImage = (ImageView) findViewById(R.id.psster_outgoing_pssts_imageview);

		ViewBindings.setNickname(userSession.getUser(), psterName);
		ViewBindings.setPsstCountAndShow(userSession.getUser(), psstStats, incomingPsstsImage);
		ViewBindings.setStatCount(userSession.getUser(), psstsSend, outgoingPsstsImage);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean returnValue;

		switch (item.getItemId()) {
		case R.id.open_drawer:

			// A tap closes the drawer when it is open and opens it otherwise; the item counts as
			// handled either way.
			if (drawerLayout.isDrawerOpen(drawerContainer)) {
				drawerLayout.closeDrawer(drawerContainer);
			} else {
				drawerLayout.openDrawer(drawerContainer);
			}

			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}

	@Override
	protected void onActivityResult(
		final int    requestCode,
		final int    resultCode,
		final Intent data) {
		// Any result other than RESULT_OK stops here, so BaseRecordingActivity, the Facebook
		// service and BaseActivity's activity manager never see it.
		switch (resultCode) {
		case RESULT_OK:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		MenuItem item = null;

		if (optionsMenu != null) {
			item = optionsMenu.findItem(R.id.search_button);
		}

		// drawerLayout is assigned only in setupDrawer, so this back handling relies on
		// initRecording having run.
		if (drawerLayout.isDrawerOpen(drawerContainer)) {
			drawerLayout.closeDrawer(drawerContainer);
		} else if ((item != null) && item.isActionViewExpanded()) {
			item.collapseActionView();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void initRecording() {
		super.initRecording();
		drawerActivity = drawerSelf;
		// Assigns the same Application.userSession that super.initRecording already set.
		userSession = Application.userSession;
		setupDrawer();
	}
}
