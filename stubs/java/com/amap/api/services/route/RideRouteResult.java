/*
 * Stand-in for AMap's RideRouteResult (com.amap.api:search, whose answers come from AMap's servers): the
 * app searches bus routes only, so no ride result is ever made; the type is the listener's parameter.
 */
package com.amap.api.services.route;

public class RideRouteResult {
}
