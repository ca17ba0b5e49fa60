/*
 * Runs the app as a launcher would and reports the screen it ends on. Starting from
 * DispatchActivity, it builds each activity from the intent the previous one queued, idling 8 s of
 * looper time per step, for at most five hops. When the system property start.signin is set, a
 * final screen that has the Facebook button can be tapped once more. The last screen's visible
 * texts are printed depth-first, and the screen is rendered at 480 by 800 into a PNG.
 */
package com.melribex.psst;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the manifest's launcher activity through the app's own
 * Application, follows the activities it opens, prints the screen's visible texts and writes
 * target/screen.png. With -Dstart.signin=true it taps the welcome screen's Facebook button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.melribex.psst");
		Intent next = launch.setClassName("com.melribex.psst",
				"com.melribex.psst.view.activities.specific.DispatchActivity");
		Activity shown = null;
		// The cap of five ends chains of screens that keep opening others. next turns null once a
		// screen opens nothing.
		for (int i = 0; i < 5 && next != null; i++) {
			// The class is loaded from the intent's component name, so it must be on the test
			// classpath and must extend Activity.
			Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			shown = Robolectric.buildActivity(c, next).setup().get();
			TestSupport.idle(8000);
			next = shadowOf(shown.getApplication()).getNextStartedActivity();
			// The tap only happens when the screen queued nothing further, the property is true,
			// and the button exists on this screen.
			if (next == null && Boolean.getBoolean("start.signin") && shown.findViewById(R.id.facebook_login_button) != null) {
				shown.findViewById(R.id.facebook_login_button).performClick();
				TestSupport.idle(8000);
				next = shadowOf(shown.getApplication()).getNextStartedActivity();
			}
		}
		View root = shown.getWindow().getDecorView();
		System.out.println("On screen: " + shown.getClass().getSimpleName());
		print(root);
		// The decor view has no real window to size it, so it is measured and laid out at a fixed
		// 480 by 800 before it is drawn into a bitmap of the same size.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative, so the file lands in target under the working directory, and that
		// folder must already exist.
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png.getPath());
	}

	/**
	 * Views that are not VISIBLE are skipped along with their whole subtree, and empty texts are
	 * left out.
	 */
	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
	}
}
