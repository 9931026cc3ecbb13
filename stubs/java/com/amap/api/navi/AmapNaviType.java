/*
 * Stand-in for AMap's AmapNaviType (com.amap.api:navi-3dmap, a navigation engine on a device): how the
 * user travels on the navigation page.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
