package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * An actor drawn from a physics body.
 */
public abstract class BodyActor
{

	Body		body;
	/**
	 * Zero unless a subclass sets them; the constructor sets only the body.
	 */
	float		width, height;

	public BodyActor( Body b )
	{
		body = b;
	}

	public abstract void draw( SpriteBatch batch );
}
