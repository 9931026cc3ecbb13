/*
 * Carries a destination's name and LatLng between screens as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order, name first and then position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/** A route's destination as the place screen hands it to route planning: its name and position. */
public final class DestinationArgument implements Parcelable {
    private final String name;
    private final LatLng latLng;

    public DestinationArgument(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // LatLng is itself Parcelable, so it is nested with the same flags. A null position is
        // written as null and read back as null.
        dest.writeParcelable(latLng, flags);
    }

    public static final Creator<DestinationArgument> CREATOR = new Creator<DestinationArgument>() {
        @Override
        public DestinationArgument createFromParcel(Parcel in) {
            // LatLng's own class loader is passed because the framework's default loader cannot
            // find an app library's classes while unparcelling.
            return new DestinationArgument(in.readString(), in.readParcelable(LatLng.class.getClassLoader()));
        }

        @Override
        public DestinationArgument[] newArray(int size) {
            return new DestinationArgument[size];
        }
    };
}
