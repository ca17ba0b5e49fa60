/*
 * Screen for writing a psst to one user. onCreate looks up the target User in viewState through
 * the intent extra. If none is stored, it loads the user by the id in that same extra and hands it
 * to CreatePsstCallback; otherwise it calls bindUser at once. bindUser shows the nickname and
 * image, wires the OK and cancel listeners for that user and focuses the text field. The keyboard
 * starts visible and resizes the layout.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.parse.ParseLoader;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.ViewBindings;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.ParseActivity;

public class CreatePsstActivity extends ParseActivity {
	boolean isSending;

	private User user;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		isSending = false;
		ActionBar actionBar = getActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		setContentView(R.layout.activity_create_psst);
		Bundle bundle = getIntent().getExtras();
		// loadExtra rather than consumeExtra, so the stored User stays in viewState after this
		// screen reads it.
		user = (User) loadExtra("SHOW_CREATE_PSST_ACTIVITY_USER_ID");

		if (user == null) {
			// The same extra string serves both as the viewState key part and as the user id to
			// load.
			ParseLoader.loadUser(bundle.getString("SHOW_CREATE_PSST_ACTIVITY_USER_ID"), new CreatePsstCallback(CreatePsstActivity.this));
		} else {
			bindUser(user);
		}
	}

	void bindUser(final User user) {
		// Keeps the user in the field whichever path supplied it.
		this.user = user;
		ViewBindings.setNickname(user, ((TextView) findViewById(R.id.createpsst_user_textview)));
		ViewUtils.loadUserImage((ImageView) findViewById(R.id.createpsst_user_imageview), user, this, false, true);
		findViewById(R.id.ok).setOnClickListener(new CreatePsstClickListener(CreatePsstActivity.this, user));
		findViewById(R.id.cancel).setOnClickListener(new CreatePsstCancelListener(CreatePsstActivity.this));
		findViewById(R.id.createpsst_edittext).requestFocus();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return ViewUtils.handleHomeOrDrawerItem(
			CreatePsstActivity.this,
			item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void setLoading(final boolean isLoading) {
		ViewUtils.updateActionBarBackground(this, isLoading);
	}
}
