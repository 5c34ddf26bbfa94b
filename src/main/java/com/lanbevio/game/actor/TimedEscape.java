/*
 * Runs a one-time escape sequence: start builds a skeleton and loops "start", then each update
 * checks whether the trigger rectangle overlaps a 7 by 70 rectangle at the start position. On
 * overlap it freezes the player, raises LevelScreen.specialBullets, plays the escape animations
 * and begins counting down; after 190 updates it stores itself in player.effects, and once the
 * countdown reaches zero it plays "time end", waits until timeLeft reaches 1, returns control and
 * sets finished about 95 updates later. While escaping, the skeleton follows the player's body,
 * and the animation methods let outside code switch animations until time is up.
 */
package com.lanbevio.game.actor;

import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

// Timed escape: triggered when the hero enters its area, then follows the hero until the countdown runs out
public final class TimedEscape
{
	boolean active = false;
	boolean escaping, timeUp, finished;
	LevelScreen level;
	boolean facingRight;
	/**
	 * Set to 200 when the escape begins; its starting value only keeps it away from 10 beforehand.
	 */
	int escapeTimer = -12;
	/**
	 * Updates after time runs out before control returns: it falls from 125 to 1, which takes 124
	 * updates.
	 */
	int timeLeft = 125;
	/**
	 * A negative value means the sequence has not ended; the trigger below requires this, so an
	 * escape cannot restart after it ends.
	 */
	int endTimer = -1;
	int countdown;
	Player player;
	private SkeletonRenderer renderer;
	private com.esotericsoftware.spine.Skeleton skeleton;
	private com.esotericsoftware.spine.AnimationStateData stateData;
	private com.esotericsoftware.spine.AnimationState animState;
	com.badlogic.gdx.math.Vector2 position;
	com.badlogic.gdx.math.Rectangle triggerBounds, bounds;

	public TimedEscape(com.badlogic.gdx.math.Vector2 pos, boolean facing,
	 com.badlogic.gdx.math.Rectangle trigger, Player player, LevelScreen level, int countdown)
	{
		this.countdown = countdown;
		this.player = player;
		this.position = pos;
		this.level = level;
		facingRight = facing;
		// This rectangle is fixed here and is not moved later in this class, so the trigger test
		// always uses the starting spot.
		bounds = new com.badlogic.gdx.math.Rectangle(pos.x, pos.y, 7, 70);
		triggerBounds = trigger;
	}

