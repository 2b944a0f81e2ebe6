// Device stand-in (test code): the EGL check and the GL thread's shutdown frame of the phone, under Robolectric.
package com.dalvevio.racinggame;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Device stand-in for the phone's EGL and the GL thread's share in shutting down: Robolectric has
 * no EGL, so the check that the device offers OpenGL ES 2.0 answers yes; and no GL thread draws the
 * frame that a finishing activity waits for, so destroy draws that frame itself.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@RealObject
	private AndroidGraphics graphics;

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void destroy() {
		ReflectionHelpers.setField(graphics, "running", false);
		ReflectionHelpers.setField(graphics, "destroy", true);
		graphics.onDrawFrame(null);
	}
}
