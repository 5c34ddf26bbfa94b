/*
 * Three values naming a loading stage, with no behaviour of their own.
 */
package com.lanbevio.game.assets;

public enum LoadState {
	INITIAL, DEFAULT, INSTANCE
}
