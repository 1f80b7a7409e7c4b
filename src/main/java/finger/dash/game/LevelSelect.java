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
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Level selection screen. It shows one button per unlocked level and starts Play with that level's
 * settings. It finishes itself on every pause, so each visit is a fresh instance that reads the
 * saved progress again.
 */
public class LevelSelect extends Activity
{
	/**
	 * Count of levels already cleared, read from preferences. Button levelnumber+1 is the current
	 * level: a value of 3 means levels 1-4 can be played and level 4 is drawn gold.
	 */
	int levelnumber;					//Stores the reached level number (Int)
	/**
	 * Any code that saves progress under "levels" has to use this same file name, or this screen
	 * reads the default 0.
	 */
	static String filename = "myFile";

	EditText sharedData;

	SoundPool mySoundPool;

	/**
	 * Sound ID returned by load(). It stays 0 until load() returns, and every click handler plays
	 * the sound only when it is non-zero.
	 */
	int sndChkChk = 0;
	
	//When Paused Then Finished
	 @Override
	 protected void onPause() 
	 {
		 // Finishing here also ends this screen when Play starts, because startActivity pauses it.
		 // Leaving Play therefore never comes back to stale buttons or to the pressed backgrounds
		 // set in the click handlers. This screen has to be started again to appear.
		 super.onPause();
		 finish();
	 }

	 @Override
	 protected void onDestroy() 
	 {
		 super.onDestroy();
		 mySoundPool.release();
	 }

