/*
 * Draws a texture centred on a fixed position and skips it when it lies clear of
 * LevelScreen.viewRect. A layer number is carried and returned by getLayer.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.level.LevelScreen;

public final class PositionedImage
{

	TextureRegion	texture;
	Vector2		size;
	Vector2		position;
	int			layer;

	/**
	 * size and position are stored as given, so later changes to those vectors move or resize the
	 * image.
	 */
	public PositionedImage( TextureRegion reg, Vector2 size, Vector2 position, int layer )
	{
		this.texture	= reg;
		this.size			= size;
		this.position	= position;
		this.layer		= layer;
	}

	public final Vector2 getPosition()
	{
		return position;
	}

	/**
	 * The cull pads the view by the whole size: a 40 px wide image at x 10 is still drawn with
	 * viewRect.x at 49.
	 */
	public final void draw( SpriteBatch batch )
	{
		// Skip drawing when outside the visible area
		if( position.x + size.x <= LevelScreen.viewRect.x || position.x - size.x > LevelScreen.viewRect.x
				+ LevelScreen.viewRect.width || position.y + size.y <= LevelScreen.viewRect.y || position.y - size.y > LevelScreen.viewRect.y
				+ LevelScreen.viewRect.height )
		{
			return;
		}

		batch.draw( texture,
				position.x - size.x / 2,
				position.y - size.y / 2,
				size.x, size.y );
			
	}

	public final int getLayer()
	{
		return layer;
	}

	/**
	 * draw must not be called after release, because it reads the nulled vectors.
	 */
	public final void release()
	{
		texture		= null;
		position	= null;
		size			= null;
	}
}
