/*
 * Immutable record of a value with an amount, a name and an optional note, kept in public final
 * fields with matching getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Reading
{

    public final Object value;

    public final double amount;

    public final String name;

    public final String note;

    public Reading(Object value, double amount, String name, String note)
    {
        super();
        // Kotlin's checkNotNull throws a NullPointerException when value or name is null; note is
        // not checked and may be null, and amount is a primitive.
        Intrinsics.checkNotNull(value,
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNull(name,
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        this.value = value;
        this.amount = amount;
        this.name = name;
        this.note = note;
    }

    public final String getNote()
    {
        return note;
    }

    public final double getAmount()
    {
        return amount;
    }

    public final String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        // The text includes name, value and amount but leaves out note, and ends with a closing
        // brace.
        return StringDecoder.decode(new byte[] {}, new byte[] {})
                + name
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + value
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + amount + "}";
    }

    public final Object getValue()
    {
        return value;
    }

}
