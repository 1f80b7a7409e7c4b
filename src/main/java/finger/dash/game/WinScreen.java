/*
 * Shows the reward screen after a level is won. onCreate reads the "level" int from the launching
 * intent, picks a message and a pair of food bitmaps for that level, and sets up two click
 * handlers. Tapping the picture swaps in the bitten bitmap and plays a sound. Tapping the button
 * shows its pressed look, plays a second sound and opens LevelSelect. One SoundPool is created in
 * onCreate, shared by both handlers and released in onDestroy, and onPause finishes the activity,
 * so any pause ends this screen.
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

public class WinScreen extends Activity
{
	/**
	 * Both bitmaps are kept as fields because the picture's click handler reads foodBite after
	 * onCreate has returned.
	 */
	Bitmap foodFull, foodBite;
	TextView winMessage;
	/**
	 * The sound IDs start at 0, and both click handlers skip playback while an ID is still 0.
	 */
	int level, sndChkChk = 0, sndEatSound = 0;
	SoundPool mySoundPool;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winscreen);
		final Button btnNext = (Button)findViewById(R.id.btnNext);
		
		// Allows up to 4 sounds to play at once on the music stream.
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// Points the hardware volume keys at the same music stream the pool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sndChkChk = mySoundPool.load(this, R.raw.chkchk, 1);
		sndEatSound = mySoundPool.load(this, R.raw.eatsound, 1);

		Bundle extras = getIntent().getExtras(); 
    	// The launching intent must carry extras. A missing "level" key gives 0, which falls to
    	// the default case below.
    	level = extras.getInt("level");
        
        winMessage = (TextView)findViewById(R.id.winmessage);
        
        final ImageView imgFood = (ImageView)findViewById(R.id.winPic);
        
        // Levels 1 to 9 build the message from the level number. Level 10 has its own closing
        // message. Any other value shows the same image as both the full and bitten picture, so
        // tapping it changes nothing visible.
        switch(level)
        {
        	case 1:
        		winMessage.setText("You beat level " + level + "! You win a Brownie! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.brownie);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.browniebite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        
        	case 2:
        		winMessage.setText("You beat level " + level + "! You win Pizza! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.pizza);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.pizzabite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 3:
        		winMessage.setText("You beat level " + level + "! You win Eggs! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.eggs);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.eggsbite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 4:
        		winMessage.setText("You beat level " + level + "! You win some Sausage! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.sausage);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.sausagebite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 5:
        		winMessage.setText("You beat level " + level + "! You win Pancakes! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.pancake);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.pancakebite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 6:
        		winMessage.setText("You beat level " + level + "! You win a Sammich! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.sammich);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.sammichbite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 7:
        		winMessage.setText("You beat level " + level + "! You win a Popcorn Chicken Wrap! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.popchicken);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.popchickenbite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 8:
        		winMessage.setText("You beat level " + level + "! You win Chinese Food! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.chinese);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.chinesebite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 9:
        		winMessage.setText("You beat level " + level + "! You win Chocolate Milk! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.chocmilk);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.chocmilkbite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	case 10:
        		winMessage.setText("Congratulations! You beat Finger Dash! " +
        							"You win a cupcake! 'Click to eat'");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.cupcake);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.cupcakebite);
        		imgFood.setImageBitmap(foodFull);
        		break;
        		
        	default:
        		winMessage.setText("You beat level " + level + "! If you see this, then the " +
        							"programmer has made a mistake somewhere. oops!");
        		foodFull = BitmapFactory.decodeResource(getResources(), R.drawable.cam_angry);
        		foodBite = BitmapFactory.decodeResource(getResources(), R.drawable.cam_angry);
        		imgFood.setImageBitmap(foodFull);
        		break;
        }
        
        // The first tap replaces the full picture with the bitten one. Later taps set the same
        // bitmap again but still replay the eating sound.
        imgFood.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				imgFood.setImageBitmap(foodBite);
				if(sndEatSound != 0) { mySoundPool.play(sndEatSound, 1.0f, 1.0f, 0, 0, 1.0f); }
			}
        	
        });
        
		btnNext.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View arg0) {
				// The pressed background and centred gravity stay on the button until onRestart
				// puts back the normal style.
				btnNext.setBackgroundResource(R.drawable.fd_btn_dwn); 
				btnNext.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				if(sndChkChk != 0) { mySoundPool.play(sndChkChk, 1.0f, 1.0f, 0, 0, 1.0f); }
				// Opening LevelSelect pauses this activity, and onPause then finishes it, so it is
				// taken off the back stack.
				Intent i = new Intent(WinScreen.this, LevelSelect.class);
				startActivity(i);
			}
		});
    }
    
    protected void onRestart()
    {
		super.onRestart();
		// The button is looked up again because onCreate only kept it in a local variable. The
		// normal background and horizontal-only gravity undo the pressed look set by the click
		// handler.
		Button btnNext = (Button)findViewById(R.id.btnNext);
		btnNext.setBackgroundResource(R.drawable.fd_btn); 
		btnNext.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    }
    
    protected void onPause()
    {
    	super.onPause();
    	// Finishing here means the win screen is shown at most once per launch. A new intent with
    	// a level is needed to show it again.
    	finish();   	
    }
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// Frees the loaded sounds. No handler can play after this, because the activity is already
    	// finished.
    	mySoundPool.release();
    }

} // end WinScreen class
