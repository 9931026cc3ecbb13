/*
 * Base logger that turns each call into a LogEvent and hands it to LogDispatcher, and then to the
 * EventListener registered for the bound appId, if there is one. Each instance starts with its own
 * identity tag. bindAppId stores the appId and registers the instance in a static map so getLogger
 * can find it. Message text uses "{}" placeholders, which format fills in order from the
 * arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractLogger implements Logger2 {
    /**
     * Stays null until bindAppId runs, so events built before binding carry a null appId.
     */
    private String appId;

    /**
     * Shared by all subclasses. Binding a second logger to the same appId replaces the first, and
     * a null appId makes put throw NullPointerException after the field has already been assigned.
     */
    private static final Map<String, Logger2> loggers = new ConcurrentHashMap<String, Logger2>();

    private final List<String> tags = new ArrayList<String>();
    public AbstractLogger() {
        // Gives each instance a distinguishing base tag such as "logger@12345".
        tags.add("logger@" + hashCode());
    }

    @Override
    public void bindAppId(String appId) {
        this.appId = appId;
        loggers.put(appId, this);
        info("Current logger bind to appId {}", appId);
    }

    protected void log(int level, int type, List<String> tags, Throwable throwable, String message, Object... args) {
        // When dispatch is disabled, nothing is built or formatted, and the per-appId listener is
        // not notified either.
        if (LogDispatcher.isDisabled()) return;
        LogEvent event = LogEvent.builder()
                .appId(appId)
                .level(level)
                .type(type)
                .thread(Thread.currentThread().getName())
                .throwable(throwable)
                .tags(withTags(tags))
                .message(format(message, args))
                .build();
        LogDispatcher.dispatch(event);
        EventListener listener = LogDispatcher.getListener(appId);
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    protected List<String> withTags(List<String> extraTags) {
        // With no extra tags, the instance's own list is returned without a copy. Otherwise the
        // base tags come first, so ["logger@7"] plus ["net"] gives ["logger@7","net"].
        if (extraTags == null || extraTags.size() <= 0) return tags;
        List<String> result = new ArrayList<String>();
        result.addAll(tags);
        result.addAll(extraTags);
        return result;
    }

    protected String format(String format, Object... args) {
        try {
            StringBuilder sb = new StringBuilder();
            // The message is returned unchanged when there are no args or no placeholder. A null
            // format with no args yields "null", and with args the contains call throws, so the
            // catch returns null.
            if (args == null || args.length == 0 || !format.contains("{}")) {
                sb.append(format);
                return sb.toString();
            }
            int length = format.length();
            int pos = 0;
            for (int i = 0; i < length; i++) {
                char c0 = format.charAt(i);
                // Past the end, a space stands in for the next character, so a trailing '{' is
                // copied as-is.
                char c1 = (i < length - 1) ? format.charAt(i + 1) : ' ';
                // For "a {} b {}" with args ("x"), the result is "a x b ". Placeholders beyond the
                // args become empty, extra args are ignored, and a null arg prints as "".
                if (c0 == '{' && c1 == '}') {
                    if (pos < args.length) {
                        Object obj = args[pos];
                        sb.append(stringify(obj));
                        pos++;
                    }
                    i++;
                } else {
                    sb.append(c0);
                }
            }
            return sb.toString();
        } catch (Throwable e) {
            // fall back to the unformatted message
        }
        // Reached only if formatting threw, for example from an argument's toString.
        return format;
    }

    private String stringify(Object any) {
        return any != null ? any.toString() : "";
    }


    public static Logger2 getLogger(String appId) {
        // Returns null for an appId that was never bound.
        return loggers.get(appId);
    }
}
