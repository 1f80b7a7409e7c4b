package finger.dash.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Opens screens as the app joins them: the launcher and each sent intent resolved through the manifest. */
final class Screens {
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return app().getSharedPreferences("myFile", 0);
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> controller(Intent intent) throws Exception {
		String name = app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity((Class<T>) Class.forName(name), intent);
	}

	static <T extends Activity> T open(Intent intent) throws Exception {
		return Screens.<T>controller(intent).setup().get();
	}

	static FingerDodgeActivity launch() throws Exception {
		return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	/** The intent the activity sent last. */
	static Intent sent(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull(intent);
		return intent;
	}

	/** Clicks the view and opens the screen that the click sent. */
	static <T extends Activity> T click(Activity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		return open(sent(activity));
	}

	/** Opens LevelSelect with the given progress saved, then starts the level from its button. */
	static Play play(int levels, int level) throws Exception {
		prefs().edit().putInt("levels", levels).commit();
		LevelSelect select = click(launch(), R.id.btnPlay);
		return click(select, select.getResources().getIdentifier("level" + level, "id", "finger.dash.game"));
	}

	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Touches the middle of a cell of the grid. */
	static void touch(View view, Node cell) {
		touch(view, MotionEvent.ACTION_DOWN, cell.getX() + cell.getWidth() / 2, cell.getY() + cell.getHeight() / 2);
	}

	/** The colour of a placeholder picture, each of which is one solid colour. */
	static int colour(int drawable) {
		return BitmapFactory.decodeResource(app().getResources(), drawable).getPixel(0, 0);
	}

	static int colour(Bitmap bitmap) {
		return bitmap.getPixel(0, 0);
	}

	static int colour(Drawable drawable) {
		return colour(((BitmapDrawable) drawable).getBitmap());
	}

	/** SoundPool.release is native here; the player state it leaves, 0, tells it. */
	static boolean released(SoundPool pool) {
		return ReflectionHelpers.<Integer>getField(pool, "mState") == 0;
	}

	/** The display's part: a holder whose Surface is valid and whose canvas draws on a bitmap. */
	static SurfaceHolder display() {
		Surface surface = new Surface(new SurfaceTexture(0));
		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		return new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Surface getSurface() {
				return surface;
			}

			@Override
			public Canvas lockCanvas() {
				return new Canvas(screen);
			}
		};
	}

	/** Waits, in real time, for the game thread to make the condition true. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}
}
