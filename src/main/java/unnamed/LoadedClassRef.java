/*
 * Tries once, at construction, to load a named class through the given ClassLoader and keeps the
 * result. A null loader or any Throwable from loadClass leaves loadedClass null, and isLoaded
 * reports that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LoadedClassRef {

	public final String className;

	public final ClassLoader classLoader;

	public final Class<?> loadedClass;

	public LoadedClassRef(String className, ClassLoader loader) {
		// A null className throws here, before any field is set.
		Intrinsics.checkNotNull(className, StringDecoder.decode(new byte[]{}, new byte[]{}));
		this.className = className;
		this.classLoader = loader;
		Class<?> cls = null;
		if (loader != null) {
			try {
				cls = loader.loadClass(className);

			} catch (Throwable e) {
				StringDecoder.decode(new byte[]{}, new byte[]{});
				StringDecoder.decode(new byte[]{}, new byte[]{});
			}
		}
		this.loadedClass = cls;
	}
	
	/**
	 * Get loaded class
	 */
	public final Class<?> getLoadedClass() {
		return this.loadedClass;
	}

	/**
	 * Check if class is loaded
	 */
	public final boolean isLoaded() {
		return this.loadedClass != null;
	}
}
