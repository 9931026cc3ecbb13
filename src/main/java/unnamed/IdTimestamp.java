/*
 * Room entity keyed by luId, with an indexed timestamp column; both fields are final. equals and
 * hashCode use both fields, so two objects with the same luId but different timestamps are
 * unequal.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Database entity pairing an ID with a timestamp.
 */
@Entity
public final class IdTimestamp {
    @PrimaryKey
    @ColumnInfo(name = "luId")
    public final String luId;
    @ColumnInfo(name = "timestamp", index = true)
    public final long timestamp;

    public IdTimestamp(String luId, long timestamp) {
        // A null luId is rejected by the Kotlin intrinsic, which throws before any field is set.
        Intrinsics.checkNotNullParameter(luId, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        this.luId = luId;
        this.timestamp = timestamp;
    }

    public IdTimestamp(String str, long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Follows the Kotlin default-argument form: if bit value 2 is set in the mask, the
        // timestamp was omitted and the current time is used. For example, mask 2 ignores j, while
        // mask 0 keeps it.
        this(str, (i & 2) != 0 ? System.currentTimeMillis() : j);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IdTimestamp)) {
            return false;
        }
        IdTimestamp idTimestamp = (IdTimestamp) object;
        if (!Intrinsics.areEqual(this.luId, idTimestamp.luId)) {
            return false;
        }
        return this.timestamp == idTimestamp.timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal objects hash alike.
        return Long.hashCode(this.timestamp) + (this.luId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.luId + StringDecoder2.decode(new byte[] {}, new byte[] {}) + this.timestamp + ')';
    }

    public final String getLuId() {
        return this.luId;
    }
}
