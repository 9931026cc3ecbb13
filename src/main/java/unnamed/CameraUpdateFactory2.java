/*
 * Builds AbstractCameraUpdateMessage objects that describe a camera change, for a caller to apply
 * later. Each factory picks one of four subclasses (ZoomUpdate, CameraPositionUpdate,
 * BoundsUpdate, ScrollUpdate), sets nowType and fills only the fields that change needs. Every
 * other field keeps the message's default. A LatLng target is projected into level-20 pixel
 * coordinates by VirtualEarthProjection. A screen Point, by contrast, is copied into geoPoint as
 * is. Where the caller gives only a target, or a target and zoom, the builders pass NaN for the
 * fields left out.
 */
package unnamed;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

/**
 * 集合操作相机位置辅助工具
 */
public final class CameraUpdateFactory2 {

    /**
     * 更改放大倍数的增量
     *
     * @param amountDelta 放大倍数增量
     * @param focus       放大移动的中心位置
     */
    public static AbstractCameraUpdateMessage zoomAt(float amountDelta, Point focus) {
        // The focus is stored without conversion and may be null, as it is when zoomBy calls this;
        // amountDelta is kept as a relative change, not an absolute zoom.
        AbstractCameraUpdateMessage msg = new ZoomUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
        msg.amount = amountDelta;
        msg.focus = focus;
        return msg;
    }

    public static AbstractCameraUpdateMessage newLatLng(LatLng latLng) {
        // Only the target is meaningful here: zoom, bearing and tilt are built as NaN, so
        // cameraPositionUpdate copies NaN into the message for those three.
        return cameraPositionUpdate(
                CameraPosition.builder()
                        .target(latLng)
                        .zoom(Float.NaN)
                        .bearing(Float.NaN)
                        .tilt(Float.NaN)
                        .build());
    }

    public static AbstractCameraUpdateMessage cameraPositionUpdate(
            CameraPosition cameraPosition) {
        AbstractCameraUpdateMessage msg = new CameraPositionUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        // With a null position or a null target, the message is returned with only nowType set and
        // no geoPoint, zoom, bearing or tilt; no exception is thrown.
        if (cameraPosition != null && cameraPosition.target != null) {
            // Converts latitude and longitude into pixel coordinates at level 20 of the
            // projection, then copies them into a fresh DPoint stored as geoPoint.
            DPoint point = VirtualEarthProjection.latLongToPixelsDouble(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude, 20);
            msg.geoPoint = new DPoint(point.x, point.y);
            msg.zoom = cameraPosition.zoom;
            msg.bearing = cameraPosition.bearing;
            msg.tilt = cameraPosition.tilt;
            // The source CameraPosition is kept alongside the extracted fields.
            msg.cameraPosition = cameraPosition;

        }
        return msg;
    }

    public static AbstractCameraUpdateMessage bearingAt(float bearingAmount, Point focus) {
        AbstractCameraUpdateMessage msg = new CameraPositionUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        // Unlike cameraPositionUpdate, the screen point's raw x and y go into geoPoint with no
        // projection step.
        msg.geoPoint = new DPoint(focus.x, focus.y);
        msg.bearing = bearingAmount;
        return msg;
    }

    public static AbstractCameraUpdateMessage centerAt(Point focus) {
        AbstractCameraUpdateMessage msg = new CameraPositionUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        // As in bearingAt, geoPoint holds the Point's raw coordinates; zoom, bearing and tilt are
        // left unset.
        msg.geoPoint = new DPoint(focus.x, focus.y);
        return msg;
    }

    public static AbstractCameraUpdateMessage tiltTo(float tiltAmount) {
        AbstractCameraUpdateMessage msg = new CameraPositionUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        // Only tilt is written, so geoPoint, zoom and bearing keep the defaults of a new
        // CameraPositionUpdate.
        msg.tilt = tiltAmount;
        return msg;
    }

    public static AbstractCameraUpdateMessage bearingTo(float bearing) {
        AbstractCameraUpdateMessage msg = new CameraPositionUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        msg.bearing = bearing;
        return msg;
    }

