/*
 * Runs one drive-route request that arrived as JSON, on behalf of NaviController. It looks up any
 * uncached POI ids and resolves the end, start and way points to PoiItems, reporting a failure
 * through notifyRouteError. It then acts only if the controller's stored request fields still
 * refer to this task's inputs. When the JSON carries Base64 route and guide blobs with merge set
 * to false, it pushes them through pushDriveRouteWithGuide; otherwise it asks the core to
 * calculate the route.
 */
package unnamed;

import android.util.Base64;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.search.PoiItem;

import java.util.List;

import org.json.JSONObject;

final class DriveRouteTask extends com.amap.api.col._3nsl.v09qbrW7F {
	final NaviController outer;
	final NaviPoi start;
	final NaviPoi end;
	final List wayPoints;
	/**
	 * The only constructor sets this to false, so a start that cannot be resolved always ends in
	 * the start-point error.
	 */
	final boolean allowMissingStart;
	final int strategy;
	final JSONObject json;

	DriveRouteTask(NaviController o, NaviPoi s, NaviPoi e, List w, int str, JSONObject j) {
		this.outer = o;
		this.start = s;
		this.end = e;
		this.wayPoints = w;
		this.allowMissingStart = false;
		this.strategy = str;
		this.json = j;
	}

	@Override
	public final void runTask() {
		try {
			// Null means nothing needed searching or the search succeeded. A non-null result is
			// kept so a later resolution failure reports the search error instead of a generic
			// code.
			AMapCalcRouteResult searchResult = this.outer.searchMissingPois(this.start, this.end, this.wayPoints);

			PoiItem endItem = this.outer.getEndPoiItem(this.end);

			if (endItem == null) {
				if (searchResult == null) {
					searchResult = new AMapCalcRouteResult(6);
					searchResult.setErrorDescription("终点错误");
				}

				this.outer.notifyRouteError(searchResult);
			} else {
				PoiItem startItem = this.outer.getStartPoiItem(this.start);

				float startAngle;

				if (startItem != null) {
					NaviLatLng loc = new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
							startItem.getLatLonPoint().getLongitude());
					// resolveBearing returns the POI's own direction unless that equals 0.1111F,
					// in which case it looks up a bearing near the start.
					startAngle = this.outer.resolveBearing(loc, this.start.getDirection());
				} else if (!this.allowMissingStart) {
					if (searchResult == null) {
						searchResult = new AMapCalcRouteResult(3);
						searchResult.setErrorDescription("起点错误");
					}

					this.outer.notifyRouteError(searchResult);
					return;
				} else {
					startAngle = 0.1111F;
				}

				List<PoiItem> wayItems = this.outer.getWayPoiItems(this.wayPoints);

				// These are reference comparisons against fields that a later pushDriveRouteAsync
				// or requestDriveRoute overwrites, so a superseded task does nothing.
				if ((this.outer.startPoi == this.start) && (this.outer.wayPois == this.wayPoints)
						&& (this.outer.endPoi == this.end) && (this.outer.routeStrategy == this.strategy)
						&& (this.outer.routeJson == this.json)) {
					byte[] routeBytes = null;
					byte[] guideBytes = null;
					// Both blobs are decoded only when merge is present and false. If merge is
					// true or absent, or if decoding fails, they stay null.
					if (this.json.has("merge")) {
						try {
							if (!this.json.getBoolean("merge")) {
								routeBytes = Base64.decode(this.json.getString("route")
										.getBytes("utf-8"), 0);

								guideBytes = Base64.decode(this.json.getString("guide")
										.getBytes("utf-8"), 0);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					boolean success;

					// Both blobs are needed to push. Example: merge is false but guide is missing,
					// so getString("guide") throws after route was decoded; guideBytes stays null
					// and the calculation path runs.
					if ((this.json == null) || (routeBytes == null) || (guideBytes == null)) {
						success = this.outer.calculateDriveRouteWithPoi(startItem, endItem, wayItems, this.strategy,
								startAngle);
					} else {
						success = this.outer.pushDriveRouteWithGuide(startItem, endItem, wayItems, this.strategy,
								startAngle, routeBytes, guideBytes);
					}

					// 0 is the drive route type, the same value the controller's other drive paths
					// set.
					if (success)
						this.outer.routeType = 0;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// Any failure in the steps above reaches listeners as code 19 with the engine-failure
			// description.
			ErrorReporter3.report(e, "A8C", "searchPoiIdInfoAndCalculateDriveRoute");
			AMapCalcRouteResult errorResult = new AMapCalcRouteResult(19);
			errorResult.setErrorDescription("引擎返回失败");
			this.outer.notifyRouteError(errorResult);
		}
	}
}
