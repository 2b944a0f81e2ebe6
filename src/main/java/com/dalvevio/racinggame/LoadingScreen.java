/*
 * Shows a loading picture with a dot animation that cycles one, two and three dots while the
 * shared asset manager loads assets. Each present call first runs update, which advances the load.
 * Once the load reports completion, the loaded resources are assigned and the splash screen takes
 * over. This screen's own texture is read directly from a file, so it can be drawn before anything
 * else is ready, and dispose releases it.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingScreen extends Screen {
	private AdHandler adHandler;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	Texture loadingScreen= null;
	TextureRegion loadingScreenRegion=null, loadingTextRegion=null, dotRegion=null, doubleDotRegion=null, tripleDotRegion=null;
	float stateTime = 0;
	Animation dotAnimation;
	TextureRegion keyFrame;

	public LoadingScreen(Game game, AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		spriteBatch= new SpriteBatch();
		loadingScreen = new Texture (Gdx.files.internal("data/loading_screen.png"));
		// Every region is cut from the one loading texture, given as x, y, width and height in
		// texels.
		loadingScreenRegion=new TextureRegion(loadingScreen,0,130,480,800);
		
		loadingTextRegion=new TextureRegion(loadingScreen,0,31,324,99);
		dotRegion =new TextureRegion(loadingScreen,480,899,74,31);
		doubleDotRegion =new TextureRegion(loadingScreen,324,99,74,31);
		tripleDotRegion =new TextureRegion(loadingScreen,0,0,74,31);
		dotAnimation = new Animation(1, dotRegion , doubleDotRegion , tripleDotRegion); 
		
	}

	@Override
	public void update(float deltaTime) {	
	
		// AssetManager.update loads part of the queue per call and returns true only once
		// everything queued is loaded, so the resources are assigned on the frame that completes
		// loading.
		if(Assets.assetManager.update() == true){			
			Assets.assignResources();
			game.setScreen(new SplashScreen (game,adHandler));
		}
		stateTime += deltaTime;
	}

	@Override
	public void present(float deltaTime) {
		update(deltaTime);
		// That update may have switched to SplashScreen, which disposed this screen.
		if (game.screen != this)
			return;
		GL20 gl = Gdx.graphics.getGL20();
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		spriteBatch.setProjectionMatrix(guiCam.combined);
		spriteBatch.begin();
		spriteBatch.disableBlending();
		spriteBatch.draw(loadingScreenRegion, 0, 0, 480, 800);
		spriteBatch.enableBlending();
		spriteBatch.draw(loadingTextRegion, 78,  570,  250,  70);
		keyFrame = dotAnimation.getKeyFrame(stateTime, 0);
		spriteBatch.draw(keyFrame,  330,  583,  77,  34);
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
		loadingScreen.dispose();
	}

}
