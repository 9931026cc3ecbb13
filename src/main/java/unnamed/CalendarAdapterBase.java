/*
 * Adapts objects of a class handled by ReflectiveValueResolver to the BidProvider interface by
 * reading each property reflectively through getFirstValue under a decoded member name. The
 * constructor passes the class loader, name and member mappings to the superclass. The five object
 * getters all need a non-null object and look up one value. They fall back to a default, the empty
 * string or 0.0, when that value is null, has the wrong type, or the lookup throws. getPageClass
 * returns the class loaded by the superclass.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarAdapterBase extends ReflectiveValueResolver implements BidProvider {
    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built through the marker overload, which ignores its argument and delegates to the
     * no-argument constructor.
     */
    public static final Placeholder PLACEHOLDER = new Placeholder(null);

    /**
     * The superclass receives the arguments before the null checks run, because super must come
     * first, so a null argument fails only after the superclass constructor has already seen it.
     */
    public CalendarAdapterBase(ClassLoader classLoader, String name, Map<String, ? extends List<MemberMapping>> namings) {
        super(classLoader, name, namings);
        Intrinsics.checkNotNull(classLoader, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(namings, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Class<?> getPageClass() {
        return getLoadedClass();
    }

    /**
     * A value that is not a String makes the cast throw, and that is caught, so the result stays
     * the empty string, as it does for a null value.
     */
    @Override
    public String getTitle(Object obj) {
        String title = "";
        Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            String str = (String) getFirstValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (str != null) {
                title = str;
            }
        } catch (Throwable th) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return title;
    }

    @Override
    public String getSubtitle(Object obj) {
        String title = "";
        Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            String str = (String) getFirstValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (str != null) {
                title = str;
            }
        } catch (Throwable th) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return title;
    }

    /**
     * Returns 0.0 when the value is null, since the thrown NullPointerException is caught at once,
     * and also when it is not a Double, because the cast failure is caught as well.
     */
    @Override
    public double getValue(Object obj) {
        Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Object obj2 = getFirstValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj2 != null) {
                obj = obj2;
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ((Double) obj).doubleValue();
        } catch (Throwable unused) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return 0.0d;
        }
    }

    @Override
    public String getLabel(Object obj) {
        String str = "";
        Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Object firstValue = getFirstValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (firstValue != null) {
                str = (String) firstValue;
            }
            return str;
        } catch (Throwable unused) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return str;
        }
    }

    @Override
    public String getText(Object obj) {
        String str = "";
        Intrinsics.checkNotNull(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Object firstValue = getFirstValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (firstValue != null) {
                str = (String) firstValue;
            }
            return str;
        } catch (Throwable unused) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return str;
        }
    }

    public static final class Placeholder {
        public Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
