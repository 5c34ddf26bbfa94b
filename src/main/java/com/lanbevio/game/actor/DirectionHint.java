package com.lanbevio.game.actor;

import com.a.a.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

// Direction hint: animated arrow pointing right, left, up and/or down
public final class DirectionHint
{
	boolean active = false;
	com.badlogic.gdx.math.Vector2 position;
	boolean showRight, showLeft, showUp, showDown;
	private ae effect;
	private com.a.a.ab sprite;
	private com.a.a.t skeleton;
	private com.a.a.o animState;

	public DirectionHint(com.badlogic.gdx.math.Vector2 position, boolean showRight, boolean showLeft,
	 boolean showUp, boolean showDown)
	{
		this.position = position;
		this.showRight = showRight;
		this.showLeft = showLeft;
		this.showUp = showUp;
		this.showDown = showDown;
	}

	/**
	 * All animation objects are built here rather than in the constructor, so update and render do
	 * nothing before this call.
	 */
	public final void activate()
	{
		active = true;
		effect = new ae();
		sprite = new com.a.a.ab(Assets.INSTANCE.directionAnim);
		sprite.a(position.x);
		sprite.b(position.y);
		sprite.a();
		skeleton = new com.a.a.t(Assets.INSTANCE.directionAnim);
		animState = new com.a.a.o(skeleton);
		sprite.a((com.a.a.af) Assets.INSTANCE.directionAnim.a().c());
		// Every enabled direction calls the same setter in turn, so with several flags set the
		// last one checked (down, then up, left, right) is the one that stays.
		if (showRight) animState.a("right", true);
		if (showLeft) animState.a("left", true);
		if (showUp) animState.a("up", true);
		if (showDown) animState.a("down", true);
		animState.b(1.2f);
	}

	public final void update(float deltaTime)
	{
		if (active)
		{
			animState.a(deltaTime);
			animState.a(sprite);
			sprite.a();
		}
	}

	public final void render(com.badlogic.gdx.graphics.g2d.r batch)
	{
		if (active)
		{
			batch.a();
			// only draw when near the visible area
			if (position.x + 30 > LevelScreen.viewRect.x && position.x - 30 <= LevelScreen.viewRect.x +
			 LevelScreen.viewRect.width && position.y + 200 > LevelScreen.viewRect.y &&
			 position.y - 100 <= LevelScreen.viewRect.y + LevelScreen.viewRect.height)
			 effect.a(batch, sprite);
			batch.b();
		}
	}

	/**
	 * Drops the animation objects; calling activate again rebuilds them from the assets.
	 */
	public final void deactivate()
	{
		active = false;
		sprite = null;
		if (animState != null) animState.a();
		effect = null;
		skeleton = null;
	}

	public final com.badlogic.gdx.math.Vector2 getPosition()
	{
		return position;
	}

	public final boolean isActive()
	{
		return active;
	}
}
