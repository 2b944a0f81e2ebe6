/*
 * Last help page, drawn full screen; a tap inside the button rectangle at its bottom right returns
 * to the main menu, clicking when sound is on. The constructor shows the banner ad again.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen3 extends Screen {
	private AdHandler adHandler;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	private Rectangle mainMenuBound; 
	private Vector3 touchPoint;

	public HelpScreen3(Game game, AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		spriteBatch= new SpriteBatch();
		mainMenuBound = new Rectangle(360, 40, 183, 93);
		touchPoint=new Vector3();
		adHandler.showBannerAd(true);
		
	}

	@Override
	public void update(float deltaTime) {
		if(Gdx.input.justTouched()) {
			// Unprojecting flips y and scales the pixels to camera units to match mainMenuBound.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Only this one rectangle is tested, so taps anywhere else leave the page on screen;
			// the new menu receives the same ad handler, which is passed along the whole chain of
			// screens.
			if (OverlapTester.pointInRectangle(mainMenuBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game,adHandler));
				if(Settings.soundEnabled)
					Assets.click_sound.play(1);
			}			
		}	
	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.graphics.getGL20();
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		spriteBatch.setProjectionMatrix(guiCam.combined);
		// The page image covers the whole 480 by 800 view, so blending is switched off for it.
		spriteBatch.disableBlending();
		spriteBatch.begin();		
		spriteBatch.draw(Assets.help_screen3_region, 0, 0, 480, 800);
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
