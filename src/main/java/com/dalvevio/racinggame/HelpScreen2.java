/*
 * Second help page: it draws its own full-screen image and, on a tap inside the next button, moves
 * to the third page, clicking if sound is on. Unlike the first and third pages, it leaves the
 * banner ad as it was.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen2 extends Screen {
	private AdHandler adHandler;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	private Rectangle nextButtonBound; 
	private Vector3 touchPoint;

	public HelpScreen2(Game game, AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		spriteBatch= new SpriteBatch();
		nextButtonBound = new Rectangle(360, 40, 183, 93);
		touchPoint=new Vector3();
		
	}

	@Override
	public void update(float deltaTime) {
		if(Gdx.input.justTouched()) {
			// Unprojecting turns the touch's pixel coordinates, whose y grows downward, into
			// camera units; on a 960 by 1600 display a tap at pixel (800, 1500) becomes (400, 50),
			// inside the button that spans x 360 to 543 and y 40 to 133.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(nextButtonBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new HelpScreen3(game,adHandler));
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
		spriteBatch.draw(Assets.help_screen2_region, 0, 0, 480, 800);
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
