/*
 * Shows the update-required screen: an emoji from the stored EMOTIONS list, a contact link that
 * opens a support email, and a link that runs the update check. setLoading is empty, so loading
 * has no visible effect here.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.BaseActivity;

public class UpdateAppActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_app);

		final String emotions = Application.preferences.getString("EMOTIONS", "");
		if (!emotions.equals("")) {
			final String[] emotionsArray = emotions.split(",");
			final TextView emotion = (TextView) this.findViewById(R.id.update_emoji);
			// Index 5 needs at least six comma-separated entries; an empty preference skips this
			// step.
			emotion.setText(emotionsArray[5]);
		}

		final View contactUsView = findViewById(R.id.context_us_textview);
		contactUsView.setOnClickListener(new UpdateAppSupportClickListener(this));

		final View playStoreView = findViewById(R.id.open_playstore_textview);
		playStoreView.setOnClickListener(new OpenPlayStoreClickListener(this));
	}

	@Override
	public void setLoading(boolean loading) {
	}
}