    public static AbstractCameraUpdateMessage newLatLngBounds(LatLngBounds bounds, int padding) {
        AbstractCameraUpdateMessage msg = new BoundsUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newLatLngBounds;
        msg.bounds = bounds;
        // One padding value is copied to all four sides; for example, padding 16 gives left,
        // right, top and bottom 16 each.
        msg.paddingLeft = padding;
        msg.paddingRight = padding;
        msg.paddingTop = padding;
        msg.paddingBottom = padding;
        return msg;
    }

    /**
     * 返回一个移动到指定位置并设置缩放级别的相机更新
     *
     * @param latLng     新摄像机位置。
     * @param zoomLevel  新镜头的放大等级。
     * @return {@link AbstractCameraUpdateMessage} 返回指定的相机更新
     */
    public static AbstractCameraUpdateMessage newLatLngZoom(LatLng latLng, float zoomLevel) {
        return cameraPositionUpdate(
                CameraPosition.builder()
                        .target(latLng)
                        .zoom(zoomLevel)
                        .bearing(Float.NaN)
                        .tilt(Float.NaN).build());
    }

    public static AbstractCameraUpdateMessage zoomTo(float zoom) {
        AbstractCameraUpdateMessage msg = new CameraPositionUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        msg.zoom = zoom;
        return msg;
    }

    public static AbstractCameraUpdateMessage newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
        AbstractCameraUpdateMessage msg = new BoundsUpdate();
        // Differs from newLatLngBounds by its own nowType and by also carrying an explicit width
        // and height for the fit.
        msg.nowType = AbstractCameraUpdateMessage.Type.newLatLngBoundsWithSize;
        msg.bounds = bounds;
        msg.paddingLeft = padding;
        msg.paddingRight = padding;
        msg.paddingTop = padding;
        msg.paddingBottom = padding;
        msg.width = width;
        msg.height = height;
        return msg;
    }

    public static AbstractCameraUpdateMessage newLatLngBoundsWithPadding(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        AbstractCameraUpdateMessage msg = new BoundsUpdate();
        // Shares the newLatLngBounds type; only the padding is set per side here, instead of one
        // value for all four.
        msg.nowType = AbstractCameraUpdateMessage.Type.newLatLngBounds;
        msg.bounds = bounds;
        msg.paddingLeft = paddingLeft;
        msg.paddingRight = paddingRight;
        msg.paddingTop = paddingTop;
        msg.paddingBottom = paddingBottom;
        return msg;
    }

    public static AbstractCameraUpdateMessage zoomOut() {
        AbstractCameraUpdateMessage msg = new ZoomUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
        // A fixed step of one level out, with no focus set.
        msg.amount = -1;
        return msg;
    }

    /**
     * Identity更新。
     *
     * @return {@link AbstractCameraUpdateMessage}
     */
    public static AbstractCameraUpdateMessage identity() {
        // No nowType or field is set, so the message holds only the defaults of a new
        // CameraPositionUpdate.
        return new CameraPositionUpdate();
    }

    /**
     * 返回一个改变摄像机缩放级别的相机更新
     *
     * @param amountDelta 要更改当前相机缩放的数量
     * @return {@link AbstractCameraUpdateMessage}
     */
    public static AbstractCameraUpdateMessage zoomBy(float amountDelta) {
        // Delegates with a null focus, so no focus point is set on the zoom.
        return zoomAt(amountDelta, null);
    }

    /**
     * 返回一个能形成地图移动的相机更新，
     *
     * @param xPixel 横向移动的像素
     * @param yPixel 纵向移动的像素
     * @return {@link AbstractCameraUpdateMessage}
     */
    public static AbstractCameraUpdateMessage scrollBy(float xPixel, float yPixel) {
        // The pixel offsets are stored as given, with no conversion into map coordinates.
        AbstractCameraUpdateMessage msg = new ScrollUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.scrollBy;
        msg.xPixel = xPixel;
        msg.yPixel = yPixel;
        return msg;
    }

    /**
     * 返回一个将地图放大一级的相机更新
     *
     * @return {@link AbstractCameraUpdateMessage}
     */
    public static AbstractCameraUpdateMessage zoomIn() {
        AbstractCameraUpdateMessage msg = new ZoomUpdate();
        msg.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
        // Mirror of zoomOut: a fixed step of plus one level, with no focus.
        msg.amount = 1;
        return msg;
    }
}
