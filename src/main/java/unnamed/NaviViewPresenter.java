/*
 * Builds and drives the on-screen navigation overlay around a map view. The constructor wraps an
 * inner navigation view and an inflated control layout into the host, finds the built-in controls,
 * and registers this object as listener on the inner view, the navigation engine and the clickable
 * controls. Engine callbacks (route info, location, parallel roads, show-mode and map-type
 * changes, cross images) update text, visibility and margins, while onLayoutChanged and
 * checkViewOptions2 recompute layout when the view size or the options change. Shared state such
 * as crossImageShown, mapCenterX/Y, the cached view size and viewOptions2 is read by many update
 * helpers. Hosts call onCreate2 after construction and onDestroy2 at the end; a main-looper
 * handler holding a weak reference runs the posted updates and the delayed overview switch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.col._3nsl.ii;
import com.amap.api.col._3nsl.ik;
import com.amap.api.col._3nsl.uryGAyrr;
import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviToViaInfo;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NaviInfoLayout_L;
import com.amap.api.navi.view.NaviInfoLayout_P;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeTextView;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.lang.ref.WeakReference;

public final class NaviViewPresenter implements View.OnClickListener, AMapNaviViewListener, MyNaviListener, ParallelRoadListener,
        AbstractNaviView.OnViewChangeListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack {
    /**
     * Inner map-and-navigation view created in the constructor; most methods dereference it
     * without a null check, so it must exist before anything else runs.
     */
    private AbstractNaviView naviView;
    private Context context;
    private Activity activity;
    private AMapNavi aMapNavi;
    private ZoomInIntersectionView zoomInIntersectionView;
    /**
     * The external* fields hold views supplied through the public setters and are what the getters
     * return; the built-in views found in findViews live in separate fields.
     */
    private DirectionView externalDirectionView;
    private DriveWayView externalDriveWayView;
    private NaviInfoLayout_L landInfoLayout;
    private NaviInfoLayout_P portraitInfoLayout;
    private RelativeLayout driveWayContainer;
    /**
     * Obtained and registered in onCreate2 and unregistered in onDestroy2; it stays null if
     * onCreate2 never ran, which onDestroy2 checks for.
     */
    TimeChangeBroadcastReceiver timeChangeReceiver;
    private NightModeTextView continueNaviText;
    private TextView speedText;
    private RelativeLayout middleLayout;
    private RelativeLayout roadNameContainer;
    private NightModeTextView settingsLandText;
    private LinearLayout forbiddenLayout;
    private RelativeLayout rootLayout;
    /**
     * Wall-clock millis of the last accepted manual recalculation; starting at 0 lets the first
     * request pass the 6-second throttle in requestRecalculate.
     */
    private long lastRecalcTime;
    private NightModeTextView roadNameText;
    private NightModeLinearLayout navInfoLayout;
    private NightModeImageView refreshImage;
    private DirectionView naviDirectionView;
    private NightModeImageView roadSwitchesImage;
    private ZoomInIntersectionView externalZoomInIntersection;
    private TrafficButtonView externalTrafficButton;
    private NightModeImageView footerLineEndImage;
    private NightModeTextView remainingLabelText;
    private TextView forbiddenText;
    private NightModeLinearLayout alertLayout;
    private NightModeImageView elevateSwitchesImage;
    private LinearLayout zoomPreviewLayout;
    private DriveWayView driveWayView;
    private NightModeTextView forbiddenLabel;
    private TextView keepOnCaptionText;
    private ZoomButtonView zoomButtonView;
    private NightModeTextView expectDateText;
    private RelativeLayout footerLandContainer;
    private TrafficProgressBar trafficProgressBar;
    private TextView speedModeText;
    private LinearLayout expectInfoLayout;
    private TrafficProgressBar externalTrafficProgressBar;
    private OverviewButtonView overviewButton;
    private NightModeTextView settingsPortraitText;
    private FrameLayout roadSwitchesContainer;
    private NightModeLinearLayout simNavInfoLayout;
    private NightModeTextView trafficLightCountText;
    private OverviewButtonView externalOverviewButton;
    private NightModeTextView exitNaviText;
    private NightModeTextView exitLandText;
    private NightModeTextView remainingDistanceText;
    private TrafficButtonView trafficButton;
    private AMap aMap; //AMap对象
    private LinearLayout remainingInfoLayout;
    private NextTurnTipView nextTurnTipView;
    private NightModeTextView exitSimText;
    private AMapNaviViewListener naviViewListener; //导航界面监听
    private NightModeTextView remainingTimeText;
    private NightModeImageView trafficLightImage;
    private RelativeLayout exitLayout;
    private NightModeTextView exitPortraitText;
    private NaviViewHandler handler;
    private ZoomButtonView externalZoomButton;
    private NightModeTextView cancelNaviText;

    //动画
    private ScaleAnimation showExitAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 0.0f,
            1, 0.0f);
    /**
     * All six animations scale only along X, from zero to full width or back, with pivot type 1
     * (Animation.RELATIVE_TO_SELF); the exit-panel pair pivots on the left edge (0.0) and the
     * info-panel pairs on the right edge (1.0). initAnimations gives each 300 ms.
     */
    private ScaleAnimation hideExitAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 0.0f,
            1, 0.0f);
    private ScaleAnimation showInfoAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 1.0f,
            1, 0.0f);
    private ScaleAnimation hideInfoAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 1.0f,
            1, 0.0f);
    private ScaleAnimation showSimInfoAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1,
            1.0f, 1, 0.0f);
    private ScaleAnimation hideSimInfoAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1,
            1.0f, 1, 0.0f);

    //用来重新适配的值
    private int viewHeight = 0;
    /**
     * Last measured size of naviView, both starting at 0; onLayoutChanged compares against them so
     * the full relayout runs only on a real size change, and the layout helpers use them for
     * widths and margins.
     */
    private int viewWidth = 0;

    /**
     * Lock-center fractions of the view width and height passed to setCustomizedLockCenter;
     * updateMapCenter recomputes them, and mapCenterX also shifts the drive-way and road-name
     * containers in landscape.
     */
    private double mapCenterX = 0.5;
    private double mapCenterY = 0.75;
    /**
     * Current view options; replaced whole by the constructor or setViewOptions when the argument
     * is non-null, and read by almost every update helper.
     */
    private AMapNaviViewOptions viewOptions2 = new AMapNaviViewOptions();
    /**
     * Sum of the parallel-road and elevated-road flags from the last notifyParallelRoad;
     * updateLogoMargins only tests it against 0.
     */
    private int parallelRoadFlag = 0;
    /**
     * Set on the main thread by showOrHideCrossImage; while true the helpers shrink the info
     * panels, move the lock center and hide the forbidden and road-switch views.
     */
    private boolean crossImageShown = false;
    /**
     * Interval-segment state from speedViewShowOrHideIntervalSegment; the offset is truncated to
     * int and added to the forbidden layout's top margin by updateForbiddenMargin.
     */
    private boolean intervalSegmentShown = false;
    private int intervalSegmentOffset = 0;
    /**
     * Cycled through 1, 2 and 3 by toggleEmulatorSpeed; 2 is the level that method pairs with
     * speed 80.
     */
    private int emulatorSpeedLevel = 2;
    /**
     * Tracks pause/resume in navi type 2 so the settings and continue buttons alternate; it starts
     * true, so the first press pauses.
     */
    private boolean naviRunning = true;
    /**
     * These three and cameraBubbleShown are the last values forwarded to the engine;
     * checkViewOptions2 pushes an option only when it differs, so with the true defaults an option
     * left at true is not forwarded.
     */
    private boolean screenAlwaysBright = true;
    private boolean trafficInfoUpdateEnabled = true;
    private boolean cameraInfoUpdateEnabled = true;
    private boolean cameraBubbleShown = true;
    /**
     * Valid restriction info from the last onNaviInfoUpdate, or null; updateForbiddenLayout shows
     * the forbidden layout only when it is non-null.
     */
    private AMapNotAvoidInfo notAvoidInfo;
    /**
     * Latest info from onInnerNaviInfoUpdate, kept so onUpdate can recompute the expected-arrival
     * text without a new engine update; null until the first update.
     */
    InnerNaviInfo innerNaviInfo = null;

    /**
     * A null options argument keeps the default AMapNaviViewOptions created at field
     * initialisation. Any Throwable is reported and swallowed, so a failure part-way leaves later
     * fields null.
     */
    public NaviViewPresenter(AMapNaviView host, AMapNaviViewOptions options) {
        try {
            if (options != null) {
                viewOptions2 = options;
            }
            // When the host's context is a NaviContextWrapper, its base context is used for
            // everything that follows: the activity lookup, the navigation instance and the
            // inflation.
            if (host.getContext() instanceof NaviContextWrapper) {
                context = ((NaviContextWrapper) host.getContext()).getBaseContext();
            } else {
                context = host.getContext();
            }

            activity = uryGAyrr.Qrop(context);
            aMapNavi = AMapNavi.getInstance(context);
            handler = new NaviViewHandler(this);

            //实例化内部的导航视图
            naviView = new ii(context);
            rootLayout = (RelativeLayout) ViewResources.inflate(context,
                    R.layout.amap_navi_api_navi_fragment, null);
            // Inserted at index 0 so the map view is the first child and is drawn beneath the
            // inflated controls.
            rootLayout.addView(naviView, 0);
            host.addView(rootLayout);

            aMap = naviView.getMap();

            // Order matters: findViews fills the fields that initListeners attaches click handlers
            // to.
            initAnimations();
            findViews();
            initListeners();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "init()");
        }
    }

    public final AMapNaviViewOptions getViewOptions() {
        return viewOptions2;
    }

    public final TrafficProgressBar getTrafficProgressBar() {
        return externalTrafficProgressBar;
    }

    public final DriveWayView getDriveWayView() {
        return externalDriveWayView;
    }

    /**
     * Called on layout passes; applyLayout reruns only when naviView's size differs from the
     * cached one, e.g. a rotation from 1080x1920 to 1920x1080, and repeated passes with the same
     * size do nothing.
     */
    public final void onLayoutChanged() {
        try {
            if (viewHeight != naviView.getHeight() || viewWidth != naviView.getWidth()) {
                viewHeight = naviView.getHeight();
                viewWidth = naviView.getWidth();
                applyLayout();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView",
                    "onLayout(boolean changed, int left, int top, int right,\n                            int bottom)");
        }
    }

    public final void setTrafficLine(boolean flag) {
        naviView.setTrafficLine(flag);
    }

    public final TrafficButtonView getTrafficButton() {
        return externalTrafficButton;
    }

    public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        naviView.setOnPolylineClickListener(listener);
    }

    /**
     * A null argument is ignored and the old options stay. The new options are stored before
     * checkViewOptions2 runs, because that method reads viewOptions2, and are then handed to
     * naviView.
     */
    public final void setViewOptions(AMapNaviViewOptions options) {
        if (options == null) {
            return;
        }
        viewOptions2 = options;
        checkViewOptions2();
        naviView.setViewOptions(options);
    }

    public final boolean isAutoChangeZoom() {
        return viewOptions2.isAutoChangeZoom();
    }

    /**
     * Show mode 2 is the one showOverview and the delayed handler message switch to.
     */
    public final boolean isOverviewMode() {
        return naviView.getMapShowMode() == 2;
    }

    public final void onSaveInstanceState2(Bundle bundle) {
        try {
            naviView.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView",
                    "onSaveInstanceState(android.os.Bundle paramBundle)");
        }
    }

    public final void setNaviMode(int mode) {
        naviView.setNaviMode(mode);
    }

    public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        naviView.setOnMarkerClickListener(listener);
    }

    /**
     * Null is ignored. The supplied view is kept for the getter and registered with naviView using
     * false, whereas findViews registers the built-in view using true; the other external-view
     * setters below follow the same pattern.
     */
    public final void setZoomInIntersectionView(ZoomInIntersectionView view) {
        if (view == null) {
            return;
        }
        externalZoomInIntersection = view;
        naviView.setZoomInIntersectionView(view, false);
    }

    /**
     * Removes the time callback and both engine listeners, then drops every pending handler
     * message, including a delayed overview switch, so none fires after teardown, and only then
     * releases the views and resources.
     */
    public final void onDestroy2() {
        try {
            uryGAyrr.uryGAyrr(activity);
            if (timeChangeReceiver != null) {
                timeChangeReceiver.removeOnTimeChangeCallBack(context, this);
            }
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.removeParallelRoadListener(this);

            handler.removeCallbacksAndMessages(null);

            rootLayout.removeAllViews();
            naviView.onDestroy();
            ViewResources.release();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "onDestroy()");
        }
    }

    public final ZoomInIntersectionView getZoomInIntersectionView() {
        return externalZoomInIntersection;
    }

    public final boolean isCrossImageShown() {
        return crossImageShown;
    }

    public final NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView;
    }

    public final int getLockTilt() {
        return naviView.getLockTilt();
    }

    public final void setLockZoom(int zoom) {
        naviView.setLockZoom(zoom);
    }

    public final AMap getAMap() {
        return aMap;
    }

    /**
     * Must follow construction: restores the inner view from the bundle, pushes the current
     * options into it, sets the navi-type dependent texts and registers for time-change callbacks,
     * which onDestroy2 later removes.
     */
    public final void onCreate2(Bundle bundle) {
        try {
            naviView.onCreate(bundle);
            naviView.setViewOptions(viewOptions2);
            updateNaviTexts();
            timeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();
            timeChangeReceiver.addOnTimeChangeCallBack(context, this);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "onCreate(Bundle bundle)");
        }
    }

    public final void setTrafficButtonView(TrafficButtonView view) {
        if (view == null) {
            return;
        }
        externalTrafficButton = view;
        naviView.setTrafficButtonView(view, false);
    }

    public final void setOverviewButtonView(OverviewButtonView view) {
        if (view == null) {
            return;
        }
        externalOverviewButton = view;
        naviView.setOverviewButtonView(view, false);
    }

    public final void updateMapShowMode(int mode) {
        naviView.updateMapShowMode(mode);
    }

    public final void setRouteMarkerVisible(boolean startVisible, boolean wayVisible, boolean endVisible,
                                            boolean footVisible, boolean cameraVisible) {
        naviView.setRouteMarkerVisible(startVisible, wayVisible, endVisible, footVisible, cameraVisible);
    }

    public final boolean isOrientationLandscape() {
        return naviView.isOrientationLandscape();
    }

    public final void zoomOut() {
        naviView.zoomOut();
    }

    public final void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        naviView.setOnMapLoadedListener(listener);
    }

    public final void setLockTilt(int tilt) {
        naviView.setLockTilt(tilt);
    }

    /**
     * Like the other lifecycle forwards, errors are reported through ErrorReporter3 and swallowed.
     */
    public final void onResume2() {
        try {
            naviView.onResume();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "onResume()");
        }
    }

    public final void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        naviView.setOnMapTouchListener(listener);
    }

    public final void setDriveWayView(DriveWayView view) {
        if (view == null) {
            return;
        }
        externalDriveWayView = view;
        naviView.setDriveWayView(view, false);
    }

    public final void setTrafficLightsVisible(boolean visible) {
        naviView.setTrafficLightsVisible(visible);
    }

    /**
     * Show mode 1 is also what the continue buttons select in onClick.
     */
    public final void switchToNormalMode() {
        naviView.updateMapShowMode(1);
    }

    public final void setDirectionView(DirectionView view) {
        if (view == null) {
            return;
        }

        externalDirectionView = view;
        naviView.setDirectionView(view, false);
    }

    public final int getNaviMode() {
        return naviView.getNaviMode();
    }

    /**
     * Null status is ignored and navi type 2 hides both switch buttons. Otherwise each flag drives
     * its own button: 0 hides it, 1 shows it selected, 2 shows it unselected, and other non-zero
     * values show it with its previous selection. Example: parallel 2 and elevated 0 give a sum of
     * 2, a visible unselected road switch and an INVISIBLE elevated switch, which unlike the GONE
     * road switch keeps its space.
     */
    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
        if (status == null) {
            return;
        }
        try {
            if (aMapNavi.getNaviType() == 2) {
                roadSwitchesImage.setVisibility(View.GONE);
                elevateSwitchesImage.setVisibility(View.INVISIBLE);
                return;
            }
            parallelRoadFlag = status.getmParallelRoadStatusFlag() + status.getmElevatedRoadStatusFlag();
            if (parallelRoadFlag == 0) {
                roadSwitchesImage.setVisibility(View.GONE);
                elevateSwitchesImage.setVisibility(View.INVISIBLE);
            } else {
                if (status.getmParallelRoadStatusFlag() != 0) {
                    roadSwitchesImage.setVisibility(View.VISIBLE);
                    if (status.getmParallelRoadStatusFlag() == 1) {
                        roadSwitchesImage.setSelected(true);
                    }
                    if (status.getmParallelRoadStatusFlag() == 2) {
                        roadSwitchesImage.setSelected(false);
                    }
                } else {
                    roadSwitchesImage.setVisibility(View.GONE);
                }
                if (status.getmElevatedRoadStatusFlag() != 0) {
                    elevateSwitchesImage.setVisibility(View.VISIBLE);
                    if (status.getmElevatedRoadStatusFlag() == 1) {
                        elevateSwitchesImage.setSelected(true);
                    }
                    if (status.getmElevatedRoadStatusFlag() == 2) {
                        elevateSwitchesImage.setSelected(false);
                    }
                } else {
                    elevateSwitchesImage.setVisibility(View.INVISIBLE);
                }
            }
            // Logo margins depend on parallelRoadFlag, so they are refreshed here; the navi-type-2
            // branch returns before this and leaves the flag at its previous value.
            updateLogoMargins();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        naviView.setOnCameraChangeListener(listener);
    }

    public final int getLockZoom() {
        return naviView.getLockZoom();
    }

    /**
     * Hides the continue caption and the expected-arrival block; requestRecalculate and
     * updateForbiddenLayout later consult naviView.isArrivedEnd.
     */
    @Override
    public final void onArriveDestination() {
        keepOnCaptionText.setVisibility(View.GONE);
        expectInfoLayout.setVisibility(View.GONE);
        naviView.onArrivedEnd();
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
        uryGAyrr.uryGAyrr(activity);
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        uryGAyrr.uryGAyrr(activity);
    }

    /**
     * Dispatches on the clicked view's id, with several ids sharing one action, e.g. the portrait,
     * landscape and sim exit buttons. Any Throwable is reported and swallowed.
     */
    @Override
    public final void onClick(View view) {
        try {
            if (R.id.navi_sdk_lbs_naviinfo_land_navi_continue == view.getId() ||
                    R.id.keep_on_navigation_caption_portrait == view.getId()) {
                naviView.updateMapShowMode(1);
            } else if (R.id.exit_navigation_portrait == view.getId() ||
                    R.id.exit_navigation_land == view.getId() ||
                    R.id.exit_navigation_sim == view.getId()) {
                // An installed listener can consume the back click by returning true; the exit
                // panel opens only when it returns false or when no listener is set.
                if (naviViewListener != null) {
                    if (!naviViewListener.onNaviBackClick()) {
                        showExitPanel();
                    }
                } else {
                    showExitPanel();
                }
            } else if (R.id.exit_navi_tv == view.getId()) {
                // Confirming exit stops navigation, closes the panel and only then notifies the
                // listener's onNaviCancel.
                FullLinkLog.logTagged("AMapNaviView", "action:stopNavi");
                aMapNavi.stopNavi();
                hideExitPanel();
                if (naviViewListener != null) {
                    naviViewListener.onNaviCancel();
                }
            } else if (R.id.cancel_navi_tv == view.getId()) {
                hideExitPanel();
            } else if (R.id.navigation_settings_portrait == view.getId() ||
                    R.id.navigation_settings_land == view.getId() ||
                    R.id.autonavi_continue_navi == view.getId()) {
                // In navi type 2 the settings buttons act as pause/resume: the label shows the
                // next action, 开始 (start) while paused and 暂停 (pause) while running, and
                // naviRunning flips. In other types the press is forwarded as onNaviSetting, and
                // nothing happens without a listener.
                if (aMapNavi.getNaviType() == 2) {
                    if (naviRunning) {
                        settingsLandText.setText("开始");
                        continueNaviText.setText("开始");
                        aMapNavi.pauseNavi();
                        naviRunning = false;
                    } else {
                        settingsLandText.setText("暂停");
                        continueNaviText.setText("暂停");
                        aMapNavi.resumeNavi();
                        naviRunning = true;
                    }
                } else if (naviViewListener != null) {
                    naviViewListener.onNaviSetting();
                }
            } else if (R.id.navigation_road_switches == view.getId()) {
                // Argument 1 is used by the road-switch button and 2 by the elevated-switch
                // button.
                aMapNavi.switchParallelRoad(1);
            } else if (R.id.navigation_elevate_switches == view.getId()) {
                aMapNavi.switchParallelRoad(2);
            } else if (R.id.navi_sdk_refresh == view.getId()) {
                // Manual refresh recalculates with the integer from
                // NaviLocationCache.getCachedInt, subject to the arrival check, route state and
                // throttle in requestRecalculate.
                requestRecalculate(NaviLocationCache.getCachedInt());
            } else if (R.id.autonavi_speed_mode == view.getId() ||
                    R.id.sim_speed == view.getId()) {
                toggleEmulatorSpeed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "onClick(View v)");
        }
    }

    /**
     * Null is ignored. The info is stored for onUpdate, then fed to the remaining-info line, both
     * info layouts, the next-turn tip (bitmap preferred, icon type otherwise) and the road name,
     * whose text must be set before updateRoadNameText reads it. Exceptions are printed only, so a
     * failure leaves the views partly updated.
     */
    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo type) {
        if (type == null) {
            return;
        }

        try {
            innerNaviInfo = type;
            updateRemainingInfo(type);
            landInfoLayout.updateNaviInfo(type);
            portraitInfoLayout.updateNaviInfo(type);
            if (nextTurnTipView != null) {
                if (type.getIconBitmap() != null) {
                    nextTurnTipView.setIconBitmap(type.getIconBitmap());
                } else {
                    nextTurnTipView.setIconType(type.getIconType());
                }
            }

            if (roadNameText != null) {
                roadNameText.setText(type.getCurrentRoadName());
                updateRoadNameText();
            }
            updateExpectTime(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location type 1 shows "--" instead of a speed; other types show the speed truncated toward
     * zero, e.g. 42.9 becomes "42". A null location throws and is swallowed by the catch.
     */
    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        try {
            if (1 == location.getLocationType()) {
                naviView.setSpeed("--");
            } else {
                naviView.setSpeed(String.valueOf((int) location.getSpeed()));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Map type 6 switches the night-mode aware controls to night styling and any other type back
     * to day; the null checks let this run even if findViews failed part-way.
     */
    @Override
    public final void onMapTypeChanged(int mapType) {
        boolean nightMode = mapType == 6;
        if (trafficButton != null) {
            trafficButton.processNightMode(nightMode);
        }
        if (settingsPortraitText != null) {
            settingsPortraitText.processNightMode(nightMode);
        }
        if (settingsLandText != null) {
            settingsLandText.processNightMode(nightMode);
        }
        if (exitPortraitText != null) {
            exitPortraitText.processNightMode(nightMode);
        }
        if (exitLandText != null) {
            exitLandText.processNightMode(nightMode);
        }
        if (remainingTimeText != null) {
            remainingTimeText.processNightMode(nightMode);
        }
        if (trafficLightCountText != null) {
            trafficLightCountText.processNightMode(nightMode);
        }
        if (trafficLightImage != null) {
            trafficLightImage.processNightMode(nightMode);
        }
        if (remainingDistanceText != null) {
            remainingDistanceText.processNightMode(nightMode);
        }
        if (remainingLabelText != null) {
            remainingLabelText.processNightMode(nightMode);
        }
        if (exitNaviText != null) {
            exitNaviText.processNightMode(nightMode);
        }
        if (cancelNaviText != null) {
            cancelNaviText.processNightMode(nightMode);
        }
        if (overviewButton != null) {
            overviewButton.processNightMode(nightMode);
        }
        if (zoomButtonView != null) {
            zoomButtonView.processNightMode(nightMode);
        }
        if (roadNameText != null) {
            roadNameText.processNightMode(nightMode);
            // The 15-unit horizontal padding first set in findViews is applied again right after
            // the style switch.
            roadNameText.setPadding(uryGAyrr.ktlfi5C(context, 15), roadNameText.getPaddingTop(),
                    uryGAyrr.ktlfi5C(context, 15), roadNameText.getPaddingBottom());
        }
        if (refreshImage != null) {
            refreshImage.processNightMode(nightMode);
        }
        if (navInfoLayout != null) {
            navInfoLayout.processNightMode(nightMode);
        }
        if (simNavInfoLayout != null) {
            simNavInfoLayout.processNightMode(nightMode);
        }
        if (alertLayout != null) {
            alertLayout.processNightMode(nightMode);
        }
        if (roadSwitchesImage != null) {
            roadSwitchesImage.processNightMode(nightMode);
        }
        if (elevateSwitchesImage != null) {
            elevateSwitchesImage.processNightMode(nightMode);
        }
        if (forbiddenLabel != null) {
            forbiddenLabel.processNightMode(nightMode);
        }
        if (continueNaviText != null) {
            continueNaviText.processNightMode(nightMode);
        }
        if (exitSimText != null) {
            exitSimText.processNightMode(nightMode);
        }
    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo info) {
        updateNotAvoidInfo(info);
    }

    @Override
    public final void onNaviMapMode(int mode) {
        // A navi-mode change affects mapCenterY in updateMapCenter (mode 0 uses 0.75), so the lock
        // center is recomputed.
        updateMapCenter();
    }

    @Override
    public final void onNaviViewLoaded() {
        // Once the inner view has loaded, the whole option set is applied, just as after
        // setViewOptions.
        checkViewOptions2();
    }

    /**
     * Show mode 3 shows the continue caption, zoom buttons, map scale control and, in navi type 1,
     * the refresh button, while the remaining-distance and expected-arrival blocks hide; any other
     * mode reverses that. The helpers called first read naviView.getMapShowMode() rather than the
     * showMode argument.
     */
    @Override
    public final void onNaviViewShowMode(int showMode) {
        updateOverviewChecked();
        updateTrafficButtonVisibility();
        updateRoadNameText();
        updateSpeedViewVisibility();
        updateOverviewVisibility();
        landInfoLayout.updateLandContinueLayout(showMode != 3, aMapNavi.getNaviType());
        keepOnCaptionText.setVisibility(showMode == 3 ? View.VISIBLE : View.GONE);
        remainingInfoLayout.setVisibility(showMode == 3 ? View.GONE : View.VISIBLE);
        zoomButtonView.setVisibility(showMode == 3 ? View.VISIBLE : View.GONE);
        refreshImage.setVisibility(showMode == 3 && aMapNavi.getNaviType() == 1 ? View.VISIBLE : View.GONE);
        expectInfoLayout.setVisibility(showMode == 3 ? View.GONE : View.VISIBLE);
        if (aMap != null) {
            aMap.getUiSettings().setScaleControlsEnabled(showMode == 3);
        }
    }

    /**
     * Both recalculation callbacks call uryGAyrr.XqIb only while RouteStateChecker reports state
     * 0, the same guard requestRecalculate uses.
     */
    @Override
    public final void onReCalculateRouteForTrafficJam() {
        if (RouteStateChecker.getInstance(activity).getRouteState() == 0) {
            uryGAyrr.XqIb(activity);
        }
    }

    @Override
    public final void onReCalculateRouteForYaw() {
        if (RouteStateChecker.getInstance(activity).getRouteState() == 0) {
            uryGAyrr.XqIb(activity);
        }
    }

    @Override
    public final void onStartNavi(int naviType) {
        naviView.onNaviStart();
        updateNaviTexts();
    }

    /**
     * Recomputes the expected-arrival text from the last stored inner info; before the first
     * onInnerNaviInfoUpdate it does nothing, because updateExpectTime returns on null.
     */
    @Override
    public final void onUpdate() {
        updateExpectTime(innerNaviInfo);
    }

    /**
     * The strength is mapped once through GpsStrength.of and given to both orientation layouts, so
     * the hidden one is already current after a rotation.
     */
    @Override
    public final void onUpdateGpsSignalStrength(int strength) {
        GpsStrength gpsStatus = GpsStrength.of(strength);
        landInfoLayout.updateGpsStatus(gpsStatus);
        portraitInfoLayout.updateGpsStatus(gpsStatus);
    }

    /**
     * With auto overview enabled, each path update removes any pending message 8 and posts a new
     * one 1000 ms out, so a burst of updates yields one switch to overview 1 s after the last;
     * NaviViewHandler maps message 8 to showOverview.
     */
    @Override
    public final void onUpdateNaviPath() {
        if (viewOptions2.isAutoDisplayOverview()) {
            handler.removeMessages(8);
            handler.sendEmptyMessageDelayed(8, 1000L);
        }
    }

    public final void zoomIn() {
        naviView.zoomIn();
    }

    public final void setTrafficProgressBar(TrafficProgressBar bar) {
        if (bar == null) {
            return;
        }
        externalTrafficProgressBar = bar;
        naviView.setTrafficProgressBar(bar, false);
    }

    /**
     * Null is ignored. The listener is added to naviView and kept for onClick; a second call
     * replaces the field, but the earlier listener is not removed from naviView here.
     */
    public final void setNaviViewListener(AMapNaviViewListener listener) {
        if (listener == null) {
            return;
        }
        naviView.addAMapNaviViewListener(listener);
        naviViewListener = listener;
    }

    public final void onPause2() {
        try {
            naviView.onPause();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "onPause()");
        }
    }

    public final void showOverview() {
        naviView.updateMapShowMode(2);
    }

    public final boolean isTrafficLine() {
        return naviView.isTrafficLine();
    }

    /**
     * Acts only when isShow changes, so a new offset with the same isShow is ignored. The margin
     * update is posted to the main-looper handler, and only while the forbidden layout is shown,
     * so a change made while it is hidden does not move it.
     */
    @Override
    public final void speedViewShowOrHideIntervalSegment(boolean isShow, float offset) {
        if (intervalSegmentShown != isShow) {
            intervalSegmentShown = isShow;
            intervalSegmentOffset = (int) offset;
            if (forbiddenLayout.isShown()) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            updateForbiddenMargin();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public final double getMapCenterX() {
        return mapCenterX;
    }

    /**
     * Posted to the main-looper handler, so the flag and the dependent layout changes happen
     * together on the main thread whatever thread the callback comes from. The GPS view shows only
     * outside navi type 2 and without a cross image.
     */
    @Override
    public final void showOrHideCrossImage(final boolean isShow) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    crossImageShown = isShow;
                    updateInfoLayouts();
                    landInfoLayout.setGPSViewVisible(2 != aMapNavi.getNaviType() && !crossImageShown);
                    portraitInfoLayout.setGPSViewVisible(2 != aMapNavi.getNaviType() && !crossImageShown);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final DirectionView getDirectionView() {
        return externalDirectionView;
    }

    @Override
    public final void onSuggestChangePath(long newPathId, long oldPathId, int saveTime, String reason) {
    }

    public final void setCarOverlayVisible(boolean visible) {
        naviView.setCarOverlayVisible(visible);
    }

    public final void setZoomButtonView(ZoomButtonView view) {
        if (view == null) {
            return;
        }
        externalZoomButton = view;
        naviView.setZoomButtonView(view, false);
    }

    public final double getMapCenterY() {
        return mapCenterY;
    }

    /**
     * Unlike the other setters, the tip view is only stored, not registered with naviView;
     * onInnerNaviInfoUpdate is what feeds it.
     */
    public final void setNextTurnTipView(NextTurnTipView view) {
        if (view == null) {
            return;
        }
        nextTurnTipView = view;
    }

    @Override
    public final void hideCross() {
    }

    @Override
    public final void hideLaneInfo() {
    }

    @Override
    public final void hideModeCross() {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] infos) {
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onStopNavi() {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo info) {
    }

    @Override
    public final void showModeCross(AMapModelCross cross) {
    }

    @Override
    public final void onEndEmulatorNavi() {
    }

    @Override
    public final void onNaviSetting() {
    }

    @Override
    public final void onNaviCancel() {
    }

    @Override
    public final void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public final void onGpsSignalWeak(boolean weak) {
    }

    @Override
    public final void showCross(AMapNaviCross cross) {
    }

    @Override
    public final boolean onNaviBackClick() {
        return false;
    }

    @Override
    public final void onPlayRing(int type) {
    }

    @Override
    public final void onCalculateRouteFailure(int errorCode) {
    }

    @Override
    public final void onNaviTurnClick() {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera, AMapNaviCameraInfo endCamera, int status) {
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo info) {
    }

    @Override
    public final void onLockMap(boolean locked) {
    }

    @Override
    public final void updateBackupPath(NaviPath[] paths) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] infos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] infos) {
    }

    @Override
    public final void onArrivedWayPoint(int index) {
    }

    @Override
    public final void onGetNavigationText(int type, String text) {
    }

    @Override
    public final void notifyParallelRoad(int type) {
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    public final void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public final void onScanViewButtonClick() {
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    @Override
    public final void onGetNavigationText(String text) {
    }

    @Override
    public final void onSelectRouteId(int routeId) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override
    public final void onNextRoadClick() {
    }

    /**
     * Runs on the main looper and holds the presenter only weakly, so queued messages do not keep
     * it alive; a message arriving after collection is dropped. Only what == 8 has an action.
     */
    static final class NaviViewHandler extends Handler {
        private WeakReference<NaviViewPresenter> viewRef;

        NaviViewHandler(NaviViewPresenter view) {
            //声明在主线程运行
            super(Looper.getMainLooper());
            this.viewRef = new WeakReference<NaviViewPresenter>(view);
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                NaviViewPresenter presenter = this.viewRef.get();
                if (presenter == null) {
                    return;
                }
                if (msg.what == 8) {
                    presenter.showOverview();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorReporter3.report(e, "AMapNaviView",
                        "NaviViewHandler.handleMessage(android.os.Message msg) ");
            }

        }
    }

    /**
     * exitLayout must be GONE before updateNaviPanelVisibility, which checks exitLayout.isShown()
     * to decide whether the info panels come back; they then scale in from their right edge.
     */
    private void hideExitPanel() {
        exitLayout.setVisibility(View.GONE);
        exitLayout.startAnimation(hideExitAnimation);
        updateNaviPanelVisibility();
        navInfoLayout.startAnimation(showInfoAnimation);
        simNavInfoLayout.startAnimation(showSimInfoAnimation);
    }

    /**
     * Only when naviView is an ik does it lay out its speed view with the cross state and size.
     * The speedText top margin is then set by orientation, 30 units in landscape and 5 in
     * portrait, through uryGAyrr.ktlfi5C.
     */
    private void updateSpeedLayout() {
        if (naviView instanceof ik) {
            naviView.layoutSpeed(crossImageShown, naviView.isOrientationLandscape(), viewWidth,
                    viewHeight);
        }
        RelativeLayout.LayoutParams speedLayout = (RelativeLayout.LayoutParams) speedText.getLayoutParams();
        if (naviView.isOrientationLandscape()) {
            speedLayout.topMargin = uryGAyrr.ktlfi5C(context, 30);
        } else {
            speedLayout.topMargin = uryGAyrr.ktlfi5C(context, 5);
        }
        speedText.setLayoutParams(speedLayout);
    }

    /**
     * A rect from the route overlay options wins. Otherwise landscape pads the left by 180 plus 68
     * units and portrait the top by 114 plus 68; the 180 and 114 equal the non-cross width of the
     * landscape info layout and height of the portrait one in updateInfoLayouts.
     */
    private void updateMapPadding() {
        RouteOverlayOptions options = viewOptions2.getRouteOverlayOptions();
        Rect padding;
        if ((options == null || options.getRect() == null)) {
            if (naviView.isOrientationLandscape()) {
                padding = new Rect(uryGAyrr.ktlfi5C(context, 180) + uryGAyrr.ktlfi5C(context, 68), uryGAyrr.ktlfi5C(context, 58),
                        uryGAyrr.ktlfi5C(context, 40),
                        uryGAyrr.ktlfi5C(context, 65));
            } else {
                padding = new Rect(uryGAyrr.ktlfi5C(context, 65), uryGAyrr.ktlfi5C(context, 114) + uryGAyrr.ktlfi5C(context, 68),
                        uryGAyrr.ktlfi5C(context, 65), uryGAyrr.ktlfi5C(context, 120));
            }
        } else {
            padding = options.getRect();
        }
        naviView.setMapViewPadding(padding, viewWidth, viewHeight);
    }

    /**
     * Returns the first via-point entry, or null when info is null or has no via points.
     */
    private static AMapNaviToViaInfo getFirstViaInfo(NaviInfo info) {
        return info != null && info.getToViaInfo() != null && info.getToViaInfo().length > 0 ? info.getToViaInfo()[0] : null;
    }

    /**
     * 更新车道线容器位置
     */
    private void updateDriveWayContainer() {
        boolean landscape = naviView.isOrientationLandscape();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) driveWayContainer.getLayoutParams();
        if (landscape) {
            params.topMargin = uryGAyrr.ktlfi5C(context, 20);
            // Shifts the container right by viewWidth*(2*mapCenterX-1). Example: width 2000 with
            // mapCenterX 0.65 gives 600; with a cross image, 0.75 gives 1000, half the width.
            params.leftMargin = (int) ((double) viewWidth * (mapCenterX * (double) 2 - (double) 1));
        } else {
            if (crossImageShown) {
                // Integer division runs first: a height of 1925 gives 1925/10*4 = 768, so the
                // container sits about 40% down the view, adjusted by the two converted constants.
                params.topMargin = uryGAyrr.ktlfi5C(context, 46) + viewHeight / 10 * 4 -
                        uryGAyrr.ktlfi5C(context, 51);
            } else {
                params.topMargin = uryGAyrr.ktlfi5C(context, 140);
            }

            params.leftMargin = 0;
        }

        driveWayContainer.setLayoutParams(params);
    }

    /**
     * Visible only outside show mode 3, with no cross image, before arrival and with restriction
     * info set by updateNotAvoidInfo.
     */
    private void updateForbiddenLayout() {
        if (naviView.getMapShowMode() != 3 && !crossImageShown &&
                !naviView.isArrivedEnd() && notAvoidInfo != null) {
            forbiddenLayout.setVisibility(View.VISIBLE);
        } else {
            forbiddenLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 鹰眼选中检测
     */
    private void updateOverviewChecked() {
        // Both the built-in and the external overview button are checked exactly while show mode
        // is 2.
        try {
            boolean checked;
            if (2 == naviView.getMapShowMode()) {
                checked = true;
            } else {
                checked = false;
            }

            if (overviewButton != null) {
                overviewButton.setChecked(checked);
            }

            if (externalOverviewButton != null) {
                externalOverviewButton.setChecked(checked);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新LOGO的margin
     */
    private void updateLogoMargins() {
        // Cases in priority order: layout hidden, cross image (landscape puts the logo just past
        // the half-width info layout), landscape, portrait. In the last two a non-zero
        // parallelRoadFlag moves the logo further right, 192 to 252 or 5 to 65 units. Margins
        // apply only if aMap exists.
        int bottomMargin;
        int leftMargin;
        if (!viewOptions2.isLayoutVisible()) {
            bottomMargin = uryGAyrr.ktlfi5C(context, 12);
            leftMargin = uryGAyrr.ktlfi5C(context, 5);
        } else if (crossImageShown) {
            if (naviView.isOrientationLandscape()) {
                bottomMargin = uryGAyrr.ktlfi5C(context, 12);
                leftMargin = viewWidth / 2 + uryGAyrr.ktlfi5C(context, 12);
            } else {
                bottomMargin = uryGAyrr.ktlfi5C(context, 10);
                leftMargin = uryGAyrr.ktlfi5C(context, 5);
            }
        } else if (naviView.isOrientationLandscape()) {
            if (parallelRoadFlag == 0) {
                leftMargin = uryGAyrr.ktlfi5C(context, 192);
            } else {
                leftMargin = uryGAyrr.ktlfi5C(context, 252);
            }
            bottomMargin = uryGAyrr.ktlfi5C(context, 72);
        } else {
            if (parallelRoadFlag == 0) {
                leftMargin = uryGAyrr.ktlfi5C(context, 5);
            } else {
                leftMargin = uryGAyrr.ktlfi5C(context, 65);
            }
            bottomMargin = uryGAyrr.ktlfi5C(context, 70);
        }

        if (aMap != null) {
            aMap.getUiSettings().setLogoBottomMargin(bottomMargin);
            aMap.getUiSettings().setLogoLeftMargin(leftMargin);
        }
    }

    /**
     * 设定全览按钮的显示状态
     */
    private void updateOverviewVisibility() {
        // Shown only with the layout visible, the route-list button enabled and a show mode other
        // than 3; the external overview button is not touched here.
        if (overviewButton != null) {
            overviewButton.setVisibility(viewOptions2.isLayoutVisible() &&
                    viewOptions2.isRouteListButtonShow() &&
                    naviView.getMapShowMode() != 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新TMC视图
     */
    private void updateTmcLayout() {
        naviView.layoutTMC(naviView.isOrientationLandscape(), viewWidth, viewHeight);
    }

    /**
     * 更新车速相关视图
     */
    private void updateSpeedViewVisibility() {
        // The speed view is visible only with engine type 0, navi type 1 and a show mode other
        // than 3.
        boolean speedVisible = aMapNavi.getEngineType() == 0;
        speedVisible = speedVisible && aMapNavi.getNaviType() == 1;
        speedVisible = speedVisible && naviView.getMapShowMode() != 3;
        naviView.setSpeedViewVisibility(speedVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after a size change. The cached lock center is pushed first so the new size uses it at
     * once; updateInfoLayouts then recomputes it through updateMapCenter. Landscape gets a small
     * bottom padding on the zoom/preview column, portrait a resource dimension.
     */
    private void applyLayout() {
        naviView.setCustomizedLockCenter(mapCenterX, mapCenterY);
        int bottomPadding = naviView.isOrientationLandscape() ? uryGAyrr.ktlfi5C(context, 3) : (int) ViewResources.getResources(context).getDimension(com.kwad.sdk.R.drawable.abc_list_selector_holo_dark);
        zoomPreviewLayout.setPadding(zoomPreviewLayout.getPaddingLeft(), zoomPreviewLayout.getPaddingTop(),
                zoomPreviewLayout.getPaddingRight(), bottomPadding);
        updateInfoLayouts();
        updateMapPadding();
        updateInfoVisibility();
        updateTmcLayout();
        updateIntersectionLayout();
        updateLogoMargins();
    }

    /**
     * Applies the whole option set. The four engine-side flags are forwarded only when they differ
     * from the cached copies, the camera bubble only when route overlay options exist; then
     * visibility, button bitmaps and the layout helpers rerun. A Throwable is reported and stops
     * the remaining steps.
     */
    private void checkViewOptions2() {
        try {
            if (cameraBubbleShown != viewOptions2.isCameraBubbleShow() && viewOptions2.getRouteOverlayOptions() != null) {
                cameraBubbleShown = viewOptions2.isCameraBubbleShow();
                viewOptions2.getRouteOverlayOptions().setOnRouteCameShow(cameraBubbleShown);
            }
            if (screenAlwaysBright != viewOptions2.isScreenAlwaysBright()) {
                screenAlwaysBright = viewOptions2.isScreenAlwaysBright();
                aMapNavi.getNaviSetting().setScreenAlwaysBright(screenAlwaysBright);
            }
            if (trafficInfoUpdateEnabled != viewOptions2.isTrafficInfoUpdateEnabled()) {
                trafficInfoUpdateEnabled = viewOptions2.isTrafficInfoUpdateEnabled();
                aMapNavi.setTrafficInfoUpdateEnabled(trafficInfoUpdateEnabled);
            }
            if (cameraInfoUpdateEnabled != viewOptions2.isCameraInfoUpdateEnabled()) {
                cameraInfoUpdateEnabled = viewOptions2.isCameraInfoUpdateEnabled();
                aMapNavi.setCameraInfoUpdateEnabled(cameraInfoUpdateEnabled);
            }

            boolean settingMenuEnabled = viewOptions2.isSettingMenuEnabled();
            footerLineEndImage.setVisibility(settingMenuEnabled ? View.VISIBLE : View.GONE);
            settingsPortraitText.setVisibility(settingMenuEnabled ? View.VISIBLE : View.GONE);
            // The landscape settings button also stays visible in navi type 2, where onClick uses
            // it as pause/resume.
            settingsLandText.setVisibility(settingMenuEnabled || aMapNavi.getNaviType() == 2 ? View.VISIBLE : View.GONE);

            if (overviewButton != null) {
                overviewButton.reDrawBackground(viewOptions2.getDefaultOverBitmap(),
                        viewOptions2.getPressedOverBitmap());
            }

            if (trafficButton != null) {
                trafficButton.reDrawBackground(viewOptions2.getDefaultTrafficBitmap(),
                        viewOptions2.getPressedTrafficBitmap());
            }

            boolean layoutVisible = viewOptions2.isLayoutVisible();
            // Hiding the layout removes the zoom/preview column and the middle layout;
            // updateInfoVisibility and updateNaviPanelVisibility below hide the info panels too.
            zoomPreviewLayout.setVisibility(layoutVisible ? View.VISIBLE : View.GONE);
            middleLayout.setVisibility(layoutVisible ? View.VISIBLE : View.GONE);
            updateIntersectionLayout();
            updateOverviewVisibility();
            updateTrafficButtonVisibility();
            updateRoadSwitchesVisibility();
            updateNaviPanelVisibility();
            updateInfoVisibility();
            updateRoadNameText();
            updateLogoMargins();
            setTrafficLine(viewOptions2.isTrafficLine());
            updateMapCenter();
            updateSecondRoadInfo();
            updateMapPadding();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "checkViewOptions()");
        }
    }

    /**
     * Skipped entirely while the layout is hidden, so the intersection view keeps its last layout.
     */
    private void updateIntersectionLayout() {
        if (!viewOptions2.isLayoutVisible()) {
            return;
        }
        naviView.layoutIntersectionView(naviView.isOrientationLandscape(), viewWidth, viewHeight);
    }

    /**
     * Landscape uses the same right shift as the drive-way container so both follow the lock
     * center; portrait lifts the name 64 units without a cross image and 10 with one.
     */
    private void updateRoadNameLayout() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) roadNameContainer.getLayoutParams();
        if (naviView.isOrientationLandscape()) {
            params.leftMargin = (int) ((double) viewWidth * (mapCenterX * (double) 2 - (double) 1));
            params.bottomMargin = uryGAyrr.ktlfi5C(context, 10);
        } else {
            if (crossImageShown) {
                params.bottomMargin = uryGAyrr.ktlfi5C(context, 10);
            } else {
                params.bottomMargin = uryGAyrr.ktlfi5C(context, 64);
            }

            params.leftMargin = 0;
        }
        roadNameContainer.setLayoutParams(params);
    }

    /**
     * After arrival only a toast saying 已到达目的地 (destination reached) appears. With route state 0,
     * a request within 6000 ms of the last accepted one shows 当前为最优路线 (current route is best)
     * instead. Example: accepted at 10000 ms, a click at 14000 gives 4000, so the toast; a click
     * at 16500 recalculates. Any other route state does nothing.
     */
    private void requestRecalculate(int strategy) {
        if (naviView.isArrivedEnd()) {
            ToastHelper.show(context, "已到达目的地");
        } else if (RouteStateChecker.getInstance(activity).getRouteState() == 0) {
            if (System.currentTimeMillis() - lastRecalcTime > 6000L) {
                uryGAyrr.XqIb(activity);
                aMapNavi.reCalculateRoute(strategy);
                // The time is stamped only on acceptance, so rejected clicks do not extend the
                // 6-second window.
                lastRecalcTime = System.currentTimeMillis();
            } else {
                ToastHelper.show(context, "当前为最优路线");
            }
        }

    }

    /**
     * Resizes the current orientation's info layout for the cross-image state. Landscape: half the
     * view width and 74 units tall with a cross image, otherwise 180 wide and height -1
     * (MATCH_PARENT). Portrait: 40 tall with, 114 without. updateMapCenter must run before
     * updateDriveWayContainer and updateRoadNameLayout, which read mapCenterX.
     */
    private void updateInfoLayouts() {
        landInfoLayout.expandNaviInfo(!crossImageShown);
        portraitInfoLayout.expandNaviInfo(!crossImageShown);
        RelativeLayout.LayoutParams params;
        if (naviView.isOrientationLandscape()) {
            params = (RelativeLayout.LayoutParams) landInfoLayout.getLayoutParams();
            if (crossImageShown) {
                params.width = viewWidth / 2;
                params.height = uryGAyrr.ktlfi5C(context, 74);
            } else {
                params.width = uryGAyrr.ktlfi5C(context, 180);
                params.height = -1;
            }
            landInfoLayout.setLayoutParams(params);
        } else {
            params = (RelativeLayout.LayoutParams) portraitInfoLayout.getLayoutParams();
            if (crossImageShown) {
                params.height = uryGAyrr.ktlfi5C(context, 40);
            } else {
                params.height = uryGAyrr.ktlfi5C(context, 114);
            }
            portraitInfoLayout.setLayoutParams(params);
        }

        updateMapCenter();
        updateDriveWayContainer();
        updateRoadNameLayout();
        updateSpeedLayout();
        updateNaviPanelVisibility();
        updateForbiddenLayout();
        updateOverviewVisibility();
        updateRoadSwitchesVisibility();
        updateLogoMargins();
    }

    /**
     * Sets the navi-type dependent controls; called from onCreate2 and onStartNavi. Type 2 labels
     * the landscape settings button 暂停 (pause) and hides the GPS views, and in show mode 3 type 1
     * shows the refresh button.
     */
    private void updateNaviTexts() {
        int naviType = aMapNavi.getNaviType();
        refreshImage.setVisibility(naviView.getMapShowMode() == 3 &&
                naviType == 1 ? View.VISIBLE : View.GONE);
        settingsLandText.setText(naviType == 2 ? "暂停" : "设置");
        settingsLandText.setVisibility(viewOptions2.isSettingMenuEnabled() ||
                naviType == 2 ? View.VISIBLE : View.GONE);
        landInfoLayout.updateEmulatorInfo(emulatorSpeedLevel);
        landInfoLayout.updateLandContinueLayout(naviView.getMapShowMode() != 3, naviType);
        landInfoLayout.setGPSViewVisible(naviType != 2);
        portraitInfoLayout.setGPSViewVisible(naviType != 2);
        expectInfoLayout.setVisibility(View.VISIBLE);
        updateNaviPanelVisibility();
        updateSpeedViewVisibility();
    }

    /**
     * Registers this object with naviView, the engine and the parallel-road source, then as click
     * listener on the controls whose ids onClick dispatches on. onDestroy2 removes the engine and
     * parallel-road registrations.
     */
    private void initListeners() {
        try {
            naviView.addAMapNaviViewListener(this);
            naviView.setNaviViewChangeListener(this);
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.addParallelRoadListener(this);
            exitPortraitText.setOnClickListener(this);
            exitLandText.setOnClickListener(this);
            exitNaviText.setOnClickListener(this);
            cancelNaviText.setOnClickListener(this);
            keepOnCaptionText.setOnClickListener(this);
            settingsPortraitText.setOnClickListener(this);
            settingsLandText.setOnClickListener(this);
            roadSwitchesImage.setOnClickListener(this);
            elevateSwitchesImage.setOnClickListener(this);
            refreshImage.setOnClickListener(this);
            exitSimText.setOnClickListener(this);
            continueNaviText.setOnClickListener(this);
            speedModeText.setOnClickListener(this);
            landInfoLayout.getContinueButton().setOnClickListener(this);
            landInfoLayout.getSimSpeedButton().setOnClickListener(this);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "initListener()");
        }
    }

    /**
     * 底部信息栏切换
     */
    private void updateInfoVisibility() {
        // With the layout on, exactly one of the two info layouts is visible, chosen by
        // orientation.
        boolean landscape = naviView.isOrientationLandscape();
        landInfoLayout.setVisibility(viewOptions2.isLayoutVisible() && landscape ? View.VISIBLE : View.GONE);
        portraitInfoLayout.setVisibility(viewOptions2.isLayoutVisible() && !landscape ? View.VISIBLE : View.GONE);
    }

    /**
     * 导航面板的状态切换
     */
    private void updateNaviPanelVisibility() {
        // In portrait without a cross image, the normal info panel shows outside navi type 2 and
        // the sim panel in type 2, each hidden while the exit panel is open; landscape shows only
        // the footer container. Layout off or a cross image hides all three.
        if (viewOptions2.isLayoutVisible() && !crossImageShown) {
            boolean landscape = naviView.isOrientationLandscape();
            navInfoLayout.setVisibility((landscape ||
                    exitLayout.isShown() ||
                    aMapNavi.getNaviType() == 2) ? View.GONE : View.VISIBLE);
            simNavInfoLayout.setVisibility((landscape ||
                    exitLayout.isShown() ||
                    aMapNavi.getNaviType() != 2) ? View.GONE : View.VISIBLE);
            footerLandContainer.setVisibility(landscape ?
                    View.VISIBLE : View.GONE);
        } else {
            navInfoLayout.setVisibility(View.GONE);
            simNavInfoLayout.setVisibility(View.GONE);
            footerLandContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 二段式动作设置
     */
    private void updateSecondRoadInfo() {
        // The second-action option goes both to the core manager and to the portrait layout.
        AMapNaviCoreManager.setOpenNextRoadInfo(viewOptions2.isSecondActionVisible());
        if (portraitInfoLayout != null) {
            portraitInfoLayout.setSecondActionVisible(viewOptions2.isSecondActionVisible());
        }
    }

    /**
     * 设定路况按钮的显示状态
     */
    private void updateTrafficButtonVisibility() {
        // The built-in traffic button shows only in show mode 3 with the traffic layer enabled.
        if (trafficButton != null) {
            trafficButton.setVisibility((viewOptions2.isTrafficLayerEnabled() &&
                    3 == naviView.getMapShowMode()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 主辅路切换按钮容器的显示状态
     */
    private void updateRoadSwitchesVisibility() {
        if (roadSwitchesContainer != null) {
            roadSwitchesContainer.setVisibility(viewOptions2.isLayoutVisible() &&
                    !crossImageShown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 从xml文件中获取控件
     */
    private void findViews() {
        // Looks up the built-in controls in the inflated layout, seeds both info layouts with the
        // current GPS strength, and registers the built-in views with naviView using true. A
        // missing id or wrong cast throws, is reported, and leaves the later fields null.
        try {
            zoomInIntersectionView = rootLayout.findViewById(R.id.navi_sdk_enlarge_road_layout);
            naviDirectionView = rootLayout.findViewById(R.id.navi_sdk_directionView);
            driveWayContainer = rootLayout.findViewById(R.id.drive_way_container);
            driveWayView = rootLayout.findViewById(R.id.navi_sdk_drive_way);
            landInfoLayout = rootLayout.findViewById(R.id.navi_sdk_info_expand_land);
            portraitInfoLayout = rootLayout.findViewById(R.id.navi_sdk_info_expand_port);
            GpsStrength gpsStatus = GpsStrength.of(AMapNaviCoreManager.getCurrentGpsStrength());
            landInfoLayout.updateGpsStatus(gpsStatus);
            portraitInfoLayout.updateGpsStatus(gpsStatus);
            speedText = rootLayout.findViewById(R.id.navi_sdk_navi_speed);
            navInfoLayout = rootLayout.findViewById(R.id.navigation_info_layout);
            simNavInfoLayout = rootLayout.findViewById(R.id.navigation_info_layout_sim);
            footerLandContainer = rootLayout.findViewById(R.id.navigation_footer_land_container);
            keepOnCaptionText = rootLayout.findViewById(R.id.keep_on_navigation_caption_portrait);
            expectInfoLayout = rootLayout.findViewById(R.id.expect_info_portrait);
            exitPortraitText = rootLayout.findViewById(R.id.exit_navigation_portrait);
            exitLandText = rootLayout.findViewById(R.id.exit_navigation_land);
            exitLayout = rootLayout.findViewById(R.id.exit_layout);
            alertLayout = rootLayout.findViewById(R.id.navi_alert_layout);
            exitNaviText = rootLayout.findViewById(R.id.exit_navi_tv);
            cancelNaviText = rootLayout.findViewById(R.id.cancel_navi_tv);
            footerLineEndImage = rootLayout.findViewById(R.id.navi_footer_line_end);
            settingsPortraitText = rootLayout.findViewById(R.id.navigation_settings_portrait);
            settingsLandText = rootLayout.findViewById(R.id.navigation_settings_land);
            remainingInfoLayout = rootLayout.findViewById(R.id.remaining_info_portrait);
            remainingDistanceText = rootLayout.findViewById(R.id.remaining_distance_portrait);
            expectDateText = rootLayout.findViewById(R.id.expect_date_portrait);
            remainingTimeText = rootLayout.findViewById(R.id.remaining_time_portrait);
            trafficLightCountText = rootLayout.findViewById(R.id.traffic_light_count_portrait);
            trafficLightImage = rootLayout.findViewById(R.id.traffic_light);
            roadSwitchesContainer = rootLayout.findViewById(R.id.navigation_road_switches_container);
            roadSwitchesImage = rootLayout.findViewById(R.id.navigation_road_switches);
            elevateSwitchesImage = rootLayout.findViewById(R.id.navigation_elevate_switches);
            trafficButton = rootLayout.findViewById(R.id.navi_sdk_lbs_navi_route_tmc);
            zoomPreviewLayout = rootLayout.findViewById(R.id.navi_sdk_autonavi_zoom_and_preview_view);
            zoomButtonView = rootLayout.findViewById(R.id.navi_sdk_zoom_button_view);
            overviewButton = rootLayout.findViewById(R.id.navi_sdk_autonavi_btn_preview);
            trafficProgressBar = rootLayout.findViewById(R.id.navi_traffic_bar);
            roadNameContainer = rootLayout.findViewById(R.id.road_name_container);
            roadNameText = rootLayout.findViewById(R.id.navi_road_name);
            middleLayout = rootLayout.findViewById(R.id.navi_sdk_lbs_navi_middle_layout);
            refreshImage = rootLayout.findViewById(R.id.navi_sdk_refresh);
            forbiddenLayout = rootLayout.findViewById(R.id.navi_sdk_forbidden);
            forbiddenText = rootLayout.findViewById(R.id.navi_sdk_text_forbidden);
            forbiddenLabel = rootLayout.findViewById(R.id.navi_sdk_text_forbidden_label);
            exitSimText = rootLayout.findViewById(R.id.exit_navigation_sim);
            continueNaviText = rootLayout.findViewById(R.id.autonavi_continue_navi);
            speedModeText = rootLayout.findViewById(R.id.autonavi_speed_mode);
            roadNameText.setPadding(uryGAyrr.ktlfi5C(context, 15), roadNameText.getPaddingTop(),
                    uryGAyrr.ktlfi5C(context, 15), roadNameText.getPaddingBottom());
            naviView.setZoomInIntersectionView(zoomInIntersectionView, true);
            naviView.setDirectionView(naviDirectionView, true);
            naviView.setDriveWayView(driveWayView, true);
            naviView.setTrafficButtonView(trafficButton, true);
            naviView.setOverviewButtonView(overviewButton, true);
            naviView.setZoomButtonView(zoomButtonView, true);
            naviView.setTrafficProgressBar(trafficProgressBar, true);
            naviView.setNaviSpeedView(speedText);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter3.report(e, "AMapNaviView", "findView()");
        }
    }

    /**
     * 更新道路名的显示
     */
    private void updateRoadNameText() {
        // Hidden when the layout is off, the text is empty or 无名道路 (unnamed road), or show mode is
        // 3; depends on the text set beforehand by onInnerNaviInfoUpdate.
        if (viewOptions2.isLayoutVisible() && !TextUtils.isEmpty(roadNameText.getText().toString()) &&
                !"无名道路".equals(roadNameText.getText().toString()) &&
                naviView.getMapShowMode() != 3) {
            roadNameText.setVisibility(View.VISIBLE);
        } else {
            roadNameText.setVisibility(View.GONE);
        }
    }

    /**
     * With ETA show mode 1 and a via point, the first via point's time, distance and light count
     * are shown; otherwise the whole route's. Font sizes then shrink with text length.
     */
    private void updateRemainingInfo(final NaviInfo info) {
        try {
            int remainTime;
            int trafficlightNum;
            int planStr;
            AMapNaviToViaInfo curToViaInfo = getFirstViaInfo(info);
            if (AMapNavi.getInstance(this.context).getNaviSetting().getEtaShowMode() == 1 && curToViaInfo != null) {
                remainTime = curToViaInfo.getTime();
                planStr = curToViaInfo.getDistance();
                trafficlightNum = curToViaInfo.getTrafficlightNum();
            } else {
                remainTime = info.getPathRetainTime();
                planStr = info.getPathRetainDistance();
                trafficlightNum = info.getRouteRemainLightCount();
            }
            String timeString = uryGAyrr.JwfAnvH(remainTime);
            // The length sum sets the shrink: 15 or more gives 4, 14 gives 2, 13 or less gives 0.
            // Example: distance 123456 (6 digits) and a 9-character time string sum to 15, so
            // sizes drop from 23/15 to 19/11.
            int dp = String.valueOf(planStr).length() + timeString.length();
            int reduceTextSize = 0;
            if (dp >= 15) {
                reduceTextSize = 4;
            } else if (dp > 13) {
                reduceTextSize = 2;
            }

            if (remainingLabelText != null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append("剩余");
                // The span covers the two characters of 剩余 (remaining).
                ssb.setSpan(new AbsoluteSizeSpan(15 - reduceTextSize, true), 0, 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                remainingLabelText.setTextSize(15 - reduceTextSize);
                remainingLabelText.setText(ssb);
            }

            if (remainingDistanceText != null) {
                SpannableStringBuilder ssb = uryGAyrr.Ecy0Whn(planStr, 23 - reduceTextSize,
                        15 - reduceTextSize);
                remainingDistanceText.setText(ssb);
            }

            if (remainingTimeText != null) {
                SpannableStringBuilder ssb = uryGAyrr.WJI(timeString, 23 - reduceTextSize, 15 - reduceTextSize);
                remainingTimeText.setText(ssb);
            }

            if (trafficLightCountText != null) {
                // The light count shows only when positive and the chosen distance value is below
                // 100000; its icon edge is 23 minus the shrink minus 4 before conversion, e.g. 19
                // with no shrink.
                if (trafficlightNum > 0 && planStr < 100000) {
                    trafficLightCountText.setVisibility(View.VISIBLE);
                    trafficLightImage.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lightParams = trafficLightImage.getLayoutParams();
                    lightParams.width = lightParams.height = uryGAyrr.ktlfi5C(this.context, 23 - reduceTextSize - 4);
                    trafficLightImage.setLayoutParams(lightParams);
                    trafficLightCountText.setText(uryGAyrr.EZSJbu9Ij(String.valueOf(trafficlightNum), (23 - reduceTextSize), "", 0));
                } else {
                    trafficLightCountText.setVisibility(View.GONE);
                    trafficLightImage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示退出页面
     */
    private void showExitPanel() {
        exitLayout.setVisibility(View.VISIBLE);
        exitLayout.startAnimation(showExitAnimation);
        updateNaviPanelVisibility();
        navInfoLayout.startAnimation(hideInfoAnimation);
        simNavInfoLayout.startAnimation(hideSimInfoAnimation);
    }

    /**
     * Synchronized on the presenter, so calls from onInnerNaviInfoUpdate and onUpdate do not
     * interleave. Returns on null and hides the text in via-point ETA mode or show mode 3;
     * otherwise joins three pieces derived from the remaining time and the device's 24-hour
     * setting, skipping the middle one when it is null.
     */
    private synchronized void updateExpectTime(InnerNaviInfo info) {
        if (info == null) {
            return;
        }
        try {
            AMapNaviToViaInfo viaInfo = getFirstViaInfo(info);
            if (AMapNavi.getInstance(context).getNaviSetting().getEtaShowMode() == 1 && viaInfo != null) {
                expectDateText.setVisibility(View.GONE);
                return;
            }
            if (naviView.getMapShowMode() == 3) {
                expectDateText.setVisibility(View.GONE);
                return;
            }

            boolean is24Hour = DateFormat.is24HourFormat(context);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(uryGAyrr.kkR7WyUZb(info.getPathRetainTime()));

            String field = uryGAyrr.XQM(is24Hour, info.getPathRetainTime());
            if (field != null) {
                stringBuffer.append(field);
            }

            stringBuffer = stringBuffer.append(uryGAyrr.Mr(info.getPathRetainTime(), is24Hour));
            expectDateText.setVisibility(View.VISIBLE);
            expectDateText.setText(stringBuffer.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 调节模拟导航速度
     */
    private void toggleEmulatorSpeed() {
        // Cycles 2 to 3 to 1 to 2, setting speeds 120, 40 and 80 with labels 高速 (high), 低速 (low)
        // and 中速 (medium). Any other level matches no case and is left as is, but the info layout
        // is refreshed either way.
        switch (emulatorSpeedLevel) {
            case 2:
                aMapNavi.setEmulatorNaviSpeed(120);
                emulatorSpeedLevel = 3;
                speedModeText.setText("高速");
                break;
            case 3:
                aMapNavi.setEmulatorNaviSpeed(40);
                emulatorSpeedLevel = 1;
                speedModeText.setText("低速");
                break;
            case 1:
                aMapNavi.setEmulatorNaviSpeed(80);
                emulatorSpeedLevel = 2;
                speedModeText.setText("中速");
                break;
        }

        landInfoLayout.updateEmulatorInfo(emulatorSpeedLevel);
    }

    /**
     * 更新地图锁车中心点位置
     */
    private void updateMapCenter() {
        // Option values above 0 override; 0 or less means automatic. X: landscape 0.75 with a
        // cross image, 0.65 without, portrait 0.5. Y: navi mode 0 gives 0.75, a portrait cross
        // image 0.70, otherwise 0.5. Example: landscape, navi mode 1, no cross image, no overrides
        // gives (0.65, 0.5), sent straight to naviView.
        if (viewOptions2.getMapCenter_X() > 0) {
            mapCenterX = viewOptions2.getMapCenter_X();
        } else if (naviView.isOrientationLandscape()) {
            if (crossImageShown) {
                mapCenterX = 0.75;
            } else {
                mapCenterX = 0.65;
            }
        } else {
            mapCenterX = 0.5;
        }

        if (viewOptions2.getMapCenter_Y() > 0) {
            mapCenterY = viewOptions2.getMapCenter_Y();
        } else if (naviView.getNaviMode() == 0) {
            mapCenterY = 0.75;
        } else if (crossImageShown && !naviView.isOrientationLandscape()) {
            mapCenterY = 0.70;
        } else {
            mapCenterY = 0.5;
        }

        naviView.setCustomizedLockCenter(mapCenterX, mapCenterY);
    }

    private void updateForbiddenMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) forbiddenLayout.getLayoutParams();
        // Top margin is 8 units plus the truncated offset while the interval segment shows: an
        // offset of 30.7, stored as 30, gives 38 before conversion.
        if (intervalSegmentShown) {
            params.topMargin = uryGAyrr.ktlfi5C(context,
                    intervalSegmentOffset + 8);
        } else {
            params.topMargin = uryGAyrr.ktlfi5C(context, 8);
        }

        forbiddenLayout.setLayoutParams(params);
    }

    private void initAnimations() {
        showExitAnimation.setDuration(300L);
        hideExitAnimation.setDuration(300L);
        showInfoAnimation.setDuration(300L);
        hideInfoAnimation.setDuration(300L);
        showSimInfoAnimation.setDuration(300L);
        hideSimInfoAnimation.setDuration(300L);
    }

    /**
     * 更新交通限行
     */
    private void updateNotAvoidInfo(NaviInfo info) {
        // Null or invalid info clears notAvoidInfo. Valid info replaces the limit text only when
        // it is non-empty, so an empty text keeps the previous one, and shows the distance label
        // only for a positive distance. The visibility refresh runs in both cases.
        if (info == null || info.getNotAvoidInfo() == null || !info.getNotAvoidInfo().isValid()) {
            notAvoidInfo = null;
        } else {
            notAvoidInfo = info.getNotAvoidInfo();
            String allLimitText = AMapNotAvoidInfo.getLimitText(notAvoidInfo.type);
            if (!TextUtils.isEmpty(allLimitText)) {
                forbiddenText.setText(allLimitText);
            }
            if (notAvoidInfo.distToCar > 0) {
                forbiddenLabel.setVisibility(View.VISIBLE);
                forbiddenLabel.setText(uryGAyrr.jQaoI(notAvoidInfo.distToCar));
            } else {
                forbiddenLabel.setVisibility(View.GONE);
            }
        }
        updateForbiddenLayout();
    }
}
