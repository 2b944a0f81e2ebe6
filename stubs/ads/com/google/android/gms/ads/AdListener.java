// Stand-in for the ads SDK's AdListener (no registry here serves the real SDK): the two callbacks
// that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
