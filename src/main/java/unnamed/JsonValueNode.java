/*
 * Resolves dotted or indexed paths through nested values and extracts hosts from URL strings.
 * JsonValueNode holds a path, a Reading type and a value, and resolve() sends its path to one of
 * four handlers. Resolver, shared through DEFAULT_RESOLVER, walks a root object one regex match at
 * a time: a key steps into a child node, an index picks an element from a List, Object[] or
 * SparseArray. Any step that finds nothing stops the walk with null.
 */
package unnamed;

import android.util.SparseArray;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

public abstract class JsonValueNode implements Resolvable {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public final String path;

    public final Reading type;

    /**
     * All three fields are final and set only here, so a node never changes after construction.
     */
    public JsonValueNode(String path, Reading type, Object value) {
        this.path = path;
        this.type = type;
        this.value = value;
    }

    public final ResolveResult resolve() throws JSONException {
        String key = this.path;

        // Switching on hashCode narrows the choice before the equals check. Two strings can share
        // a hash, so equals makes the final match; a hash hit with a different string falls out of
        // the switch.
        switch(key.hashCode()) {
        case -934326481:
            if (key.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return this.d();
            }
            break;
        case -895866265:
            if (key.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return this.a();
            }
            break;
        case 3138974:
            if (key.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return this.b();
            }
            break;
        case 604727084:
            if (key.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return c();
            }
        }

        // the message is built but never used
        StringBuilder message = new StringBuilder();
        String prefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        message.append(prefix).append(this.path);
        // A path that matches none of the four keys resolves to null, so callers must handle a
        // null result.
        return null;
    }

    public final Reading getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object value;
    public final String getPath() {
        return this.path;
    }

    public static final class Resolver {
        /**
         * Returns an empty string for null, empty or non-matching input instead of throwing. Only
         * input that passes the substring check is parsed as a java.net.URL.
         */
        public final String extractHost(String url) {
            if (url == null) {
                return "";
            } else {
                if (url.length() > 0
                        && TextSearch.contains(url, StringDecoder.decode(new byte[]{},
                        new byte[]{}), false, 2, null
                )
                ) {
                    try {
                        return (new URL(url)).getHost();
                    } catch (Throwable e) {
                        String prefix = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        Logger3.error(prefix + e.getClass().getName() + " " + e.getMessage());
                        return "";
                    }
                } else {
                    return "";
                }
            }
        }

        /**
         * Returns null when the path leads nowhere; otherwise the found node is converted with
         * as(cls).
         */
        public final <T> T lookup(Object root, String path, Class<T> cls) {
            ValueNode node = this.findNode(root, path);
            return node != null ? node.as(cls) : null;
        }

        public final JSONObject lookupObject(Object root, String path) {
            return this.lookup(root, path, JSONObject.class);
        }

        /**
         * Like lookup, but returns the node's raw value without any conversion.
         */
        public final Object lookupValue(Object root, String path) {
            ValueNode node = this.findNode(root, path);
            return node != null ? node.value : null;
        }

        /**
         * Each regex match is applied to the current node in order. If the path has no matches,
         * the node wrapping root is returned unchanged.
         */
        public final ValueNode findNode(Object root, String path) {
            ValueNode node = ValueNode.of(root);
            // every match may carry a key (group 1) and an index (group 2)
            Iterator iterator = new Regex(StringDecoder.decode(new byte[]{},
                    new byte[]{})).findAll(path, 0
            ).iterator();

            while (iterator.hasNext()) {
                PathMatch match = (PathMatch) iterator.next();
                PathGroup group = (PathGroup) match.getGroups().get(1);
                String key;
                if (group != null) {
                    key = group.getValue();
                } else {
                    key = null;
                }

                group = (PathGroup) match.getGroups().get(2);
                String indexText;
                if (group != null) {
                    indexText = group.getValue();
                } else {
                    indexText = null;
                }

                // Once node is null, later key steps keep it null rather than failing. The null
                // comes back from the method at the end.
                if (key != null) {
                    if (node != null) {
                        node = node.child(key);
                    } else {
                        node = null;
                    }
                }

                // Within one match the key step runs first and the index step second, so the index
                // applies to the child just reached. For example, if the key leads to a three-item
                // list and the index text is "1", the second item becomes the new node.
                if (indexText != null) {
                    // Integer.parseInt throws NumberFormatException if the captured text is not a
                    // decimal int, and that exception is not caught here.
                    int index = Integer.parseInt(indexText);
                    Object item;
                    if (node != null) {
                        item = node.value;
                    } else {
                        item = null;
                    }

                    if (item instanceof List) {
                        item = ListAccess.getItem((List) item, index);
                    } else {
                        if (!(item instanceof Object[])) {
                            // Values that are not indexable, including a null node value, end the
                            // walk at once with null.
                            if (!(item instanceof SparseArray)) {
                                return null;
                            }

                            // SparseArray.get looks up by key rather than position and gives null
                            // for an absent key. That null is then handled by the check below.
                            item = ((SparseArray) item).get(index);
                        } else {
                            item = ArrayAccess.getItem((Object[]) item, index);
                        }
                    }

                    if (item == null) {
                        return null;
                    }

                    node = ValueNode.of(item);
                }
            }

            return node;
        }

        /** Searches the object graph for JSONObject values and logs the found entries. */
        public final void dumpTree(Object target) {
            try {
                if (target == null) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }

                // Only the list of found entries is passed to the logger. Any Throwable during the
                // search or logging is caught below and not rethrown.
                List entries = ObjectGraphSearch.findPathsFilteredDefault$default(ObjectGraphSearch.INSTANCE, target,
                        JSONObject.class, 10, false, false, false, null,
                        120, null
                );
                String tag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Logger3.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + entries);
                Iterator iterator = entries.iterator();

                while (iterator.hasNext()) {
                    BidEntry entry = (BidEntry) iterator.next();
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringBuilder line = (new StringBuilder()).append(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    line.append(entry.getName()).append(' ').append(
                            entry.getType()
                    ).append(StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    ).append(entry.getValue());
                }
            } catch (Throwable e) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

        }

        public Resolver() {
        }

        public Resolver(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Resolver declares no fields, so one shared instance can serve every caller.
     */
    public static final Resolver DEFAULT_RESOLVER = new Resolver(null);

}
