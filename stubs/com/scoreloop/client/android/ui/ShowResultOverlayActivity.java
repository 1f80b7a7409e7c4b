// Stand-in for the Scoreloop leaderboard service, which cannot be had here: only what the game calls.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

/** Shows the last submitted score. */
public class ShowResultOverlayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Double> scores = ScoreloopManagerSingleton.get().scores;
		TextView result = new TextView(this);
		result.setText(scores.isEmpty() ? "No score submitted"
				: "Score submitted: " + scores.get(scores.size() - 1).intValue());
		setContentView(result);
	}
}
