/*
 * Draws one frame of the racing world on each render call. The camera rises to stay five units
 * ahead of the hero car, and the background theme is chosen again from the score. Two sprite batch
 * passes follow: the first draws the scrolling background tiles and roadside items, and the second
 * draws every game object, HUD element and tutorial hint. Draw order sets stacking, so later draws
 * cover earlier ones. The helpers share the World and the camera, whose position anchors all HUD
 * drawing. The hero car step also writes back to the world by turning a fast-run state into run.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.Random;

public class WorldRenderer {
	public static final float FLOATINGSCORE_STAY_TIME = 1.75F;
	/**
	 * The view spans 10 by 15 world units. Every on-screen offset below is in these units.
	 */
	static final float FRUSTUM_WIDTH = 10.0f;
	static final float FRUSTUM_HEIGHT = 15.0f;

	World world;
	private OrthographicCamera guiCam;
	private SpriteBatch spriteBatch;
	float stateTime = 0;
	TextureRegion bgRegion;
	TextureRegion bgRegion2;
	TextureRegion bgItemsRegion;
	long lastFlip = 0;
	long flipTime = 1000;
	boolean display = true;
	Random random;
	/**
	 * World y of the two background tiles. The second is always kept one frustum height above the
	 * first.
	 */
	public int positionBGY1;
	public int positionBGY2;

	/**
	 * The camera starts centred at (5, 7.5), so it shows x 0 to 10 and y 0 to 15. loadBackground
	 * runs here so the background regions are set before the first frame, but only if the score
	 * falls in one of its ranges.
	 */
	public WorldRenderer(SpriteBatch spriteBatch, World world) {
		this.world = world;
		guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.spriteBatch = spriteBatch;
		random = new Random();
		positionBGY1 = 0;
		positionBGY2 = 0;
		loadBackground();
	}

	/**
	 * Cycles through three region sets every 500 points, up to 6000. For example, a score of 2300
	 * lies in (2000, 2500] and gets the second set. Each upper bound belongs to the lower band, so
	 * 500 picks the first set and 501 the second. A score below 0 or above 6000 matches no branch,
	 * and the regions from the previous call are kept, or stay null if none was ever set.
	 */
	public void loadBackground() {
		if ((world.score >= 0 && world.score <= 500) || (world.score > 1500 && world.score <= 2000)
				|| (world.score > 3000 && world.score <= 3500) || (world.score > 4500 && world.score <= 5000)) {
			bgRegion = Assets.game_play_bgRegion1;
			bgRegion2 = Assets.game_play_bgRegion2;
			bgItemsRegion = Assets.desertHomeRegion;
		}

		else if ((world.score > 500 && world.score <= 1000) || (world.score > 2000 && world.score <= 2500)
				|| (world.score > 3500 && world.score <= 4000) || (world.score > 5000 && world.score <= 5500)) {
			bgRegion = Assets.game_play_bgRegion3;
			bgRegion2 = Assets.game_play_bgRegion4;
			bgItemsRegion = Assets.cityBusStopRegion;
		}

		else if ((world.score > 1000 && world.score <= 1500) || (world.score > 2500 && world.score <= 3000)
				|| (world.score > 4000 && world.score <= 4500) || (world.score > 5500 && world.score <= 6000)) {
			bgRegion = Assets.game_play_bgRegion5;
			bgRegion2 = Assets.game_play_bgRegion6;
			bgItemsRegion = Assets.snowWaterTankRegion;
		}
	}

	/**
	 * The camera only moves up. With the hero at y 20 the centre becomes 25 and the view covers y
	 * 17.5 to 32.5, which puts the car 2.5 units above the bottom edge. If the car drops back, the
	 * camera stays where it is.
	 */
	public void render(World world, float deltaTime) {
		if (world.heroCar.position.y + 5 > guiCam.position.y)
			guiCam.position.y = world.heroCar.position.y + 5;
		// The camera must be updated before its combined matrix is handed to the batch, or this
		// frame would use the old position.
		guiCam.update();
		spriteBatch.setProjectionMatrix(guiCam.combined);
		// Called every frame so the theme switches as soon as the score crosses a band edge.
		loadBackground();
		// Backgrounds go first, in their own batch pass, so every object is drawn over them.
		renderBackgrounds(deltaTime);
		renderObjects(world, deltaTime);
	}

	// The two background tiles leapfrog once the camera passes the second one
	private void calculateBGposition() {
		// One step per call: with BGY1 at 0, BGY2 is 15, and once the camera centre reaches 15,
		// BGY1 becomes 15 and the next call sets BGY2 to 30. If the camera jumps more than 15 in
		// one frame, the tiles catch up over several frames.
		positionBGY2 = (int) (positionBGY1 + FRUSTUM_HEIGHT);
		if (guiCam.position.y >= positionBGY2)
			positionBGY1 = positionBGY2;
	}

	private void renderBackgrounds(float deltaTime) {
		// The tiles are opaque, so blending is off for them. It is turned back on before the
		// roadside items, which need transparency.
		spriteBatch.disableBlending();
		spriteBatch.begin();
		// Each tile is centred on its y and drawn 3 units taller than the view. Tile one spans
		// BGY1 - 7.5 to BGY1 + 10.5 and tile two starts at BGY1 + 7.5, so they overlap by 3 and no
		// gap shows between them.
		spriteBatch.draw(bgRegion, guiCam.position.x - FRUSTUM_WIDTH / 2, positionBGY1 - FRUSTUM_HEIGHT / 2,
				FRUSTUM_WIDTH, FRUSTUM_HEIGHT + 3);
		spriteBatch.draw(bgRegion2, guiCam.position.x - FRUSTUM_WIDTH / 2, positionBGY2 - FRUSTUM_HEIGHT / 2,
				FRUSTUM_WIDTH, FRUSTUM_HEIGHT + 3);
		// The positions are recalculated after drawing, so a leapfrog shows up from the next frame
		// on.
		calculateBGposition();
		spriteBatch.enableBlending();
		int len = world.desertHouses.size();
		for (int i = 0; i < len; i++) {
			DesertHouse desertHouse = world.desertHouses.get(i);
			// The negative width makes the item span x 8 to 9.5, mirrored, at the right edge of
			// the road. Its y is three times the house's stored y.
			spriteBatch.draw(bgItemsRegion, 9.5f, desertHouse.position.y * 3, -1.5f, 3.5f);
		}
		
		spriteBatch.end();
	}

	/**
	 * Everything here shares one batch pass, and the call order is the stacking order. Road
	 * markings are drawn first, cars come after pickups, the overbridge covers the cars, and
	 * tutorials are drawn on top of everything.
	 */
	private void renderObjects(World world, float deltaTime) {
		spriteBatch.enableBlending();
		spriteBatch.begin();
		renderZebraCrossing();
		renderCoin();
		renderMessile();
		renderPlus();
		renderStartText();
		renderFinishText();
		renderEnemyCar(world.enemyCars, deltaTime);
		renderHeroCar(world.heroCar);
		renderPlatform();
		renderLife();
		renderShots();
		renderFloatingScore(deltaTime);
		renderOverBridge();
		if (Settings.tutorialsEnabled)
			renderTutorials();
		spriteBatch.end();
	}

	private void renderTutorials() {
		// Each hint is tied to a score window and placed relative to the camera, so it stays on
		// screen. For example, a score of 40 shows the left-tap hint. The checks are independent,
		// so overlapping windows would draw both hints.
		if (world.score >= 10 && world.score <= 30) {
			spriteBatch.draw(Assets.tiltToSteer_region, guiCam.position.x - 2, guiCam.position.y, 5, 4);
		}
		if (world.score >= 35 && world.score <= 50) {
			spriteBatch.draw(Assets.tap_bg, guiCam.position.x - 5, guiCam.position.y, 5, 5);
			spriteBatch.draw(Assets.tap_left, guiCam.position.x - 4.8f, guiCam.position.y + 1.4f, 3, 1.3f);
			spriteBatch.draw(Assets.tap_left_finger, guiCam.position.x - 6.5f, guiCam.position.y - 7.5f, 5, 5.2f);

		}
		if (world.score >= 55 && world.score <= 70) {
			// The width of -5 mirrors the left-tap background. It spans from the camera centre to
			// five units right, where the left version spans the five units left.
			spriteBatch.draw(Assets.tap_bg, guiCam.position.x + 5, guiCam.position.y, -5, 5);
			spriteBatch.draw(Assets.tap_right, guiCam.position.x + 1.8f, guiCam.position.y + 1.4f, 3, 1.3f);
			spriteBatch.draw(Assets.tap_right_finger, guiCam.position.x + 1.5f, guiCam.position.y - 7.5f, 5, 5.2f);
		}
		if (world.score >= 71 && world.score <= 80) {
			spriteBatch.draw(Assets.ready_region, guiCam.position.x - 2, guiCam.position.y, 4, 1);
		}
		// The speed-up notice repeats in 20-point windows every 200 points, from 200 to 1000.
		if ((world.score >= 200 && world.score <= 220) || (world.score >= 400 && world.score <= 420)
				|| (world.score >= 600 && world.score <= 620) || (world.score >= 800 && world.score <= 820)
				|| (world.score >= 1000 && world.score <= 1020)) {
			spriteBatch.draw(Assets.speedingup_region, guiCam.position.x - 2, guiCam.position.y, 5, 0.6f);
		}
		if (world.score >= 130 && world.score <= 150) {
			spriteBatch.draw(Assets.collect_coins, guiCam.position.x - 2, guiCam.position.y, 5, 1.2f);
		}
		if (world.score >= 230 && world.score <= 250) {
			spriteBatch.draw(Assets.collect_healths, guiCam.position.x - 2, guiCam.position.y, 5, 0.6f);
		}
		if (world.score >= 300 && world.score <= 320) {
			spriteBatch.draw(Assets.collect_missiles, guiCam.position.x - 2.5f, guiCam.position.y, 5.5f, 2f);
		}

		if (world.score >= 500 && world.score <= 520 || (world.score >= 850 && world.score <= 870)
				|| (world.score >= 1500 && world.score <= 1520) || (world.score >= 2200 && world.score <= 2220)) {
			spriteBatch.draw(Assets.great_goto_win, guiCam.position.x - 2, guiCam.position.y, 5, 1.2f);
		}
	}

	private void renderZebraCrossing() {
		int len = world.zebraCrossings.size();
		for (int i = 0; i < len; i++) {
			ZebraCrossing zebraCrossing = world.zebraCrossings.get(i);
			// Crossings are drawn at their own world coordinates, not relative to the camera.
			spriteBatch.draw(Assets.zebraCrossingRegion, zebraCrossing.position.x, zebraCrossing.position.y,
					ZebraCrossing.ZEBRACROSSING_WIDTH, ZebraCrossing.ZEBRACROSSING_HEIGHT);
		}
	}

	private void renderStartText() {
		// Drawn at a fixed 5.5 by 3.2 at its world position on every frame, so it scrolls away
		// with the road.
		spriteBatch.draw(Assets.startTextRegion, world.startText.position.x, world.startText.position.y, 5.5f, 3.2f);
	}

	private void renderFinishText() {
		spriteBatch.draw(Assets.finishTextRegion, world.finishText.position.x, world.finishText.position.y, 5.5f, 3.2f);
	}

	/**
	 * First picks the regions for the selected car type, then draws them according to the hero
	 * state. The blast and collision frames are the same for all six types. Only the headlight
	 * variable for the selected type is filled. If heroCarType matches none of the six, every
	 * region stays null.
	 */
	private void renderHeroCar(HeroCar heroCar) {
		TextureRegion noskeyFrame = null;
		TextureRegion rednosKeyFrame = null;
		TextureRegion blastkeyFrame = null;
		TextureRegion collisionkeyFrame = null;

		TextureRegion heroCarRegion = null;
		TextureRegion heroCarBackLightRegion = null;
		TextureRegion heroCarHeadlightRegion = null;
		TextureRegion heroCar1headlightRegion = null;
		TextureRegion heroCar2headlightRegion = null;
		TextureRegion heroCar3headlightRegion = null;

		if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE1) {
			heroCarRegion = Assets.carRegion;
			heroCar1headlightRegion = Assets.heroCar123headLightRegion;
			heroCarBackLightRegion = Assets.backLightRegion;
			noskeyFrame = Assets.heroCar1NosAnimation.getKeyFrame(world.heroCar.stateTime, 0);
			blastkeyFrame = Assets.heroCarBlastAnimation.getKeyFrame(world.heroCar.stateTime, 1);
			collisionkeyFrame = Assets.collisionAnimation.getKeyFrame(world.heroCar.stateTime, 1);
		}
		if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE2) {
			heroCarRegion = Assets.redCarRegion;
			heroCar2headlightRegion = Assets.heroCar123headLightRegion;
			heroCarBackLightRegion = Assets.backLightRegion;
			noskeyFrame = Assets.heroCar2NosAnimation.getKeyFrame(world.heroCar.stateTime, 0);
			blastkeyFrame = Assets.heroCarBlastAnimation.getKeyFrame(world.heroCar.stateTime, 1);
			collisionkeyFrame = Assets.collisionAnimation.getKeyFrame(world.heroCar.stateTime, 1);
		}
		if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE3) {
			heroCarRegion = Assets.whiteCarRegion;
			heroCar3headlightRegion = Assets.heroCar123headLightRegion;
			heroCarBackLightRegion = Assets.backLightRegion;
			noskeyFrame = Assets.heroCar3NosAnimation.getKeyFrame(world.heroCar.stateTime, 0);
			blastkeyFrame = Assets.heroCarBlastAnimation.getKeyFrame(world.heroCar.stateTime, 1);
			collisionkeyFrame = Assets.collisionAnimation.getKeyFrame(world.heroCar.stateTime, 1);
		}
		if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE4) {
			heroCarRegion = Assets.monstorTruckRedRegion;
			heroCarHeadlightRegion = Assets.monstorTruckRBHeadLightRegion;
			heroCarBackLightRegion = Assets.monstorTruckRBGTailLightRegion;
			// Type 4 stores its exhaust frame in rednosKeyFrame, which only the type-4 fast-run
			// branch reads, so noskeyFrame stays null for it.
			rednosKeyFrame = Assets.yellowNosAnimation.getKeyFrame(world.heroCar.stateTime, 0);
			blastkeyFrame = Assets.heroCarBlastAnimation.getKeyFrame(world.heroCar.stateTime, 1);
			collisionkeyFrame = Assets.collisionAnimation.getKeyFrame(world.heroCar.stateTime, 1);
		}

		if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE5) {
			heroCarRegion = Assets.monstorTruckGreenRegion;
			heroCarHeadlightRegion = Assets.monstorTruckGreenHeadLightRegion;
			heroCarBackLightRegion = Assets.monstorTruckRBGTailLightRegion;
			noskeyFrame = Assets.redNosAnimation.getKeyFrame(world.heroCar.stateTime, 0);
			blastkeyFrame = Assets.heroCarBlastAnimation.getKeyFrame(world.heroCar.stateTime, 1);
			collisionkeyFrame = Assets.collisionAnimation.getKeyFrame(world.heroCar.stateTime, 1);
		}

		if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE6) {
			heroCarRegion = Assets.monstorTruckBlackRegion;
			heroCarHeadlightRegion = Assets.monstorTruckRBHeadLightRegion;
			heroCarBackLightRegion = Assets.monstorTruckRBGTailLightRegion;
			noskeyFrame = Assets.whiteNosAnimation.getKeyFrame(world.heroCar.stateTime, 0);
			blastkeyFrame = Assets.heroCarBlastAnimation.getKeyFrame(world.heroCar.stateTime, 1);
			collisionkeyFrame = Assets.collisionAnimation.getKeyFrame(world.heroCar.stateTime, 1);
		}

		// The fast-run state is drawn with the exhaust animation. Any other value draws nothing.
		switch (heroCar.state) {
		case HeroCar.HERO_STATE_RUN:
			// The body is 1.35 by 2.3 at the hero position. Trucks then get animated tyre
			// overlays, and a headlight is drawn ahead of the body when headlights are enabled.
			spriteBatch.draw(heroCarRegion, world.heroCar.position.x, world.heroCar.position.y, 1.35f, 2.3f);
			if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE6) {
				// Four tyres: two at y + 0.4 and two at y + 1.55, with left and right x offsets
				// near 0 and 1.
				TextureRegion keyFrame = Assets.blackTruckTyreAnimation.getKeyFrame(world.heroCar.stateTime, 0);
				spriteBatch.draw(keyFrame, 0.035f + world.heroCar.position.x, world.heroCar.position.y + 0.4f, 0.3f,
						0.3f);
				spriteBatch.draw(keyFrame, 1 + world.heroCar.position.x, world.heroCar.position.y + 0.4f, 0.3f, 0.3f);
				spriteBatch.draw(keyFrame, 0.08f + world.heroCar.position.x, world.heroCar.position.y + 1.55f, 0.25f,
						0.3f);
				spriteBatch.draw(keyFrame, 1.01f + world.heroCar.position.x, world.heroCar.position.y + 1.55f, 0.25f,
						0.3f);
			}

			if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE4
					|| GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE5) {
				// Types 4 and 5 share taller tyre frames, with the rear pair at y + 0.3 and the
				// front pair at y + 1.4.
				TextureRegion keyFrame = Assets.RGTruckTyreAnimation.getKeyFrame(world.heroCar.stateTime, 0);
				spriteBatch.draw(keyFrame, 0.005f + world.heroCar.position.x, world.heroCar.position.y + 0.3f, 0.35f,
						0.7f);
				spriteBatch.draw(keyFrame, 1 + world.heroCar.position.x, world.heroCar.position.y + 0.3f, 0.35f, 0.7f);
				spriteBatch.draw(keyFrame, 0.01f + world.heroCar.position.x, world.heroCar.position.y + 1.4f, 0.3f,
						0.6f);
				spriteBatch.draw(keyFrame, 1.05f + world.heroCar.position.x, world.heroCar.position.y + 1.4f, 0.3f,
						0.6f);
			}
			if (Settings.headlightEnabled==true) {
				// The three trucks share one placement, two units ahead. Cars 2 and 3 use a wider
				// 1.8 by 2 beam shifted 0.3 left, so its centre, x + 0.6, stays near the body's
				// centre, x + 0.675.
				if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE4
						|| GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE5
						|| GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE6)
					spriteBatch.draw(heroCarHeadlightRegion, world.heroCar.position.x - 0.06f,
							world.heroCar.position.y + 2, 1.5f, 1.7f);
				else {
					if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE1) {
						spriteBatch.draw(heroCar1headlightRegion, world.heroCar.position.x - 0.06f,
								world.heroCar.position.y + 1.7f, 1.5f, 1.7f);
					}
					if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE2) {
						spriteBatch.draw(heroCar2headlightRegion, world.heroCar.position.x - 0.3f,
								world.heroCar.position.y + 1.7f, 1.8f, 2f);
					}

					if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE3) {
						spriteBatch.draw(heroCar3headlightRegion, world.heroCar.position.x - 0.3f,
								world.heroCar.position.y + 1.7f, 1.8f, 2f);
					}
				}

			}

			break;

		case HeroCar.HERO_STATE_HIT:
			// At hitCount 6 only the enlarged blast is drawn, with no car. Below that, the car,
			// the collision flash and the tail light are drawn unless the game is over, in which
			// case nothing is drawn.
			if (HeroCar.hitCount == 6) {
				// The blast is 5 by 4.5, much larger than the car, and its offset centres it
				// around the car's position.
				spriteBatch.draw(blastkeyFrame, world.heroCar.position.x - 1.5f, world.heroCar.position.y - 1.7f, 5, 4.5f);
			}
		
			else {
				if (world.state != World.WORLD_STATE_GAME_OVER) {
					spriteBatch.draw(heroCarRegion, world.heroCar.position.x, world.heroCar.position.y, 1.35f, 2.3f);
					spriteBatch.draw(collisionkeyFrame, world.heroCar.position.x - 1.0f, world.heroCar.position.y + 0.7f,
							4.5f, 4.5f);
					// The tail light is drawn just behind the car, starting 0.65 below its y.
					spriteBatch.draw(heroCarBackLightRegion, world.heroCar.position.x + 0.15f,
							world.heroCar.position.y - 0.65f, 1.0f, 1.0f);
				}
			}
			break;
		case HeroCar.HERO_STATE_FASTRUN:
			// Same body and tyre overlays as in the run state, but the right-side tyres sit
			// slightly further in, for example 0.95 instead of 1.
			spriteBatch.draw(heroCarRegion, world.heroCar.position.x, world.heroCar.position.y, 1.35f, 2.3f);
			if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE4
					|| GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE5) {
				TextureRegion keyFrame = Assets.RGTruckTyreAnimation.getKeyFrame(world.heroCar.stateTime, 0);
				spriteBatch.draw(keyFrame, 0.005f + world.heroCar.position.x, world.heroCar.position.y + 0.3f, 0.35f,
						0.7f);
				spriteBatch.draw(keyFrame, 0.95f + world.heroCar.position.x, world.heroCar.position.y + 0.3f, 0.35f,
						0.7f);
				spriteBatch.draw(keyFrame, 0.01f + world.heroCar.position.x, world.heroCar.position.y + 1.4f, 0.3f,
						0.6f);
				spriteBatch.draw(keyFrame, 1 + world.heroCar.position.x, world.heroCar.position.y + 1.4f, 0.3f, 0.6f);
			}
			if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE6) {
				TextureRegion keyFrame = Assets.blackTruckTyreAnimation.getKeyFrame(world.heroCar.stateTime, 0);
				spriteBatch.draw(keyFrame, 0.035f + world.heroCar.position.x, world.heroCar.position.y + 0.4f, 0.3f,
						0.3f);
				spriteBatch.draw(keyFrame, 0.98f + world.heroCar.position.x, world.heroCar.position.y + 0.4f, 0.3f,
						0.3f);
				spriteBatch.draw(keyFrame, 0.08f + world.heroCar.position.x, world.heroCar.position.y + 1.55f, 0.25f,
						0.3f);
				spriteBatch.draw(keyFrame, 0.975f + world.heroCar.position.x, world.heroCar.position.y + 1.55f, 0.25f,
						0.3f);
			}
			// Exhaust frames are drawn behind the car. Trucks 5 and 6 get a 1.3 by 1.8 flame
			// starting 1.5 below the car, and type 4 gets one starting 1.2 below from its own
			// frame. Cars 1 to 3 get a narrow 0.32 by 0.7 flame at x + 0.45. Exhaust is drawn
			// whether or not headlights are on.
			if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE5
					|| GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE6) {
				if (Settings.headlightEnabled)
					spriteBatch.draw(heroCarHeadlightRegion, world.heroCar.position.x - 0.06f,
							world.heroCar.position.y + 2, 1.5f, 1.7f);
				spriteBatch.draw(noskeyFrame, world.heroCar.position.x - 0.05f, world.heroCar.position.y - 1.5f, 1.3f,
						1.8f);

			} else if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE4) {
				if (Settings.headlightEnabled)
					spriteBatch.draw(heroCarHeadlightRegion, world.heroCar.position.x - 0.06f,
							world.heroCar.position.y + 2, 1.5f, 1.7f);
				spriteBatch.draw(rednosKeyFrame, world.heroCar.position.x - 0.05f, world.heroCar.position.y - 1.2f, 1.3f,
						1.8f);

			} else {
				if (Settings.headlightEnabled) {
					if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE1) {
						spriteBatch.draw(heroCar1headlightRegion, world.heroCar.position.x - 0.06f,
								world.heroCar.position.y + 1.7f, 1.5f, 1.7f);
					}
					if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE2) {
						spriteBatch.draw(heroCar2headlightRegion, world.heroCar.position.x - 0.3f,
								world.heroCar.position.y + 1.7f, 1.8f, 2f);
					}

					if (GameObjectStore.heroCarType == HeroCar.HEROCAR_TYPE3) {
						spriteBatch.draw(heroCar3headlightRegion, world.heroCar.position.x - 0.3f,
								world.heroCar.position.y + 1.7f, 1.8f, 2f);
					}

				}

				spriteBatch.draw(noskeyFrame, world.heroCar.position.x + 0.45f, world.heroCar.position.y - 0.5f, 0.32f,
						0.7f);
			}
			// The fast-run state is cleared here after a single drawn frame, so the world must set it
			// again for it to persist. Because renderFloatingScore runs later in the same frame, it
			// sees the run state.
			world.heroCar.state = HeroCar.HERO_STATE_RUN;
			break;

		default:
			break;

		}

	}
	

	/**
	 * Live cars take their sprite from getCarType. Types 0 to 8 are 1.3 by 2.3, types 9 and 10 are
	 * a larger 1.4 by 2.5, and any other type draws nothing. A dead car's blast depends on the
	 * world's missile flags, not on the car, so every dead car in a frame gets the same blast.
	 */
	private void renderEnemyCar(ArrayList<EnemyCars> enemyCars, float deltaTime) {
		int len = world.enemyCars.size();
		for (int i = 0; i < len; i++) {
			EnemyCars enemyCar = world.enemyCars.get(i);
			// The blast is chosen by the active missile flag, checked yellow, then green, then
			// black. When none of these three is set, a destroyed car is not drawn at all.
			if (enemyCar.enemyCarState == EnemyCars.ENEMYCAR_STATE_DEAD) {
				if (world.yellowMissile) {
					TextureRegion keyFrame = Assets.yellowBlastAnimation.getKeyFrame(enemyCar.stateTime, 1);
					spriteBatch.draw(keyFrame, enemyCar.position.x - 1.2f, enemyCar.position.y + 0.5f, 4.2f, 4.2f);
				} else if (world.greenMissile) {
					TextureRegion keyFrame = Assets.heroCarBlastAnimation.getKeyFrame(enemyCar.stateTime, 1);
					spriteBatch.draw(keyFrame, enemyCar.position.x - 1.2f, enemyCar.position.y + 0.5f, 4.2f, 4.2f);
				} else if (world.blackMissile) {
					TextureRegion keyFrame = Assets.blackBlastAnimation.getKeyFrame(enemyCar.stateTime, 1);
					// The black blast is larger, 5.2 against 4.2, and shifted further left, which
					// keeps its centre near x + 0.8, close to the other blasts' x + 0.9.
					spriteBatch.draw(keyFrame, enemyCar.position.x - 1.8f, enemyCar.position.y + 0.5f, 5.2f, 5.2f);
				}
				
			} else {
				switch (enemyCar.getCarType()) {
				case 0:
					spriteBatch.draw(Assets.enemy_car1, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 1:
					spriteBatch.draw(Assets.enemy_car2, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 2:
					spriteBatch.draw(Assets.enemy_car3, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 3:
					spriteBatch.draw(Assets.enemy_car4, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 4:
					spriteBatch.draw(Assets.enemy_car5, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 5:
					spriteBatch.draw(Assets.enemy_car6, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 6:
					spriteBatch.draw(Assets.enemy_car7, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 7:
					spriteBatch.draw(Assets.enemy_car8, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 8:
					spriteBatch.draw(Assets.enemy_car9, enemyCar.position.x, enemyCar.position.y, 1.3f, 2.3f);
					break;
				case 9:
					spriteBatch.draw(Assets.enemy_car10, enemyCar.position.x, enemyCar.position.y, 1.4f, 2.5f);
					break;
				case 10:
					spriteBatch.draw(Assets.enemy_car11, enemyCar.position.x, enemyCar.position.y, 1.4f, 2.5f);
					break;
				
				}
				
			}
		}
	}

	/**
	 * The minus-ten check sits inside the enemy loop. While the hero is hit, it is drawn once per
	 * enemy car at the same spot above the hero, and not at all when there are no enemy cars.
	 */
	private void renderFloatingScore(float deltaTime) {
		int len = world.enemyCars.size();
		for (int j = 0; j < len; j++) {
			EnemyCars enemyCar = world.enemyCars.get(j);
			// The +10 shows above a crossed enemy only while the hero car is running.
			if (enemyCar.enemyCarState == EnemyCars.ENEMYCAR_STATE_CROSSES
					&& world.heroCar.state == HeroCar.HERO_STATE_RUN) {
				spriteBatch.draw(Assets.plusTen, enemyCar.position.x, enemyCar.position.y + 2.5f, 1.2f, 0.5f);
			}
			if (world.heroCar.state == HeroCar.HERO_STATE_HIT) {
				spriteBatch.draw(Assets.minusTen, world.heroCar.position.x + 0.4f, world.heroCar.position.y + 2.5f,
						0.85f, 0.45f);
			}

		}
	}

	/**
	 * The HUD strip is pinned to the bottom of the view: it starts at the camera centre minus half
	 * the frustum and spans the full 10-unit width. Because it is drawn after the cars, they pass
	 * under it.
	 */
	private void renderPlatform() {
		spriteBatch.draw(Assets.platformRegion, guiCam.position.x - FRUSTUM_WIDTH / 2,
				guiCam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, 2.142857f);

		// The fire button base and health icon start 0.1 below and left of the view corner, so
		// they sit flush against the edges.
		spriteBatch.draw(Assets.fireButtonBaseRegion, guiCam.position.x - FRUSTUM_WIDTH / 2 - 0.1f,
				guiCam.position.y - FRUSTUM_HEIGHT / 2 - 0.1f, 2.35f, 1.2f);

		spriteBatch.draw(Assets.healthIconRegion, guiCam.position.x - FRUSTUM_WIDTH / 2 + 3.3f,
				guiCam.position.y - FRUSTUM_HEIGHT / 2 - 0.1f, 1.1f, 1.4f);

	}

	private void renderCoin() {
		int len = world.coins.size();
		for (int i = 0; i < len; i++) {
			Coin coin = world.coins.get(i);
			// Each coin animates from its own stateTime, so coins need not spin in step.
			TextureRegion keyFrame = Assets.coinAnimation.getKeyFrame(coin.stateTime, 0);
			spriteBatch.draw(keyFrame, coin.position.x, coin.position.y, 0.8f, 0.8f);
		}

	}

	/**
	 * Pickup icons by missile type 0 to 3. Blue is taller, at 2.3, and any other type is not
	 * drawn.
	 */
	private void renderMessile() {
		int len = world.missiles.size();
		for (int i = 0; i < len; i++) {
			Messile missile = world.missiles.get(i);
			if (missile.getMissileType() == 0) {
				spriteBatch.draw(Assets.yellowMissileIconRegion, missile.position.x, missile.position.y, 1.7f, 1.9f);
			} else if (missile.getMissileType() == 1) {
				spriteBatch.draw(Assets.greenMissileIconRegion, missile.position.x, missile.position.y, 1.7f, 1.9f);
			} else if (missile.getMissileType() == 2) {
				spriteBatch.draw(Assets.blackMissileIconRegion, missile.position.x, missile.position.y, 1.7f, 1.9f);
			} else if (missile.getMissileType() == 3) {
				spriteBatch.draw(Assets.blueMissileIconRegion, missile.position.x, missile.position.y, 1.7f, 2.3f);
			}

		}

	}

	private void renderPlus() {
		int len = world.pluss.size();
		for (int i = 0; i < len; i++) {
			Plus plus = world.pluss.get(i);
			// Uses the same region as the HUD health icon, at a larger 1.5 by 2.
			spriteBatch.draw(Assets.healthIconRegion, plus.position.x, plus.position.y, 1.5f, 2.0f);
		}

	}

	private void renderLife() {
		// One of seven life images for hitCount 0 to 6, placed at the bottom centre and spanning
		// 0.5 left to 0.7 right of the camera centre. Any other hitCount leaves the indicator off.
		switch (HeroCar.hitCount) {
		case 0:
			spriteBatch.draw(Assets.life01, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;

		case 1:
			spriteBatch.draw(Assets.life02, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;

		case 2:
			spriteBatch.draw(Assets.life03, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;

		case 3:
			spriteBatch.draw(Assets.life04, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;
		case 4:
			spriteBatch.draw(Assets.life05, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;
		case 5:
			spriteBatch.draw(Assets.life06, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;
		case 6:
			spriteBatch.draw(Assets.life07, guiCam.position.x - 0.5f, guiCam.position.y - FRUSTUM_HEIGHT / 2, 1.2f,
					1.8f);
			break;
		}

	}

	private void renderShots() {
		int len = world.shots.size();
		for (int i = 0; i < len; i++) {
			Shot shot = world.shots.get(i);

			// Every shot in a frame gets the same sprite, chosen by the active missile flag in the
			// order yellow, green, black, blue. When none is set, shots are not drawn. Yellow and
			// green sit 0.2 above the shot position, while black and blue start 0.5 below it.
			if (world.yellowMissile) {
				spriteBatch.draw(Assets.yellowMissileRegion, shot.position.x - 0.2f, shot.position.y + 0.2f, 1.5f,
						3.5f);
			} else if (world.greenMissile) {
				spriteBatch.draw(Assets.greenMissileRegion, shot.position.x - 0.2f, shot.position.y + 0.2f, 1.5f,
						4.5f);
			} else if (world.blackMissile) {

				spriteBatch.draw(Assets.blackMissileRegion, shot.position.x - 0.2f, shot.position.y - 0.5f, 1.5f, 4.5f);
			} else if (world.blueMissile) {
				// The blue flame runs on the hero car's clock, not on a clock of its own.
				TextureRegion keyFrame = Assets.blueMissileFireAnimation.getKeyFrame(world.heroCar.stateTime, 0);
				spriteBatch.draw(keyFrame, shot.position.x - 0.2f, shot.position.y - 0.5f, 1.5f, 4.5f);
			}
		}
	}

	private void renderOverBridge() {
		int len = world.overBridges.size();
		for (int i = 0; i < len; i++) {
			OverBridge overBridge = world.overBridges.get(i);
			// The bridge spans the full road width, x 0 to 10. It is drawn after the cars so they
			// appear to pass under it.
			spriteBatch.draw(Assets.bridgeRegion, 0, overBridge.position.y, 10, 1.7f);
		}

	}
}
