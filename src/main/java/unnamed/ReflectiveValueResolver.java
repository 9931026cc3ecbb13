/*
 * Looks up values on a target object using a map, given at construction, from each key to entries
 * that name a type and a path. collectValues walks a key's entries and, by type, either calls a
 * public no-argument method named by the path or resolves the path through JsonValueNode's default
 * resolver, keeping non-null results. getFirstValue and getStringList build on collectValues,
 * returning its first item or its non-empty strings. A missing or empty entry list gives null, and
 * failed method calls are skipped.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ReflectiveValueResolver extends LoadedClassRef {

    public static final String MESSAGE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built through the marker constructor, which just delegates to the no-argument one.
     */
    public static final EmptyHolder placeholder = new EmptyHolder(null);
    /**
     * Entries per key, in the order they are tried; the constructor casts the caller's map without
     * copying it, so later changes to that map show here.
     */
    public final Map<String, List<FileInfo>> valuesByKey;

    public static final class EmptyHolder {
        public EmptyHolder() {
        }

        public EmptyHolder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public ReflectiveValueResolver(ClassLoader classLoader, String name, Map<String, ? extends List<FileInfo>> map) {

        super(name, classLoader);
        Intrinsics.checkNotNullParameter(classLoader, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.valuesByKey = (Map<String, List<FileInfo>>) map;
    }

    /**
     * Keeps only non-empty String values, in entry order, and drops other types. Returns null when
     * collectValues does and also when nothing passes the filter, never an empty list; for
     * example, values ["a", 5, ""] give ["a"], and [5] gives null.
     */
    public final List<String> getStringList(Object target, String key) {

        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> values = collectValues(target, key);
        if (values == null) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object item : values) {
            if ((item instanceof String) && ((CharSequence) item).length() > 0) {
                arrayList.add((String) item);
            }
        }
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        return null;
    }

    /**
     * Returns null both when the key has no entries and when no entry produced a value, because
     * firstOrNull on an empty list gives null.
     */
    public final Object getFirstValue(Object target, String key) {

        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> values = collectValues(target, key);
        return values != null ? CollectionsKt.firstOrNull(values) : null;
    }

    public final List<Object> collectValues(Object target, String key) {

        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null and empty lists are handled alike below: a message is built and null is returned
        // instead of an empty list.
        List<FileInfo> list = this.valuesByKey.get(key);
        if (list == null) {
            StringBuilder message = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else if (list.isEmpty()) {
            StringBuilder message = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            // Can be empty even for a known key if every entry fails or yields null.
            List<Object> result = new ArrayList<>();
            for (FileInfo fileInfo : list) {
                String type = fileInfo.getType();
                // The hash selects a case and equals then confirms the exact type, so a string
                // with a colliding hash falls through; a type matching no case adds nothing.
                switch (type.hashCode()) {
                    case -2024225567:
                        // Value is read by calling the named public method on the target
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                // getMethod finds only public methods, inherited ones included,
                                // and here only those with no parameters.
                                Method method = target.getClass().getMethod(fileInfo.getPath(), new Class[0]);
                                method.setAccessible(true);
                                Object value = method.invoke(target, new Object[0]);
                                if (value != null) {
                                    result.add(value);
                                }
                            } catch (Throwable e) {
                                StringBuilder message = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                message.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(fileInfo.getPath()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        break;
                    case 66889946:
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Null results are dropped, so the list holds only values that were
                            // found.
                            Object value = JsonValueNode.DEFAULT_RESOLVER.resolve(target, fileInfo.getPath());
                            if (value != null) {
                                result.add(value);
                            }
                        }
                        break;
                    case 83994737:
                        // Handled the same way as the previous case; only the matching type
                        // differs.
                        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Object value = JsonValueNode.DEFAULT_RESOLVER.resolve(target, fileInfo.getPath());
                            if (value != null) {
                                result.add(value);
                            }
                        }
                        break;
                }
            }
            return result;
        }
    }

}
