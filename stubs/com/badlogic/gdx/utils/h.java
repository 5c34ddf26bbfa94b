// Stands for libGDX's Disposable.
package com.badlogic.gdx.utils;

public interface h {
	void d();
}
