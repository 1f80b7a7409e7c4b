/*
 * Runs one timed level of a scrolling dodge game: the player drags a finger downward to scroll
 * spikes and gems past, loses a life on each spike touched and gets a few seconds of gem mode from
 * a gem, until the scrolled distance reaches a goal. A drawing thread in OurView plays a timed
 * Ready, Set, Dash intro, then enables touch, starts the countdown and redraws the background, the
 * nodes of MyLinkedList, the goal image and the progress bar in a loop. onTouch on the UI thread
 * moves the shared node positions, movedAmount and y, which the drawing thread reads without
 * locking. The countdown updates lngTime each second and calls loseGame at zero; three spike hits
 * also lose, and reaching finMarker wins.
 */
package finger.dash.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public class Play extends Activity implements View.OnTouchListener {

	OurView v;
	Display display;
	/**
	 * dy is the Y of the previous touch event, my the Y of the current move, and cy the downward
	 * movement of the last move, clamped at zero; spikeHit counts spikes touched, and three ends
	 * the game; countDown is the full level time in milliseconds from the intent.
	 */
	private int level, Scrwidth, Scrheight, dy, my, cy, spikePercentage = 0,
			countDown = 0, spikeHit = 0;
	/**
	 * finMarker is the goal distance in pixels, and movedAmount is the total downward scroll so
	 * far in the same units.
	 */
	float finMarker, movedAmount;
	SharedPreferences someData;
	Bitmap spike, myCake, bGem;
	/**
	 * senseTouch gates onTouch and is true only between the end of the intro and a win, loss or
	 * pause; slidingNoise lets the swish sound play once per finger stroke.
	 */
	boolean senseTouch = false, gemMode = false, slidingNoise = true;
	/**
	 * Vertical offset of the tiled background, wrapped back to 0 once it passes the bitmap height.
	 */
	private int y;
	MyLinkedList ItemList;
	SoundPool mySoundPool;
	/**
	 * Sound IDs returned by SoundPool.load; sndClockTickChecker keeps the tick ID so sndClockTick
	 * can be zeroed after one play and restored later.
	 */
	int sndShh, sndSpikeHit, sndRdy, sndSet, sndDash, sndOuch, sndGemMode,
			sndYouLose, sndYouWin, sndEndGem, sndClockTick,
			sndClockTickChecker = 0;
	myCountDownTimer gameTime;
	/**
	 * lngTime is the whole seconds left on the clock; gemTime is the lngTime value at which gem
	 * mode ends.
	 */
	long gemTime, lngTime;
	/**
	 * The screen is treated as 5 columns by 7 rows, and each spike or gem bitmap fills one cell.
	 */
	static final int ScreenRatioW = 5, ScreenRatioH = 7;
	Node aNode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Hide the status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// These preferences supply the "theme" and the highest cleared level under "levels".
		someData = getSharedPreferences(LevelSelect.filename, 0);
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sndShh = mySoundPool.load(this, R.raw.shh2, 1);
		sndSpikeHit = mySoundPool.load(this, R.raw.spikehit, 1);
		sndRdy = mySoundPool.load(this, R.raw.readyfd, 1);
		sndSet = mySoundPool.load(this, R.raw.setfd, 1);
		sndDash = mySoundPool.load(this, R.raw.dashfd3, 1);
		sndOuch = mySoundPool.load(this, R.raw.ouch, 1);
		sndGemMode = mySoundPool.load(this, R.raw.gemmode, 1);
		sndYouLose = mySoundPool.load(this, R.raw.youlose, 1);
		sndYouWin = mySoundPool.load(this, R.raw.youwin, 1);
		sndEndGem = mySoundPool.load(this, R.raw.doorbellsound, 1);
		sndClockTick = mySoundPool.load(this, R.raw.clockticking, 1);
		sndClockTickChecker = sndClockTick;
		countDown = extras.getInt("time");
		// Whole seconds, so 30000 ms gives 30.
		lngTime = extras.getInt("time") / 1000;
		ItemList = new MyLinkedList();
		aNode = new Node();
		display = getWindowManager().getDefaultDisplay();
		// Screen size must be read before OurView is built, because its constructor scales every
		// bitmap from it.
		Scrwidth = display.getWidth();
		Scrheight = display.getHeight();
		// Built here but not started; the drawing thread starts it after the intro.
		gameTime = new myCountDownTimer(countDown, 1000);
		v = new OurView(this);
		v.setOnTouchListener(this);
		setContentView(v);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling keeps onFinish from calling loseGame once the activity is gone.
		gameTime.cancel();
		mySoundPool.release();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The drawing thread may start the clock as it leaves the intro, so it is stopped first.
		// The clock goes on from the seconds left once the intro has played again.
		v.pause();
		gameTime.cancel();
		// CountDownTimer cannot be resumed, so a new one is built; since lngTime is truncated,
		// 17.8 s left becomes 17000 ms.
		gameTime = new myCountDownTimer(lngTime * 1000, 1000);
		senseTouch = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// resume starts a new drawing thread, which replays the intro and then starts gameTime.
		gameTime.cancel();
		v.resume();
	}

	/**
	 * SurfaceView drawn by its own thread; isItOK keeps both loops in run going and is cleared by
	 * pause.
	 */
	public class OurView extends SurfaceView implements Runnable {
		Thread t = null;
		SurfaceHolder holder;
		boolean isItOK = false;
		Canvas c;
		Paint Wpaint = new Paint(), scrollPaint = new Paint(),
				progRectL = new Paint(), clearBlue = new Paint(),
				timePaint = new Paint(), timerBoxPaint = new Paint();
		Bitmap woodFloor, smlSpike;

		public OurView(Context context) {
			super(context);
			Bundle myBundle = getIntent().getExtras();
			level = myBundle.getInt("level");
			finMarker = myBundle.getInt("finMarker");
			// The intent gives the goal in screen heights, so 10 on a 1920-pixel screen becomes
			// 19200 px.
			finMarker *= Scrheight;
			spikePercentage = determineSpikePercentage(level);
			holder = getHolder();
			setMyImagesAndHitMode();
			setMyCake();
			// Takes the spikePercentage computed just above, so determineSpikePercentage has to
			// run first.
			ItemList.InitItemList(ScreenRatioH, ScreenRatioW, Scrwidth,
					Scrheight, spikePercentage);

			Wpaint.setShadowLayer(8, 1, 1, Color.GRAY);
			Wpaint.setStyle(Paint.Style.FILL);
			Wpaint.setTypeface(Typeface.DEFAULT_BOLD);
			Wpaint.setTextSize(Scrwidth / 11);
			// Translucent blue laid over the whole screen during gem mode.
			clearBlue.setARGB(40, 0, 0, 255);
			progRectL.setStyle(Paint.Style.FILL);
			progRectL.setARGB(200, 0, 0, 0);
			scrollPaint.setColor(Color.WHITE);
			scrollPaint.setTypeface(Typeface.DEFAULT_BOLD);
			scrollPaint.setTextSize(Scrwidth / 20);
			timePaint.setColor(Color.WHITE);
			timePaint.setTypeface(Typeface.DEFAULT_BOLD);
			timePaint.setTextSize(Scrwidth / 11);
			timerBoxPaint.setColor(Color.BLACK);
		}

		/**
		 * Chooses background, obstacle, small obstacle and gem bitmaps by the "theme" preference;
		 * a theme other than 0, 1 or 2 assigns none of them.
		 */
		private void setMyImagesAndHitMode() {
			switch (someData.getInt("theme", 0)) {
			case 0:
				woodFloor = BitmapFactory.decodeResource(getResources(),
						R.drawable.wood_floor);
				// Twice the screen height, so run can draw two copies and scroll them as one
				// strip.
				woodFloor = Bitmap.createScaledBitmap(woodFloor, Scrwidth,
						Scrheight * 2, true);
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.spike);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				smlSpike = BitmapFactory.decodeResource(getResources(),
						R.drawable.spike);
				// One third of a grid cell in each direction; drawUtilities stacks these as the
				// remaining-hit icons.
				smlSpike = Bitmap.createScaledBitmap(spike,
						(Scrwidth / ScreenRatioW) / 3,
						(Scrheight / ScreenRatioH) / 3, true);
				bGem = BitmapFactory.decodeResource(getResources(),
						R.drawable.fd_bluegem);
				bGem = Bitmap.createScaledBitmap(bGem, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;
			case 1:
				woodFloor = BitmapFactory.decodeResource(getResources(),
						R.drawable.background_road);
				woodFloor = Bitmap.createScaledBitmap(woodFloor, Scrwidth,
						Scrheight * 2, true);
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.car);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				smlSpike = BitmapFactory.decodeResource(getResources(),
						R.drawable.car);
				smlSpike = Bitmap.createScaledBitmap(spike,
						(Scrwidth / ScreenRatioW) / 3,
						(Scrheight / ScreenRatioH) / 3, true);
				bGem = BitmapFactory.decodeResource(getResources(),
						R.drawable.fd_bluegem);
				bGem = Bitmap.createScaledBitmap(bGem, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;
			case 2:
				woodFloor = BitmapFactory.decodeResource(getResources(),
						R.drawable.grass);
				woodFloor = Bitmap.createScaledBitmap(woodFloor, Scrwidth,
						Scrheight * 2, true);
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.rock);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				smlSpike = BitmapFactory.decodeResource(getResources(),
						R.drawable.rock);
				smlSpike = Bitmap.createScaledBitmap(spike,
						(Scrwidth / ScreenRatioW) / 3,
						(Scrheight / ScreenRatioH) / 3, true);
				bGem = BitmapFactory.decodeResource(getResources(),
						R.drawable.fd_bluegem);
				bGem = Bitmap.createScaledBitmap(bGem, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;
			}
		}

		/**
		 * Picks the goal image for levels 1 to 10, with one shared image for any other level, then
		 * scales it to half the screen width and a quarter of its height.
		 */
		private void setMyCake() {
			switch (level) {
			case 1:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.brownie);
				break;
			case 2:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.pizza);
				break;
			case 3:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.eggs);
				break;
			case 4:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.sausage);
				break;
			case 5:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.pancake);
				break;
			case 6:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.sammich);
				break;
			case 7:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.popchicken);
				break;
			case 8:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.chinese);
				break;
			case 9:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.chocmilk);
				break;
			case 10:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.cupcake);
				break;
			default:
				myCake = BitmapFactory.decodeResource(getResources(),
						R.drawable.cam_angry2);
				break;
			}
			myCake = Bitmap.createScaledBitmap(myCake, Scrwidth / 2,
					Scrheight / 4, true);
		}

		@Override
		public void run() {
			// This loop body runs once because of the break at its end; it exists so the intro
			// waits for a valid surface and is skipped if pause clears isItOK. The four frames
			// hold for 2 s, 1.5 s, 1.5 s and 0.5 s, about 5.5 s in all.
			while (isItOK) {
				if (!holder.getSurface().isValid()) {
					continue;
				}
				c = holder.lockCanvas();
				c.drawARGB(155, 155, 155, 10);
				c.drawBitmap(woodFloor, 0, 0, null);
				drawAllNodes(c);
				// countDown is the full level time, so this shows the starting time rather than
				// the time left.
				c.drawText("Time: " + countDown / 1000 + " Seconds", (Scrwidth
						/ 2 - (Wpaint.measureText("Time: 00 Seconds") / 2)),
						(Scrheight / 2), Wpaint);
				drawUtilities(c);
				holder.unlockCanvasAndPost(c);
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				c = holder.lockCanvas();
				c.drawARGB(155, 155, 155, 10);
				c.drawBitmap(woodFloor, 0, 0, null);
				drawAllNodes(c);
				mySoundPool.play(sndRdy, 1, 1, 0, 0, 1);
				c.drawText("Ready", (Scrwidth / 2 - (Wpaint
						.measureText("Ready") / 2)), (Scrheight / 2), Wpaint);
				drawUtilities(c);
				holder.unlockCanvasAndPost(c);
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				c = holder.lockCanvas();
				c.drawARGB(155, 155, 155, 10);
				c.drawBitmap(woodFloor, 0, 0, null);
				drawAllNodes(c);
				mySoundPool.play(sndSet, 1, 1, 0, 0, 1);
				c.drawText("Set", (Scrwidth / 2 - (Wpaint.measureText("Set") / 2)),
						(Scrheight / 2), Wpaint);
				drawUtilities(c);
				holder.unlockCanvasAndPost(c);

				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				c = holder.lockCanvas();
				c.drawARGB(155, 155, 155, 10);
				c.drawBitmap(woodFloor, 0, 0, null);
				drawAllNodes(c);
				mySoundPool.play(sndDash, 1, 1, 0, 0, 1);
				c.drawText("Dash", (Scrwidth / 2 - (Wpaint.measureText("Dash") / 2)),
						(Scrheight / 2), Wpaint);
				drawUtilities(c);
				holder.unlockCanvasAndPost(c);

				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				break;
			}

			senseTouch = true;
			gameTime.start();
			// Redraws continuously with no sleep until pause clears isItOK.
			while (isItOK) {
				if (!holder.getSurface().isValid()) {
					continue;
				}
				c = holder.lockCanvas();
				c.drawARGB(255, 255, 255, 10);

				if (y > woodFloor.getHeight()) {
					y = 0;
				}
				// Drawing a second copy one bitmap height above fills the gap left as the first
				// copy scrolls down.
				c.drawBitmap(woodFloor, 0, y, null);
				c.drawBitmap(woodFloor, 0, y - woodFloor.getHeight(), null);
				// The goal's top sits finMarker - movedAmount above 8% of screen height; with
				// finMarker 19200 and 18000 moved it is 1200 px too high to see, and it reaches
				// the 8% line when movedAmount equals finMarker.
				c.drawBitmap(myCake, Scrwidth / 2 - (myCake.getWidth() / 2),
						(float) (-(finMarker - movedAmount) + .08 * Scrheight),
						null);
				drawAllNodes(c);
				drawUtilities(c);

				if (gemMode) {
					c.drawRect(0, 0, Scrwidth, Scrheight, clearBlue);
					c.drawText("GEM MODE: " + (lngTime - gemTime),
							(Scrwidth / 2 - (Wpaint.measureText("000 00000 0") / 2)),
							(Scrheight / 2), Wpaint);
					// Fires when two seconds of gem mode remain; zeroing sndClockTick stops every
					// later frame from replaying the tick.
					if (gemTime == (lngTime - 2)) {
						if (sndClockTick != 0) {
							mySoundPool.play(sndClockTick, 1, 1, 0, 0, 1);
							sndClockTick = 0;
						}
					}

					// With gemTime set to lngTime - 5 at pickup, a gem at 40 s gives gemTime 35,
					// so the overlay counts 5 down to 0 and this runs once lngTime reaches 35.
					if (gemTime >= lngTime) {
						gemMode = false;
						sndClockTick = sndClockTickChecker;
						mySoundPool.play(sndEndGem, 1, 1, 0, 0, 1);
						resetSpike();
						bGem = BitmapFactory.decodeResource(getResources(),
								R.drawable.fd_bluegem);
						bGem = Bitmap.createScaledBitmap(bGem, Scrwidth / ScreenRatioW,
								Scrheight / ScreenRatioH, true);
					}
				}
				holder.unlockCanvasAndPost(c);
			}
		}

		/**
		 * Reloads the obstacle bitmap for the current theme after gem mode swapped in the flat
		 * image.
		 */
		private void resetSpike() {
			switch (someData.getInt("theme", 0)) {
			case 0:
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.spike);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;
			case 1:
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.car);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;
			case 2:
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.rock);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;
			}
		}

		/**
		 * The progress bar on the left is 5% of screen width and rises with movedAmount /
		 * finMarker; 4800 of 19200 gives 25%, with its top at 0.75 of the screen height. The hit
		 * icons show 3 - spikeHit small obstacles, and none once spikeHit is 3 or more.
		 */
		private void drawUtilities(Canvas c) {
			c.drawRect(
					0,
					(Scrheight - (movedAmount / finMarker * Scrheight)),
					(float) (.05 * Scrwidth),
					Scrheight,
					progRectL);
			c.drawText(
					Math.round(100 * (movedAmount / finMarker)) + "%",
					0,
					(Scrheight - (movedAmount / finMarker * Scrheight)),
					scrollPaint);
			c.drawRect((Scrwidth - timePaint.measureText("000s")), 0, Scrwidth,
					(float) (Scrheight * .08), timerBoxPaint);
			c.drawText(lngTime + "s",
					(Scrwidth - timePaint.measureText("00s")),
					(float) (.06 * Scrheight), timePaint);

			switch (spikeHit) {
			case 0:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				c.drawBitmap(smlSpike, 0,
						(float) (Scrheight * .08) + smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08)
						+ smlSpike.getHeight() + smlSpike.getHeight(), null);
				break;
			case 1:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				c.drawBitmap(smlSpike, 0,
						(float) (Scrheight * .08) + smlSpike.getHeight(), null);

				break;
			case 2:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				break;
			}
		}

		/**
		 * Walks the list from its head with a do-while, so the head must exist; 's' draws an
		 * obstacle, 'g' a gem, and any other character, such as the 'x' set after a hit, draws
		 * nothing.
		 */
		private void drawAllNodes(Canvas c) {
			aNode = ItemList.getHead();
			do {
				switch (aNode.getaChar()) {
				case 's':
					c.drawBitmap(spike, aNode.getX(), aNode.getY(), null);
					break;
				case 'g':
					c.drawBitmap(bGem, aNode.getX(), aNode.getY(), null);
					break;
				}
				aNode = aNode.getNext();
			} while (aNode != null);
		}

		/**
		 * Clearing the flag and joining makes the drawing thread finish its loop before onPause
		 * goes on to replace gameTime.
		 */
		public void pause() {
			isItOK = false;
			try {
				t.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			t = null;
		}

		/**
		 * A Thread cannot be started twice, so each resume makes a new one.
		 */
		public void resume() {
			isItOK = true;
			t = new Thread(this);
			t.start();
		}

	}

	/**
	 * Records this level in "levels" only when it is at least the stored value; with no stored
	 * value the default equals level, so the first win always saves. With 4 stored, winning level
	 * 5 saves 5 and winning level 3 changes nothing.
	 */
	public void winGame() {
		mySoundPool.play(sndYouWin, 1, 1, 0, 0, 1);
		gameTime.cancel();
		senseTouch = false;
		if (level >= someData.getInt("levels", level)) {
			SharedPreferences.Editor editor = someData.edit();
			editor.putInt("levels", level);
			editor.commit();
		}
		Intent j = new Intent(this, WinScreen.class);
		j.putExtra("level", level);
		try {
			// Blocks the calling thread for one second after the win sound starts, before the next
			// screen opens.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		startActivity(j);
		finish();
	}

	public void loseGame() {
		mySoundPool.play(sndYouLose, 1, 1, 0, 0, 1);
		gameTime.cancel();
		senseTouch = false;
		Intent i = new Intent(this, LoseScreen.class);
		i.putExtra("level", level);
		// Turns the pixel goal back into screen heights, so 19200 on a 1920-pixel screen is passed
		// as 10; countDown is the full starting time, not the time left.
		i.putExtra("finMarker", (int) (finMarker / Scrheight));
		i.putExtra("time", countDown);
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		startActivity(i);
		finish();
	}

	/**
	 * onTick stores the remaining whole seconds that the timer box and gem mode read, and onFinish
	 * ends the game as a loss.
	 */
	public class myCountDownTimer extends CountDownTimer {
		public myCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			loseGame();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			lngTime = millisUntilFinished / 1000;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent me) {
		if (senseTouch) {
			switch (me.getAction()) {
			case MotionEvent.ACTION_DOWN:
				dy = (int) me.getY();
				cy = 0;
				my = 0;
				break;
			case MotionEvent.ACTION_UP:
				dy = 0;
				cy = 0;
				slidingNoise = true;
				break;
			case MotionEvent.ACTION_MOVE:
				my = (int) me.getY();
				cy = my - dy;
				dy = my;
				if (cy < 0) {
					cy = 0;
				}
				if (slidingNoise) {
					// The swish plays on the first move of a stroke that goes more than 5 px, then
					// waits for ACTION_UP to rearm it.
					if (cy > 5) {
						mySoundPool.play(sndShh, 1, 1, 0, 0, 1);
						slidingNoise = false;
					}
				}
				break;
			default:
				break;
			}

			// Every node moves down by cy, and a node pushed past the bottom is sent back above
			// the top.
			Node aNode = ItemList.getHead();
			do {

				if (cy > 0) {
					aNode.setY(cy + aNode.getY());
				}

				if (aNode.getY() >= Scrheight) {
					// On a 1920-pixel screen a node at 1950 goes to 30 minus one obstacle height,
					// and setNewChar picks its new kind using spikePercentage.
					aNode.setY((aNode.getY() % Scrheight) - spike.getHeight());
					aNode.setNewChar(spikePercentage);
				}

				if (!gemMode) {
					if (aNode.getaChar() == 's' || aNode.getaChar() == 'g') {
						Rect aNodeRect = new Rect(aNode.getX(), aNode.getY(),
								aNode.getX() + aNode.getWidth(),
								aNode.getY() + aNode.getHeight());
						// The touch becomes a zero-size rectangle, so Rect.intersects holds only
						// for a point strictly inside the node's bounds.
						Rect aTouchRect = new Rect((int) me.getX(),
								(int) me.getY(), (int) me.getX(),
								(int) me.getY());
						if (Rect.intersects(aNodeRect, aTouchRect)) {
							if (aNode.getaChar() == 's') {
								mySoundPool.play(sndSpikeHit, 1, 1, 0, 0, 1);
								mySoundPool.play(sndOuch, 1, 1, 0, 0, 1);
								// Marking the node 'x' keeps it from counting again and from being
								// drawn until it is recycled.
								aNode.setaChar('x');
								spikeHit++;
								if (spikeHit >= 3) {
									loseGame();
								}
							} else if (aNode.getaChar() == 'g') {
								gemMode = true;
								// gemTime is set 5 below the clock, giving five seconds of gem
								// mode as lngTime counts down.
								gemTime = lngTime - 5;
								aNode.setaChar('x');
								// During gem mode both obstacles and gems are drawn with the flat
								// image; the check above skips collisions until gem mode ends.
								spike = BitmapFactory.decodeResource(
										getResources(), R.drawable.fd_flatspike);
								spike = Bitmap.createScaledBitmap(spike,
										Scrwidth / ScreenRatioW, Scrheight / ScreenRatioH, true);
								bGem = BitmapFactory.decodeResource(
										getResources(), R.drawable.fd_flatspike);
								bGem = Bitmap.createScaledBitmap(bGem,
										Scrwidth / ScreenRatioW, Scrheight / ScreenRatioH, true);
								mySoundPool.play(sndGemMode, 1, 1, 0, 0, 1);
							}
						}
					}
				}
				aNode = aNode.getNext();
			} while (aNode != null);

			// Checks movedAmount before this event's cy is added, so the win fires on the touch
			// event after the goal is reached.
			if (movedAmount >= finMarker) {
				winGame();
			}

			y += cy;
			movedAmount += cy;
			return true;
		}
		return false;
	}

	/**
	 * Levels 1 to 10 map to 10% through 55% in steps of 5, so level 4 gives 25; any other level
	 * gives 0.
	 */
	private int determineSpikePercentage(int Level) {
		switch (Level) {
		case 1:
			return 10;
		case 2:
			return 15;
		case 3:
			return 20;
		case 4:
			return 25;
		case 5:
			return 30;
		case 6:
			return 35;
		case 7:
			return 40;
		case 8:
			return 45;
		case 9:
			return 50;
		case 10:
			return 55;
		default:
			return 0;
		}
	}

}
