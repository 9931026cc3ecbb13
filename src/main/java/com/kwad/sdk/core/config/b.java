/*
 * Keeps a shared registry of configuration items grouped by key and moves their values between
 * that registry, one SharedPreferences instance and remote JSON. Items join the registry through
 * the generic a(item) and are grouped under their non-empty key. aK asks every item to write into
 * one editor and commits it, aL asks every item to read from the same preferences, and i hands the
 * JSON to the items whose key the JSON contains. The preferences instance is created on first use
 * and reused by every later read or write.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.sdk.core.d.c;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.bo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * 配置管理器
 *
 * <p>按key管理已注册的配置项：通过{@link #aK}/{@link #aL}统一读写SharedPreferences，
 * 通过{@link #i}将远程JSON应用到配置项上。</p>
 */
public final class b {

    // ---- 配置项 ----
    public static final Map<String, Set<com.kwad.sdk.core.config.item.b>> avI = new ConcurrentHashMap<>();
    /**
     * Lazily created by DT; null until the first call that needs preferences.
     */
    private static SharedPreferences avJ = null;

    /**
     * Returns the cached preferences, creating them from bo.hj on the first call only; later calls
     * return the same instance.
     */
    private static SharedPreferences DT() {
        if (avJ == null) {
            avJ = bo.hj("");
        }
        return avJ;
    }

    /**
     * 注册一个配置项到映射表
     */
    public static <T> void a(@NonNull com.kwad.sdk.core.config.item.b<T> item) {
        // Items with a null or empty key are dropped silently and never take part in save, load or
        // JSON updates.
        final String key = item.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Several items may share one key; the set keeps them together, and adding an equal item a
        // second time leaves the set unchanged.
        Set<com.kwad.sdk.core.config.item.b> set = do__3(key);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            avI.put(key, set);
        }
        set.add(item);
    }

    /**
     * 保存所有注册的配置项到SharedPreferences
     */
    @WorkerThread
    public static synchronized void aK(Context context) {
        // The Throwable catch also covers a failure inside any item's write, and in that case
        // commit is skipped, so nothing from that pass is stored.
        try {
            final SharedPreferences preferences = DT();
            if (preferences != null) {
                final SharedPreferences.Editor editor = preferences.edit();
                a(editor);
                // commit writes synchronously and blocks the calling thread, which is why the
                // method is marked for worker threads.
                editor.commit();
            }
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * 从SharedPreferences加载所有注册的配置项
     */
    @WorkerThread
    public static synchronized void aL(Context context) {
        // No catch is needed here because the helper catches each item's Exception separately.
        final SharedPreferences preferences = DT();
        if (preferences != null) {
            a(preferences);
        }
    }

    /**
     * 获取指定key的所有配置项
     *
     * @param key 配置键名
     * @return 对应的配置项集合，如果不存在则返回null
     */
    @Nullable
    private static Set<com.kwad.sdk.core.config.item.b> do__3(String key) {
        // A null or empty key returns null without a map lookup.
        if (!TextUtils.isEmpty(key)) {
            return avI.get(key);
        }
        return null;
    }

    /**
     * 将JSON应用到注册的配置项上
     * <p>
     * 遍历映射表的key，JSON中包含该key时，对其对应的每个配置项调用
     * {@link com.kwad.sdk.core.config.item.b#j(JSONObject)}。
     * </p>
     *
     * @param json 远程返回的配置JSON
     */
    public static void i(JSONObject json) {
        if (json == null) {
            return;
        }
        // Each item receives the whole JSON object, not only the value under its key. For example,
        // with registered keys "x" and "y" and the JSON {"x":1}, only the items under "x" have j
        // called.
        for (String key : avI.keySet()) {
            final Set<com.kwad.sdk.core.config.item.b> items = avI.get(key);
            if (items == null || items.isEmpty()) {
                continue;
            }
            if (!json.has(key)) {
                continue;
            }
            for (com.kwad.sdk.core.config.item.b item : items) {
                if (item != null) {
                    item.j(json);
                }
            }
        }
    }

    // ---- 内部方法 ----

    /**
     * 遍历所有注册的配置项，写入SharedPreferences.Editor
     */
    private static void a(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        // Unlike the load helper, this loop has no per-item catch, so one failing item stops the
        // loop and its exception reaches aK.
        for (String key : avI.keySet()) {
            final Set<com.kwad.sdk.core.config.item.b> items = avI.get(key);
            if (items == null || items.isEmpty()) {
                continue;
            }
            for (com.kwad.sdk.core.config.item.b item : items) {
                if (item != null) {
                    item.b(editor);
                }
            }
        }
    }

    /**
     * 遍历所有注册的配置项，从SharedPreferences读取
     */
    private static void a(SharedPreferences preferences) {
        if (preferences == null) {
            return;
        }
        for (String key : avI.keySet()) {
            final Set<com.kwad.sdk.core.config.item.b> items = avI.get(key);
            if (items == null || items.isEmpty()) {
                continue;
            }
            // Each read is wrapped separately, so one failing item does not stop the others from
            // loading.
            for (com.kwad.sdk.core.config.item.b item : items) {
                if (item != null) {
                    try {
                        item.a(preferences);
                    } catch (Exception e) {
                        c.printStackTraceOnly(e);
                    }
                }
            }
        }
    }

    /**
     * 从SharedPreferences读取单个配置项的值
     */
    static void a(Context context, com.kwad.sdk.core.config.item.b<?> item) {
        // Reads one item from the shared preferences whether or not it was registered; a null item
        // is ignored.
        if (item == null) {
            return;
        }
        final SharedPreferences preferences = DT();
        if (preferences != null) {
            try {
                item.a(preferences);
            } catch (Exception e) {
                c.printStackTraceOnly(e);
            }
        }
    }
}
