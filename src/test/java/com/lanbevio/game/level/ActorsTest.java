/*
 * Runs real levels frame by frame on the headless app and checks how enemies, bosses, platforms,
 * pickups, checkpoints, springs and escapes act on the player. Tests teleport the player body next
 * to an actor, run a few frames, then read the actor lists on LevelScreen, the player's hearts and
 * the shared static lives. A game already runs 100 frames before a test touches it, so actors have
 * settled and begun moving. Some tests call start a second time to get a fresh level after the
 * first part has changed it.
 */
package com.lanbevio.game.level;

import static com.lanbevio.game.Headless.frames;
import static com.lanbevio.game.Headless.press;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.Headless;
import com.lanbevio.game.actor.BreakablePlatform;
import com.lanbevio.game.actor.Enemy;
import com.lanbevio.game.actor.Enemy2;
import com.lanbevio.game.actor.FlyingEnemy;
import com.lanbevio.game.actor.Guard;
import com.lanbevio.game.actor.Particle;
import com.lanbevio.game.actor.TimedEscape;
import com.lanbevio.game.core.MainGame;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;

public class ActorsTest {

	MainGame game;
	LevelScreen screen;

	/**
	 * Runs 100 frames before returning, so positions read afterwards are those of a level already
	 * in motion.
	 */
	void start(int world, int level) {
		game = Headless.game(world, level);
		screen = (LevelScreen) game.getScreen();
		frames(game, 100);
	}

	@After
	public void tearDown() {
		game.dispose();
	}

	Vector2 at() {
		return screen.playerBody.getPosition();
	}

	/**
	 * Clears velocity as well, so the teleported body does not keep the motion it had.
	 */
	void moveTo(float x, float y) {
		screen.playerBody.setTransform(x, y, 0);
		screen.playerBody.setLinearVelocity(0, 0);
	}

	/** Throws a fireball and puts it beside the body. */
	void hitWithFireball(Body target) {
		int ammo = screen.ammo;
		press(game, Keys.X, 1);
		while (screen.ammo == ammo)
			frames(game, 1);
		Vector2 to = target.getPosition();
		screen.fireballs.get(screen.fireballs.size() - 1).getBody().setTransform(to.x - 0.2f, to.y, 0);
		frames(game, 1);
	}

