/*
 * Shows a full-screen splash image and, after about two seconds, switches to the main menu and
 * starts the looping menu music if sound is on. update counts whole seconds with System.nanoTime,
 * and present draws the image on every frame.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class SplashScreen extends Screen {
    private OrthographicCamera guiCam;
    private SpriteBatch spriteBatch;
    private int seconds = 0;
    private long startTime = System.nanoTime();
    int flag = 0;
    private AdHandler adHandler;

    public SplashScreen(Game game, AdHandler adHandler) {
        super(game);
        this.adHandler = adHandler;
        // Centering the camera at half its size maps batch coordinates 0..480 by 0..800 onto the
        // view, so the draw call fills it exactly.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        spriteBatch = new SpriteBatch();

    }

    @Override
    public void update(float deltaTime) {

        // Each full second since startTime adds one to seconds and restarts the timer, so seconds
        // > 1 needs two elapsed seconds.
        if ((System.nanoTime() - startTime) >= 1000000000L) {
            seconds++;
            startTime = System.nanoTime();
        }
        if (seconds > 1) {
            game.setScreen(new MainMenuScreen(game, adHandler));
            Assets.menu_music.setLooping(true);
            Assets.menu_music.setVolume(0.5f);
            if (Settings.soundEnabled)
                Assets.menu_music.play();
        }
    }

    @Override
    public void present(float deltaTime) {
        GL20 gl = Gdx.graphics.getGL20();
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        spriteBatch.setProjectionMatrix(guiCam.combined);
        // With blending off, the region is drawn opaque over the cleared screen.
        spriteBatch.disableBlending();
        spriteBatch.begin();
        spriteBatch.draw(Assets.splashScreenRegion, 0, 0, 480, 800);
        spriteBatch.end();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        spriteBatch.dispose();
    }
}
