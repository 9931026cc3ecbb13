/*
 * Wraps AMapNaviCoreManager for route calculation, navigation control, sensor input and guidance
 * settings, and turns request objects into the CorePoiInfo values the core takes. POI-based
 * requests first store their inputs in shared fields, then hand a task to cEUaF.bWQS().WJI. That
 * task fills poiItemCache through batchSearchPoi, maps each NaviPoi to a PoiItem, and calls the
 * core only if the shared fields still refer to its own inputs. routeType records the kind of the
 * last successful route and activeRouteId the route being navigated; together they refuse requests
 * of another kind with code 29 while a route is active. Errors reach listeners as MainHandler
 * messages through notifyRouteError.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col._3nsl.mj;
import com.amap.api.col._3nsl.nZvUBpFo;
import com.amap.api.col._3nsl.tTHj0dUbSE;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviNetWorkProxy;
import com.amap.api.navi.AMapNaviRestrictAreaInfoListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.core.network.NetworkStateReceiver;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.search.LatLonPoint;
import com.amap.api.navi.model.search.PoiItem;
import com.autonavi.ae.guide.SoundInfo;
import com.autonavi.ae.pos.LocationInfo;
import com.autonavi.ae.route.CorePoiInfo;
import com.autonavi.ae.route.InitConfig;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.mapcore.AeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class NaviController implements NaviSensorListener {
	/**
	 * Static, so it is shared by every instance. Only enableInnerOptRecord sets it, and nothing
	 * shown clears it.
	 */
	private static boolean innerOptRecordEnabled = false;
	private MainHandler eventHandler;
	private AMapNaviCoreManager naviCore;
	private LocationStateCallback stateCallback;
	private AMapNaviNetWorkProxy networkProxy;
	/**
	 * 0 marks a drive route. Travel routes store toInternalRouteType(travelMode), and
	 * startNaviWithPathGroup maps the path's own type with the same table. DriveRouteTask writes
	 * it directly, so it is not private.
	 */
	int routeType = 0;
	/**
	 * -1 means no active route. startNavi and startNaviWithPathGroup store the route index,
	 * startCruise stores 3, and stopNavi, stopCruise and resetActiveRoute restore -1.
	 */
	private int activeRouteId = -1;
	private NaviSession naviSession;
	private Context context;
	private SensorController locationService;
	private boolean carNetworkLocate;
	private boolean debugEnabled = false;
	/**
	 * Passed to the core at construction; setEmulatorNaviSpeed later keeps it within 9 to 120.
	 */
	private int emulatorSpeed = 60;
	private NetworkStateReceiver networkReceiver;
	/**
	 * Only setLastUpdateTime writes this. updateTrafficStatus skips requests made within 10
	 * seconds of it.
	 */
	private long lastTrafficUpdateTime = 0L;
	private AMapCarInfo carInfo = null;
	/**
	 * routeStrategy, routeData and routeJson hold the last request's values. Queued tasks compare
	 * against them to learn whether a newer request has replaced theirs.
	 */
	int routeStrategy = 0;
	private byte[] routeData = null;
	JSONObject routeJson = null;
	/**
	 * Keyed by normalizePoiId, so lookups ignore case. batchSearchPoi fills it and destroy clears
	 * it; nothing else removes entries.
	 */
	private Map<String, PoiItem> poiItemCache;
	private boolean shareBizScene;
	private int guideMode;
	/**
	 * startPoi, endPoi and wayPois are compared by reference, not equality, in the queued tasks.
	 */
	NaviPoi endPoi;
	List<NaviPoi> wayPois;
	NaviPoi startPoi;
	/**
	 * This and trafficSignalKey are passed through tTHj0dUbSE.dmYcssQq and compared with the
	 * caller's string in enableInnerOptRecord and enableTrafficSignal.
	 */
	private String innerOptRecordKey = "MR1hUQlRLUQ==";
	private String trafficSignalKey = "IVExUUlVF";

	public NaviController(Context cx) {
		this.poiItemCache = new HashMap<>();
		this.carNetworkLocate = false;
		this.shareBizScene = false;

		this.guideMode = 0;

		this.startPoi = null;
		this.endPoi = null;

		this.wayPois = null;

		// Everything after this runs in one try. A failure part way leaves later fields, naviCore
		// among them, null, which is why most methods check naviCore before using it.
		try {
			this.context = cx.getApplicationContext();
			this.eventHandler = MainHandler.getInstance();

			String deviceId = mj.nEPLNGM(this.context);

			// An empty device id is replaced by a fixed string so the core config never gets an
			// empty deviceID.
			if (TextUtils.isEmpty(deviceId)) {
				deviceId = "00000000";
			}

			// The returned parameters supply the root, config content, offline data and 3D cross
			// paths copied below.
			GLMapEngine.InitParam initParam = AeUtil.initResource(this.context);
			InitConfig initConfig = new InitConfig();
			initConfig.rootPath = initParam.mRootPath;
			initConfig.configFilePath = "/sdcard/amap/GNaviConfig.xml";
			initConfig.configFileContent = initParam.mConfigContent;
			initConfig.dataFilePath = initParam.mOfflineDataPath;
			initConfig.p3dCrossPath = initParam.mP3dCrossPath;
			initConfig.deviceID = deviceId;
			initConfig.userCode = "An_AMapLBS_ADR";
			initConfig.password = tTHj0dUbSE.dmYcssQq("YbWFwbGJzMjAxNg==");
			initConfig.userBatch = "0";
			initConfig.naviPath = com.amap.api.col._3nsl.uryGAyrr.kO0Y(this.context,
					"navipath");
			initConfig.cachePath = com.amap.api.col._3nsl.uryGAyrr.kO0Y(this.context,
					"cache");
			initConfig.resPath = com.amap.api.col._3nsl.uryGAyrr.kO0Y(this.context,
					"res");
			initConfig.appKey = nZvUBpFo.gw(this.context);
			initConfig.sdkVersion = "10.0.700";
			initConfig.motorUserCode = "An_AMapLBS_Moto_ADR";
			initConfig.motorPassword = "MOTOR_PASSWORD_PLACEHOLDER";
			initConfig.model = Build.MODEL;
			initConfig.systemVersion = Build.VERSION.RELEASE;
			initConfig.brand = Build.BRAND;
			initConfig.horusAssetsPath = cx.getFilesDir().getAbsolutePath()
					+ File.separator + "horusAssets" + File.separator;

			this.naviCore = new AMapNaviCoreManager();
			this.naviSession = new NaviSession(this.context, this);

			boolean isInit = false;

			// A native linkage failure is swallowed here, so isInit stays false while the rest of
			// the setup still runs.
			try {
				isInit = this.naviCore.init(initConfig, this.naviSession);
			} catch (UnsatisfiedLinkError e) {
				e.toString();
			}

			// The core already has a speed even if setEmulatorNaviSpeed is never called.
			this.naviCore.setEmulatorNaviSpeed(this.emulatorSpeed);
			AMapNaviCoreManager.setTheAppInForeground(true);
			// Message 32 or 34, depending on whether core init succeeded, is posted to the handler
			// 150 ms later.
			this.eventHandler.sendEmptyMessageDelayed(isInit ? 32 : 34, 150L);
			AeUtil.initResource(this.context);
			this.networkReceiver = new NetworkStateReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			// The receiver is registered on the application context, and destroy unregisters it.
			this.context.registerReceiver(this.networkReceiver, filter);
			this.locationService = SensorController.getInstance(this.context);
			// Registering this object routes onMagnetic, onLight, onAcce3D, onGyro, onCompass and
			// onOrientation calls into the core.
			this.locationService.setListener(this);
			this.locationService.requestSceneUpdate();
			// Defaults to false when the preference is absent. setGuideMode reads it when
			// switching to mode 1.
			this.carNetworkLocate = PrefStore.getBoolean(this.context, "car_network_locate_cache", false);
			// Records in a statistics payload whether core init succeeded, as "1" or "0".
			PayloadBuilder statPayload = new PayloadBuilder(this.context, "navi",
					"10.0.700", "O005");
			JSONObject data = new JSONObject();
			data.put("amap_navi_load", isInit ? "1" : "0");
			data.put("amap_navi_type", "0");
			statPayload.setPayload(data.toString());
			PayloadUploader.upload(statPayload, this.context);
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "constructor");
		}
	}

	/**
	 * Returns trimbleBearing as is unless it equals 0.1111F. Otherwise it asks stateCallback for a
	 * bearing at npLatLng, or at the point cached by NaviLocationCache when
	 * uryGAyrr.u2CSz(npLatLng) is false. If that still yields 0.1111F and uryGAyrr.fCfwz puts the
	 * current navi location under 100 from the point, the navi location's bearing is used.
	 * Example: resolveBearing(p, 45F) returns 45F with no lookup.
	 */
	final float resolveBearing(NaviLatLng npLatLng, float trimbleBearing) {
		// 0.1111F marks a bearing that is not known yet
		float bearing = 0.1111F;

		if (trimbleBearing == bearing) {
			try {
				AMapNaviLocation naviLocation = this.naviSession.getNaviLocation();

				if (com.amap.api.col._3nsl.uryGAyrr.u2CSz(npLatLng)) {
					bearing = this.stateCallback.getBearingAt(npLatLng.getLatitude(), npLatLng.getLongitude());

					if (bearing == 0.1111F && naviLocation != null && com.amap.api.col._3nsl
							.uryGAyrr.fCfwz(naviLocation.getCoord(), npLatLng) < 100.0F) {
						bearing = naviLocation.getBearing();
					}
				} else {
					NaviLatLng latLng = NaviLocationCache.getNaviLatLng(
							this.context);

					bearing = this.stateCallback.getBearingAt(latLng.getLatitude(),
							latLng.getLongitude());

					if (bearing == 0.1111F && naviLocation != null && com.amap.api.col._3nsl
							.uryGAyrr.fCfwz(naviLocation.getCoord(), latLng) < 100.0F) {
						bearing = naviLocation.getBearing();
					}
				}
			} catch (Throwable e) {
				// A throw is only printed, so the caller gets the value reached so far, 0.1111F if
				// the lookup itself failed.
				e.printStackTrace();
			}

		} else {
			bearing = trimbleBearing;
		}

		return bearing;
	}

	/**
	 * Calls the core directly on the caller's thread and returns its answer, or false when
	 * naviCore is null or anything throws. Only the start gets the resolved angle. A null startPoi
	 * becomes a null start, because toCorePoiInfoFromItem returns null for it.
	 */
	final boolean calculateDriveRouteWithPoi(PoiItem startPoi, PoiItem endPoi, List<PoiItem> wayPoiItems,
			int strategy, float startAngle) {
		boolean result = false;

		try {
			// reCalculateRoute later compares its strategy argument with this cached value.
			NaviLocationCache.setCachedInt(strategy);

			CorePoiInfo startInfo = toCorePoiInfoFromItem(startPoi, startAngle);
			CorePoiInfo endInfo = toCorePoiInfoFromItem(endPoi, 0.1111F);
			List<CorePoiInfo> wayPointList = new ArrayList<>();

			if (wayPoiItems != null) {
				for (PoiItem item : wayPoiItems) {
					wayPointList.add(toCorePoiInfoFromItem(item, 0.1111F));
				}
			}

			if (this.naviCore != null) {
				result = this.naviCore.calculateDriveRoute(startInfo, endInfo, wayPointList, strategy);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "calculateDriveRoute internal");
		}

		return result;
	}

	/**
	 * Common path for calculateDriveRouteByPoi, pushDriveRouteWithData,
	 * calculateDriveRouteByPoiIds and calculateDriveRouteByPoiIdNoStart. The outcome reaches
	 * listeners through the core or notifyRouteError, not through a return value.
	 */
	private void requestDriveRoute(final NaviPoi startNaviPoi, final NaviPoi endNaviPoi,
			final List<NaviPoi> wayNaviPoi, final int strategy, final byte[] data, final boolean noStartPoint) {

		// While a route is active, only a drive route may be replaced. Example: activeRouteId 2
		// with routeType 1 gives code 29, and nothing is stored or queued.
		if ((-1 != this.activeRouteId) && (this.routeType != 0)) {
			AMapCalcRouteResult errorResult = new AMapCalcRouteResult(29);
			notifyRouteError(errorResult);
			return;
		}

		// These fields are written before the task is handed off, so a request made before the
		// task runs overwrites them and makes this task's identity check fail.
		this.startPoi = startNaviPoi;
		this.endPoi = endNaviPoi;
		this.wayPois = wayNaviPoi;
		this.routeStrategy = strategy;
		this.routeData = data;

		com.amap.api.col._3nsl.cEUaF.bWQS()
				.WJI(new com.amap.api.col._3nsl.v09qbrW7F() {
					@Override
					public final void runTask() {
						try {
							AMapCalcRouteResult searchResult = searchMissingPois(startNaviPoi, endNaviPoi, wayNaviPoi);

							// The end is resolved first; when it fails, the start is never
							// examined.
							PoiItem endItem = getEndPoiItem(endNaviPoi);

							if (endItem == null) {
								if (searchResult == null) {
									searchResult = new AMapCalcRouteResult(6);
									searchResult.setErrorDescription("终点错误");
								}

								notifyRouteError(searchResult);
							} else {
								// getStartPoiItem returns null for a null start, so the call is
								// made without checking startNaviPoi.
								PoiItem startItem = getStartPoiItem(startNaviPoi);

								float angle;

								if (startItem != null) {
									NaviLatLng loc = new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
											startItem.getLatLonPoint().getLongitude());
									angle = resolveBearing(loc, startNaviPoi.getDirection());
								} else if (!noStartPoint) {
									if (searchResult == null) {
										searchResult = new AMapCalcRouteResult(3);
										searchResult.setErrorDescription("起点错误");
									}

									notifyRouteError(searchResult);
									return;
								} else {
									angle = 0.1111F;
								}

								List<PoiItem> wayItems = getWayPoiItems(wayNaviPoi);

								// data is compared by reference like the POIs. A data push
								// following a plain request for the same POIs still counts as a
								// new request.
								if ((startPoi == startNaviPoi) && (wayPois == wayNaviPoi) && (endPoi == endNaviPoi)
										&& (routeStrategy == strategy)
										&& (routeData == data)) {
									boolean success;

									// Null data means calculate; otherwise the caller's route data
									// is pushed to the core with the resolved points.
									if (data == null) {
										success = calculateDriveRouteWithPoi(startItem, endItem, wayItems, strategy,
												angle);
									} else {
										success = pushDriveRoute(startItem, endItem, wayItems, strategy, angle, data);
									}

									// A failed core call leaves routeType unchanged.
									if (success) {
										routeType = 0;
									}
								}

							}
						} catch (Throwable e) {
							e.printStackTrace();
							ErrorReporter3.report(e, "A8C",
									"searchPoiIdInfoAndCalculateDriveRoute");
							AMapCalcRouteResult errorResult = new AMapCalcRouteResult(19);
							errorResult.setErrorDescription("引擎返回失败");
							notifyRouteError(errorResult);
						}
					}
				});
	}

	/**
	 * A cached item for the POI id wins. Otherwise a new PoiItem is built from the coordinate with
	 * a null id and the name passed as both text arguments. The result is null when the start is
	 * null, the id is not cached and there is no coordinate.
	 */
	final PoiItem getStartPoiItem(NaviPoi startNavPoi) {
		PoiItem startItem = null;
		LatLonPoint startLatLonPoint;

		if (startNavPoi == null) {
			return null;
		}

		try {

			if (!TextUtils.isEmpty(startNavPoi.getPoiId())) {
				startItem = this.poiItemCache.get(normalizePoiId(startNavPoi.getPoiId()));
			}

			if ((startItem == null) && (startNavPoi.getCoordinate() != null)) {
				startLatLonPoint = new LatLonPoint(startNavPoi.getCoordinate().latitude,
						startNavPoi.getCoordinate().longitude);
				startItem = new PoiItem((String) null, startLatLonPoint, startNavPoi.getName(),
						startNavPoi.getName());
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "getStartPoiItem");
		}

		return startItem;

	}

	/**
	 * Same lookup order as getStartPoiItem. Route tasks treat a null result as the end-point
	 * error.
	 */
	final PoiItem getEndPoiItem(NaviPoi endNaviPoi) {
		PoiItem endItem = null;
		LatLonPoint endLatLonPoint;

		if (endNaviPoi == null) {
			return null;
		}

		try {

			if (!TextUtils.isEmpty(endNaviPoi.getPoiId())) {
				endItem = this.poiItemCache.get(normalizePoiId(endNaviPoi.getPoiId()));
			}

			if ((endItem == null) && (endNaviPoi.getCoordinate() != null)) {
				endLatLonPoint = new LatLonPoint(endNaviPoi.getCoordinate().latitude,
						endNaviPoi.getCoordinate().longitude);
				endItem = new PoiItem((String) null, endLatLonPoint, endNaviPoi.getName(),
						endNaviPoi.getName());
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "getEndPoiItem");
		}

		return endItem;
	}

	public static boolean isInnerOptRecordEnabled() {
		return innerOptRecordEnabled;
	}

	/**
	 * Copies only the coordinate. startAngle is set only for a real angle, so passing 0.1111F
	 * leaves the CorePoiInfo default in place.
	 */
	private static CorePoiInfo toCorePoiInfoFromLatLng(NaviLatLng latLng, float angle) {
		if (latLng == null) {
			return null;
		}

		CorePoiInfo corePoiInfo = new CorePoiInfo();

		try {
			corePoiInfo.locPoint = new NaviLatLng(latLng.getLatitude(), latLng.getLongitude());

			if (angle != 0.1111F) {
				corePoiInfo.startAngle = angle;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return corePoiInfo;
	}

	/**
	 * Upper-cases with Locale.ENGLISH so keys match whatever the device locale is, for example
	 * "ab12" becomes "AB12". Null and empty ids map to null.
	 */
	private static String normalizePoiId(String poiId) {
		if (TextUtils.isEmpty(poiId)) {
			return null;
		}

		return poiId.toUpperCase(Locale.ENGLISH);
	}

	/**
	 * Unlike start and end, an item built from a coordinate keeps the NaviPoi's POI id. Null
	 * entries and points with neither a cached id nor a coordinate are dropped. The result is
	 * never null: empty input gives an empty list, and a throw returns what was collected so far.
	 */
	final List<PoiItem> getWayPoiItems(List<NaviPoi> wayPoi) {
		List<PoiItem> wayPoiItems = new ArrayList<>();

		if ((wayPoi != null) && (!wayPoi.isEmpty())) {
			try {

				for (NaviPoi wayNavPoi : wayPoi) {
					if (wayNavPoi != null) {
						PoiItem wayPoiItem = null;

						if (!TextUtils.isEmpty(wayNavPoi.getPoiId())) {
							wayPoiItem = this.poiItemCache.get(normalizePoiId(wayNavPoi.getPoiId()));
						}

						if ((wayPoiItem == null) && (wayNavPoi.getCoordinate() != null)) {
							LatLonPoint babyLatLonPoint = new LatLonPoint(wayNavPoi.getCoordinate().latitude,
									wayNavPoi.getCoordinate().longitude);
							wayPoiItem = new PoiItem(wayNavPoi.getPoiId(), babyLatLonPoint,
									wayNavPoi.getName(), wayNavPoi.getName());
						}

						if (wayPoiItem != null) {
							wayPoiItems.add(wayPoiItem);
						}
					}
				}

				// Keeps only the first 16 resolved points, for example 20 in gives 16 out. subList
				// returns a view of the list built here.
				if (wayPoiItems.size() > 16) {
					wayPoiItems = wayPoiItems.subList(0, 16);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "A8C", "getWayPoiItem");
			}
		}

		return wayPoiItems;
	}

	/**
	 * Checks run in this order: active-route conflict (29), missing start when hasStart is true
	 * (3), missing end (6). Each posts its error and returns false. The core is called on the
	 * caller's thread, so the return value reflects the core's answer.
	 */
	private boolean calculateTravelRouteInternal(NaviLatLng startLatLng, NaviLatLng endLatLng, int travelMode,
			boolean hasStart) {
		boolean result = false;

		try {

			// A travelMode outside 1 to 4 maps to -1, which fails this check whenever a route is
			// active, unless routeType is also -1.
			if ((-1 != this.activeRouteId) && (toInternalRouteType(travelMode) != this.routeType)) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(29);
				notifyRouteError(errorResult);
				return false;
			}

			if ((hasStart) && (startLatLng == null)) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(3);
				notifyRouteError(errorResult);
				return false;
			}

			if (endLatLng == null) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(6);
				notifyRouteError(errorResult);
				return false;
			}

			// Passing 0.1111F forces resolveBearing to look up a bearing. For the no-start variant
			// startLatLng is null, and toCorePoiInfoFromLatLng then yields a null start.
			float startAngle = resolveBearing(startLatLng, 0.1111F);

			CorePoiInfo startInfo = toCorePoiInfoFromLatLng(startLatLng, startAngle);
			CorePoiInfo endInfo = toCorePoiInfoFromLatLng(endLatLng, 0.1111F);

			if (this.naviCore != null) {
				// The strategy is always TravelStrategy.SINGLE; this path takes no strategy
				// argument.
				result = this.naviCore.calculateTravelRoute(travelMode, startInfo, endInfo,
						TravelStrategy.SINGLE.getValue());
			} else {
				result = false;
			}

			if (result) {
				// Example: travelMode 3 with a successful core call sets routeType to 1.
				this.routeType = toInternalRouteType(travelMode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Same conflict check and field recording as requestDriveRoute, but it stores routeJson and
	 * queues a DriveRouteTask, which decides between push and calculation from the JSON.
	 */
	private void pushDriveRouteAsync(NaviPoi naviPoiStart, NaviPoi endNaviPoi, List<NaviPoi> wayNaviPoi,
			int strategy, JSONObject jsonResult) {
		if ((-1 != this.activeRouteId) && (this.routeType != 0)) {
			AMapCalcRouteResult errorResult = new AMapCalcRouteResult(29);
			notifyRouteError(errorResult);
			return;
		}

		this.startPoi = naviPoiStart;
		this.endPoi = endNaviPoi;
		this.wayPois = wayNaviPoi;
		this.routeStrategy = strategy;
		this.routeJson = jsonResult;

		com.amap.api.col._3nsl.v09qbrW7F task = new DriveRouteTask(this,
				naviPoiStart, endNaviPoi, wayNaviPoi, strategy, jsonResult);

		com.amap.api.col._3nsl.cEUaF.bWQS().WJI(task);
	}

	/**
	 * Collects, in their original case, the ids of start, end and way points whose normalized form
	 * is not cached. Null points and empty ids are skipped, and duplicates are kept. Example:
	 * start "a1" cached as "A1" and end "b2" uncached gives a search for ["b2"]. Returns null when
	 * nothing is missing.
	 */
	final AMapCalcRouteResult searchMissingPois(NaviPoi start, NaviPoi end, List<NaviPoi> wayPoi) {
		List<String> missingPoiIds = new ArrayList<>();

		if ((start != null) && (!TextUtils.isEmpty(start.getPoiId()))
				&& (this.poiItemCache.get(normalizePoiId(start.getPoiId())) == null)) {
			missingPoiIds.add(start.getPoiId());
		}

		if (end != null && !TextUtils.isEmpty(end.getPoiId())
				&& this.poiItemCache.get(normalizePoiId(end.getPoiId())) == null) {
			missingPoiIds.add(end.getPoiId());
		}

		if ((wayPoi != null) && (wayPoi.size() > 0))
			for (NaviPoi item : wayPoi) {
				if (item != null) {
					if ((!TextUtils.isEmpty(item.getPoiId()))
							&& (this.poiItemCache.get(normalizePoiId(item.getPoiId())) == null)) {
						missingPoiIds.add(item.getPoiId());
					}
				}
			}

		if (missingPoiIds.size() > 0) {
			return batchSearchPoi(missingPoiIds);
		}

		return null;
	}

	/**
	 * Returns null on success, after caching each returned item under its normalized id; otherwise
	 * it returns an error result for the caller to report. Entries whose key normalizes to null
	 * are not cached.
	 */
	private AMapCalcRouteResult batchSearchPoi(List<String> missingPoiIds) {
		PoiSearchRequest request = new PoiSearchRequest();
		request.setPoiIds(missingPoiIds);
		AMapCalcRouteResult errorResult = null;
		PoiSearcher searcher = new PoiSearcher(this.context);

		PoiSearchException exception;

		try {
			Map<String, PoiItem> result = searcher.search(request);

			if (result != null) {
				for (Map.Entry<String, PoiItem> poiItemEntry : result.entrySet()) {
					String poiId = normalizePoiId(poiItemEntry.getKey());
					PoiItem poiItem = (PoiItem) poiItemEntry.getValue();

					if (!TextUtils.isEmpty(poiId)) {
						this.poiItemCache.put(poiId, poiItem);
					}
				}
			}
		} catch (PoiSearchException e) {
			exception = e;
			int errorCode;

			// Maps POI search codes to route error codes: 1010 to 17, 1002 to 13, 1008 to 22, 1009
			// to 24; 1102, 1103, 1802 to 1804 and 1806 to 2; every other code to 19. The default's
			// position inside the switch does not change which case matches.
			switch (exception.getErrorCode()) {
			case 1010:
				errorCode = 17;
				break;
			default:
				errorCode = 19;
				break;
			case 1802:
			case 1803:
			case 1804:
			case 1806:
				errorCode = 2;
				break;
			case 1002:
				errorCode = 13;
				break;
			case 1102:
			case 1103:
				errorCode = 2;
				break;
			case 1008:
				errorCode = 22;
				break;
			case 1009:
				errorCode = 24;
			}

			errorResult = new AMapCalcRouteResult(errorCode);
			// The description comes from NaviErrorMessages for the mapped code plus a POI-search
			// suffix; the detail keeps the exception message.
			errorResult.setErrorDescription(NaviErrorMessages.getDescription(errorCode) + "[POI搜索]");
			errorResult.setErrorDetail(exception.getMessage());
			exception.printStackTrace();
		} catch (Throwable e) {
			// Any other failure is code 19 with an unknown-error description.
			errorResult = new AMapCalcRouteResult(19);
			errorResult.setErrorDescription("未知错误[POI搜索]");
			errorResult.setErrorDetail(e.getMessage());

			ErrorReporter3.report(e, "A8C", "batchSearchPOI");
			e.printStackTrace();
		}

		return errorResult;
	}

	/**
	 * Copies id, location, entrance, type code, parent id and title. A missing location or
	 * entrance leaves that CorePoiInfo field unset, and a throw part way returns a partly filled
	 * object.
	 */
	private static CorePoiInfo toCorePoiInfoFromItem(PoiItem poiItem, float angle) {
		if (poiItem == null) {
			return null;
		}

		CorePoiInfo corePoiInfo = new CorePoiInfo();

		try {
			corePoiInfo.mid = poiItem.getPoiId();

			if (poiItem.getLatLonPoint() != null) {
				corePoiInfo.locPoint = new NaviLatLng(poiItem.getLatLonPoint().getLatitude(),
						poiItem.getLatLonPoint().getLongitude());
			}

			if (poiItem.getEnter() != null) {
				corePoiInfo.enterLocPoint = new NaviLatLng(poiItem.getEnter().getLatitude(),
						poiItem.getEnter().getLongitude());
			}

			corePoiInfo.typeCode = poiItem.getTypeCode();

			corePoiInfo.parentID = poiItem.getParentid();

			corePoiInfo.name = poiItem.getTitle();

			// 0.1111F means no angle, so the CorePoiInfo default start angle stays in place.
			if (angle != 0.1111F) {
				corePoiInfo.startAngle = angle;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return corePoiInfo;
	}

	/**
	 * Posts two messages: 29 carrying the error code, then 41 carrying the whole result. After
	 * destroy, eventHandler is null and nothing is posted.
	 */
	final void notifyRouteError(AMapCalcRouteResult result) {
		try {
			if (this.eventHandler != null) {
				this.eventHandler.obtainMessage(29, Integer.valueOf(result.getErrorCode())).sendToTarget();
				this.eventHandler.obtainMessage(41, result).sendToTarget();
			}
		} catch (Throwable t) {
			ErrorReporter3.report(t, "A8C", "callbackErrorCode");
		}
	}

	/**
	 * Converts points exactly as calculateDriveRouteWithPoi does, then hands the caller's route
	 * bytes to the core instead of calculating.
	 */
	private boolean pushDriveRoute(PoiItem startPoi, PoiItem endPoi, List<PoiItem> wayPoiItems, int strategy,
			float startAngle, byte[] routeData) {
		boolean result = false;

		try {
			NaviLocationCache.setCachedInt(strategy);

			CorePoiInfo startInfo = toCorePoiInfoFromItem(startPoi, startAngle);
			CorePoiInfo endInfo = toCorePoiInfoFromItem(endPoi, 0.1111F);
			List<CorePoiInfo> wayPointList = new ArrayList<>();

			if (wayPoiItems != null)
				for (PoiItem item : wayPoiItems) {
					wayPointList.add(toCorePoiInfoFromItem(item, 0.1111F));
				}
			if (this.naviCore != null)
				result = this.naviCore.pushDriveRoute(routeData, startInfo, endInfo, wayPointList, strategy);
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "cdrp");
		}

		return result;
	}

	/**
	 * Used by DriveRouteTask for a JSON push. Both the route and guide blobs go to the core
	 * together with the converted points and strategy.
	 */
	final boolean pushDriveRouteWithGuide(PoiItem start, PoiItem end, List<PoiItem> pointList, int strategy,
			float angle, byte[] route, byte[] guide) {
		boolean result = false;

		try {
			NaviLocationCache.setCachedInt(strategy);

			CorePoiInfo startPoi = toCorePoiInfoFromItem(start, angle);
			// The end point receives the angle argument as well, unlike the other conversion
			// paths, which pass 0.1111F for it.
			CorePoiInfo endPoi = toCorePoiInfoFromItem(end, angle);
			List<CorePoiInfo> wayPoi = new ArrayList<>();
			if (pointList != null) {
				for (PoiItem item : pointList) {
					wayPoi.add(toCorePoiInfoFromItem(item, 0.1111F));
				}
			}
			if (this.naviCore != null) {
				result = this.naviCore.pushRouteGuide(route, guide, startPoi, endPoi, wayPoi, strategy);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "cdrp");
		}
		return result;
	}

	public final void setEscortInfo(long userID) {
		if (this.naviCore != null) {
			this.naviCore.setEscortInfo(userID);
		}
	}

	public final void setLastUpdateTime(long timeMillis) {
		this.lastTrafficUpdateTime = timeMillis;
	}

	/**
	 * Drive routes re-use the cached strategy. Example: cached 10 with strategy 10 uses type 12;
	 * strategy 5 caches 5 and uses type 3. Other route types call reCalculateTravelRoute and
	 * ignore strategy. A false result from the core posts code 19; a thrown error is only
	 * reported.
	 */
	public final boolean reCalculateRoute(int strategy) {
		boolean result = false;

		try {
			if (this.naviCore == null) {

				return false;
			}

			if (this.routeType == 0) {
				int reCalcType;

				if (NaviLocationCache.getCachedInt() == strategy) {
					reCalcType = 12;
				} else {
					NaviLocationCache.setCachedInt(strategy);
					reCalcType = 3;
				}

				result = this.naviCore.reCalculateDriveRoute(NaviLocationCache.getCachedInt(), reCalcType);
			} else {
				result = this.naviCore.reCalculateTravelRoute();
			}

			if (!result) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(19);
				notifyRouteError(errorResult);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "AMapNavi", "reCalculateRoute");
		}

		return result;
	}

	@Override
	public final void onMagnetic(float magX, float magY, float magZ, long recordTime) {
		if (this.naviCore != null) {
			// The fixed 4 and 40 arguments are passed the same way by onAcce3D, onGyro and
			// onOrientation.
			this.naviCore.setMagnetic(4, 40, magX, magY, magZ, recordTime);
		}
	}

	@Override
	public final void onLight(float light, int status, long recordTime) {
		if (this.naviCore != null) {
			this.naviCore.setLight(light, status, recordTime);
		}
	}

	public final void setCloudControlConfig(String cloudControlConfig) {
		if (this.naviCore != null) {
			this.naviCore.setExternalCloudControlConfig(cloudControlConfig);
		}
	}

	public final AMapNaviNetWorkProxy getNetworkProxy() {
		return this.networkProxy;
	}

	public final void addAimlessModeListener(AimlessModeListener listener) {
		// eventHandler is null after destroy, so listener calls must come before it.
		this.eventHandler.addAimlessModeListener(listener);
	}

	public final void changeToMainPath(long naviPathId) {
		if (this.naviCore != null) {
			this.naviCore.changeNaviPathToMainPath(naviPathId);
		}
	}

	public final void updateTrafficStatus() {
		try {
			long currentTime = System.currentTimeMillis();

			// Example: last update at 1000 ms and now at 9000 ms gives 8000 ms, under 10000, so
			// nothing is requested. This method does not advance lastTrafficUpdateTime; only
			// setLastUpdateTime does.
			if (currentTime - this.lastTrafficUpdateTime < 10000L) {

				return;
			}

			if (this.naviSession != null) {
				this.naviSession.requestTrafficStatus();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "updateTrafficStatus");
		}
	}

	public final void setCpOrderId(String orderId) {
		if (this.naviCore != null) {
			try {
				this.naviCore.setCPOrderId(orderId);
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "AMapNaviCore", "setCPOrderId");
			}
		}
	}

	/**
	 * Returns null when the session has no current path. A throw is reported and also returns
	 * null.
	 */
	public final AMapNaviPath getCurrentNaviPath() {
		AMapNaviPath naviPathResult = null;

		try {
			if (this.naviSession.getCurrentPath() != null) {
				naviPathResult = this.naviSession.getCurrentPath().amapNaviPath;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "getCurrentChosenNaviPath");
		}

		return naviPathResult;
	}

	public final boolean calculateTravelRouteByPoi(NaviPoi startNaviPoi, NaviPoi endNaviPoi, int strategy,
			int travelMode) {
		// A travel route by POI with no way points.
		return calculateTravelRouteByPoiInternal(startNaviPoi, (List<NaviPoi>) null, endNaviPoi, strategy, travelMode);
	}

	public final void playCustomTts(SoundInfo info) {
		if (this.naviCore != null) {
			this.naviCore.playCustomTTS(info);
		}
	}

	public final void setStateCallback(LocationStateCallback callback) {
		this.stateCallback = callback;
	}

	/**
	 * Each entry goes through insertXmlElement, which skips empty keys and sends null values as
	 * "".
	 */
	public final void insertXmlElements(int section, String begin, Map<String, String> items) {
		if ((this.naviCore != null) && (items != null) && (items.size() > 0))
			for (Map.Entry<String, String> entry : items.entrySet())
				if (entry != null) {
					insertXmlElement(section, begin, entry.getKey(), entry.getValue());
				}
	}

	public final void addNaviListener(AMapNaviListener aMapNaviListener) {
		this.eventHandler.addNaviListener(aMapNaviListener);
	}

	public final void onNetworkCallback(int contentCode, int errorCode, byte[] contentData, String dataId,
			byte[] value) {
		if (this.naviCore != null)
			this.naviCore.networkCallback(contentCode, errorCode, contentData, dataId, value);
	}

	/**
	 * Validates in order: active-route conflict (29), empty from (3), empty to (6). The route
	 * starts at the last from point and ends at the last to point. When the first two from points
	 * differ, uryGAyrr.ycJ derives the start angle from them, and resolveBearing then keeps that
	 * angle. Example: from [A, B] starts at B with the angle ycJ(A, B).
	 */
	public final boolean calculateDriveRouteMultiPoints(List<NaviLatLng> from, List<NaviLatLng> to,
			List<NaviLatLng> mid, int strategy) {
		boolean result = false;

		try {

			if ((-1 != this.activeRouteId) && (this.routeType != 0)) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(29);
				notifyRouteError(errorResult);
				return false;
			}

			if ((from == null) || (from.isEmpty())) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(3);
				notifyRouteError(errorResult);
				return false;
			}

			if ((to == null) || (to.isEmpty())) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(6);
				notifyRouteError(errorResult);
				return false;
			}

			// The strategy is cached before the core call, even if the call then fails.
			NaviLocationCache.setCachedInt(strategy);

			float startAngle = 0.1111F;

			if (from.size() > 1) {
				LatLng fromLatLng = new LatLng(from.get(0).getLatitude(), from.get(0).getLongitude());
				LatLng toLatLng = new LatLng(((NaviLatLng) from.get(1)).getLatitude(),
						((NaviLatLng) from.get(1)).getLongitude());

				// Equal first points would give no usable angle, so 0.1111F is kept and
				// resolveBearing looks one up at from[0].
				if (!fromLatLng.equals(toLatLng)) {
					startAngle = com.amap.api.col._3nsl.uryGAyrr.ycJ(fromLatLng, toLatLng);
				}
			}

			startAngle = resolveBearing(from.get(0), startAngle);

			CorePoiInfo startInfo = toCorePoiInfoFromLatLng((NaviLatLng) from.get(from.size() - 1), startAngle);
			CorePoiInfo endInfo = toCorePoiInfoFromLatLng(to.get(to.size() - 1), 0.1111F);
			List<CorePoiInfo> wayPointList = new ArrayList<>();

			if (mid != null) {
				// Only the first 16 mid points are sent.
				if (mid.size() > 16) {
					mid = mid.subList(0, 16);
				}

				for (NaviLatLng wayPoint : mid) {
					wayPointList.add(toCorePoiInfoFromLatLng(wayPoint, 0.1111F));
				}
			}

			if (this.naviCore != null) {
				result = this.naviCore.calculateDriveRoute(startInfo, endInfo, wayPointList, strategy);
			} else {
				result = false;
			}

			if (result) {
				// On success the route kind is drive, so a later travel request with an active
				// route is refused.
				this.routeType = 0;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "calculateDriveRoute with multi start and end points");
		}

		return result;
	}

	public final void setServiceAreaDetailsEnabled(boolean serviceAreaDetails) {
		if (this.naviCore != null) {
			// The setter is static, but it is only called when this instance has a core.
			AMapNaviCoreManager.setServiceAreaDetailsEnable(serviceAreaDetails);
		}
	}

	public final boolean calculateTravelRoute(NaviLatLng startLatLng, NaviLatLng endLatLng, int travelMode) {
		return calculateTravelRouteInternal(startLatLng, endLatLng, travelMode, true);
	}

	public final void setLabelId(String labelId) {
		if (this.naviCore != null) {
			this.naviCore.setLabelId(labelId);
		}
	}

	public final void setTtsCameraOpen(boolean open) {
		if (this.naviCore != null) {
			this.naviCore.setTTSCameraIsOpen(open);
		}
	}

	public final int getRouteType2() {
		return this.routeType;
	}

	/**
	 * Clamps to 9 to 120, for example 5 becomes 9, 200 becomes 120 and 60 is kept. The value is
	 * stored even without a core.
	 */
	public final void setEmulatorNaviSpeed(int speed) {
		int newSpeed = speed;

		if (speed < 9) {
			newSpeed = 9;
		} else if (speed > 120) {
			newSpeed = 120;
		}

		this.emulatorSpeed = newSpeed;

		if (this.naviCore != null) {
			this.naviCore.setEmulatorNaviSpeed(newSpeed);
		}
	}

	public final void addParallelRoadListener(ParallelRoadListener parallelRoadListener) {
		this.eventHandler.addParallelRoadListener(parallelRoadListener);
	}

	public final void removeNaviListener(AMapNaviListener aMapNaviListener) {
		this.eventHandler.removeNaviListener(aMapNaviListener);
	}

	public final void setOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
		// A stored false forces the type to NONE; when the preference is absent the caller's type
		// is used.
		boolean onlineCarHailingSwitch = PrefStore.getBoolean(this.context, "online_car_hailing_able", true);
		AMapNaviOnlineCarHailingType usedType = type;

		if (!onlineCarHailingSwitch) {
			usedType = AMapNaviOnlineCarHailingType.NONE;
		}

		if (this.naviCore != null) {
			this.naviCore.setOnlineCarHailingType(usedType.getValue());
		}
	}

	public final boolean deleteCustomXmlElementAttrib(int startType, String startName, String startValue) {
		boolean result = false;

		if (this.naviCore != null) {
			try {
				result = this.naviCore.delateCustomXMLElementAttrib(startType, startName, startValue);
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "AMapNaviCore", "delateCustomXMLElementAttrib");
			}
		}

		return result;
	}

	public final boolean playNaviManual() {
		if (this.naviCore != null) {
			return this.naviCore.playNaviManual();
		}

		return false;
	}

	public final void setMultiPathsNaviMode(boolean isMultiPathsNaviMode) {
		if (this.naviCore != null) {
			this.naviCore.setMultiPathsNaviMode(isMultiPathsNaviMode);
		}
	}

	public final void enableTrafficSignal(String trafficSignalKey) {
		// Enabling happens only when the argument equals the dmYcssQq result for trafficSignalKey;
		// any other string does nothing.
		if (trafficSignalKey.equals(tTHj0dUbSE.dmYcssQq(this.trafficSignalKey))) {
			this.naviCore.setTrafficSignalEnable(true);
		}
	}

	public final List<AMapTrafficStatus> getTrafficStatuses2() {
		List<AMapTrafficStatus> trafficStatusList = null;

		try {
			// Each call to getCurrentNaviPath reads the session again.
			if (getCurrentNaviPath() != null) {
				trafficStatusList = getCurrentNaviPath().getTrafficStatuses();
			}
		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "getTrafficStatuses");
			e.printStackTrace();
		}

		return trafficStatusList;
	}

	/**
	 * Maps the main path's route type to routeType (1 to 0, 2 to 2, 3 to 1, 4 to 3); other values
	 * leave it unchanged. The session is reset before starting. The core gets naviPathID minus
	 * one, while activeRouteId and message 26 use naviPathID itself. A null group throws, which is
	 * reported, and false is returned.
	 */
	public final boolean startNaviWithPathGroup(int naviPathID, AMapNaviPathGroup aMapNaviPathGroup) {
		boolean result = false;

		try {

			int pathRouteType = aMapNaviPathGroup.getMainPath().getRouteType();

			if (1 == pathRouteType) {
				this.routeType = 0;
			} else if (2 == pathRouteType) {
				this.routeType = 2;
			} else if (3 == pathRouteType) {
				this.routeType = 1;
			} else if (4 == pathRouteType) {
				this.routeType = 3;
			}

			if (this.naviSession != null) {
				this.naviSession.reset();
			}

			if (this.naviCore != null) {
				result = this.naviCore.startNaviWithPath(naviPathID - 1, aMapNaviPathGroup.getNativePtr());
			}

			if (result) {
				// The group is kept in the session only after the core accepts it.
				this.naviSession.setPathGroup(aMapNaviPathGroup);
				this.activeRouteId = naviPathID;

				if (this.eventHandler != null) {
					this.eventHandler.obtainMessage(26, Integer.valueOf(naviPathID)).sendToTarget();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "startNaviWithPath");
		}

		return result;
	}

	public final boolean isDebugEnabled() {
		return this.debugEnabled;
	}

	public final void switchParallelRoad(int theFirst) {
		if (this.naviCore != null)
			this.naviCore.switchParallelRoad(theFirst);
	}

	/**
	 * A start counts as absent when it is null or has neither a coordinate nor a POI id; such a
	 * request is routed with a null start. The return is always true; failures reach listeners
	 * through notifyRouteError.
	 */
	public final boolean calculateDriveRouteByPoi(NaviPoi startNaviPoi, NaviPoi endNaviPoi,
			List<NaviPoi> wayNaviPoi, int strategy) {
		try {
			boolean noStartPoint;

			if ((startNaviPoi == null)
					|| ((startNaviPoi.getCoordinate() == null) && (TextUtils.isEmpty(startNaviPoi.getPoiId())))) {
				noStartPoint = true;
			} else {
				noStartPoint = false;
			}

			requestDriveRoute(startNaviPoi, endNaviPoi, wayNaviPoi, strategy, null, noStartPoint);
		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "calculateDriveRoute by NaviPoi");
		}

		return true;
	}

	@Override
	public final void onAcce3D(float santilage, float ziliao, float kong, float strengthX, float strengthY,
			float strengthZ, long recordTime) {
		if (this.naviCore != null) {
			this.naviCore.setAcce3D(4, santilage, ziliao, kong, strengthX, strengthY, strengthZ, 40, recordTime);
		}
	}

	public final void setShareBizScene(boolean shareBizScene) {
		if (this.naviCore == null) {
			return;
		}

		try {
			// The flag is updated under this object's lock and only when a core exists, before the
			// core is told.
			synchronized (this) {
				this.shareBizScene = shareBizScene;
			}

			this.naviCore.setShareBizScene(shareBizScene);
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "AMapNaviCore", "setShareBizScene");
		}
	}

	public final String getRouteVersion() {
		if (this.naviCore != null) {
			return this.naviCore.getRouteVersion();
		}

		return null;
	}

	public final boolean isShareBizScene() {
		return this.shareBizScene;
	}

	/**
	 * Copies the session's paths into a new map of AMapNaviPath keyed by the same ids. It returns
	 * an empty map when the session throws.
	 */
	public final HashMap<Integer, AMapNaviPath> getMultipleNaviPaths() {

		HashMap<Integer, AMapNaviPath> hashMap = new HashMap<>(3);

		try {
			Map<Integer, NaviPath> map = this.naviSession.getNaviPaths();

			for (Map.Entry<Integer, NaviPath> entry : map.entrySet()) {
				hashMap.put(entry.getKey(), entry.getValue().amapNaviPath);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "getMultipleNaviPathsCalculated");
		}

		return hashMap;
	}

	public final String getPushDataNaviVersion() {
		if (this.naviCore != null) {
			return this.naviCore.getPushDataNaviVersion();
		}

		return null;
	}

	public final void setDebugEnabled(boolean param) {
		this.debugEnabled = param;
	}

	public final List<AMapNaviGuide> getNaviGuideList() {
		List<AMapNaviGuide> naviGuideList = null;
		try {

			if (this.naviSession != null) {
				naviGuideList = this.naviSession.getNaviGuides();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "getNaviGuideList");
		}

		return naviGuideList;
	}

	public final void enableInnerOptRecord(String innerOptRecord) {
		// Sets the static flag, so isInnerOptRecordEnabled reports true for every instance
		// afterwards.
		if (innerOptRecord.equals(tTHj0dUbSE.dmYcssQq(this.innerOptRecordKey))) {
			innerOptRecordEnabled = true;
			this.naviCore.setInnerOptRecordEnable(true);
		}
	}

	public final void setCarInfo(AMapCarInfo aMapCarInfo) {
		// Null is ignored, so a car info already set cannot be cleared here.
		if (aMapCarInfo == null) {
			return;
		}

		this.carInfo = aMapCarInfo;

		if (this.naviCore != null) {
			this.naviCore.setVehicleInfo(aMapCarInfo);
			// The restriction flag comes from the same car info object.
			this.naviCore.setETARestriction(aMapCarInfo.isRestriction());
		}
	}

	/**
	 * The stop message is posted and activeRouteId cleared even when there is no core.
	 */
	public final void stopCruise() {
		if (this.naviCore != null)
			this.naviCore.setCruiseDetectedMode(0);
		if (this.eventHandler != null) {
			this.eventHandler.obtainMessage(38).sendToTarget();
		}
		this.activeRouteId = -1;
	}

	/**
	 * Shutdown order: release sensors, unregister the connectivity receiver, mark the app as not
	 * in foreground, reset NaviReset, release the session, stop then destroy the core, clear the
	 * POI cache, and drop the handler. Only Exception is caught, so a later step is skipped if an
	 * earlier one throws.
	 */
	public final void destroy() {
		try {

			this.locationService.release();
			this.context.unregisterReceiver(this.networkReceiver);
			AMapNaviCoreManager.setTheAppInForeground(false);
			NaviReset.reset();

			if (this.naviSession != null) {
				this.naviSession.release();
			}

			if (this.naviCore != null) {
				this.naviCore.stopNavi();
				this.naviCore.destroy();
			}

			if (this.poiItemCache != null) {
				this.poiItemCache.clear();
			}

			if (this.eventHandler != null) {
				this.eventHandler.release();
				// With the handler gone, notifyRouteError and the other message posts become
				// no-ops.
				this.eventHandler = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setTruckMultiPathsNaviMode(boolean isTruckMultiPathsNaviMode) {
		if (this.naviCore != null) {
			this.naviCore.setTruckMultiPathsNaviMode(isTruckMultiPathsNaviMode);
		}
	}

	public final void removeAimlessModeListener(AimlessModeListener listener) {
		this.eventHandler.removeAimlessModeListener(listener);
	}

	/**
	 * Empty begin, key or value are all skipped, unlike insertXmlElement, which sends a missing
	 * value as "".
	 */
	public final void configXmlElementAttrib(int bodyBegin, String pathBegin, String pathKey, String pathValue) {
		if (this.naviCore == null) {
			return;
		}

		if (TextUtils.isEmpty(pathBegin)) {
			return;
		}

		if (TextUtils.isEmpty(pathKey)) {
			return;
		}

		if (TextUtils.isEmpty(pathValue)) {
			return;
		}

		try {
			this.naviCore.configXMLElementAttrib(bodyBegin, pathBegin, pathKey, pathValue);
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "AMapNaviCore", "configXMLElementAttrib");
		}
	}

	/**
	 * Converts an AMapLocation into the core's LocationInfo. The first '#'-separated field of the
	 * location detail is the status. Type 1 fixes use source 0, sub-source 0, and copy speed and
	 * bearing. Every other type uses source 1 with speed and course -1, and sub-source -5 for
	 * status "-5", 2 for type 5, 3 for type 6, otherwise -999. Example: type 6 with detail "0#x"
	 * gives source 1 and sub-source 3.
	 */
	public final void updateLocation(int gpsStatus, AMapLocation aMapLocation) {
		try {

			if (this.naviCore == null) {
				return;
			}

			LocationInfo locationInfo = new LocationInfo();
			locationInfo.lat = aMapLocation.getLatitude();
			locationInfo.lon = aMapLocation.getLongitude();
			locationInfo.accuracy = aMapLocation.getAccuracy();
			locationInfo.alt = (float) aMapLocation.getAltitude();

			String aMapDesc = aMapLocation.getLocationDetail();
			String aMapLocStatus = "unknown";

			if (aMapDesc != null) {
				// split always returns an array, and for a non-empty detail its first element is
				// the status used below.
				String[] tmpField = aMapDesc.split("#");
				if ((tmpField != null) && (tmpField.length > 0)) {
					aMapLocStatus = tmpField[0];
				}
			}

			locationInfo.sourType = 0;
			locationInfo.subSourType = -999;

			// gpsStatus 2 marks the fix as encrypted; any other value marks it as not.
			locationInfo.isEncrypted = gpsStatus == 2;

			int locType = aMapLocation.getLocationType();

			if (locType == 1) {
				locationInfo.sourType = 0;
				locationInfo.subSourType = 0;

				locationInfo.speed = aMapLocation.getSpeed();
				locationInfo.course = aMapLocation.getBearing();
			} else {
				locationInfo.sourType = 1;

				if ("-5".equals(aMapLocStatus.trim())) {
					locationInfo.subSourType = -5;
				} else if (aMapLocation.getLocationType() == 5) {
					locationInfo.subSourType = 2;
				} else if (aMapLocation.getLocationType() == 6) {
					locationInfo.subSourType = 3;
				}

				locationInfo.speed = -1.0F;
				locationInfo.course = -1.0F;
			}

			this.naviCore.setGpsInfo(locationInfo);
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "sgi");
		}
	}

	public final TravelRoute getTravelRoute(int routeIndex) {
		if (this.naviCore != null) {
			return this.naviCore.getTravelRoute(routeIndex);
		}

		return null;
	}

	/**
	 * activeRouteId is cleared and message 38 posted only when the core reports that navigation
	 * stopped.
	 */
	public final boolean stopNavi() {
		boolean result = false;

		try {
			if (this.naviCore != null) {
				result = this.naviCore.stopNavi();
			}

			if (result) {
				this.activeRouteId = -1;

				if (this.eventHandler != null) {
					this.eventHandler.obtainMessage(38).sendToTarget();
				}
			}

		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "stopNavi");
		}

		return result;
	}

	@Override
	public final void onGyro(float ziliaoOther, float eastDegreePerSecond, float north, float east, float down,
			float qx, float qy, long recordTime) {
		if (this.naviCore != null) {
			this.naviCore.setGyro(4, ziliaoOther, eastDegreePerSecond, north, east, down, qx, qy, 40, recordTime);
		}
	}

	public final Context getContext() {
		return this.context;
	}

	public final void setCpProduct(String cpProduct) {
		if (this.naviCore != null) {
			try {
				this.naviCore.setCPProduct(cpProduct);
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "AMapNaviCore", "setCPProduct");
			}
		}
	}

	/**
	 * Marks the active route as 3 and posts message 26 with 3 even without a core, so drive
	 * requests are refused with 29 unless routeType is 0.
	 */
	public final void startCruise(int start) {
		if (this.naviCore != null) {
			this.naviCore.setCruiseDetectedMode(start);
		}

		if (this.eventHandler != null) {
			this.eventHandler.obtainMessage(26, Integer.valueOf(3)).sendToTarget();
		}

		this.activeRouteId = 3;
	}

	public final void setInnerCloudControl(boolean isOpen, boolean isOpenBrightBar, boolean isOpenBridgeRender,
			boolean isOpenTMC, boolean isOpenAnchor, boolean isOpenHUD, boolean isOpenMotorLaneInfo,
			boolean isOpenOnlineCarHailing, boolean isOpenFreerideHailing) {

		if (this.naviCore != null) {
			this.naviCore.setInnerCloudControlConfig(isOpen, isOpenBrightBar, isOpenBridgeRender, isOpenTMC,
					isOpenAnchor, isOpenHUD, isOpenMotorLaneInfo, isOpenOnlineCarHailing, isOpenFreerideHailing);
		}
	}

	/**
	 * noStartPoint is false, so a start that cannot be resolved is reported as the start-point
	 * error. The return is always true.
	 */
	public final boolean pushDriveRouteWithData(byte[] data, NaviPoi startNaviPoi, NaviPoi endNaviPoi,
			List<NaviPoi> wayNaviPoi, int strategy) {
		try {
			requestDriveRoute(startNaviPoi, endNaviPoi, wayNaviPoi, strategy, data, false);
		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "pushDriveRouteWithData");
		}

		return true;
	}

	public final String getRouteSdkVersion() {
		if (this.naviCore != null) {
			return this.naviCore.getRouteSdkVersion();
		}

		return null;
	}

	/**
	 * Allowed only while the last route is a drive route; otherwise false without calling the
	 * core.
	 */
	public final boolean playTrManual(int eventIndex) {

		if (this.routeType != 0) {
			return false;
		}

		if (this.naviCore != null) {
			return this.naviCore.playTRManual(eventIndex);
		}

		return false;
	}

	public final void setTmcEnabled(boolean tmcOpen) {
		if (this.naviCore != null) {
			this.naviCore.setTMCEnable(tmcOpen);
		}
	}

	@Override
	public final void onCompass(double magneticHeading, long recordTime) {
		if (this.naviCore != null) {
			this.naviCore.setCompass(magneticHeading, recordTime);
		}
	}

	public final void resetActiveRoute() {
		this.activeRouteId = -1;
	}

	public final void insertXmlElement(int bodyBegin, String pathBegin, String pathKey, String pathValue) {
		if (this.naviCore == null) {
			return;
		}

		if (TextUtils.isEmpty(pathBegin)) {
			return;
		}

		if (TextUtils.isEmpty(pathKey)) {
			return;
		}

		try {
			// A null value is sent as "", while an empty key is rejected above.
			if (pathValue == null) {
				pathValue = "";
			}

			this.naviCore.insertXMLElement(bodyBegin, pathBegin, pathKey, pathValue);
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "AMapNaviCore", "insertXMLElement");
		}
	}

	public final void setRequestGridCross(boolean isRequest) {
		if (this.naviCore != null) {
			this.naviCore.setRequestGridCross(isRequest);
		}
	}

	/**
	 * Travel route by POI. The conflict check compares the mapped travel mode with routeType, and
	 * no route data or JSON is stored. A start that cannot be resolved is an error only when it
	 * carried a POI id; otherwise the core gets a null start. The return is false only for the
	 * active-route conflict.
	 */
	public final boolean calculateTravelRouteByPoiInternal(final NaviPoi startNaviPoi, final List<NaviPoi> wayNaviPoi,
			final NaviPoi endNaviPoi, final int strategy, final int travelMode) {
		if ((-1 != this.activeRouteId) && (toInternalRouteType(travelMode) != this.routeType)) {
			AMapCalcRouteResult errorResult = new AMapCalcRouteResult(29);
			notifyRouteError(errorResult);
			return false;
		}

		this.startPoi = startNaviPoi;
		this.endPoi = endNaviPoi;
		this.wayPois = wayNaviPoi;
		this.routeStrategy = strategy;

		com.amap.api.col._3nsl.cEUaF.bWQS()
				.WJI(new com.amap.api.col._3nsl.v09qbrW7F() {
					@Override
					public final void runTask() {
						try {
							AMapCalcRouteResult searchResult = searchMissingPois(startNaviPoi, endNaviPoi, wayNaviPoi);

							PoiItem endItem = getEndPoiItem(endNaviPoi);

							if (endItem == null) {
								if (searchResult == null) {
									searchResult = new AMapCalcRouteResult(6);
									searchResult.setErrorDescription("终点不在支持范围内");
								}

								notifyRouteError(searchResult);
							} else {
								PoiItem startItem = getStartPoiItem(startNaviPoi);

								float angle;

								if (startItem != null) {
									NaviLatLng loc = new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
											startItem.getLatLonPoint().getLongitude());
									angle = resolveBearing(loc, startNaviPoi.getDirection());
								} else if ((startNaviPoi != null) && (!TextUtils.isEmpty(startNaviPoi.getPoiId()))) {
									if (searchResult == null) {
										searchResult = new AMapCalcRouteResult(3);
										searchResult.setErrorDescription("起点不在支持范围内");
									}

									notifyRouteError(searchResult);
									return;
								} else {
									angle = 0.1111F;
								}

								// Unlike the drive tasks, this check has no route-data field to
								// compare.
								if ((startPoi == startNaviPoi) && (endPoi == endNaviPoi)
										&& (routeStrategy == strategy)
										&& (wayPois == wayNaviPoi)) {
									CorePoiInfo startInfo = toCorePoiInfoFromItem(startItem, angle);
									CorePoiInfo endInfo = toCorePoiInfoFromItem(endItem, 0.1111F);

									// This local list shadows the wayPois field; the field
									// comparison above has already run.
									List<PoiItem> wayPois = getWayPoiItems(wayNaviPoi);
									int wayPoiCount;

									if (wayPois == null) {
										wayPoiCount = 0;
									} else {
										wayPoiCount = wayPois.size();
									}

									List<CorePoiInfo> wayPoiInfos = null;

									// With no way points the core receives null rather than an
									// empty list.
									if (wayPoiCount > 0) {
										wayPoiInfos = new ArrayList<>();
										// getWayPoiItems already caps at 16, so this bound is a
										// second limit on the same count.
										for (int i = 0; (i < wayPoiCount) && (i < 16); i++) {
											PoiItem wayPoiItem = wayPois.get(i);
											CorePoiInfo wayPoiInfo = toCorePoiInfoFromItem(wayPoiItem, 0.1111F);
											wayPoiInfos.add(wayPoiInfo);
										}
									}

									boolean regResult;

									regResult = naviCore.calculateTravelRoute(travelMode, startInfo, wayPoiInfos,
											endInfo, strategy);

									if (regResult) {
										// Example: travelMode 4 with success sets routeType to 3.
										routeType = toInternalRouteType(travelMode);
									}
								}
							}

						} catch (Throwable e) {
							e.printStackTrace();
							ErrorReporter3.report(e, "A8C", "calculateTravelRoute POI");
							AMapCalcRouteResult errorResult = new AMapCalcRouteResult(19);
							errorResult.setErrorDescription("引擎返回失败");
							notifyRouteError(errorResult);
						}
					}
				});
		return true;
	}

	public final void setGuideMode(int model) {
		// Repeating the current mode does nothing. Without a stateCallback the mode is still
		// stored but location is not toggled.
		if (this.guideMode != model) {
			this.guideMode = model;

			if (this.stateCallback != null) {
				if (model == 1) {
					// In mode 1, location follows the cached car_network_locate_cache preference;
					// every other mode turns it on.
					this.stateCallback.setLocationEnabled(this.carNetworkLocate);
				} else
					this.stateCallback.setLocationEnabled(true);
			}
		}
	}

	/**
	 * The end is the last element of to, the core gets a null start, and only the first 16 mid
	 * points are sent. It validates the active-route conflict (29) and an empty to (6) first.
	 */
	public final boolean calculateDriveRouteNoStart(List<NaviLatLng> to, List<NaviLatLng> mid, int strategy) {
		boolean result = false;

		try {

			if ((-1 != this.activeRouteId) && (this.routeType != 0)) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(29);
				notifyRouteError(errorResult);
				return false;
			}

			if ((to == null) || (to.isEmpty())) {
				AMapCalcRouteResult errorResult = new AMapCalcRouteResult(6);
				notifyRouteError(errorResult);
				return false;
			}

			NaviLocationCache.setCachedInt(strategy);

			CorePoiInfo endInfo = toCorePoiInfoFromLatLng(
					(NaviLatLng) to.subList(to.size() - 1, to.size()).get(0), 0.1111F);

			List<CorePoiInfo> wayPointList = new ArrayList<>();

			if (mid != null) {
				if (mid.size() > 16) {
					mid = mid.subList(0, 16);
				}

				for (NaviLatLng wayPoint : mid) {
					wayPointList.add(toCorePoiInfoFromLatLng(wayPoint, 0.1111F));
				}
			}
			if (this.naviCore != null) {
				result = this.naviCore.calculateDriveRoute(null, endInfo, wayPointList, strategy);
			} else {
				result = false;
			}

			if (result) {
				this.routeType = 0;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "calculateDriveRoute with multi start and end points");
		}

		return result;
	}

	/**
	 * The ids are wrapped in NaviPoi objects with no name or coordinate, so only the cache or the
	 * POI search can resolve them. An id that cannot be found gives a start or end error, because
	 * noStartPoint is false.
	 */
	public final boolean calculateDriveRouteByPoiIds(String startPoiId, String endPoiId, List<String> poiIdParam,
			int strategy) {
		try {
			NaviPoi startNaviPoi = new NaviPoi((String) null, (LatLng) null, startPoiId);
			NaviPoi endNaviPoi = new NaviPoi((String) null, (LatLng) null, endPoiId);
			List<NaviPoi> wayNaviPoi = new ArrayList<>();

			if ((poiIdParam != null) && (poiIdParam.size() > 0)) {
				for (String poiId : poiIdParam) {
					NaviPoi naviPoi = new NaviPoi((String) null, (LatLng) null, poiId);
					wayNaviPoi.add(naviPoi);
				}
			}

			requestDriveRoute(startNaviPoi, endNaviPoi, wayNaviPoi, strategy, null, false);
		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "calculateDriveRoute by poiId");
		}

		return true;
	}

	public final void pauseNavi() {
		if (this.naviCore != null) {
			this.naviCore.pauseNavi();
		}
	}

	public final void setLocNmeaInfo(long time, String nmea) {
		if (this.naviCore != null) {
			this.naviCore.setLocNmeaInfo(time, nmea);
		}
	}

	public final void setSctxPassengerId(String passengerId) {
		if (this.naviCore != null) {
			try {
				this.naviCore.setSCTXPassangerAdiu(passengerId);
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "AMapNaviCore", "setSCTXPassangerAdiu");
			}
		}
	}

	/**
	 * Queues the core query; the result reaches the listener through RestrictAreaCallbackAdapter.
	 * The return is always true, and a throw inside the task is only printed.
	 */
	public final boolean getRestrictAreaInfo(final AMapNaviPath path,
			final AMapNaviRestrictAreaInfoListener listen) {
		com.amap.api.col._3nsl.v09qbrW7F task = new com.amap.api.col._3nsl.v09qbrW7F() {
			@Override
			public final void runTask() {
				try {

					RestrictAreaCallbackAdapter callback = new RestrictAreaCallbackAdapter(
							context, listen);
					naviCore.getRestrictareaInfo(path, callback);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		};
		com.amap.api.col._3nsl.cEUaF.bWQS().WJI(task);
		return true;
	}

	/**
	 * Only route ids 12 to 14 are accepted and passed to the core as 0 to 2, for example 13
	 * becomes 1. Other ids return false without a core call.
	 */
	public final boolean selectRouteBeforeNavi(int routeid) {
		int type = routeid - 12;
		if ((type < 0) || (type > 2)) {
			return false;
		}

		boolean result = false;

		try {

			if (this.naviCore != null) {
				result = this.naviCore.selectedRouteBeforeNavi(type);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "selectRoute");
		}

		return result;
	}

	public final void setOnlineCarHailingXml(String onlineCarHailingXml) {
		if (this.naviCore != null) {
			this.naviCore.setOnlineCarHailingXML(onlineCarHailingXml);
		}
	}

	public final void removeParallelRoadListener(ParallelRoadListener parallelRoadListener) {
		this.eventHandler.removeParallelRoadListener(parallelRoadListener);
	}

	/**
	 * Unlike the other POI requests, there is no active-route check, no shared fields are written,
	 * the task never compares against a newer request, and routeType is left unchanged. The route
	 * goes to the listener through IndependentRouteCallbackAdapter, while resolution failures
	 * still use notifyRouteError.
	 */
	public final boolean independentCalculateRoute(final NaviPoi startNaviPoi, final NaviPoi endNaviPoi,
			final List<NaviPoi> wayNaviPoi, final int strategy, final int travelMode,
			final AMapNaviIndependentRouteListener listener) {
		final boolean noStartPoint;

		if ((startNaviPoi == null)
				|| ((startNaviPoi.getCoordinate() == null) && (TextUtils.isEmpty(startNaviPoi.getPoiId())))) {
			noStartPoint = true;
		} else {
			noStartPoint = false;
		}

		com.amap.api.col._3nsl.v09qbrW7F task = new com.amap.api.col._3nsl.v09qbrW7F() {
			@Override
			public final void runTask() {
				try {

					AMapCalcRouteResult searchResult = searchMissingPois(startNaviPoi, endNaviPoi, wayNaviPoi);

					PoiItem endItem = getEndPoiItem(endNaviPoi);

					if (endItem == null) {
						if (searchResult == null) {
							searchResult = new AMapCalcRouteResult(6);
							searchResult.setErrorDescription("终点错误");
						}

						notifyRouteError(searchResult);
					} else {
						PoiItem startItem = getStartPoiItem(startNaviPoi);

						float startAngle;

						if (startItem != null) {
							NaviLatLng loc = new NaviLatLng(startItem.getLatLonPoint().getLatitude(),
									startItem.getLatLonPoint().getLongitude());
							startAngle = resolveBearing(loc, startNaviPoi.getDirection());
						} else if (!noStartPoint) {
							if (searchResult == null) {
								searchResult = new AMapCalcRouteResult(3);
								searchResult.setErrorDescription("起点错误");
							}

							notifyRouteError(searchResult);
							return;
						} else {
							startAngle = 0.1111F;
						}

						List<PoiItem> wayItems = getWayPoiItems(wayNaviPoi);

						// The strategy is cached here too, so reCalculateRoute may see it.
						NaviLocationCache.setCachedInt(strategy);

						CorePoiInfo startInfo = toCorePoiInfoFromItem(startItem, startAngle);
						CorePoiInfo endInfo = toCorePoiInfoFromItem(endItem, 0.1111F);

						List<CorePoiInfo> wayPoi = new ArrayList<>();
						// getWayPoiItems never returns null, so this loop needs no null check.
						for (PoiItem item : wayItems) {
							wayPoi.add(toCorePoiInfoFromItem(item, 0.1111F));
						}

						IndependentRouteCallbackAdapter callback = new IndependentRouteCallbackAdapter(
								context, listener);

						naviCore.independentCalculateRoute(startInfo, endInfo, wayPoi, strategy, travelMode,
								callback);
					}
				} catch (Throwable e) {
					e.printStackTrace();
					ErrorReporter3.report(e, "A8C", "independentCalculateRoute");
					AMapCalcRouteResult errorResult = new AMapCalcRouteResult(19);
					errorResult.setErrorDescription("引擎返回失败");
					notifyRouteError(errorResult);
				}
			}
		};
		com.amap.api.col._3nsl.cEUaF.bWQS().WJI(task);

		return true;
	}

	public final void resumeNavi() {
		if (this.naviCore != null) {
			this.naviCore.resumeNavi();
		}
	}

	public final boolean deleteCustomXmlElement(int xmlBegin, String attribBegin, String attribKey) {
		boolean result = false;

		if (this.naviCore != null) {
			try {
				result = this.naviCore.delateCustomXMLElement(xmlBegin, attribBegin, attribKey);
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "AMapNaviCore", "delateCustomXMLElement");
			}
		}

		return result;
	}

	public final void setExternalCloudControlEnabled(boolean enable) {
		if (this.naviCore != null) {
			this.naviCore.setExternalCloudControlEnable(enable);
		}
	}

	public final void setTtsTrafficRadioOpen(boolean isOpen) {
		if (this.naviCore != null) {
			this.naviCore.setTTSTrafficRadioIsOpen(isOpen);
		}
	}

	public final void setCalRouteRestriction(int key, boolean avoidhighway, int carNumber) {
		if (this.naviCore != null) {
			this.naviCore.setCalRouteRestriction(key, avoidhighway, carNumber);
		}
	}

	public final void setNetworkProxy(AMapNaviNetWorkProxy proxy) {
		// Null is ignored, so a proxy already set cannot be cleared.
		if (proxy != null) {
			this.networkProxy = proxy;
		}
	}

	public final boolean setBroadcastMode(int broadcastMode) {
		if (this.naviCore != null) {
			return this.naviCore.setBroadcastMode(broadcastMode);
		}

		return false;
	}

	public final int getActiveRouteId() {
		return this.activeRouteId;
	}

	/**
	 * The start is null and noStartPoint is true, so the core receives a null start; way ids
	 * resolve as in calculateDriveRouteByPoiIds.
	 */
	public final boolean calculateDriveRouteByPoiIdNoStart(String endPoiId, List<String> wayPoiId, int strategy) {
		try {
			NaviPoi endNaviPoi = new NaviPoi((String) null, (LatLng) null, endPoiId);
			List<NaviPoi> wayNaviPoi = new ArrayList<>();
			if ((wayPoiId != null) && (wayPoiId.size() > 0)) {
				for (String poiId : wayPoiId) {
					NaviPoi naviPoi = new NaviPoi((String) null, (LatLng) null, poiId);
					wayNaviPoi.add(naviPoi);
				}
			}
			requestDriveRoute(null, endNaviPoi, wayNaviPoi, strategy, null, true);
		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "calculateDriveRoute by poiId without start point");
		}
		return true;
	}

	public final void configXmlElements(int section, String begin, Map<String, String> items) {
		if ((this.naviCore != null) && (items != null) && (items.size() > 0))
			for (Map.Entry<String, String> entry : items.entrySet())
				if (entry != null) {
					// Entries with an empty key or value are dropped by configXmlElementAttrib.
					configXmlElementAttrib(section, begin, entry.getKey(), (String) entry.getValue());
				}
	}

	public final void setExtraInfoForTbt(String extraInfoForTbt) {
		if (this.naviCore != null) {
			try {
				this.naviCore.setExtraInfoDataForTBT(extraInfoForTbt);
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter3.report(e, "AMapNaviCore", "setExtraInfoDataForTBT");
			}
		}
	}

	public final boolean calculateTravelRouteNoStart(NaviLatLng endLatLng, int travelMode) {
		return calculateTravelRouteInternal(null, endLatLng, travelMode, false);
	}

	@Override
	public final void onOrientation(int ziliaoOther, float zixishu, float keyong, float trueNorth, long recordTime) {
		if (this.naviCore != null) {
			this.naviCore.setOrientation(4, ziliaoOther, zixishu, keyong, trueNorth, recordTime);
		}
	}

	public final Route getRoute(int routeId) {
		if (this.naviCore != null) {
			return this.naviCore.getRoute(routeId);
		}

		return null;
	}

	/**
	 * The session is reset before starting. The core gets naviRouteIndex minus one, while
	 * activeRouteId and message 26 carry naviRouteIndex itself.
	 */
	public final boolean startNavi(int naviRouteIndex) {
		boolean result = false;

		try {
			if (this.naviSession != null) {
				this.naviSession.reset();
			}

			if (this.naviCore != null) {
				result = this.naviCore.startNavi(naviRouteIndex - 1);
			}

			if (result) {
				this.activeRouteId = naviRouteIndex;

				if (this.eventHandler != null) {
					this.eventHandler.obtainMessage(26, Integer.valueOf(naviRouteIndex)).sendToTarget();
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
			ErrorReporter3.report(e, "A8C", "startNavi");
		}

		return result;
	}

	/**
	 * 0 when core init failed.
	 */
	public final int getPathCount() {
		if (this.naviCore != null) {
			return this.naviCore.getPathCount();
		}

		return 0;
	}

	/**
	 * The return is always true; the outcome of the queued DriveRouteTask reaches listeners
	 * through the core or notifyRouteError.
	 */
	public final boolean pushDriveRouteWithJson(JSONObject jsonRoute, NaviPoi startNaviPoi, NaviPoi endNaviPoi,
			List<NaviPoi> wayNaviPoi, int strategy) {
		try {

			pushDriveRouteAsync(startNaviPoi, endNaviPoi, wayNaviPoi, strategy, jsonRoute);
		} catch (Throwable e) {
			ErrorReporter3.report(e, "A8C", "pushDriveRouteWithData");
		}

		return true;
	}

	public final void clearRouteData() {
		if (this.naviSession != null) {
			this.naviSession.clearRoute();
		}
	}

	/**
	 * Maps travel modes to routeType: 1 to 0, 3 to 1, 2 to 2, 4 to 3, any other value to -1.
	 * startNaviWithPathGroup applies the same table to a path's route type.
	 */
	private static int toInternalRouteType(int travelMode) {
		if (1 == travelMode)
			return 0;
		if (3 == travelMode)
			return 1;
		if (2 == travelMode)
			return 2;
		if (4 == travelMode) {
			return 3;
		}
		return -1;
	}
}
