/*
 * Settings screen that toggles sound, vibration and tutorials with taps, and draws each switch's
 * on or off image with a matching text label above it. A tap on back returns to the main menu,
 * swapping the shop music for the menu music if sound is on. Any other tap is tested against each
 * toggle. The flags live in Settings and are written out when the screen is paused.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class OptionScreen extends Screen {
	String soundOn= "sound on";
	String soundOff= "sound off";
	String vibrateOn= "vibrate on";
	String vibrateOff= "vibrate off";
	String tutorialOn= "tutorial on";
	String tutorialOff= "tutorial off";
	private AdHandler adHandler;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	private Vector3 touchPoint;
	private Rectangle soundBound; 
	private Rectangle vibrationBound; 
	private Rectangle tutorialBound; 
	private Rectangle backButtonBound; 
	
	public OptionScreen(Game game, AdHandler adHandler) {
		super(game);
		this.adHandler=adHandler;
		guiCam = new OrthographicCamera(480,800);
		guiCam.position.set(480/2, 800/2, 0);
		spriteBatch= new SpriteBatch();
		touchPoint=new Vector3();
		// Each toggle's rectangle matches where present draws its switch. The three do not
		// overlap, with sound spanning y 495 to 577, vibration 310 to 392 and tutorials 135 to
		// 187, so one tap flips at most one flag.
		soundBound = new Rectangle(190, 495, 100, 82);
		vibrationBound = new Rectangle(190, 310, 100, 82);
		tutorialBound  = new Rectangle(190, 135, 100, 52);
		backButtonBound =new Rectangle(1, 1, 136, 65);
		adHandler.showBannerAd(true);
	}

	@Override
	public void update(float deltaTime) {
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(backButtonBound,touchPoint.x,touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game,adHandler));
				if(Settings.soundEnabled){
					Assets.click_sound.play(1);
					Assets.shop_menu_music.pause();
					Assets.menu_music.play();
				}	
			} else {
				if (OverlapTester.pointInRectangle(soundBound,touchPoint.x,touchPoint.y))  {
					Settings.soundEnabled = !Settings.soundEnabled;
					// The flag has already been flipped, so the click plays only when sound was
					// just turned on, and the shop music then resumes or pauses to match.
					if(Settings.soundEnabled)
						Assets.click_sound.play(1);
					
					if(Settings.soundEnabled ){
						Assets.shop_menu_music.play();
					} else {
						Assets.shop_menu_music.pause();
					}
				}
				if (OverlapTester.pointInRectangle(vibrationBound,touchPoint.x,touchPoint.y))  {
					Settings.vibrateEnabled = !Settings.vibrateEnabled;
					if(Settings.soundEnabled)
						Assets.click_sound.play(1);
					
				
				}
				if (OverlapTester.pointInRectangle(tutorialBound,touchPoint.x,touchPoint.y))  {
					Settings.tutorialsEnabled = !Settings.tutorialsEnabled;
					if(Settings.soundEnabled)
						Assets.click_sound.play(1);
				}
				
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
		// The background is drawn at its region's own size, while the other screens stretch theirs
		// to 480 by 800.
		spriteBatch.draw(Assets.option_screen_bgRegion, 0, 0);
		
		spriteBatch.enableBlending();
		spriteBatch.draw(Settings.soundEnabled ? Assets.soundOn : Assets.soundOff, 190, 495, 100, 82);
		// Each label is drawn 68 units above its switch's top edge; the sound switch ends at y 577
		// and its text starts at y 645.
		if(Settings.soundEnabled)
			Assets.font2.draw(spriteBatch, soundOn, 160, 645);
		else 
			Assets.font2.draw(spriteBatch, soundOff, 160, 645);
		
		spriteBatch.draw(Settings.vibrateEnabled ? Assets.vibrationOn : Assets.vibrationOff, 190, 310, 100,  82);
		if(Settings.vibrateEnabled)
			Assets.font2.draw(spriteBatch, vibrateOn, 160, 460);
		else 
			Assets.font2.draw(spriteBatch, vibrateOff, 160, 460);
		
		spriteBatch.draw(Settings.tutorialsEnabled ? Assets.OnButtonRegion : Assets.OffButtonRegion,  190, 135, 100,  52);
		if(Settings.tutorialsEnabled)
			Assets.font2.draw(spriteBatch, tutorialOn, 160, 265);
		else 
			Assets.font2.draw(spriteBatch, tutorialOff, 160, 265);
		
		spriteBatch.draw(Assets.backButtonRegion, 1, 1, 136,  65);
		
		spriteBatch.end();

	}

	@Override
	public void pause() {
		// Flags are written through Settings.save only when the screen pauses; leaving through the
		// back button does not call it.
		Settings.save();
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		spriteBatch.dispose();
	}

}
