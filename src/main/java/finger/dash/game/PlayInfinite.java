package finger.dash.game;

import android.app.Activity;
import android.content.Context;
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
import android.view.WindowManager.LayoutParams;

public class PlayInfinite extends Activity implements View.OnTouchListener {
	static final int ScreenRatioW = 5; // divide the width into 5 columns
	static final int ScreenRatioH = 7;// divide the height into 7 rows !IMPORTANT SET THIS TO 7
	OurView v;
	Node aNode;
	MyLinkedList ItemList;
	SoundPool mySoundPool;
	// SAVED DATA
	SharedPreferences someData;
	int sndClockTickChecker = 0; // this is a variable to check to see whether
	// a sound will be played in pause/resume or not
	boolean btnDonePressed = false;

	// BITMAPS //
	Bitmap spike, bGem, backButton;

	// GAME STATS //
	private int Scrwidth, Scrheight;
	private int cy, dy, my, y;
	private int spikePercentage = 0;
	private int spikeHit = 0;
	boolean senseTouch = false;
	boolean gemMode = false;
	long lngTime;
	myCountDownTimer gemTimer;

	// BOXES //
	Rect backRect;
	Display display;
	
	//Finger Dash Infinite Mode Variables
	int distanceTraveled;

	// SOUND //
	int sndShh, sndSpikeHit, sndOuch, sndDash, sndSet, sndRdy, sndGemMode,
			sndYouWin, sndEndGem, sndClockTick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		this.someData = getSharedPreferences(LevelSelect.filename, 0); // Opens
																		// the
																		// data
																		// file
																		// in
																		// private
																		// mode
		// SOUND
		mySoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// Volume keys now adjust the music stream that every sound here plays on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sndShh = mySoundPool.load(PlayInfinite.this, R.raw.shh2, 1);
		sndSpikeHit = mySoundPool.load(PlayInfinite.this, R.raw.spikehit, 1);
		sndRdy = mySoundPool.load(PlayInfinite.this, R.raw.readyfd, 1);
		sndSet = mySoundPool.load(PlayInfinite.this, R.raw.setfd, 1);
		sndDash = mySoundPool.load(PlayInfinite.this, R.raw.dashfd3, 1);
		sndOuch = mySoundPool.load(PlayInfinite.this, R.raw.ouch, 1);
		sndGemMode = mySoundPool.load(PlayInfinite.this, R.raw.gemmode, 1);
		sndYouWin = mySoundPool.load(PlayInfinite.this, R.raw.youwin, 1);
		sndEndGem = mySoundPool.load(PlayInfinite.this, R.raw.doorbellsound, 1);
		sndClockTick = mySoundPool.load(PlayInfinite.this, R.raw.clockticking,
				1);
		// This keeps a copy of the clock-tick sound id. sndClockTick is zeroed after playing once
		// and is restored from here when gem mode ends.
		sndClockTickChecker = sndClockTick;

		// Infinite
		ItemList = new MyLinkedList();
		aNode = new Node();

