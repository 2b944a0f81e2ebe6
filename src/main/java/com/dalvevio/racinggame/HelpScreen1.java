/*
 * Shows the first of three full-screen help pages and waits for a tap on its next button. That tap
 * replaces this page with the second one and plays a click when sound is on. The constructor also
 * asks the ad handler to show the banner.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen1 extends Screen{
	
	private AdHandler adHandler;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	private Rectangle nextButtonBound; 
	private Vector3 touchPoint;

	public HelpScreen1(Game game, AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		// Centring a 480 by 800 camera at (240, 400) makes it span 0 to 480 by 0 to 800 with the
		// origin at bottom left, so button rectangles and draw calls share one unit system.
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		spriteBatch= new SpriteBatch();
		nextButtonBound = new Rectangle(360, 40, 183, 93);
		touchPoint=new Vector3();
		adHandler.showBannerAd(true);
	}

	@Override
	public void update(float deltaTime) {
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(nextButtonBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new HelpScreen2(game,adHandler));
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
		spriteBatch.disableBlending();
		spriteBatch.begin();		
		spriteBatch.draw(Assets.help_screen1_region, 0, 0, 480, 800);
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
