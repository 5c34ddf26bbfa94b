/*
 * A patrolling enemy driven by a Box2D body and drawn with a Spine skeleton. The constructor picks
 * a skeleton by type, starts a looping run animation and fixes patrol bounds around the start
 * point. Each update then steers the body back and forth between those bounds and places the
 * skeleton at the body in pixels. kill switches to the dead animation and turns the fixtures into
 * sensors. EnemyDeathListener sets animationDone when that animation fires its dead event, and
 * isAnimationDone exposes the flag.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

public final class Enemy
{

	int		speed;
	int		range;
	int		facing;
	int		type;
	boolean	vertical;
	int			health = 100;
	float 		maxBound;
	float 		minBound;

	boolean	reversing, dying, animationDone;
	Body		body;
	LevelScreen		level;
	float		width, height;

	private Skeleton		skeleton;
	private AnimationStateData		stateData;
	private SkeletonRenderer		renderer;
	private AnimationState	state;

	public Enemy( Body b, int r, int s, boolean vv, int f, int t, LevelScreen w )
	{
		type			= t;
		range		= r;
		speed		= s;
		vertical	= vv;
		facing		= f;
		level		= w;
		body		= b;
		width		= 80;
		height	= 90;

		// Types without their own case fall back to the chara16 skeleton.
		switch( t )
		{
		case 10:		
			skeleton = new Skeleton( Assets.INSTANCE.chara10Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara10Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara10Anim.getSkins().first() );
			break;
		case 14:									
			skeleton = new Skeleton( Assets.INSTANCE.chara14Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara14Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara14Anim.getSkins().first() );
			break;
		case 15:		
			skeleton = new Skeleton( Assets.INSTANCE.chara15Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara15Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara15Anim.getSkins().first() );
			break;
		case 16:		
			skeleton = new Skeleton( Assets.INSTANCE.chara16Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara16Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara16Anim.getSkins().first() );
			break;
		case 17:		
			skeleton = new Skeleton( Assets.INSTANCE.chara17Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara17Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara17Anim.getSkins().first() );
			break;
		case 18:		
			skeleton = new Skeleton( Assets.INSTANCE.chara18Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara18Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara18Anim.getSkins().first() );
			break;
		case 19:		
			skeleton = new Skeleton( Assets.INSTANCE.chara19Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara19Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara19Anim.getSkins().first() );
			break;
		default:		
			skeleton = new Skeleton( Assets.INSTANCE.chara16Anim );
			stateData = new AnimationStateData( Assets.INSTANCE.chara16Anim );				
			skeleton.setSkin( Assets.INSTANCE.chara16Anim.getSkins().first() );
			break;
		}
		
		renderer = new SkeletonRenderer();

		skeleton.setX( 0 );
		skeleton.setY( -200 );		
		skeleton.updateWorldTransform();
		state = new AnimationState( stateData ); 
		state.setAnimation( 0, "run", true ).setTimeScale( 1.2f );
		// Starts mirrored to face left, matching the first move, since reversing begins false.
		skeleton.setScaleX(-1);

		final EventData deadEvent = skeleton.getData().findEvent( "dead" );
		state.addListener( new EnemyDeathListener(this, deadEvent) );

		// Patrol bounds around the start position, range given in 64 px tiles
		if( vertical )
		{
			// With range 3 the bounds lie 192 px either side of the start, converted to world
			// units by dividing by LevelScreen.PIXELS.
			maxBound = body.getPosition().y + ( range * 64 ) / LevelScreen.PIXELS;
			minBound = body.getPosition().y - ( range * 64 ) / LevelScreen.PIXELS;
		}
		else
		{
			maxBound = body.getPosition().x + ( range * 64 ) / LevelScreen.PIXELS;
			minBound = body.getPosition().x - ( range * 64 ) / LevelScreen.PIXELS;
		}
	}

	public final Body getBody()
	{
		return body;
	}

	public final void update( float delta )
	{

		state.update( delta );
		state.apply(skeleton);
		skeleton.updateWorldTransform();

		// While reversing is false the enemy moves toward negative x or y, and scaleX -1 mirrors
		// horizontal walkers to face that way. Types 18 and 19 flip vertically instead, with
		// scaleY -1 while moving down.
		if( !reversing )
		{
			if( vertical )
			{
				 body.setLinearVelocity( 0, -speed );
				 if( type == 18 || type == 19 )
					 skeleton.setScaleY( -1 );
			}
			else
			{
				skeleton.setScaleX(-1);
				body.setLinearVelocity( -speed, 0 );
			}
		}
		else
		{
			if( vertical )
			{
				body.setLinearVelocity( 0, speed );
				if( type == 18 || type == 19 )
					skeleton.setScaleY( 1 );
			}

			else
			{
				skeleton.setScaleX(1);
				body.setLinearVelocity( speed, 0 );
			}
		}

		// Direction changes only past a bound: going above maxBound clears reversing and going
		// below minBound sets it. An enemy starting at its centre therefore walks first to
		// minBound, then to maxBound, and so on.
		if( vertical )
		{
			if( body.getPosition().y > maxBound )
				reversing = false;

			if( body.getPosition().y < minBound )
				reversing = true;
		}
		else
		{
			if( body.getPosition().x > maxBound )
				reversing = false;

			if( body.getPosition().x < minBound )
				reversing = true;
		}

		if( skeleton == null || body == null )
			return;

		skeleton.setX( ( body.getPosition().x * LevelScreen.PIXELS ) );

		// Type 14 sits 20 px below the body and the other listed types sit level with it; unlisted
		// types keep their last skeleton Y. Once dying, the skeleton sinks 10 px per update while
		// X still follows the body.
		if( !dying )
		{
			if( type == 14 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) - 20);
			if( type == 15 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) );
			if( type == 16 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) );
			if( type == 17 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) );
			if( type == 10 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) );
			if( type == 18 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) );
			if( type == 19 )
				skeleton.setY( ( body.getPosition().y * LevelScreen.PIXELS ) );
		}
		else
			skeleton.setY(skeleton.getY() - 10);
	}

	public final void draw(PolygonSpriteBatch batch)
	{

		// Begins and ends the batch itself, including on the culled path, so it must be called
		// with the batch not yet begun. The cull pads the view by a fixed 30 px rather than by the
		// 80x90 size.
		batch.begin();
		
		if( body.getPosition().x * LevelScreen.PIXELS  + 30 <= LevelScreen.viewRect.x || body.getPosition().x * LevelScreen.PIXELS - 30 > LevelScreen.viewRect.x
	     + LevelScreen.viewRect.width || body.getPosition().y * LevelScreen.PIXELS + 30 <= LevelScreen.viewRect.y || body.getPosition().y * LevelScreen.PIXELS - 30 > LevelScreen.viewRect.y
	     + LevelScreen.viewRect.height )
		{
				batch.end(); 
				return;
		}
		renderer.draw( batch, skeleton );
		
		batch.end();
	}

	/**
	 * Only the first call starts the dead animation, turns every fixture into a sensor and plays
	 * the sound; later calls just keep dying true. With bounce and normal gravity, the player's
	 * vertical velocity is zeroed before an upward impulse of 7, so the bounce does not depend on
	 * fall speed.
	 */
	public final void kill( boolean bounce )
	{
		if( !dying )
		{
			if( bounce )
			{
				if( !LevelScreen.lowGravity )
				{
					level.playerBody.setLinearVelocity( level.playerBody.getLinearVelocity().x, 0 );
					level.playerBody.applyLinearImpulse( 0, 7, level.playerBody.getWorldCenter().x, level.playerBody.getWorldCenter().y, true );
				}
			}
		
							
			// Clearing tracks and resetting to the setup pose means nothing of the run pose
			// carries into the dead animation.
			state.clearTracks();
			skeleton.setToSetupPose();
			state.setAnimation( 0, "dead", false ).setTimeScale( 1.2f );
			for( Fixture fixture : body.getFixtureList() )
				fixture.setSensor( true );
	
			Audio.play( Assets.INSTANCE.enemyDieSound );
		}
		dying = true;
	}

	public final Vector2 getPosition()
	{
		return new Vector2( body.getPosition().x * LevelScreen.PIXELS, body.getPosition().y * LevelScreen.PIXELS );
	}

	/**
	 * Becomes true only when EnemyDeathListener sees the dead event from the death animation.
	 */
	public final boolean isAnimationDone()
	{
		return animationDone;
	}

	public final int getFacing()
	{
		return facing;
	}

}
