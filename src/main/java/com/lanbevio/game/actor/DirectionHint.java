/*
 * Draws a looping arrow skeleton at a fixed pixel position, but only between activate and
 * deactivate: activate builds the skeleton, animation data and state, update advances them, render
 * culls against LevelScreen.viewRect, and deactivate drops them again. While inactive, update and
 * render return at once, so activate must come first. The four direction flags are set at
 * construction and read only in activate.
 */
package com.lanbevio.game.actor;

import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

// Direction hint: animated arrow pointing right, left, up and/or down
public final class DirectionHint
{
	/**
	 * Gates update and render; the skeleton and animation state exist only while this is true.
	 */
	boolean active = false;
	com.badlogic.gdx.math.Vector2 position;
	boolean showRight, showLeft, showUp, showDown;
	private SkeletonRenderer renderer;
	private com.esotericsoftware.spine.Skeleton skeleton;
	private com.esotericsoftware.spine.AnimationStateData stateData;
	private com.esotericsoftware.spine.AnimationState animState;

	public DirectionHint(com.badlogic.gdx.math.Vector2 position, boolean showRight, boolean showLeft,
	 boolean showUp, boolean showDown)
	{
		this.position = position;
		this.showRight = showRight;
		this.showLeft = showLeft;
		this.showUp = showUp;
		this.showDown = showDown;
	}

	public final void activate()
	{
		active = true;
		renderer = new SkeletonRenderer();
		skeleton = new com.esotericsoftware.spine.Skeleton(Assets.INSTANCE.directionAnim);
		skeleton.setX(position.x);
		skeleton.setY(position.y);
		skeleton.updateWorldTransform();
		stateData = new com.esotericsoftware.spine.AnimationStateData(Assets.INSTANCE.directionAnim);
		animState = new com.esotericsoftware.spine.AnimationState(stateData);
		skeleton.setSkin(Assets.INSTANCE.directionAnim.getSkins().first());
		// Each set flag replaces the animation on track 0, so if several are true the last one
		// checked wins; right and down both true plays "down".
		if (showRight) animState.setAnimation(0, "right", true);
		if (showLeft) animState.setAnimation(0, "left", true);
		if (showUp) animState.setAnimation(0, "up", true);
		if (showDown) animState.setAnimation(0, "down", true);
		// The arrow plays 1.2 times faster than the animation's authored speed.
		animState.getCurrent(0).setTimeScale(1.2f);
	}

	public final void update(float deltaTime)
	{
		if (active)
		{
			animState.update(deltaTime);
			animState.apply(skeleton);
			skeleton.updateWorldTransform();
		}
	}

	public final void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch batch)
	{
		if (active)
		{
			// The margins are uneven: the hint still draws while it is up to 30 pixels outside the
			// view on either side, up to 200 below the bottom or up to 100 above the top, so with
			// viewRect.y at 0 a hint at y = -150 draws.
			batch.begin();
			// only draw when near the visible area
			if (position.x + 30 > LevelScreen.viewRect.x && position.x - 30 <= LevelScreen.viewRect.x +
			 LevelScreen.viewRect.width && position.y + 200 > LevelScreen.viewRect.y &&
			 position.y - 100 <= LevelScreen.viewRect.y + LevelScreen.viewRect.height)
			 renderer.draw(batch, skeleton);
			batch.end();
		}
	}

	public final void deactivate()
	{
		active = false;
		skeleton = null;
		// The null check lets deactivate run before any activate; animState itself is kept and
		// rebuilt on the next activate.
		if (animState != null) animState.clearTracks();
		renderer = null;
		stateData = null;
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
