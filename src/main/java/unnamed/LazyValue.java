/*
 * Computes a value once on first get, using double-checked locking on a volatile field; a null
 * result is not cached, so compute runs again.
 */
package unnamed;

/**
 * 抽象类
 */
public abstract class LazyValue<T> {
    public volatile T value;

    public final T get(Object... params) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = compute(params);  // 计算并存储值
                }
            }
        }
        return value;
    }

    public abstract T compute(Object... params);
}
