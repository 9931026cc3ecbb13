/*
 * Sets a static flag on the first initOnce call, and later calls return at once.
 */
package unnamed;

public class InitGuard {

	private static boolean initialized = false;

	public static void initOnce() {
		if (initialized) {
			return;
		}
		initialized = true;
	}
}
