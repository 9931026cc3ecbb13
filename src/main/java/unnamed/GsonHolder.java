/*
 * One Gson for the whole app. Gson is thread-safe, so it can be shared across threads.
 */
package unnamed;

import com.google.gson.Gson;

/** 共用的 Gson 实例 */
public final class GsonHolder {
    public static final GsonHolder instance = new GsonHolder();
    private final Gson gson = new Gson();

    private GsonHolder() {
    }

    public Gson get() {
        return gson;
    }
}
