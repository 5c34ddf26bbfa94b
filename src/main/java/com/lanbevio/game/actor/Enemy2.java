package com.lanbevio.game.actor;

import com.a.a.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

public final class Enemy2
{
	Player level;
	boolean alive, stunned, attacking, attackPending, removed, blocked, charging;
	public boolean dead;
	boolean movingRight, turned, visible;
	boolean chasing;
	int type;
	int health;
	int flipCooldown;
	int attackTimer;
	int hp;
	int hurtTimer;
	int offsetY;
	int score;
	Boolean facingLeft;
	float speed;
	float moveSpeed;
	float range;
	private ae effect;
	com.badlogic.gdx.physics.box2d.Body body;

	private com.a.a.ab sprite;
	private com.a.a.t skeleton;
	private com.a.a.o animState;

	/**
	 * type picks the skeleton, hp and vertical draw offset; unknown types fall back to the type 13
	 * skeleton with hp 50 and offset 10.
	 */
	public Enemy2(com.badlogic.gdx.physics.box2d.Body body, Player level,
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
		switch (type)
		{
			case 1:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara1Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara1Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara1Anim.a().c());
				hp = 50;
				offsetY = -25;
				break;
			case 2:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara2Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara2Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara2Anim.a().c());
				hp = 30;
				offsetY = -27;
				break;
			case 3:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara3Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara3Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara3Anim.a().c());
				hp = 30;
				offsetY = -27;
				break;
			case 4:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara4Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara4Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara4Anim.a().c());
				hp = 30;
				offsetY = -30;
				break;
			case 5:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara5Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara5Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara5Anim.a().c());
				hp = 30;
				offsetY = -27;
				break;
			case 6:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara6Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara6Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara6Anim.a().c());
				hp = 10;
				offsetY = -30;
				break;
			case 7:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara7Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara7Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara7Anim.a().c());
				hp = 70;
				offsetY = -25;
				break;
			case 8:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara8Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara8Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara8Anim.a().c());
				hp = 70;
				offsetY = -25;
				break;
			case 9:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara9Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara9Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara9Anim.a().c());
				hp = 15;
				offsetY = -25;
				break;
			case 11:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara11Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara11Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara11Anim.a().c());
				hp = 25;
				offsetY = -35;
				break;
			case 12:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara12Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara12Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara12Anim.a().c());
				hp = 70;
				offsetY = -25;
				break;
			case 13:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara13Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara13Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara13Anim.a().c());
				hp = 25;
				offsetY = -25;
				break;
			case 20:
				sprite = new com.a.a.ab(Assets.INSTANCE.fireAnim);
				skeleton = new com.a.a.t(Assets.INSTANCE.fireAnim);
				sprite.a((com.a.a.af) Assets.INSTANCE.fireAnim.a().c());
				hp = 50;
				offsetY = -40;
				break;
			default:
				sprite = new com.a.a.ab(Assets.INSTANCE.chara13Anim);
				skeleton = new com.a.a.t(Assets.INSTANCE.chara13Anim);
				sprite.a((com.a.a.af) Assets.INSTANCE.chara13Anim.a().c());
				break;
		}

		this.level = level;
		speed = 100;
		range = 200;
		this.chasing = chasing;
		// moveSpeed is given in tenths: 5 becomes 0.5; values below 3 are raised to 0.3.
		if (moveSpeed >= 3) this.moveSpeed = (moveSpeed / 10.0f);
		else this.moveSpeed = 0.3f;
		this.score = score;

		effect = new ae();
		sprite.a(0);
		sprite.b(-200);
		sprite.a();

		animState = new com.a.a.o(skeleton);
		animState.a("run", true);
		// The listener marks the enemy removed when the "dead" animation completes, which stops
		// rendering.
		com.a.a.y deadAnimation = sprite.c().e("dead");
		animState.a(new DeadListener(this, deadAnimation));
		this.body = body;
	}

	/**
	 * The 50-frame cooldown keeps checks made every frame from turning the enemy back and forth.
	 */
	private void flip()
	{
		if (flipCooldown <= 0)
		{
			facingLeft = !facingLeft;
			// Type 20 never mirrors its sprite; only its facing flag changes.
			if (type != 20)
			{
				if (facingLeft) sprite.a(true);
				else sprite.a(false);
			}
			flipCooldown = 50;
		}
	}

	public final void attack()
	{
		// The turn and the queued "attack" then "run" animations happen only when a new attack
		// starts; the flag changes below apply on every call.
		if (!attacking)
		{
			// turn towards the player before attacking
			if (type != 20)
			{
				if (!blocked)
				{
					if (level.body.b().x < body.b().x
					 && sprite.f())
					{
						sprite.a(false);
					}
					else if (level.body.b().x > body.b().x
					 && sprite.f())
					{
					}
					else if (level.body.b().x > body.b().x
					 && !sprite.f())
					{
						sprite.a(true);
					}
					else if (level.body.b().x < body.b().x
					 && !sprite.f())
					{
					}
				}
			}

			animState.a();
			animState.a("attack", false, 2);
			animState.b(0.5f);
			animState.a("run", true, 0);
			animState.b(1.2f);
			// The attack lasts 50 update frames, after which attacking is cleared.
			attackTimer = 50;
		}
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
			// While hurt the sprite is hidden one frame in five, e.g. at hurtTimer 45, 40, 35.
			if (hurtTimer % 5 == 0) visible = false;
			else visible = true;
		}
		else visible = true;

		if (attacking) attackTimer--;
		if (attackTimer < 0 && attacking) attacking = false;

		if (sprite != null && body != null)
		{
			sprite.a(body.b().x * 100);
			sprite.b(body.b().y * 100 + offsetY);
		}

		if (flipCooldown > 0) flipCooldown--;

		animState.a(deltaTime);
		animState.a(sprite);
		sprite.a();

		// A fast spin or near-zero horizontal speed turns the enemy, subject to the flip cooldown.
		if (java.lang.Math.abs(body.f()) > 0.5f) flip();
	
		if (java.lang.Math.abs(body.e().x) < 0.2f
		 && !attacking && !dead) flip();

		if (!dead)
		{
			if (body != null)
			{

				if (!chasing)
				{
					// A patrolling enemy stopped dead turns at once, skipping the cooldown.
					if (body.e().x == 0 && !attacking)
					{
						facingLeft = !facingLeft;
						if (type != 20)
						{
							if (facingLeft) sprite.a(true);
							else sprite.a(false);
						}
					}

					if (body.e().x > 1 && !facingLeft && !charging) charging = true;

					if (facingLeft)
					{
						if (turned)
						{
							if (!attacking)
							 body.b(moveSpeed, body.e().y);
							movingRight = true;
							speed = -speed;
						}
					}
					else
					{
						if (movingRight)
						{
							if (!attacking)
							 body.b(-moveSpeed, body.e().y);
							turned = true;
							speed = -speed;
						}
					}
				}
				else
				{
					// Chasing enemies hold still horizontally and only turn to face the player.
					body.b(0, body.e().y);
					if (type != 20)
					{
						if (body.b().x > level.body.b().x)
						{
							sprite.a(false);
						}
						else sprite.a(true);
					}
				}
			}
		}
		else body.b(0, 0);
	}

	public final void render(com.badlogic.gdx.graphics.g2d.r batch)
	{
		batch.a();
		if (!removed && visible)
		{
			// only draw when near the visible area
			if (body.b().x * 100 + 30 > LevelScreen.viewRect.x
			 && body.b().x * 100 - 30 <= LevelScreen.viewRect.x + LevelScreen.viewRect.width
			 && body.b().y * 100 + 30 > LevelScreen.viewRect.y
			 && body.b().y * 100 - 30 <= LevelScreen.viewRect.y + LevelScreen.viewRect.height)
			{
				effect.a(batch, sprite);
			}
		}
		batch.b();
	}

	public final void die(boolean knockback)
	{
		if (!dead)
		{
			// Knockback cancels the hero's vertical speed and applies an upward impulse of 7,
			// except in low gravity.
			if (knockback && !LevelScreen.lowGravity)
			{
				level.body.b(level.body.e().x, 0);
				level.body.a(0, 7, level.body.c().x, level.body.c().y);
			}

			alive = false;
			animState.a();
			sprite.b();
			animState.a("dead", false);
			animState.b(1.5f);
			// The body is handled only on the first death, so repeat calls only reset the flags.
			body.k();
			Audio audio = Audio.INSTANCE;
			Audio.play(Assets.INSTANCE.enemyDieSound);
		}
		attackPending = false;
		attacking = false;
		stunned = false;
		dead = true;
	}

	public final void hurt()
	{
		// Each hit removes 20 hp; the blink starts only if the enemy survives.
		hp -= 20;
		if (hp > 0) hurtTimer = 50;
	}

	public final com.badlogic.gdx.physics.box2d.Body getBody()
	{
		return body;
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		// Returns a new vector in pixels, 100 per body unit.
		return  new com.badlogic.gdx.math.Vector2(body.b().x * 100, body.b().y * 100);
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

	public final void dispose()
	{
		sprite = null;
		effect = null;
		animState = null;
		skeleton = null;
	}
}
