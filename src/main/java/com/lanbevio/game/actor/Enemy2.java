/*
 * Runs one enemy that pairs a Box2D body with a Spine skeleton picked by its type. Each frame
 * update counts down the blink, attack and flip timers, moves the skeleton onto the body, advances
 * the animation, then either patrols left and right or, for chasing enemies, stands and faces the
 * player. attack, hurt and die are called from outside and switch flags and animations; die turns
 * the fixtures into sensors and plays "dead", whose event makes DeadListener set removed so render
 * stops drawing. Screen scale, the view rectangle and low gravity come from static LevelScreen
 * fields.
 */
package com.lanbevio.game.actor;

import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

public final class Enemy2
{
	Player player;
	boolean alive, stunned, attacking, attackPending, removed, blocked, charging;
	public boolean dead;
	boolean movingRight, turned, visible;
	boolean chasing;
	int type;
	int health;
	/**
	 * Updates left before flip may toggle facing again; flip resets it to 50 and update lowers it
	 * by one per call.
	 */
	int flipCooldown;
	/**
	 * Counts down the attack state: attack sets it to 50 and update lowers it while attacking, so
	 * attacking ends on the 51st update, when it reaches -1.
	 */
	int attackTimer;
	/**
	 * Lowered by 20 per hurt; a type 1 enemy with 50 goes to 30, then 10, then -10.
	 */
	int hp;
	/**
	 * Blink frames left after a hurt that leaves hp above zero.
	 */
	int hurtTimer;
	/**
	 * Pixel offset added to the skeleton's y when it is placed on the body.
	 */
	int offsetY;
	int score;
	/**
	 * Boxed, but never null, since the constructor sets it before flip or update can negate it.
	 */
	Boolean facingLeft;
	float speed;
	/**
	 * Horizontal body velocity used while patrolling, in body units per second.
	 */
	float moveSpeed;
	float range;
	private SkeletonRenderer renderer;
	com.badlogic.gdx.physics.box2d.Body body;

	private com.esotericsoftware.spine.Skeleton skeleton;
	private com.esotericsoftware.spine.AnimationStateData stateData;
	private com.esotericsoftware.spine.AnimationState animState;

