/*
 * Checks World's rules by driving a World directly once the running app has reached its splash
 * screen. Each test empties the road and places cars, pluses, missiles, coins or shots by hand. It
 * then steps update one 16 ms frame at a time, or calls shot, and checks counters, list sizes, the
 * world's state and what the shared Events object heard.
 */
package com.dalvevio.racinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The rules of a World, on an empty road in the running app. */
public class WorldRulesTest extends AppTest {
	static final float FRAME = 0.016f;
	World world;
	HeroCar hero;
	final Events events = new Events();

	@Before
	public void emptyWorld() {
		start();
		assertTrue(device.waitFor(SplashScreen.class));
		// The World is built only after the splash screen shows, with the test's own Events
		// object, so each test asks that object what was heard.
		world = new World(events);
		// Empties every list so that only objects a test adds can touch the hero.
		world.enemyCars.clear();
		world.coins.clear();
		world.pluss.clear();
		world.missiles.clear();
		hero = world.heroCar;
	}

	private EnemyCars carOnTheHero(int state) {
		// One unit ahead of the hero, close enough that the tests below expect it to count as a
		// hit.
		EnemyCars car = new EnemyCars(hero.position.x, hero.position.y + 1, 0);
		car.enemyCarState = state;
		world.enemyCars.add(car);
		return car;
	}

	@Test
	public void destroyedCarsDoNotHitAHitHeroIsNotHitAgainAndTheSixthHitEndsTheGame() {
		carOnTheHero(EnemyCars.ENEMYCAR_STATE_DEAD);
		world.update(FRAME, 0);
		assertEquals(0, HeroCar.hitCount);

		carOnTheHero(EnemyCars.ENEMYCAR_STATE_CROSSES);
		// The hit is only expected after a second frame, so one update is not enough.
		world.update(FRAME, 0);
		world.update(FRAME, 0);
		assertEquals(1, HeroCar.hitCount);
		assertTrue(events.heard("collision"));
		assertEquals(World.WORLD_STATE_RUNNING, world.state);

		// Skips straight to the fifth hit; resetting the hero to running lets the same car hit it
		// once more.
		HeroCar.hitCount = 5;
		hero.state = HeroCar.HERO_STATE_RUN;
		world.update(FRAME, 0);
		assertEquals(6, HeroCar.hitCount);
		assertTrue(events.heard("collision", "gameOver"));
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
	}

	@Test
	public void aPlusIsTakenOnlyAfterAHitAndOnePickUpATimeAddsFiveMissilesOfItsColour() {
		world.pluss.add(new Plus(hero.position.x, hero.position.y));
		world.update(FRAME, 0);
		assertEquals(1, world.pluss.size());

		// Six hits before the pickup, five after: taking a missile pickup undoes one hit.
		HeroCar.hitCount = 6;
		world.missiles.add(new Messile(hero.position.x, hero.position.y, 3));
		world.update(FRAME, 0);
		assertEquals(5, HeroCar.hitCount);
		// Only one pickup is taken per frame, so the second stays until the next update.
		assertEquals(1, world.missiles.size());
		world.update(FRAME, 0);
		assertEquals(0, world.missiles.size());
		assertEquals(12, hero.bluefireCount);
		assertTrue(events.heard("health", "health"));
	}

	@Test
	public void aCoinPlaysTheUnlockSoundOnlyWhenTheTotalEqualsAPrice() {
		Assets.totalCoinCount = Assets.heroCar3_unlockCoin;
		world.coins.add(new Coin(hero.position.x, hero.position.y));
		world.update(FRAME, 0);
		// One coin above the price, so only the first coin is expected to bring the unlock sound.
		Assets.totalCoinCount = "" + (Integer.parseInt(Assets.heroCar3_unlockCoin) + 1);
		world.coins.add(new Coin(hero.position.x, hero.position.y));
		world.update(FRAME, 0);
		assertTrue(events.heard("coin", "unlock", "coin"));
		assertEquals(2, World.coinCount);
		assertEquals(0, world.coins.size());
	}

	@Test
	public void shotsComeAtMostOnceASecondFromTheSelectedColoursStockAndNotWhileHit() {
		// Moves the last shot two seconds back in nanoseconds so the next shot is allowed; the
		// second call in the same instant is refused.
		world.lastShotTime -= 2_000_000_000L;
		world.shot();
		world.shot();
		assertEquals(1, world.shots.size());
		assertEquals(4, hero.yellowfireCount);

		world.lastShotTime -= 2_000_000_000L;
		hero.yellowfireCount = 0;
		world.shot();
		assertEquals(1, world.shots.size());

		world.lastShotTime -= 2_000_000_000L;
		world.yellowMissile = false;
		world.blueMissile = true;
		hero.state = HeroCar.HERO_STATE_HIT;
		world.shot();
		assertEquals(1, world.shots.size());
		hero.state = HeroCar.HERO_STATE_RUN;
		world.shot();
		assertEquals(2, world.shots.size());
		assertEquals(6, hero.bluefireCount);
		assertTrue(events.heard("missile", "laser"));
	}

	@Test
	public void aShotDestroysARunningCarButPassesACrossedOne() {
		EnemyCars running = new EnemyCars(5, 10, 0);
		EnemyCars crossed = new EnemyCars(3, 10, 0);
		crossed.cross();
		world.enemyCars.add(crossed);
		world.enemyCars.add(running);
		// Each shot sits 0.2 to the right of its car.
		world.shots.add(new Shot(3.2f, 10));
		world.shots.add(new Shot(5.2f, 10));
		world.update(FRAME, 0);
		assertEquals(EnemyCars.ENEMYCAR_STATE_DEAD, running.enemyCarState);
		assertEquals(EnemyCars.ENEMYCAR_STATE_CROSSES, crossed.enemyCarState);
		// The shot at the crossed car is left in the list.
		assertEquals(1, world.shots.size());
		assertTrue(events.heard("crash"));
	}
}
