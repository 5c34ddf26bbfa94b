/*
 * Draws a texture tied to a Box2D body. draw centres the image on the body's position, converted
 * to pixels with LevelScreen.PIXELS, and skips it when hidden or clear of LevelScreen.viewRect.
 * The draw size is copied from the given vector, and zIndex is carried for getZIndex.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.level.LevelScreen;

public final class BodyImage
{

	boolean				hidden;
	Vector2	size;
	TextureRegion	texture;
	Body		body;
	boolean				flipped;
	int			zIndex;

	public BodyImage( TextureRegion reg, Vector2 off, Body b, boolean f, int z )
	{
		size		= new Vector2( off );
		body			= b;
		texture		= reg;
		flipped		= f;
		zIndex		= z;
	}

	public final Body getBody()
	{
		return body;
	}

	/**
	 * This method never calls begin or end, so the caller must have the batch begun. The cull pads
	 * the view by the full size, so a 40 px wide image whose centre is 39 px left of viewRect.x is
	 * still drawn.
	 */
	public final void draw( SpriteBatch batch )
	{
		// Skip drawing when hidden or outside the visible area
		if( hidden || body.getPosition().x * LevelScreen.PIXELS + size.x <= LevelScreen.viewRect.x || body.getPosition().x * LevelScreen.PIXELS - size.x > LevelScreen.viewRect.x
		+ LevelScreen.viewRect.width || body.getPosition().y * LevelScreen.PIXELS + size.y <= LevelScreen.viewRect.y || body.getPosition().y * LevelScreen.PIXELS - size.y > LevelScreen.viewRect.y
		+ LevelScreen.viewRect.height )
		{
			return;
		}
		// size is the draw size: with a size of 40x60 the image spans 40x60 px
		// centred on the body.
		batch.draw( texture,
				body.getPosition().x * LevelScreen.PIXELS - size.x / 2,
				body.getPosition().y * LevelScreen.PIXELS - size.y / 2,
				size.x, size.y );	
	}

	public final Vector2 getPosition()
	{
		// Returns a new vector in pixels, so callers can change it without moving the body.
		return new Vector2( body.getPosition().x * LevelScreen.PIXELS, body.getPosition().y * LevelScreen.PIXELS );
	}

	public final int getZIndex()
	{
		return zIndex;
	}

	/**
	 * After this, draw and getPosition would throw NullPointerException, because the body and size
	 * are gone.
	 */
	public final void release()
	{
		texture	= null;
		body			= null;
		size		= null;
	}
}
