package com.lanbevio.game.actor;

import com.esotericsoftware.spine.SkeletonRenderer;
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
	private SkeletonRenderer renderer;
	private com.esotericsoftware.spine.Skeleton skeleton;
	private com.esotericsoftware.spine.AnimationStateData stateData;
	private com.esotericsoftware.spine.AnimationState animState;
	
	/**
	 * Starts on the looping "checkpointoff" animation; the skeleton is parked at (0, -200) until the
	 * first update moves it onto the body.
	 */
	public Checkpoint(com.badlogic.gdx.physics.box2d.Body body)
	{
		this.points = 100;
		this.body = body;
		anchorX = 80;
		anchorY = 90;
		renderer = new SkeletonRenderer();
		skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.checkpointAnim);
		skeleton.setX(0);
		skeleton.setY(-200);
		skeleton.updateWorldTransform();
		stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.checkpointAnim);
		animState = new com.esotericsoftware.spine.AnimationState(stateData);
		skeleton.setSkin(Assets.INSTANCE.checkpointAnim.getSkins().first());
		animState.setAnimation(0, "checkpointoff", true).setTimeScale(1.0f);
	}

	/**
	 * Only the first call plays the sound, switches to "checkpointon" and moves the respawn point;
	 * later calls change nothing.
	 */
	public final void activate()
	{
		if (!activated)
		{
			animState.clearTracks();
			Audio.play(Assets.INSTANCE.heartSound);
			skeleton.setToSetupPose();
			animState.setAnimation(0, "checkpointon", true).setTimeScale(1.0f);
			// The respawn point is stored in body units, without the x100 scale used for drawing.
			LevelScreen.spawnPosition.set(body.getPosition().x, body.getPosition().y);
		}
		activated = true;
	}

	public final void update(float deltaTime)
	{
		animState.update(deltaTime);
		animState.apply(skeleton);
		skeleton.updateWorldTransform();
		if (skeleton != null && body != null)
		{
			// Body coordinates are scaled by 100 to pixels; the skeleton sits 70 pixels below the
			// body, so a body at (2, 3) draws at (200, 230).
			skeleton.setX(body.getPosition().x * LevelScreen.PIXELS);
			skeleton.setY(body.getPosition().y * LevelScreen.PIXELS - 70);
		}
	}

	public final void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch batch)
	{
		batch.begin();
		renderer.draw(batch, skeleton);
		batch.end();
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		return body.getPosition();
	}
}
