package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.j;
import com.lanbevio.game.level.LevelScreen;

/**
 * Image at a fixed pixel position, centred there and drawn only when near the view.
 */
public final class PositionedImage
{

	ab	texture;
	j		size;
	j		position;
	int			layer;

	public PositionedImage( ab reg, j size, j position, int layer )
	{
		this.texture	= reg;
		// The vectors are stored as given, so the caller still shares them.
		this.size			= size;
		this.position	= position;
		this.layer		= layer;
	}

	public final j getPosition()
	{
		return position;
	}

	public final void draw( t batch )
	{
		// Skip drawing when outside the visible area
		if( position.d + size.d <= LevelScreen.viewRect.c || position.d - size.d > LevelScreen.viewRect.c
				+ LevelScreen.viewRect.e || position.e + size.e <= LevelScreen.viewRect.d || position.e - size.e > LevelScreen.viewRect.d
				+ LevelScreen.viewRect.f )
		{
			return;
		}

		// With a size of 64x32 at (100, 50) the image covers x 68..132 and y 34..66.
		batch.a( texture,
				position.d - size.d / 2,
				position.e - size.e / 2,
				size.d, size.e );
			
	}

	public final int getLayer()
	{
		return layer;
	}

	public final void release()
	{
		texture		= null;
		position	= null;
		size			= null;
	}
}