	 //Loads the Level Number from SharedPreferences and sets up the level buttons
	 @Override
	 protected void onCreate(Bundle savedInstanceState)
	 {
		 super.onCreate(savedInstanceState);

		 setContentView(R.layout.levelscreen);

		 // Mode 0 keeps the file private to this app. A missing "levels" key gives 0, so a first
		 // run unlocks only level 1.
		 SharedPreferences settings = getSharedPreferences(filename, 0);
		 levelnumber = settings.getInt("levels", 0);	//load level number
	
		 Button btnL1 = (Button) findViewById(R.id.level1);			//level1
		 Button btnL2 = (Button) findViewById(R.id.level2);			//level2
		 Button btnL3 = (Button) findViewById(R.id.level3);			//level3
		 Button btnL4 = (Button) findViewById(R.id.level4);			//level4
		 Button btnL5 = (Button) findViewById(R.id.level5);			//level5
		 Button btnL6 = (Button) findViewById(R.id.level6);			//level6
		 Button btnL7 = (Button) findViewById(R.id.level7);			//level7
		 Button btnL8 = (Button) findViewById(R.id.level8);			//level8
		 Button btnL9 = (Button) findViewById(R.id.level9);			//level9
		 Button btnL10 = (Button) findViewById(R.id.level10);		//level10
		
		 Button btnLevelSelectBack = (Button) findViewById(R.id.levelscreenback);  //Back button of LevelSelect layout

		 ImageView imgL1 = (ImageView) findViewById(R.id.imgL1);	//image for level1
		 ImageView imgL2 = (ImageView) findViewById(R.id.imgL2);	//image for level2
		 ImageView imgL3 = (ImageView) findViewById(R.id.imgL3);	//image for level3
		 ImageView imgL4 = (ImageView) findViewById(R.id.imgL4);	//image for level4
		 ImageView imgL5 = (ImageView) findViewById(R.id.imgL5);	//image for level5
		 ImageView imgL6 = (ImageView) findViewById(R.id.imgL6);	//image for level6
		 ImageView imgL7 = (ImageView) findViewById(R.id.imgL7);	//image for level7
		 ImageView imgL8 = (ImageView) findViewById(R.id.imgL8);	//image for level8
		 ImageView imgL9 = (ImageView) findViewById(R.id.imgL9);	//image for level9
		 ImageView imgL10 = (ImageView) findViewById(R.id.imgL10);	//image for level10
		 
		/*******************************************Program For Sound effects *********************************************/

	//SoundPool for the click sound

         mySoundPool = new SoundPool( 4, AudioManager.STREAM_MUSIC, 0 );

         // The pool above plays on the music stream, with at most 4 sounds at once. Pointing the
         // volume keys at the same stream lets the player change the click volume while on this
         // screen.
         setVolumeControlStream( AudioManager.STREAM_MUSIC );

         // The ID is kept in a field so that all eleven click handlers play the same loaded click.
         sndChkChk =  mySoundPool.load( this, R.raw.chkchk, 1 );
         
		/*******************************************Sound Effect Program Ends *******************************************/

		// Check for the level Value and Show the reached Levels. Levels above it are GONE
		 btnLevelSelectBack.setEnabled(true); //Enable Back Button in LevelSelect Layout
		 // The back button is enabled and shown whatever the progress, so there is always a way
		 // out of this screen.
		 btnLevelSelectBack.setVisibility(View.VISIBLE); //The Back Button is Visible
		 // Each case n enables buttons 1 to n+1 and paints button n+1 gold. Buttons above it are
		 // set to GONE so they take no space. Images for levels 1 to n are shown, and the rest are
		 // set to INVISIBLE so they keep their space. A value outside 0-9 matches no case, which
		 // leaves every view as the layout defines it.
		 switch (levelnumber) //Switch Operator to Change The Variable of Levels
		 {
		 //Only Level 1 is shown
			 case 0:
				 btnL1.setEnabled(true);
				 // Case 0 has no cleared level, so all ten images stay hidden and only the first
				 // button remains.
				 btnL1.setBackgroundResource(R.drawable.fd_btn_gold); //gold Background for the current Level
				 btnL2.setEnabled(false);
				 btnL3.setEnabled(false);
				 btnL4.setEnabled(false);
				 btnL5.setEnabled(false);
				 btnL6.setEnabled(false);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
	
				 btnL2.setEnabled(false);
				 btnL3.setEnabled(false);
				 btnL4.setEnabled(false);
				 btnL5.setEnabled(false);
				 btnL6.setEnabled(false);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
				 
				 //Buttons of Levels 2-10 are GONE
				 btnL2.setVisibility(View.GONE);
				 btnL3.setVisibility(View.GONE);
				 btnL4.setVisibility(View.GONE);
				 btnL5.setVisibility(View.GONE);
				 btnL6.setVisibility(View.GONE);
				 btnL7.setVisibility(View.GONE);
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
	
				 imgL1.setVisibility(View.INVISIBLE); //imgL1 NOT Visible
				 imgL2.setVisibility(View.INVISIBLE); //imgL2 NOT Visible
				 imgL3.setVisibility(View.INVISIBLE); //imgL3 NOT Visible
				 imgL4.setVisibility(View.INVISIBLE); //imgL4 NOT Visible
				 imgL5.setVisibility(View.INVISIBLE); //imgL5 NOT Visible
				 imgL6.setVisibility(View.INVISIBLE); //imgL6 NOT Visible
				 imgL7.setVisibility(View.INVISIBLE); //imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE); //imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE); //imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE); //imgL10 NOT Visible
			 break;
		 //Levels 1-2 are shown in case:1
			 case 1:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
		    
				 // The gold background must stay on the same button whose handler checks
				 // levelnumber == 1, so the pressed look matches.
				 btnL2.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL3.setEnabled(false);
				 btnL4.setEnabled(false);
				 btnL5.setEnabled(false);
				 btnL6.setEnabled(false);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
	
				 btnL3.setVisibility(View.GONE);
				 btnL4.setVisibility(View.GONE);
				 btnL5.setVisibility(View.GONE);
				 btnL6.setVisibility(View.GONE);
				 btnL7.setVisibility(View.GONE);
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.INVISIBLE);//imgL2 NOT Visible
				 imgL3.setVisibility(View.INVISIBLE);//imgL3 NOT Visible
				 imgL4.setVisibility(View.INVISIBLE);//imgL4 NOT Visible
				 imgL5.setVisibility(View.INVISIBLE);//imgL5 NOT Visible
				 imgL6.setVisibility(View.INVISIBLE);//imgL6 NOT Visible
				 imgL7.setVisibility(View.INVISIBLE);//imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-3 are shown in case:2
			 case 2:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
		    
				 btnL3.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL4.setEnabled(false);
				 btnL5.setEnabled(false);
				 btnL6.setEnabled(false);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
	   
				 btnL4.setVisibility(View.GONE);
				 btnL5.setVisibility(View.GONE);
				 btnL6.setVisibility(View.GONE);
				 btnL7.setVisibility(View.GONE);
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
	
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.INVISIBLE);//imgL3 NOT Visible
				 imgL4.setVisibility(View.INVISIBLE);//imgL4 NOT Visible
				 imgL5.setVisibility(View.INVISIBLE);//imgL5 NOT Visible
				 imgL6.setVisibility(View.INVISIBLE);//imgL6 NOT Visible
				 imgL7.setVisibility(View.INVISIBLE);//imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-4 are shown in case:3
			 case 3: 
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
		    
