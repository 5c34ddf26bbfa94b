// Stands for libGDX's AssetManager, with loaders for the stand-in sound and music types.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import java.util.function.Function;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class f extends AssetManager {

	public f() {
		setLoader(c.class, loader(file -> new c(Gdx.audio.newSound(file))));
		setLoader(a_2.class, loader(file -> new a_2(Gdx.audio.newMusic(file))));
	}

	/** A loader that makes each asset from its file. */
	private <T> SynchronousAssetLoader<T, AssetLoaderParameters<T>> loader(Function<FileHandle, T> make) {
		return new SynchronousAssetLoader<T, AssetLoaderParameters<T>>(getFileHandleResolver()) {
			@Override
			public T load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
				return make.apply(file);
			}

			@Override
			public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
				return null;
			}
		};
	}

	public void a(b listener) {
		setErrorListener(listener);
	}

	public <T> void a(Class<T> type, AssetLoader loader) {
		setLoader(type, loader);
	}

	public void b(String fileName, Class<?> type) {
		load(fileName, type);
	}

	public <T> T a(String fileName) {
		return get(fileName);
	}

	public <T> T a(String fileName, Class<T> type) {
		return get(fileName, type);
	}

	public boolean a(Object fileName) {
		return isLoaded((String) fileName);
	}

	public void b(String fileName) {
		unload(fileName);
	}

	public void b() {
		finishLoading();
	}

	public void d() {
		dispose();
	}
}
