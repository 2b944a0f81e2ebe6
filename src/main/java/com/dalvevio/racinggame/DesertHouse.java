/*
 * A static roadside house, 1 by 3 in size, whose update only adds elapsed time to stateTime.
 */
package com.dalvevio.racinggame;

public class DesertHouse extends GameObject {
    public static final float HOUSE_WIDTH = 1.0f;
    public static final float HOUSE_HEIGHT = 3;


    float stateTime = 0;

    public DesertHouse(float x, float y) {
        super(x, y, HOUSE_WIDTH, HOUSE_HEIGHT);
    }

    public void update(float deltaTime) {

        stateTime+=deltaTime;
    }
}
