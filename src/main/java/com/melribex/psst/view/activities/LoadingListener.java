/*
 * Implemented by screens to switch their loading indication on or off; BaseActivity calls it from
 * onCreate.
 */
package com.melribex.psst.view.activities;

public interface LoadingListener {
	void setLoading(final boolean isLoading);
}
