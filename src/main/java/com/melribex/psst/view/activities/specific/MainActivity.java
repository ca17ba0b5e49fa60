/*
 * Hosts the home screen: a ViewPager of MainPagerAdapter fragments driven by three action-bar tabs
 * (feed, friends, sent), plus the add button and the drawer from BaseRecordingDrawerActivity.
 * onCreate registers with four event buses and schedules services. It may prompt a Facebook user
 * once to invite friends and checks for updates, then builds the pager and tabs before
 * initRecording. Pages are reached by index through refreshTab, notifyTabDataChanged and
 * getPageAt, which see only fragments the adapter has cached. onResume reloads the current user
 * and the badge counts each time the screen returns.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.services.sync.ParseSync;
import com.melribex.psst.util.AppUpdateUtils;
import com.melribex.psst.util.LaunchCounter;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.adapters.MainPagerAdapter;
import com.melribex.psst.view.activities.BaseFragment;
import com.melribex.psst.view.fragments.DataChangeListener;
import com.melribex.psst.view.fragments.Refreshable;

public class MainActivity extends BaseRecordingDrawerActivity {
	public ViewPager pager;

	private MainPagerAdapter pagerAdapter;

	View sentTab;

	View feedTab;

	private View friendsTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Application.psstEvents.register(this);
		Application.friendEvents.register(this);
		Application.messageEvents.register(this);
		Application.userEvents.register(this);

		setTitle(R.string.just_saying);

		// ServiceStartTask runs 1000 ms later on this thread's looper, after onCreate has
		// returned.
		new Handler().postDelayed(new ServiceStartTask(this), 1000);

		LaunchCounter.incrementLaunchCount();

		// Only Facebook logins are prompted. The flag is stored before the dialog is shown, so the
		// invite prompt appears at most once while that preference remains true.
		if (Application.userSession.getCurrentUser().isFacebookLogin() && !Application.preferences
				.getBoolean("REQUESTED_INVITE_FACEBOOK_FRIENDS", false)
				&& LaunchCounter.shouldPrompt(2, 0)) {
			Application.preferences.putBoolean("REQUESTED_INVITE_FACEBOOK_FRIENDS", true);
			ViewUtils.showInviteFriendsDialog(this);
		}

		// A failing update check is printed and ignored, so it cannot stop the screen from being
		// built.
		try {
			AppUpdateUtils.checkForUpdate(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		setContentView(R.layout.activity_main);
		pager = (ViewPager) findViewById(R.id.pager);
		// Keeps up to four pages on each side alive, which is enough for the three tabs, so their
		// fragments stay cached for getPageAt.
		pager.setOffscreenPageLimit(4);

		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		// setupTabs needs pager already assigned, since it attaches the page change listener to
		// it.
		setupTabs();

		final View addButton = findViewById(R.id.add);
		addButton.setOnClickListener(new RecordClickListener(this));

		ParseSync.refreshDirtyCounts();

		super.initRecording();
	}

	/**
	 * Calls refresh only when the adapter has a cached page at that index that implements
	 * Refreshable; otherwise nothing happens.
	 */
	public void refreshTab(int index) {
		BaseFragment page = getPageAt(index);
		if (page != null && page instanceof Refreshable) {
			((Refreshable) page).refresh();
		}
	}

	public void notifyTabDataChanged(int index) {
		BaseFragment page = getPageAt(index);
		if (page != null && page instanceof DataChangeListener) {
			((DataChangeListener) page).onDataChanged();
		}
	}

	/**
	 * May return null, which both callers above check before use.
	 */
	public BaseFragment getPageAt(int index) {
		return pagerAdapter.getCachedItem(index);
	}

	/**
	 * Replaces any existing tabs and adds feed, friends and sent in that order, so tab index 0 is
	 * the feed. One MainTabListener serves all three tabs, and TabPageListener, given the bar,
	 * listens to pager page changes. Without an action bar, nothing is set up.
	 */
	private void setupTabs() {
		final ActionBar bar = getActionBar();
		if (bar != null) {
			bar.removeAllTabs();
			bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

			ActionBar.TabListener tabListener = new MainTabListener(this);

			feedTab = createTabView(R.string.feed, R.drawable.feed_icon);
			friendsTab = createTabView(R.string.friends, R.drawable.friends_icon);
			sentTab = createTabView(R.string.sent, R.drawable.my_psst_icon);

			ActionBar.Tab feedTabButton = bar.newTab().setCustomView(feedTab)
					.setTabListener(tabListener);
			ActionBar.Tab friendsTabButton = bar.newTab().setCustomView(friendsTab)
					.setTabListener(tabListener);
			ActionBar.Tab sentTabButton = bar.newTab().setCustomView(sentTab)
					.setTabListener(tabListener);

			bar.addTab(feedTabButton);
			bar.addTab(friendsTabButton);
			bar.addTab(sentTabButton);

			pager.setOnPageChangeListener(new TabPageListener(this, bar));
		}
	}

	/**
	 * Inflates tab_item without a parent and sizes it to fill the tab; the text view is optional,
	 * but the icon view must exist.
	 */
	private View createTabView(int titleId, int iconId) {
		final View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
		if (tabView != null) {
			tabView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.MATCH_PARENT));

			final TextView tv = (TextView) tabView.findViewById(R.id.tab_text);
			if (tv != null) {
				tv.setText(titleId);
			}

			final ImageView iv = (ImageView) tabView.findViewById(R.id.tab_icon);
			iv.setImageDrawable(ResourceUtils.getDrawable(this, iconId));
		}
		return tabView;
	}

	@Override
	public void onBackPressed() {
		ActionBar bar = getActionBar();

		MenuItem searchButton = null;
		if (optionsMenu != null) {
			searchButton = optionsMenu.findItem(R.id.search_button);
		}

		// Back handles one thing at a time: first an open drawer, then an expanded search, then a
		// tab other than the feed at index 0. Only on the feed with nothing open does it leave the
		// screen.
		if (drawerLayout.isDrawerOpen(drawerContainer)) {
			drawerLayout.closeDrawer(drawerContainer);
		} else if (searchButton != null && searchButton.isActionViewExpanded()) {
			searchButton.collapseActionView();
		} else if (bar != null && bar.getSelectedNavigationIndex() != 0) {
			bar.setSelectedNavigationItem(0);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Collapse the search button
		MenuItem searchButton = null;
		if (optionsMenu != null) {
			searchButton = optionsMenu.findItem(R.id.search_button);
		}

		if (searchButton != null && searchButton.isActionViewExpanded()) {
			searchButton.collapseActionView();
		}

		// Reloads the session on every resume, then updates the badges and refreshes the user and
		// subscription views.
		Application.userSession.loadCurrent();
		updateDirtyBadges();

		ViewUtils.refreshCurrentUser(this);
		ViewUtils.refreshSubscription(this);

		Application.controller.updateLastSeen();
	}

	public void updateDirtyBadges() {
		// DirtyBadgeUpdater goes through runOnUiThread, so this method may be called from any
		// thread.
		runOnUiThread(new DirtyBadgeUpdater(this));
	}

	/**
	 * Shows the freshly fetched current user in the drawer header and the badges.
	 */
	public void refreshUi() {
		bindDrawerHeader();
		updateDirtyBadges();
	}
}
