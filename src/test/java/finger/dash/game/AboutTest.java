/*
 * Drives the settings screen from the menu and checks that each theme radio button stores its
 * number under "theme" and swaps the floor and obstacle previews. The cars theme stays hidden
 * until the rate button has stored "rated". After that, a fresh launch of the menu and settings
 * screen shows it. Prefs written before launch decide what the screen first shows.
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
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	/**
	 * Compares the top-left pixel colour of each preview image with that of the expected drawable.
	 */
	private static void assertPreviews(About about, int floor, int obstacle) {
		assertEquals(colour(floor), colour(((ImageView) about.findViewById(R.id.ivBackground)).getDrawable()));
		assertEquals(colour(obstacle), colour(((ImageView) about.findViewById(R.id.ivSpike)).getDrawable()));
	}

	@Test
	public void eachThemeIsSavedAndPreviewed() throws Exception {
		About about = click(launch(), R.id.btnSettingsAndAbout);
		// With no saved theme, wood floor and spike is the checked default.
		assertTrue(about.woodFloorAndSpike.isChecked());
		assertPreviews(about, R.drawable.wood_floor_small, R.drawable.spike);

		about.rockandgrass.performClick();
		// Rock and grass is stored as 2; the -1 fallback makes a missing key fail instead of
		// matching.
		assertEquals(2, prefs().getInt("theme", -1));
		assertPreviews(about, R.drawable.grass, R.drawable.rock);

		about.woodFloorAndSpike.performClick();
		assertEquals(0, prefs().getInt("theme", -1));
		assertPreviews(about, R.drawable.wood_floor_small, R.drawable.spike);
	}

	@Test
	public void ratingOffersTheCarsThemeNextTime() throws Exception {
		prefs().edit().putInt("theme", 2).commit();
		About about = click(launch(), R.id.btnSettingsAndAbout);
		assertEquals(View.INVISIBLE, about.carsAndRoad.getVisibility());
		assertTrue(about.rockandgrass.isChecked());

		about.findViewById(R.id.btnRate).performClick();
		Intent store = sent(about);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("finger.dash.game", store.getData().getQueryParameter("id"));
		assertTrue(prefs().getBoolean("rated", false));

		// A new launch rereads "rated", so the cars option now shows.
		about = click(launch(), R.id.btnSettingsAndAbout);
		assertEquals(View.VISIBLE, about.carsAndRoad.getVisibility());
		about.carsAndRoad.performClick();
		assertEquals(1, prefs().getInt("theme", -1));
		assertPreviews(about, R.drawable.background_road, R.drawable.car);
		assertTrue(((About) click(launch(), R.id.btnSettingsAndAbout)).carsAndRoad.isChecked());
	}
}
