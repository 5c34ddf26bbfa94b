/*
 * A Guard enemy on a Box2D body, drawn with a Spine skeleton. Until activate is called it stands
 * in its idle loop. Once active, update walks it left and right at a speed set by its type,
 * reverses it whenever its horizontal speed stalls, and now and then pauses it at random. attack
 * turns it to face the player and plays an attack clip, and hit takes 20 health and starts a
 * blink. die switches to the dead clip with sensor fixtures, and GuardDeathListener sets
 * deathFinished when that clip fires its dead event.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

public final class Guard
{


	int			health, maxHealth, attackTimer, type, turnTimer, randomRoll;
	float		speed;
	boolean		active;
	private boolean	dead;
	boolean		walking, turning, stunned, chasing, deathFinished, movingLeft;
	Boolean		movingRight;
	boolean		visible;
	int			blinkTimer;

	Body		body;
	LevelScreen		level;

	private Skeleton		skeleton;
	private AnimationStateData		stateData;
	public SkeletonRenderer		renderer;
	private AnimationState	state;

	public Guard( Body b, int h, int t, LevelScreen w )
	{		
		movingRight		= true;
		turning			= false;
		movingLeft		= true;
		blinkTimer		= 100;
		visible			= true;
		attackTimer		= 0;
		turnTimer			= 0;

		// Types 1 to 4 give speeds 1, 2, 4 and 4; any other type leaves speed at 0.
		if( t == 1 )
			speed = 1;
		if( t == 2 )
			speed = 2;
		if( t == 3 )
			speed = 4;
		if( t == 4 )
			speed = 4;

		body			= b;
		level			= w;
		health			= h;
		type				= t;
		maxHealth		= health;
				
		skeleton = new Skeleton( Assets.INSTANCE.bossAnim );
		stateData = new AnimationStateData( Assets.INSTANCE.bossAnim );				
		skeleton.setSkin( Assets.INSTANCE.bossAnim.getSkins().first() );
		
		renderer = new SkeletonRenderer();

		skeleton.setX( 0 );
		skeleton.setY( -200 );		
		skeleton.updateWorldTransform();
		state = new AnimationState( stateData ); 

		state.setAnimation( 0, "idle", true );
				
		final EventData deadEvent = skeleton.getData().findEvent( "dead" );
		state.addListener( new GuardDeathListener(this, deadEvent) );
   	}

	/**
	 * Restarts the walk loop only on the first call after walking was cleared, so repeated calls
	 * don't reset the animation. Type 4 plays the walk clip at 2x and the others at 1.2x.
	 */
	private void startWalk()
	{
		if( !walking )
		{
			state.clearTracks();
			skeleton.setToSetupPose();
			state.setAnimation( 0, "walk", true );
			if( type != 4 )
				state.getCurrent( 0 ).setTimeScale( 1.2f );
			else
				state.getCurrent( 0 ).setTimeScale( 2f );
		}
		walking = true;
		stunned = false;
		chasing = false;
		dead = false;

	}

	/**
	 * A scale X of 1 faces left and -1 faces right, matching update, so only the two mismatched
	 * cases flip. attackTimer 50 then holds off facing and steering in update for 50 updates,
	 * while the attack clip plays at half speed with walk queued after it.
	 */
	public final void attack()
	{
		if( !stunned )
		{
			// Turn to face the player before attacking
			if( level.playerBody.getPosition().x < body.getPosition().x && skeleton.getScaleX() >= 0 )
			{}
			else
				if( level.playerBody.getPosition().x < body.getPosition().x && skeleton.getScaleX() < 0 )
					skeleton.setScaleX( 1 );
				else
					if( level.playerBody.getPosition().x > body.getPosition().x && skeleton.getScaleX() < 0 )
					{}
					else
						if( level.playerBody.getPosition().x > body.getPosition().x && skeleton.getScaleX() >= 0 )
							skeleton.setScaleX( -1 );
			
			state.clearTracks();
			attackTimer = 50;
			state.setAnimation( 0, "attack", false ).setTimeScale( 0.5f );
			state.addAnimation( 0, "walk", true, 0 ).setTimeScale( 1.2f );
		}
	}

	public final void update( float delta )
	{
		if( skeleton == null )
			return;

		// A roll of 29 in 1..300, about one update in 300, pauses an active living guard: velocity
		// is zeroed and an idle clip plays. attackTimer then holds movement for 170 updates on
		// type 1, 50 on types 2 and 3, and 30 on type 4.
		randomRoll	= MathUtils.random( 1, 300 );
		attackTimer--;

		if( randomRoll == 29 && !dead && active )
		{
			state.clearTracks();

			if( type == 1 )
			{
				attackTimer = 170;
				state.setAnimation( 0, "idle", false ).setTimeScale( 0.5f );
			}
			if( type == 2 )
			{
				attackTimer = 50;
				state.setAnimation( 0, "idle", false ).setTimeScale( 0.5f );
			}
			if( type == 3 )
			{
				attackTimer = 50;
				state.setAnimation( 0, "idle", false ).setTimeScale( 0.5f );
			}
			if( type == 4 )
			{
				attackTimer = 30;
				state.setAnimation( 0, "idle", false ).setTimeScale( 0.5f );
			}
			TrackEntry walk = state.addAnimation( 0, "walk", true, 0 );
			if( type != 4 )
				walk.setTimeScale( 1.2f );
			else
				walk.setTimeScale( 2f );
			body.setLinearVelocity( 0, 0 );
		}

		// While blinkTimer runs, every fifth count hides the guard, so it flickers for 100 updates
		// after spawn and for 50 after a hit.
		if( blinkTimer > 0 )
		{
			blinkTimer--;

			if( blinkTimer % 5 == 0 )
				visible = false;
			else
				visible = true;
		}
		else
			visible = true;

		if( skeleton != null )
		{
			if( body != null )
			{
				skeleton.setX( body.getPosition().x * LevelScreen.PIXELS );
				skeleton.setY( body.getPosition().y * LevelScreen.PIXELS - 30 );
			}

			turnTimer--;

			// Facing follows the sign of the velocity. It changes at most once every 10 updates,
			// and never while attackTimer is still counting down.
			if( turnTimer < 0 && attackTimer < 0 )
			{
				if( body != null && body.getLinearVelocity().x < 0 )
				{
					skeleton.setScaleX( 1 );
					turnTimer = 10;
				}
				else
					if( body != null && body.getLinearVelocity().x > 0 )
					{
						skeleton.setScaleX( -1 );
						turnTimer = 10;
					}
			}
		}
		state.update( delta );
		state.apply(skeleton);

		skeleton.updateWorldTransform();

		// A guard that is nearly still flips movingRight. Traced from spawn with type 1:
		// attackTimer drops to -1 and velocity is 0, so movingRight becomes false. The left branch
		// then sets velocity to -1 and turning to true, and from then on each stall sends the
		// guard the other way.
		if( attackTimer < 0 && Math.abs( body.getLinearVelocity().x ) < 0.2f && !stunned )
			movingRight = !movingRight;

		if( !dead && attackTimer < 0 && active )
		{
			// Moving right needs turning, which only the left branch sets, so the first move is
			// always to the left; movingLeft stays true throughout.
			if( movingRight )
			{
				if( turning )
				{
					if( !stunned )
						body.setLinearVelocity( speed, body.getLinearVelocity().y );
					startWalk();
					movingLeft	= true;
				}
			}
			else
				if( movingLeft )
				{
					if( !stunned )
						body.setLinearVelocity( -speed, body.getLinearVelocity().y );
					startWalk();
					turning = true;
				}
		}
	}

	/**
	 * Begins and ends the batch itself. During a blink the skeleton is skipped, but the batch is
	 * still opened and closed.
	 */
	public final void draw(PolygonSpriteBatch batch)
	{
		batch.begin();
		if( visible )
		{
			renderer.draw( batch, skeleton );
		}
		batch.end();
	}

	/**
	 * Each hit costs 20, so a guard with 100 health reaches 0 on the fifth hit. The blink starts
	 * only while health stays above 0, and hit itself never calls die.
	 */
	public final void hit()
	{
		health -= 20;
		if( health > 0 )
			blinkTimer = 50;
	}
		
	/**
	 * Only the first call starts the dead clip at half speed, makes the fixtures sensors and plays
	 * the sound. Setting dead afterwards stops update from steering the guard.
	 */
	public final void die()
	{
		if( !dead )
		{
			state.clearTracks();
			skeleton.setToSetupPose();
			state.setAnimation( 0, "dead", false ).setTimeScale( 0.5f );
			for( Fixture fixture : body.getFixtureList() )
				fixture.setSensor( true );
	
			Audio.play( Assets.INSTANCE.enemyDieSound );
		}
		chasing		= false;
		stunned		= false;
		walking		= false;
		dead			= true;
	}

	public final boolean isDeathFinished()
	{
		return deathFinished;
	}

	public final int getHealth()
	{
		return health;
	}

	public final void activate()
	{
		active = true;
	}

	public final Body getBody()
	{
		return body;
	}

	public final int getMaxHealth() {
		return maxHealth;
	}
}
