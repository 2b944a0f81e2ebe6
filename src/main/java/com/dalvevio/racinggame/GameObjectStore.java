/*
 * A car shop screen that shows one of six cars at a time, lets the player page between them with
 * arrow buttons, and starts a race with any car the current coin total can afford. The int field
 * state (0 to 5) selects both the update handler and the present routine for the car on show. Each
 * present routine compares Assets.totalCoinCount with that car's unlock price and sets its touch
 * flag. The matching update handler accepts a tap on the car only when that flag is true, so a car
 * becomes selectable only after it has been drawn. Choosing a car stores its type in the static
 * heroCarType and switches to a new GamePlayScreen, while the back button returns to the game play
 * or main menu screen.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GameObjectStore extends Screen
{

	/**
	 * Index of the car on show, from CAR1 (0) to CAR6 (5); it starts at CAR1 and only the arrow
	 * taps in the updateCarN methods change it.
	 */
	int state;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	private Vector3 touchPoint;
	/**
	 * Rotation in degrees passed to each car draw; present counts it down by one per frame and
	 * resets it to 360 once it has dropped below 0.
	 */
	private float carRotation;
	/**
	 * Static, so the chosen HeroCar type can still be read after this screen is replaced; it is
	 * written only when an unlocked car is tapped.
	 */
	public static int heroCarType;
	private AdHandler adHandle;

	// Arrow and back button bounds
	private Rectangle leftArrowBounds;
	/**
	 * The arrow rectangles match the sprites drawn in presentCarN: the left one spans x 20 to 125
	 * and the right one x 360 to 466, both starting at y 400.
	 */
	private Rectangle rightArrowBounds;
	/**
	 * The same rectangle the back button sprite is drawn into at the end of present.
	 */
	private Rectangle backButtonBounds;
	// ** CarButton Bound
	private Rectangle yellowCarBound;
	private Rectangle redCarBound;
	private Rectangle whiteCarBound;
	private Rectangle redMonstortruckBound;
	private Rectangle greenMonstortruckBound;
	private Rectangle blackMonstortruckBound;

	// ** Boolean flag for car lock and unlock
	private boolean yellowCarOnTouchTrue;
	/**
	 * Each flag is set by its presentCarN and read by its updateCarN; the yellow flag turns true
	 * the first time car 1 is drawn and is never cleared, while the other five are recomputed from
	 * the coin total on every frame their car is shown.
	 */
	private boolean redCarOnTouchTrue;
	private boolean whiteCarOnTouchTrue;
	private boolean redMonstortruckOnTouchTrue;
	private boolean greenMonstortruckOnTouchTrue;
	private boolean blackMonstortruckOnTouchTrue;

	// Car Constants

	public final int CAR1 = 0;
	/**
	 * These finals have constant initializers, which makes them constant variables and so allows
	 * them as case labels in update and present.
	 */
	public final int CAR2 = 1;
	public final int CAR3 = 2;
	public final int CAR4 = 3;
	public final int CAR5 = 4;
	public final int CAR6 = 5;

	// ** Constructor
	public GameObjectStore(Game game, AdHandler adHandler)
	{
		super(game);
		// Starting at 360 means the first frame shows a full turn, which looks the same as no
		// rotation.
		carRotation = 360;
		adHandle = adHandler;
		state = CAR1;
		// The viewport is 480 by 800 world units centred on 240,400, so world coordinates run from
		// 0,0 at the bottom left to 480,800; every bounds rectangle and draw call uses this space.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		spriteBatch = new SpriteBatch();
		touchPoint = new Vector3();

		// Arrow and back button bounds
		leftArrowBounds = new Rectangle(20, 400, 105, 119);
		rightArrowBounds = new Rectangle(360, 400, 106, 120);
		backButtonBounds = new Rectangle(1, 1, 136, 65);
		// All six car rectangles cover the same area, x 160 to 310 and y 410 to 510, because only
		// the one for the car on show is tested; the car drawn at 172,420 with size 136 by 80
		// spans 172 to 308 and 420 to 500, inside it.
		yellowCarBound = new Rectangle(160, 410, 150, 100);
		redCarBound = new Rectangle(160, 410, 150, 100);
		whiteCarBound = new Rectangle(160, 410, 150, 100);
		redMonstortruckBound = new Rectangle(160, 410, 150, 100);
		greenMonstortruckBound = new Rectangle(160, 410, 150, 100);
		blackMonstortruckBound = new Rectangle(160, 410, 150, 100);

		yellowCarOnTouchTrue = false;
		redCarOnTouchTrue = false;
		whiteCarOnTouchTrue = false;
		redMonstortruckOnTouchTrue = false;
		greenMonstortruckOnTouchTrue = false;
		blackMonstortruckOnTouchTrue = false;

		// Asks libGDX to deliver the device back key to the app rather than leave it to the
		// system.
		Gdx.input.setCatchBackKey(true);

	}

	@Override
	public void update(float deltaTime)
	{
		// Only the handler for the state at the start of the frame runs, so one arrow tap moves
		// exactly one car even though the next car's handler would test the same point.
		switch (state)
		{
		case CAR1:
			updateCar1();
			break;
		case CAR2:
			updateCar2();
			break;
		case CAR3:
			updateCar3();
			break;
		case CAR4:
			updateCar4();
			break;
		case CAR5:
			updateCar5();
			break;
		case CAR6:
			updateCar6();
			break;
		}

		// The back-button test runs after the car handler, on the same just-touched event, and
		// unprojects the raw touch position again.
		if (Gdx.input.justTouched())
		{
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Back Button
			if (OverlapTester.pointInRectangle(backButtonBounds, touchPoint.x,
					touchPoint.y))
			{
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}

				// Assets.isGamePlayStore picks the destination: when it is true the screen returns
				// to a new GamePlayScreen, otherwise to the main menu.
				if (Assets.isGamePlayStore)
				{
					game.setScreen(new GamePlayScreen(game, adHandle));
					if (Settings.soundEnabled)
					{
						Assets.shop_menu_music.pause();
					}

				} else
				{
					// On the way to the main menu, shop music is paused whatever the sound
					// setting, and menu music starts only when sound is enabled.
					game.setScreen(new MainMenuScreen(game, adHandle));
					Assets.shop_menu_music.pause();
					if (Settings.soundEnabled)
					{
						Assets.menu_music.play();
					}

				}

			}

		}

	}

	// -------------------car 1--------------------//

	private void updateCar1()
	{
		// justTouched is true only on the frame a touch begins, so holding a finger down does not
		// repeat arrow moves or a selection.
		if (Gdx.input.justTouched())
		{
			// unproject turns screen pixels, whose y grows downward, into the 480 by 800 camera
			// space of the bounds; for example, on an 800-pixel-tall screen a touch at screen y
			// 100 becomes world y 700.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Clicked
			if (OverlapTester.pointInRectangle(rightArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}

				// Car 1 tests only the right arrow, so paging left stops here; this matches the
				// plain left arrow drawn in presentCar1.
				state = CAR2;

			}

			// The tap counts only once yellowCarOnTouchTrue is set, which happens the first time
			// presentCar1 runs, so a tap before the first frame is drawn is ignored.
			if (OverlapTester.pointInRectangle(yellowCarBound, touchPoint.x,
					touchPoint.y)
					&& yellowCarOnTouchTrue == true)
			{
				// heroCarType is written before the new GamePlayScreen is built, so it already
				// holds the choice while that screen is constructed.
				heroCarType = HeroCar.HEROCAR_TYPE1;
				game.setScreen(new GamePlayScreen(game, adHandle));
				// With sound off, the screen still changes but no sound plays and neither music
				// track is switched.
				if (Settings.soundEnabled == true)
				{
					Assets.car_buy_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.game_play_music.play();
				}
			}

		}
	}

	// //---------------------car2---------------------//

	private void updateCar2()
	{
		if (Gdx.input.justTouched())
		{
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Clicked
			if (OverlapTester.pointInRectangle(leftArrowBounds, touchPoint.x,
					touchPoint.y))
			{

				// In the middle cars the left and right arrow rectangles do not overlap, so at
				// most one of the two state changes happens per tap.
				state = CAR1;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(rightArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR3;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}

			}

			// redCarOnTouchTrue holds the coin check from the most recent presentCar2 call, so
			// once the coin total reaches the price the car becomes tappable from the next update.
			if (OverlapTester.pointInRectangle(redCarBound, touchPoint.x,
					touchPoint.y)
					&& redCarOnTouchTrue == true)
			{
				heroCarType = HeroCar.HEROCAR_TYPE2;
				game.setScreen(new GamePlayScreen(game, adHandle));
				if (Settings.soundEnabled)
				{
					Assets.car_buy_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.game_play_music.play();
				}

			}

		}
	}

	// //---------------------car3---------------------//

	private void updateCar3()
	{
		if (Gdx.input.justTouched())
		{
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Clicked
			if (OverlapTester.pointInRectangle(leftArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR2;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(rightArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR4;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(whiteCarBound, touchPoint.x,
					touchPoint.y)
					&& whiteCarOnTouchTrue == true)
			{
				heroCarType = HeroCar.HEROCAR_TYPE3;
				game.setScreen(new GamePlayScreen(game, adHandle));
				if (Settings.soundEnabled)
				{
					Assets.car_buy_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.game_play_music.play();
				}
			}

		}
	}

	// //---------------------car4---------------------//

	private void updateCar4()
	{
		if (Gdx.input.justTouched())
		{
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Clicked
			if (OverlapTester.pointInRectangle(leftArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR3;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(rightArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR5;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(redMonstortruckBound,
					touchPoint.x, touchPoint.y)
					&& redMonstortruckOnTouchTrue == true)
			{
				heroCarType = HeroCar.HEROCAR_TYPE4;
				game.setScreen(new GamePlayScreen(game, adHandle));
				if (Settings.soundEnabled)
				{
					Assets.car_buy_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.game_play_music.play();
				}
			}

		}
	}

	// //---------------------car5---------------------//

	private void updateCar5()
	{

		if (Gdx.input.justTouched())
		{
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Clicked
			if (OverlapTester.pointInRectangle(leftArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR4;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(rightArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR6;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(greenMonstortruckBound,
					touchPoint.x, touchPoint.y)
					&& greenMonstortruckOnTouchTrue == true)
			{
				heroCarType = HeroCar.HEROCAR_TYPE5;
				game.setScreen(new GamePlayScreen(game, adHandle));
				if (Settings.soundEnabled)
				{
					Assets.car_buy_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.game_play_music.play();
				}
			}

		}
	}

	// //---------------------car6---------------------//

	private void updateCar6()
	{
		if (Gdx.input.justTouched())
		{
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Clicked
			if (OverlapTester.pointInRectangle(leftArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				state = CAR5;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(rightArrowBounds, touchPoint.x,
					touchPoint.y))
			{
				// The right arrow on the last car wraps round to the first, while car 1 offers no
				// way to go left to car 6.
				state = CAR1;
				if (Settings.soundEnabled)
				{
					Assets.click_sound.play(1);
				}
			}

			if (OverlapTester.pointInRectangle(blackMonstortruckBound,
					touchPoint.x, touchPoint.y)
					&& blackMonstortruckOnTouchTrue == true)
			{
				heroCarType = HeroCar.HEROCAR_TYPE6;
				game.setScreen(new GamePlayScreen(game, adHandle));
				if (Settings.soundEnabled)
				{
					Assets.car_buy_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.game_play_music.play();
				}
			}
		}
	}

	// //------------------------Render------------------------//

	@Override
	public void present(float deltaTime)
	{
		// Only the colour buffer is cleared; the background drawn next fills the whole 480 by 800
		// view.
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		// The batch uses the camera's combined matrix, so draw coordinates are in the same world
		// units as the touch bounds.
		spriteBatch.setProjectionMatrix(guiCam.combined);
		// The background is drawn with blending off. Blending is switched back on before the
		// coin count, arrows, car and lock overlays so their transparent parts show through.
		spriteBatch.disableBlending();
		spriteBatch.begin();
		spriteBatch.draw(Assets.shop_screen_bgRegion, 0, 0, 480, 800);
		spriteBatch.enableBlending();
		// The coin total is drawn as the String held in Assets; the present routines also parse it
		// with Integer.parseInt, which throws NumberFormatException if it is not a whole number.
		Assets.font2.draw(spriteBatch, Assets.totalCoinCount, 220, 680);
		// Each presentCarN draws inside the open batch, between begin and the end call below, and
		// as a side effect sets its car's touch flag.
		switch (state)
		{
		case CAR1:
			presentCar1();
			break;
		case CAR2:
			presentCar2();
			break;

		case CAR3:
			presentCar3();
			break;
		case CAR4:
			presentCar4();
			break;

		case CAR5:
			presentCar5();
			break;
		case CAR6:
			presentCar6();
			break;
		}

		// carRotation is the car's rotation angle in degrees and is changed after the car is drawn.
		// Frames therefore show 360, 359, ... 0, -1, then 360 again: one full turn every 362
		// frames. The step is per frame, not scaled by deltaTime, so spin speed follows the frame
		// rate.
		if (carRotation < 0)
		{
			carRotation = 360;
		} else
		{
			carRotation = carRotation - 1;
		}
		// Back Button present on the screen
		spriteBatch.draw(Assets.backButtonRegion, 1, 1, 136, 65);
		// The back button is drawn last so it sits over everything else, and end flushes the
		// batch.
		spriteBatch.end();
	}

	// ----------------presentCar1-------//
	private void presentCar1()
	{
		// ArrowButton
		spriteBatch.draw(Assets.arrow_simpleRegion, 20, 400, 105, 119);
		// The left arrow uses the plain region, and updateCar1 has no touch test for it; the right
		// arrow uses the highlighted region.
		spriteBatch.draw(Assets.arrow_hilightRegion, 360, 400, 106, 120);
		// An origin of 68,40, half of 136 by 80, makes the car rotate about its centre, so it
		// spins in place inside yellowCarBound.
		spriteBatch.draw(Assets.carRegion, 172, 420, 136 / 2, 80 / 2, 136, 80,
				1, 1, carRotation, false);
		// Set with no condition: car 1 has no price check and no lock overlay.
		yellowCarOnTouchTrue = true;

		// car name
		spriteBatch.draw(Assets.lineShape2Region, 235, 250, 141, 24);
		// These draws form four rows at y 250, 190, 140 and 90; each row is one lineShapeN region
		// followed by repeated lineShapeRegion segments 32 or 33 units apart, and the mix of
		// pieces differs from car to car.
		spriteBatch.draw(Assets.lineShapeRegion, 365, 250, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 250, 43, 26);
		spriteBatch.draw(Assets.lineShape3Region, 235, 190, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape2Region, 235, 140, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 140, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 140, 43, 26);
		spriteBatch.draw(Assets.lineShape4Region, 235, 90, 76, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 299, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 90, 43, 26);

	}

	// ----------------carPresent2--------//
	private void presentCar2()
	{
		// ArrowButton
		spriteBatch.draw(Assets.arrow_hilightRegion, 125, 400, -105, 119);
		spriteBatch.draw(Assets.arrow_hilightRegion, 360, 400, 106, 120);
		spriteBatch.draw(Assets.redCarRegion, 172, 420, 136 / 2, 80 / 2, 136,
				80, 1, 1, carRotation, false);// Car Rotation
		// The unlock price is drawn as text at 100,350, whether or not the car is already
		// affordable.
		Assets.font2.draw(spriteBatch, Assets.heroCar2_unlockCoin, 100, 350);

		// For example, with totalCoinCount "500" and heroCar2_unlockCoin "300", 500 >= 300, so the
		// flag is true and no lock is drawn; with a total of "200" the flag is false and the lock
		// overlays are drawn.
		if (Integer.parseInt(Assets.totalCoinCount) >= Integer
				.parseInt(Assets.heroCar2_unlockCoin))
		{
			redCarOnTouchTrue = true;
		}

		else
		{// Car lock Textview,carbuy item on present
			redCarOnTouchTrue = false;
			// The lock text and buy icon are drawn after the car, so they cover it.
			spriteBatch.draw(Assets.locked_textRegion, 151, 400, 179, 111);
			spriteBatch.draw(Assets.carbuy_icon, 270, 260, 193, 143);
		}

		// car name
		spriteBatch.draw(Assets.lineShape2Region, 235, 250, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 250, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 250, 43, 26);
		spriteBatch.draw(Assets.lineShape3Region, 235, 190, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape1Region, 235, 140, 173, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 140, 43, 26);
		spriteBatch.draw(Assets.lineShape3Region, 235, 90, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 90, 43, 26);
	}

	// ----------------carPresent3--------//
	private void presentCar3()
	{
		// ArrowButton
		spriteBatch.draw(Assets.arrow_hilightRegion, 125, 400, -105, 119);
		spriteBatch.draw(Assets.arrow_hilightRegion, 360, 400, 106, 120);
		spriteBatch.draw(Assets.whiteCarRegion, 172, 420, 136 / 2, 80 / 2, 136,
				80, 1, 1, carRotation, false);// Car Rotation
		Assets.font2.draw(spriteBatch, Assets.heroCar3_unlockCoin, 100, 350);

		if (Integer.parseInt(Assets.totalCoinCount) >= Integer
				.parseInt(Assets.heroCar3_unlockCoin))
		{
			whiteCarOnTouchTrue = true;
		}

		else
		{// Car lock Textview,carbuy item on present
			whiteCarOnTouchTrue = false;
			spriteBatch.draw(Assets.locked_textRegion, 151, 400, 179, 111);
			spriteBatch.draw(Assets.carbuy_icon, 270, 260, 193, 143);
		}

		// car name
		spriteBatch.draw(Assets.lineShape3Region, 235, 250, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 250, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 250, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 250, 43, 26);
		spriteBatch.draw(Assets.lineShape2Region, 235, 190, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape1Region, 235, 140, 173, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 140, 43, 26);
		spriteBatch.draw(Assets.lineShape4Region, 235, 90, 76, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 299, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 90, 43, 26);

	}

	// ----------------carPresent4--------//
	private void presentCar4()
	{
		// ArrowButton
		spriteBatch.draw(Assets.arrow_hilightRegion, 125, 400, -105, 119);
		spriteBatch.draw(Assets.arrow_hilightRegion, 360, 400, 106, 120);
		// The truck region is 199 by 100 and placed at x 141; integer division makes 199 / 2 equal
		// 99, so the pivot sits half a unit left of the exact centre.
		spriteBatch.draw(Assets.heroMonstorTruckRegion2, 141, 420, 199 / 2,
				100 / 2, 199, 100, 1, 1, carRotation, false);
		Assets.font2.draw(spriteBatch, Assets.heroCar4_unlockCoin, 100, 350);

		if (Integer.parseInt(Assets.totalCoinCount) >= Integer
				.parseInt(Assets.heroCar4_unlockCoin))
		{
			redMonstortruckOnTouchTrue = true;
		}

		else
		{// Car lock Textview,carbuy item on present
			redMonstortruckOnTouchTrue = false;
			spriteBatch.draw(Assets.locked_textRegion, 151, 400, 179, 111);
			spriteBatch.draw(Assets.carbuy_icon, 270, 260, 193, 143);
		}

		// car name
		spriteBatch.draw(Assets.lineShape1Region, 235, 250, 173, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 250, 43, 26);
		spriteBatch.draw(Assets.lineShape3Region, 235, 190, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape2Region, 235, 140, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 140, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 140, 43, 26);
		spriteBatch.draw(Assets.lineShape4Region, 235, 90, 76, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 299, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 90, 43, 26);
	}

	// ----------------carPresent5--------//
	private void presentCar5()
	{
		// ArrowButton
		spriteBatch.draw(Assets.arrow_hilightRegion, 125, 400, -105, 119);
		spriteBatch.draw(Assets.arrow_hilightRegion, 360, 400, 106, 120);
		// An origin of 123,60 on a 226 by 100 region puts the pivot 10 units right of and 10 units
		// above the region's centre.
		spriteBatch.draw(Assets.heroMonstorTruckRegion1, 127, 410, 123,
				60, 226, 100, 1, 1, carRotation, false);// car
												// rotation
		Assets.font2.draw(spriteBatch, Assets.heroCar5_unlockCoin, 100, 350);
		if (Integer.parseInt(Assets.totalCoinCount) >= Integer
				.parseInt(Assets.heroCar5_unlockCoin))
		{
			greenMonstortruckOnTouchTrue = true;
		}

		else
		{// Car lock Textview,carbuy item on present
			greenMonstortruckOnTouchTrue = false;
			spriteBatch.draw(Assets.locked_textRegion, 151, 400, 179, 111);
			spriteBatch.draw(Assets.carbuy_icon, 270, 260, 193, 143);
		}

		// car name
		spriteBatch.draw(Assets.lineShape2Region, 235, 250, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 250, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 250, 43, 26);
		spriteBatch.draw(Assets.lineShape4Region, 235, 190, 76, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 299, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape3Region, 235, 140, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 140, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 140, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 140, 43, 26);
		spriteBatch.draw(Assets.lineShape1Region, 235, 90, 173, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 90, 43, 26);
	}

	// ----------------carPresent6--------//
	private void presentCar6()
	{
		// ArrowButton
		spriteBatch.draw(Assets.arrow_hilightRegion, 125, 400, -105, 119);
		spriteBatch.draw(Assets.arrow_hilightRegion, 360, 400, 106, 120);
		spriteBatch.draw(Assets.heroMonstorTruckRegion3, 141, 420, 199 / 2,
				100 / 2, 199, 100, 1, 1, carRotation, false);
		Assets.font2.draw(spriteBatch, Assets.heroCar6_unlockCoin, 100, 350);
		if (Integer.parseInt(Assets.totalCoinCount) >= Integer
				.parseInt(Assets.heroCar6_unlockCoin))
		{
			blackMonstortruckOnTouchTrue = true;
		}

		else
		{// Car lock Textview,carbuy item on present
			blackMonstortruckOnTouchTrue = false;
			spriteBatch.draw(Assets.locked_textRegion, 151, 400, 179, 111);
			spriteBatch.draw(Assets.carbuy_icon, 270, 260, 193, 143);
		}

		// car name
		spriteBatch.draw(Assets.lineShape1Region, 235, 250, 173, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 250, 43, 26);
		spriteBatch.draw(Assets.lineShape2Region, 235, 190, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape3Region, 235, 140, 107, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 331, 140, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 364, 140, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 396, 140, 43, 26);
		spriteBatch.draw(Assets.lineShape2Region, 235, 190, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 190, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 190, 43, 26);
		spriteBatch.draw(Assets.lineShape2Region, 235, 90, 141, 24);
		spriteBatch.draw(Assets.lineShapeRegion, 365, 90, 43, 26);
		spriteBatch.draw(Assets.lineShapeRegion, 397, 90, 43, 26);
	}

	@Override
	public void pause()
	{

	}

	@Override
	public void resume()
	{

	}

	@Override
	public void dispose()
	{
		// Only the batch is released here; the regions, fonts and sounds are Assets fields, and
		// this method does not dispose them.
		spriteBatch.dispose();
	}
}
