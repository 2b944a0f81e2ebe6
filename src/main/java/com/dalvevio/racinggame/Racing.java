package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

/**
 * The game: loads the settings, queues the assets and starts on the loading screen, which hands
 * the AdHandler on to every other screen.
 */
public class Racing extends Game {
	private AdHandler adHandler;

	public Racing(AdHandler adHandler) {
		this.adHandler = adHandler;
	}

	@Override
	public void create() {
		Settings.load();
		// A new manager each start: textures of an earlier start belong to a lost GL context.
		Assets.assetManager = new AssetManager();
		for (FileHandle file : Gdx.files.internal("data").list(".png"))
			Assets.assetManager.load(file.path(), Texture.class);
		for (FileHandle file : Gdx.files.internal("data/sound").list())
			Assets.assetManager.load(file.path(), Sound.class);
		for (FileHandle file : Gdx.files.internal("data/music").list())
			Assets.assetManager.load(file.path(), Music.class);
		setScreen(new LoadingScreen(this, adHandler));
	}
}
