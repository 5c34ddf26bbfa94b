// Stands for libGDX's InternalFileHandleResolver.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

public class a_2 extends InternalFileHandleResolver {
}
