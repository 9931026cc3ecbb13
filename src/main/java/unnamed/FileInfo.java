/*
 * Value type for a file's type, name and path, mapped to JSON by Gson under those three serialized
 * names through @Expose fields. The fields start as null and have no setters, so only reflective
 * assignment, as Gson performs, fills them. equals and hashCode both cover all three fields and
 * treat two nulls as equal, so the two methods stay consistent for map and set use. toString joins
 * the three values between fixed decoded labels and a closing parenthesis.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {
    public static final String typeLabel = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String nameLabel = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String pathLabel = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );


    @Expose
    @SerializedName(value = "type")
    private String type = null;

    @Expose
    @SerializedName(value = "name")
    private String name = null;

    @Expose
    @SerializedName(value = "path")
    private String path = null;
    /**
     * Shared marker instance. The DefaultConstructorMarker overload only delegates to the
     * no-argument constructor and never reads its argument, so passing null works.
     */
    public static final FileInfo.EmptyMarker EMPTY = new FileInfo.EmptyMarker((DefaultConstructorMarker)null);

    public final String getType() {
        return type;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileInfo)) {
            return false;
        } else {
            FileInfo info = (FileInfo)other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals; the fields
            // are compared in the order type, name, path.
            if (!Intrinsics.areEqual(type, info.type)) {
                return false;
            } else if (!Intrinsics.areEqual(name, info.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(path, info.path);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with null counted as 0. For example, if only path is
        // set, the result is ((0*31+0)*31 + path.hashCode()) = path.hashCode().
        return ((type == null ? 0 : type.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31 + (path == null ? 0 : path.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + type + StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + name + StringDecoder.decode(
            new byte[]{},
            new byte[]{}) + path + ")";
    }

    public static final class EmptyMarker {
        public EmptyMarker() {
        }

        public EmptyMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
