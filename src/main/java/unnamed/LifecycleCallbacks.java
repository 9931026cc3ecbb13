/*
 * Lifecycle hooks whose defaults do nothing, so implementers override only the ones they need.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onDestroy() {};

    default void onStart() {};

    default void onStop() {};
}