		display = getWindowManager().getDefaultDisplay();
		Scrwidth = display.getWidth();
		Scrheight = display.getHeight();
		v = new OurView(this);
		v.setOnTouchListener(this); // allows the 'this' object (the code in
		// this activity) to process onTouch of the
		// surface view
		setContentView(v);
	}
	
	@Override 
	protected void onDestroy() {
		super.onDestroy();
		mySoundPool.release();
		
		SharedPreferences someData = getSharedPreferences(LevelSelect.filename, 0);
		// This saves the best distance when the screen is destroyed, using the same
		// keep-the-larger rule as the in-game exits.
		if (someData.getInt("InfiniteDistance", 0) < distanceTraveled) {
			SharedPreferences.Editor editor = someData.edit();
			editor.putInt("InfiniteDistance", distanceTraveled);
			editor.commit();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		v.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		v.resume(); // we are calling onResume of the surface view when the
		// activity is resumed
	}

	public boolean onTouch(View v, MotionEvent me) {
		boolean retVal = false; // return value of the entire touch event
		if (this.senseTouch == true) {

			switch (me.getAction()) {
			// this detects when the user touched the screen
			case MotionEvent.ACTION_DOWN:
				// This touch point is the baseline. Each ACTION_MOVE measures its delta from the
				// previous position, not from this first touch.
				dy = (int) me.getY(); // sets the last y location of the touch
										// screen (will be used for scrolling
										// equations)
				cy = 0; // cy is the change in y upon touching the screen
				my = 0; // the current y point
				mySoundPool.play(sndShh, 1, 1, 0, 0, 1); // play the shh sound
				break;

			// This case detects only when the user lifts his touch off the
			// screen
			case MotionEvent.ACTION_UP:
				dy = 0; // dy stays at 0 when lifted
				cy = 0;
				break;

			// This is called when the user DRAGS his finger across the screen
			case MotionEvent.ACTION_MOVE:
				my = (int) me.getY(); // sets the current location
				cy = my - dy; // negative is up, positive is down, dy used to be
								// end point of previous move upon entering
								// ACTION_MOVE
				dy = my; // dy currently is where we are now

				// if it is scrolled up to negative values, make it so that it is
				// now 0
				if (cy < 0.0) {
					cy = 0;
				}
				break;
			default:
				break;
			}

			Node myNode = ItemList.getHead();

			// This is the loop through the linked list, mapping a spike and
			// showing it on the screen
			do {
				// Only a downward drag (cy > 0) moves nodes. cy is already clamped to zero or
				// more.
				if (cy > 0) {
					myNode.setY(cy + myNode.getY()); // change the y according to
													// the cy
				}
				// if the node is past the screen, send it back up above the
				// screen
				if (myNode.getY() >= this.Scrheight) {
					// Wrapping puts the node just above the top edge. For example, with a screen
					// height of 700, a spike height of 100 and y = 720, the new y is 20 - 100 =
					// -80, so the node scrolls back in from above.
					myNode.setY((myNode.getY() % this.Scrheight)
							- this.spike.getHeight());
					// A recycled node gets a fresh random type, weighted by spikePercentage, so
					// each pass down the screen can bring a different spike or gem layout.
					myNode.setNewChar(spikePercentage); // create a new
														// (different)
					// char
				}

				// Only spike and gem nodes are tested. The back-button check sits inside this
				// block, so it runs only while a visible node is being visited.
				if (myNode.getaChar() == 's' || myNode.getaChar() == 'g') {
					// These two instantiate the rect where the node is drawn
					Rect aNodeRect = new Rect(myNode.getX(), myNode.getY(),
							myNode.getX() + myNode.getWidth(), myNode.getY()
									+ myNode.getHeight());

					// This is a zero-area rect at the touch point. Rect.intersects compares
					// strictly, so a touch counts only when it falls strictly inside the node, not
					// on its edge.
					Rect aTouchRect = new Rect((int) me.getX(),
							(int) me.getY(), (int) me.getX(), (int) me.getY());

					// if the touch intersects the backRect and back button had
					// not been pressed, do stuff
					if (Rect.intersects(backRect, aTouchRect)
							&& btnDonePressed == false) {

						// The flag is set before finish() so that later events in this loop, or
						// queued touches, cannot save and finish a second time.
						btnDonePressed = true;
						
						SharedPreferences someData = getSharedPreferences(LevelSelect.filename, 0);
						// Only a larger distance is written, so the stored value is the best run
						// ever, never the latest one.
						if (someData.getInt("InfiniteDistance", 0) < distanceTraveled) {
							SharedPreferences.Editor editor = someData.edit();
							editor.putInt("InfiniteDistance", distanceTraveled);
							editor.commit();
						}
						finish();
					}

					// The node and the finger must intersect in order for the
					// spike to die
					if (gemMode == false && Rect.intersects(aNodeRect, aTouchRect)) {
						// if the node is a spike
						if (myNode.getaChar() == 's') {
							mySoundPool.play(sndSpikeHit, 1, 1, 0, 0, 1); // play
																			// sound
							mySoundPool.play(sndOuch, 1, 1, 0, 0, 1); // Play
																		// ouch
																		// sound
							myNode.setaChar('x'); // make the spike not appear /
													// "delete" the spike
							spikeHit++;

							// The fifth spike hit ends the run, and later touches no longer count, as
							// in Play. The best distance is saved first, because finish() leaves
							// this screen.
							if (spikeHit >= 5) {
								senseTouch = false;
								// record distance
								SharedPreferences someData = getSharedPreferences(LevelSelect.filename, 0);
								if (someData.getInt("InfiniteDistance", 0) < distanceTraveled) {
									SharedPreferences.Editor editor = someData.edit();
									editor.putInt("InfiniteDistance", distanceTraveled);
									editor.commit();
								}
								finish();
							}
						}
						// if the node is a gem
						else if (myNode.getaChar() == 'g') {

							// starts the timer
							gemTimer = new myCountDownTimer(6000, 1000); // timer
																			// starts
																			// at
																			// 6000
							gemTimer.start();
							// While gemMode is true, the collision test above is skipped, so
							// spikes cannot be hit until the timer finishes.
							gemMode = true;
							myNode.setaChar('x'); // Make this gem disappear

							//change images to unleaded versions
							spike = BitmapFactory.decodeResource(getResources(),
									R.drawable.fd_flatspike); // the flat
																// spike
																// image
							spike = Bitmap.createScaledBitmap(spike, Scrwidth
									/ ScreenRatioW, Scrheight / ScreenRatioH,
									true);
							bGem = BitmapFactory.decodeResource(getResources(),
									R.drawable.fd_flatspike); // the flat
																// spike
																// image
							bGem = Bitmap.createScaledBitmap(spike, Scrwidth
									/ ScreenRatioW, Scrheight / ScreenRatioH,
									true);
							
							mySoundPool.play(sndGemMode, 1, 1, 0, 0, 1);
						}
					}

				}
				myNode = myNode.getNext();
			} while (myNode != null);

			// y offsets the scrolling background. run() wraps it back to 0 once it exceeds the
			// floor bitmap height.
			y += cy;

			// Distance is the sum of downward drag deltas in pixels, so it depends on screen size.
			this.distanceTraveled += cy;

			retVal = true;
		}

		// retVal represents whether or not the entire touch event was handled
		return retVal;
	}

	// Depending on the level passed, it returns a different spike percentage
	private int determineSpikePercentage(int Level) {
		// Levels 1 to 10 map to 10 + 5 * (level - 1) percent, so level 4 gives 25. Any other level
		// gives 0.
		int theSpikePercentage = 0;

		switch (Level) {
		case 1:
			theSpikePercentage = 10;
			break;
		case 2:
			theSpikePercentage = 15;
			break;
		case 3:
			theSpikePercentage = 20;
			break;
		case 4:
			theSpikePercentage = 25;
			break;
		case 5:
			theSpikePercentage = 30;
			break;
		case 6:
			theSpikePercentage = 35;
			break;
		case 7:
			theSpikePercentage = 40;
			break;
		case 8:
			theSpikePercentage = 45;
			break;
		case 9:
			theSpikePercentage = 50;
			break;
		case 10:
			theSpikePercentage = 55;
			break;
		default:
			break;
		}

		return theSpikePercentage;
	}

	/********************
	 * ---------- MY VIEW CLASS ----------------
	 *********************/
	public class OurView extends SurfaceView implements Runnable {
		// Thread stuff
		Thread t = null;
		boolean isItOK = false; // if not true, infinite loop ends!
		SurfaceHolder holder;
		Paint Wpaint = new Paint();
		Paint scrollPaint = new Paint();
		Paint progRectL = new Paint();
		Paint clearBlue = new Paint();

		// NEW WAYS
		Canvas c;
		Paint timePaint = new Paint();
		Paint timerBoxPaint = new Paint();
		Bitmap woodFloor, smlSpike;

		public OurView(Context context) {
			super(context);
			// Infinite mode uses a fixed 50, which is passed to the list for the initial layout
			// and for every recycled node.
			spikePercentage = 50;
			holder = getHolder();
			// Images must be loaded first, because backRect below uses the backButton size.
			setMyImages();

			// Make the backRect (where the back button is)
			backRect = new Rect(0, Scrheight - backButton.getHeight(),
					backButton.getWidth(), Scrheight);
			//The number of rows and columns are hardcoded here
			ItemList.InitItemList(ScreenRatioH, ScreenRatioW, Scrwidth,
					Scrheight, spikePercentage);

			Wpaint.setShadowLayer(8, 1, 1, Color.GRAY);
			Wpaint.setStyle(Paint.Style.FILL);
			Wpaint.setTypeface(Typeface.DEFAULT_BOLD);
			// The text size scales with width. A width of 480 gives 43.
			Wpaint.setTextSize(Scrwidth / 11);

			clearBlue.setARGB(40, 0, 0, 255);

			progRectL.setStyle(Paint.Style.FILL);
			progRectL.setARGB(200, 0, 0, 0);

			scrollPaint.setColor(Color.WHITE);
			scrollPaint.setTypeface(Typeface.DEFAULT_BOLD);
			scrollPaint.setTextSize(Scrwidth / 20);

			// Paints created -----------NEW WAYS
			timePaint.setColor(Color.WHITE);
			timePaint.setTypeface(Typeface.DEFAULT_BOLD);
			timePaint.setTextSize(Scrwidth / 11);

			timerBoxPaint.setColor(Color.BLACK);
		}

		private void setMyImages() {
			int theme = someData.getInt("theme", 0);
			// Themes 0, 1 and 2 assign the floor, spike and gem bitmaps. The back button is set
			// for every theme.
			switch (theme) {
			case 0:
				woodFloor = BitmapFactory.decodeResource(getResources(),
						R.drawable.wood_floor);
				// The floor is twice the screen height, which leaves room for the scrolling
				// offset.
				woodFloor = Bitmap.createScaledBitmap(woodFloor, Scrwidth,
						Scrheight * 2, true);

				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.spike);
				// One spike fills one grid cell. For example, 480x800 gives 96x114.
				spike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW, Scrheight / ScreenRatioH, true);

				smlSpike = BitmapFactory.decodeResource(getResources(),
						R.drawable.spike);
				// The HUD spike is a third of a cell in each direction. It is scaled from the
				// already-scaled spike bitmap.
				smlSpike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW / 3, Scrheight / ScreenRatioH / 3, true);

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
				spike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW, Scrheight / ScreenRatioH, true);

				smlSpike = BitmapFactory.decodeResource(getResources(),
						R.drawable.car);
				smlSpike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW / 3, Scrheight / ScreenRatioH / 3, true);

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
				spike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW, Scrheight / ScreenRatioH, true);

				smlSpike = BitmapFactory.decodeResource(getResources(),
						R.drawable.rock);
				smlSpike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW / 3, Scrheight / ScreenRatioH / 3, true);

				bGem = BitmapFactory.decodeResource(getResources(),
						R.drawable.fd_bluegem);
				bGem = Bitmap.createScaledBitmap(bGem, Scrwidth / ScreenRatioW,
						Scrheight / ScreenRatioH, true);
				break;

			default:
				break;
			}

			backButton = BitmapFactory.decodeResource(getResources(),
					R.drawable.back_word);
			backButton = Bitmap.createScaledBitmap(backButton, Scrwidth
					/ ScreenRatioW, Scrheight / 15, true);
		}

		@Override
		public void run() {

			// SET UP
			while (isItOK == true) {
				if (holder.getSurface().isValid()) {
					c = holder.lockCanvas();
					c.drawARGB(155, 155, 155, 10);

					// draw the scroll
					c.drawBitmap(woodFloor, 0, 0, null);

					drawAllNodes(c);

					// Centred text: x = half the screen width minus half the measured text width.
					c.drawText("Time: INFINITE!", Scrwidth / 2 - Wpaint.measureText("Time: INFINITE!") / 2.0f, Scrheight / 2, Wpaint);

					drawUtilities(c);

					holder.unlockCanvasAndPost(c);
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} // sleep for 2 sec

					c = holder.lockCanvas();
					c.drawARGB(155, 155, 155, 10);

					// draw the scroll
					c.drawBitmap(woodFloor, 0, 0, null);

					drawAllNodes(c);

					mySoundPool.play(sndRdy, 1, 1, 0, 0, 1);
					c.drawText("Ready", Scrwidth / 2 - Wpaint.measureText("Ready") / 2.0f, Scrheight / 2, Wpaint);

					drawUtilities(c);

					holder.unlockCanvasAndPost(c);
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} // sleep for 1.5 sec

					c = holder.lockCanvas();
					c.drawARGB(155, 155, 155, 10);

					// draw the scroll
					c.drawBitmap(woodFloor, 0, 0, null);

					drawAllNodes(c);

					mySoundPool.play(sndSet, 1, 1, 0, 0, 1);
					c.drawText("Set", Scrwidth / 2 - Wpaint.measureText("Set") / 2.0f, Scrheight / 2, Wpaint);

					drawUtilities(c);

					holder.unlockCanvasAndPost(c);

					// wait another 1.5 secs
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					c = holder.lockCanvas();
					c.drawARGB(155, 155, 155, 10);

					// draw the scroll
					c.drawBitmap(woodFloor, 0, 0, null);

					drawAllNodes(c);

					mySoundPool.play(sndDash, 1, 1, 0, 0, 1);
					c.drawText("Dash", Scrwidth / 2 - Wpaint.measureText("Dash") / 2.0f, Scrheight / 2, Wpaint);

					drawUtilities(c);

					holder.unlockCanvasAndPost(c);

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					break; // break out of the loop
				}
			}

			// This line allows the game to actually react to the touches
			senseTouch = true;

			// Starts Main portion of the game
			while (isItOK == true) {
				if (holder.getSurface().isValid()) {
					c = holder.lockCanvas();
					c.drawARGB(255, 255, 255, 10);

					// draw the scroll
					if (y > woodFloor.getHeight()) {
						y = 0;
					}
					c.drawBitmap(woodFloor, 0, y, null);
					c.drawBitmap(woodFloor, 0, y - woodFloor.getHeight(), null);

					drawAllNodes(c);

					drawUtilities(c);

					if (gemMode == true) {
						// this is to color the sections to blue
						c.drawRect(0, 0, Scrwidth, Scrheight, clearBlue);

						// The text is centred on the width of a fixed sample string, so it does
						// not shift as the digits change.
						c.drawText("GEM MODE: " + lngTime, Scrwidth / 2 - Wpaint.measureText("000 00000 0") / 2.0f, Scrheight / 2, Wpaint);
						// The tick plays only once per gem mode, when 2 seconds remain. Zeroing
						// the id marks it as played until onFinish restores it.
						if (lngTime == 2 && sndClockTick != 0) {
							mySoundPool.play(sndClockTick, 1, 1, 0, 0, 1);
							sndClockTick = 0;
						}
					}

					holder.unlockCanvasAndPost(c);
				}
			}
		}

		/***************
		 * This draws the utilities on screen: the back button, the distance
		 * and the remaining spikes
		 * 
		 * @param c
		 */
		private void drawUtilities(Canvas c) {

			// draws the back button
			c.drawBitmap(backButton, 0, Scrheight - backButton.getHeight(),
					null);
			String disStr = "Distance : " + distanceTraveled;
			// draw the distance string
			c.drawText(disStr, Scrwidth - timePaint.measureText(disStr), (float) (0.06 * Scrheight), timePaint);

			// One small spike is drawn per hit still allowed, 5 - spikeHit. From 5 hits up, none
			// are drawn.
			switch (spikeHit) {
			case 0:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight()
						+ smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight()
						+ smlSpike.getHeight() + smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight()
						+ smlSpike.getHeight() + smlSpike.getHeight()
						+ smlSpike.getHeight(), null);
				break;
			case 1:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight()
						+ smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight()
						+ smlSpike.getHeight() + smlSpike.getHeight(), null);
				break;
			case 2:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight(), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight()
						+ smlSpike.getHeight(), null);
				break;
			case 3:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08) + smlSpike.getHeight(), null);
				break;
			case 4:
				c.drawBitmap(smlSpike, 0, (float) (Scrheight * .08), null);
				break;
			default:
				break;
			}
		}

		/***************
		 * @param c
		 *            <br>
		 *            Draws all the spikes for all different modes
		 */
		private void drawAllNodes(Canvas c) {
			// The activity's shared aNode field is the drawing cursor. onTouch walks the list with
			// its own local variable.
			aNode = ItemList.getHead();
			do { // Draws the nodes on screen
				switch (aNode.getaChar()) {
				case 's': // Spike
					c.drawBitmap(spike, aNode.getX(), aNode.getY(), null); // Print

					break; // Ends case
				case 'g': // Gem
					c.drawBitmap(bGem, aNode.getX(), aNode.getY(), null); // Print
					break; // Ends case
				default:
					break;
				}

				aNode = aNode.getNext();
			} while (aNode != null);
		}

		public void pause() // SurfaceView According to API Demos
		{
			// Clearing the flag ends both loops in run(). join() then waits for the thread to exit
			// before the reference is dropped.
			isItOK = false; // not true, kills running loop
			while (true) {
				try {
					t.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break; // breaks out of while
			}
			t = null;
		}

		public void resume() // SurfaceView According to API Demos
		{
			// The flag must be true before start(), otherwise run() would exit at once.
			isItOK = true;
			t = new Thread(this); // initialize the thread, need to pass 'this'
		// since it is accessing onTouch of the activity and
											// the surface view
			t.start(); // run method in the view class starts
		}
	}

	/***************************
	 * A timer that is created when a gem is hit. It runs for 6 seconds; the
	 * onTick function is called every 1000 milliseconds (1 second), and
	 * onFinish ends the gem mode.
	 **************************************/
	public class myCountDownTimer extends CountDownTimer {

		public myCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
			System.out.println("TIMER CREATED");
		}

		@Override
		public void onFinish() {
			gemMode = false;
			// This re-arms the one-shot clock tick for the next gem mode.
			sndClockTick = sndClockTickChecker;
			mySoundPool.play(PlayInfinite.this.sndEndGem, 1, 1, 0, 0, 1);
			resetSpike();

			bGem = BitmapFactory.decodeResource(getResources(),
					R.drawable.fd_bluegem);
			bGem = Bitmap.createScaledBitmap(bGem, Scrwidth / ScreenRatioW,
					Scrheight / ScreenRatioH, true);

		}

		@Override
		public void onTick(long millisUntilFinished) {
			System.out.println("TIMER INCREMENTED");
			// Integer division truncates, so 5999 ms shows as 5.
			lngTime = millisUntilFinished / 1000;
		}

		private void resetSpike() {
			int theme = someData.getInt("theme", 0);
			switch (theme) {
			case 0:
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.spike);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW, Scrheight / ScreenRatioH, true);
				break;
			case 1:
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.car);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW, Scrheight / ScreenRatioH, true);
				break;
			case 2:
				spike = BitmapFactory.decodeResource(getResources(),
						R.drawable.rock);
				spike = Bitmap.createScaledBitmap(spike, Scrwidth
						/ ScreenRatioW, Scrheight / ScreenRatioH, true);
				break;

			default:
				break;
			}
		}

	}
}
