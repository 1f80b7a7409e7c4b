/*
 * Shows the screen after a lost round. It reads finMarker, level and time from the launching
 * intent and picks one of fifteen message and image pairs at random. It then wires two buttons
 * that play a click sound if one loaded. Try Again restarts Play with the same three extras and
 * closes this screen; Main Menu only closes it. The sound pool is built in onCreate and released
 * in onDestroy, so onCreate must run before onDestroy.
 */
package finger.dash.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class LoseScreen extends Activity
{
	static String filename = "myFile";
	Bitmap angryFace;
	TextView loseMessage;
	
	SoundPool mySoundPool;
	/**
	 * The click handlers treat 0 as "no sound loaded" and skip playback. The field keeps that
	 * value until load returns a sound id.
	 */
	int sndChkChk = 0;
	
	// when screen is paused
	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishing on pause means any move away from this screen closes it, so it never resumes,
		// and onDestroy then frees the sound pool.
		finish();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// mySoundPool is only assigned in onCreate.
		mySoundPool.release();
	}
	
	// Create
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.losescreen);
		
		Bundle myBundle = getIntent().getExtras();
		// These three values are not used here except to be passed unchanged to Play on retry.
		// getInt yields 0 for a key that is absent.
		final int finMarker = myBundle.getInt("finMarker");
		final int levelnumber = myBundle.getInt("level");
		final int time = myBundle.getInt("time");
		
        final Button btnTryAgain = (Button)this.findViewById(R.id.btnTryAgain);
        final Button btnMainMenu = (Button)this.findViewById(R.id.btnMainMenu);

        final ImageView losePic = (ImageView)this.findViewById(R.id.losePic);
        
        // This pool allows up to four sounds at once on the music stream; loading the click sound
        // happens asynchronously.
        mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		sndChkChk = mySoundPool.load(this, R.raw.chkchk, 1);
        
		//message textview
		loseMessage = (TextView)this.findViewById(R.id.losemessage);
		Random rand = new Random();
		// nextInt(15) returns 0 to 14, so each value hits exactly one case and every run sets both
		// text and image. A new case needs this bound raised to match.
		int randInt = rand.nextInt(15);
		switch (randInt){
		
		case 0: 
			loseMessage.setText("You Lost! You have brought shame to Avery!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.blake_angry);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 1: 
			loseMessage.setText("You Lost! Boooo!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.cam_angry);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 2: 
			loseMessage.setText("You Lost! Morgan(the developer) is not happy with this.");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.cam_angry2);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 3: 
			loseMessage.setText("You Lost. Riley is sad now.");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.kayla_angry);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 4: 
			loseMessage.setText("You Lost! Quinn doesn't like this.");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.steve_angry);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 5: 
			loseMessage.setText("You Lost. Parker thinks you should stop playing. Now.");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.jesse_angry);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 6: 
			loseMessage.setText("You Lost! Don't do it again!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.clay_angry);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 7: 
			loseMessage.setText("You Lost. Grrrr!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.garrett_angry);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 8: 
			loseMessage.setText("You Lost. RUDE!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.hannah_angry);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 9: 
			loseMessage.setText("You Lost. Next time, pain may follow.......");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.taylor_angrier_than_usual);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 10: 
			loseMessage.setText("Can you please stop losing? Arf!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.mario_angry);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 11: 
			loseMessage.setText("You betta stop losing.");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.kevin_angry);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 12: 
			loseMessage.setText("YOUUUU LOSTTTTTT!!!!!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.kevinr_angry);
			losePic.setImageBitmap(angryFace);
			break;
		
		case 13: 
			loseMessage.setText("Can you please stop losing? Thanks......");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.sammy_angry);
			losePic.setImageBitmap(angryFace);
			break;
			
		case 14: 
			loseMessage.setText("NO MORE LOSING!");
			angryFace = BitmapFactory.decodeResource(getResources(), R.drawable.keith_angry);
			losePic.setImageBitmap(angryFace);
			break;
		}	
		btnTryAgain.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View v) 
            {
            	// Swaps in the pressed-button drawable and keeps the label centred, giving
            	// feedback before the screen changes.
            	btnTryAgain.setBackgroundResource(R.drawable.fd_btn_dwn);
            	btnTryAgain.setGravity(Gravity.CENTER);
            	
            	if(sndChkChk == 0) {
				}
				else{
					// Plays the click once at full left and right volume, priority 0, no loop (0)
					// and normal rate (1f).
					mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1f);
				}
				
            	// Restarts Play with the same level, finMarker and time, so a retry repeats the
            	// round that was lost. Finishing afterwards keeps this screen off the back stack.
            	Intent i = new Intent(LoseScreen.this, Play.class);
                i.putExtra("level", levelnumber);
                i.putExtra("finMarker", finMarker);
                i.putExtra("time", time);
                startActivity(i);
                finish();
            }
        });
		
		btnMainMenu.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View v) 
            {
            	btnMainMenu.setBackgroundResource(R.drawable.fd_btn_dwn);
            	btnMainMenu.setGravity(Gravity.CENTER);
            	
            	if(sndChkChk == 0) {
				}
				else{
					mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1f);
				}
            	
                // No new activity is started, so closing this one shows whatever activity lies
                // beneath it in the task.
                finish();
            }
        });

	}
	
}
