/*
 * Static helpers shared by the app's activities: showing dialogs through DialogHelper with small
 * binder objects, loading flags and user images with Picasso, showing plain or custom-layout
 * toasts, and starting activities through Application.activityManager with extras keyed by the
 * EXTRA_ constants. The class holds no state of its own; everything shared lives in Application's
 * static services (activityManager, controller, userSession, preferences, mediaService,
 * configManager). Toast helpers that take a Context turn a null one into the application context,
 * and those given an Activity post their work to its UI thread. MainActivity tab updates are
 * routed to the running MainActivity wherever the call starts.
 */
package com.melribex.psst.view;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringResources;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.BaseRecordingActivity;
import com.melribex.psst.view.activities.specific.CreatePsstActivity;
import com.melribex.psst.view.activities.specific.DispatchActivity;
import com.melribex.psst.view.activities.specific.ImageViewActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.SearchPsstActivity;
import com.melribex.psst.view.activities.specific.UserSelectorActivity;
import com.melribex.psst.view.activities.specific.ViewPsstActivity;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewUtils {

	/**
	 * openSearchPsst stores true under this key.
	 */
	public static final String EXTRA_SEARCH_OPEN_KEYBOARD = "SHOW_SEARCH_OPEN_KEYBOARD";

	public static final String EXTRA_PSST_ID = "SHOW_PSST_ACTIVITY_PSST_ID";
	/**
	 * openPsstView and openPsstEncView both store their psst under this key, so the started
	 * activity class decides whether a Psst or an EncryptedPsst is read back.
	 */
	public static final String EXTRA_PSST = "SHOW_PSST_ACTIVITY_PSST";
	public static final String EXTRA_PSST_TYPE = "SHOW_PSST_ACTIVITY_PSST_TYPE";
	/**
	 * openPsstView and openPsstEncView store their requestCode argument under this key.
	 */
	public static final String EXTRA_PSST_INDEX = "SHOW_PSST_ACTIVITY_PSST_INDEX";
	public static final String EXTRA_PSST_REQUEST_CODE = "SHOW_PSST_ACTIVITY_PSST_REQUEST_CODE";

	public static final String EXTRA_MESSAGE_PSST_TITLE = "SHOW_MESSAGE_ACTIVITY_PSST_TITLE";
	public static final String EXTRA_CREATE_PSST_USER_ID = "SHOW_CREATE_PSST_ACTIVITY_USER_ID";
	public static final String EXTRA_IMAGE_URL_ID = "SHOW_IMAGE_URL_ID";
	public static final String PSST_TYPE_PLAIN = "Psst";
	public static final String PSST_TYPE_ENCRYPTED = "PsstEnc";

	/*
	 * dialogs
	 */

	public static void showInviteFriendsDialog(MainActivity activity) {
		// Any exception while the dialog is built is passed to ErrorLogger for this activity
		// instead of propagating to the caller.
		try {
			DialogHelper.showDialog(activity, R.layout.dialog_invite_friends,
					null, new InviteDialogBinder(activity));
		} catch (Exception e) {
			ErrorLogger.reportError(activity, e);
		}
	}

	/**
	 * The dialog is handed to the report listener along with the psst and activity, so the
	 * listener has the open dialog as well as the psst.
	 */
	public static void makeVisibleWithClick(View v, ParseObject psst,
			Activity activity, AlertDialog dialog) {
		v.setVisibility(View.VISIBLE);
		v.setOnClickListener(ClickListeners.createReportListener(psst, activity, dialog));
	}

	/**
	 * The view is made visible before the lookup; a null country code shows generic_flag_small,
	 * and a lookup that throws hides the view with INVISIBLE, so it still takes up its space in
	 * the layout. Example: code "fr" asks for a drawable named "fr", while "do" asks for "_do";
	 * generic_flag_small goes in as the third argument in both cases.
	 */
	public static void loadFlag(ImageView iv, User currentUser,
			final Context context) {

		final String userCountryCode = currentUser.getCountryCode();

		iv.setVisibility(View.VISIBLE);

		if (userCountryCode != null) {
			try {
				final String country;
				// "do" is a reserved word in Java and can't be a resource name
				if (userCountryCode.equals("do")) {
					country = "_do";
				} else {
					country = userCountryCode;
				}

				iv.setImageDrawable(ResourceUtils.getDrawableByName(context, country,
						R.drawable.generic_flag_small));
			} catch (Exception e) {
				// there might not be a resID for the specified country
				// which would generate an exception
				iv.setVisibility(View.INVISIBLE);
			}
		} else {
			iv.setImageDrawable(ResourceUtils.getDrawable(context,
					R.drawable.generic_flag_small));
		}
	}

	public static void setUrlClickListener(View iv, final String url,
			final Context context) {
		// LinkClickListener gets the URL and context; any click listener the view already had is
		// replaced.
		iv.setOnClickListener(new LinkClickListener(url, context));
	}

	/**
	 * The URL is taken from getPhotoUrl when set, otherwise from the profile picture file, and
	 * stays null if neither exists. The tap-to-open listener is skipped for Facebook images or a
	 * null URL, and the long-click listener is added only when isClickable. Without a URL the
	 * ic_action_me drawable is loaded; both paths use fit() and the shadow colour as placeholder.
	 */
	public static void loadUserImage(ImageView iv, final User user,
			Activity activity, boolean isFacebook, boolean isClickable) {

		String url = null;
		if (user.getPhotoUrl() == null) {
			ParseFile image = user.getProfilePicture();
			if (image != null) {
				url = image.getUrl();
			}
		} else {
			url = user.getPhotoUrl();
		}

		if (!isFacebook && url != null) {
			setUrlClickListener(iv, url, activity);
		}
		if (isClickable) {
			iv.setOnLongClickListener(ClickListeners.createLongClickListener(user, activity,
					null, null));
		}
		if (url != null) {
			Picasso.with(activity).load((url)).fit()
					.placeholder(R.color.shadow).into(iv);
		} else {
			Picasso.with(activity).load(R.drawable.ic_action_me).fit()
					.placeholder(R.color.shadow).into(iv);
		}
	}

	/**
	 * Only the profile picture is used here, not getPhotoUrl; the shadow placeholder is set only
	 * on the fallback path.
	 */
	public static void loadUserAvatar(ImageView iv, final User user,
			Context context) {

		ParseFile image = user.getProfilePicture();

		if (image != null) {
			Picasso.with(context).load((image.getUrl())).fit().into(iv);
		} else {
			Picasso.with(context).load(R.drawable.ic_action_social_person).fit()
					.placeholder(R.color.shadow).into(iv);
		}
	}

	/**
	 * The URL travels in a Bundle under EXTRA_IMAGE_URL_ID.
	 */
	public static void showImageViewer(String url, Context context) {

		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_IMAGE_URL_ID, url);
		Application.activityManager.startActivity(context, ImageViewActivity.class, bundle);
	}

	/*
	 * search
	 */

	public static SearchView setupSearchMenu(Menu menu, int menuId,
			Activity activity) {
		// The menu is inflated first so that search_button can be found in it.
		activity.getMenuInflater().inflate(menuId, menu);

		// Associate searchable configuration with the SearchView
		SearchManager searchManager = (SearchManager) activity
				.getSystemService(Context.SEARCH_SERVICE);
		MenuItem item = menu.findItem(R.id.search_button);

		// Stays null when the menu has no search_button item or the item has no action view, so
		// callers must check the result before using it.
		SearchView searchView = null;
		if (item != null) {
			searchView = (SearchView) item.getActionView();
			if (searchView != null) {
				searchView
						.setSearchableInfo(searchManager
								.getSearchableInfo(activity.getComponentName()));
			}
		}
		return searchView;
	}

	/*
	 * Both the drawer item and the home item act as a back press
	 */
	public static boolean handleHomeOrDrawerItem(Activity activity, MenuItem item) {
		// Returns true after a back press for the drawer or home item; false tells the caller the
		// item still needs handling.
		boolean eventHandled = true;
		if (item.getItemId() == R.id.open_drawer) {
			activity.onBackPressed();
		} else if (item.getItemId() == android.R.id.home) {
			activity.onBackPressed();
		} else {
			eventHandled = false;
		}

		return eventHandled;
	}

	public static void setStatusText(User user, TextView statusTextView) {
		statusTextView.setText(user.getStatus());
	}

	public static View inflateContentView(Activity activity, int layoutResource) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Inflated without a parent, so the view gets its size from the WRAP_CONTENT params below;
		// addContentView adds it on top of the activity's existing content instead of replacing
		// it.
		View responseView = inflater.inflate(layoutResource, null);
		activity.addContentView(responseView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return responseView;
	}

	/**
	 * The bar shows the normal background when online and the net-down one otherwise;
	 * invalidateOptionsMenu runs even when there is no action bar, so the menu is rebuilt either
	 * way.
	 */
	public static void updateActionBarBackground(Activity activity,
			boolean isOnline) {
		ActionBar bar = activity.getActionBar();
		if (bar != null) {
			if (isOnline) {
				bar.setBackgroundDrawable(ResourceUtils.getDrawable(activity,
						R.drawable.action_bar_background));
			} else {
				bar.setBackgroundDrawable(ResourceUtils.getDrawable(activity,
						R.drawable.action_bar_background_net_down));
			}
		}
		activity.invalidateOptionsMenu();
	}

	/*
	 * Toasts
	 */

	public static void showTranslatedToast(String resource) {

		// The resource name is formatted with the application context, and showToast then formats
		// the result once more before it reaches showToastAndLog.
		showToast(Application.getContext(), StringResources.getFormattedString(
				Application.getContext(), resource));
	}

	/**
	 * A null context falls back to the application context. For an Activity, the toast and any log
	 * are handed to ToastRunnable on its UI thread; any other context shows the toast on the
	 * calling thread. A warning is logged only when logMessage is not null.
	 */
	public static void showToastAndLog(final Context originalContext,
			final String formattedString, final String logMessage) {

		final Context context;
		if (originalContext == null) {
			context = Application.getContext();
		} else {
			context = originalContext;
		}

		if (context instanceof Activity) {
			((Activity) context).runOnUiThread(new ToastRunnable(context,
					formattedString, logMessage));
		} else {
			Toast.makeText(
					context,
					StringResources.getFormattedString(context, formattedString),
					Toast.LENGTH_LONG).show();
			if (logMessage != null) {
				ErrorLogger.logWarning(context, logMessage);
			}
		}
	}

	public static void showToast(Context ctx, String s) {
		// Passes no log message, so nothing is logged.
		showToastAndLog(ctx, StringResources.getFormattedString(ctx, s), null);
	}

	public static void showToastResourceApp(int resource) {
		showToastResource(Application.getContext(), resource);
	}

	/**
	 * Unlike showToastAndLog, this never switches to the UI thread; the toast is made on the
	 * calling thread even when the context is an Activity.
	 */
	public static void showToastResourceAndLog(final Context originalContext,
			int resource, final String logMessage) {
		final Context context;
		if (originalContext == null) {
			context = Application.getContext();
		} else {
			context = originalContext;
		}
		Toast.makeText(context, ResourceUtils.getString(context, resource),
				Toast.LENGTH_LONG).show();
		if (logMessage != null) {
			ErrorLogger.logWarning(context, logMessage);
		}
	}

	/**
	 * The User object goes in the extras map, not a Bundle (the Bundle argument is null), with the
	 * enter/prev_exit animation pair.
	 */
	public static void openCreatePsst(Context context, User user) {
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put(EXTRA_CREATE_PSST_USER_ID, user);
		Application.activityManager.startActivity(context, CreatePsstActivity.class,
				null,
				R.anim.enter, R.anim.prev_exit, extras);
	}

	/**
	 * The Psst is stored under EXTRA_PSST and the request code under EXTRA_PSST_INDEX; the screen
	 * opens with the same enter/prev_exit animations as create.
	 */
	public static void openPsstView(Context context, Psst psst, Integer requestCode) {
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put(EXTRA_PSST, psst);
		extras.put(EXTRA_PSST_INDEX, requestCode);
		Application.activityManager.startActivity(context, ViewPsstActivity.class,
				null,
				R.anim.enter, R.anim.prev_exit, extras);
	}

	public static void openPsstEncView(Context context, EncryptedPsst psst, Integer requestCode) {
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put(EXTRA_PSST, psst);
		extras.put(EXTRA_PSST_INDEX, requestCode);
		// Same keys and animations as openPsstView; only the target activity class differs.
		Application.activityManager.startActivity(context, ViewPsstEncActivity.class,
				null,
				R.anim.enter, R.anim.prev_exit, extras);
	}

	/**
	 * The string is looked up first and then goes through showToastAndLog with no log message.
	 */
	public static void showToastResource(Context context, int resource) {
		showToastAndLog(context,
				ResourceUtils.getString(context, resource), null);
	}

	public static void showResourceToast(Activity activity, int resource) {
		// The default style is 20 sp, normal layout, with sound.
		showToastOnUiThread(activity, resource, 20, false, false);
	}

	public static void showResourceToastStyled(Activity activity, int resource,
			boolean muted) {
		// 20 sp normal layout; muted only decides whether the toast sound plays.
		showToastOnUiThread(activity, resource, 20, false, muted);
	}

	public static void showResourceToastSized(Activity activity, int resource,
			int sizeSp, boolean bad) {
		// bad picks the bad-toast layout; sound is always on here.
		showToastOnUiThread(activity, resource, sizeSp, bad, false);
	}

	public static void showToastOnUiThread(Activity activity, int resource,
			int sizeSp, boolean bad, boolean muted) {
		// The custom layout is built and shown by ToastLayoutRunnable on the activity's UI thread.
		activity.runOnUiThread(new ToastLayoutRunnable(activity, bad, resource,
				sizeSp, muted));
	}

	public static void showStringToast(Activity activity, String string) {
		// The string variants call showStringToastLayout directly and so run on the calling
		// thread, not through runOnUiThread.
		showStringToastLayout(activity, string, 20, false, false);
	}

	public static void showStringToastStyled(Activity activity, String string,
			boolean muted) {
		showStringToastLayout(activity, string, 20, false, muted);
	}

	public static void showStringToastSized(Activity activity, String string,
			int sizeSp, boolean bad) {
		showStringToastLayout(activity, string, sizeSp, bad, false);
	}

	public static void showStringToastLayout(Activity activity, String string,
			int sizeSp, boolean bad, boolean muted) {
		// bad chooses psst_bad_toast over psst_toast. The root passed is whatever
		// psst_toast_layout view the activity holds, which may be null.
		View layout = activity.getLayoutInflater().inflate(
				bad ? R.layout.psst_bad_toast : R.layout.psst_toast,
				(ViewGroup) activity.findViewById(R.id.psst_toast_layout));

		showToastView(string, layout, sizeSp, muted);
	}

	/**
	 * The layout must contain a TextView with id text, whose size is set in sp. The Toast is built
	 * from the application context, centred vertically and shown for LENGTH_LONG. The toast sound
	 * plays just before show unless muted.
	 */
	static void showToastView(String toastString, View layout,
			int sizeSp, boolean muted) {
		TextView tv = (TextView) layout.findViewById(R.id.text);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
		tv.setText(toastString);

		Toast toast = new Toast(Application.getContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		if (!muted)
			Application.mediaService.playSound(R.raw.toast);
		toast.show();
	}

	/*
	 * Activities
	 */

	public static void openActivity(final Context context, Class activityClass) {
		// Starts the activity with no extras or custom animations.
		Application.activityManager.startActivity(context, activityClass);
	}

	/**
	 * Sets user image inside an inflated row view
	 */
	public static void loadPsstImageIntoView(Activity activity,
			View listingView, User owner, int resourceId) {
		// A cover URL is loaded sharp. Without one the profile picture is loaded blurred with
		// factor 30, and if there is neither, the view is left as it was.
		if (owner.getCoverUrl() == null) {
			ParseFile image = owner.getProfilePicture();
			if (image != null) {
				loadBlurredImageIntoView(activity, listingView, image.getUrl(),
						resourceId, 30);
			}
		} else {
			loadUrlIntoView(activity, listingView, owner.getCoverUrl(), resourceId);
		}
	}

	public static void loadUrlIntoView(Activity activity, View listingView,
			String url, int resourceId) {
		// Any exception, such as a ClassCastException when resourceId is not an ImageView, is
		// printed and swallowed, so the caller carries on with the placeholder or previous image.
		try {
			if (url != null) {
				// With a listingView the id is looked up inside that row and Picasso uses the
				// row's context; otherwise the whole activity is searched.
				View imageView = (listingView != null) ? listingView
						.findViewById(resourceId) : activity
						.findViewById(resourceId);
				Picasso picasso = Picasso
						.with((listingView != null) ? listingView.getContext()
								: activity);
				// No fit() here, so unlike the blurred loader the image keeps Picasso's default
				// sizing.
				RequestCreator requestCreator = picasso.load(url);
				requestCreator.placeholder(R.color.shadow).into(
						(ImageView) imageView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadBlurredImageIntoView(Activity activity,
			View listingView, String url, int resourceId, int blurFactor) {
		try {
			if (url != null) {
				View imageView = (listingView != null) ? listingView
						.findViewById(resourceId) : activity
						.findViewById(resourceId);
				Picasso picasso = Picasso
						.with((listingView != null) ? listingView.getContext()
								: activity);
				RequestCreator requestCreator = picasso.load(url);
				// The blur transform runs before fit() scales the result into the view.
				requestCreator.transform(new BlurTransformation(blurFactor))
						.fit().placeholder(R.color.shadow)
						.into((ImageView) imageView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showSendPsstDialog(Activity activity, User otherUser,
			String message, ObjectCallback callback) {
		// The callback goes both to the initializer, along with the other user and the message,
		// and to NullCallbackDispatcher.
		DialogHelper.showDialog(activity, R.layout.dialog_send_psst, null,
				new SendConfirmDialogInitializer(activity, otherUser, message,
						callback),
				new NullCallbackDispatcher(callback));
	}

	public static void startRefresh(PullToRefreshListView listView) {
		// The non-delayed entry point uses the same 150 ms post, unmuted.
		startRefreshDelayed(listView, false);
	}

	public static void startRefreshDelayed(PullToRefreshListView listView,
			boolean muted) {
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one, normally the UI thread; the refresh starts 150 ms later.
		new Handler()
				.postDelayed(new PullToRefreshRunnable(listView), 150L);
	}

	public static void hideKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The edit text's window token selects the window whose keyboard is hidden; flags 0 hides
		// it unconditionally.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	public static void notifyTabsChangedOnMain(Activity originalActivity,
			int... tabs) {

		Activity mainActivity = null;
		// From any other screen the running MainActivity is looked up. If none is found, no tab is
		// notified.
		if (!(originalActivity instanceof MainActivity)) {
			mainActivity = Application.activityManager.findActivity(null,
					MainActivity.class);
		} else {
			mainActivity = originalActivity;
		}

		if (mainActivity != null) {
			// Views belong to the UI thread, so the tab update is posted there rather than run on
			// the calling thread.
			mainActivity.runOnUiThread(new TabsChangedRunnable(mainActivity,
					tabs));
		}
	}

	public static void refreshTabsOnMain(Activity originalActivity,
			int... tabs) {

		Activity mainActivity = null;
		// As in notifyTabsChangedOnMain, nothing is refreshed when no MainActivity can be found.
		if (!(originalActivity instanceof MainActivity)) {
			mainActivity = Application.activityManager.findActivity(null,
					MainActivity.class);
		} else {
			mainActivity = originalActivity;
		}

		if (mainActivity != null) {
			// TabsRefreshTask gets the main activity and the same tab array.
			mainActivity.runOnUiThread(new TabsRefreshTask(mainActivity,
					tabs));
		}
	}

	public static void setOnClickReplyDialog(final Context context, User user,
			View clickView, Activity activity, AlertDialog dialog) {
		// The listener holds both the activity and the separate context, together with the dialog
		// and user.
		clickView.setOnClickListener(new DismissAndOpenListener(activity,
				dialog, context, user));
	}

	public static void showReportDialog(final Activity activity,
			ParseObject psst) {
		try {
			DialogHelper.showDialog(activity, R.layout.dialog_report_psst,
				null, new ReportDialogBinder(psst, activity));
		} catch (Exception e) {
			// A failure shows the generic contact-us error through the application context, not
			// the activity.
			showToastResourceApp(R.string.error_please_contact);
		}
	}

	/**
	 * The dialog is shown before the emotion list is read. The list comes from the EMOTIONS
	 * preference as a comma-separated string. When it is empty, the dialog stays up with no
	 * labels, no emotion listeners and no wired cancel button.
	 */
	public static void showEmotionPicker(final Psst psst,
			final Activity activity, final TextView feedbackView,
			final TextView textView) {

		final LayoutInflater inflater = LayoutInflater.from(activity);

		// Inflated without a parent because the AlertDialog supplies the window; the lint warning
		// for that is suppressed.
		@SuppressLint("InflateParams")
		View dialogLayout = inflater.inflate(R.layout.dialog_emotion_picker,
				null);
		if (dialogLayout != null) {

			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					activity);
			dialogBuilder.setView(dialogLayout);

			AlertDialog dialog = dialogBuilder.show();

			String emotions = Application.preferences.getString(
					"EMOTIONS",
					"");

			if (!emotions.equals("")) {

				String[] parts = emotions.split(",");

				// The twenty views are ordered so that list position i matches emotion_{i+1}.
				List<TextView> views = new ArrayList<TextView>();
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_1));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_2));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_3));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_4));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_5));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_6));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_7));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_8));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_9));
				views.add((TextView) dialogLayout.findViewById(R.id.emotion_10));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_11));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_12));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_13));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_14));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_15));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_16));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_17));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_18));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_19));
				views.add((TextView) dialogLayout
						.findViewById(R.id.emotion_20));

				// Each view i shows parts[i], so the stored list needs at least twenty entries.
				// Example: with "a,b,...", emotion_1 shows "a" and its listener gets index 0 plus
				// the whole parts array.
				for (int i = 0; i < views.size(); i++) {
					TextView tv = views.get(i);
					tv.setText(parts[i]);

					tv.setOnClickListener(new EmotionClickListener(activity,
							dialog, parts, i, psst, feedbackView,
							textView));
				}

				// The cancel button is wired only on the non-empty path.
				dialogLayout.findViewById(R.id.colorpicker_cancel_button)
						.setOnClickListener(new DialogCancelListener(dialog));
			}
		}
	}

	/**
	 * The dialog is cancelled first, so it closes before the feedback request completes.
	 * EmotionSentCallback keeps the psst, emotion and both text views to update once the
	 * controller answers.
	 */
	static void sendEmotion(final Activity activity,
			AlertDialog dialog, final String emotion,
			Psst psst, final TextView feedbackView,
			final TextView textView) {

		dialog.cancel();
		Application.controller.sendFeedback(psst, emotion, new EmotionSentCallback(activity, psst, emotion, feedbackView, textView));

	}

	public static void bindPsstClick(Activity baseClickActivity,
			Psst clickedPsst, ImageView clickedView, TextView nameView) {

		// The reveal-request listener gets both views.
		clickedView.setOnClickListener(ClickListeners.createRequestRevealListener(clickedPsst,
				baseClickActivity, clickedView, nameView));

		// The name view is set GONE, so it takes up no space in the row.
		nameView.setVisibility(View.GONE);
	}

	public static void bindUserRow(Activity activity, User user,
			ImageView userImage, ImageView senderBackView,
			TextView userText, boolean hasUnread) {

		// Loaded as non-Facebook and clickable, so a URL opener and a long-click listener are
		// attached here.
		ViewUtils.loadUserImage(userImage, user, activity, false, true);

		senderBackView.setVisibility(View.VISIBLE);
		userText.setVisibility(View.VISIBLE);

		// The nickname is set through ViewBindings after both views are made visible.
		ViewBindings.setNickname(user, userText);

		if (hasUnread) {
			// Only the unread case changes the colour; otherwise the text keeps whatever colour
			// the view already has.
			userText.setTextColor(ResourceUtils.getColor(activity,
					R.color.light5));
		}
		// A view holds one click listener, so this replaces the URL listener set in loadUserImage;
		// a tap opens the profile, and long-click stays as set there.
		userImage
				.setOnClickListener(new ProfileClickListener(activity, user));

	}

	static void showRequestSent(Activity activity, ImageView acceptRequestView,
			TextView requestSentTextView) {
		// Removing the listener stops the request from being sent again from this view.
		acceptRequestView.setOnClickListener(null);
		requestSentTextView.setVisibility(View.VISIBLE);
		requestSentTextView.setTextColor(ResourceUtils.getColor(activity,
				R.color.dark4t));
		requestSentTextView.setText(R.string.request_sent2);
	}

	static void showRevealed(Activity activity, ImageView acceptRequestView) {
		// The click listener is cleared before the reveal icon is shown.
		acceptRequestView.setOnClickListener(null);
		acceptRequestView.setImageDrawable(ResourceUtils.getDrawable(activity,
				R.drawable.ic_action_reveal));
	}

	public static void openSearchPsst(Context context) {
		Bundle bundle = new Bundle();
		// Tells SearchPsstActivity to open with the keyboard raised.
		bundle.putBoolean(EXTRA_SEARCH_OPEN_KEYBOARD, true);
		Application.activityManager.startActivity(context, SearchPsstActivity.class, bundle);
	}

	public static void showRecordingDialog(BaseRecordingActivity activity) {
		try {
			// RecordingSaveCallback is built for this activity; an exception from opening the
			// selector is reported with reportErrorWhenOnline.
			openUserSelector(activity, new RecordingSaveCallback(activity));
		} catch (Exception e) {
			ErrorLogger.reportErrorWhenOnline(activity, e);
		}
	}

	public static void openUserSelector(Activity activity,
			ObjectCallback callback) {
		// UserSelectorActivity is started with no extras.
		openActivity(activity, UserSelectorActivity.class);
	}

	public static void showDeleteAccountDialog(Activity activity) {
		try {
			DialogHelper.showDialog(activity,
					R.layout.dialog_delete_account_psst, null,
					new AccountDeleteDialog(activity));
		} catch (Exception e) {
			showToastResourceApp(R.string.error_please_contact);
		}

	}

	public static void logout(Context context) {
		// Session state and the current user are cleared and the activity manager emptied before
		// DispatchActivity starts, so the current user is already null when it does.
		Application.controller.logout();
		Application.userSession.setUser(null);

		Application.activityManager.clear();

		openActivity(context, DispatchActivity.class);
	}

	/**
	 * @return the screen height in inches
	 */
	public static float getScreenHeightInches(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels / dm.ydpi;
	}

	public static void refreshCurrentUser(Activity activity) {
		// Nothing is fetched when no user is logged in. Otherwise the user is refreshed in the
		// background and BannedUserCheckCallback runs with the result.
		if (Application.userSession.getCurrentUser() != null) {
			Application.userSession.getCurrentUser().fetchInBackground(new BannedUserCheckCallback(activity));
		}
	}

	public static void refreshSubscription(Activity activity) {
		// The config fetch finishes in UpdateCheckCallback, which is built for this activity.
		Application.configManager.fetchConfig(new UpdateCheckCallback(activity));
	}

	public static void showLoginPrefsDialog(Activity activity, ObjectCallback callback) {

		// Two helper objects go to DialogHelper: AgeFilterDialogInitializer without arguments, and
		// FilterDialogInitializer with the activity and the caller's callback.
		DialogHelper.showDialog(activity, R.layout.dialog_user_login_prefs,
				new AgeFilterDialogInitializer(),
				new FilterDialogInitializer(activity, callback));
	}
}
