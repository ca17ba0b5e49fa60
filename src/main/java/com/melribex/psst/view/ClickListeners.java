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
	public static View.OnClickListener createDialogListener(ParseObject psst, Activity context, AlertDialog dialog) {
		return new ReportPsstClickListener(dialog, context, psst);
	}
	
	public static Preference.OnPreferenceClickListener createToggleListener() {
		return new ToggleCheckListener();
	}
	
	public static Preference.OnPreferenceClickListener createAltPreferenceListener() {
		return new CheckBoxSaveListener();
	}
	
	public static View.OnLongClickListener createLongClickListener(ParseObject toDelete, Activity context, TextView confirm, TextView abort) {
		return new PsstMenuLongClickListener(context, toDelete, confirm, abort);
	}
	
	public static View.OnClickListener createConfirmListener(PsstObject toDelete, Activity context, AlertDialog dialog) {
		return new DeletePsstClickListener(dialog, context, toDelete);
	}
	
	public static View.OnClickListener createItemClickListener(Psst psst, Activity context, ImageView nextImage, TextView textview) {
		return new RequestRevealClickListener(context, psst, nextImage, textview);
	}
	
	public static View.OnClickListener createImageClickListener(final EncryptedPsst psst, final Activity activity, final ImageView nextImage) {
		return new RevealPsstClickListener(psst, activity, nextImage);
	}
	
	public static View.OnClickListener createCancelListener(final ParseObject psst, final Activity activity, final AlertDialog dialog) {
		return new BlockPsstClickListener(dialog, activity, psst);
	}
	
}
