/*
 * Contract the game core uses to toggle ads and handle back presses.
 */
package com.dalvevio.racinggame;

public interface AdHandler {
    void showBannerAd(boolean b);
    void showInterstitialAd(boolean b);
    public void onBackPress();
}
