/*
 * A thrown fireball. The constructor gives its Box2D body a one-off impulse left or right. Each
 * update advances spin, the explosion shrink and two countdowns, and returns true once either
 * countdown runs out. explode swaps to the hit texture at its full 70 px size and deactivates the
 * body, after which update shrinks the image until fadeTimer passes zero. draw opens and closes
 * the batch itself.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.LoadState;
import com.lanbevio.game.level.LevelScreen;

public final class Fireball
{

	int					drawWidth
	,
						drawHeight,
						maxWidth,
						maxHeight;

	int					spin	= 0;
	float				scale				= 1;
	float				direction;

	boolean				exploding,
						finished			= false;

	LoadState			shape				= LoadState.INSTANCE;

	TextureRegion			texture;
	int					fadeTimer,
						lifetime;
	boolean				flying;

	Body				body;

	LevelScreen				level;

	public Fireball( Body body, boolean left, LevelScreen l )
	{

		level = l;

		if( left )
			direction = -1;
		else
			direction = 1;

		
		// The impulse is 5 horizontally and adds 3 upward. Special bullets, or low gravity with an
		// inactive player, give a level shot with no upward part.
		if( !LevelScreen.specialBullets )
		{
			if( !LevelScreen.lowGravity )
				body.applyLinearImpulse( 5 * direction, 3, body.getWorldCenter().x, body.getWorldCenter().y, true );
			else
			{
				if( level.getPlayer().isActive() )
					body.applyLinearImpulse( 5 * direction, 3, body.getWorldCenter().x, body.getWorldCenter().y, true );
				else
					body.applyLinearImpulse( 5 * direction, 0, body.getWorldCenter().x, body.getWorldCenter().y, true );
			}
		}
		else
			body.applyLinearImpulse( 5 * direction, 0, body.getWorldCenter().x, body.getWorldCenter().y, true );
		drawWidth		= 15;
		drawHeight		= 15;
		maxWidth		= 70;
		maxHeight		= 70;
		flying			= true;
		texture			= Assets.INSTANCE.bbulletRegion;
		this.body		= body;

		// Low gravity with an inactive player shortens the fade: exploding updates take fadeTimer
		// from 5 below zero after 6 updates instead of 11.
		if( LevelScreen.lowGravity && !level.getPlayer().isActive() )
			fadeTimer = 5;
		else
			fadeTimer = 10;

		// lifetime counts down on every update, exploding or not, so a fireball finishes after at
		// most 51 updates.
		lifetime = 50;
	}

	public final void explode()
	{
		texture			= Assets.INSTANCE.bbulletHitRegion;
		drawWidth		= maxWidth;
		drawHeight		= maxHeight;
		// Deactivating the body takes it out of collision and simulation while the explosion image
		// plays at its last position.
		body.setActive( false );
		exploding		= true;
	}


	public final void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch)
	{
		batch.begin();
		
	
		// Normal gravity with special bullets, and low gravity with an inactive player, draw
		// nothing.
		if( !LevelScreen.lowGravity )
		{
			if( !LevelScreen.specialBullets )
			{
				if( direction == 1 )
				{
					
					// drawWidth and drawHeight are ints, so / 2 truncates. While flying, 15 px
					// gives an offset of 7; after explode, 70 gives exactly 35.
					batch.draw( texture,
						
						
							
					body.getPosition().x * LevelScreen.PIXELS - drawWidth / 2,
					body.getPosition().y * LevelScreen.PIXELS - drawHeight / 2,
							
					drawWidth / 2,
					drawHeight / 2,
					drawWidth,
					drawHeight,
					scale,
					scale,
					spin );
				}
				else
				{
					// Negative width mirrors the sprite horizontally
					batch.draw( texture,
						
						body.getPosition().x * LevelScreen.PIXELS	
											+ drawWidth / 2,
						body.getPosition().y * LevelScreen.PIXELS - drawHeight / 2,
						-drawWidth / 2,
						drawHeight / 2,
						-drawWidth,
						drawHeight,
						scale,
						scale,
						spin );

				}
			}
		}
		else
			if( level.getPlayer().isActive() )
			{
				if( direction == 1 )
				{
					batch.draw( texture,
							body.getPosition().x * LevelScreen.PIXELS - drawWidth / 2,
							body.getPosition().y * LevelScreen.PIXELS - drawHeight / 2,
							drawWidth / 2,
							drawHeight / 2,
							drawWidth,
							drawHeight,
							scale,
							scale,
							spin );
				}
				else
				{
					// The mirrored image starts half a width right of the centre and extends
					// leftwards by the negative width.
					batch.draw( texture,
							
							body.getPosition().x * LevelScreen.PIXELS	
												+ drawWidth
												/ 2,
							body.getPosition().y * LevelScreen.PIXELS - drawHeight / 2,
							-drawWidth / 2,
							drawHeight / 2,
							-drawWidth,
							drawHeight,
							scale,
							scale,
							spin );

				}
			}
		
		batch.end();
	
	}



	/**
	 * Call once per frame. spin grows by 20 degrees per update while flying and stops once
	 * exploding, when scale instead drops by 0.1 per update.
	 */
	public final boolean update()
	{
		if( flying && !exploding )
			spin += 20;
		if( exploding )
			scale -= 0.1f;

		if( exploding )
			fadeTimer--;
		// fadeTimer only counts down while exploding, so before explode only lifetime can finish
		// the fireball.
		if( fadeTimer < 0 )
			finished = true;

		lifetime--;
		if( lifetime < 0 )
			finished = true;

		return finished;
	}

	public final float getX()
	{
		return body.getPosition().x * LevelScreen.PIXELS;
	}

	public final Body getBody()
	{
		return body;
	}

	
	public final void dispose()
	{
		texture = null;
	}
}
