/*
 * Supplies one cached chronology per DateTimeZone, which forZone builds lazily and which withZone,
 * withUtc and deserialization reuse. forZone first creates an instance with a null param and then
 * wraps the ChronologyFactory result in a second instance with a non-null param; only that second
 * instance is cached and returned. assemble changes the assembly only for instances whose param is
 * null. Equality and hashing depend on the zone alone.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeZone;

public final class BuddhistChronology extends L {

    private static final long serialVersionUID = -3474595157769370126L;
    private static final BuddhistChronology utcInstance;
    private static final BaseField baseZone = new NamedField("");
    private static final ConcurrentHashMap<DateTimeZone, BuddhistChronology> instanceCache =
            new ConcurrentHashMap<DateTimeZone, BuddhistChronology>();
    static {
        utcInstance = BuddhistChronology.forZone(DateTimeZone.UTC);
    }

    public static BuddhistChronology forZone(DateTimeZone zone) {
        // A null zone means Joda's default zone, so forZone(null) and
        // forZone(DateTimeZone.getDefault()) return the same cached instance.
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        ConcurrentHashMap<DateTimeZone, BuddhistChronology> concurrentHashMap = instanceCache;
        BuddhistChronology chronology = concurrentHashMap.get(zone);
        if (chronology == null) {
            BuddhistChronology base = new BuddhistChronology(CalendarFactory.getInstance(zone, null), null);
            // Only this second instance, whose param is "", goes into the cache.
            BuddhistChronology limited = new BuddhistChronology(ChronologyFactory.getInstance(base, new DateSettings(1, 1, 1, 0, 0, 0, 0, base), null), "");
            // putIfAbsent settles races: when two threads build an instance for the same zone, the
            // one stored first is returned to both threads and the other is discarded.
            chronology = concurrentHashMap.putIfAbsent(zone, limited);
            if (chronology == null) {
                chronology = limited;
            }
        }
        return chronology;
    }

    private BuddhistChronology(mh chronology, Object param) {
        super(chronology, param);
    }

    /**
     * During deserialization, replaces the object that was read with the cached instance for its
     * zone, or with the UTC instance when there is no base, so equal chronologies share one
     * object.
     */
    private Object readResolve() {
        mh baseChronology = this.getBase();
        if (baseChronology == null) {
            return BuddhistChronology.getUtcInstance();
        } else {
            return BuddhistChronology.forZone((baseChronology.getZone()));
        }
    }

    public static BuddhistChronology getUtcInstance() {
        return utcInstance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof  BuddhistChronology) {
            BuddhistChronology other = (BuddhistChronology) obj;
            // Only zones are compared, so two instances for equal zones are equal whatever their
            // param is.
            return this.getZone().equals(other.getZone());
        } else {
            return false;
        }
    }

    @Override
    public mh withZone(DateTimeZone zone) {
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        // This is an identity comparison; an equal but distinct zone object falls through to
        // forZone, which looks the zone up in the cache by equality.
        if (zone == this.getZone()) {
            return this;
        } else {
            return BuddhistChronology.forZone(zone);
        }
    }

    @Override
    public int hashCode() {
        // The constant offsets the zone's hash, and because equals also looks only at the zone,
        // equal instances hash alike.
        return 499287079 + getZone().hashCode();
    }

    @Override
    public mh withUtc() {
        return BuddhistChronology.getUtcInstance();
    }

    @Override
    public String toString() {
        // Gives, for example, "BuddhistChronology[UTC]" for the UTC instance, and the bare name
        // when the zone is null.
        DateTimeZone zone = getZone();
        String name = "BuddhistChronology";
        if (zone != null) {
            name += "[" + zone.getID() + "]";
        }
        return name;
    }

    @Override
    protected void assemble(L.Assembly assembly) {
        // Only an instance created with a null param, like the first one built in forZone, changes
        // the assembly; the cached instance, whose param is "", leaves it untouched.
        if (getParam() == null) {
            // yearDuration is set first because eraField and yearField below are built from it;
            // baseField and baseYearField are each wrapped around their previous values.
            assembly.yearDuration = FieldFactory.getInstance(EqdQNaj.ktlfi5C());
            ChronologyField chronologyField = new ChronologyField(this, assembly.baseField);
            CachedField cachedField = new CachedField(chronologyField, 543);
            assembly.baseField = cachedField;
            assembly.eraField = new DividedField(
                    cachedField,
                    assembly.yearDuration,
                    AYvboYBjuw.VrgMUaDqxu()
            );
            ChronologyField chronologyField2 = new ChronologyField(this, assembly.baseYearField);
            assembly.baseYearField = new CachedField(chronologyField2, 543);
            CachedField cachedField3 = new CachedField(assembly.eraField, 99);
            assembly.yearField  = new OffsetField(
                    cachedField3,
                    assembly.yearDuration,
                    AYvboYBjuw.A2TIf31Ms7(),
                    100
            );
            // monthDuration is read back from the yearField just assigned, and the cast below
            // holds because that field was created as an OffsetField above.
            assembly.monthDuration = assembly.yearField.getDuration();
            OffsetField offsetField = (OffsetField) assembly.yearField;
            DelegateField delegateField = new DelegateField(offsetField);
            assembly.monthOfYearField = new CachedField(delegateField, AYvboYBjuw.H86(), 1);
            DelegateField delegateField2 = new DelegateField(assembly.baseYearField, assembly.monthDuration, AYvboYBjuw.N6(), 100);
            // Uses the baseYearField wrapped earlier and the monthDuration just read, so this step
            // must come after both.
            assembly.weekyearField = new CachedField(delegateField2, AYvboYBjuw.N6(), 1);
            // Every instance assembled here shares the single static baseZone field.
            assembly.basicField = BuddhistChronology.baseZone;
        }
    }
}
