/*
 * Checks player movement and level flow by setting keys in Headless: keys in held stay down across
 * frames, and a key given to press lasts only the first frame that runs. Each test starts a level,
 * runs frames, then reads the player body, the screen's ammo, lives and overlay, or the game's
 * next screen. Several tests write static LevelScreen values such as lives and spawnPosition
 * directly to reach a case, such as a final death, without playing up to it.
 */
package com.lanbevio.game.level;

import static com.lanbevio.game.Headless.frames;
import static com.lanbevio.game.Headless.held;
import static com.lanbevio.game.Headless.press;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.Headless;
import com.lanbevio.game.core.MainGame;
import org.junit.After;
import org.junit.Test;

public class LevelTest {

	MainGame game;
	LevelScreen screen;

	/**
	 * Disposes the previous game first, since some tests start a second level within one test.
	 */
	void start(int world, int level) {
		if (game != null) game.dispose();
		game = Headless.game(world, level);
		screen = (LevelScreen) game.getScreen();
	}

	@After
	public void tearDown() {
		game.dispose();
	}

	Vector2 at() {
		return screen.playerBody.getPosition();
	}

	@Test
	public void everyLevelStartsWithThePlayerOnTheGround() {
		// All twenty levels; the ground lies at y 0.64, so the body's centre rests half a player
		// height above it.
		for (int index = 0; index < 20; index++) {
			start(index / 5 + 1, index % 5 + 1);
			frames(game, 30);
			assertTrue("level " + index, screen.getContactListener().isOnGround());
			assertEquals(0.64f + LevelScreen.PLAYER_HALF_HEIGHT, at().y, 0.05f);
		}
	}

	@Test
	public void arrowsRunAndTurn() {
		start(1, 1);
		float x = at().x;
		held.add(Keys.RIGHT);
		frames(game, 30);
		assertTrue(at().x > x + 1);
		assertFalse(screen.getPlayer().isFlipped());
		// Clears RIGHT first, otherwise both arrows would be held at once.
		held.clear();
		held.add(Keys.LEFT);
		frames(game, 30);
		assertTrue(at().x < x + 1);
		assertTrue(screen.getPlayer().isFlipped());
	}

	@Test
	public void upJumpsThenOnceMoreInTheAir() {
		start(1, 1);
		frames(game, 5);
		press(game, Keys.UP, 20);
		float height = at().y;
		assertTrue(height > 1.5f);
		// SPACE in the air sets vertical speed back to JUMP_SPEED, the second jump.
		press(game, Keys.SPACE, 1);
		assertEquals(LevelScreen.JUMP_SPEED, screen.playerBody.getLinearVelocity().y, 0.5f);
		frames(game, 10);
		// A third press does not restore that speed, so only one jump is allowed in the air.
		press(game, Keys.UP, 1);
		assertTrue(screen.playerBody.getLinearVelocity().y < LevelScreen.JUMP_SPEED - 1);
	}

	@Test
	public void aDoubleJumpAtTheWallStaysInTheLevel() {
		start(1, 1);
		// Holding LEFT for 60 frames brings the player to the left wall; LEFT stays held through
		// both jumps.
		held.add(Keys.LEFT);
		frames(game, 60);
		press(game, Keys.UP, 1);
		// Waits for the top of the first jump before the second, so the double jump comes at the
		// wall.
		while (screen.playerBody.getLinearVelocity().y > 0)
			frames(game, 1);
		press(game, Keys.UP, 240);
		assertTrue(at().x > 0);
		assertEquals(0.64f + LevelScreen.PLAYER_HALF_HEIGHT, at().y, 0.05f);
	}

	@Test
	public void inWorldTwoUpSwims() {
		start(2, 1);
		frames(game, 5);
		for (int i = 0; i < 3; i++) {
			press(game, Keys.UP, 1);
			// Unlike jumping, each press in water sets the swim speed again.
			assertEquals(LevelScreen.SWIM_SPEED, screen.playerBody.getLinearVelocity().y, 0.2f);
			frames(game, 10);
		}
		assertTrue(at().y > 1.5f);
	}

	@Test
	public void xThrowsAFireballThatSpendsAmmoAndFinishes() {
		start(1, 1);
		frames(game, 5);
		int ammo = screen.ammo;
		press(game, Keys.X, 1);
		for (int i = 0; i < 20 && screen.fireballs.isEmpty(); i++)
			frames(game, 1);
		assertEquals(1, screen.fireballs.size());
		assertEquals(ammo - 1, screen.ammo);
		frames(game, 60);
		assertTrue(screen.fireballs.isEmpty());
		// With no ammo, X makes no fireball and ammo stays at zero.
		screen.ammo = 0;
		press(game, Keys.X, 30);
		assertTrue(screen.fireballs.isEmpty());
		assertEquals(0, screen.ammo);
	}

