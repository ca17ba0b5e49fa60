/*
 * Shows a message title in a dialog-styled activity over a transparent window. The text comes from
 * the SHOW_MESSAGE_ACTIVITY_PSST_TITLE extra and is rendered as HTML, and the cancel button
 * finishes the activity. Any failure during setup, such as missing extras or views, is reported,
 * and the activity finishes instead of showing a half-built screen.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.view.activities.BackToMainActivity;

public class MessageActivity extends BackToMainActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			getWindow().setBackgroundDrawable(
					new ColorDrawable(ResourceUtils.getColor(this, R.color.transparent)));

			ActionBar bar = getActionBar();
			if (bar != null) {
				bar.setDisplayHomeAsUpEnabled(true);
			}

			setContentView(R.layout.dialog_message);

			Bundle extras = getIntent().getExtras();
			String title = extras.getString("SHOW_MESSAGE_ACTIVITY_PSST_TITLE");

			TextView titleLabel = (TextView) findViewById(R.id.title);
			// Html.fromHtml turns the title's markup into styled text, e.g. <b>hi</b> shows hi in
			// bold.
			titleLabel.setText(Html.fromHtml(title));

			ImageButton closeButton = (ImageButton) findViewById(R.id.cancel);
			closeButton.setOnClickListener(new MessageCloseClickListener(this));
		} catch (Exception ex) {
			ErrorLogger.reportError(this, ex);
			this.finish();
		}
	}
}
