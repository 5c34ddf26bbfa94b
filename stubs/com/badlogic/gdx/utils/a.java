// Stands for libGDX's Array.
package com.badlogic.gdx.utils;

public class a<T> extends Array<T> {
	public T c() {
		return first();
	}
}
