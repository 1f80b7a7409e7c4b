package finger.dash.game;

import android.app.Application;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class ScoreLoopScreen extends Application {

	public void onCreate() {
		super.onCreate();

		// Initialize the Scoreloop singleton once for the lifetime of the
		// application. Do not call this init method more than once per
		// application lifecycle.
		System.out.println("INIT");
		// Application.onCreate runs once per process before any activity, which meets the
		// single-call rule stated above.
		ScoreloopManagerSingleton.init(this,
				"YOUR_SCORELOOP_GAME_SECRET");

	}

	public void onTerminate() {
		super.onTerminate();

		// Destroy the singleton at the end of the application lifecycle.
		ScoreloopManagerSingleton.destroy();
		System.out.println("DEST");
	}

}
