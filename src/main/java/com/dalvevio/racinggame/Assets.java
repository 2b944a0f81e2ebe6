/*
 * Keeps every loaded resource in public static fields that the game reads directly.
 * assignResources looks up each image, sound and music in assetManager by its full path and wraps
 * each image in a region covering the whole texture. It also builds animations from numbered
 * images and makes three fonts. AssetManager.get throws for an asset that has not finished
 * loading, so assignResources may only run once loading is complete. playSound checks the sound
 * setting before every effect it plays.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every image, sound, music and font of the game. Racing queues the files of data/ into
 * assetManager; once it has loaded them, LoadingScreen calls assignResources. Images are
 * data/NAME.png, sounds data/sound/NAME.wav and music data/music/NAME.wav.
 */
public class Assets {
	/**
	 * Owns every texture, sound and music; the regions and animations below only point at its
	 * textures. Racing stores a new manager here on each create, and nothing else in this class
	 * reassigns the fields, so they keep the old manager's objects until assignResources runs
	 * again.
	 */
	public static AssetManager assetManager;

	/**
	 * Null until assignResources runs. Each region spans its full texture, so drawing one draws
	 * the whole image. PlayerTest reads every public static field by reflection and fails if any
	 * is still null once the splash screen shows.
	 */
	public static TextureRegion splashScreenRegion, main_menu_bgRegion, raceButtonRegion, shopButtonRegion,
			optionButtonRegion, rateButtonRegion, help_region, help_screen1_region,
			help_screen2_region, help_screen3_region, option_screen_bgRegion, soundOn,
			soundOff, vibrationOn, vibrationOff, OnButtonRegion,
			OffButtonRegion, backButtonRegion, shop_screen_bgRegion, arrow_simpleRegion,
			arrow_hilightRegion, locked_textRegion, carbuy_icon, lineShapeRegion,
			lineShape1Region, lineShape2Region, lineShape3Region, lineShape4Region,
			carRegion, redCarRegion, whiteCarRegion, heroMonstorTruckRegion1,
			heroMonstorTruckRegion2, heroMonstorTruckRegion3, monstorTruckRedRegion, monstorTruckGreenRegion,
			monstorTruckBlackRegion, heroCar123headLightRegion, monstorTruckRBHeadLightRegion, monstorTruckGreenHeadLightRegion,
			backLightRegion, monstorTruckRBGTailLightRegion, tap_to_start, transparentStripRegion,
			coinIcon, BulbOnRegion, BulbOffRegion, pauseButton,
			pause_screen_bgRegion, resumeButtonRegion, storeButtonRegion, menuButtonRegion,
			gameover_screen_bgRegion, retryButtonRegion, game_play_bgRegion1, game_play_bgRegion2,
			game_play_bgRegion3, game_play_bgRegion4, game_play_bgRegion5, game_play_bgRegion6,
			desertHomeRegion, cityBusStopRegion, snowWaterTankRegion, zebraCrossingRegion,
			bridgeRegion, startTextRegion, finishTextRegion, platformRegion,
			fireButtonBaseRegion, healthIconRegion, life01, life02,
			life03, life04, life05, life06,
			life07, yellowMissileIconRegion, greenMissileIconRegion, blackMissileIconRegion,
			blueMissileIconRegion, yellowMissileRegion, greenMissileRegion, blackMissileRegion,
			yellowbasemissileiconRegion, greenbasemissileiconRegion, blackbasemissileiconRegion, blueBaseMissileIconRegion,
			plusTen, minusTen, tiltToSteer_region, tap_bg,
			tap_left, tap_left_finger, tap_right, tap_right_finger,
			ready_region, speedingup_region, collect_coins, collect_healths,
			collect_missiles, great_goto_win, enemy_car1, enemy_car2,
			enemy_car3, enemy_car4, enemy_car5, enemy_car6,
			enemy_car7, enemy_car8, enemy_car9, enemy_car10,
			enemy_car11;

