// Stand-in for the Scoreloop leaderboard service, which cannot be had here: only what the game calls.
package com.scoreloop.client.android.ui;

/** Told the outcome of each score handed to the manager. */
public interface OnScoreSubmitObserver {
	void onScoreSubmit(int status, Exception error);
}
