package com.lanbevio.game.actor;

import com.a.a.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

// Checkpoint: once activated, its position becomes the respawn position
public final class Checkpoint
{
	int points;
	boolean activated;
	float anchorX, anchorY;
	com.badlogic.gdx.physics.box2d.Body body;
	private ae effect;
	private com.a.a.ab sprite;
	private com.a.a.t skeleton;
	private com.a.a.o animState;
	
	/**
	 * Starts on the looping "checkpointoff" animation; the sprite is parked at (0, -200) until the
	 * first update moves it onto the body.
	 */
	public Checkpoint(com.badlogic.gdx.physics.box2d.Body body)
	{
		this.points = 100;
		this.body = body;
		anchorX = 80;
		anchorY = 90;
		effect = new ae();
		sprite = new com.a.a.ab(Assets.INSTANCE.checkpointAnim);
		sprite.a(0);
		sprite.b(-200);
		sprite.a();
		skeleton = new com.a.a.t(Assets.INSTANCE.checkpointAnim);
		animState = new com.a.a.o(skeleton);
		sprite.a((com.a.a.af) Assets.INSTANCE.checkpointAnim.a().c());
		animState.a("checkpointoff", true);
		animState.b(1.0f);
	}

	/**
	 * Only the first call plays the sound, switches to "checkpointon" and moves the respawn point;
	 * later calls change nothing.
	 */
	public final void activate()
	{
		if (!activated)
		{
			animState.a();
			Audio audio = Audio.INSTANCE;
			Audio.play(Assets.INSTANCE.heartSound);
			sprite.b();
			animState.a("checkpointon", true);
			animState.b(1.0f);
			// The respawn point is stored in body units, without the x100 scale used for drawing.
			LevelScreen.spawnPosition.set(body.b().x, body.b().y);
		}
		activated = true;
	}

	public final void update(float deltaTime)
	{
		animState.a(deltaTime);
		animState.a(sprite);
		sprite.a();
		if (sprite != null && body != null)
		{
			// Body coordinates are scaled by 100 to pixels; the sprite sits 70 pixels below the
			// body, so a body at (2, 3) draws at (200, 230).
			sprite.a(body.b().x * 100);
			sprite.b(body.b().y * 100 - 70);
		}
	}

	public final void render(com.badlogic.gdx.graphics.g2d.r batch)
	{
		batch.a();
		effect.a(batch, sprite);
		batch.b();
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		return body.b();
	}
}
