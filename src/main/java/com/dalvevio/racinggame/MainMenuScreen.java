/*
 * Main menu whose race, shop, options, rate and help buttons are drawn at the same rectangles that
 * update tests for taps. A tap on a button opens the matching screen and adjusts the menu and shop
 * music where needed, while the rate button opens an external page. The back key leaves the app.
 * The constructor also pauses the normal gameplay music and shows the banner ad.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen extends Screen {
	private AdHandler adHandler;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	private Vector3 touchPoint;
	private Rectangle raceButtonBound; 
	private Rectangle shopButtonBound; 
	private Rectangle optionButtonBound; 
	private Rectangle rateButtonBound;
	private Rectangle helpBound;

	float strWidth = 0; float strHeight = 0;
	public MainMenuScreen(Game game, AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		spriteBatch= new SpriteBatch();
		touchPoint =new Vector3();
		// Race (y 272 to 365) and shop (y 197 to 280) overlap between y 272 and 280; because the
		// race test runs first and returns, a tap at y 275 starts a race.
		raceButtonBound = new Rectangle(149, 272, 183, 93);
		shopButtonBound = new Rectangle(151, 197, 179, 83);
		optionButtonBound = new Rectangle(150, 115, 180, 82);
		rateButtonBound = new Rectangle(150, 32, 180, 83);
		helpBound = new Rectangle(393, 20, 89, 109);
		// Catching the back key keeps the system from acting on it, so update can see it and exit
		// the app itself.
		Gdx.input.setCatchBackKey(true);
		Assets.normal_gameplay_music.pause();
		adHandler.showBannerAd(true);
	}

	@Override
	public void update(float deltaTime) {
		
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(raceButtonBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new GamePlayScreen(game,adHandler));	
				if(Settings.soundEnabled)
					Assets.click_sound.play(1);
				// The menu music is paused whether or not sound is on, while the options and shop
				// branches change music only when sound is enabled.
				Assets.menu_music.pause();
				return;
			} 
			if (OverlapTester.pointInRectangle(optionButtonBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new OptionScreen(game,adHandler));
				
				if(Settings.soundEnabled){
					Assets.click_sound.play(1);
					Assets.menu_music.pause();
					Assets.shop_menu_music.setLooping(true);
					Assets.shop_menu_music.play();
				}
				return;
			}
			if (OverlapTester.pointInRectangle(helpBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new HelpScreen1(game,adHandler));
				
				if(Settings.soundEnabled){
					Assets.click_sound.play(1);
				}	
				return;
			}
			
			if (OverlapTester.pointInRectangle(rateButtonBound,touchPoint.x,touchPoint.y)) {
				Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.dalvevio.racinggame");
				
				if(Settings.soundEnabled){
					Assets.click_sound.play(1);
				}	
				return;
			}
		}
		
		// The same tap is tested again here for the shop button; this block is reached only when
		// none of the buttons above matched, because each of them returns.
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(shopButtonBound,touchPoint.x,touchPoint.y)) {
				// Clears the shared isGamePlayStore flag before the store screen is built.
				Assets.isGamePlayStore = false;
				game.setScreen(new GameObjectStore(game,adHandler));
				
				if(Settings.soundEnabled){
					Assets.click_sound.play(1);
					Assets.menu_music.pause();
					Assets.shop_menu_music.setLooping(true);
					Assets.shop_menu_music.play();
				}
				return;	
			}	
			
		}
		if(Gdx.input.isKeyPressed(Keys.BACK)) {	
			Gdx.app.exit();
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
		spriteBatch.draw(Assets.main_menu_bgRegion, 0, 0, 480, 800);
		
		spriteBatch.enableBlending();
		spriteBatch.draw(Assets.raceButtonRegion, 149, 272, 183, 93);
		spriteBatch.draw(Assets.shopButtonRegion, 151, 197, 179, 83);
		spriteBatch.draw(Assets.optionButtonRegion, 150, 115, 180, 82);
		spriteBatch.draw(Assets.rateButtonRegion, 150, 32, 180, 83);
		spriteBatch.draw(Assets.help_region, 393, 20, 89, 109);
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
