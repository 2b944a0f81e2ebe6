/*
 * A fixed-size road marking placed by the level generator; it never moves and only adds elapsed
 * time to stateTime.
 */
package com.dalvevio.racinggame;

public class ZebraCrossing extends GameObject {
    public static final float ZEBRACROSSING_WIDTH = 5.5f;
    public static final float ZEBRACROSSING_HEIGHT = 2.5f;
    float stateTime;

    public ZebraCrossing(float x, float y) {
        super(x, y, ZEBRACROSSING_WIDTH, ZEBRACROSSING_HEIGHT);
        stateTime = 0;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }
}
