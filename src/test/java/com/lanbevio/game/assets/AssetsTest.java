/*
 * Checks that the shared Assets singleton loads each group of files onto its fields and that
 * unloading a group gives those files back to the manager. Every test first gets a new
 * AssetManager from setUp on the headless app, so it starts with nothing loaded. Groups with
 * queued files must be used in order: queue, then finishLoading on the manager, then build sprites
 * and skeletons from what was loaded. Some tests also read the manager afterwards, through
 * isLoaded or getLoadedAssets, to see that unloading left nothing behind.
 */
package com.lanbevio.game.assets;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.SkeletonData;
import com.lanbevio.game.Headless;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class AssetsTest {

	/**
	 * Animation names every hero skeleton must hold; findAnimation matches them exactly, so spaces
	 * and trailing dots count.
	 */
	static final String[] HERO = { "run", "idle", "idle2", "idle2 cont..", "idle3", "idle3 cont...", "swim", "jump",
			"jump2", "attack", "swimattack", "djump", "hurt", "dead", "dead2", "springjump" };
	static final String[] ENEMY = { "run", "attack", "dead" };
	static final String[] BOSS = { "idle", "walk", "attack", "dead" };
	static final String[] SEA = { "run", "dead" };
	static final String[] BREAKABLE = { "stage1loop", "stage1break", "stage2loop", "stage2break", "stage3loop",
			"fullbreak", "rebuild" };
	static final String[] DINO = { "start", "escape", "hero jump", "idle", "time end", "time end cont...", "run",
			"jump", "attack", "springjump", "djmp" };

	/**
	 * One instance serves every test, which is why setUp swaps in a fresh manager rather than
	 * building a new Assets.
	 */
	final Assets assets = Assets.INSTANCE;

	@Before
	public void setUp() {
		Headless.start();
		assets.setManager(new AssetManager());
		assets.getManager().finishLoading();
	}

	/**
	 * Fails on the first missing animation, naming both the skeleton and the animation.
	 */
	static void assertAnimations(SkeletonData data, String... names) {
		for (String name : names)
			assertNotNull(data.getName() + " lacks " + name, data.findAnimation(name));
	}

	/**
	 * Relies on setUp having set the manager, since loadGuiAssets reads from whatever manager
	 * Assets holds.
	 */
	@Test
	public void guiAssetsLoadFromTheManagerSetFirst() {
		assets.loadGuiAssets();
		assertNotNull(assets.guiAssets.panel);
		assertNotNull(assets.levelAssets.ammo);
		assertNotNull(assets.levelAssets.clickSound);
		assertNotNull(assets.mainLoader.spriteBatch);
	}

	/**
	 * After unloadMenu the screen field is nulled and both the pack and the atlas are released.
	 */
	@Test
	public void menuLoadsThenUnloads() {
		assets.loadMenu();
		assertNotNull(assets.startScreen);
		assertNotNull(assets.turkey);
		assertAnimations(assets.chara14Anim, ENEMY);
		assets.unloadMenu();
		assertNull(assets.startScreen);
		assertFalse(assets.getManager().isLoaded("images/mainscreen.pack"));
		assertFalse(assets.getManager().isLoaded("images/chara14.atlas"));
	}

	/**
	 * loadMapSprites comes only after finishLoading, because it reads files that queueMapAssets
	 * merely queued.
	 */
	@Test
	public void mapScreenLoadsThenUnloads() {
		assets.queueMapAssets();
		assets.getManager().finishLoading();
		assets.loadMapSprites();
		assertNotNull(assets.map1);
		assertNotNull(assets.lockOffLevel);
		assertAnimations(assets.heroAnim, HERO);
		assets.unloadMapAssets();
		assertFalse(assets.getManager().isLoaded("images/map.pack"));
		assertFalse(assets.getManager().isLoaded("images/hero.atlas"));
	}

	/**
	 * The index counts levels from zero at five per world, so world 3 level 2 gives 2*5+2-1 = 11.
	 */
	private void loadLevel(int world, int level) {
		int index = (world - 1) * 5 + level - 1;
		assets.queueLevelAssets(world, level, index);
		assets.getManager().finishLoading();
		assets.loadLevelSprites(world, level, index);
	}

	@Test
	public void everyWorldAndBossLevelHasWhatItsActorsUse() {
		// The first level of every world plus the boss levels, which are level 3 of worlds 1, 3
		// and 4 and level 5 of world 4.
		int[][] levels = { { 1, 1 }, { 2, 1 }, { 3, 1 }, { 4, 1 }, { 1, 3 }, { 3, 3 }, { 4, 3 }, { 4, 5 } };
		for (int[] wl : levels) {
			loadLevel(wl[0], wl[1]);
			assertNotNull(assets.levelMusic);
			assertNotNull(assets.jumpSound);
			assertNotNull(assets.background);
			assertNotNull(assets.skyTop);
			assertNotNull(assets.bbulletRegion);
			assertNotNull(assets.denOuter);
			assertNotNull(assets.springOn);
			assertAnimations(assets.heroAnim, HERO);
			assertNotNull(assets.heroAnim.findEvent("throw"));
			assertSame(assets.heroAnim.findEvent("dead"), assets.heroAnim.findEvent("dead"));
			assertAnimations(assets.chara4Anim, ENEMY);
			assertAnimations(assets.fireAnim, ENEMY);
			assertAnimations(assets.breakableAnim, BREAKABLE);
			assertAnimations(assets.dinoAnim, DINO);
			assertAnimations(assets.checkpointAnim, "checkpointoff", "checkpointon");
			assertAnimations(assets.powerupAnim, "heart", "life", "rock");
			assertAnimations(assets.directionAnim, "right", "left", "up", "down");
			// A boss is expected on level 3 outside world 2, and on 4-5.
			if (wl[1] == 3 && wl[0] != 2 || wl[0] == 4 && wl[1] == 5) {
				// Picks the atlas number: world 1 gives boss1, world 3 gives boss2, 4-3 gives
				// boss3, and 4-5 falls through every test to boss4.
				String boss = "boss" + (wl[0] == 1 ? 1 : wl[0] == 3 ? 2 : wl[1] == 3 ? 3 : 4);
				assertTrue(assets.getManager().isLoaded("images/" + boss + ".atlas"));
				assertAnimations(assets.bossAnim, BOSS);
			}
			// World 2 adds a throw sound and six sea skeletons, each needing run and dead.
			if (wl[0] == 2) {
				assertNotNull(assets.throwSound);
				for (SkeletonData sea : new SkeletonData[] { assets.seaAnim1, assets.seaAnim2, assets.seaAnim3,
						assets.seaAnim4, assets.seaAnim5, assets.seaAnim6 })
					assertAnimations(sea, SEA);
			}
			// Unloads before the next pair so each level's files are checked on their own.
			assets.unloadLevelAssets(wl[0], wl[1], (wl[0] - 1) * 5 + wl[1] - 1);
		}
	}

	@Test
	public void unloadingALevelLeavesNothingLoaded() {
		// Walks all twenty levels; index 7, for example, gives world 2 and level 3.
		for (int index = 0; index < 20; index++) {
			int world = index / 5 + 1, level = index % 5 + 1;
			loadLevel(world, level);
			assets.unloadLevelAssets(world, level, index);
			// The message lists the names still held, to show which file a level failed to
			// release.
			assertEquals("level " + world + "-" + level + " left " + assets.getManager().getAssetNames(), 0,
					assets.getManager().getLoadedAssets());
		}
	}

	@Test
	public void aFailedLoadReachesTheErrorListener() {
		List<String> errors = new ArrayList<>();
		ApplicationLogger logger = Gdx.app.getApplicationLogger();
		// Replaces the app logger with one that keeps only errors reported with an exception.
		Gdx.app.setApplicationLogger(new ApplicationLogger() {
			public void log(String tag, String message) {}
			public void log(String tag, String message, Throwable exception) {}
			public void error(String tag, String message) {}
			public void error(String tag, String message, Throwable exception) {
				errors.add(tag + ": " + message);
			}
			public void debug(String tag, String message) {}
			public void debug(String tag, String message, Throwable exception) {}
		});
		try {
			assets.getManager().load("images/missing.pack", TextureAtlas.class);
			assets.getManager().finishLoading();
		} finally {
			Gdx.app.setApplicationLogger(logger);
		}
		assertEquals(1, errors.size());
		// The kept line is the tag, a colon and the message, so it must begin with the Assets tag
		// and name the missing path.
		assertTrue(errors.get(0), errors.get(0).startsWith(Assets.TAG) && errors.get(0).contains("images/missing.pack"));
	}
}
