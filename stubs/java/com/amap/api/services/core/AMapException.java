/*
 * Stand-in for AMap's AMapException (com.amap.api:search, whose answers come from AMap's servers): the
 * result codes a search hands its listener.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The search succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Stand-in: the route service (the backend replacement) could not be reached or refused the query. */
    public static final int CODE_AMAP_ROUTE_FAILED = 1900;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
