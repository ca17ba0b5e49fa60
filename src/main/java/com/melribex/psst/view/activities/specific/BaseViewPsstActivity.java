/*
 * Shows one psst with its comment list and a box for sending replies. onCreate takes the psst from
 * viewState when the opener handed it over and calls bindPsst at once. Otherwise it loads the psst
 * by id, as EncryptedPsst for ViewPsstEncActivity and Psst for other screens, into
 * PsstLoadedCallback, and posts a TimeoutRunnable. bindPsst fills the view holder, sets up the
 * pull-to-refresh comment list and the send button. The psst id becomes activityId before
 * super.onCreate. Each resume after binding reloads comments, user and subscription, and leaving
 * the screen saves the psst through dirtyManager.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.ParseLoader;
import com.melribex.psst.parse.PushReceiver;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.PsstItem;
import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.util.StringUtils;
import com.melribex.psst.view.PsstViewHolder;
import com.melribex.psst.view.PsstViews;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.BackToMainActivity;
import com.melribex.psst.view.dialog.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPsstActivity extends BackToMainActivity {
	static final int COMMENTS_LIMIT = 100;
	/**
	 * Number of theme variants; applyPsstTheme uses psstIndex % 3 + 1 to pick variant 1, 2 or 3.
	 */
	private static final int PSST_VARIANTS = 3;
	boolean                       pendingUpdate;
	PullToRefreshListView         commentsList;
	ArrayAdapter                  commentsAdapter;
	PsstViewHolder                viewHolder;
	/**
	 * Raw list shared with commentsAdapter; new comments go in at index 0, and the adapter is
	 * notified after each change.
	 */
	List                          comments = new ArrayList();
	/**
	 * Read from the int extra when the psst is loaded by id, or from viewState when it is handed
	 * over; it picks the theme variant.
	 */
	Integer                       psstIndex;
	public PsstObject             psst;
	/**
	 * Set only at the end of a successful bindPsst; until then onResume skips its reloads, because
	 * psst and the list are not ready.
	 */
	private boolean               dataLoaded = false;
	private boolean               stopped = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Consumed before super.onCreate, so the handed-over object is read once and then removed
		// from viewState.
		PsstObject messageData = (PsstObject) consumeExtra("SHOW_PSST_ACTIVITY_PSST");
		Bundle bundle = getIntent().getExtras();
		String psstId = bundle.getString("SHOW_PSST_ACTIVITY_PSST_ID");

		// A handed-over object's own id takes priority over the id extra.
		if (messageData != null) {
			psstId = messageData.getObjectId();
		}

		// Set before super.onCreate so BaseActivity keeps this id instead of generating one from
		// the clock; it is also registered under this screen's class.
		activityId = psstId;
		Application.activityManager.registerActivityId(this.getClass(), activityId);
		super.onCreate(savedInstanceState);

		try {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			ActionBar actionBar = getActionBar();

			if (actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(true);
			}

			// The encrypted screen uses its own layout; every other screen uses the plain psst
			// layout.
			if (this instanceof ViewPsstEncActivity) {
				setContentView(R.layout.activity_view_mypsst);
			} else {
				setContentView(R.layout.activity_view_psst);
			}

			if (messageData == null) {
				// Bundle.getInt returns 0 when the extra is missing, which gives theme variant 0 %
				// 3 + 1 = 1.
				psstIndex = bundle.getInt("SHOW_PSST_ACTIVITY_PSST_INDEX");
				applyPsstTheme();
				Class cls = Psst.class;

				if (this instanceof ViewPsstEncActivity) {
					cls = EncryptedPsst.class;
				}

				ParseLoader.loadPsst(cls, psstId, new PsstLoadedCallback(BaseViewPsstActivity.this));
				// TimeoutRunnable runs 2000 ms later whether or not the load has finished.
				new Handler().postDelayed(new TimeoutRunnable(BaseViewPsstActivity.this), 2000);
			} else {
				// Read from viewState under its own key; if it is absent, psstIndex is null,
				// unboxing it in applyPsstTheme throws, and the catch below reports the error and
				// closes the screen.
				psstIndex = (Integer) consumeExtra("SHOW_PSST_ACTIVITY_PSST_INDEX");
				applyPsstTheme();
				bindPsst(messageData);
			}
		} catch (Exception e) {
			ErrorLogger.reportError(this, e);
			finish();
		}
	}

	/**
	 * Builds drawable and colour names from the variant number. For psstIndex 4, 4 % 3 + 1 = 2
	 * gives "psst_view_bg_2" ("mypsst_view_bg_2" on the encrypted screen), "ic_text_my_bg_2",
	 * "ic_action_content_send_2", "text_color2" and "text_hint_color2".
	 */
	private void applyPsstTheme() {
		((ImageView)findViewById(R.id.psstview_shpitz)).setImageDrawable(ResourceUtils.getDrawableByName(this, String.format("%spsst_view_bg_%s", (this instanceof ViewPsstEncActivity) ? "my" : "", (psstIndex % PSST_VARIANTS) + 1)));
		findViewById(R.id.psst_item_layout).setBackground(ResourceUtils.getDrawableByName(this, String.format("ic_text_my_bg_%s", (psstIndex % PSST_VARIANTS) + 1)));
		((ImageView)findViewById(R.id.send_imageview)).setImageDrawable(ResourceUtils.getDrawableByName(this, String.format("ic_action_content_send_%s", (psstIndex % PSST_VARIANTS) + 1)));
		EditText commentEdittext = (EditText) findViewById(R.id.comment_edittext);
		commentEdittext.setTextColor(ResourceUtils.getColorByName(this, String.format("text_color%s", (psstIndex % PSST_VARIANTS) + 1)));
		commentEdittext.setHintTextColor(ResourceUtils.getColorByName(this, String.format("text_hint_color%s", (psstIndex % PSST_VARIANTS) + 1)));
	}

	void bindPsst(final PsstObject psstObject) {
		try {
			psst = psstObject;
			// The psst is saved through dirtyManager as soon as it is bound, with
			// RedrawMainTabsCallback receiving the outcome.
			Application.dirtyManager.saveEntity(psst, new RedrawMainTabsCallback(BaseViewPsstActivity.this));
			// Notifications for this psst id are cancelled once the psst is on screen.
			PushReceiver.cancelNotifications(BaseViewPsstActivity.this, psst.getObjectId());
			// Closes any progress dialog left over from loading.
			ProgressDialogHelper.dismiss();
			viewHolder = new PsstViewHolder();
			viewHolder.timeText = (TextView) findViewById(R.id.psst_time_textView);
			viewHolder.nameText = (TextView) findViewById(R.id.psst_name_textView);
			viewHolder.feedbackText = (TextView) findViewById(R.id.psst_feedback_textView);
			viewHolder.userImage = (ImageView) findViewById(R.id.psst_user_imageview);
			viewHolder.senderBackView = (ImageView) findViewById(R.id.ic_sender_back);
			viewHolder.userText = (TextView) findViewById(R.id.psst_user_textview);
			viewHolder.senderRow = findViewById(R.id.sender_container);
			viewHolder.countText = (TextView) findViewById(R.id.psst_comments_count_textView);
			viewHolder.dirtyCountText = (TextView) findViewById(R.id.psst_comments_count_textView_d);
			viewHolder.countIcon = (ImageView) findViewById(R.id.psst_comments_count_imageView);
			viewHolder.revealIcon = (ImageView) findViewById(R.id.reveal_image);
			viewHolder.itemLayout = findViewById(R.id.psst_item_layout);
			viewHolder.psstContainer = findViewById(R.id.psst_container);
			// psstObject must be a PsstItem; otherwise the cast throws and the catch closes the screen.
			PsstViews.bindPsst(psstIndex, (PsstItem) psstObject, BaseViewPsstActivity.this, viewHolder);
			commentsList = (PullToRefreshListView) findViewById(R.id.comments_list);
			commentsAdapter = new PsstListAdapter(this, BaseViewPsstActivity.this, R.layout.psst_comment_item, comments);
			commentsList.setAdapter(commentsAdapter);
			commentsList.setOnRefreshListener(new RefreshListener(BaseViewPsstActivity.this));
			// Only pulling from the bottom end triggers RefreshListener.
			commentsList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
			commentsList.setOnScrollListener(new ScrollListener(BaseViewPsstActivity.this));
			// The list starts out in its refreshing state.
			ViewUtils.startRefresh(commentsList);
			EditText commentEdittext = (EditText) findViewById(R.id.comment_edittext);
			findViewById(R.id.send_imageview).setOnClickListener(new SendMessageClickListener(BaseViewPsstActivity.this, commentEdittext));
			dataLoaded = true;
		} catch (Exception ex) {
			ErrorLogger.reportError(BaseViewPsstActivity.this, ex);
			finish();
		}
	}

	/**
	 * Handles the send action from the comment box. Only IME_ACTION_SEND with non-blank text
	 * creates a comment: the controller makes a comment for a Psst or a reveal reply for an
	 * EncryptedPsst, and the new object goes to the top of the list at once. The box is cleared
	 * before the blank check, so "   " empties it and returns false. Returns true only when a
	 * comment was added.
	 */
	boolean onCommentEntered(
		final TextView v,
		final int      actionId) {
		CharSequence text = v.getText();

		if ((actionId == EditorInfo.IME_ACTION_SEND) && (text != null)) {
			String comment = text.toString();
			v.setText("");

			if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(comment.trim())) {
				ListRefreshCallback refreshCallback = new ListRefreshCallback(
					BaseViewPsstActivity.this);
				ItemsLoadedCallback loadedCallback = new ItemsLoadedCallback(BaseViewPsstActivity.this);
				PsstObject newComment = null;

				// Anything that is not a Psst is cast to EncryptedPsst.
				if (psst instanceof Psst) {
					newComment = Application.controller.createComment(
						comment,
						(Psst) psst,
						refreshCallback,
						loadedCallback);
				} else {
					newComment = Application.controller.createRevealReply(
						comment,
						(EncryptedPsst) psst,
						refreshCallback,
						loadedCallback);
				}

				// Added locally right after the controller call, so the comment shows without
				// waiting for a reload.
				comments.add(0, newComment);
				commentsAdapter.notifyDataSetChanged();
				commentsList.getRefreshableView().setSelection(comments.size());
				return true;
			}
		}

		return false;
	}

	/**
	 * Reloads without the notification sound.
	 */
	public void reloadComments() {
		loadComments(false);
	}

	/**
	 * Starts a new LoadPsstListTask on every call; the sound is requested right after the task is
	 * started.
	 */
	public void loadComments(final boolean playNotification) {
		new LoadPsstListTask(BaseViewPsstActivity.this).execute();

		if (playNotification) {
			Application.mediaService.playSound(R.raw.notification);
		}
	}

	/**
	 * Fetches the psst again by its runtime class and object id, so psst must already be bound.
	 */
	public void refreshPsst() {
		ParseLoader.loadPsst(psst.getClass(), psst.getObjectId(), new PsstFetchedCallback(this));
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// ViewUtils handles home and drawer items first; any other item falls through to super.
		return ViewUtils.handleHomeOrDrawerItem(
			BaseViewPsstActivity.this,
			item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void setLoading(final boolean isLoading) {
		ViewUtils.updateActionBarBackground(this, isLoading);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Leaving the screen again saves the psst again.
		stopped = false;

		// Skipped when the psst is loaded by id, until bindPsst has set psst and the list.
		if (dataLoaded) {
			reloadComments();
			ViewUtils.refreshCurrentUser(this);
			ViewUtils.refreshSubscription(this);
			PushReceiver.cancelNotifications(this, psst.getObjectId());
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// onStop and onBackPressed both lead here; the flag, cleared in onResume, makes
		// markPsstSeen run once each time the screen is left.
		if (!stopped) {
			stopped = true;
			markPsstSeen();
		}
	}

	@Override
	public void onBackPressed() {
		// super also runs BackToMainActivity's one-time return to the main screen.
		super.onBackPressed();

		if (!stopped) {
			stopped = true;
			markPsstSeen();
		}
	}

	private void markPsstSeen() {
		// Clears the psst's dirty flags and saves it through dirtyManager when the screen is left.
		Application.dirtyManager.saveEntity(psst, new SaveDoneCallback(BaseViewPsstActivity.this));
	}
}
