/*
 * Tests level play: the intro, scrolling by drag, gem mode, spike hits, the clock, and the win and
 * loss intents with their level settings. Some tests run the real game thread on Screens.display
 * and wait for it in real time. Others set senseTouch directly and drive the touches and the
 * main-looper clock themselves. Wins and losses are read from the intent Play sent and from the
 * progress saved under "levels".
 */
package finger.dash.game;

import static finger.dash.game.Screens.await;
import static finger.dash.game.Screens.click;
import static finger.dash.game.Screens.colour;
import static finger.dash.game.Screens.controller;
import static finger.dash.game.Screens.launch;
import static finger.dash.game.Screens.play;
import static finger.dash.game.Screens.prefs;
import static finger.dash.game.Screens.released;
import static finger.dash.game.Screens.sent;
import static finger.dash.game.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/** Drags down along the right edge, where no cell can be touched. */
	private static void drag(Play play, float distance) {
		int edge = play.display.getWidth();
		touch(play.v, MotionEvent.ACTION_DOWN, edge, 0);
		touch(play.v, MotionEvent.ACTION_MOVE, edge, distance);
		// The repeated move to the same point must add nothing, because the check after drag(play,
		// 5) expects a shift of exactly 5.
		touch(play.v, MotionEvent.ACTION_MOVE, edge, distance);
	}

	/** Level 1 from its button, created with the display's holder. */
	private static ActivityController<Play> level1() throws Exception {
		LevelSelect select = click(launch(), R.id.btnPlay);
		select.findViewById(R.id.level1).performClick();
		ActivityController<Play> controller = controller(sent(select));
		// The holder is set after create and before start, so the game thread finds a valid
		// Surface when it begins.
		controller.create().get().v.holder = Screens.display();
		return controller;
	}

	@Test
	public void introThenDragScrollsAndAGemGivesFiveSecondsOfGemMode() throws Exception {
		ActivityController<Play> controller = level1();
		Play play = controller.get();
		controller.start().resume();
		Thread game = play.v.t;
		await(() -> play.senseTouch);
		assertEquals(colour(R.drawable.wood_floor), colour(play.v.woodFloor));

		int[] before = new int[35];
		Node cell = play.ItemList.getHead();
		for (int i = 0; i < 35; i++, cell = cell.getNext()) {
			before[i] = cell.getY();
		}
		drag(play, 5);
		cell = play.ItemList.getHead();
		for (int i = 0; i < 35; i++, cell = cell.getNext()) {
			// Each of the 35 cells moves down by the drag distance, so the grid keeps its shape.
			assertEquals("cell " + i, before[i] + 5, cell.getY());
		}

		Node first = play.ItemList.getHead();
		first.setaChar('g');
		touch(play.v, first);
		assertTrue(play.gemMode);
		assertEquals(colour(R.drawable.fd_flatspike), colour(play.spike));
		// While gem mode is on, touching a spike leaves it as 's'.
		first.setaChar('s');
		touch(play.v, first);
		assertEquals('s', first.getaChar());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		await(() -> !play.gemMode);
		assertEquals(colour(R.drawable.spike), colour(play.spike));
		touch(play.v, first);
		// After gem mode ends, the same touch turns the spike into 'x' without ending the level.
		assertEquals('x', first.getaChar());
		assertFalse(play.isFinishing());

		controller.pause();
		assertFalse(game.isAlive());
	}

	@Test
	public void aPauseStopsTheClockKeepsItsTimeAndTheSounds() throws Exception {
		ActivityController<Play> controller = level1();
		Play play = controller.get();
		controller.start().resume().pause();
		assertFalse(play.senseTouch);
		// Pausing keeps the SoundPool, and with the clock never started, 11 seconds pass without a
		// loss.
		assertFalse(released(play.mySoundPool));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertFalse(play.isFinishing());

		// Without a Surface the game thread stops at once, so the clock is started as it does after the intro.
		play.v.holder = play.v.getHolder();
		controller.resume();
		// Level 1 allows 10 s: 6 s run before the pause and 5 s after it. The loss at 11 s shows
		// that the time spent before the pause was kept.
		play.gameTime.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		controller.pause().resume();
		play.gameTime.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertLost(play, 1, 10, 10000);
	}

	@Test
	public void reachingTheFoodWinsAndSavesProgressOnlyUpwards() throws Exception {
		prefs().edit().putInt("theme", 1).commit();
		Play play = play(5, 3);
		assertEquals(colour(R.drawable.car), colour(play.spike));
		play.senseTouch = true;
		// Dragging exactly finMarker pixels reaches the food and wins.
		drag(play, play.finMarker);
		assertTrue(play.isFinishing());
		Intent win = sent(play);
		assertEquals(WinScreen.class.getName(), win.getComponent().getClassName());
		assertEquals(3, win.getIntExtra("level", 0));
		// Winning level 3 does not lower progress 5; the second run below raises progress 2 to 3.
		assertEquals(5, prefs().getInt("levels", 0));

		play = play(2, 3);
		play.senseTouch = true;
		drag(play, play.finMarker);
		assertEquals(3, prefs().getInt("levels", 0));
	}

	private static void assertLost(Play play, int level, int finMarker, int time) {
		assertTrue(play.isFinishing());
		Intent lose = sent(play);
		assertEquals(LoseScreen.class.getName(), lose.getComponent().getClassName());
		assertEquals(level, lose.getIntExtra("level", 0));
		assertEquals(finMarker, lose.getIntExtra("finMarker", 0));
		assertEquals(time, lose.getIntExtra("time", 0));
	}

	@Test
	public void threeSpikeHitsOrTheClockLoseWithTheLevelsSettings() throws Exception {
		prefs().edit().putInt("theme", 2).commit();
		Play play = play(1, 2);
		assertEquals(colour(R.drawable.rock), colour(play.spike));
		play.senseTouch = true;
		Node first = play.ItemList.getHead();
		// The level ends on the third spike hit, not before.
		for (int hit = 1; hit <= 3; hit++) {
			assertFalse(play.isFinishing());
			first.setaChar('s');
			touch(play.v, first);
		}
		assertLost(play, 2, 12, 15000);

		play = play(0, 1);
		// With no game thread running, the clock must be started here; level 1's 10-second limit
		// has not run out at 9 s but has by 11 s.
		play.gameTime.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertFalse(play.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertLost(play, 1, 10, 10000);
	}
}
