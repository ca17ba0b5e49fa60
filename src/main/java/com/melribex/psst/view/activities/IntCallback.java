/*
 * Callback interface that receives a single int result.
 */
package com.melribex.psst.view.activities;

public interface IntCallback {
	void onResult(int result);
}
