/*
 * Identifies one reflected member as seen from a particular object instance, tagged with a type
 * string that decides how the member is named. Equality and hashing cover the member, the instance
 * and the type, so the class can serve as a map or set key. Both naming methods pick a branch from
 * the type string's hash and then confirm it with equals. Only one branch reads the member as a
 * java.lang.reflect.Field, and it is the only place where the two methods differ.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public final class MemberKey {

    /**
     * Kept as Object because, outside the field branch, it is only appended to text through its
     * toString.
     */
    public final Object member;
    public final Object instance;
    /**
     * The instance's runtime class name, taken once in the constructor. It is left out of equals,
     * hashCode and toString.
     */
    public final String instanceClassName;
    public final String type;

    public MemberKey(final Object member, final Object instance,
                     final String type) {
        // Kotlin's checkNotNullParameter throws on a null argument, so every field built here is
        // non-null.
        Intrinsics.checkNotNullParameter(member, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.member = member;
        this.instance = instance;
        this.type = type;
        final String name = this.instance.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.instanceClassName = name;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.member
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.instance
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type
                + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same three fields that equals
        // compares, so equal keys always hash alike.
        int result = this.member.hashCode();
        result = 31 * result + this.instance.hashCode();
        result = 31 * result + this.type.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberKey)) {
            return false;
        }
        final MemberKey other = (MemberKey)o;
        // Compares member and instance with their own equals, not by identity, so two distinct but
        // equal instances give equal keys.
        return Intrinsics.areEqual(this.member, other.member) && Intrinsics.areEqual(this.instance, other.instance)
                && Intrinsics.areEqual(this.type, other.type);
    }

    /**
     * Builds a display name that shows where an inherited field comes from. Any type string that
     * matches no branch falls through to the fallback at the end, which shows the type itself.
     */
    public final String getQualifiedName() {
        final String type = this.type;
        final int hashCode = type.hashCode();
        // The hash check picks a candidate branch cheaply, and the equals call that follows guards
        // against another string with the same hash.
        if (hashCode == 66889946) {
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Precondition: when this branch's type matches, the member must be a Field, or
                // the cast throws ClassCastException.
                final Field field = (Field)this.member;
                // Prefix the declaring class when the field is inherited from another class
                if (!Intrinsics.areEqual(field.getDeclaringClass(), this.instance.getClass())) {
                    // For example, a field count declared in a class Base and read on an instance
                    // of Sub gives "(Base's full name)count". A field declared on the instance's
                    // own class gives just "count".
                    return "("
                            + ((Field) this.member).getDeclaringClass().getName()
                            + ")" + field.getName();
                }
                final String name = field.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return name;
            }
        } else if (hashCode != 69808306) {
            // These two branches follow the same pattern: a decoded prefix, then the member's
            // text, then "]".
            if (hashCode != 1555987644) {
                if (hashCode == 1555998078 && type.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(this.member);
                    sb.append("]");
                    return sb.toString();
                }
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb2.append(this.member);
                sb2.append("]");
                return sb2.toString();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("[");
            sb3.append(this.member);
            sb3.append("]");
            return sb3.toString();
        }
        // An unmatched type string ends up here and is shown instead of the member, so a
        // misspelled type still yields a readable name.
        final StringBuilder sb4 = new StringBuilder();
        sb4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb4.append(this.type);
        sb4.append("]");
        return sb4.toString();
    }

    /**
     * Same dispatch as getQualifiedName, but the field branch always returns the bare field name,
     * even for an inherited field.
     */
    public final String getName() {
        final String type = this.type;
        final int hashCode = type.hashCode();
        if (hashCode == 66889946) {
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final String name = ((Field)this.member).getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return name;
            }
        } else if (hashCode != 69808306) {
            if (hashCode != 1555987644) {
                if (hashCode == 1555998078 && type.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(this.member);
                    sb.append("]");
                    return sb.toString();
                }
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb2.append(this.member);
                sb2.append("]");
                return sb2.toString();
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("[");
            sb3.append(this.member);
            sb3.append("]");
            return sb3.toString();
        }
        final StringBuilder sb4 = new StringBuilder();
        sb4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb4.append(this.type);
        sb4.append("]");
        return sb4.toString();
    }

    public final String getType() {
        return this.type;
    }
}
