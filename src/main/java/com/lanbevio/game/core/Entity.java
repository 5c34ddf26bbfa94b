package com.lanbevio.game.core;

/**
 * Anything a TargetRef can point at.
 */
public interface Entity {
}
