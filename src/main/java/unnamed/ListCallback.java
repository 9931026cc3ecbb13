/*
 * Callback that receives a list of map points as one result.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void onResult(List<MapPoint> points);
}
