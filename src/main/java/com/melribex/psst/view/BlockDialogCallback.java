/*
 * Receives the inflated block dialog from DialogHelper as a pair of content view and dialog, and
 * wires its two buttons. Ok starts the block through ConfirmBlockListener and cancel closes the
 * dialog through DismissBlockListener.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

class BlockDialogCallback implements ObjectCallback {
	
	final BlockPsstClickListener clickListener;
	
	BlockDialogCallback(final BlockPsstClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(Object objEntry) {
		// The cast expects the result to be a Map.Entry of content view to dialog; any other
		// object throws ClassCastException here.
		bindBlockDialog((Map.Entry<View, AlertDialog>) objEntry);
	}
	
	public void bindBlockDialog(final Map.Entry<View, AlertDialog> entry) {
		final ImageButton ok = (ImageButton) entry.getKey().findViewById(R.id.ok);
		final ImageButton cancel = (ImageButton) entry.getKey().findViewById(R.id.cancel);
		ok.setOnClickListener(new ConfirmBlockListener(this, entry));
		cancel.setOnClickListener(new DismissBlockListener(this, entry));
	}
}
