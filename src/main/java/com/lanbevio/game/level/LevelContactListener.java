package com.lanbevio.game.level;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Records the contacts of a physics step, for the level to act on after it: no body may be moved or
 * made during a step.
 */
public class LevelContactListener implements ContactListener {

	/** The user data of the player's foot sensor. */
	static final Object FEET = new Object();

	/** Pairs that began touching during the last step. */
	final List<Fixture[]> begun = new ArrayList<>();
	/** Pairs touching now. */
	final Set<List<Fixture>> touching = new LinkedHashSet<>();
	/**
	 * A count rather than a flag: feet across two ground boxes give 2, and leaving one still
	 * leaves the player on ground.
	 */
	private int feetContacts;

	/** Whether the player's feet stand on something solid. */
	public boolean isOnGround() {
		return feetContacts > 0;
	}

	@Override
	public void beginContact(Contact contact) {
		Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
		if (isFeetOnGround(a, b)) feetContacts++;
		// Kept until the level clears it after handling; repeated pairs are not merged.
		begun.add(new Fixture[] { a, b });
		// Keyed by List.of(a, b) in this order; endContact removes it in the same order, since a
		// contact keeps its fixture A and B throughout.
		touching.add(List.of(a, b));
	}

	@Override
	public void endContact(Contact contact) {
		Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
		if (isFeetOnGround(a, b)) feetContacts--;
		touching.remove(List.of(a, b));
	}

	private static boolean isFeetOnGround(Fixture a, Fixture b) {
		// Either fixture may be the feet, because Box2D sets no order between A and B.
		return a.getUserData() == FEET && isGround(b) || b.getUserData() == FEET && isGround(a);
	}

	/** Ground boxes and platforms, and not what has stopped colliding. */
	static boolean isGround(Fixture fixture) {
		Object owner = fixture.getBody().getUserData();
		// A sensor fixture never counts as ground, whatever its body holds.
		return !fixture.isSensor() && (owner instanceof com.lanbevio.game.actor.Hitbox
				|| owner instanceof com.lanbevio.game.actor.BreakablePlatform);
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
