// Stands for libGDX's Box2D Body: wraps a JBox2D body, positions in metres.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Fixture;

public class Body {
	public final org.jbox2d.dynamics.Body body;

	public Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
	}

	/** The position. */
	public Vector2 b() {
		Vec2 p = body.getPosition();
		return new Vector2(p.x, p.y);
	}

	/** Sets the linear velocity. */
	public void b(float vx, float vy) {
		body.setLinearVelocity(new Vec2(vx, vy));
	}

	/** Moves the body, keeping its angle. */
	public void a(float x, float y) {
		body.setTransform(new Vec2(x, y), body.getAngle());
	}

	/** Applies a linear impulse at a world point. */
	public void a(float impulseX, float impulseY, float pointX, float pointY) {
		body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
	}

	/** The world centre of mass. */
	public Vector2 c() {
		Vec2 p = body.getWorldCenter();
		return new Vector2(p.x, p.y);
	}

	/** The linear velocity. */
	public Vector2 e() {
		Vec2 v = body.getLinearVelocity();
		return new Vector2(v.x, v.y);
	}

	/** The angular velocity. */
	public float f() {
		return body.getAngularVelocity();
	}

	/** The transform. */
	public Transform a() {
		return new Transform(body.getAngle());
	}

	/** Stops colliding: every fixture becomes a sensor. */
	public void k() {
		for (Fixture fixture = body.getFixtureList(); fixture != null; fixture = fixture.getNext())
			fixture.setSensor(true);
	}

	/** Stops where it is. */
	public void i() {
		body.setLinearVelocity(new Vec2());
		body.setAngularVelocity(0);
		body.setActive(false);
	}

	/** Stands for libGDX's Transform. */
	public static final class Transform {
		private final float angle;

		Transform(float angle) {
			this.angle = angle;
		}

		/** The rotation in radians. */
		public float b() {
			return angle;
		}
	}
}
