// Stand-in for the Scoreloop leaderboard service, which cannot be had here: only what the game calls.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lists the scores submitted so far, highest first. */
public class LeaderboardsScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Double> scores = new ArrayList<Double>(ScoreloopManagerSingleton.get().scores);
		Collections.sort(scores, Collections.reverseOrder());
		StringBuilder text = new StringBuilder("Leaderboard");
		for (int i = 0; i < scores.size(); i++) {
			text.append('\n').append(i + 1).append(". ").append(scores.get(i).intValue());
		}
		TextView list = new TextView(this);
		list.setText(text);
		setContentView(list);
	}
}