	/**
	 * Frame lengths and counts are set in assignResources. For example, coinAnimation shows coin_1
	 * to coin_3 for 0.2 s each, so one loop takes 0.6 s.
	 */
	public static Animation coinAnimation, heroCar1NosAnimation, heroCar2NosAnimation, heroCar3NosAnimation,
			yellowNosAnimation, redNosAnimation, whiteNosAnimation, heroCarBlastAnimation,
			yellowBlastAnimation, blackBlastAnimation, collisionAnimation, RGTruckTyreAnimation,
			blackTruckTyreAnimation, blueMissileFireAnimation;

	/**
	 * Effects from data/sound; playing them through playSound keeps them silent when sound is off.
	 */
	public static Sound click_sound, coin_collect_sound, collision_sound, crash_sound,
			game_over_sound, health_collect_sound, missile_launch_sound, laser_missile_launch_sound,
			unlock_car_sound, car_buy_sound, brake_sound;

	/**
	 * Tracks from data/music. playSound accepts only a Sound, so these are not gated by it.
	 */
	public static Music menu_music, shop_menu_music, gameplayready_music, normal_gameplay_music,
			game_play_music, game_play_music_truck, nitro_boost_music;

	public static BitmapFont font1, font2, font4;

	/**
	 * Coin counts as plain decimal strings: the store and World parse them with Integer.parseInt.
	 */
	public static String totalCoinCount = "0";
	/**
	 * Unlock prices for hero cars 2 to 6, rising by 50 coins each and kept as decimal strings like
	 * totalCoinCount. PlayerTest sets the balance to exactly heroCar2_unlockCoin and expects car
	 * type 1 to start, so a balance equal to the price is enough.
	 */
	public static String heroCar2_unlockCoin = "50", heroCar3_unlockCoin = "100",
			heroCar4_unlockCoin = "150", heroCar5_unlockCoin = "200", heroCar6_unlockCoin = "250";

	/**
	 * True when the store was opened from the pause screen, so its back button returns to a race.
	 */
	public static boolean isGamePlayStore;

