/*
 * Drives the whole app as a player does through AppTest's device: taps in camera units, raw
 * touches in screen pixels, tilt, back presses and stepped frames. Each test then checks the
 * current screen, Settings, World, Assets and the settings file. Every test starts from the static
 * values AppTest resets. Tests that need an exact outcome clear the enemy cars and place their own
 * cars, coins and pick-ups just ahead of the hero car, so only those meet it.
 */
package com.dalvevio.racinggame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** One test for each thing the game offers, driven as a player drives it. */
public class PlayerTest extends AppTest {

	@Test
	public void startLoadsSettingsAndAssetsThenSplashThenMenuMusic() throws Exception {
		settingsFile().getParentFile().mkdirs();
		// The file's lines are sound, vibrate, headlight and tutorials, then five scores. Here the
		// third line turns the headlights off and 500 becomes the best score.
		Files.write(settingsFile().toPath(), "true\ntrue\nfalse\ntrue\n500\n400\n300\n200\n100\n".getBytes());
		start();
		ViewGroup layout = (ViewGroup) ((ViewGroup) device.activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(device.graphics.getView(), layout.getChildAt(0));
		assertTrue(layout.getChildAt(1) instanceof AdView);
		assertFalse(Settings.headlightEnabled);
		assertEquals(500, Settings.highscores[0]);
		assertTrue(device.screen() instanceof LoadingScreen);

		assertTrue(device.waitFor(SplashScreen.class));
		// getFields returns only public fields, so a resource field added but never set in
		// assignResources fails here, named in the message.
		for (Field field : Assets.class.getFields())
			if (Modifier.isStatic(field.getModifiers()))
				assertNotNull(field.getName(), field.get(null));
		// The splash stays between 1.5 and 3 seconds of device time before the menu and its music
		// start.
		long shown = SystemClock.uptimeMillis();
		assertTrue(device.waitFor(MainMenuScreen.class));
		long millis = SystemClock.uptimeMillis() - shown;
		assertTrue(millis > 1500 && millis < 3000);
		assertTrue(Assets.menu_music.isPlaying());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndBackEndsTheApp() {
		startToMenu();
		// Menu buttons in camera units, all at x 240: race at y 318, store at 238, options at 156
		// and rate at 73. Help is at 437, 74. The store and options share a back button at 68, 33.
		tap(240, 318);
		assertTrue(device.screen() instanceof GamePlayScreen);
		device.back();
		tap(240, 238);
		assertTrue(device.screen() instanceof GameObjectStore);
		tap(68, 33);
		assertTrue(device.screen() instanceof MainMenuScreen);
		tap(240, 156);
		assertTrue(device.screen() instanceof OptionScreen);
		tap(68, 33);
		tap(437, 74);
		assertTrue(device.screen() instanceof HelpScreen1);
		device.pause().stop().destroy();

		startToMenu();
		tap(240, 73);
		// The rate button starts a view intent and leaves the app running; only back on the menu
		// finishes the activity.
		Intent rate = shadowOf(device.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dalvevio.racinggame", rate.getDataString());
		assertFalse(device.activity.isFinishing());
		device.back();
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void optionsToggleAndAreSavedForTheNextStart() throws Exception {
		startToMenu();
		tap(240, 156);
		assertTrue(Assets.shop_menu_music.isPlaying());
		// Options buttons: sound at y 536, vibrate at 351, tutorials at 161. Turning sound off
		// stops the option music at once.
		tap(240, 536);
		assertFalse(Settings.soundEnabled);
		assertFalse(Assets.shop_menu_music.isPlaying());
		tap(240, 351);
		tap(240, 161);
		assertFalse(Settings.vibrateEnabled);
		assertFalse(Settings.tutorialsEnabled);

		// Pausing the device writes the file: sound, vibrate and tutorials false, headlight true,
		// and the reset scores.
		device.pause();
		assertEquals(Arrays.asList("false", "false", "true", "false", "100", "80", "50", "30", "10"),
				Files.readAllLines(settingsFile().toPath()));
		device.controller.resume();
		// Leaving options rewrites the file too, consistent with Game.setScreen pausing the screen
		// it replaces.
		tap(240, 161);
		tap(68, 33);
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertEquals("true", Files.readAllLines(settingsFile().toPath()).get(3));
		device.pause().stop().destroy();

		// The statics are set to false before restarting, so the values checked afterwards can
		// only have come from the file.
		Settings.soundEnabled = Settings.vibrateEnabled = Settings.tutorialsEnabled = false;
		startToMenu();
		assertFalse(Settings.soundEnabled);
		assertFalse(Settings.vibrateEnabled);
		assertTrue(Settings.tutorialsEnabled);
	}

	@Test
	public void helpPagesLeadOnToTheMenu() {
		startToMenu();
		tap(437, 74);
		assertTrue(device.screen() instanceof HelpScreen1);
		tap(420, 86);
		assertTrue(device.screen() instanceof HelpScreen2);
		tap(420, 86);
		assertTrue(device.screen() instanceof HelpScreen3);
		tap(420, 86);
		assertTrue(device.screen() instanceof MainMenuScreen);
	}

	@Test
	public void storeStepsThroughCarsLocksThemByPriceAndStartsAFreeOne() {
		startToMenu();
		// Equal counts before and after a trip to the store and back show that each screen
		// releases the shader its batch made.
		int shaders = ShaderProgram.getNumManagedShaderPrograms();
		tap(240, 238);
		tap(68, 33);
		assertEquals("the menu's and the store's batches are released", shaders, ShaderProgram.getNumManagedShaderPrograms());
		tap(240, 238);
		GameObjectStore store = (GameObjectStore) device.screen();
		// Six right-arrow taps return the store to state 0, so it cycles through six cars. One
		// more tap selects the second car, which stays locked at zero coins.
		for (int car = 1; car <= 6; car++)
			tap(413, 460);
		assertEquals(0, store.state);
		tap(413, 460);
		tap(235, 460);
		assertSame(store, device.screen());

		// A balance equal to the price unlocks the car. One frame lets the store read the new
		// balance before the tap.
		Assets.totalCoinCount = Assets.heroCar2_unlockCoin;
		device.frame();
		tap(235, 460);
		assertTrue(device.screen() instanceof GamePlayScreen);
		assertEquals(1, GameObjectStore.heroCarType);

		// Reopened from the menu, the store shows the first car again, which is free and starts
		// type 0.
		device.back();
		tap(240, 238);
		tap(235, 460);
		assertTrue(device.screen() instanceof GamePlayScreen);
		assertEquals(0, GameObjectStore.heroCarType);
	}

	@Test
	public void raceWaitsForTheFirstTapThenRunsWithTheCarTypesMusic() {
		GameObjectStore.heroCarType = 3;
		startToMenu();
		tap(240, 318);
		GamePlayScreen race = (GamePlayScreen) device.screen();
		device.frames(0.5f);
		assertEquals(GamePlayScreen.GAME_READY, race.state);
		assertEquals(1.8f, race.world.heroCar.position.y, 0);
		tap(240, 500);
		assertEquals(GamePlayScreen.GAME_RUNNING, race.state);
		assertTrue(Assets.game_play_music_truck.isPlaying());
		assertFalse(Assets.game_play_music.isPlaying());
		device.frames(0.5f);
		assertTrue(race.world.heroCar.position.y > 5);
	}

	@Test
	public void tiltSteersWithinTheRoadSpeedRisesAndBoostSpeedsCarAndShots() {
		startToMenu();
		GamePlayScreen race = race();
		HeroCar hero = race.world.heroCar;
		device.tilt(-4);
		device.frames(1);
		assertEquals(6.9f, hero.position.x, 0);
		device.tilt(4);
		device.frames(1);
		assertEquals(2.25f, hero.position.x, 0);
		device.tilt(0);

		race.world.enemyCars.clear();
		// device.tap and device.press take screen pixels with a top-left origin, unlike tap. At y
		// 450 the expected speed is 15.2; holding the right side then boosts speed to 21 and shots
		// to 30.
		device.tap(60, 400);
		hero.position.y = 450;
		device.frame();
		assertEquals(15.2f, hero.velocity.y, 0);
		device.press(440, 700);
		assertEquals(21, hero.velocity.y, 0);
		assertEquals(30, race.world.shots.get(0).velocity.y, 0);
		device.release(440, 700);
		assertEquals(" " + race.world.score, race.distanceScoreString);
		assertEquals(" " + (int) race.world.heroCarSpeed, race.heroCarSpeedText);
	}

	@Test
	public void missilesFireOnceASecondFromTheSelectedColourAndDestroyACar() {
		startToMenu();
		GamePlayScreen race = race();
		World world = race.world;
		HeroCar hero = world.heroCar;
		world.enemyCars.clear();
		// Holding the left side for half a second leaves the yellow count at 4 and destroys the
		// car 4 ahead without any hit to the hero.
		device.frames(1);
		EnemyCars enemy = new EnemyCars(hero.position.x, hero.position.y + 4, 0);
		world.enemyCars.add(enemy);
		device.press(60, 400);
		device.frames(0.5f);
		device.release(60, 400);
		assertEquals(4, hero.yellowfireCount);
		assertEquals(EnemyCars.ENEMYCAR_STATE_DEAD, enemy.enemyCarState);
		assertEquals(0, HeroCar.hitCount);

		// The selector at 55, 40 cycles through four colours: one tap selects green and three more
		// bring back yellow. A fifth tap selects green, so the next shot takes only green
		// missiles.
		tap(55, 40);
		assertTrue(world.greenMissile);
		assertFalse(world.yellowMissile);
		tap(55, 40);
		tap(55, 40);
		tap(55, 40);
		assertTrue(world.yellowMissile);
		tap(55, 40);
		device.frames(1);
		device.tap(60, 400);
		assertEquals(4, hero.greenfireCount);
		assertEquals(4, hero.yellowfireCount);
	}

	@Test
	public void pickUpsAddCoinsTakeAHitOffAndAddMissiles() {
		startToMenu();
		GamePlayScreen race = race();
		World world = race.world;
		HeroCar hero = world.heroCar;
		world.enemyCars.clear();
		// With hitCount at 2, the health pick-up takes one hit off. The coin adds to both the
		// run's count and the stored total, and a type 2 missile pick-up gives 10 black missiles.
		HeroCar.hitCount = 2;
		world.coins.add(new Coin(hero.position.x, hero.position.y + 2));
		world.pluss.add(new Plus(hero.position.x, hero.position.y + 6));
		world.missiles.add(new Messile(hero.position.x, hero.position.y + 10, 2));
		device.frames(1.2f);
		assertEquals(1, World.coinCount);
		assertEquals("1", Assets.totalCoinCount);
		assertEquals(1, HeroCar.hitCount);
		assertEquals(10, hero.blackfireCount);
	}

	@Test
	public void hitsCostScoreAndTheSixthEndsTheRunIntoTheScoreTable() throws Exception {
		startToMenu();
		GamePlayScreen race = race();
		World world = race.world;
		HeroCar hero = world.heroCar;
		world.enemyCars.clear();
		// At y 60 the run's distance is large enough to enter the score table later. One collision
		// takes 10 off a car score of 25 and vibrates for 500 ms.
		hero.position.y = 60;
		hero.heroCarScore = 25;
		device.frame();
		world.enemyCars.add(new EnemyCars(hero.position.x, hero.position.y + 1.5f, 0));
		device.frame();
		assertEquals(1, HeroCar.hitCount);
		assertEquals(HeroCar.HERO_STATE_HIT, hero.state);
		assertEquals(15, hero.heroCarScore, 0.001);
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(500, shadowOf(vibrator).getMilliseconds());

		device.frames(0.6f);
		assertEquals(HeroCar.HERO_STATE_RUN, hero.state);
		// hitCount 5 makes this the sixth hit. The world ends in that frame, but the screen stays
		// running for at least 1.3 s and shows game over by 1.8 s.
		HeroCar.hitCount = 5;
		world.enemyCars.add(new EnemyCars(hero.position.x, hero.position.y + 1.5f, 0));
		device.frame();
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
		device.frames(1.3f);
		assertEquals(GamePlayScreen.GAME_RUNNING, race.state);
		device.frames(0.5f);
		assertEquals(GamePlayScreen.GAME_OVER, race.state);
		int distance = race.lastDistanceScore;
		assertTrue(distance >= 60);
		// The distance goes in third, between 80 and 50, the lowest score, 10, drops out, and the
		// file's last five lines hold the new table.
		assertArrayEquals(new int[] { 100, 80, distance, 50, 30 }, Settings.highscores);
		List<String> lines = Files.readAllLines(settingsFile().toPath());
		assertEquals(Arrays.asList("100", "80", "" + distance, "50", "30"), lines.subList(4, 9));
	}

	@Test
	public void eachCarPassedAddsTenSeventhsToTheCarScore() {
		startToMenu();
		GamePlayScreen race = race();
		World world = race.world;
		HeroCar hero = world.heroCar;
		world.enemyCars.clear();
		world.enemyCars.add(new EnemyCars(6.6f, hero.position.y + 1, 0));
		device.frames(1.5f);
		// Passing one enemy adds 10/7 to the car score; the pause screen shows it cut to a whole
		// number, 1.
		assertEquals(10 / 7f, hero.heroCarScore, 0.0001);
		tap(446, 776);
		assertEquals(" 1", race.scoreString);
	}

	@Test
	public void pauseShowsTheRunAndLeadsOnToRaceStoreOrMenu() {
		startToMenu();
		GamePlayScreen race = race();
		World world = race.world;
		HeroCar hero = world.heroCar;
		world.enemyCars.clear();
		world.coins.add(new Coin(hero.position.x, hero.position.y + 2));
		device.frames(1.2f);
		// The pause button at 446, 776 freezes the car. After 1.2 s the pause screen shows a time
		// of 1, and the coin is already in the stored total.
		tap(446, 776);
		assertEquals(GamePlayScreen.GAME_PAUSED, race.state);
		float y = hero.position.y;
		device.frames(0.3f);
		assertEquals(y, hero.position.y, 0);
		assertEquals(" " + world.score, race.distanceScoreString);
		assertEquals(" 1", race.heroCarTimetaken);
		assertEquals("1", Assets.totalCoinCount);
		assertEquals(" 0", race.scoreString);

		tap(240, 256);
		assertEquals(GamePlayScreen.GAME_RUNNING, race.state);
		tap(446, 776);
		tap(240, 166);
		assertTrue(device.screen() instanceof GameObjectStore);
		assertEquals("1", Assets.totalCoinCount);
		// Back from a store opened in pause starts a new race screen and keeps the run's coin
		// count. Going from pause to the menu resets that count to 0.
		tap(68, 33);
		GamePlayScreen next = (GamePlayScreen) device.screen();
		assertNotSame(race, next);
		assertEquals(1, World.coinCount);

		tap(240, 500);
		tap(446, 776);
		tap(240, 76);
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertEquals(0, World.coinCount);
	}

	@Test
	public void bulbButtonTogglesTheHeadlights() {
		startToMenu();
		race();
		tap(306, 779);
		assertFalse(Settings.headlightEnabled);
		tap(306, 779);
		assertTrue(Settings.headlightEnabled);
	}

	@Test
	public void reachingTheFinishEndsTheLevelAndATapReturnsToTheMenu() {
		startToMenu();
		GamePlayScreen race = race();
		World world = race.world;
		world.enemyCars.clear();
		world.heroCar.position.y = world.finishText.position.y - 3;
		device.frames(0.5f);
		assertEquals(World.WORLD_STATE_NEXT_LEVEL, world.state);
		assertEquals(GamePlayScreen.GAME_LEVEL_END, race.state);
		tap(240, 400);
		assertTrue(device.screen() instanceof MainMenuScreen);
	}

	@Test
	public void gameOverRetriesOrReturnsToTheMenu() {
		startToMenu();
		GamePlayScreen race = race();
		endRun(race);
		// Game-over buttons: retry at y 220 starts a new race in the ready state, and menu is at
		// 120.
		tap(240, 220);
		GamePlayScreen retry = (GamePlayScreen) device.screen();
		assertNotSame(race, retry);
		assertEquals(GamePlayScreen.GAME_READY, retry.state);
		tap(240, 500);
		endRun(retry);
		tap(240, 120);
		assertTrue(device.screen() instanceof MainMenuScreen);
	}

	/**
	 * Forces the sixth hit with a car 1.5 ahead; two seconds covers the delay before the screen
	 * shows game over.
	 */
	private void endRun(GamePlayScreen race) {
		HeroCar hero = race.world.heroCar;
		race.world.enemyCars.clear();
		HeroCar.hitCount = 5;
		race.world.enemyCars.add(new EnemyCars(hero.position.x, hero.position.y + 1.5f, 0));
		device.frames(2);
		assertEquals(GamePlayScreen.GAME_OVER, race.state);
	}

	@Test
	public void backDuringARaceReturnsToTheMenu() {
		startToMenu();
		race();
		device.back();
		assertTrue(device.screen() instanceof MainMenuScreen);
		assertFalse(device.activity.isFinishing());
	}

	@Test
	public void adsShowAndLoadOnTheUiThreadAndFollowTheActivity() throws Exception {
		start();
		AndroidLauncher launcher = device.activity;
		ViewGroup layout = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		AdView banner = (AdView) layout.getChildAt(1);
		InterstitialAd interstitial = ReflectionHelpers.getField(launcher, "mInterstitialAd");
		ShadowLooper looper = shadowOf(Looper.getMainLooper());

		// Ad calls post to the main thread, so the banner hides or shows only after the looper
		// runs.
		launcher.showBannerAd(false);
		assertEquals(View.VISIBLE, banner.getVisibility());
		looper.idle();
		assertEquals(View.GONE, banner.getVisibility());
		launcher.showBannerAd(true);
		looper.idle();
		assertEquals(View.VISIBLE, banner.getVisibility());

		launcher.showInterstitialAd(false);
		looper.idle();
		assertTrue(interstitial.isLoaded());
		assertEquals(0, interstitial.shown);
		// Two show requests queue two tasks. The first task shows the ad once; after the second
		// the ad is loading again, and idling finishes that load.
		launcher.showInterstitialAd(true);
		launcher.showInterstitialAd(true);
		looper.runOneTask();
		assertEquals(1, interstitial.shown);
		looper.runOneTask();
		assertTrue(interstitial.isLoading());
		looper.idle();
		assertTrue(interstitial.isLoaded());
		// A back press on a non-UI thread shows nothing until the main looper runs its posted
		// task; the ad is then shown a second time and reloaded.
		Thread glThread = new Thread(launcher::onBackPress);
		glThread.start();
		glThread.join();
		assertEquals(1, interstitial.shown);
		looper.idle();
		assertEquals(2, interstitial.shown);
		assertTrue(interstitial.isLoaded());

		device.pause();
		assertTrue(banner.paused);
		device.controller.resume();
		assertFalse(banner.paused);
		device.pause().stop().destroy();
		assertTrue(banner.destroyed);
	}

	@Test
	public void settingsKeepTheLineOrderOfTheFileAndTheFiveBestScores() throws Exception {
		start();
		// Starting from 100, 80, 50, 30, 10: 60 goes in after 80 and 10 drops out, a second 80
		// sits beside the first, and 5 is below every entry so nothing changes.
		Settings.addScore(60);
		Settings.addScore(80);
		Settings.addScore(5);
		assertArrayEquals(new int[] { 100, 80, 80, 60, 50 }, Settings.highscores);
		Settings.soundEnabled = false;
		Settings.headlightEnabled = false;
		Settings.save();
		assertEquals(Arrays.asList("false", "true", "false", "true", "100", "80", "80", "60", "50"),
				Files.readAllLines(settingsFile().toPath()));

		Files.write(settingsFile().toPath(), "true\nfalse\ntrue\nfalse\n9\n8\n7\n6\n5\n".getBytes());
		Settings.load();
		assertTrue(Settings.soundEnabled);
		assertFalse(Settings.vibrateEnabled);
		assertTrue(Settings.headlightEnabled);
		assertFalse(Settings.tutorialsEnabled);
		assertArrayEquals(new int[] { 9, 8, 7, 6, 5 }, Settings.highscores);

		// A line that is no number ends the load: the scores read before it stay.
		Files.write(settingsFile().toPath(), "true\ntrue\ntrue\ntrue\n40\nlots\n".getBytes());
		Settings.load();
		assertArrayEquals(new int[] { 40, 8, 7, 6, 5 }, Settings.highscores);
	}
}
