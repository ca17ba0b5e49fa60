/*
 * Lets the user pick a recipient for a new psst in a dialog-styled screen. Typing in the selector
 * field goes through SearchTextWatcher, and the country button opens the filter dialog through
 * CountryFilterClickListener. The first listing loads with "." for both query and country, and
 * SearchTextRunnable later passes selectedCountry along with the typed text. Setup failures are
 * reported and the activity finishes.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.view.UserSelectorSetup;
import com.melribex.psst.view.activities.BackToMainActivity;

import java.util.ArrayList;
import java.util.List;

public class UserSelectorActivity extends BackToMainActivity {
	/**
	 * Gives helper classes such as CountryFilterClickListener and SearchTextRunnable a reference
	 * to this activity.
	 */
	UserSelectorActivity self = this;

	ArrayAdapter countryAdapter;

	ListView countryList;

	final List countryNames = new ArrayList();

	/**
	 * Null until set elsewhere; the first load passes "." rather than this field.
	 */
	String selectedCountry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			Window window = getWindow();
			window.setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
							WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			window.setBackgroundDrawable(new ColorDrawable(
					ResourceUtils.getColor(this, R.color.transparent)));

			ActionBar bar = getActionBar();
			if (bar != null) {
				bar.setDisplayHomeAsUpEnabled(true);
			}

			setContentView(R.layout.dialog_user_selector);

			TextView titleView = (TextView) findViewById(R.id.title);
			titleView.setText(R.string.new_psst);

			final ImageView countryFilterImage = (ImageView) findViewById(R.id.country_filter_image);
			final View countryFilterView = findViewById(R.id.country_filter);
			final EditText userSelector = (EditText) findViewById(R.id.user_selector_edittext);

			userSelector.addTextChangedListener(new SearchTextWatcher(this, userSelector));
			countryFilterImage.setImageDrawable(ResourceUtils.getDrawable(self, R.drawable.country_all));

			UserSelectorSetup.loadUserSelector(".", ".", self);

			countryFilterView.setOnClickListener(new CountryFilterClickListener(this, countryFilterImage));

			self.findViewById(R.id.user_selector_cancel_button).setOnClickListener(
					new FinishClickListener(this));
			// Focus goes to the selector field last, after its listener and the first listing are
			// set up.
			userSelector.requestFocus();
		} catch (Exception ex) {
			ErrorLogger.reportError(this, ex);
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replaces the mode set in onCreate with always-hidden on every resume.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
}
