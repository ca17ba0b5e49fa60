/*
 * Follows one psst from creation to delivery. The sender picks a recipient in the user selector,
 * is refused for an overlong message, and then confirms a padded message. The test checks the sent
 * toast and sound, the sender's sent feed and the encrypted record. Signed in again as the
 * recipient, it checks that the feed entry has no sender. Each screen is built from the intent the
 * previous one queued, and backend results are polled on the main looper through
 * TestSupport.until.
 */
package com.melribex.psst;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.parse.ParseQueries;
import com.melribex.psst.view.activities.specific.CreatePsstActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.UserSelectorActivity;
import com.parse.ParseObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SendPsstTest extends AppTest {
	@Test
	public void addButtonSendsPsstToChosenUserWhichRecipientFeedAndSenderSentFind() throws Exception {
		List<DataSource> played = new ArrayList<DataSource>();
		// Every data source the MediaPlayer shadow is asked about is recorded, so the sent sound
		// can be checked at the end. Returning a default MediaInfo lets playback go ahead without
		// real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		String bobId = newId();
		// The nanoTime suffix keeps the nickname unique on a shared backend, so the selector
		// search below matches exactly one user.
		String nick = "Rcpt" + System.nanoTime();
		signIn(bobId, nick, "Smith");
		// The recipient is signed in first so that its account exists. Signing in as Ann
		// afterwards makes her the current user, who sends the psst.
		signIn(newId(), "Ann", "Sender");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.add).performClick();
		Intent selectorIntent = shadowOf(main.getApplication()).getNextStartedActivity();
		UserSelectorActivity selector = Robolectric.buildActivity(UserSelectorActivity.class, selectorIntent).setup().get();
		((EditText) selector.findViewById(R.id.user_selector_edittext)).setText(nick.toLowerCase());
		ListView users = ((PullToRefreshListView) selector.findViewById(R.id.user_selector_results_list)).getRefreshableView();
		// The fixed idle lets the typed search start. The poll then needs one item and one
		// laid-out child, because the click goes to that child's view.
		TestSupport.idle(600);
		TestSupport.until(() -> users.getCount() == 1 && users.getChildCount() == 1, 15000);
		users.getChildAt(0).findViewById(R.id.psster_container).performClick();
		assertTrue(selector.isFinishing());

		Intent createIntent = shadowOf(main.getApplication()).getNextStartedActivity();
		CreatePsstActivity create = Robolectric.buildActivity(CreatePsstActivity.class, createIntent).setup().get();
		assertEquals(nick + " Smith", ((TextView) create.findViewById(R.id.createpsst_user_textview)).getText().toString());
		EditText message = create.findViewById(R.id.createpsst_edittext);
		// new char[191] holds NUL chars, which replace turns into 191 'x' characters. The test
		// expects this length to be refused with the too-long toast.
		message.setText(new String(new char[191]).replace('\0', 'x'));
		int dialogs = ShadowDialog.getShownDialogs().size();
		create.findViewById(R.id.ok).performClick();
		assertEquals(create.getString(R.string.message_to_long), ShadowToast.getTextOfLatestToast());
		// The dialog count matches the one taken before the click, which proves no confirmation
		// dialog opened for the refused message.
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		String text = "psst " + System.nanoTime();
		// The leading space and trailing newline around the text are expected to be gone later,
		// since the feeds are matched against the bare text.
		message.setText(" " + text + "\n");
		create.findViewById(R.id.ok).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(create.getString(R.string.do_you_want_send, nick),
				((TextView) confirm.findViewById(R.id.send_textview)).getText().toString());
		confirm.findViewById(R.id.ok).performClick();
		assertTrue(create.isFinishing());
		// Two toasts are expected by now: the too-long one and the sent one. The sent toast uses a
		// custom layout, so its text is read from R.id.text.
		TestSupport.until(() -> ShadowToast.shownToastCount() == 2, 15000);
		assertEquals(create.getString(R.string.psst_sent),
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
		// The sent sound is matched by the android.resource URI built from its raw resource id.
		assertTrue(played.contains(DataSource.toDataSource("android.resource://com.melribex.psst/" + R.raw.sent2)));

		// Page 2 of MainActivity holds the sender's sent feed. The poll waits until its first item
		// is the text just sent.
		ListView sent = ((PullToRefreshListView) main.getPageAt(2).getView().findViewById(R.id.feed_listview)).getRefreshableView();
		TestSupport.until(() -> sent.getCount() > 0 && text.equals(((ParseObject) sent.getItemAtPosition(0)).getString("text")), 15000);
		// The encrypted feed query must find the same text, with the recipient as its user.
		ParseObject enc = withText(ParseQueries.getEncryptedFeedQuery().find(), text);
		assertEquals(nick + " Smith", enc.getParseUser("user").getString("nickname"));

		signIn(bobId, nick, "Smith");
		// Seen by the recipient in the plain feed, the entry carries no sender.
		assertNull(withText(ParseQueries.getFeedQuery().find(), text).getParseUser("sender"));
	}

	/**
	 * Returns the first object whose text field equals text. If none matches, it fails the test
	 * instead of returning null, so callers can chain getters on the result.
	 */
	private static ParseObject withText(List<?> found, String text) {
		for (Object o : found) if (text.equals(((ParseObject) o).getString("text"))) return (ParseObject) o;
		throw new AssertionError(text + " not found");
	}
}
