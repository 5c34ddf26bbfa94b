package com.lanbevio.game.actor;

import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

// Timed escape: triggered when the hero enters its area, then follows the hero until the countdown runs out
public final class TimedEscape
{
	boolean active = false;
	boolean escaping, timeUp, finished;
	LevelScreen state;
	boolean facingRight;
	/**
	 * escapeTimer counts down from 200 once the hero is caught; at 10 the hero takes over this
	 * actor's animation.
	 */
	int escapeTimer = -12;
	/**
	 * timeLeft ticks only after timeUp; control returns to the hero when it reaches 1, i.e. 124
	 * frames later.
	 */
	int timeLeft = 125;
	/**
	 * endTimer stays negative until the end sequence starts, which also stops the trigger from
	 * firing a second time.
	 */
	int endTimer = -1;
	int countdown;
	Player level;
	private SkeletonRenderer effect;
	private com.esotericsoftware.spine.Skeleton sprite;
	private com.esotericsoftware.spine.AnimationStateData skeleton;
	private com.esotericsoftware.spine.AnimationState animState;
	com.badlogic.gdx.math.Vector2 position;
	com.badlogic.gdx.math.Rectangle triggerBounds, bounds;

	public TimedEscape(com.badlogic.gdx.math.Vector2 pos, boolean facing,
	 com.badlogic.gdx.math.Rectangle trigger, Player level, LevelScreen state, int countdown)
	{
		this.countdown = countdown;
		this.level = level;
		this.position = pos;
		this.state = state;
		facingRight = facing;
		bounds = new com.badlogic.gdx.math.Rectangle(pos.x, pos.y, 7, 70);
		triggerBounds = trigger;
	}

	public final void start()
	{
		active = true;
		effect = new SkeletonRenderer();
		sprite = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.dinoAnim);
		sprite.setX(position.x);
		sprite.setY(position.y - 10);
		sprite.setScaleX(!facingRight ? -1 : 1);
		sprite.updateWorldTransform();
		skeleton = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.dinoAnim);
		animState = new com.esotericsoftware.spine.AnimationState(skeleton);
		sprite.setSkin(Assets.INSTANCE.dinoAnim.getSkins().first());
		animState.setAnimation(0, "start", true).setTimeScale(1.2f);
	}

	public final void update(float deltaTime)
	{
		if (active)
		{
			animState.update(deltaTime);
			animState.apply(sprite);
			sprite.updateWorldTransform();

			// Fires once per escape: it needs no end sequence started, no escape under way and the
			// shared specialBullets flag clear, which this block then sets.
			if (endTimer < 0 && triggerBounds.overlaps(bounds) && !LevelScreen.specialBullets && !escaping)
			{
				escapeTimer = 200;
				state.menuOpen = false;
				// Stops the hero and takes away control for the whole escape.
				level.body.setLinearVelocity(0, 0);
				level.controllable = false;
				escaping = true;
				animState.clearTracks();
				sprite.setToSetupPose();
				// Queued animations play in order: "escape", then "hero jump", then a looping
				// "idle".
				animState.setAnimation(0, "escape", false).setTimeScale(1.0f);
				animState.addAnimation(0, "hero jump", false, 3).setTimeScale(1.0f);
				animState.addAnimation(0, "idle", true, 0).setTimeScale(1.0f);
				LevelScreen.specialBullets = true;
			}
			if (escaping && escapeTimer > 0)
			{
				escapeTimer--;
			}
			if (escapeTimer == 10)
			{
				state.menuOpen = true;
				level.effects = this;
				level.effectsEnabled = true;
			}

			if (timeUp)
			{
				timeLeft--;
				if (timeLeft == 1)
				{
					state.menuOpen = true;
					level.controllable = true;
					endTimer = 100;
					escaping = false;
					LevelScreen.specialBullets = false;
				}
			}

			if (escaping)
			{
				if (sprite != null)
				{
					// The countdown drops by one each frame while escaping; reaching exactly 0
					// ends the escape, so a countdown of 0 or less at the start never ends it.
					countdown--;
					if (countdown == 0)
					{
						timeUp = true;
						state.menuOpen = false;
						level.effects = null;
						level.effectsEnabled = false;
						animState.clearTracks();
						sprite.setToSetupPose();
						animState.setAnimation(0, "time end", true).setTimeScale(1.0f);
						animState.addAnimation(0, "time end cont...", false, 0).setTimeScale(1.0f);
					}

					// follow the hero's body
					sprite.setX(level.body.getPosition().x * 100);
					sprite.setY(level.body.getPosition().y * 100 - 60);
					if (state.menuOpen) sprite.setScaleX(level.isFlipped() ? -1 : 1);
					position.x = sprite.getX();
					position.y = sprite.getY();
				}
			}
		}
		// Runs even when inactive; finished becomes true 95 frames after endTimer is set to 100.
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
			effect.draw(batch, sprite);
			batch.end();
		}
	}

	/**
	 * The action animations below are ignored once time is up, except doubleJump.
	 */
	public final void run()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			sprite.setToSetupPose();
			animState.setAnimation(0, "run", true).setTimeScale(1.5f);
		}
	}

	public final void idle()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			sprite.setToSetupPose();
			animState.setAnimation(0, "idle", true).setTimeScale(1.0f);
		}
	}

	public final void jump()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			sprite.setToSetupPose();
			animState.setAnimation(0, "jump", false).setTimeScale(1.0f);
		}
	}

	public final void attack()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			sprite.setToSetupPose();
			animState.setAnimation(0, "attack", false).setTimeScale(2.0f);
		}
	}

	public final void springJump()
	{
		if (!timeUp)
		{
			animState.clearTracks();
			sprite.setToSetupPose();
			animState.setAnimation(0, "springjump", false).setTimeScale(1.0f);
		}
	}

	public final void doubleJump()
	{
		animState.clearTracks();
		sprite.setToSetupPose();
		animState.setAnimation(0, "djmp", false).setTimeScale(1.0f);
	}

	/**
	 * Does nothing unless both animState and sprite exist, so a second call is harmless.
	 */
	public final void reset()
	{
		if (animState != null && sprite != null)
		{
			active = false;
			sprite = null;
			animState.clearTracks();
			effect = null;
			skeleton = null;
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
		sprite = null;
		effect = null;
		animState = null;
		skeleton = null;
	}
}
