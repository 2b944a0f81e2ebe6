/*
 * Calls HeroCar, EnemyCars, Animation and OverlapTester directly with no app started, pinning road
 * edges, hit timing, frame choice and edge-inclusive hit tests.
 */
package com.dalvevio.racinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

/** Rules of the game's objects that need no running app. */
public class GameObjectRulesTest {

	@Test
	public void heroCarStaysHitAndStillForTheExplosionTimeThenRunsWithinTheRoad() {
		Settings.soundEnabled = false;
		HeroCar hero = new HeroCar(4.4f, 1.8f);
		hero.velocity.set(0, 11.5f);
		hero.hitEnemyCar();
		assertEquals(1, HeroCar.hitCount);
		assertEquals(0, hero.velocity.y, 0);
		hero.velocity.set(1000, 11.5f);
		// 32 updates of 0.016 s add up to 0.512 s. The car stays hit and at y 1.8 even with x
		// velocity 1000, and the 33rd update, at 0.528 s, sets it running.
		for (int i = 0; i < 32; i++)
			hero.update(0.016f);
		assertEquals(HeroCar.HERO_STATE_HIT, hero.state);
		assertEquals(1.8f, hero.position.y, 0);
		hero.update(0.016f);
		assertEquals(HeroCar.HERO_STATE_RUN, hero.state);
		hero.update(0.016f);
		assertTrue(hero.position.y > 1.8f);
		// At 1000 units a second one step would move 16 units, but x is held at 6.9 on the right
		// and at 2.25 on the left.
		assertEquals(6.9f, hero.position.x, 0);
		hero.velocity.x = -1000;
		hero.update(0.016f);
		assertEquals(2.25f, hero.position.x, 0);
		Settings.soundEnabled = true;
	}

	@Test
	public void enemyCarsBounceOffTheRoadsEdgesAndStopWhenDestroyed() {
		// Enemy cars have edges of their own. From 2.2, one update gives 2.8 moving right; from
		// 8.2, one update gives 6.6 moving left.
		EnemyCars left = new EnemyCars(2.2f, 30, 0);
		left.update(0.016f);
		assertEquals(2.8f, left.position.x, 0);
		assertEquals(EnemyCars.ENEMYCAR_MOVE_VELOCITY, left.velocity.x, 0);
		EnemyCars right = new EnemyCars(8.2f, 30, 0);
		right.update(0.016f);
		assertEquals(6.6f, right.position.x, 0);
		assertEquals(-EnemyCars.ENEMYCAR_MOVE_VELOCITY, right.velocity.x, 0);
		right.hit();
		float y = right.position.y;
		right.update(1);
		assertEquals(y, right.position.y, 0);
		assertEquals(right.position.y - EnemyCars.ENEMYCAR_HEIGHT / 2, right.bounds.y, 0);
	}

	@Test
	public void animationsLoopInMode0AndStayOnTheLastFrameInMode1() {
		TextureRegion first = new TextureRegion(), second = new TextureRegion(), third = new TextureRegion();
		Animation animation = new Animation(0.5f, first, second, third);
		// With 0.5 s frames, 1.6 s gives index 3. Mode 0 wraps it to 3 % 3 = 0, and mode 1 clamps
		// it to the last index, 2.
		assertSame(first, animation.getKeyFrame(0.4f, 0));
		assertSame(second, animation.getKeyFrame(0.5f, 0));
		assertSame(first, animation.getKeyFrame(1.6f, 0));
		assertSame(third, animation.getKeyFrame(1.6f, 1));
		assertSame(third, animation.getKeyFrame(100, 1));
	}

	@Test
	public void overlapTesterCountsTheEdgesAsInside() {
		// The button spans x 10 to 40 and y 20 to 60, so a rectangle starting at its corner, 40,
		// 60, still overlaps it.
		Rectangle button = new Rectangle(10, 20, 30, 40);
		assertTrue(OverlapTester.pointInRectangle(button, 10, 20));
		assertTrue(OverlapTester.pointInRectangle(button, 40, 60));
		assertFalse(OverlapTester.pointInRectangle(button, 40.1f, 60));
		assertFalse(OverlapTester.pointInRectangle(button, 20, 19.9f));
		assertTrue(OverlapTester.overlapRectangles(button, new Rectangle(40, 60, 5, 5)));
		assertFalse(OverlapTester.overlapRectangles(button, new Rectangle(40.1f, 30, 5, 5)));
		assertFalse(OverlapTester.overlapRectangles(new Rectangle(0, 0, 5, 5), button));
	}
}
