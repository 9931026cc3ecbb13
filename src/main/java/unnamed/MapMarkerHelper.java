/*
 * Places one icon marker at a given coordinate on a MapView's map, using a drawable resource as
 * the icon.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

// 在地图上放一个图标标记（当前位置、商家位置等）
public final class MapMarkerHelper {

    public static final MapMarkerHelper INSTANCE = new MapMarkerHelper();
    public static final MapMarkerHelper instance = INSTANCE;

    private MapMarkerHelper() {
    }

    public void addMarker(Context context, MapView mapView, LatLng latLng, @DrawableRes int icon) {
        // The marker that addMarker returns is not kept, so this class cannot remove or move it
        // later.
        mapView.getMap().addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(icon)));
    }
}
