/*
 * Keeps the app's registry of live BaseActivity instances, fed by lifecycle callbacks. Creation
 * appends to an oldest-first list and files the activity under an id. Resume marks it visible and
 * hands it to the sharing services; pause and destroy undo that. Lookups go by id or by class,
 * newest first. Starting an activity builds an intent from the extras and parks any passed objects
 * in Application.viewState under a random token, so only the token travels in the intent.
 * registerActivityId must be called before the matching activity is created for its id to apply.
 */
package com.melribex.psst.view.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melribex.psst.Application;
import com.melribex.psst.view.StateHolder;
import com.melribex.psst.view.activities.BaseActivity;
import com.melribex.psst.view.activities.specific.BaseViewPsstActivity;
import com.melribex.psst.view.activities.specific.CreatePsstActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tracks every live BaseActivity by class and by activity id, and starts activities. Objects
 * handed to a new screen travel through Application.viewState, keyed the way
 * ParseActivity.loadExtra reads them back.
 */
public class ActivityManager {
	private final Application application;
	// Live activities, oldest first
	private final List<BaseActivity> activities = new ArrayList<BaseActivity>();
	/**
	 * Maps an id to an activity; each creation files an activity once.
	 */
	private final Map<String, BaseActivity> activitiesById = new HashMap<String, BaseActivity>();
	/**
	 * Pending ids from registerActivityId, one per class; a second registration for the same class
	 * overwrites one not yet used.
	 */
	private final Map<Class, String> registeredIds = new HashMap<Class, String>();
	/**
	 * Cleared on pause or destroy only while it is still the same activity, so a late pause of the
	 * old screen does not blank a newly resumed one.
	 */
	private BaseActivity visibleActivity;

	public ActivityManager(Application application) {
		this.application = application;
	}

	public void onActivityCreated(BaseActivity activity) {
		activities.add(activity);
		// remove consumes the registration, so only the first activity of that class created
		// afterwards gets it; later ones fall back to getActivityId.
		String id = registeredIds.remove(activity.getClass());
		if (id == null) {
			id = activity.getActivityId();
		}
		// A second activity filed under an id already in use replaces the first in the map, though
		// both stay in activities.
		activitiesById.put(id, activity);
	}

	/**
	 * The resumed activity is also handed to the sharing services, which need one to show their
	 * dialogs.
	 */
	public void onActivityResumed(BaseActivity activity) {
		visibleActivity = activity;
		if (Application.facebookService != null) Application.facebookService.setActivity(activity);
		if (Application.googlePlusService != null) Application.googlePlusService.setActivity(activity);
		if (Application.instagramService != null) Application.instagramService.setActivity(activity);
		if (Application.twitterAuth != null) Application.twitterAuth.setActivity(activity);
	}

	public void onActivityPaused(BaseActivity activity) {
		if (visibleActivity == activity) {
			visibleActivity = null;
		}
	}

	public void onActivityDestroyed(BaseActivity activity) {
		activities.remove(activity);
		// Removes the entry whose value is this activity, whatever id it was filed under.
		activitiesById.values().remove(activity);
		if (visibleActivity == activity) {
			visibleActivity = null;
		}
	}

	/**
	 * Back leaves the activity to finish through its own lifecycle; nothing to record here.
	 */
	public void onActivityBackPressed(BaseActivity activity) {
	}

	/**
	 * Results are handled by the activities themselves.
	 */
	public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Records the id the next activity of this class is filed under, before it is created.
	 */
	public void registerActivityId(Class activityClass, String activityId) {
		registeredIds.put(activityClass, activityId);
	}

	public Activity getActivity(Class activityClass) {
		// Same search as findActivity(Class): by class alone.
		return findActivity(null, activityClass);
	}

	public Activity findActivity(Class activityClass) {
		return findActivity(null, activityClass);
	}

