/*
 * Bridge object of fixed 5.5 by 2.5 size whose update only accumulates elapsed time in stateTime.
 */
package com.dalvevio.racinggame;

public class OverBridge extends GameObject {
	public final static float BRIDGE_WIDTH =5.5f;
	public final static float BRIDGE_HEIGHT =2.5f;
	float stateTime = 0;
	public OverBridge(float x, float y) {
		super(x, y, BRIDGE_WIDTH, BRIDGE_HEIGHT);
	}
	public void update(float deltaTime){	
		stateTime += deltaTime;	
	}
}
