/*
 * A projectile that starts moving straight up at SHOT_VELOCITY. On each update it advances by
 * velocity times deltaTime and moves its bounds so that the right edge lies 0.07 to the right of
 * position.x and the top edge 0.07 below position.y.
 */
package com.dalvevio.racinggame;

public class Shot extends DynamicGameObject {

    public static final float SHOT_WIDTH = 0.3f;
    public static final float SHOT_HEIGHT = 1.5f;
    public static float SHOT_VELOCITY = 25f;
    float stateTime ;
    

    public Shot(float x, float y) {
        super(x, y, SHOT_WIDTH,SHOT_HEIGHT);
        velocity.set(0, SHOT_VELOCITY);
        stateTime= 0f;
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width + 0.07f;
        bounds.y = position.y - bounds.height - 0.07f;
        stateTime += deltaTime;
    }
}
