/*
 * Stand-in for AMap's PoiSearch (com.amap.api:search, whose answers come from AMap's servers): only the
 * types of a search's query and bounds, which unnamed.PoiSearchParams holds; no search is made.
 */
package com.amap.api.services.poisearch;

public class PoiSearch {

    /** What to search for. */
    public static class Query {
    }

    /** Where to search. */
    public static class SearchBound {
    }
}
