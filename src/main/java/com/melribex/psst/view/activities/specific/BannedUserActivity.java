/*
 * Shows the banned-user screen, where tapping the contact text hands off to
 * BannedUserSupportClickListener; setLoading is empty, so this screen shows no loading state.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Bundle;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.BaseActivity;

public class BannedUserActivity extends BaseActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banned_user);
		findViewById(R.id.context_us_textview).setOnClickListener(new BannedUserSupportClickListener(BannedUserActivity.this));
	}

	@Override
	public void setLoading(final boolean isLoading) {
	}
}
