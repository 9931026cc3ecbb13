/*
 * Immutable trace point stored as a Room entity and also serialized with Gson. Its primary key is
 * the pair (id, luId), so the same id may appear once for each luId. Equality and hashing cover
 * all five fields, not just the key. Accessor names differ from field names: getId returns traceId
 * and getType returns eventType.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 追踪点
 */
@Entity(
        primaryKeys = {"id", "luId"}
)
public final class TraceEvent {
    // The separate index on id lets queries by id alone avoid scanning on the composite key.
    @ColumnInfo(name = "id", index = true)
    @SerializedName("id")
    @Expose
    private final long traceId;

    // This field has no @Expose, so a Gson instance set to require @Expose leaves luId out.
    @NonNull
    @ColumnInfo(name = "luId")
    @SerializedName("luId")
    private final String luId;

    @NonNull
    @ColumnInfo(name = "traceContent")
    @SerializedName("traceContent")
    @Expose
    private final String traceContent;

    @NonNull
    @ColumnInfo(name = "eventType")
    @SerializedName("eventType")
    @Expose
    private final String eventType;

    @ColumnInfo(name = "traceMs")
    @SerializedName("traceMs")
    @Expose
    private final long traceMs;

    public TraceEvent(long traceId, @NonNull String luId, @NonNull String traceContent, @NonNull String eventType, long traceMs) {
        this.traceId = traceId;
        this.luId = luId;
        this.traceContent = traceContent;
        this.eventType = eventType;
        this.traceMs = traceMs;
    }

    // 手动实现 equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TraceEvent)) return false;

        TraceEvent other = (TraceEvent) obj;

        // Two rows with the same key but different content or time are not equal.
        return traceId == other.traceId
                && Objects.equals(luId, other.luId)
                && Objects.equals(traceContent, other.traceContent)
                && Objects.equals(eventType, other.eventType)
                && traceMs == other.traceMs;
    }

    // 手动实现 hashCode
    @Override
    public int hashCode() {
        // Hash mixes the same fields as equals with the 31 multiplier. It relies on the three
        // strings being non-null as annotated, since a null one throws NullPointerException here.
        int result = Long.hashCode(traceId);
        result = 31 * result + luId.hashCode();
        result = 31 * result + traceContent.hashCode();
        result = 31 * result + eventType.hashCode();
        result = 31 * result + Long.hashCode(traceMs);
        return result;
    }

    // 手动实现 toString
    @Override
    public String toString() {
        // Fields appear in declaration order, each preceded by a separator from StringDecoder, and
        // the text ends with ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                traceId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + luId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + traceContent +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + traceMs +
                ")";
    }

    // ---- 访问器 ----
    public long getId() {
        return traceId;
    }

    @NonNull
    public String getLuId() {
        return luId;
    }

    @NonNull
    public String getTraceContent() {
        return traceContent;
    }

    @NonNull
    public String getType() {
        return eventType;
    }

    public long getTraceMs() {
        return traceMs;
    }
}
