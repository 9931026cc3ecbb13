/*
 * Pairs a name with the wall-clock milliseconds read when create builds the instance.
 */
package unnamed;

public class TimestampedName {
    public String name;
    public long timestamp;

    public static TimestampedName create(String name) {

        TimestampedName timingName = new TimestampedName();
        timingName.name = name;
        timingName.timestamp = System.currentTimeMillis();

        return timingName;
    }
}
