/*
 * Runs one racing session as a screen: update() advances a five-state machine (ready, running,
 * paused, level end, game over), and present() draws the world and then a HUD or panel for the
 * current state. In the running state, per-frame input steers the world by tilt or arrow keys and
 * sets fire and boost from raw multi-touch positions. The same frame picks the car's speed tier
 * from the score and copies world counters into cached label strings that the present methods
 * draw. Button taps are mapped into a fixed 480 by 800 camera and tested against rectangles placed
 * where the buttons are drawn. Touch callbacks run beside the polling to start and stop the nitro
 * and brake sounds, and a World listener turns world events into sounds.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GamePlayScreen extends Screen {
    /**
     * Seconds the finished world stays on screen, frozen, before the game-over panel takes over.
     */
    public static final float STAY_TIME=1.6f;
	/**
	 * Values held by state; update() and present() each switch on it to pick one handler per
	 * frame.
	 */
	public static final int GAME_READY = 0;
	public static final int GAME_RUNNING = 1;
	public static final int GAME_PAUSED = 2;
	public static final int GAME_LEVEL_END = 3;
	public static final int GAME_OVER = 4;
	/**
	 * Shared by all instances and reused for each measurement, so a width must be read before the
	 * next setText call.
	 */
	private static GlyphLayout glyphLayout=new GlyphLayout();
	/**
	 * Seconds counted only after the world reports game over; reset to 0 when the panel appears.
	 */
	float stateTime=0;
	int state;
    private AdHandler adHandler;
	private Rectangle storeButtonRegion;
	private OrthographicCamera guiCam;
	private Vector3 touchPoint;
	private SpriteBatch spriteBatch;
	private Rectangle pauseButtonBounds;
	private Rectangle headlightButtonBounds;
	private Rectangle fireButtonBounds;
	private Rectangle resumeButtonBounds;
	private Rectangle menuButtonBounds;
	private Rectangle retryButtonBounds;
	private Rectangle gameOverMenuButtonBounds;
    /**
     * Nitro-sound touch area in camera units: the right 230 units, from y 0 up to 750, under the
     * top HUD row.
     */
    private Rectangle nosRegionBounds;
	World.WorldListener worldListener;
	World world;
	WorldRenderer renderer;
	/**
	 * Each last* int caches the value behind its label string, so the string is rebuilt only when
	 * the value changes rather than each frame.
	 */
	int lastDistanceScore;
	String distanceScoreString;
	int lastScore;
	String scoreString;
	int lastCoinCount;
	int lastYellowFireCount;
	String totalYellowFireCount;
	int lastGreenFireCount;
	String totalGreenFireCount;
	int lastBlackFireCount;
	String totalBlackFireCount;
	int lastBlueFireCount;
	String totalBlueFireCount;
	String speedText;
	/**
	 * Recomputed each running frame from all touches; fire is also read by touchUp to decide
	 * whether the brake sound plays.
	 */
	private boolean fire,fast;
	int lastCarScore;
	int lastTimeTakenByHeroCar;
	String heroCarTimetaken,heroCarSpeedText;
	int lastHeroCarSpeed;

	public GamePlayScreen(Game game,AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		state = GAME_READY;
		// Fixed virtual 480 by 800 view with its origin at the bottom left, so the bounds
		// rectangles below and the draw calls share one coordinate space whatever the real screen
		// size.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		spriteBatch = new SpriteBatch();
		touchPoint = new Vector3();
		// The pause, headlight, pause-menu and game-over rectangles equal the draw rectangles of
		// their buttons in the present methods; moving a button means changing both places.
		pauseButtonBounds = new Rectangle(420, 750, 52, 52);
		headlightButtonBounds = new Rectangle(285,755,42,48);
		fireButtonBounds = new Rectangle(5, 0, 100, 100);
		resumeButtonBounds = new Rectangle(149, 209, 183, 94);
		storeButtonRegion=new Rectangle(150, 125, 180, 83);
		menuButtonBounds = new Rectangle(150, 35, 180, 83);
		retryButtonBounds = new Rectangle(149, 175, 183, 90);
		gameOverMenuButtonBounds = new Rectangle(150, 75, 180, 90);
        nosRegionBounds=new Rectangle(250,0,230,750);


            // Catching the back key keeps the platform from closing the app, so update() can send
            // the player to the main menu instead; registering this screen routes touchDown and
            // touchUp here.
            Gdx.input.setCatchBackKey(true);
            Gdx.input.setInputProcessor(this);



		// Maps each world event callback to one sound, played through Assets.playSound.
		worldListener = new World.WorldListener() {
			@Override
			public void coinCollectSound() {
				Assets.playSound(Assets.coin_collect_sound);

			}

			@Override
			public void collisionSound() {
				Assets.playSound(Assets.collision_sound);
			}

			@Override
			public void crashSound() {
				Assets.playSound(Assets.crash_sound);

			}

			@Override
			public void gameOverSound() {
				Assets.playSound(Assets.game_over_sound);
			}

			@Override
			public void healthSound() {
				Assets.playSound(Assets.health_collect_sound);
			}

			@Override
			public void missileLaunchSound() {
				Assets.playSound(Assets.missile_launch_sound);
			}

			@Override
			public void laserMissileLaunchSound() {
				Assets.playSound(Assets.laser_missile_launch_sound);
			}

			@Override
			public void unlockCarSound() {
				Assets.playSound(Assets.unlock_car_sound);
			}
		};

		world = new World(worldListener);
		renderer = new WorldRenderer(spriteBatch, world);
		lastDistanceScore = 0;
		distanceScoreString = " 0 ";
		lastScore = 0;
		scoreString = "";
		lastCoinCount = 0;
		lastYellowFireCount = 0;
		totalYellowFireCount = "";
		lastGreenFireCount = 0;
		totalGreenFireCount = "";
		lastBlackFireCount = 0;
		totalBlackFireCount = "";
		lastBlueFireCount = 0;
		totalBlueFireCount = "";
		speedText = "speed:";
		lastCarScore = 0;
		lastTimeTakenByHeroCar = 0;
		heroCarTimetaken = " ";
		heroCarSpeedText = " ";
		lastHeroCarSpeed = 0;
		// The coin label lives in Assets, where the pause and game-over panels read it too; it
		// restarts at "0" each time this screen is built.
		Assets.totalCoinCount = "0";
        Assets.gameplayready_music.setLooping(true);
        Assets.gameplayready_music.setVolume(1);
        // The ready-screen music loops only for car types 4 to 6; other types wait in silence
        // until the first tap.
        if(Settings.soundEnabled&&(GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE4||
                GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE5||
                GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE6)) {
        Assets.gameplayready_music.play();
        }
        // Runs on every construction, so each retry also requests an interstitial.
        adHandler.showInterstitialAd(true);
	}

	@Override
	public void update(float deltaTime) {
		// Caps the step at 0.1 s: after a 0.5 s stall the world still advances by only 0.1 s in
		// one frame.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		// Polled, not event-driven: the menu screen is set, yet the switch below still runs once
		// for this screen in the same frame.
		if(Gdx.input.isKeyPressed(Input.Keys.BACK))
			game.setScreen(new MainMenuScreen(game,adHandler));
		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_LEVEL_END:
			updateLevelEnd();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		}
	}

	/**
	 * Pauses both gameplay tracks on each waiting frame. The first tap starts running and sets
	 * looping and volume for the three gameplay tracks. With sound on, it swaps the ready music
	 * for the normal track plus one car track: game_play_music for types 1 to 3, the truck track
	 * for types 4 to 6.
	 */
	private void updateReady() {
        Assets.normal_gameplay_music.pause();
        Assets.game_play_music.pause();
		if (Gdx.input.justTouched()) {
			state = GAME_RUNNING;
            Assets.game_play_music.setLooping(true);
            Assets.game_play_music.setVolume(0.7f);
            Assets.game_play_music_truck.setLooping(true);
            Assets.game_play_music_truck.setVolume(1);
            Assets.normal_gameplay_music.setLooping(true);
            Assets.normal_gameplay_music.setVolume(1);
            if(Settings.soundEnabled){
                Assets.gameplayready_music.pause();
                Assets.normal_gameplay_music.play();
                if(GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE1||
                        GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE2||
                        GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE3){
                    Assets.game_play_music.play();
                }else if(GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE4||
                        GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE5||
                        GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE6){
                    Assets.game_play_music_truck.play();
                }
            }
		}
	}

	private void updateRunning(float deltaTime) {
		// Android steers by the tilt sensor's X axis; elsewhere LEFT gives +5 and RIGHT gives -5,
		// and with both held RIGHT wins because it is checked last.
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			world.update(deltaTime, Gdx.input.getAccelerometerX());
		} else {
			float accel = 0;
			if (Gdx.input.isKeyPressed(Input.Keys.LEFT))
				accel = 5f;
			if (Gdx.input.isKeyPressed(Input.Keys.RIGHT))
				accel = -5f;
			world.update(deltaTime, accel);
		}
		fire = false;
		fast = false;
		// These bounds use raw screen pixels with y growing downward, not the gui camera. Fire
		// needs a touch left of x 150 that is not in the bottom 50 rows. Boost needs a touch in
		// the right 150 pixels with y past height minus 450, e.g. y above 350 on an 800-pixel
		// screen, so the lower 450 rows.
		int fireAreaMinY = Gdx.graphics.getHeight() - 50;
		int fastAreaMinX = Gdx.graphics.getWidth() - 150;
		int fastAreaMaxY = Gdx.graphics.getHeight() - 450;
		// Scans up to 20 pointers so firing and boosting can be held at once with two fingers;
		// either flag turns on if any pointer qualifies.
		for (int i = 0; i < 20; i++) {
			if (Gdx.input.isTouched(i)) {
				int x = Gdx.input.getX(i);
				int y = Gdx.input.getY(i);
				fire = fire || (x < 150 && y < fireAreaMinY);
				fast = fast || (x > fastAreaMinX && y > fastAreaMaxY);
			}
		}
		// world.shot() is called on every frame that a fire touch is held.
		if (fire) {
			world.shot();
		}
		// Boost never applies while the hero car is hit. It puts the car in the fast-run state at
		// speed 21 and speeds every live shot to 30 so shots still outrun the car.
		if (fast == true && world.heroCar.state != HeroCar.HERO_STATE_HIT) {
			world.heroCar.state = HeroCar.HERO_STATE_FASTRUN;
			world.heroCar.velocity.y = HeroCar.HERO_STATE_FASTRUN_VELOCITY;
            int len = world.shots.size();
            for (int i = 0; i < len; i++) {
                final Shot shot = world.shots.get(i);
                shot.velocity.y = 30;
            }
        }else{
            // Without boost, the base speed follows the score in 200-point tiers; e.g. a score of
            // 450 falls in 400 to 599 and gives 15.2. A negative score matches no branch and
            // leaves the speed as it was, boost speed included.
            if (world.score >= 0 && world.score < 200) {
                world.heroCar.velocity.y = HeroCar.HERO_RUN_VELOCITY;
            } else if (world.score >= 200 && world.score < 400) {
                world.heroCar.velocity.y = 12.7f;
            } else if (world.score >= 400 && world.score < 600) {
                world.heroCar.velocity.y = 15.2f;
            } else if (world.score >= 600 && world.score < 800) {
                world.heroCar.velocity.y = 16.6f;
            } else if (world.score >= 800 && world.score < 1000) {
                world.heroCar.velocity.y = 18;
            } else if (world.score >= 1000) {
                world.heroCar.velocity.y = 19.7f;
            }
        }
		// Only changed values rebuild their label string.
		if (world.score != lastDistanceScore) {
			lastDistanceScore = world.score;
			distanceScoreString = " " + lastDistanceScore;
		}

		// The car score label is rebuilt on every frame, unlike the other labels.
		lastCarScore = (int) world.heroCar.heroCarScore;
		scoreString = " " + lastCarScore;
		if (world.timeTakenByHeroCar != lastTimeTakenByHeroCar) {
			lastTimeTakenByHeroCar = (int) world.timeTakenByHeroCar;
			heroCarTimetaken = " " + lastTimeTakenByHeroCar;
		}
		if (world.heroCarSpeed != lastHeroCarSpeed) {
			// The shown speed is capped by car state. For example, 80 reads as 65 while running and
			// 150 reads as 140 while boosting. Other states show the raw whole value.
			lastHeroCarSpeed = (int) world.heroCarSpeed;
			if (lastHeroCarSpeed >= 65 && world.heroCar.state == HeroCar.HERO_STATE_RUN)
				lastHeroCarSpeed = 65;
			else if (lastHeroCarSpeed >= 140 && world.heroCar.state == HeroCar.HERO_STATE_FASTRUN)
				lastHeroCarSpeed = 140;
			heroCarSpeedText = " " + lastHeroCarSpeed;
		}

		// Reaching the next level switches to the level-end message at once; the world update for
		// this frame has already run.
		if (world.state == World.WORLD_STATE_NEXT_LEVEL) {
			state = GAME_LEVEL_END;
		}
		// Once the world is over, the hero and enemy cars are frozen and stateTime counts
		// up. The check comes before the increment, so GAME_OVER starts on the first frame after
		// 1.6 seconds have built up; the distance goes into the score table then, once.
		if (world.state == World.WORLD_STATE_GAME_OVER) {
            if(stateTime>=STAY_TIME){
                stateTime=0;
                state = GAME_OVER;
                Settings.addScore(lastDistanceScore);
                Settings.save();
            }
                stateTime+=deltaTime;
                world.heroCar.velocity.y=0;
                int len=world.enemyCars.size();
                for(int i=0;i<len;i++){
                    EnemyCars enemyCar=world.enemyCars.get(i);
                    enemyCar.velocity.y=0;
                }
		}
		// A count below zero is not shown; the label keeps the last non-negative value.
		if (world.heroCar.yellowfireCount != lastYellowFireCount
				&& world.heroCar.yellowfireCount >= 0) {
			lastYellowFireCount = world.heroCar.yellowfireCount;
			totalYellowFireCount = " " + lastYellowFireCount;
		}
		if (world.heroCar.greenfireCount != lastGreenFireCount
				&& world.heroCar.greenfireCount >= 0) {
			lastGreenFireCount = world.heroCar.greenfireCount;
			totalGreenFireCount = " " + lastGreenFireCount;
		}
		if (world.heroCar.blackfireCount != lastBlackFireCount
				&& world.heroCar.blackfireCount >= 0) {
			lastBlackFireCount = world.heroCar.blackfireCount;
			totalBlackFireCount = " " + lastBlackFireCount;
		}
		if (world.heroCar.bluefireCount != lastBlueFireCount
				&& world.heroCar.bluefireCount >= 0) {
			lastBlueFireCount = world.heroCar.bluefireCount;
			totalBlueFireCount = " " + lastBlueFireCount;
		}
		// The coin label refreshes only while the world's coin list is non-empty; the comparison
		// gives the same result on each pass, so at most the first pass changes anything.
		for (int l = 0; l < world.coins.size(); l++) {
			if (World.coinCount != lastCoinCount) {
				lastCoinCount = World.coinCount;
				Assets.totalCoinCount = "" + lastCoinCount;
			}
		}
		// The pause button takes priority over the headlight, but the fire-button check is
		// separate, so one tap is tested against both groups.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (OverlapTester.pointInRectangle(pauseButtonBounds, touchPoint.x,
					touchPoint.y)) {
				state = GAME_PAUSED;
                if(Settings.soundEnabled){
                    Assets.click_sound.play(1);
                    Assets.game_play_music.pause();
                    Assets.game_play_music_truck.pause();
                    Assets.normal_gameplay_music.pause();
                    Assets.menu_music.play();
                }
			}else if (OverlapTester.pointInRectangle(headlightButtonBounds, touchPoint.x,
                    touchPoint.y)) {
                if(Settings.soundEnabled)
                Assets.click_sound.play(1);
               Settings.headlightEnabled=!Settings.headlightEnabled;
            }
			if (OverlapTester.pointInRectangle(fireButtonBounds, touchPoint.x,
					touchPoint.y)) {
				// Cycles the selected missile yellow, green, black, blue, then back to yellow;
				// with none selected the tap changes nothing.
				if (world.yellowMissile) {
					world.yellowMissile = false;
					world.greenMissile = true;
				} else if (world.greenMissile) {
					world.greenMissile = false;
					world.blackMissile = true;
				} else if (world.blackMissile) {
					world.blackMissile = false;
					world.blueMissile = true;
				} else if (world.blueMissile) {
					world.blueMissile = false;
					world.yellowMissile = true;
				}
			}
		}
	}

	/**
	 * Only one of resume, store or main menu handles a tap. Resume swaps the menu music for the
	 * car's gameplay track by type. Store sets Assets.isGamePlayStore before opening the store.
	 * Main menu zeroes World.coinCount after the screen change.
	 */
	private void updatePaused() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (OverlapTester.pointInRectangle(resumeButtonBounds, touchPoint.x,
					touchPoint.y)) {
				state = GAME_RUNNING;
                if(Settings.soundEnabled){
                    Assets.click_sound.play(1);
                    Assets.menu_music.pause();
                    if(GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE1||
                            GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE2||
                            GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE3){
                        Assets.game_play_music.play();
                    }else if(GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE4||
                            GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE5||
                            GameObjectStore.heroCarType==HeroCar.HEROCAR_TYPE6){
                        Assets.game_play_music_truck.play();
                    }
                }
			}else if (OverlapTester.pointInRectangle(storeButtonRegion, touchPoint.x,
						touchPoint.y)) {
                Assets.isGamePlayStore=true;
				game.setScreen(new GameObjectStore(game,adHandler));
                if(Settings.soundEnabled){
                    Assets.click_sound.play(1);
                    Assets.menu_music.pause();
                    Assets.shop_menu_music.play();
                }
			}else if (OverlapTester.pointInRectangle(menuButtonBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game,adHandler));
                World.coinCount=0;
                if(Settings.soundEnabled)
                    Assets.click_sound.play(1);
			}
		}
	}

	/**
	 * Any tap, wherever it lands, leaves for the main menu.
	 */
	private void updateLevelEnd() {
		if (Gdx.input.justTouched()) {
			game.setScreen(new MainMenuScreen(game,adHandler));
            if(Settings.soundEnabled) {
                Assets.click_sound.play(1);
                Assets.game_play_music.pause();
                Assets.game_play_music_truck.pause();
                Assets.menu_music.play();
            }
		}
	}

	/**
	 * Gameplay tracks are paused on each frame while the panel shows.
	 */
	private void updateGameOver() {
        Assets.game_play_music.pause();
        Assets.game_play_music_truck.pause();
		if (Gdx.input.justTouched())
        {
         // Any tap resets the car type to type 1, even one that misses both buttons.
         GameObjectStore.heroCarType=HeroCar.HEROCAR_TYPE1;
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (OverlapTester.pointInRectangle(retryButtonBounds, touchPoint.x,
					touchPoint.y)) {
				// Retry builds a fresh screen, whose constructor resets state, labels and the coin
				// label; World.coinCount is zeroed here.
				game.setScreen(new GamePlayScreen(game,adHandler));
                World.coinCount=0;
                if(Settings.soundEnabled)
					Assets.click_sound.play(1);
			}else if (OverlapTester.pointInRectangle(gameOverMenuButtonBounds, touchPoint.x,
                    touchPoint.y)) {
                game.setScreen(new MainMenuScreen(game,adHandler));
                World.coinCount=0;
                if(Settings.soundEnabled) {
                    Assets.click_sound.play(1);
                    Assets.game_play_music.pause();
                    Assets.game_play_music_truck.pause();
                    Assets.menu_music.play();
                }
            }
		}
	}

	@Override
	public void present(float deltaTime) {
		// The world is drawn first with its own setup. The HUD is then drawn over it in one batch
		// pass on the gui camera, so the present* methods only issue draw calls between begin and
		// end.
		GL20 gl = Gdx.graphics.getGL20();
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL20.GL_TEXTURE_2D);
		renderer.render(world, deltaTime);
		guiCam.update();
		spriteBatch.setProjectionMatrix(guiCam.combined);
		spriteBatch.enableBlending();
		spriteBatch.begin();
		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_LEVEL_END:
			presentLevelEnd();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		}
		spriteBatch.end();
	}

	private void presentReady() {
		spriteBatch.draw(Assets.tap_to_start, 140, 550, 201, 29);
	}

	/**
	 * The top strip holds distance, coin count, headlight bulb and pause; the bottom shows speed
	 * in km/h and, at left, the icon and count of the selected missile only.
	 */
	private void presentRunning() {
		spriteBatch.draw(Assets.transparentStripRegion, 0, 745, 480, 55);
		Assets.font2.draw(spriteBatch, distanceScoreString, 10, 785);
		spriteBatch.draw(Assets.coinIcon, 120, 750, 64, 48);
        Assets.font2.draw(spriteBatch, Assets.totalCoinCount, 175, 785);
		Assets.font1.draw(spriteBatch, speedText, 335, 70);
		Assets.font2.draw(spriteBatch, heroCarSpeedText, 320, 40);
		Assets.font4.draw(spriteBatch, "km/h", 390, 40);
        spriteBatch.draw(Settings.headlightEnabled?Assets.BulbOnRegion:Assets.BulbOffRegion, 285, 755, 42, 48);
		spriteBatch.draw(Assets.pauseButton, 420, 750, 52, 52);
		if (world.yellowMissile) {
			spriteBatch.draw(Assets.yellowbasemissileiconRegion, 55, 30, 50, 30);
			Assets.font1.draw(spriteBatch, totalYellowFireCount, 50, 30);
		} else if (world.greenMissile) {
			spriteBatch.draw(Assets.greenbasemissileiconRegion, 55, 30, 50, 30);
			Assets.font1.draw(spriteBatch, totalGreenFireCount, 50, 30);
		} else if (world.blackMissile) {
			Assets.font1.draw(spriteBatch, totalBlackFireCount, 50, 30);
			spriteBatch.draw(Assets.blackbasemissileiconRegion, 55, 30, 50, 30);
		} else if (world.blueMissile) {
			Assets.font1.draw(spriteBatch, totalBlueFireCount, 50, 30);
			// The blue icon is drawn lower and at its own size, 42 by 40.
			spriteBatch.draw(Assets.blueBaseMissileIconRegion, 55, 20, 42, 40);
		}
	}

	/**
	 * Labels reuse the strings last built in updateRunning, so the panel shows values from the
	 * last running frame.
	 */
	private void presentPaused() {
		spriteBatch.draw(Assets.pause_screen_bgRegion, 0, 0, 480, 800);
		Assets.font2.draw(spriteBatch, distanceScoreString, 270, 545);
		Assets.font4.draw(spriteBatch, "miles", 365, 545);
		Assets.font2.draw(spriteBatch, heroCarTimetaken, 270, 496);
		Assets.font4.draw(spriteBatch, "min", 365, 496);
		Assets.font2.draw(spriteBatch, Assets.totalCoinCount, 285, 430);
		Assets.font2.draw(spriteBatch, scoreString, 273, 362);
		spriteBatch.draw(Assets.resumeButtonRegion, 149, 209, 183, 94);
		spriteBatch.draw(Assets.storeButtonRegion, 150, 125, 180, 83);
		spriteBatch.draw(Assets.menuButtonRegion, 150, 35, 180, 83);
	}

	private void presentLevelEnd() {
		String congratulationText = "congratulation!!";
		String touchScreenText = "touch screen";
		String playAgainText = "to play again";
		glyphLayout.setText(Assets.font4,congratulationText);
		float congratulationWidth = glyphLayout.width;
		glyphLayout.setText(Assets.font4,touchScreenText);
		float touchScreenWidth = glyphLayout.width;
		glyphLayout.setText(Assets.font4,playAgainText);
		float playAgainWidth = glyphLayout.width;
		Assets.font4.draw(spriteBatch, congratulationText, 240 - congratulationWidth / 2, 640);
		Assets.font4.draw(spriteBatch, touchScreenText, 240 - touchScreenWidth / 2, 560);
		Assets.font4.draw(spriteBatch, playAgainText, 240 - playAgainWidth / 2, 480);
	}

	/**
	 * Shows the values cached on the last running frame; the distance was added to the score table
	 * once, when this state began.
	 */
	private void presentGameOver() {
		spriteBatch.draw(Assets.gameover_screen_bgRegion, 0, 0, 480, 800);
		Assets.font2.draw(spriteBatch, distanceScoreString, 270, 567);
		Assets.font4.draw(spriteBatch, "miles", 365, 567);
		Assets.font2.draw(spriteBatch, heroCarTimetaken, 272, 515);
		Assets.font4.draw(spriteBatch, "min", 367, 515);
		Assets.font2.draw(spriteBatch, Assets.totalCoinCount, 287, 457);
		Assets.font2.draw(spriteBatch, scoreString, 275, 370);
		spriteBatch.draw(Assets.retryButtonRegion, 149, 175, 183, 90);
		spriteBatch.draw(Assets.menuButtonRegion, 150, 75, 180, 90);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Frees only the batch, which the renderer also drew with.
		spriteBatch.dispose();
	}



	/**
	 * Returns true to consume the event; the polled touch state that updateRunning reads is
	 * separate from this callback.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        guiCam.unproject(touchPoint.set(screenX, screenY,
                0));
        if(Settings.soundEnabled) {
            // The nitro loop starts only for touches in the right-hand strip below the top HUD bar,
            // which is 250 to 480 wide and 0 to 750 high.
            if (OverlapTester.pointInRectangle(nosRegionBounds, touchPoint.x,
                    touchPoint.y) && state==GAME_RUNNING) {
                Assets.nitro_boost_music.setLooping(true);
                Assets.nitro_boost_music.setVolume(0.2f);
                Assets.nitro_boost_music.play();
            }
        }
		return true;
	}

	/**
	 * With sound on, lifting any finger pauses the nitro loop. The brake sound plays only if the
	 * lift lands in the nitro area while running and no fire touch was held on the last running
	 * frame.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        guiCam.unproject(touchPoint.set(screenX, screenY,
                0));
			if(Settings.soundEnabled) {
                Assets.nitro_boost_music.pause();
                if (OverlapTester.pointInRectangle(nosRegionBounds, touchPoint.x,
                        touchPoint.y) && state==GAME_RUNNING && !fire) {
                    Assets.brake_sound.play();
                }
            }



        return true;
	}

}
