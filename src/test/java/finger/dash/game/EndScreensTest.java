/*
 * Checks the screens that follow a level. The win screen picks its food picture and message from
 * the "level" extra and leads on to LevelSelect. The lose screen sends an intent back to Play with
 * the same level settings. Each screen is opened from the intent the previous activity sent, so
 * the extras checked are exactly the ones passed along.
 */
package finger.dash.game;

import static finger.dash.game.Screens.app;
import static finger.dash.game.Screens.colour;
import static finger.dash.game.Screens.open;
import static finger.dash.game.Screens.play;
import static finger.dash.game.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndScreensTest {
	@Test
	public void winScreenServesTheLevelsFoodAndLeadsToLevelSelect() throws Exception {
		// Progress 3, with level 4 started from its button; winning level 4 is expected to show
		// the sausage.
		Play play = play(3, 4);
		play.winGame();
		WinScreen win = open(sent(play));
		ImageView food = win.findViewById(R.id.winPic);
		assertEquals(colour(R.drawable.sausage), colour(food.getDrawable()));
		assertTrue(win.winMessage.getText().toString().contains("Sausage"));

		// Tapping the food switches it to its bitten picture and plays the eating sound through
		// the screen's SoundPool.
		food.performClick();
		assertEquals(colour(R.drawable.sausagebite), colour(food.getDrawable()));
		assertTrue(shadowOf(win.mySoundPool).wasResourcePlayed(R.raw.eatsound));

		win.findViewById(R.id.btnNext).performClick();
		assertTrue(open(sent(win)) instanceof LevelSelect);
	}

	@Test
	public void levelOutsideOneToTenGetsTheFallbackMessage() throws Exception {
		// Level 11 is outside one to ten, so the fallback message and the angry picture are
		// expected.
		WinScreen win = open(new Intent(app(), WinScreen.class).putExtra("level", 11));
		assertTrue(win.winMessage.getText().toString().contains("mistake"));
		assertEquals(colour(R.drawable.cam_angry), colour(win.foodBite));
	}

	@Test
	public void loseScreenRetriesTheSameLevelOrGoesBack() throws Exception {
		Play play = play(9, 10);
		play.loseGame();
		LoseScreen lose = open(sent(play));
		assertFalse(((TextView) lose.findViewById(R.id.losemessage)).getText().toString().isEmpty());
		assertNotNull(((ImageView) lose.findViewById(R.id.losePic)).getDrawable());

		lose.findViewById(R.id.btnTryAgain).performClick();
		assertTrue(lose.isFinishing());
		Intent retry = sent(lose);
		assertEquals(10, retry.getIntExtra("level", 0));
		// 66 and 40000 are the finish marker and time that LevelSelect gives level 10, so the
		// retry repeats those settings.
		assertEquals(66, retry.getIntExtra("finMarker", 0));
		assertEquals(40000, retry.getIntExtra("time", 0));
		assertTrue(open(retry) instanceof Play);

		lose = open(new Intent(app(), LoseScreen.class).putExtras(retry));
		lose.findViewById(R.id.btnMainMenu).performClick();
		assertTrue(lose.isFinishing());
	}
}
