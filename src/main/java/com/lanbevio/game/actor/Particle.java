package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.c;
import com.badlogic.gdx.math.j;
import com.lanbevio.game.assets.Assets;

/**
 * Rising bubble with a random size, drift and lifetime.
 */
public final class Particle
{

	j				position;
	ab			texture;
	float	size, width, height;
	boolean				expired;
	float				velocityX, velocityY;
	int			lifeTimer;

	public Particle( j position )
	{
		this.position	= position;
		// Size is random from 8 to 20 px and drawn square.
		this.size		= c.a( 8, 20 );
		this.width		= size;
		this.height		= size;
		this.texture	= Assets.INSTANCE.bubble;
		expired			= false;
		velocityX		= c.a( -1, 1 );
		velocityY		= c.a( 1, 5 );
		// Lives 100 to 500 updates; a particle is never removed here, only flagged.
		lifeTimer		= c.a( 100, 500 );
	}

	public final void update()
	{
		lifeTimer--;
		if( lifeTimer < 0 )
			expired = true;
		// Moves in pixels per update, with no delta time, so its speed depends on frame rate.
		position.d = position.d + velocityX;
		position.e = position.e + velocityY;
	}

	public final void draw(t batch)
	{
		batch.b();
		// Unlike the body images, position is the lower-left corner, not the centre.
		batch.a( texture, position.d, position.e, width, height );
		batch.c();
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
