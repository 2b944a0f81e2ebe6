package com.dalvevio.racinggame;

import com.badlogic.gdx.InputAdapter;

/**
 * One screen of the game. Game calls update, then present, once a frame; as an InputAdapter a
 * screen can also take input events itself.
 */
public abstract class Screen extends InputAdapter {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();
}
