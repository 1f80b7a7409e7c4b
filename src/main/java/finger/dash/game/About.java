/*
 * Lets the player pick one of three visual themes and open the app's store listing. The choice is
 * kept as the int "theme" (0, 1 or 2) and a boolean "rated" in the "myFile" shared preferences.
 * onCreate loads the click sound, registers this class as the radio group's listener and then
 * calls ShowThemes. Its setChecked call reaches onCheckedChanged, so the saved theme is written
 * back and its preview images load as the screen opens. Leaving the screen by any route finishes
 * it, and onDestroy frees the sound pool.
 */
package finger.dash.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

public class About extends Activity implements OnClickListener, OnCheckedChangeListener
{
	int sndChkChk = 0;
	SoundPool mySoundPool;
	SharedPreferences someData;
	RadioGroup themeList;
	Bitmap bmbgSelect, bmspikeSelect;
	ImageView spikeSelect, bgSelect;
	RadioButton carsAndRoad, woodFloorAndSpike, rockandgrass;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		someData = getSharedPreferences("myFile", 0);
		
		Button btnAboutBack = (Button) findViewById(R.id.btnAboutBack);
		Button btnRate = (Button) findViewById(R.id.btnRate);
		spikeSelect = (ImageView) findViewById(R.id.ivSpike);
		bgSelect = (ImageView) findViewById(R.id.ivBackground);
		
		// Up to 4 simultaneous streams on the music stream. setVolumeControlStream ties the
		// hardware volume keys to that same stream.
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sndChkChk = mySoundPool.load(this, R.raw.chkchk, 1);
        
        if(!someData.getBoolean("rated", false))
        {
        	Toast askToRate = Toast.makeText(this, "Rate to get a free theme!", Toast.LENGTH_LONG);
            askToRate.setGravity(Gravity.CENTER, 0, 0);
            askToRate.show();
        }
        
		themeList = (RadioGroup) findViewById(R.id.radioGroupTheme);
		carsAndRoad = (RadioButton) findViewById(R.id.radcarsandroad);
		woodFloorAndSpike = (RadioButton) findViewById(R.id.radspikesandwoodtheme);
		rockandgrass = (RadioButton) findViewById(R.id.radrocksandgrass);
		// Must be registered before ShowThemes, so that checking the saved button already loads
		// the preview images.
		themeList.setOnCheckedChangeListener(this);
		
		ShowThemes();
		
		btnAboutBack.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				btnAboutBack.setBackgroundResource(R.drawable.fd_btn_dwn);
				btnAboutBack.setGravity(Gravity.CENTER); 
				// Plays once at full volume on both channels and at normal speed (priority 0, loop
				// 0, rate 1); an ID of 0 means load never assigned one.
				if(sndChkChk != 0)
	                mySoundPool.play(sndChkChk, 1, 1, 0, 0, 1);
				finish();
			}
		});
		
		btnRate.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=finger.dash.game");
				startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
				// The flag is set as soon as the store page is launched, whether or not a rating
				// follows. Because onPause then finishes this screen, the next visit runs
				// ShowThemes again and shows the unlocked cars-and-road option.
				Editor editor = someData.edit();
				editor.putBoolean("rated", true);
				editor.commit();
			}
		});
	}
	
	private void ShowThemes()
	{
		woodFloorAndSpike.setVisibility(View.VISIBLE);
		rockandgrass.setVisibility(View.VISIBLE);
		
		// Cars-and-road stays hidden until "rated" is true; INVISIBLE rather than GONE keeps its
		// space in the layout.
		if(someData.getBoolean("rated", false))
			carsAndRoad.setVisibility(View.VISIBLE);
		else
			carsAndRoad.setVisibility(View.INVISIBLE);
		
		// The default 0 checks wood floor and spikes when no theme is stored; any value other than
		// 0, 1 or 2 checks nothing and leaves the previews empty.
		switch(someData.getInt("theme", 0))
		{
		case 0:
			woodFloorAndSpike.setChecked(true);
			break;
		case 1:
			carsAndRoad.setChecked(true);
			break;
		case 2:
			rockandgrass.setChecked(true);
			break;
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishing on pause keeps this screen out of the back stack, for example once the store
		// page has opened.
		finish();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mySoundPool.release();
	}
	
	@Override
	public void onCheckedChanged(RadioGroup themegroup, int themecheckid)
	{
		Editor editor = someData.edit();
		// Each case decodes its preview pair and commits the theme number at once. An id of -1,
		// sent when the group is cleared, falls to default, and the bitmaps keep their last values
		// (null on a first call).
		switch(themecheckid)
		{
		case R.id.radspikesandwoodtheme:
			bmbgSelect = BitmapFactory.decodeResource(getResources(), R.drawable.wood_floor_small);
			bmspikeSelect = BitmapFactory.decodeResource(getResources(), R.drawable.spike);
			editor.putInt("theme", 0);
			editor.commit();
			System.out.println("spikesandwood");
			break;
		case R.id.radcarsandroad:
			bmbgSelect = BitmapFactory.decodeResource(getResources(), R.drawable.background_road);
			bmspikeSelect = BitmapFactory.decodeResource(getResources(), R.drawable.car);
			editor.putInt("theme", 1);
			editor.commit();
			System.out.println("carsandroad");
			break;
		case R.id.radrocksandgrass:
			bmbgSelect = BitmapFactory.decodeResource(getResources(), R.drawable.grass);
			bmspikeSelect = BitmapFactory.decodeResource(getResources(), R.drawable.rock);
			editor.putInt("theme", 2);
			editor.commit();
			System.out.println("rocksandgrass");
			break;
		default:
			System.out.println("bad radbutton");
			break;
		}
		
		spikeSelect.setImageBitmap(bmspikeSelect);
		bgSelect.setImageBitmap(bmbgSelect);
	}
	@Override
	public void onClick(View v) {
		
	}
}