	/**
	 * Each lookup is independent, so the order of the steps inside does not matter, only that
	 * loading has finished. A name with no matching loaded file makes AssetManager.get throw, so
	 * renaming an image means renaming its string here too. Calling this again replaces every
	 * field with new objects.
	 */
	public static void assignResources() {
		splashScreenRegion = region("splash_screen");
		main_menu_bgRegion = region("main_menu_bg");
		raceButtonRegion = region("race_button");
		shopButtonRegion = region("shop_button");
		optionButtonRegion = region("option_button");
		rateButtonRegion = region("rate_button");
		help_region = region("help_button");
		help_screen1_region = region("help_screen1");
		help_screen2_region = region("help_screen2");
		help_screen3_region = region("help_screen3");
		option_screen_bgRegion = region("option_screen_bg");
		soundOn = region("sound_on");
		soundOff = region("sound_off");
		vibrationOn = region("vibration_on");
		vibrationOff = region("vibration_off");
		OnButtonRegion = region("on_button");
		OffButtonRegion = region("off_button");
		backButtonRegion = region("back_button");
		shop_screen_bgRegion = region("shop_screen_bg");
		arrow_simpleRegion = region("arrow_simple");
		arrow_hilightRegion = region("arrow_hilight");
		locked_textRegion = region("locked_text");
		carbuy_icon = region("carbuy_icon");
		lineShapeRegion = region("line_shape");
		lineShape1Region = region("line_shape1");
		lineShape2Region = region("line_shape2");
		lineShape3Region = region("line_shape3");
		lineShape4Region = region("line_shape4");
		carRegion = region("car");
		redCarRegion = region("red_car");
		whiteCarRegion = region("white_car");
		// The store's three truck pictures are separate files from the in-race truck images that
		// follow.
		heroMonstorTruckRegion1 = region("store_truck_green");
		heroMonstorTruckRegion2 = region("store_truck_red");
		heroMonstorTruckRegion3 = region("store_truck_black");
		monstorTruckRedRegion = region("truck_red");
		monstorTruckGreenRegion = region("truck_green");
		monstorTruckBlackRegion = region("truck_black");
		heroCar123headLightRegion = region("car_headlight");
		monstorTruckRBHeadLightRegion = region("truck_headlight");
		monstorTruckGreenHeadLightRegion = region("truck_green_headlight");
		backLightRegion = region("back_light");
		monstorTruckRBGTailLightRegion = region("truck_tail_light");
		tap_to_start = region("tap_to_start");
		transparentStripRegion = region("transparent_strip");
		coinIcon = region("coin_icon");
		BulbOnRegion = region("bulb_on");
		BulbOffRegion = region("bulb_off");
		pauseButton = region("pause_button");
		pause_screen_bgRegion = region("pause_screen_bg");
		resumeButtonRegion = region("resume_button");
		storeButtonRegion = region("store_button");
		menuButtonRegion = region("menu_button");
		gameover_screen_bgRegion = region("gameover_screen_bg");
		retryButtonRegion = region("retry_button");
		// Two road backgrounds per scene, in order: 1 and 2 desert, 3 and 4 city, 5 and 6 snow.
		game_play_bgRegion1 = region("desert_road1");
		game_play_bgRegion2 = region("desert_road2");
		game_play_bgRegion3 = region("city_road1");
		game_play_bgRegion4 = region("city_road2");
		game_play_bgRegion5 = region("snow_road1");
		game_play_bgRegion6 = region("snow_road2");
		desertHomeRegion = region("desert_home");
		cityBusStopRegion = region("city_bus_stop");
		snowWaterTankRegion = region("snow_water_tank");
		zebraCrossingRegion = region("zebra_crossing");
		bridgeRegion = region("bridge");
		startTextRegion = region("start_text");
		finishTextRegion = region("finish_text");
		platformRegion = region("platform");
		fireButtonBaseRegion = region("fire_button");
		healthIconRegion = region("health_icon");
		// The field names are zero-padded but the file names are not: life01 reads data/life1.png.
		life01 = region("life1");
		life02 = region("life2");
		life03 = region("life3");
		life04 = region("life4");
		life05 = region("life5");
		life06 = region("life6");
		life07 = region("life7");
		yellowMissileIconRegion = region("yellow_missile_icon");
		greenMissileIconRegion = region("green_missile_icon");
		blackMissileIconRegion = region("black_missile_icon");
		blueMissileIconRegion = region("blue_missile_icon");
		yellowMissileRegion = region("yellow_missile");
		greenMissileRegion = region("green_missile");
		blackMissileRegion = region("black_missile");
		yellowbasemissileiconRegion = region("yellow_base_missile_icon");
		greenbasemissileiconRegion = region("green_base_missile_icon");
		blackbasemissileiconRegion = region("black_base_missile_icon");
		blueBaseMissileIconRegion = region("blue_base_missile_icon");
		plusTen = region("plus_ten");
		minusTen = region("minus_ten");
		tiltToSteer_region = region("tilt_to_steer");
		tap_bg = region("tap_bg");
		tap_left = region("tap_left");
		tap_left_finger = region("tap_left_finger");
		tap_right = region("tap_right");
		tap_right_finger = region("tap_right_finger");
		ready_region = region("ready");
		speedingup_region = region("speeding_up");
		collect_coins = region("collect_coins");
		collect_healths = region("collect_healths");
		collect_missiles = region("collect_missiles");
		great_goto_win = region("great_goto_win");
		enemy_car1 = region("enemy_car1");
		enemy_car2 = region("enemy_car2");
		enemy_car3 = region("enemy_car3");
		enemy_car4 = region("enemy_car4");
		enemy_car5 = region("enemy_car5");
		enemy_car6 = region("enemy_car6");
		enemy_car7 = region("enemy_car7");
		enemy_car8 = region("enemy_car8");
		enemy_car9 = region("enemy_car9");
		enemy_car10 = region("enemy_car10");
		enemy_car11 = region("enemy_car11");

		// Each call reads count numbered images. Under getKeyFrame mode 1 the last image is held:
		// the three 0.15 s blast frames reach blast_3 at 0.3 s and stay there.
		coinAnimation = animation(0.2f, "coin", 3);
		heroCar1NosAnimation = animation(0.1f, "car1_nos", 2);
		heroCar2NosAnimation = animation(0.1f, "car2_nos", 2);
		heroCar3NosAnimation = animation(0.1f, "car3_nos", 2);
		yellowNosAnimation = animation(0.1f, "yellow_nos", 2);
		redNosAnimation = animation(0.1f, "red_nos", 2);
		whiteNosAnimation = animation(0.1f, "white_nos", 2);
		heroCarBlastAnimation = animation(0.15f, "blast", 3);
		yellowBlastAnimation = animation(0.15f, "yellow_blast", 3);
		blackBlastAnimation = animation(0.15f, "black_blast", 3);
		collisionAnimation = animation(0.2f, "collision", 2);
		RGTruckTyreAnimation = animation(0.1f, "truck_tyre", 2);
		blackTruckTyreAnimation = animation(0.1f, "black_truck_tyre", 2);
		blueMissileFireAnimation = animation(0.1f, "blue_missile", 2);

		// Racing queues every file in data/sound as a Sound and every file in data/music as Music.
		// A path must therefore sit in the folder that matches the class passed here, or get
		// throws.
		click_sound = assetManager.get("data/sound/click.wav", Sound.class);
		coin_collect_sound = assetManager.get("data/sound/coin_collect.wav", Sound.class);
		collision_sound = assetManager.get("data/sound/collision.wav", Sound.class);
		crash_sound = assetManager.get("data/sound/crash.wav", Sound.class);
		game_over_sound = assetManager.get("data/sound/game_over.wav", Sound.class);
		health_collect_sound = assetManager.get("data/sound/health_collect.wav", Sound.class);
		missile_launch_sound = assetManager.get("data/sound/missile_launch.wav", Sound.class);
		laser_missile_launch_sound = assetManager.get("data/sound/laser_missile_launch.wav", Sound.class);
		unlock_car_sound = assetManager.get("data/sound/unlock_car.wav", Sound.class);
		car_buy_sound = assetManager.get("data/sound/car_buy.wav", Sound.class);
		brake_sound = assetManager.get("data/sound/brake.wav", Sound.class);
		menu_music = assetManager.get("data/music/menu.wav", Music.class);
		shop_menu_music = assetManager.get("data/music/shop_menu.wav", Music.class);
		gameplayready_music = assetManager.get("data/music/gameplay_ready.wav", Music.class);
		normal_gameplay_music = assetManager.get("data/music/normal_gameplay.wav", Music.class);
		game_play_music = assetManager.get("data/music/game_play.wav", Music.class);
		game_play_music_truck = assetManager.get("data/music/game_play_truck.wav", Music.class);
		nitro_boost_music = assetManager.get("data/music/nitro_boost.wav", Music.class);

		// No font file ships: the fonts are libGDX's built-in one, scaled for the HUD.
		font1 = new BitmapFont();
		// setScale changes the font's own data, so each scaled size needs its own instance: font2
		// draws at twice font1's size and font4 at one and a half times.
		font2 = new BitmapFont();
		font2.getData().setScale(2f);
		font4 = new BitmapFont();
		font4.getData().setScale(1.5f);
	}

	/**
	 * Plays at full volume only while Settings.soundEnabled is true; otherwise it does nothing, so
	 * callers need no check of their own. A null sound throws only while sound is on.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}

	/**
	 * Each call makes a new region over the manager's texture. The region does not own the
	 * texture, which lives as long as the manager does.
	 */
	private static TextureRegion region(String name) {
		return new TextureRegion(assetManager.get("data/" + name + ".png", Texture.class));
	}

	/**
	 * Key frames from data/NAME_1.png to data/NAME_COUNT.png.
	 */
	private static Animation animation(float frameDuration, String name, int count) {
		// i counts from 0 but the file suffixes count from 1. With name coin and count 3, coin_1,
		// coin_2 and coin_3 go into slots 0 to 2, which is their play order.
		TextureRegion[] keyFrames = new TextureRegion[count];
		for (int i = 0; i < count; i++)
			keyFrames[i] = region(name + "_" + (i + 1));
		return new Animation(frameDuration, keyFrames);
	}
}
