/*
 * Infinite-mode menu that shows the distance stored as "InfiniteDistance" in the "myFile"
 * preferences on its submit button. From here the player can start PlayInfinite, submit that
 * distance to the Scoreloop manager, open the leaderboards or go back. The activity registers
 * itself as the manager's score-submit observer in onCreate, so a submission ends in
 * onScoreSubmit, which opens the result overlay; onDestroy clears that registration. onResume
 * rereads the distance each time the screen comes to the front, so a value stored while another
 * screen was on top appears on return.
 */
package finger.dash.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

public class InfiniteModeScreen extends Activity implements OnScoreSubmitObserver
{
	SoundPool mySoundPool;
	/**
	 * distanceTraveled mirrors the stored distance and is reassigned by every refresh and by each
	 * submit click.
	 */
	int sndChkChk = 0, distanceTraveled = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infinitemodemain);
		
		Button btnPlayInfiniteMode = (Button) findViewById(R.id.btnStartPlayInfinite);
		Button btnSubmitHighScore = (Button) findViewById(R.id.submitHighScore);
		Button btnSeeLeaderBoards = (Button) findViewById(R.id.btnSeeLeaderBoards);
		Button btnGoBack = (Button) findViewById(R.id.btnInfiniteScreenBack);
		SharedPreferences someData = getSharedPreferences("myFile", 0);
		
		// A missing key reads as 0, so the button shows "Submit High Score: 0" before any distance
		// is stored.
		distanceTraveled = someData.getInt("InfiniteDistance", 0);
		btnSubmitHighScore.setText("Submit High Score: " + distanceTraveled);
		
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	        sndChkChk = mySoundPool.load(this, R.raw.chkchk, 1);
	    
		// Registered before any button can be pressed, so the first submit already reports back
		// here.
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
		
		btnPlayInfiniteMode.setOnClickListener(new OnClickListener() 
	    {
			public void onClick(View arg0) 
			{
				btnPlayInfiniteMode.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnPlayInfiniteMode.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
		                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				// Starts the game without finishing this screen, so it resumes afterwards and
				// onResume refreshes the label.
				startActivity(new Intent(InfiniteModeScreen.this, PlayInfinite.class));	
			}	
		});
		
		btnSubmitHighScore.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0)
			{
				btnSubmitHighScore.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnSubmitHighScore.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
		                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				
				// Rereads the preference at click time rather than trusting the field, so the
				// latest stored value is sent.
				SharedPreferences someData = getSharedPreferences("myFile", 0);
				distanceTraveled = someData.getInt("InfiniteDistance", 0);
				// Boxing turns the int into a Double, so 1234 is sent as 1234.0; the outcome
				// arrives through onScoreSubmit.
				ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(distanceTraveled), null);
				
			}	
		});
		
		btnSeeLeaderBoards.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0)
			{
				btnSeeLeaderBoards.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnSeeLeaderBoards.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
		                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				
				startActivity(new Intent(InfiniteModeScreen.this, LeaderboardsScreenActivity.class));
			}	
		});
		
		btnGoBack.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0)
			{
				btnGoBack.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnGoBack.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
		                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				finish();
			}	
		});
	}
	
	@Override
    protected void onRestart() 
	{
    	super.onRestart();
    	// Same reset as onResume, which Android also calls right after onRestart.
    	Button btnPlayInfiniteMode = (Button) findViewById(R.id.btnStartPlayInfinite);
    		Button btnSubmitHighScore = (Button) findViewById(R.id.submitHighScore);
    		Button btnSeeLeaderBoards = (Button) findViewById(R.id.btnSeeLeaderBoards);
    	Button btnGoBack = (Button) findViewById(R.id.btnInfiniteScreenBack);
    	
    	btnPlayInfiniteMode.setBackgroundResource(R.drawable.fd_btn);
    		btnPlayInfiniteMode.setGravity(Gravity.CENTER_HORIZONTAL); 
    	btnSubmitHighScore.setBackgroundResource(R.drawable.fd_btn);
    		btnSubmitHighScore.setGravity(Gravity.CENTER_HORIZONTAL);
    	btnSeeLeaderBoards.setBackgroundResource(R.drawable.fd_btn);
    		btnSeeLeaderBoards.setGravity(Gravity.CENTER_HORIZONTAL);
    	btnGoBack.setBackgroundResource(R.drawable.fd_btn);
    		btnGoBack.setGravity(Gravity.CENTER_HORIZONTAL);
    	SharedPreferences someData = getSharedPreferences("myFile", 0);
    	
    	distanceTraveled = someData.getInt("InfiniteDistance", 0);
    	btnSubmitHighScore.setText("Submit High Score: " + distanceTraveled);
    }
	
	@Override
	protected void onResume()
	{
		// Runs after onCreate and after every onRestart, so both the pressed look and the label
		// are refreshed on each return to the front.
		super.onResume();
		
		Button btnPlayInfiniteMode = (Button) findViewById(R.id.btnStartPlayInfinite);
		Button btnSubmitHighScore = (Button) findViewById(R.id.submitHighScore);
		Button btnSeeLeaderBoards = (Button) findViewById(R.id.btnSeeLeaderBoards);
		Button btnGoBack = (Button) findViewById(R.id.btnInfiniteScreenBack);
	
		btnPlayInfiniteMode.setBackgroundResource(R.drawable.fd_btn);
		btnPlayInfiniteMode.setGravity(Gravity.CENTER_HORIZONTAL); 
		btnSubmitHighScore.setBackgroundResource(R.drawable.fd_btn);
		btnSubmitHighScore.setGravity(Gravity.CENTER_HORIZONTAL);
		btnSeeLeaderBoards.setBackgroundResource(R.drawable.fd_btn);
		btnSeeLeaderBoards.setGravity(Gravity.CENTER_HORIZONTAL);
		btnGoBack.setBackgroundResource(R.drawable.fd_btn);
		btnGoBack.setGravity(Gravity.CENTER_HORIZONTAL);
		SharedPreferences someData = getSharedPreferences("myFile", 0);
		
		distanceTraveled = someData.getInt("InfiniteDistance", 0);
		btnSubmitHighScore.setText("Submit High Score: " + distanceTraveled);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mySoundPool.release();
		// The manager outlives this screen, so it lets go of it here.
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
	}
	
	@Override
	public void onScoreSubmit(int status, Exception error)
	{
		// Neither status nor error is examined; the overlay opens for every submission reported.
		startActivity(new Intent(this, ShowResultOverlayActivity.class));
	}
}
