/*
 * Holds one map marker bitmap icon behind a getter.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;

public final class MarkerIconHolder {
    private BitmapDescriptor icon;

    public final BitmapDescriptor getIcon() {
        return icon;
    }
}