	/**
	 * Returns the newest live instance of the class, or with an id the one carrying that id; null
	 * when there is none.
	 */
	public Activity findActivity(String activityId, Class activityClass) {
		// With an id, the class is only a check: an unknown id or an activity of another class
		// gives null, since isInstance(null) is false.
		if (activityId != null) {
			BaseActivity activity = activitiesById.get(activityId);
			return activityClass.isInstance(activity) ? activity : null;
		}
		// Scans from the end, so the most recently created match wins: with two MainActivity
		// instances, the second is returned.
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activityClass.isInstance(activities.get(i))) {
				return activities.get(i);
			}
		}
		return null;
	}

	public boolean isActive(Class activityClass) {
		return findActivity(null, activityClass) != null;
	}

	public boolean isVisible(Class activityClass) {
		// False while no activity is resumed, because isInstance(null) is false.
		return activityClass.isInstance(visibleActivity);
	}

	/**
	 * Posts are saved offline only from the posting screens.
	 */
	public boolean canPostOffline() {
		return visibleActivity instanceof CreatePsstActivity || visibleActivity instanceof BaseViewPsstActivity;
	}

	public void finishAll() {
		// Iterates over a copy, so changes to activities made while finishing cannot break the
		// loop.
		for (BaseActivity activity : new ArrayList<BaseActivity>(activities)) {
			activity.finish();
		}
	}

	public void clear() {
		finishAll();
		// The registries are emptied at once rather than by each onActivityDestroyed, which then
		// finds nothing left to remove.
		activities.clear();
		activitiesById.clear();
		registeredIds.clear();
		visibleActivity = null;
	}

	public void startActivity(Context context, Class activityClass) {
		startActivity(context, activityClass, null);
	}

	public void startActivity(Context context, Class activityClass, Bundle extras) {
		// 0, 0 requests no transition override.
		startActivity(context, activityClass, extras, 0, 0, null);
	}

	/**
	 * Each object is stored in viewState under StateHolder.formatKey(key, token), and the intent
	 * carries only the token under key.
	 */
	public void startActivity(Context context, Class activityClass, Bundle extras, int enterAnim, int exitAnim,
			Map<String, Object> objects) {
		// A null context falls back to the application, which also makes createIntent add
		// FLAG_ACTIVITY_NEW_TASK.
		if (context == null) {
			context = application;
		}
		// The transition override has to follow startActivity to affect this start, so the intent
		// is built and started first.
		context.startActivity(createIntent(context, activityClass, extras, objects));
		// 0, 0 keeps the default transition.
		if (context instanceof Activity && (enterAnim != 0 || exitAnim != 0)) {
			((Activity) context).overridePendingTransition(enterAnim, exitAnim);
		}
	}

	public void startActivityWithAnimation(Activity activity, Class activityClass, Bundle extras, int enterAnim,
			int exitAnim, Map<String, Object> objects) {
		// Same as the six-argument startActivity; launchActivity and openActivity below do the
		// same without objects.
		startActivity(activity, activityClass, extras, enterAnim, exitAnim, objects);
	}

	public void launchActivity(Activity activity, Class activityClass, Bundle extras, int enterAnim, int exitAnim) {
		startActivity(activity, activityClass, extras, enterAnim, exitAnim, null);
	}

	public void openActivity(Activity activity, Class activityClass, Bundle extras, int enterAnim, int exitAnim) {
		startActivity(activity, activityClass, extras, enterAnim, exitAnim, null);
	}

	private Intent createIntent(Context context, Class activityClass, Bundle extras, Map<String, Object> objects) {
		Intent intent = new Intent(context, activityClass);
		if (extras != null) {
			// Extras go in first, so a key present in both extras and objects ends up holding the
			// token.
			intent.putExtras(extras);
		}
		if (objects != null) {
			for (Map.Entry<String, Object> entry : objects.entrySet()) {
				// A fresh token per object keeps two launches with the same key apart: key "user"
				// puts user=token in the intent and stores the value under
				// StateHolder.formatKey("user", token).
				String token = UUID.randomUUID().toString();
				intent.putExtra(entry.getKey(), token);
				Application.viewState.putValue(StateHolder.formatKey(entry.getKey(), token), entry.getValue());
			}
		}
		// Started from a service, a receiver or the application context, the activity needs its
		// own task.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}
}
