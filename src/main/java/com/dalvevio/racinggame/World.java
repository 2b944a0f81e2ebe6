/*
 * Holds the state of one level. The constructor fills the object lists once by walking a height
 * value up the road with random choices. Each update then moves every object, runs the collision
 * checks unless the hero car is hit, and switches to game over when the hero's hit count reaches
 * 6. Collisions remove collected coins and pickups, use up shots, and hit or cross enemy cars, and
 * they report events through the listener so that sound playback stays outside this class. shot is
 * called from outside and adds shots no more than once per second.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World {

    /**
     * Callbacks the world calls when an event needs a sound: pickups, collisions, crashes,
     * launches, game over and car unlocks.
     */
    public interface WorldListener {
        public void coinCollectSound();

        public void healthSound();

        public void collisionSound();

        public void laserMissileLaunchSound();

        public void crashSound();

        public void missileLaunchSound();

        public void gameOverSound();

        public void unlockCarSound();
    }

    public static final float WORLD_WIDTH = 10;
    public static final float WORLD_HEIGHT = 3500;

    /**
     * state starts as RUNNING. Touching the finish text sets NEXT_LEVEL, and a hero hit count of 6
     * sets GAME_OVER. Nothing in this class sets it back to RUNNING.
     */
    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;

    /**
     * A dead enemy car stays in the list until its stateTime reaches this many seconds, and is
     * then removed.
     */
    public static final float ENEMYCAR_STAY_TIME = 1.2f;
    public static final float FLOATINGSCORE_STAY_TIME = 1.55f;
    public final HeroCar heroCar;
    public final StartText startText;
    /**
     * generateLevel fills every object list except shots, which shot() fills and updateShot and
     * checkShotCollision empty.
     */
    public final List<Coin> coins;
    public final ArrayList<EnemyCars> enemyCars;
    public final List<Messile> missiles;
    public final List<Plus> pluss;
    public final List<Shot> shots;
    public final List<DesertHouse> desertHouses;
    public final List<ZebraCrossing> zebraCrossings;
    public final List<OverBridge> overBridges;
    public FinishText finishText;
    public final WorldListener listener;
    public final Random random;

    /**
     * Set on every frame to the integer part of the hero car's y position.
     */
    public int score;
    public float timeTakenByHeroCar;
    public float heroCarSpeed;
    public int state;

    /**
     * Static, so it counts collected coins across all World instances; the constructor does not
     * reset it.
     */
    public static int coinCount = 0;
    /**
     * The constructor starts this at false; each coin pickup sets it to true.
     */
    public boolean checkCoinCollisionEffect;
    /**
     * Selection flags for shot(). It fires the first selected type that has ammo, checked in the
     * order yellow, green, black, blue.
     */
    public boolean yellowMissile = true;
    public boolean greenMissile = false;
    public boolean blackMissile = false;
    public boolean blueMissile = false;

    /**
     * The hero's speed value builds up while it runs or boosts and drops to 0 when it is hit.
     */
    public int checkFloatingScore;

    /**
     * Set at construction, so the first shot is possible only after one second has passed.
     */
    long lastShotTime;

    public World(WorldListener listener) {
        this.heroCar = new HeroCar(4.4f, 1.8f);
        this.startText = new StartText(2.2f, 2.2f);
        this.coins = new ArrayList<Coin>();
        this.enemyCars = new ArrayList<EnemyCars>();
        this.missiles = new ArrayList<Messile>();
        this.pluss = new ArrayList<Plus>();
        this.shots = new ArrayList<Shot>();
        this.desertHouses = new ArrayList<DesertHouse>();
        this.zebraCrossings = new ArrayList<ZebraCrossing>();
        this.overBridges = new ArrayList<OverBridge>();
        this.listener = listener;
        random = new Random();
        // Generation runs before the counters are set and uses the random instance created just
        // above, so each World gets a fresh random level.
        generateLevel();
        this.score = 0;
        timeTakenByHeroCar = 0;
        heroCarSpeed = 0;
        lastShotTime = System.nanoTime();
        this.state = WORLD_STATE_RUNNING;
        checkCoinCollisionEffect = false;

    }

    /**
     * y starts at 10 and rises by 8 to 9 on each pass until it reaches WORLD_HEIGHT - 5. Each kind
     * of object scales y by its own factor: 1.2 for cars, 2 for coins and bridges, 1.7 for
     * crossings and 3 for houses. Because of this the kinds spread over different heights.
     */
    private void generateLevel() {
        float y = 10;
        while (y < WORLD_HEIGHT - 5) {
            float x = 2.2f;
            if (y > 20) {
                // x is 2.2 plus a whole number from 0 to 4 plus a fraction below 2, so it falls in
                // 2.2 up to 8.2. For y = 30 the car sits at 36 + ENEMYCAR_HEIGHT with one of 11
                // variants.
                EnemyCars enemyCar = new EnemyCars((x + random.nextInt(5)
                        + 2 * random.nextFloat()),
                        (y * 1.2f + EnemyCars.ENEMYCAR_HEIGHT),
                        random.nextInt(11));
                enemyCars.add(enemyCar);
            }

            // With 20% chance once y passes 100, this adds six pairs of coins in the lanes at x
            // 3.8 and 5.2, 2 units apart. For y = 120 they span 242.6875 to 252.6875.
            if (random.nextFloat() > 0.8f && y > 100) {
                for (int i = 0; i < 6; i++) {
                    Coin coin = new Coin(3.8f, y * 2.0f
                            + 2.6875f + (i * 2));
                    Coin coin1 = new Coin(5.2f, y * 2
                            + 2.6875f + (i * 2));

                    coins.add(coin);
                    coins.add(coin1);
                }
            }
            // nextInt(20) > 18 holds only for 19, a 1 in 20 chance. The pickup is then a missile
            // of type 0 to 3 or a Plus, each with even odds, placed up to 54 units above y.
            if (random.nextInt(20) > 18 && y > 100) {
                int missileType = random.nextInt(2);
                if (missileType == 0) {
                    Messile missile = new Messile(2.5f
                            + random.nextInt(4),
                            y + 2 * random.nextInt(10) * 3,
                            random.nextInt(4));
                    missiles.add(missile);
                } else if (missileType == 1) {
                    Plus plus = new Plus(2.5f + random.nextInt(4), y + 10
                            + 2 * random.nextInt(10) * 3);
                    pluss.add(plus);
                }
            }

            // Houses, crossings and bridges are each added with an independent 10% chance, so a
            // single pass can add none or all three.
            if (random.nextFloat() > 0.9f) {
                DesertHouse desertHouse = new DesertHouse(0.5f, y * 3f + 3
                        + random.nextFloat());
                desertHouses.add(desertHouse);
            }
            if (random.nextFloat() > 0.9f) {
                ZebraCrossing zebraCrossing = new ZebraCrossing(x,
                        y * 1.7f + random.nextFloat());
                zebraCrossings.add(zebraCrossing);
            }
            if (random.nextFloat() > 0.9f) {
                OverBridge overBridge = new OverBridge(x, y * 2.0f
                        + random.nextFloat());
                overBridges.add(overBridge);
            }
            y += (8 + random.nextFloat());
        }
        // The finish text goes at the first y that reaches WORLD_HEIGHT - 5, between 3495 and
        // about 3504.
        finishText = new FinishText(2.2f, y);

    }

    /**
     * Everything moves before the collision checks, so the checks use this frame's bounds.
     * Collisions are skipped while the hero is hit.
     */
    public void update(float deltaTime, float accelX) {
        updateHeroCar(deltaTime, accelX);
        updateEnemyCars(deltaTime);
        updateCoin(deltaTime);
        updateMessile(deltaTime);
        updatePlus(deltaTime);
        updateShot(deltaTime);
        updateDesertHouse(deltaTime);
        updateZebraCrossing(deltaTime);
        updateOverBridge(deltaTime);

        // checkGameOver below still runs while the hero is hit, so the end state is reached even
        // when collisions are skipped.
        if (heroCar.state != HeroCar.HERO_STATE_HIT) {
            checkCollisions();
        }
        checkGameOver();
    }

    private void updateHeroCar(float deltaTime, float accelX) {
        // Tilt becomes sideways speed with its sign flipped: accelX of 3 gives a velocity.x of -6.
        heroCar.velocity.x = -accelX / 5 * 10;
        heroCar.update(deltaTime);
        score = (int) heroCar.position.y;
        // This adds the frame time reported by Gdx, not the deltaTime argument.
        timeTakenByHeroCar += Gdx.graphics.getDeltaTime();
        // Speed rises 20 per second while running and 30 while boosting, and resets to 0 when hit.
        if (heroCar.state == HeroCar.HERO_STATE_RUN) {
            heroCarSpeed += 20 * Gdx.graphics.getDeltaTime();
        } else if (heroCar.state == HeroCar.HERO_STATE_FASTRUN) {
            heroCarSpeed += 30 * Gdx.graphics.getDeltaTime();
        } else if (heroCar.state == HeroCar.HERO_STATE_HIT) {
            heroCarSpeed = 0;
        }
    }

    private void updateEnemyCars(float deltaTime) {

        int len = enemyCars.size();
        for (int i = 0; i < len; i++) {
            EnemyCars enemyCar = enemyCars.get(i);
            enemyCar.update(deltaTime);
            // Dead cars are removed only after their stay time. Stepping i and len back makes the
            // car shifted into slot i the next one visited.
            if (enemyCar.enemyCarState == EnemyCars.ENEMYCAR_STATE_DEAD) {
                if (enemyCar.stateTime >= ENEMYCAR_STAY_TIME) {
                    enemyCars.remove(i);
                    i = i - 1;
                    len = len - 1;
                }
            }

        }
    }

    private void updateDesertHouse(float deltaTime) {
        int len = desertHouses.size();
        for (int i = 0; i < len; i++) {
            DesertHouse desertHouse = desertHouses.get(i);
            desertHouse.update(deltaTime);
        }
    }

    private void updateZebraCrossing(float deltaTime) {
        int len = zebraCrossings.size();
        for (int i = 0; i < len; i++) {
            ZebraCrossing zebraCrossing = zebraCrossings.get(i);
            zebraCrossing.update(deltaTime);
        }
    }

    private void updateOverBridge(float deltaTime) {
        int len = overBridges.size();
        for (int i = 0; i < len; i++) {
            OverBridge bridge = overBridges.get(i);
            bridge.update(deltaTime);
        }
    }

    private void updateCoin(float deltaTime) {

        int len = coins.size();
        for (int i = 0; i < len; i++) {
            Coin coin = coins.get(i);
            coin.update(deltaTime);

        }

    }

    private void updateMessile(float deltaTime) {

        int len = missiles.size();
        for (int i = 0; i < len; i++) {
            Messile missile = missiles.get(i);
            missile.update(deltaTime);

        }

    }

    private void updatePlus(float deltaTime) {

        int len = pluss.size();
        for (int i = 0; i < len; i++) {
            Plus plus = pluss.get(i);
            plus.update(deltaTime);
        }

    }

    private void updateShot(float deltaTime) {

        int len = shots.size();
        for (int i = 0; i < len; i++) {
            Shot fire = shots.get(i);
            fire.update(deltaTime);
            // A shot is dropped once it is more than 12 units above the hero car, and the same
            // index step keeps the next shot from being skipped.
            if (fire.position.y > heroCar.position.y + 3 * 4) {
                shots.remove(i);
                i = i - 1;
                len = len - 1;
            }

        }

    }

    /**
     * Shots are resolved before hero contact, so a car hit by a shot this frame is no longer
     * running for the later checks.
     */
    private void checkCollisions() {

        checkShotCollision();
        checkEnemyCarCollisions();
        checkItemsCollisions();
        checkCoinCollision();
        checkEnemyCarCross();
        checkFinishTextCollision();
    }

    /**
     * At most one item is taken per frame. Taking a Plus returns early, so missile pickups are not
     * checked in that frame.
     */
    private void checkItemsCollisions() {

        int len = pluss.size();
        for (int i = 0; i < len; i++) {
            Plus plus = pluss.get(i);
            // A Plus is collected only when the hero has between 1 and 6 hits; otherwise the hero
            // drives over it and it stays in the list.
            if (HeroCar.hitCount > 0 && HeroCar.hitCount < 7
                    && OverlapTester.overlapRectangles(heroCar.bounds,
                            plus.bounds)) {
                listener.healthSound();
                pluss.remove(plus);
                len = pluss.size();
                heroCar.hitPlus();
                return;
            }

        }

        len = missiles.size();
        for (int i = 0; i < len; i++) {
            Messile missile = missiles.get(i);
            if (OverlapTester.overlapRectangles(heroCar.bounds, missile.bounds)) {
                listener.healthSound();
                missiles.remove(missile);
                len = missiles.size();
                // missile types: 0 yellow, 1 green, 2 black, 3 blue
                if (missile.getMissileType() == 0) {
                    // Each missile pickup adds 5 shots of its type to the hero's matching ammo
                    // count.
                    heroCar.yellowfireCount += 5;
                } else if (missile.getMissileType() == 1) {
                    heroCar.greenfireCount += 5;
                } else if (missile.getMissileType() == 2) {
                    heroCar.blackfireCount += 5;
                } else if (missile.getMissileType() == 3) {
                    heroCar.bluefireCount += 5;
                }
                return;
            }

        }

    }

    private void checkCoinCollision() {
        int len = coins.size();
        for (int i = 0; i < len; i++) {
            Coin coin = coins.get(i);
            if (OverlapTester.overlapRectangles(heroCar.bounds, coin.bounds)) {
                // Several coins can be collected in one frame; len is read again and i steps back
                // so that the coin moved into this slot is checked next.
                checkCoinCollisionEffect = true;
                listener.coinCollectSound();
                // The unlock sound plays when the total coin count in Assets, read as a number,
                // equals any car's unlock threshold. The check runs before coinCount is raised
                // here.
                if (Integer.parseInt(Assets.totalCoinCount) == Integer
                        .parseInt(Assets.heroCar2_unlockCoin)
                        || Integer.parseInt(Assets.totalCoinCount) == Integer
                                .parseInt(Assets.heroCar3_unlockCoin)
                        || Integer.parseInt(Assets.totalCoinCount) == Integer
                                .parseInt(Assets.heroCar4_unlockCoin)
                        || Integer.parseInt(Assets.totalCoinCount) == Integer
                                .parseInt(Assets.heroCar5_unlockCoin)
                        || Integer.parseInt(Assets.totalCoinCount) == Integer
                                .parseInt(Assets.heroCar6_unlockCoin)) {
                    listener.unlockCarSound();
                }
                coins.remove(coin);
                len = coins.size();
                i--;
                coinCount++;
            }

        }
    }

    /**
     * Each shot hits at most one running car. Stepping i back after removal
     * keeps the next shot from being skipped.
     */
    private void checkShotCollision() {
        int len = shots.size();
        for (int i = 0; i < len; i++) {
            Shot shot = shots.get(i);
            int len2 = enemyCars.size();
            for (int j = 0; j < len2; j++) {
                EnemyCars enemyCar = enemyCars.get(j);
                if (OverlapTester.overlapRectangles(enemyCar.bounds,
                        shot.bounds)
                        && enemyCar.enemyCarState == EnemyCars.ENEMYCAR_STATE_RUN) {
                    enemyCar.hit();
                    listener.crashSound();
                    shots.remove(i);
                    i = i - 1;
                    len = len - 1;
                    break;
                }
            }
        }
    }

    private void checkEnemyCarCollisions() {
        // Only the first overlapping car that is not dead counts in a frame, because the loop
        // returns right after handling it.
        if (heroCar.state == HeroCar.HERO_STATE_HIT) {
            return;
        }
        int len = enemyCars.size();
        for (int i = 0; i < len; i++) {
            EnemyCars enemyCar = enemyCars.get(i);
            if (OverlapTester.overlapRectangles(heroCar.bounds, enemyCar.bounds)
                    && enemyCar.enemyCarState != EnemyCars.ENEMYCAR_STATE_DEAD) {
                heroCar.hitEnemyCar();
                // The checks come after hitEnemyCar, so a count below 6 plays the collision sound
                // and a count of exactly 6 plays the game-over sound, the same count checkGameOver
                // uses.
                if (HeroCar.hitCount < 6) {
                    listener.collisionSound();
                } else if (HeroCar.hitCount == 6) {
                    listener.gameOverSound();
                }
                if (Settings.vibrateEnabled)
                    Gdx.input.vibrate(500);
                return;
            }
        }

    }

    /**
     * A running car counts as crossed, once, when the hero's position and top edge both lie within
     * the car's vertical span. At most one car is crossed per frame.
     */
    private void checkEnemyCarCross() {
        int len = enemyCars.size();
        for (int i = 0; i < len; i++) {
            EnemyCars enemyCar = enemyCars.get(i);
            if (enemyCar.enemyCarState == EnemyCars.ENEMYCAR_STATE_RUN) {
                if (heroCar.state != HeroCar.HERO_STATE_HIT) {
                    if (heroCar.position.y > enemyCar.position.y) {
                        if (heroCar.position.y + heroCar.bounds.height < enemyCar.position.y
                                + enemyCar.bounds.height) {
                            // Each crossing adds this fixed amount to the hero's heroCarScore.
                            heroCar.heroCarScore += 1.4285715f;
                            enemyCar.cross();
                            break;
                        }

                    }
                }
            }
        }
        // While the hero is hit, 10 is taken off, but only when at least 10 is held.
        if (heroCar.state == HeroCar.HERO_STATE_HIT) {
            if (heroCar.heroCarScore >= 10) {
                heroCar.heroCarScore = heroCar.heroCarScore - 10;
            }
        }
    }

    /**
     * Fires only when the hero is not hit and more than one second has passed since the last
     * attempt. The new shot starts 0.3 to the right of and 1.2 above the hero's position.
     */
    public void shot() {
        if ((heroCar.state != HeroCar.HERO_STATE_HIT)
                && (System.nanoTime() - lastShotTime > 1000000000L)) {
            if (yellowMissile && heroCar.yellowfireCount > 0) {
                listener.missileLaunchSound();
                heroCar.yellowMissileFireShot();
                shots.add(new Shot(heroCar.position.x + 0.3f,
                        heroCar.position.y + 1.2f));
            } else if (greenMissile && heroCar.greenfireCount > 0) {
                listener.missileLaunchSound();
                heroCar.greenMissileFireShot();
                shots.add(new Shot(heroCar.position.x + 0.3f,
                        heroCar.position.y + 1.2f));
                
            } else if (blackMissile && heroCar.blackfireCount > 0) {
                listener.missileLaunchSound();
                heroCar.blackMissileFireShot();
                shots.add(new Shot(heroCar.position.x + 0.3f,
                        heroCar.position.y + 1.2f));
            } 
            else if (blueMissile && heroCar.bluefireCount > 0) {
                // The blue type is the only one that plays the laser launch sound.
                listener.laserMissileLaunchSound();
                heroCar.blueMissileFireShot();
                shots.add(new Shot(heroCar.position.x + 0.3f,
                        heroCar.position.y + 1.2f));
            } 
           
            // The timer restarts after any attempt that passes the checks, even when no type had
            // ammo and nothing was fired.
            lastShotTime = System.nanoTime();
        }
    }

    private void checkFinishTextCollision() {
        // Touching the finish sets NEXT_LEVEL. The play music is paused only if sound is enabled.
        if (OverlapTester.overlapRectangles(finishText.bounds, heroCar.bounds)) {
            state = WORLD_STATE_NEXT_LEVEL;
            if (Settings.soundEnabled) {
                Assets.game_play_music.pause();
                Assets.game_play_music_truck.pause();
            }
        }
    }

    private void checkGameOver() {
        // hitCount is static on HeroCar, and the state changes once it is exactly 6.
        if (HeroCar.hitCount == 6) {
            state = WORLD_STATE_GAME_OVER;

        }

    }
}
