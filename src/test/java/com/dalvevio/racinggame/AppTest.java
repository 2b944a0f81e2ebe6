package com.dalvevio.racinggame;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app on the device stand-in, as a phone starts it. The game's static state lives as
 * long as the test JVM, so each test starts from the values a fresh process has.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	Device device;

	@Before
	public void resetStaticState() {
		Settings.soundEnabled = Settings.vibrateEnabled = true;
		Settings.headlightEnabled = Settings.tutorialsEnabled = true;
		System.arraycopy(new int[] { 100, 80, 50, 30, 10 }, 0, Settings.highscores, 0, 5);
		World.coinCount = 0;
		GameObjectStore.heroCarType = 0;
		Assets.totalCoinCount = "0";
		Assets.isGamePlayStore = false;
	}

	@After
	public void stop() {
		if (device != null && !device.activity.isDestroyed())
			device.pause().stop().destroy();
	}

	void start() {
		device = new Device();
	}

	/** Starts the app and runs it to the main menu. */
	void startToMenu() {
		start();
		assertTrue(device.waitFor(MainMenuScreen.class));
	}

	/** Taps at x, y in the game's 480x800 camera units, origin bottom-left. */
	void tap(float x, float y) {
		device.tap((int) x, (int) (Device.HEIGHT - y));
	}

	/** From the menu: Race, then the first tap starts the run. */
	GamePlayScreen race() {
		tap(240, 318);
		GamePlayScreen race = (GamePlayScreen) device.screen();
		tap(240, 500);
		return race;
	}

	static File settingsFile() {
		return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), Settings.file);
	}

	/** A WorldListener that notes each event by its method's name. */
	static class Events implements World.WorldListener {
		final List<String> heard = new ArrayList<>();

		public void coinCollectSound() { heard.add("coin"); }
		public void healthSound() { heard.add("health"); }
		public void collisionSound() { heard.add("collision"); }
		public void laserMissileLaunchSound() { heard.add("laser"); }
		public void crashSound() { heard.add("crash"); }
		public void missileLaunchSound() { heard.add("missile"); }
		public void gameOverSound() { heard.add("gameOver"); }
		public void unlockCarSound() { heard.add("unlock"); }

		boolean heard(String... events) {
			return heard.equals(Arrays.asList(events));
		}
	}
}