	/**
	 * getDeclaredField only sees fields declared on the object's own class, not ones it inherits.
	 */
	static Object field(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * The first enemy starts at x 9 and should reach about 7.08, 1.92 to the left, before it turns
	 * and moves right.
	 */
	@Test
	public void anEnemyPatrolsIsStompedAndHurtsFromTheSide() {
		start(1, 1);
		Enemy enemy = screen.enemies.get(0);
		float start = 9.0f, min = start;
		boolean turned = false;
		for (int i = 0; i < 300; i++) {
			frames(game, 1);
			min = Math.min(min, enemy.getBody().getPosition().x);
			turned |= enemy.getBody().getLinearVelocity().x > 0;
		}
		assertEquals(start - 1.92f, min, 0.1f);
		assertTrue(turned);

		Vector2 below = enemy.getBody().getPosition();
		// Dropping the player 1.2 above the enemy counts as a stomp: the player bounces up faster
		// than 3 and the enemy is gone within 60 frames.
		moveTo(below.x, below.y + 1.2f);
		frames(game, 20);
		assertTrue(screen.playerBody.getLinearVelocity().y > 3);
		frames(game, 60);
		assertFalse(screen.enemies.contains(enemy));

		start(1, 1);
		enemy = screen.enemies.get(0);
		// Beside the enemy instead of above it, a touch costs one of the four hearts.
		moveTo(enemy.getBody().getPosition().x - 0.65f, at().y);
		frames(game, 3);
		assertEquals(3, screen.getPlayer().getLives(), 0);
	}

	/**
	 * A fireball hit starts the enemy's death, after which touching it leaves all four hearts.
	 */
	@Test
	public void aDyingEnemyNoLongerHurts() {
		start(1, 1);
		Enemy enemy = screen.enemies.get(0);
		hitWithFireball(enemy.getBody());
		moveTo(enemy.getBody().getPosition().x - 0.65f, at().y);
		frames(game, 3);
		assertEquals(4, screen.getPlayer().getLives(), 0);
	}

	@Test
	public void aWalkerWalksTurnsAttacksAndDiesOfFireballs() throws ReflectiveOperationException {
		start(1, 1);
		Enemy2 walker = screen.walkers.get(0);
		boolean left = false, right = false;
		for (int i = 0; i < 400; i++) {
			frames(game, 1);
			left |= walker.getBody().getLinearVelocity().x < -0.4f;
			// Right counts only once left has been seen, so both flags together prove a turn from
			// left to right.
			right |= left && walker.getBody().getLinearVelocity().x > 0.4f;
		}
		assertTrue(left && right);

		// Standing 1.2 left of the walker sets its private attacking flag within one frame.
		moveTo(walker.getBody().getPosition().x - 1.2f, at().y);
		frames(game, 1);
		assertTrue((Boolean) field(walker, "attacking"));
		// Moves the player away first so the walker cannot hurt it while fireballs are thrown.
		moveTo(5, at().y);
		while (walker.isAlive()) {
			int hp = walker.getHp();
			hitWithFireball(walker.getBody());
			// Each fireball takes exactly 20 hit points.
			assertEquals(hp - 20, walker.getHp());
		}
		frames(game, 60);
		assertFalse(screen.walkers.contains(walker));
	}

	@Test
	public void aBossWakesThrowsBulletsTakesHitsAndEnds() {
		start(1, 3);
		Guard boss = screen.bosses.get(0);
		assertNull(screen.activeBoss);
		// Standing 4 units left of the boss wakes it within two frames.
		moveTo(boss.getBody().getPosition().x - 4, at().y);
		frames(game, 2);
		assertSame(boss, screen.activeBoss);
		for (int i = 0; i < 200 && screen.bullets.isEmpty(); i++)
			frames(game, 1);
		assertFalse(screen.bullets.isEmpty());
		// A bullet put 0.3 right of the player costs one heart.
		screen.bullets.get(0).getBody().setTransform(at().x + 0.3f, at().y, 0);
		frames(game, 2);
		assertEquals(3, screen.getPlayer().getLives(), 0);
		// Five fireballs bring the boss's health to zero, and 150 frames later it is removed and
		// no boss is active.
		for (int hits = 0; hits < 5; hits++)
			hitWithFireball(boss.getBody());
		assertEquals(0, boss.getHealth());
		frames(game, 150);
		assertTrue(screen.bosses.isEmpty());
		assertNull(screen.activeBoss);
	}

	@Test
	public void seaCreaturesDriftLeftAndGoBehindThePlayer() {
		start(2, 1);
		assertTrue(screen.flyers.isEmpty());
		// Sea creatures appear only once the player reaches x 7.
		moveTo(7, at().y);
		frames(game, 1);
		FlyingEnemy flyer = screen.flyers.get(0);
		float x = flyer.getBody().getPosition().x;
		frames(game, 60);
		// The creature drifts about one unit left in 60 frames.
		assertEquals(x - 1, flyer.getBody().getPosition().x, 0.1f);
		// Once the player is four units past the creature's start, the creature is removed.
		moveTo(x + 4, at().y);
		frames(game, 2);
		assertFalse(screen.flyers.contains(flyer));
	}

	@Test
	public void platformsMoveAndBreakUnderThePlayer() {
		start(1, 1);
		BreakablePlatform moving = screen.platforms.get(0), breakable = screen.platforms.get(1);
		float low = 99, high = 0;
		for (int i = 0; i < 300; i++) {
			frames(game, 1);
			low = Math.min(low, moving.getBody().getPosition().x);
			high = Math.max(high, moving.getBody().getPosition().x);
		}
		// The first platform swings 1.12 either side of x 20.
		assertEquals(20 - 1.12f, low, 0.05f);
		assertEquals(20 + 1.12f, high, 0.05f);

		Vector2 top = breakable.getBody().getPosition().cpy();
		// Sets the player on the breakable platform: 0.26 above the platform's centre plus the
		// player's half height.
		moveTo(top.x, top.y + 0.26f + LevelScreen.PLAYER_HALF_HEIGHT);
		frames(game, 90);
		// Within 90 frames the platform has broken and fallen below y 0, and 110 frames later it
		// is rebuilt at its old height.
		assertTrue(breakable.getBody().getPosition().y < 0);
		frames(game, 110);
		assertEquals(top.y, breakable.getBody().getPosition().y, 0.01f);
	}

	/**
	 * Passing x 17 sets the spawn point there, and continuing after a death starts from it.
	 */
	@Test
	public void aCheckpointIsWhereAContinueStarts() {
		start(1, 1);
		moveTo(17, at().y);
		frames(game, 2);
		assertEquals(17, LevelScreen.spawnPosition.x, 0.01f);
		LevelScreen.lives = 1;
		for (int i = 0; i < 4; i++)
			screen.getPlayer().takeDamage();
		frames(game, 200);
		press(game, Keys.ENTER, 2);
		assertEquals(17, at().x, 0.1f);
	}

	/**
	 * Stops at x 10.7, 11.4 and 12.1, since the next step, 12.8, is past 12.3, giving two frames
	 * at each.
	 */
	void collectPickups() {
		for (float x = 10.7f; x < 12.3f; x += 0.7f) {
			moveTo(x, at().y);
			frames(game, 2);
		}
	}

	/**
	 * One heart is lost and lives are set to 1 first, so the pickups can be seen to refill the
	 * heart, add a life and add 20 ammo.
	 */
	@Test
	public void pickupsGiveAHeartALifeAndAmmo() {
		start(1, 1);
		assertTrue(screen.hints.get(0).isActive());
		screen.getPlayer().takeDamage();
		LevelScreen.lives = 1;
		int ammo = screen.ammo;
		collectPickups();
		assertEquals(4, screen.getPlayer().getLives(), 0);
		assertEquals(2, LevelScreen.lives);
		assertEquals(ammo + 20, screen.ammo);
		assertTrue(screen.pickups.isEmpty());
	}

	/**
	 * With hearts full and lives at their most, the pickups still go but neither number rises.
	 */
	@Test
	public void heartsAndLivesStopAtTheirMost() {
		start(1, 1);
		LevelScreen.lives = screen.getMaxHealth();
		collectPickups();
		assertEquals(4, screen.getPlayer().getLives(), 0);
		assertEquals(screen.getMaxHealth(), LevelScreen.lives);
		assertTrue(screen.pickups.isEmpty());
	}

	@Test
	public void anEscapeTakesControlRidesCountsDownAndGivesItBack() {
		start(1, 1);
		TimedEscape escape = screen.escapes.get(0);
		// At x 27.8 the escape takes over: the player stops being active, special bullets are on
		// and the menu closes.
		moveTo(27.8f, at().y);
		frames(game, 2);
		assertFalse(screen.menuOpen);
		assertFalse(screen.getPlayer().isActive());
		assertTrue(LevelScreen.specialBullets);
		frames(game, 200);
		assertTrue(screen.menuOpen);
		// Once the menu opens again, the countdown drops by one each frame.
		int countdown = escape.getCountdown();
		frames(game, 10);
		assertEquals(countdown - 10, escape.getCountdown());
		// The countdown plus 130 frames more gives control back and turns special bullets off.
		frames(game, countdown + 130);
		assertTrue(screen.menuOpen);
		assertTrue(screen.getPlayer().isActive());
		assertFalse(LevelScreen.specialBullets);
		frames(game, 100);
		assertTrue(screen.escapes.isEmpty());
	}

	/**
	 * A spring at x 25 lifts the player above 2.5 within 30 frames.
	 */
	@Test
	public void aSpringThrowsThePlayerUp() {
		start(1, 1);
		moveTo(25, at().y);
		frames(game, 30);
		assertTrue(at().y > 2.5f);
	}

	/**
	 * Only world 2 is checked; its first particle rises within 10 frames and is removed within 500
	 * more.
	 */
	@Test
	public void bubblesRiseInWorldTwoAndGoWhenExpired() throws ReflectiveOperationException {
		start(2, 1);
		Particle bubble = screen.particles.get(0);
		float y = ((Vector2) field(bubble, "position")).y;
		frames(game, 10);
		assertTrue(((Vector2) field(bubble, "position")).y > y);
		frames(game, 500);
		assertFalse(screen.particles.contains(bubble));
	}
}
