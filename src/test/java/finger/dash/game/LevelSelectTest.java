/*
 * Checks that LevelSelect shows one button for each level unlocked by the saved "levels" progress.
 * Each button must start Play with its level's finish marker and time.
 */
package finger.dash.game;

import static finger.dash.game.Screens.click;
import static finger.dash.game.Screens.colour;
import static finger.dash.game.Screens.launch;
import static finger.dash.game.Screens.prefs;
import static finger.dash.game.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	/**
	 * Button and completed-level image ids in level order, indexed by level minus one.
	 */
	private static final int[] BUTTONS = { R.id.level1, R.id.level2, R.id.level3, R.id.level4,
			R.id.level5, R.id.level6, R.id.level7, R.id.level8, R.id.level9, R.id.level10 };
	private static final int[] IMAGES = { R.id.imgL1, R.id.imgL2, R.id.imgL3, R.id.imgL4, R.id.imgL5,
			R.id.imgL6, R.id.imgL7, R.id.imgL8, R.id.imgL9, R.id.imgL10 };

	private static LevelSelect open(int levels) throws Exception {
		prefs().edit().putInt("levels", levels).commit();
		return click(launch(), R.id.btnPlay);
	}

	@Test
	public void progressDecidesWhichLevelsShow() throws Exception {
		for (int levels : new int[] { 0, 4, 9 }) {
			LevelSelect select = open(levels);
			for (int n = 1; n <= 10; n++) {
				Button button = select.findViewById(BUTTONS[n - 1]);
				String where = "levels " + levels + ", button " + n;
				// With progress p, levels 1 to p+1 are enabled and visible and the rest are gone;
				// for example, progress 4 shows buttons 1 to 5, with button 5 gold as the next
				// level.
				assertEquals(where, n <= levels + 1, button.isEnabled());
				assertEquals(where, n <= levels + 1 ? View.VISIBLE : View.GONE, button.getVisibility());
				assertEquals(where, colour(n == levels + 1 ? R.drawable.fd_btn_gold : R.drawable.fd_btn),
						colour(button.getBackground()));
				// Images mark completed levels only, so with progress 4 images 1 to 4 show and
				// image 5 is invisible but still takes up its space.
				assertEquals(where, n <= levels ? View.VISIBLE : View.INVISIBLE,
						select.findViewById(IMAGES[n - 1]).getVisibility());
			}
		}
	}

	@Test
	public void eachLevelButtonStartsPlayWithItsSettings() throws Exception {
		int[] finMarkers = { 10, 12, 17, 20, 23, 42, 53, 60, 63, 66 };
		int[] times = { 10000, 15000, 18000, 20000, 20000, 30000, 35000, 37000, 40000, 40000 };
		// Progress 9 unlocks all ten buttons, so every level can be clicked.
		LevelSelect select = open(9);
		for (int n = 1; n <= 10; n++) {
			Button button = select.findViewById(BUTTONS[n - 1]);
			button.performClick();
			Intent play = sent(select);
			assertEquals(Play.class.getName(), play.getComponent().getClassName());
			assertEquals(n, play.getIntExtra("level", 0));
			assertEquals(finMarkers[n - 1], play.getIntExtra("finMarker", 0));
			assertEquals(times[n - 1], play.getIntExtra("time", 0));
			// A clicked button keeps its pressed look; level 10, the gold next level, takes the
			// gold pressed picture.
			assertEquals(colour(n == 10 ? R.drawable.fd_btn_dwn_gold : R.drawable.fd_btn_dwn),
					colour(button.getBackground()));
		}
		select.findViewById(R.id.levelscreenback).performClick();
		assertTrue(select.isFinishing());
	}
}
