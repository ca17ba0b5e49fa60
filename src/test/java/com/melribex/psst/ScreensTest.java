/*
 * Drives three screens of the signed-in app under Robolectric: the help screen opened from the
 * drawer, the image viewer opened from the avatar, and the error screen raised through
 * ErrorLogger. Robolectric records started activities without launching them. Each step therefore
 * reads the intent the previous screen queued on the shadow application, checks its target class,
 * and builds that activity from the intent. Waits run the main looper through TestSupport, so
 * posted work and network results can arrive.
 */
package com.melribex.psst;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.adapters.DrawerItem;
import com.melribex.psst.view.activities.ErrorReportingActivity;
import com.melribex.psst.view.activities.specific.HelpActivity;
import com.melribex.psst.view.activities.specific.ImageViewActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.views.TouchImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends AppTest {
	@Test
	public void helpClosesOnATouchAndTheAvatarOpensTheImageViewer() throws Exception {
		User me = signIn(newId(), "Ida", "Viewer");
		String picture = PushTest.uploadPicture();
		me.setPhotoUrl(picture);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.idle(500);
		// Clearing drops whatever MainActivity queued during setup and the idle. The next
		// getNextStartedActivity then returns the drawer click's intent and not an earlier one.
		shadowOf(main.getApplication()).clearNextStartedActivities();

		ListView drawer = main.findViewById(R.id.left_drawer);
		// The drawer position is taken from the DrawerItem ordinal, so the drawer's item order
		// must match the enum.
		shadowOf(drawer).performItemClick(DrawerItem.HELP.ordinal());
		Intent help = shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		HelpActivity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		long now = SystemClock.uptimeMillis();
		helpScreen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// A down event alone must not close the screen. Only the matching up event, 50 ms later on
		// the same down time, finishes it.
		assertFalse(helpScreen.isFinishing());
		helpScreen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		assertTrue(helpScreen.isFinishing());

		main.findViewById(R.id.draweritem_psster_image).performClick();
		Intent viewer = shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
		// The viewer gets the avatar's URL under SHOW_IMAGE_URL_ID, the same value that was set as
		// the user's photo URL above.
		assertEquals(picture, viewer.getStringExtra("SHOW_IMAGE_URL_ID"));
		ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class, viewer).setup().get();
		TouchImageView photo = image.findViewById(R.id.image_panview);
		// Picasso hands results over in batches after a delay on the looper clock.
		TestSupport.until(() -> {
			// until only runs tasks that are already due. The idle(200) also moves the looper
			// clock forward, which the delayed batches need, within 15 s of real time in all.
			TestSupport.idle(200);
			return photo.getDrawable() != null;
		}, 15000);
	}

	@Test
	public void unexpectedFailureShowsTheErrorScreenWhichReportsTheCrashOnLeaving() throws Exception {
		// The emoji the screen shows comes from the config the app fetches at start.
		TestSupport.until(() -> !Application.preferences.getString("EMOTIONS", "").isEmpty(), 10000);
		// The activity is only built, not set up, because here it serves just as the context for
		// reportErrorWhenOnline.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
		ErrorLogger.reportErrorWhenOnline(main, new IllegalStateException("disk gone"));
		// The error screen's intent is read from the application's queue, since no set-up activity
		// started it.
		Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ErrorReportingActivity.class.getName(), error.getComponent().getClassName());
		ActivityController<ErrorReportingActivity> screen = Robolectric.buildActivity(ErrorReportingActivity.class, error).setup();
		assertEquals("😂", ((TextView) screen.get().findViewById(R.id.update_emoji)).getText().toString());
		// Leaving the error screen is where the crash is reported. The test expects a
		// RuntimeException whose message carries the original exception's message.
		RuntimeException crash = assertThrows(RuntimeException.class, screen::pause);
		assertTrue(crash.getMessage().contains("disk gone"));
	}
}
