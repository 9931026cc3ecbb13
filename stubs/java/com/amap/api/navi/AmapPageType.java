/*
 * Stand-in for AMap's AmapPageType (com.amap.api:navi-3dmap, a navigation engine on a device): which page
 * the navigation component opens with.
 */
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
