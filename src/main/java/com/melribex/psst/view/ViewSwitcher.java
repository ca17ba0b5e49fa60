/*
 * Toggles between two views by hiding one with GONE, which frees its layout space, and making the
 * other visible.
 */
package com.melribex.psst.view;

import android.view.View;

public class ViewSwitcher {
	public static void showSecondView(View firstView, View secondView) {
		firstView.setVisibility(View.GONE);
		secondView.setVisibility(View.VISIBLE);
	}
	
	public static void showFirstView(View firstView, View secondView) {
		secondView.setVisibility(View.GONE);
		firstView.setVisibility(View.VISIBLE);
	}
}
