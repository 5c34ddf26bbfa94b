// Stands for libGDX's TiledMap: wraps the loaded map.
package com.badlogic.gdx.d.b;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.utils.Disposable;

public class a_2 implements Disposable {
	public final TiledMap map;

	public a_2(TiledMap map) {
		this.map = map;
	}

	@Override
	public void dispose() {
		map.dispose();
	}
}