	@Test
	public void runningDoesNotCutTheAttackBeforeItsThrow() {
		start(1, 1);
		frames(game, 5);
		held.add(Keys.RIGHT);
		press(game, Keys.X, 20);
		// Holding RIGHT during the attack must still let it throw, spending one of the starting
		// ammo.
		assertEquals(LevelScreen.START_AMMO - 1, screen.ammo);
	}

	@Test
	public void anEnemyTouchCostsAHeartAndBlinks() {
		start(1, 1);
		frames(game, 100);
		Vector2 walker = screen.walkers.get(0).getBody().getPosition();
		// Half a unit left of a walker costs one heart, and the blinking that follows stops
		// further loss for 30 frames.
		screen.playerBody.setTransform(walker.x - 0.5f, at().y, 0);
		frames(game, 5);
		assertEquals(3, screen.getPlayer().getLives(), 0);
		assertTrue(screen.getPlayer().isInvulnerable());
		frames(game, 30);
		assertEquals(3, screen.getPlayer().getLives(), 0);
	}

	@Test
	public void deathShowsTheOverlayAndEnterContinues() {
		start(1, 1);
		// With two lives and the spawn point at x 5, a death followed by ENTER leaves one life and
		// four hearts at x 5.
		LevelScreen.lives = 2;
		frames(game, 5);
		LevelScreen.spawnPosition.set(5, at().y);
		for (int i = 0; i < 4; i++)
			screen.getPlayer().takeDamage();
		frames(game, 200);
		assertTrue(screen.getHud().overlay.shown);
		press(game, Keys.ENTER, 2);
		assertFalse(screen.getHud().overlay.shown);
		assertEquals(1, LevelScreen.lives);
		assertEquals(4, screen.getPlayer().getLives(), 0);
		assertEquals(5, at().x, 0.1f);

		// With no lives left, continuing sets lives back to EXTRA_LIVES and restarts at the
		// level's start, x 1.2.
		LevelScreen.lives = 0;
		for (int i = 0; i < 4; i++)
			screen.getPlayer().takeDamage();
		frames(game, 200);
		press(game, Keys.ENTER, 2);
		assertEquals(LevelScreen.EXTRA_LIVES, LevelScreen.lives);
		assertEquals(1.2f, at().x, 0.1f);
	}

	@Test
	public void dyingOnASpringStillShowsTheOverlay() {
		start(1, 1);
		frames(game, 5);
		// Puts the player on the spring at x 25 before dying, where the overlay must still appear
		// within 300 frames.
		screen.playerBody.setTransform(25, at().y, 0);
		frames(game, 10);
		for (int i = 0; i < 4; i++)
			screen.getPlayer().takeDamage();
		frames(game, 300);
		assertTrue(screen.getHud().overlay.shown);
		press(game, Keys.ENTER, 2);
		assertFalse(screen.getHud().overlay.shown);
		assertEquals(4, screen.getPlayer().getLives(), 0);
	}

	@Test
	public void reachingTheDenStartsTheNextLevel() {
		start(1, 5);
		// The den's bounds are in pixels, so dividing by PIXELS gives world units, and 0.5 more
		// puts the player inside.
		screen.playerBody.setTransform(screen.denBounds.x / LevelScreen.PIXELS + 0.5f, at().y, 0);
		frames(game, 2);
		LevelScreen next = (LevelScreen) game.getScreen();
		assertEquals(2, next.world);
		assertEquals(1, next.level);
		start(4, 5);
		screen.playerBody.setTransform(screen.denBounds.x / LevelScreen.PIXELS + 0.5f, at().y, 0);
		frames(game, 2);
		// Leaving 4-5 wraps round to the first level, index 0.
		assertEquals(0, ((LevelScreen) game.getScreen()).index);
	}

	@Test
	public void noInputWhileTheMenuIsClosed() {
		start(1, 1);
		frames(game, 5);
		// With the menu closed, held keys must not move the player.
		screen.menuOpen = false;
		float x = at().x;
		held.add(Keys.RIGHT);
		frames(game, 30);
		assertEquals(x, at().x, 0.01f);
	}
}