				 btnL4.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL5.setEnabled(false);
				 btnL6.setEnabled(false);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
		   
				 btnL5.setVisibility(View.GONE);
				 btnL6.setVisibility(View.GONE);
				 btnL7.setVisibility(View.GONE);
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
		   
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.INVISIBLE);//imgL4 NOT Visible
				 imgL5.setVisibility(View.INVISIBLE);//imgL5 NOT Visible
				 imgL6.setVisibility(View.INVISIBLE);//imgL6 NOT Visible
				 imgL7.setVisibility(View.INVISIBLE);//imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-5 are shown in case:4 
			 case 4:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
				 btnL5.setEnabled(true);
		    
				 btnL5.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL6.setEnabled(false);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
		    
				 btnL6.setVisibility(View.GONE);
				 btnL7.setVisibility(View.GONE);
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.VISIBLE);//imgL4 Now Visible
				 imgL5.setVisibility(View.INVISIBLE);//imgL5 NOT Visible
				 imgL6.setVisibility(View.INVISIBLE);//imgL6 NOT Visible
				 imgL7.setVisibility(View.INVISIBLE);//imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-6 are shown in case:5 
			 case 5:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
				 btnL5.setEnabled(true);
				 btnL6.setEnabled(true);
		    
				 btnL6.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL7.setEnabled(false);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
		    
				 btnL7.setVisibility(View.GONE);
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.VISIBLE);//imgL4 Now Visible
				 imgL5.setVisibility(View.VISIBLE);//imgL5 Now Visible
				 imgL6.setVisibility(View.INVISIBLE);//imgL6 NOT Visible
				 imgL7.setVisibility(View.INVISIBLE);//imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-7 are shown in case:6 
			 case 6:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
				 btnL5.setEnabled(true);
				 btnL6.setEnabled(true);
				 btnL7.setEnabled(true);
		    
				 btnL7.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL8.setEnabled(false);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
		    
				 btnL8.setVisibility(View.GONE);
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.VISIBLE);//imgL4 Now Visible
				 imgL5.setVisibility(View.VISIBLE);//imgL5 Now Visible
				 imgL6.setVisibility(View.VISIBLE);//imgL6 Now Visible
				 imgL7.setVisibility(View.INVISIBLE);//imgL7 NOT Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-8 are shown in case:7 
			 case 7:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
				 btnL5.setEnabled(true);
				 btnL6.setEnabled(true);
				 btnL7.setEnabled(true);
				 btnL8.setEnabled(true);
		    
				 btnL8.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL9.setEnabled(false);
				 btnL10.setEnabled(false);
		    
				 btnL9.setVisibility(View.GONE);
				 btnL10.setVisibility(View.GONE);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.VISIBLE);//imgL4 Now Visible
				 imgL5.setVisibility(View.VISIBLE);//imgL5 Now Visible
				 imgL6.setVisibility(View.VISIBLE);//imgL6 Now Visible
				 imgL7.setVisibility(View.VISIBLE);//imgL7 Now Visible
				 imgL8.setVisibility(View.INVISIBLE);//imgL8 NOT Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//Levels 1-9 are shown in case:8 
			 case 8:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
				 btnL5.setEnabled(true);
				 btnL6.setEnabled(true);
				 btnL7.setEnabled(true);
				 btnL8.setEnabled(true);
				 btnL9.setEnabled(true);
		    
				 btnL9.setBackgroundResource(R.drawable.fd_btn_gold);
				 btnL10.setEnabled(false);
		    
				 btnL10.setVisibility(View.GONE);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.VISIBLE);//imgL4 Now Visible
				 imgL5.setVisibility(View.VISIBLE);//imgL5 Now Visible
				 imgL6.setVisibility(View.VISIBLE);//imgL6 Now Visible
				 imgL7.setVisibility(View.VISIBLE);//imgL7 Now Visible
				 imgL8.setVisibility(View.VISIBLE);//imgL8 Now Visible
				 imgL9.setVisibility(View.INVISIBLE);//imgL9 NOT Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			//All Levels are shown in case:9 
			 case 9:
			 {
				 btnL1.setEnabled(true);
				 btnL2.setEnabled(true);
				 btnL3.setEnabled(true);
				 btnL4.setEnabled(true);
				 btnL5.setEnabled(true);
				 btnL6.setEnabled(true);
				 btnL7.setEnabled(true);
				 btnL8.setEnabled(true);
				 btnL9.setEnabled(true);
				 btnL10.setEnabled(true);
		    
				 // Case 9 makes no visibility calls, so all ten buttons keep the visibility given
				 // in the layout. Images 1 to 9 are shown; level 10 is still the gold current level.
				 btnL10.setBackgroundResource(R.drawable.fd_btn_gold);
		    
				 imgL1.setVisibility(View.VISIBLE);//imgL1 Now Visible
				 imgL2.setVisibility(View.VISIBLE);//imgL2 Now Visible
				 imgL3.setVisibility(View.VISIBLE);//imgL3 Now Visible
				 imgL4.setVisibility(View.VISIBLE);//imgL4 Now Visible
				 imgL5.setVisibility(View.VISIBLE);//imgL5 Now Visible
				 imgL6.setVisibility(View.VISIBLE);//imgL6 Now Visible
				 imgL7.setVisibility(View.VISIBLE);//imgL7 Now Visible
				 imgL8.setVisibility(View.VISIBLE);//imgL8 Now Visible
				 imgL9.setVisibility(View.VISIBLE);//imgL9 Now Visible
				 imgL10.setVisibility(View.INVISIBLE);//imgL10 NOT Visible
			 } break;
			
		 } // switch Case
		 // Each level button follows the same pattern: show a pressed background, play the click,
		 // then start Play with that level's number, finMarker and time. These three extras are
		 // the whole per-level setup sent from here. Adding a level needs a new button, a new
		 // switch case and a new listener like this one.
		 btnL1.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v) 
			 {
				 // Uses the gold pressed variant only on the current level, where levelnumber
				 // equals the button number minus one. This matches the gold background set by the
				 // switch.
				 if (levelnumber == 0) 
				 {
					 btnL1.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
				 }
				 else
				 {
					 btnL1.setBackgroundResource(R.drawable.fd_btn_dwn);
				 }
				 btnL1.setGravity(Gravity.CENTER);
	             // Skips the click when load() gave 0. The Intent below is sent either way.
	             if( sndChkChk != 0 )

	            	 mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );

	             // Starting Play pauses this screen, and onPause then finishes it. The pressed
	             // background set above is never seen again.
	             Intent i = new Intent(LevelSelect.this, Play.class);
					// Level 1 sends finMarker 10 and time 10000. Later levels raise both, up to
					// finMarker 66 and time 40000 for level 10. Levels 4 and 5 share time 20000,
					// and levels 9 and 10 share 40000.
					i.putExtra("level", 1);
					i.putExtra("finMarker", 10);
					i.putExtra("time", 10000);
					startActivity(i);
			 }
		 });
		 // Same pattern as button 1. The gold pressed background is used when levelnumber is 1.
		 btnL2.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 1) 
			    {
			    	 btnL2.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			    }
			     else
			     {
			    	 btnL2.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
				 btnL2.setGravity(Gravity.CENTER);
	             if( sndChkChk != 0 )

	            	 mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );

				 Intent i = new Intent(LevelSelect.this, Play.class);
					i.putExtra("level", 2);
					i.putExtra("finMarker", 12);
					i.putExtra("time", 15000);
				 	startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 2.
		 btnL3.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 2) 
			     {
			    	 btnL3.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     	else
			     		btnL3.setBackgroundResource(R.drawable.fd_btn_dwn);
			     btnL3.setGravity(Gravity.CENTER);
		         //Working Sound Effect
		           if( sndChkChk != 0 )
		           mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );

			 Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 3);
				// finMarker rises from 12 to 17 here, while time rises from 15000 to 18000.
				i.putExtra("finMarker", 17);
				i.putExtra("time", 18000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 3.
		 btnL4.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 3) 
			     {
			    	 btnL4.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     else
			     {
			    	 btnL4.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
			     btnL4.setGravity(Gravity.CENTER);
		         //Working Sound Effect
		         if( sndChkChk != 0 )

		        	 mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 4);
				i.putExtra("finMarker", 20);
				i.putExtra("time", 20000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 4.
		 btnL5.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 4) 
			     {
			    	 btnL5.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     else
			     {
			    	 btnL5.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
			    	btnL5.setGravity(Gravity.CENTER);
		        //Working Sound Effect
		          if( sndChkChk != 0 )

		              mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 5);
				i.putExtra("finMarker", 23);
				// Same time as level 4 (20000), but finMarker goes from 20 to 23.
				i.putExtra("time", 20000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 5.
		 btnL6.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 5) 
			     {
			    	 btnL6.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     else
			     {
			    	 btnL6.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
			 btnL6.setGravity(Gravity.CENTER);
		          //Working Sound Effect
		        if( sndChkChk != 0 )

		        	mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 6);
				// finMarker jumps from 23 to 42 here, while time goes from 20000 to 30000.
				i.putExtra("finMarker", 42);
				i.putExtra("time", 30000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 6.
		 btnL7.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			{
			     if (levelnumber == 6) 
			     {
			    	 btnL7.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     else
			     {
			    	 btnL7.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
			     btnL7.setGravity(Gravity.CENTER);
	             //Working Sound Effect
			        if( sndChkChk != 0 )

	            		 mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 7);
				i.putExtra("finMarker", 53);
				i.putExtra("time", 35000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 7.
		 btnL8.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 7) 
			     {
			    	 btnL8.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     else
			     {
			    	 btnL8.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
			     btnL8.setGravity(Gravity.CENTER);
		         //Working Sound Effect
		        if( sndChkChk != 0 )

		        	mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 8);
				i.putExtra("finMarker", 60);
				i.putExtra("time", 37000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 8.
		 btnL9.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
				    if (levelnumber == 8) 
				    {
				    	 btnL9.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
				    }
				    else
				    {
				    	 btnL9.setBackgroundResource(R.drawable.fd_btn_dwn);
				    }
				 btnL9.setGravity(Gravity.CENTER);
			     //Working Sound Effect
				 if( sndChkChk != 0 )

			    	mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 9);
				i.putExtra("finMarker", 63);
				i.putExtra("time", 40000);
				startActivity(i);
		     }
		 });
		 // Same pattern. The gold pressed background is used when levelnumber is 9, which is the
		 // only value that shows this button.
		 btnL10.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			 {
			     if (levelnumber == 9) 
			     {
			    	 btnL10.setBackgroundResource(R.drawable.fd_btn_dwn_gold);
			     }
			     else
			     {
			    	 btnL10.setBackgroundResource(R.drawable.fd_btn_dwn);
			     }
			     btnL10.setGravity(Gravity.CENTER);
		         //Working Sound Effect
		         if( sndChkChk != 0 )

		        	 mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
			Intent i = new Intent(LevelSelect.this, Play.class);
				i.putExtra("level", 10);
				i.putExtra("finMarker", 66);
				// Same time as level 9 (40000); only finMarker rises, from 63 to 66.
				i.putExtra("time", 40000);
				startActivity(i);
		     }
		 });
             // The back button never uses the gold variant, because it is not tied to a level.
             btnLevelSelectBack.setOnClickListener(new OnClickListener() {
			 
			 public void onClick(View v)
			{
				btnLevelSelectBack.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnLevelSelectBack.setGravity(Gravity.CENTER);
			     //Working Sound Effect
					 if( sndChkChk != 0 )

		    			 mySoundPool.play( sndChkChk, 1, 1, 0, 0, 1 );
					// Ends this screen and returns to the activity below it. No progress is
					// written here.
					finish();
		     }
		 });
		} // onCreate
	} // class
