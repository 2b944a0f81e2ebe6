/*
 * Fixed-size missile object of a given type, with a score constant and a timer that update
 * advances by each frame's delta.
 */
package com.dalvevio.racinggame;

public class Messile extends GameObject {

	public static final float MESSILE_WIDTH =1.5f;
	public static final float MESSILE_HEIGHT =2f;
	public static final int MESSILE_SCORE=5;
	private int missileType;
	float stateTime;
	public Messile(float x, float y,int messileType) {
		super(x, y, MESSILE_WIDTH, MESSILE_HEIGHT);
		this.missileType=messileType;
		stateTime=0f;
	}
	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	public int getMissileType() {
		return missileType;
	}
}
