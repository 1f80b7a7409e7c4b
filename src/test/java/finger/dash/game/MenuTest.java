/*
 * Checks the main menu. The launcher opens FingerDodgeActivity under the ScoreLoopScreen
 * application, and each menu button opens its screen. A pressed button's look is reset when the
 * activity restarts.
 */
package finger.dash.game;

import static finger.dash.game.Screens.click;
import static finger.dash.game.Screens.colour;
import static finger.dash.game.Screens.controller;
import static finger.dash.game.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void appStartsOnTheMenuWithScoreloopReady() throws Exception {
		FingerDodgeActivity menu = launch();
		assertTrue(Screens.app() instanceof ScoreLoopScreen);
		// get throws when the manager was never initialised, so this call checks that the
		// application set it up.
		ScoreloopManagerSingleton.get();
		// sndChkChk must be non-zero by the time the menu is created.
		assertNotEquals(0, menu.sndChkChk);
		assertEquals("Play", ((Button) menu.findViewById(R.id.btnPlay)).getText().toString());
	}

	@Test
	public void menuButtonsOpenTheirScreens() throws Exception {
		FingerDodgeActivity menu = launch();
		assertTrue(click(menu, R.id.btnPlay) instanceof LevelSelect);
		assertTrue(click(menu, R.id.btnHowToPlay) instanceof HowToPlay);
		assertTrue(click(menu, R.id.btnSettingsAndAbout) instanceof About);
		assertTrue(click(menu, R.id.btnInfinite) instanceof InfiniteModeScreen);
	}

	@Test
	public void pressedLookIsUndoneOnRestart() throws Exception {
		// A controller is used instead of launch so the test can pause, stop and restart the same
		// menu.
		Intent launcher = Screens.app().getPackageManager().getLaunchIntentForPackage("finger.dash.game");
		ActivityController<FingerDodgeActivity> menu = controller(launcher);
		Button play = menu.setup().get().findViewById(R.id.btnPlay);
		play.performClick();
		// The click leaves the button in its pressed picture until the restart resets it.
		assertEquals(colour(R.drawable.fd_btn_dwn), colour(play.getBackground()));
		menu.pause().stop().restart();
		assertEquals(colour(R.drawable.fd_btn), colour(play.getBackground()));
	}

	@Test
	public void howToPlayBackClosesIt() throws Exception {
		HowToPlay howTo = click(launch(), R.id.btnHowToPlay);
		howTo.findViewById(R.id.btnHowToBack).performClick();
		assertTrue(howTo.isFinishing());
	}
}
