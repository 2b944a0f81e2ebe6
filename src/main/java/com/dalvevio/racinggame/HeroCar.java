/*
 * Player car model that, while running, moves by its velocity each frame and is held between x
 * 2.25 and 6.9. A collision switches it into a hit state that freezes it for about half a second
 * and pauses the gameplay music when sound is on, after which it runs again. It also counts hits
 * and keeps per-colour missile ammunition that the fire methods spend one shot at a time.
 */
package com.dalvevio.racinggame;

public class HeroCar extends DynamicGameObject {
	
	public static final int HEROCAR_TYPE1=0;
	public static final int HEROCAR_TYPE2=1;
	public static final int HEROCAR_TYPE3=2;
	public static final int HEROCAR_TYPE4=3;
	public static final int HEROCAR_TYPE5=4;
	public static final int HEROCAR_TYPE6=5;
	
	public static float HERO_WIDTH = 1;
	public static float HERO_HEIGHT = 1.6f;
	
	public static final int HERO_STATE_RUN=0;
	public static final int HERO_STATE_HIT =1;
	public static final int HERO_STATE_FASTRUN=2;
	
	public static final float HERO_RUN_VELOCITY= 11.5f;
	public static final float HERO_STATE_FASTRUN_VELOCITY=21f;
	
	public static final float HERO_MOVE_VELOCITY=10f;
	public static final float HERO_EXPLOSION_TIME = 0.5054321f;
	/**
	 * Static, so every car shares one count, and each constructor call resets it to zero.
	 */
	public static int hitCount;
	public int yellowfireCount;
	public int greenfireCount;
	public int blackfireCount; 
	public int bluefireCount;
	float stateTime = 0;
	public float heroCarScore; 
	int tuteState;
	int state ;
	
	public HeroCar(float x,float y) {
		super(x, y, HERO_WIDTH, HERO_HEIGHT);
		hitCount=0;
		yellowfireCount=5;//initialize with 5
		greenfireCount=5;
		blackfireCount=5;
		bluefireCount=7;
		state=HERO_STATE_RUN;
		heroCarScore=0f;
	}
	public void update(float deltaTime) {
		if(state!=HERO_STATE_HIT)
		{
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		
		if(position.x <2.25f)
			position.x = 2.25f;	
		if(position.x > 6.9f)
			position.x = 6.9f;		
		// The bounds are centred on the clamped position, where the car is drawn.
		bounds.x=position.x-bounds.width/2;
		bounds.y=position.y-bounds.height/2;
		} else if(stateTime >= HERO_EXPLOSION_TIME){
			// hit state is over, resume running and the music
			stateTime = 0;
			state=HERO_STATE_RUN;
			if(Settings.soundEnabled)
				Assets.game_play_music.play();
			} else{ 
				state=HERO_STATE_HIT;
				if(Settings.soundEnabled)
					Assets.game_play_music.pause();
			}
		// stateTime grows in every state; hitEnemyCar and the end of the hit state set it back to
		// zero, so it measures time since the last state change.
		stateTime += deltaTime;				
	}
	public void hitEnemyCar(){
		state=HERO_STATE_HIT;
		hitCount++;
		stateTime=0f;
		velocity.y = 0;
	}
	public void hitPlus(){
		hitCount--;
	}
	public void yellowMissileFireShot(){
		yellowfireCount--;
	}
	public void greenMissileFireShot(){
		greenfireCount--;
	}
	public void blackMissileFireShot(){
		blackfireCount--;
	}
	public void blueMissileFireShot(){
		bluefireCount--;
	}
}
