/*
 * Instructions screen with one back button, which shows its pressed drawable, plays the click
 * sound and finishes. Leaving by any other route finishes the screen too, through onPause.
 */
package finger.dash.game;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class HowToPlay extends Activity {
	int sndChkChk = 0;
	SoundPool mySoundPool;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.howtoscreen);
		
		Button btnHowToBack = (Button) findViewById(R.id.btnHowToBack);
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sndChkChk = mySoundPool.load(this, R.raw.chkchk, 1);
		
        btnHowToBack.setOnClickListener(new OnClickListener() 
        {
			public void onClick(View v) 
			{
				btnHowToBack.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnHowToBack.setGravity(Gravity.CENTER); 
				if(sndChkChk != 0)
	                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				finish();
			}
		});
	}
    
	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishing here keeps the screen out of the back stack, so returning to the app lands on
		// the menu.
		finish();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mySoundPool.release();
	}
}
