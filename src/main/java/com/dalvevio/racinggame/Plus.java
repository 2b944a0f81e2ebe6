/*
 * Fixed 1 by 2 object whose update stores the latest frame's delta in stateTime.
 */
package com.dalvevio.racinggame;

public class Plus extends GameObject {

	public static final float PLUS_WIDTH=1f;
	public static final float PLUS_HEIGHT=2f;
	float stateTime = 0;
	public Plus(float x, float y) {
		super(x, y, PLUS_WIDTH, PLUS_HEIGHT);
	}
	public void update(float deltaTime){
		stateTime =deltaTime;	
	}
}
