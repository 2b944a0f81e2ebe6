/*
 * An opponent car that drives up the road at a fixed speed, stays between horizontal limits and
 * changes state when hit or passed. update moves the car unless it is dead, recentres its bounds
 * on its position and clamps x to the range 2.8 to 6.6.
 */
package com.dalvevio.racinggame;

public class EnemyCars extends DynamicGameObject {
    public static final float ENEMYCAR_MOVE_VELOCITY = 0.8f;
    public static final float ENEMYCAR_RUN_VELOCITY = 8f;
    public static float ENEMYCAR_WIDTH = 1.4f;
    public static float ENEMYCAR_HEIGHT =2.5f;
    public static final int ENEMYCAR_STATE_RUN = 0;
    public static final int ENEMYCAR_STATE_DEAD = 1;
    public static final int ENEMYCAR_STATE_CROSSES = 2;

    public static final float FLOATINGSCORE_STAY_TIME = 1.55f;
    static final float ENEMYCAR_EXPLOSION_TIME = 1.9f;


    float stateTime = 0;
    public int enemyCarState = ENEMYCAR_STATE_RUN;

    public int carType;
    public EnemyCars(float x, float y,int carType) {
        super(x, y, ENEMYCAR_WIDTH, ENEMYCAR_HEIGHT);
        velocity.set( 0, ENEMYCAR_RUN_VELOCITY);
        this.carType=carType;
    }



    public void update(float deltaTime) {

        // Dead cars stop moving, but their bounds and stateTime are still updated.
        if(enemyCarState!=ENEMYCAR_STATE_DEAD) position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x-bounds.width / 2;
        bounds.y = position.y-bounds.height / 2;
        // keep the car between the road's horizontal limits and bounce it back
        if (position.x < 2.8f) {
            position.x = 2.8f;
            // Example: a car at x 2.7 is set to 2.8 and then drifts right at 0.8 units per second.
            velocity.x = ENEMYCAR_MOVE_VELOCITY;
        }
        if (position.x > 6.6f) {
            position.x = 6.6f;
            velocity.x = -ENEMYCAR_MOVE_VELOCITY;
        }
        stateTime+=deltaTime;
    }

    public int getCarType(){
        return carType;
    }
    public void hit(){
        enemyCarState= ENEMYCAR_STATE_DEAD;
        // Resetting stateTime lets the time since the hit be measured from zero.
        stateTime=0;
        velocity.y=0;
    }

public void cross(){
        // Only the state changes; position and velocity keep updating as before.
        enemyCarState=ENEMYCAR_STATE_CROSSES;

}
}
