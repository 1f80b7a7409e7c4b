/*
 * Main menu with four buttons. Each button swaps to the pressed drawable, plays the shared click
 * sound and starts another screen, two through action-string intents and two through explicit
 * classes. The pressed look stays while the next screen runs, and onRestart puts every button back
 * to the normal drawable when the user returns. The sound pool is created in onCreate and released
 * in onDestroy.
 */
package finger.dash.game;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class FingerDodgeActivity extends Activity {
	SoundPool mySoundPool;
    /**
     * Holds 0 until load returns the click's sound ID; each handler skips playback while it is 0.
     */
    int sndChkChk = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        Button btnPlayGame = (Button) findViewById(R.id.btnPlay);
        Button btnInfinite = (Button) findViewById(R.id.btnInfinite);
		Button btnHowToPlayGame = (Button) findViewById(R.id.btnHowToPlay);
		Button btnAboutGame = (Button) findViewById(R.id.btnSettingsAndAbout);
        
		// Same sound setup as the other screens: 4 streams on STREAM_MUSIC, with the volume
		// keys bound to it.
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sndChkChk = mySoundPool.load(this, R.raw.chkchk, 1);
        
        btnPlayGame.setOnClickListener(new OnClickListener() 
        {
			public void onClick(View arg0) 
			{
				btnPlayGame.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnPlayGame.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
	                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				// Resolved by action string, so the target activity must declare this action in an
				// intent filter.
				startActivity(new Intent("finger.dash.game.LevelSelect"));		
			}	
		});
        
        btnInfinite.setOnClickListener(new OnClickListener() 
        {
			public void onClick(View arg0) 
			{
				btnInfinite.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnInfinite.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
	                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				// Explicit intent naming the class directly, so no intent filter is involved.
				Intent i = new Intent(FingerDodgeActivity.this, InfiniteModeScreen.class);
				startActivity(i);
			}	
		});
            
		btnHowToPlayGame.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0)
			{
				btnHowToPlayGame.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnHowToPlayGame.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
	                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				startActivity(new Intent("finger.dash.game.HowToPlay"));
			}
		});
		
		btnAboutGame.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0)
			{
				btnAboutGame.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnAboutGame.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
	                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				startActivity(new Intent("finger.dash.game.About"));
			}
		});
    }
    
    @Override
    protected void onRestart() {
    	// The buttons are looked up again because they were locals of onCreate. Gravity returns to
    	// CENTER_HORIZONTAL from the CENTER set on press.
    	super.onRestart();
    	
    	Button btnPlayGame = (Button) findViewById(R.id.btnPlay);
        Button btnInfinite = (Button) findViewById(R.id.btnInfinite);
		Button btnHowToPlayGame = (Button) findViewById(R.id.btnHowToPlay);
		Button btnAboutGame = (Button) findViewById(R.id.btnSettingsAndAbout);
		
    	btnPlayGame.setBackgroundResource(R.drawable.fd_btn);
		btnPlayGame.setGravity(Gravity.CENTER_HORIZONTAL); 
		
		btnInfinite.setBackgroundResource(R.drawable.fd_btn);
		btnInfinite.setGravity(Gravity.CENTER_HORIZONTAL); 
		
		btnHowToPlayGame.setBackgroundResource(R.drawable.fd_btn);
		btnHowToPlayGame.setGravity(Gravity.CENTER_HORIZONTAL); 
		
		btnAboutGame.setBackgroundResource(R.drawable.fd_btn);
		btnAboutGame.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    
    @Override
	protected void onPause()
	{
		// Unlike About and HowToPlay, the menu does not finish on pause, so it stays beneath the
		// screens it opens and onRestart runs on return.
		super.onPause();
	}
    
    @Override
	protected void onDestroy()
	{
		super.onDestroy();
		mySoundPool.release();
	}
}