	public Enemy2(com.badlogic.gdx.physics.box2d.Body body, Player player,
	 int type, int moveSpeed, boolean chasing, int score)
	{
		facingLeft = false;
		turned = false;
		movingRight = true;
		alive = true;
		health = 100;
		flipCooldown = 50;
		attackTimer = 50;
		hp = 50;
		hurtTimer = 0;
		visible = true;
		offsetY = 10;

		this.type = type;
		// Each listed type picks its own skeleton data, hp and offsetY; any other type, such as
		// 10, falls to default and gets the type 13 skeleton but keeps the field values set above,
		// hp 50 and offsetY 10.
		switch (type)
		{
			case 1:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara1Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara1Anim);
				skeleton.setSkin(Assets.INSTANCE.chara1Anim.getSkins().first());
				hp = 50;
				offsetY = -25;
				break;
			case 2:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara2Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara2Anim);
				skeleton.setSkin(Assets.INSTANCE.chara2Anim.getSkins().first());
				hp = 30;
				offsetY = -27;
				break;
			case 3:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara3Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara3Anim);
				skeleton.setSkin(Assets.INSTANCE.chara3Anim.getSkins().first());
				hp = 30;
				offsetY = -27;
				break;
			case 4:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara4Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara4Anim);
				skeleton.setSkin(Assets.INSTANCE.chara4Anim.getSkins().first());
				hp = 30;
				offsetY = -30;
				break;
			case 5:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara5Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara5Anim);
				skeleton.setSkin(Assets.INSTANCE.chara5Anim.getSkins().first());
				hp = 30;
				offsetY = -27;
				break;
			case 6:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara6Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara6Anim);
				skeleton.setSkin(Assets.INSTANCE.chara6Anim.getSkins().first());
				hp = 10;
				offsetY = -30;
				break;
			case 7:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara7Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara7Anim);
				skeleton.setSkin(Assets.INSTANCE.chara7Anim.getSkins().first());
				hp = 70;
				offsetY = -25;
				break;
			case 8:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara8Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara8Anim);
				skeleton.setSkin(Assets.INSTANCE.chara8Anim.getSkins().first());
				hp = 70;
				offsetY = -25;
				break;
			case 9:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara9Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara9Anim);
				skeleton.setSkin(Assets.INSTANCE.chara9Anim.getSkins().first());
				hp = 15;
				offsetY = -25;
				break;
			case 11:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara11Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara11Anim);
				skeleton.setSkin(Assets.INSTANCE.chara11Anim.getSkins().first());
				hp = 25;
				offsetY = -35;
				break;
			case 12:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara12Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara12Anim);
				skeleton.setSkin(Assets.INSTANCE.chara12Anim.getSkins().first());
				hp = 70;
				offsetY = -25;
				break;
			case 13:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara13Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara13Anim);
				skeleton.setSkin(Assets.INSTANCE.chara13Anim.getSkins().first());
				hp = 25;
				offsetY = -25;
				break;
			case 20:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.fireAnim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.fireAnim);
				skeleton.setSkin(Assets.INSTANCE.fireAnim.getSkins().first());
				hp = 50;
				offsetY = -40;
				break;
			default:
				skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.chara13Anim);
				stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.chara13Anim);
				skeleton.setSkin(Assets.INSTANCE.chara13Anim.getSkins().first());
				break;
		}

		this.player = player;
		speed = 100;
		range = 200;
		this.chasing = chasing;
		// Speeds of 3 or more are divided by 10, so 5 gives 0.5, while anything lower, including
		// negatives, becomes 0.3; the result is therefore never below 0.3.
		if (moveSpeed >= 3) this.moveSpeed = (moveSpeed / 10.0f);
		else this.moveSpeed = 0.3f;
		this.score = score;

		renderer = new SkeletonRenderer();
		// Parks the skeleton off screen until the first update moves it onto the body.
		skeleton.setX(0);
		skeleton.setY(-200);
		skeleton.updateWorldTransform();

		animState = new com.esotericsoftware.spine.AnimationState(stateData);
		animState.setAnimation(0, "run", true);
		// The listener compares event data by identity, so only this skeleton's "dead" event marks
		// the enemy removed.
		com.esotericsoftware.spine.EventData deadEvent = skeleton.getData().findEvent("dead");
		animState.addListener(new DeadListener(this, deadEvent));
		this.body = body;
	}

	private void flip()
	{
		// Direction can change at most once per 50 updates, whatever calls flip.
		if (flipCooldown <= 0)
		{
			facingLeft = !facingLeft;
			// Type 20 never mirrors its skeleton; only its facing flag changes.
			if (type != 20)
			{
				if (facingLeft) skeleton.setScaleX(-1);
				else skeleton.setScaleX(1);
			}
			flipCooldown = 50;
		}
	}

	public final void attack()
	{
		// A new attack starts only when none is running; repeated calls during an attack just
		// reset the flags below.
		if (!attacking)
		{
			// turn towards the player before attacking
			if (type != 20)
			{
				// A scale of 1 is used when the player is to the left and -1 when to the right,
				// matching the chasing branch of update; the empty branches are cases already
				// facing the player, and equal x positions leave the scale unchanged.
				if (!blocked)
				{
					if (player.body.getPosition().x < body.getPosition().x
					 && skeleton.getScaleX() < 0)
					{
						skeleton.setScaleX(1);
					}
					else if (player.body.getPosition().x > body.getPosition().x
					 && skeleton.getScaleX() < 0)
					{
					}
					else if (player.body.getPosition().x > body.getPosition().x
					 && skeleton.getScaleX() >= 0)
					{
						skeleton.setScaleX(-1);
					}
					else if (player.body.getPosition().x < body.getPosition().x
					 && skeleton.getScaleX() >= 0)
					{
					}
				}
			}

			animState.clearTracks();
			// The attack plays once at half speed, and run is queued to loop at 1.2 speed as soon
			// as it ends.
			animState.setAnimation(0, "attack", false).setTimeScale(0.5f);
			animState.addAnimation(0, "run", true, 0).setTimeScale(1.2f);
			attackTimer = 50;
		}
		// These flags are written on every call, even while an attack is already running.
		stunned = false;
		attacking = true;
		attackPending = false;
		dead = false;
	}

	public final void update(float deltaTime)
	{
		// blink while hurt
		if (hurtTimer > 0)
		{
			hurtTimer--;
			// While hurt the skeleton is hidden one frame in five, e.g. at hurtTimer 45, 40, 35.
			if (hurtTimer % 5 == 0) visible = false;
			else visible = true;
		}
		else visible = true;

		// The countdown and the check run in this order, so attacking ends in the same update in
		// which the timer reaches -1.
		if (attacking) attackTimer--;
		if (attackTimer < 0 && attacking) attacking = false;

		if (skeleton != null && body != null)
		{
			skeleton.setX(body.getPosition().x * LevelScreen.PIXELS);
			skeleton.setY(body.getPosition().y * LevelScreen.PIXELS + offsetY);
		}

		// Must tick before the flip checks below, which only act once the cooldown reaches zero.
		if (flipCooldown > 0) flipCooldown--;

		animState.update(deltaTime);
		animState.apply(skeleton);
		skeleton.updateWorldTransform();

		// A body spinning faster than 0.5 radians per second is treated as hitting something and
		// turns around, subject to the cooldown.
		if (Math.abs(body.getAngularVelocity()) > 0.5f) flip();
	
		// A body that has nearly stopped horizontally turns around unless it is attacking or dead;
		// the cooldown limits this to once per 50 updates.
		if (Math.abs(body.getLinearVelocity().x) < 0.2f
		 && !attacking && !dead) flip();

		if (!dead)
		{
			if (body != null)
			{

				if (!chasing)
				{
					// A velocity of exactly zero also toggles facing, here without the cooldown,
					// so a stopped enemy can change direction in consecutive updates.
					if (body.getLinearVelocity().x == 0 && !attacking)
					{
						facingLeft = !facingLeft;
						if (type != 20)
						{
							if (facingLeft) skeleton.setScaleX(-1);
							else skeleton.setScaleX(1);
						}
					}

					// Latches once the body moves right faster than 1 while facing right; nothing
					// in this class clears it.
					if (body.getLinearVelocity().x > 1 && !facingLeft && !charging) charging = true;

					// At the start movingRight is true and turned is false, so the first update
					// with facingLeft false sets velocity to -moveSpeed and sets turned; after
					// that both flags stay true, and each update sets velocity to +moveSpeed when
					// facingLeft is true and -moveSpeed when it is false, unless an attack is
					// running.
					if (facingLeft)
					{
						if (turned)
						{
							if (!attacking)
							 body.setLinearVelocity(moveSpeed, body.getLinearVelocity().y);
							movingRight = true;
							speed = -speed;
						}
					}
					else
					{
						if (movingRight)
						{
							if (!attacking)
							 body.setLinearVelocity(-moveSpeed, body.getLinearVelocity().y);
							turned = true;
							speed = -speed;
						}
					}
				}
				else
				{
					// Chasing enemies hold their x position and keep only vertical motion, turning
					// each update to face the player.
					body.setLinearVelocity(0, body.getLinearVelocity().y);
					if (type != 20)
					{
						if (body.getPosition().x > player.body.getPosition().x)
						{
							skeleton.setScaleX(1);
						}
						else skeleton.setScaleX(-1);
					}
				}
			}
		}
		else body.setLinearVelocity(0, 0);
	}

	public final void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch batch)
	{
		batch.begin();
		// Hidden once removed, and on blink frames while hurt.
		if (!removed && visible)
		{
			// only draw when near the visible area
			if (body.getPosition().x * LevelScreen.PIXELS + 30 > LevelScreen.viewRect.x
			 && body.getPosition().x * LevelScreen.PIXELS - 30 <= LevelScreen.viewRect.x + LevelScreen.viewRect.width
			 && body.getPosition().y * LevelScreen.PIXELS + 30 > LevelScreen.viewRect.y
			 && body.getPosition().y * LevelScreen.PIXELS - 30 <= LevelScreen.viewRect.y + LevelScreen.viewRect.height)
			{
				renderer.draw(batch, skeleton);
			}
		}
		batch.end();
	}

	public final void die(boolean knockback)
	{
		if (!dead)
		{
			// Bounces the player: vertical velocity is zeroed and then an upward impulse of 7 is
			// applied at the player's centre, so the bounce height does not depend on how fast the
			// player was falling; skipped in low gravity.
			if (knockback && !LevelScreen.lowGravity)
			{
				player.body.setLinearVelocity(player.body.getLinearVelocity().x, 0);
				player.body.applyLinearImpulse(0, 7, player.body.getWorldCenter().x, player.body.getWorldCenter().y, true);
			}

			alive = false;
			animState.clearTracks();
			skeleton.setToSetupPose();
			animState.setAnimation(0, "dead", false).setTimeScale(1.5f);
			// Sensor fixtures still report contacts in Box2D but no longer push other bodies, so
			// the corpse stops blocking while its animation plays.
			for (com.badlogic.gdx.physics.box2d.Fixture fixture : body.getFixtureList())
				fixture.setSensor(true);
			Audio.play(Assets.INSTANCE.enemyDieSound);
		}
		// Written on every call, so a second die leaves the same flags without replaying the
		// animation or sound.
		attackPending = false;
		attacking = false;
		stunned = false;
		dead = true;
	}

	public final void hurt()
	{
		hp -= 20;
		// The blink only starts while hp stays above zero; a hit from 10 to -10 starts none, and
		// nothing here calls die.
		if (hp > 0) hurtTimer = 50;
	}

	public final com.badlogic.gdx.physics.box2d.Body getBody()
	{
		return body;
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		// Returns a new vector in pixels rather than the body's own vector in body units.
		return  new com.badlogic.gdx.math.Vector2(body.getPosition().x * LevelScreen.PIXELS, body.getPosition().y * LevelScreen.PIXELS);
	}

	public final boolean isRemoved()
	{
		return removed;
	}

	public final boolean isAlive()
	{
		return alive;
	}

	public final int getHp()
	{
		return hp;
	}

	public final int getScore()
	{
		return score;
	}

	public final int getType()
	{
		return type;
	}

	/**
	 * After this, update, render, attack and die would dereference null, so none of them may be
	 * called again.
	 */
	public final void dispose()
	{
		skeleton = null;
		renderer = null;
		animState = null;
		stateData = null;
	}
}
