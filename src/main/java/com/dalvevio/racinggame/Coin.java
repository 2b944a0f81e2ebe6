/*
 * A stationary coin pickup with a fixed size and score value; its update only adds elapsed time to
 * stateTime.
 */
package com.dalvevio.racinggame;

import java.util.Random;

public class Coin extends GameObject {
    public static final float COIN_WIDTH = 1.2f;
    public static final float COIN_HEIGHT = 1.34375f;
    public static final int COIN_SCORE = 10;


    float stateTime = 0;
    public int coinRows=1;
    Random random=new Random();
    public Coin(float x, float y) {
        super(x, y, COIN_WIDTH, COIN_HEIGHT);

    }
    public void update(float deltaTime) {

      stateTime+=deltaTime;
    }
    public int getCoinRows(){
        // With coinRows 1, this yields 0, 1 or 2, because nextInt(3) excludes 3.
        return coinRows*random.nextInt(3);
    }

}