	public final void start()
	{
		active = true;
		renderer = new SkeletonRenderer();
		skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.dinoAnim);
		skeleton.setX(position.x);
		skeleton.setY(position.y - 10);
		skeleton.setScaleX(!facingRight ? -1 : 1);
		skeleton.updateWorldTransform();
		stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.dinoAnim);
		animState = new com.esotericsoftware.spine.AnimationState(stateData);
		skeleton.setSkin(Assets.INSTANCE.dinoAnim.getSkins().first());
		animState.setAnimation(0, "start", true).setTimeScale(1.2f);
	}

	public final void update(float deltaTime)
	{
		if (active)
		{
			animState.update(deltaTime);
			animState.apply(skeleton);
			skeleton.updateWorldTransform();

			// The static specialBullets flag also blocks the trigger while any other escape is
			// running.
			if (endTimer < 0 && triggerBounds.overlaps(bounds) && !LevelScreen.specialBullets && !escaping)
			{
				escapeTimer = 200;
				level.menuOpen = false;
				player.body.setLinearVelocity(0, 0);
				player.controllable = false;
				escaping = true;
				animState.clearTracks();
				skeleton.setToSetupPose();
				animState.setAnimation(0, "escape", false).setTimeScale(1.0f);
				// "hero jump" is queued with a delay of 3 after the escape animation starts, and
				// idle then loops straight after it.
				animState.addAnimation(0, "hero jump", false, 3).setTimeScale(1.0f);
				animState.addAnimation(0, "idle", true, 0).setTimeScale(1.0f);
				LevelScreen.specialBullets = true;
			}
			if (escaping && escapeTimer > 0)
			{
				escapeTimer--;
			}
			// The first decrement runs in the trigger update itself, so this fires once, 190
			// updates after the trigger counting that update.
			if (escapeTimer == 10)
			{
				level.menuOpen = true;
				player.effects = this;
				player.effectsEnabled = true;
			}

			if (timeUp)
			{
				timeLeft--;
				if (timeLeft == 1)
				{
					level.menuOpen = true;
					player.controllable = true;
					endTimer = 100;
					escaping = false;
					LevelScreen.specialBullets = false;
				}
			}

			if (escaping)
			{
				if (skeleton != null)
				{
					countdown--;
					// Counts one per escaping update from the trigger, so a countdown of 600 ends
					// time on the 600th escaping update.
					if (countdown == 0)
					{
						timeUp = true;
						level.menuOpen = false;
						player.effects = null;
						player.effectsEnabled = false;
						animState.clearTracks();
						skeleton.setToSetupPose();
						animState.setAnimation(0, "time end", true).setTimeScale(1.0f);
						animState.addAnimation(0, "time end cont...", false, 0).setTimeScale(1.0f);
					}

					// follow the hero's body
					skeleton.setX(player.body.getPosition().x * LevelScreen.PIXELS);
					// The skeleton is drawn 60 pixels below the hero's body, and position copies
					// it so getPosition tracks the hero.
					skeleton.setY(player.body.getPosition().y * LevelScreen.PIXELS - 60);
					// The facing mirrors the player only while the menu flag is set.
					if (level.menuOpen) skeleton.setScaleX(player.isFlipped() ? -1 : 1);
					position.x = skeleton.getX();
					position.y = skeleton.getY();
				}
			}
		}
		// Runs outside the active check, so the end timer keeps counting even after reset;
		// finished is set 95 updates after endTimer is set to 100.
		if (endTimer > 0)
		{
			endTimer--;
			if (endTimer == 5) finished = true;
		}
	}

	public final void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch batch)
	{
		if (active)
		{
			batch.begin();
			renderer.draw(batch, skeleton);
			batch.end();
		}
	}

	public final void run()
	{
		// Skipped once time is up so that the "time end" animations are not replaced.
		if (!timeUp)
		{
			animState.clearTracks();
			skeleton.setToSetupPose();
			animState.setAnimation(0, "run", true).setTimeScale(1.5f);
		}
	}

	public final void idle()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			skeleton.setToSetupPose();
			animState.setAnimation(0, "idle", true).setTimeScale(1.0f);
		}
	}

	public final void jump()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			skeleton.setToSetupPose();
			animState.setAnimation(0, "jump", false).setTimeScale(1.0f);
		}
	}

	public final void attack()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			skeleton.setToSetupPose();
			animState.setAnimation(0, "attack", false).setTimeScale(2.0f);
		}
	}

	public final void springJump()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			skeleton.setToSetupPose();
			animState.setAnimation(0, "springjump", false).setTimeScale(1.0f);
		}
	}

	public final void doubleJump()
	{
		animState.clearTracks();
		skeleton.setToSetupPose();
		animState.setAnimation(0, "djmp", false).setTimeScale(1.0f);
	}

	/**
	 * Does nothing unless both animState and skeleton exist, so a second call is harmless.
	 */
	public final void reset()
	{
		// Clears active before dropping the skeleton, so update and render skip the nulled fields.
		if (animState != null && skeleton != null)
		{
			active = false;
			skeleton = null;
			animState.clearTracks();
			renderer = null;
			stateData = null;
		}
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		return position;
	}

	public final boolean isFinished()
	{
		return finished;
	}

	public final int getCountdown()
	{
		return countdown;
	}

	public final boolean isActive()
	{
		return active;
	}

	public final void releaseResources()
	{
		skeleton = null;
		renderer = null;
		animState = null;
		stateData = null;
	}
}
