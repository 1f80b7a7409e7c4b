/*
 * Exercises infinite mode: the hub screen, which shows and submits the best distance kept under
 * "InfiniteDistance", and PlayInfinite runs started from that hub. Runs come back as an
 * ActivityController, so each test chooses when to create, start or stop them. The best distance
 * is expected to be replaced only by a longer one. This holds whether the run ends by hits, by a
 * single touch or by being destroyed.
 */
package finger.dash.game;

import static finger.dash.game.Screens.await;
import static finger.dash.game.Screens.click;
import static finger.dash.game.Screens.colour;
import static finger.dash.game.Screens.controller;
import static finger.dash.game.Screens.launch;
import static finger.dash.game.Screens.open;
import static finger.dash.game.Screens.prefs;
import static finger.dash.game.Screens.released;
import static finger.dash.game.Screens.sent;
import static finger.dash.game.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfiniteTest {
	private static int best() {
		return prefs().getInt("InfiniteDistance", 0);
	}

	private static ActivityController<PlayInfinite> run() throws Exception {
		InfiniteModeScreen hub = click(launch(), R.id.btnInfinite);
		hub.findViewById(R.id.btnStartPlayInfinite).performClick();
		return controller(sent(hub));
	}

	/** Takes the run past its intro, as the game loop does, and drags along the right edge. */
	private static PlayInfinite dragged(ActivityController<PlayInfinite> run, int distance) {
		PlayInfinite play = run.setup().get();
		play.senseTouch = true;
		// Touching at x equal to the display width keeps the drag off every cell, so only
		// scrolling happens.
		int edge = play.display.getWidth();
		touch(play.v, MotionEvent.ACTION_DOWN, edge, 0);
		touch(play.v, MotionEvent.ACTION_MOVE, edge, distance);
		return play;
	}

	@Test
	public void hubShowsTheBestDistanceAndSubmitsIt() throws Exception {
		prefs().edit().putInt("InfiniteDistance", 1250).commit();
		InfiniteModeScreen hub = click(launch(), R.id.btnInfinite);
		Button submit = hub.findViewById(R.id.submitHighScore);
		assertEquals("Submit High Score: 1250", submit.getText().toString());

		submit.performClick();
		Activity overlay = open(sent(hub));
		ViewGroup content = overlay.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("1250"));
		assertTrue(click(hub, R.id.btnSeeLeaderBoards) instanceof LeaderboardsScreenActivity);
		assertTrue(click(hub, R.id.btnStartPlayInfinite) instanceof PlayInfinite);
		hub.findViewById(R.id.btnInfiniteScreenBack).performClick();
		assertTrue(hub.isFinishing());
	}

	@Test
	public void bestDistanceOnlyEverGrows() throws Exception {
		prefs().edit().putInt("theme", 1).commit();
		PlayInfinite play = dragged(run(), 300);
		assertEquals(colour(R.drawable.car), colour(play.spike));
		// Every cell is cleared to 'x', so the only spike is the one the loop below puts back.
		for (Node cell = play.ItemList.getHead(); cell != null; cell = cell.getNext()) {
			cell.setaChar('x');
		}
		Node first = play.ItemList.getHead();
		// The run must survive four spike hits and end on the fifth.
		for (int hit = 1; hit <= 5; hit++) {
			assertFalse(play.isFinishing());
			first.setaChar('s');
			touch(play.v, first);
		}
		assertTrue(play.isFinishing());
		assertEquals(300, best());

		prefs().edit().putInt("theme", 0).commit();
		play = dragged(run(), 100);
		play.ItemList.getHead().setaChar('s');
		// A single touch near the bottom-left corner, after the head cell is made a spike, is
		// expected to end this run; its distance of 100 does not replace the best of 300.
		touch(play.v, MotionEvent.ACTION_DOWN, 1, play.display.getHeight() - 1);
		assertTrue(play.isFinishing());
		assertEquals(300, best());

		ActivityController<PlayInfinite> run = run();
		dragged(run, 500);
		// Destroying the activity with no hit still saves the 500 dragged, since it beats 300.
		run.pause().stop().destroy();
		assertEquals(500, best());
	}

	@Test
	public void rocksAndGrassRunPlaysPastTheIntroAndAGemsTimeEnds() throws Exception {
		prefs().edit().putInt("theme", 2).commit();
		ActivityController<PlayInfinite> run = run();
		// Only create runs first, so the holder with a valid Surface is in place before start and
		// resume launch the game thread.
		PlayInfinite play = run.create().get();
		play.v.holder = Screens.display();
		run.start().resume();
		Thread game = play.v.t;
		// Waits for the game thread to finish the intro and turn on touch sensing.
		await(() -> play.senseTouch);

		Node first = play.ItemList.getHead();
		first.setaChar('g');
		touch(play.v, first);
		assertTrue(play.gemMode);
		int edge = play.display.getWidth();
		touch(play.v, MotionEvent.ACTION_MOVE, edge, play.display.getHeight());
		touch(play.v, MotionEvent.ACTION_MOVE, edge, 2 * play.display.getHeight());
		// Gem mode lasts five seconds of main-looper time: it is still on at 5 s and off at 6 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(play.gemMode);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(play.gemMode);
		assertEquals(colour(R.drawable.rock), colour(play.spike));
		assertEquals(colour(R.drawable.grass), colour(play.v.woodFloor));
		assertTrue(game.isAlive());

		// Pausing stops the game thread but keeps the SoundPool.
		run.pause();
		assertFalse(game.isAlive());
		assertFalse(released(play.mySoundPool));
	}
}
