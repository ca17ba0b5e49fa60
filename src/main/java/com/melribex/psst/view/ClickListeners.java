/*
 * Static factories that build click and preference listeners for psst items and settings, so
 * callers outside the package never touch the package-private listener classes directly. Each call
 * creates a fresh listener and passes its arguments straight to that listener's constructor.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.Preference;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.query.PsstObject;
import com.parse.ParseObject;

public class ClickListeners {
	/**
	 * The constructor takes the dialog first and the psst last, the reverse of this method's
	 * parameter order; createDeleteListener and createBlockListener reorder their arguments the
	 * same way.
	 */
	public static View.OnClickListener createReportListener(ParseObject psst, Activity context, AlertDialog dialog) {
		return new ReportPsstClickListener(dialog, context, psst);
	}
	
	public static Preference.OnPreferenceClickListener createToggleListener() {
		return new ToggleCheckListener();
	}
	
	public static Preference.OnPreferenceClickListener createHideAgeListener() {
		return new CheckBoxSaveListener();
	}
	
	/**
	 * The argument order changes here too: context comes before psst in the constructor call.
	 */
	public static View.OnLongClickListener createLongClickListener(ParseObject psst, Activity context, TextView feedbackView, TextView textView) {
		return new PsstMenuLongClickListener(context, psst, feedbackView, textView);
	}
	
	public static View.OnClickListener createDeleteListener(PsstObject psst, Activity context, AlertDialog dialog) {
		return new DeletePsstClickListener(dialog, context, psst);
	}
	
	public static View.OnClickListener createRequestRevealListener(Psst psst, Activity context, ImageView iconView, TextView labelView) {
		return new RequestRevealClickListener(context, psst, iconView, labelView);
	}
	
	public static View.OnClickListener createRevealListener(final EncryptedPsst psst, final Activity activity, final ImageView iconView) {
		return new RevealPsstClickListener(psst, activity, iconView);
	}
	
	public static View.OnClickListener createBlockListener(final ParseObject psst, final Activity activity, final AlertDialog dialog) {
		return new BlockPsstClickListener(dialog, activity, psst);
	}
	
}
