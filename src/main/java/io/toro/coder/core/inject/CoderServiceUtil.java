package io.toro.coder.core.inject;

import java.util.ServiceLoader;

/**
 * Looks up the services that the bundle registers under META-INF/services.
 */
public class CoderServiceUtil {

	/**
	 * Looks the service up anew on each call, through the type's own class loader, and returns
	 * the first implementation registered for it.
	 */
	public static <T> T getBundleService(Class<T> type) {
		// The iterator's next() throws NoSuchElementException when no implementation is registered
		// for the type.
		return ServiceLoader.load(type, type.getClassLoader()).iterator().next();
	}
}
