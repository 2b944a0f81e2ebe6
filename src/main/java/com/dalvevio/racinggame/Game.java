package com.dalvevio.racinggame;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Runs the current screen: each frame updates it, then presents it, and hands the application's
 * pause, resume and dispose on to it.
 */
public abstract class Game implements ApplicationListener {
	Screen screen;

	/**
	 * The screen replaced is paused and disposed, so a screen that saves in pause saves when left.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.pause();
			this.screen.dispose();
		}
		this.screen = screen;
		screen.resume();
	}

	@Override
	public void render() {
		screen.update(Gdx.graphics.getDeltaTime());
		screen.present(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}
}
