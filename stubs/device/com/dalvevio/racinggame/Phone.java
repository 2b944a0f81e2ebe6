// Device stand-in (test code): the start command, which runs the game as a phone runs it.
package com.dalvevio.racinggame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the game as a phone runs it, on the device stand-in. Steps come from the
 * system property "steps", separated by spaces: "x,y" taps at screen pixels (y down), "back"
 * presses the back key, "tilt:X" tilts the phone, "wait:SECONDS" lets the game run. It prints the
 * screen on show as it changes and after each step, with the hero car's place in a race.
 * mvn -B -q test -Dtest=Phone -Dsteps="240,460 wait:1 240,400 tilt:-4 wait:1 back"
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	private Device device;
	private Screen shown;

	@Test
	public void start() {
		device = new Device();
		show();
		for (int i = 0; i < 1800 && !(device.screen() instanceof MainMenuScreen); i++) {
			device.frame();
			show();
		}
		String steps = System.getProperty("steps", "").trim();
		for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
			if (step.equals("back")) {
				device.back();
			} else if (step.startsWith("tilt:")) {
				device.tilt(Float.parseFloat(step.substring(5)));
				device.frames(0.5f);
			} else if (step.startsWith("wait:")) {
				device.frames(Float.parseFloat(step.substring(5)));
			} else {
				String[] xy = step.split(",");
				device.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			}
			System.out.print(step + ": ");
			shown = null;
			show();
		}
		device.pause().stop().destroy();
	}

	private void show() {
		Screen screen = device.screen();
		if (screen == shown)
			return;
		shown = screen;
		String line = screen.getClass().getSimpleName();
		if (screen instanceof GamePlayScreen) {
			HeroCar heroCar = ((GamePlayScreen) screen).world.heroCar;
			line += String.format(" (hero car at x %.2f, y %.2f)", heroCar.position.x, heroCar.position.y);
		}
		System.out.println(line);
	}
}
