package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.lanbevio.game.actor.TimedEscape;
import com.lanbevio.game.assets.Assets;

/**
 * The level's heads-up display, drawn in screen pixels: hearts, extra lives, ammo, the boss's health,
 * the escape's countdown, and the overlay shown when the player has died.
 */
public class Hud {

	public final Overlay overlay = new Overlay();
	private final LevelScreen screen;

	Hud(LevelScreen screen) {
		this.screen = screen;
	}

	void draw(SpriteBatch batch) {
		Assets assets = Assets.INSTANCE;
		BitmapFont font = assets.mainLoader.font;
		int top = LevelScreen.HEIGHT - 40;
		// One heart per life of the current life bar, 34 pixels apart.
		for (int i = 0; i < screen.getPlayer().getLives(); i++)
			batch.draw(assets.heart, 10 + i * 34, top, 30, 30);
		batch.draw(assets.head, 10, top - 40, 30, 30);
		font.draw(batch, "x " + LevelScreen.lives, 45, top - 18);
		batch.draw(assets.levelAssets.ammo, 10, top - 80, 30, 30);
		font.draw(batch, "x " + screen.ammo, 45, top - 58);
		// The bar is 280 pixels at full health and shrinks in proportion, with negative health
		// drawn as 0: 3 of 4 health is 210 pixels.
		if (screen.activeBoss != null)
			batch.draw(assets.hBar, 500, top + 5, 280f * Math.max(screen.activeBoss.getHealth(), 0)
					/ screen.activeBoss.getMaxHealth(), 20);
		// Every active escape draws in the same place, so with two active, the later one is on
		// top.
		for (TimedEscape escape : screen.escapes)
			if (LevelScreen.specialBullets && escape.isActive()) {
				batch.draw(assets.dinoHead, 10, top - 120, 30, 30);
				font.draw(batch, String.valueOf(escape.getCountdown()), 45, top - 98);
			}
		if (overlay.shown) {
			batch.draw(assets.guiAssets.panel, 200, 140, 400, 200);
			// Wraps the text to 360 pixels, centred inside the 400-wide panel.
			font.draw(batch, overlay.text, 220, 250, 360, Align.center, true);
		}
	}

	/** The panel shown when the player has died; Enter goes on. */
	public static class Overlay {
		boolean shown;
		/**
		 * Stays empty until reset or refresh sets it.
		 */
		String text = "";

		/** Back to the plain text. */
		public void reset() {
			text = "Press Enter";
		}

		public void show() {
			shown = true;
		}

		/** Tells what Enter will do. */
		public void refresh() {
			// Reads LevelScreen.lives when called, so call it after lives has changed.
			text = LevelScreen.lives > 0 ? "Press Enter to go on (" + LevelScreen.lives + " extra lives)"
					: "Press Enter to start over";
		}
	}
}
