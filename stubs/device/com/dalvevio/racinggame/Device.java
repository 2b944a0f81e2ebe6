// Device stand-in (test code): the phone's GPU, GL thread, touch screen, tilt sensor and back key, under Robolectric.
package com.dalvevio.racinggame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Device stand-in: the phone's GPU, GL thread, touch screen, tilt sensor and back key, under
 * Robolectric. It starts AndroidLauncher as a phone does, gives its game view a 480x800 surface
 * and draws frames about 60 times a second, running the main looper after each. The GPU is a GL
 * stand-in that draws nothing.
 */
public class Device {
	public static final int WIDTH = 480, HEIGHT = 800;

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;
	public final AndroidGraphics graphics;
	private final GL10 gl10 = gl(GL10.class);
	private final SensorManager sensorManager;
	private final Sensor accelerometer;

	public Device() {
		// Robolectric's MediaPlayer refuses data sources it knows nothing of: each file is a track
		// that no session plays to its end. Each time a looping track comes round, Robolectric's
		// MediaPlayer queues its next playback event twice (once on restarting, once after the
		// event), so a short track's queued messages would double every loop.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20(gl(GL20.class));
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
	}

	/**
	 * Pauses the app as a phone does: the activity's onPause returns once the GL thread has taken
	 * the pause frame, and this waits until that thread has also run the game's pause.
	 */
	public ActivityController<AndroidLauncher> pause() {
		controller.pause();
		CountDownLatch paused = new CountDownLatch(1);
		((GLSurfaceView) graphics.getView()).queueEvent(paused::countDown);
		try {
			if (!paused.await(1, TimeUnit.MINUTES))
				throw new IllegalStateException("the GL thread did not run the pause");
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return controller;
	}

	/** The screen the game shows now. */
	public Screen screen() {
		return ((Game) activity.getApplicationListener()).screen;
	}

	/**
	 * One frame, as the GL thread draws it, then what the main looper has queued. The frame comes
	 * 16 ms after the last on the phone's clock: Robolectric's SystemClock, which libGDX's frame
	 * time and the game's System.nanoTime read (robolectric.properties instruments both packages).
	 * Frames also come 16 ms apart in real time, as a phone's do, so that the AssetManager's loading
	 * threads move on between them.
	 */
	public void frame() {
		SystemClock.sleep(16);
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(float seconds) {
		for (int i = 0; i < seconds * 60; i++)
			frame();
	}

	/** Runs frames until the game shows a screen of the given class, 1800 frames at most. */
	public boolean waitFor(Class<? extends Screen> screenClass) {
		for (int i = 0; i < 1800 && !screenClass.isInstance(screen()); i++)
			frame();
		return screenClass.isInstance(screen());
	}

	/** A finger down at x, y in screen pixels (y down), for one frame. */
	public void press(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void release(int x, int y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(int x, int y) {
		press(x, y);
		release(x, y);
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		frame();
	}

	/** Tilts the phone: the accelerometer reads x sideways. */
	public void tilt(float x) {
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
		frame();
	}

	public void back() {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** The GPU: every call succeeds and draws nothing. */
	@SuppressWarnings("unchecked")
	private static <T> T gl(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("glGetString"))
				return "OpenGL ES 2.0";
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = (Integer) args[1];
				((IntBuffer) args[2]).put(0, pname == 0x8B86 || pname == 0x8B89 ? 0 : 1);
				return null;
			}
			if (name.equals("glGetIntegerv")) {
				((IntBuffer) args[1]).put(0, 4096);
				return null;
			}
			Class<?> returns = method.getReturnType();
			if (name.startsWith("glCreate") || name.startsWith("glGen"))
				return returns == int.class ? 1 : null;
			if (returns == boolean.class)
				return false;
			if (returns == int.class)
				return 0;
			if (returns == float.class)
				return 0f;
			if (returns == String.class)
				return "";
			return null;
		});
	}
}
