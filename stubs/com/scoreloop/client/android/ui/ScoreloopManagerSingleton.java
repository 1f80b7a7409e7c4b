// Stand-in for the Scoreloop leaderboard service, which cannot be had here: only what the game calls.
package com.scoreloop.client.android.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The one manager of the application. It keeps the submitted scores in memory, in the order they
 * came, instead of sending them to a server.
 */
public class ScoreloopManagerSingleton {
	/** The status reported for a score that was kept. */
	public static final int STATUS_SUCCESS = 0;

	private static ScoreloopManagerSingleton manager;

	final List<Double> scores = new ArrayList<Double>();
	private OnScoreSubmitObserver observer;

	public static void init(Context context, String gameSecret) {
		manager = new ScoreloopManagerSingleton();
	}

	public static ScoreloopManagerSingleton get() {
		if (manager == null) {
			throw new IllegalStateException("ScoreloopManagerSingleton.init was not called");
		}
		return manager;
	}

	public static void destroy() {
		manager = null;
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		this.observer = observer;
	}

	/** Keeps the score; the mode is not used by this stand-in. */
	public void onGamePlayEnded(Double score, Integer mode) {
		scores.add(score);
		if (observer != null) {
			observer.onScoreSubmit(STATUS_SUCCESS, null);
		}
	}
}
