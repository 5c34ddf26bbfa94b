/*
 * A spring pad drawn on its Box2D body. activate plays the jumper sound and sets a 50-count timer,
 * and draw shows the on texture while that timer stays above zero.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

public final class FlameSprite extends BodyActor
{

	int			timer;
	TextureRegion			texture;

	public FlameSprite( Body b )
	{
		super( b );
		width		= 80;
		height		= 90;
	}

	@Override
	public final void draw( SpriteBatch batch )
	{
		// The timer counts down in draw, so after activate the on texture shows for 49 draws.
		if( timer > 0 )
			timer--;

		if( timer > 0 )
			texture = Assets.INSTANCE.springOn;
		else
			texture = Assets.INSTANCE.springOff;

		batch.begin();

		// With height 90 the image bottom sits 18 px below the body centre, or 15 px in world 3,
		// truncated to whole pixels.
		if( LevelScreen.worldId != 3 )
			batch.draw( texture, body.getPosition().x * LevelScreen.PIXELS - width / 2, (int) ( body.getPosition().y * LevelScreen.PIXELS - height / 5 ), width, height );
		else
			batch.draw( texture, body.getPosition().x * LevelScreen.PIXELS - width / 2, (int) ( body.getPosition().y * LevelScreen.PIXELS - height / 6 ), width, height );

		batch.end();

	}

	public final void activate()
	{
		timer = 50;
		Audio.play( Assets.INSTANCE.jumperSound );
	}

	public final Vector2 getPosition()
	{
		// Unlike getPosition on the other actors, this returns the body's position in world units,
		// not pixels.
		return body.getPosition();
	}
}
