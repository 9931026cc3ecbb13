/*
 * Plain holder that pairs an AMap POI search Query with its SearchBound; both fields are public
 * and can be reassigned.
 */
package unnamed;

import com.amap.api.services.poisearch.PoiSearch;

public final class PoiSearchParams {
    public PoiSearch.Query query;
    public PoiSearch.SearchBound searchBound;

    public PoiSearchParams(PoiSearch.Query query, PoiSearch.SearchBound searchBound) {
        this.query = query;
        this.searchBound = searchBound;
    }
}
