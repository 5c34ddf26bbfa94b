package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.level.LevelScreen;

/**
 * Image bound to a physics body, which is drawn centred on the body and skipped when off screen.
 */
public final class BodyImage
{

	boolean				hidden;
	j	offset;
	ab	texture;
	Body		body;
	boolean				flipped;
	int			zIndex;

	public BodyImage( ab reg, j off, Body b, boolean f, int z )
	{
		// Copied so that later changes to the caller's vector do not resize this image.
		offset		= new j( off );
		body			= b;
		texture		= reg;
		flipped		= f;
		zIndex		= z;
	}

	public final Body getBody()
	{
		return body;
	}

	public final void draw( t batch )
	{
		// Skip drawing when hidden or outside the visible area
		if( hidden || body.b().d * 100 + offset.d <= LevelScreen.viewRect.c || body.b().d * 100 - offset.d > LevelScreen.viewRect.c
		+ LevelScreen.viewRect.e || body.b().e * 100 + offset.e <= LevelScreen.viewRect.d || body.b().e * 100 - offset.e > LevelScreen.viewRect.d
		+ LevelScreen.viewRect.f )
		{
			return;
		}
		// offset is used as the draw size: with an offset of 40x60 the image spans 40x60 px
		// centred on the body.
		batch.a( texture,
				body.b().d * 100 - offset.d / 2,
				body.b().e * 100 - offset.e / 2,
				offset.d, offset.e );	
	}

	public final j getPosition()
	{
		// Body positions are in metres; multiplying by 100 gives pixels.
		return new j( body.b().d * 100, body.b().e * 100 );
	}

	public final int getZIndex()
	{
		return zIndex;
	}

	/**
	 * After release() a draw or getPosition call would fail on the null body.
	 */
	public final void release()
	{
		texture	= null;
		body			= null;
		offset		= null;
	}
}
