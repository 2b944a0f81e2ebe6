/*
 * The finish-line text object, 10 wide and 1 high, whose update only adds elapsed time to
 * stateTime.
 */
package com.dalvevio.racinggame;

public class FinishText extends GameObject {
    public static final float FINISHTEXT_WIDTH = 10.0f;
    public static final float FINISHTEXT_HEIGHT = 1f;


    float stateTime = 0;

    public FinishText(float x, float y) {
        super(x, y, FINISHTEXT_WIDTH, FINISHTEXT_HEIGHT);
    }

    public void update(float deltaTime) {

        stateTime+=deltaTime;
    }
}
