/*
 * Callback interface that receives one result of any type.
 */
package com.melribex.psst.view.activities;

public interface ObjectCallback {
	void onResult(Object result);
}
