/*
 * A Box2D-backed projectile drawn 64 px square at its body's position and rotation. expire starts
 * a countdown that each isExpired call advances by one, so isExpired must be called once per
 * frame: from 500, it first returns true on the 501st call after expire.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.level.LevelScreen;

public final class Bullet
{

	int		lifetime		= 500;
	TextureRegion		texture;
	boolean expiring;
	
	float spin;
	
	Body	body;
	float		width			= 64,
						height		= 64;

	public Bullet( TextureRegion texture, Body b )
	{
		this.texture		= texture;
		body				= b;
	}

	public final Body getBody()
	{
		return body;
	}

	/**
	 * Opens and closes the batch itself, so the caller's batch must not be begun. The body's
	 * rotation in radians is converted to the degrees SpriteBatch expects.
	 */
	public final void draw(SpriteBatch batch)
	{
		spin+=Gdx.graphics.getDeltaTime();
	
		batch.begin();
		batch.draw( this.texture, body.getPosition().x * LevelScreen.PIXELS - width / 2, body.getPosition().y * LevelScreen.PIXELS - height / 2, width / 2, height / 2, width, height, 1, 1, (float)Math.toDegrees(body.getTransform().getRotation() ) );
		
		batch.end();
	}

	public final float getX()
	{
		return body.getPosition().x * LevelScreen.PIXELS;
	}

	public final boolean isExpired()
	{
		if( expiring )
			lifetime--;

		if( lifetime < 0 )
			return true;
		else
			return false;
	}

	public final void expire()
	{
		expiring = true;
	}

	public final void dispose()
	{
		texture = null;
	}
}
