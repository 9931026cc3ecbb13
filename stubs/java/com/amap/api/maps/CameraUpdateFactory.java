/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api:3dmap, native map engine): camera changes to a
 * given position, one zoom level in or out, or to fit a box of points (web-Mercator zoom, 256-pixel
 * tiles, as the map's view size allows).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    private static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing));
    }

    /**
     * Centres the box and takes the largest zoom at which it fits inside the view less the padding;
     * while the view has no size yet only the centre moves.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            double north = mercatorY(bounds.northeast.latitude), south = mercatorY(bounds.southwest.latitude);
            LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh((north + south) / 2))),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            float zoom = current.zoom;
            int w = width - 2 * padding, h = height - 2 * padding;
            if (w > 0 && h > 0) {
                double spanX = Math.max((bounds.northeast.longitude - bounds.southwest.longitude) / 360, 1e-9);
                double spanY = Math.max((north - south) / (2 * Math.PI), 1e-9);
                zoom = (float) Math.min(log2(w / (256 * spanX)), log2(h / (256 * spanY)));
            }
            return new CameraPosition(center, zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
