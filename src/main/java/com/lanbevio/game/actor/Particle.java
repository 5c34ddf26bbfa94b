/*
 * A rising bubble particle. Each update moves its own position by a random whole-number velocity,
 * and it expires after a random lifetime.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.Assets;

public final class Particle
{

	Vector2				position;
	TextureRegion			texture;
	float	size, width, height;
	boolean				expired;
	float				velocityX, velocityY;
	int			lifeTimer;

	public Particle( Vector2 position )
	{
		// The vector is stored rather than copied, so update moves the caller's Vector2 too.
		this.position	= position;
		this.size		= MathUtils.random( 8, 20 );
		this.width		= size;
		this.height		= size;
		this.texture	= Assets.INSTANCE.bubble;
		expired			= false;
		// MathUtils.random with ints is inclusive, so velocityX is -1, 0 or 1 per update and
		// velocityY is 1 to 5.
		velocityX		= MathUtils.random( -1, 1 );
		velocityY		= MathUtils.random( 1, 5 );
		lifeTimer		= MathUtils.random( 100, 500 );
	}

	public final void update()
	{
		lifeTimer--;
		// With lifeTimer at 100, the particle expires on update 101, when the counter reaches -1.
		if( lifeTimer < 0 )
			expired = true;
		position.x = position.x + velocityX;
		position.y = position.y + velocityY;
	}

	public final void draw(SpriteBatch batch)
	{
		batch.begin();
		// Uses position as the lower-left corner, not the centre.
		batch.draw( texture, position.x, position.y, width, height );
		batch.end();
	}

	public final boolean isExpired()
	{
		return expired;
	}

	
	public final void dispose()
	{
		texture = null;
	}
}
