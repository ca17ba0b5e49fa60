/*
 * Base for fragments: openActivity starts a screen through the activity manager from the host
 * activity, and each subclass must supply refresh and refresh2.
 */
package com.melribex.psst.view.activities;

import android.support.v4.app.Fragment;

import com.melribex.psst.Application;

public abstract class BaseFragment extends Fragment {
	public void openActivity(final Class activityClass) {
		Application.activityManager.startActivity(getActivity(), activityClass, null);
	}

	public abstract void refresh2();

	public abstract void refresh();
}
