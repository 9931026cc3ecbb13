/*
 * Abstract base for request objects that carry a name, a type string, a TTClientBidding instance
 * and a Reading callback. Its resolve uses the type string to pick one of four abstract builders.
 * Subclasses supply buildValue, buildFallback, buildBid and buildCache, and resolve returns the
 * chosen builder's result unchanged. All four constructor arguments are required and every field
 * is final, so the builder that type selects stays the same for the object's lifetime.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BiddingAdapter
    implements AdRequest
{
    public static final String EMPTY = StringCipher.decrypt(new byte[]{},
            new byte[]{});
    public static final Placeholder PLACEHOLDER = new Placeholder(null);

    public final String name;
    public final String type;
    public final TTClientBidding bidding;
    public final Reading callback;

    /**
     * Each Intrinsics.checkNotNull call throws when its argument is null, so a null argument stops
     * construction before any field is assigned.
     */
    public BiddingAdapter(String str, String str2, TTClientBidding bidding21, Reading reading)
    {
        Intrinsics.checkNotNull(str, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(str2, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(bidding21, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(reading, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        this.name = str;
        this.type = str2;
        this.bidding = bidding21;
        this.callback = reading;
    }

    public abstract Object buildValue();

    public final String getName()
    {
        return name;
    }

    public final Reading getCallback()
    {
        return callback;
    }

    @Override
    public Object resolve()
    {
        Object apply;
        String str = type;
        // Each case first matches on the hash code and then confirms with equals. If the hash
        // matches but equals fails, control falls into the next case's check and eventually
        // reaches default.
        switch(str.hashCode())
        {
            case -995541405:
                if(str.equals(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    {
                        apply = buildFallback();
                        break;
                    }
                //fall through
            case 3432:
                if(str.equals(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    {
                        apply = buildValue();
                        break;
                    }
                //fall through
            case 102199:
                if(str.equals(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    {
                        apply = buildBid();
                        break;
                    }
                //fall through
            case 93498907:
                if(str.equals(StringCipher.decrypt(new byte[]{}, new byte[]{})))
                    {
                        apply = buildCache();
                        break;
                    }
                //fall through
            default:
                // A type that matches none of the four cases makes resolve return null without
                // calling any builder.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                stringBuilder.append(type);
                return null;
        }
        if(!Intrinsics.areEqual(type, StringCipher.decrypt(new byte[]{}, new byte[]{}))
                && apply == null)
        {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(type);
        }
       // The result is whatever the selected builder returned, null included.
       return apply;
    }

    public abstract Object buildFallback();

    public abstract Object buildBid();

    public abstract Object buildCache();


    /**
     * Placeholder has only constructors; the marker overload delegates to the no-argument one, and
     * PLACEHOLDER holds one instance built that way.
     */
    public static final class Placeholder
    {
        public Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
