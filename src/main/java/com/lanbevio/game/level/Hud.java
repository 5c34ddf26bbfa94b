package com.lanbevio.game.level;

/**
 * The level's heads-up display and its overlay.
 */
public class Hud {

	public final Overlay overlay = new Overlay();

	/** The panel shown when the player has died. */
	public static class Overlay {
		boolean shown;

		public void reset() {
		}

		public void show() {
			shown = true;
		}

		public void refresh() {
		}
	}
}
