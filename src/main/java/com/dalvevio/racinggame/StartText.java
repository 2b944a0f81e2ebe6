/*
 * A fixed-size object that stays where it is placed and only adds elapsed time to stateTime on
 * each update.
 */
package com.dalvevio.racinggame;

public class StartText extends GameObject {

    public static final float STARTTEXT_WIDTH = 2.7f;
    public static final float STARTTEXT_HEIGHT = 5.7f;
    float stateTime;

    public StartText(float x, float y) {
        super(x, y, STARTTEXT_WIDTH, STARTTEXT_HEIGHT);
        stateTime = 0;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }

}
