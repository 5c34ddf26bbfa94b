package com.lanbevio.game.actor;

import com.a.a.ae;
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
	private ae effect;
	private com.a.a.ab sprite;
	private com.a.a.t skeleton;
	private com.a.a.o animState;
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
		effect = new ae();
		sprite = new com.a.a.ab(Assets.INSTANCE.dinoAnim);
		sprite.a(position.x);
		sprite.b(position.y - 10);
		sprite.a(!facingRight);
		sprite.a();
		skeleton = new com.a.a.t(Assets.INSTANCE.dinoAnim);
		animState = new com.a.a.o(skeleton);
		sprite.a((com.a.a.af) Assets.INSTANCE.dinoAnim.a().c());
		animState.a("start", true);
		animState.b(1.2f);
	}

	public final void update(float deltaTime)
	{
		if (active)
		{
			animState.a(deltaTime);
			animState.a(sprite);
			sprite.a();

			// Fires once per escape: it needs no end sequence started, no escape under way and the
			// shared specialBullets flag clear, which this block then sets.
			if (endTimer < 0 && triggerBounds.overlaps(bounds) && !LevelScreen.specialBullets && !escaping)
			{
				escapeTimer = 200;
				state.menuOpen = false;
				// Stops the hero and takes away control for the whole escape.
				level.body.b(0, 0);
				level.controllable = false;
				escaping = true;
				animState.a();
				sprite.b();
				// Queued animations play in order: "escape", then "hero jump", then a looping
				// "idle".
				animState.a("escape", false, 2);
				animState.b(1.0f);
				animState.a("hero jump", false, 3);
				animState.b(1.0f);
				animState.a("idle", true, 0);
				animState.b(1.0f);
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
						animState.a();
						sprite.b();
						animState.a("time end", true, 2);
						animState.b(1.0f);
						animState.a("time end cont...", false, 0);
						animState.b(1.0f);
					}

					// follow the hero's body
					sprite.a(level.body.b().x * 100);
					sprite.b(level.body.b().y * 100 - 60);
					if (state.menuOpen) sprite.a(level.isFlipped());
					position.x = sprite.g();
					position.y = sprite.h();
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

	public final void render(com.badlogic.gdx.graphics.g2d.r batch)
	{
		if (active)
		{
			batch.a();
			effect.a(batch, sprite);
			batch.b();
		}
	}

	/**
	 * The action animations below are ignored once time is up, except doubleJump.
	 */
	public final void run()
	{
		if (!timeUp)
		{
			animState.a();
			sprite.b();
			animState.a("run", true);
			animState.b(1.5f);
		}
	}

	public final void idle()
	{
		if (!timeUp)
		{
			animState.a();
			sprite.b();
			animState.a("idle", true);
			animState.b(1.0f);
		}
	}

	public final void jump()
	{
		if (!timeUp)
		{
			animState.a();
			sprite.b();
			animState.a("jump", false);
			animState.b(1.0f);
		}
	}

	public final void attack()
	{
		if (!timeUp)
		{
			animState.a();
			sprite.b();
			animState.a("attack", false);
			animState.b(2.0f);
		}
	}

	public final void springJump()
	{
		if (!timeUp)
		{
			animState.a();
			sprite.b();
			animState.a("springjump", false);
			animState.b(1.0f);
		}
	}

	public final void doubleJump()
	{
		animState.a();
		sprite.b();
		animState.a("djmp", false);
		animState.b(1.0f);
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
			animState.a();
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
