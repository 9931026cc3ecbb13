/*
 * Shows one bus route plan from a route search result on an AMap map, together with a step list,
 * and lets the user page between the plans in that result. initData reads the result, the starting
 * plan index and the destination from the intent, sets up the map and registers the header's page
 * listener, and initView hands the plans to the header. Each page selection stores the chosen path
 * in selectedPath and calls refreshRouteDetail. That method rebuilds detailItems for the list and
 * redraws the route overlay. The overlay is shared with onMapLoaded and refreshOverlay, which both
 * zoom to it and refresh its labels once it exists.
 */
package com.dramero.driver.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityRouterPlanDetailBinding;
import com.dramero.driver.ui.home.widget.RouterDetailHeaderLayout;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BusRouteOverlay;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RouteDetailItem;
import unnamed.RouteFormatter;
import kotlin.text.StringsKt;

public final class RouterPlanDetailActivity extends AdBaseActivity<BaseViewModel<?>, ActivityRouterPlanDetailBinding> implements AMap.OnMapLoadedListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Intent extra keys for the plan index, the parcelable search result and the destination text;
     * initData reads extras under these same strings.
     */
    public static final String ARGUMENT_BUS_LINE_POSITION = "ARGUMENT_BUS_LINE_POSITION";
    public static final String ARGUMENT_BUS_RESULT = "ARGUMENT_BUS_RESULT";
    public static final String ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION";

    /**
     * Index of the plan to show first, 0 when the extra is absent; it is passed to the header in
     * initView.
     */
    private int busLinePosition;
    private AMap map;
    /**
     * Overlay for the current path; it is null until the first refresh and replaced on every
     * refresh, so each use checks for null.
     */
    private BusRouteOverlay routeOverlay;
    private BusPath selectedPath;

    private BusRouteResult routeResult;
    private String destination;
    /**
     * Rows for the step list, cleared and rebuilt on each refresh; the same list instance is
     * handed to the list layout every time.
     */
    private final ArrayList<RouteDetailItem> detailItems = new ArrayList();
    /**
     * True until the first refresh, which defers its zoom and label update instead of running it
     * at once.
     */
    private boolean firstDraw = true;

    private static final void handleBackClick(RouterPlanDetailActivity activity, View view) {
        activity.finish();
    }

    /**
     * Keeps the map in the map field, turns on the traffic layer, hides the zoom buttons and caps
     * zoom at level 20.
     */
    private final void initMap(MapView mapView) {
        this.map = mapView.getMap();
        if (map != null) {
            map.setTrafficEnabled(true);
        }

        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().setMaxZoomLevel(20f);
    }

    private final void bindHeaderListener() {
        // The load callback is registered only if map is already set, so initMap has to run before
        // this, as it does in initData.
        if (map != null) {
            map.setOnMapLoadedListener(this);
        }

        this.getMDataBinding().headerLayout.setListener(new RouterDetailHeaderLayout.PageSelectListener() {
            @Override
            public void onPageSelected(int index) {
                // A selection is ignored when there is no result or the index is at or past the
                // number of paths, and the current drawing is left as it was.
                if (routeResult != null) {
                    List paths = (List) routeResult.getPaths();
                    if (paths != null && ((List) paths).size() > index) {
                        selectedPath = (BusPath) ((List) paths).get(index);
                        refreshRouteDetail();
                    }
                }

            }

        });
    }

    private final void refreshRouteDetail() {
        detailItems.clear();
        // A leading row with no step, flagged as first, always starts the list.
        RouteDetailItem firstTitle = new RouteDetailItem((BusStep) null);
        firstTitle.setFirst(true);
        detailItems.add(firstTitle);
        // Each flag records whether a line of its kind was the last one ridden with no walk since;
        // a walk of positive distance clears both.
        boolean busLine = false;
        boolean subLine = false;
        if (selectedPath != null) {
            List<BusStep> steps = selectedPath.getSteps();
            for (BusStep item : steps) {
                if (item.getWalk() != null && item.getWalk().getDistance() > 0f) {
                    RouteDetailItem walkRouteDetailItem = new RouteDetailItem(item);
                    walkRouteDetailItem.setWalk(true);
                    detailItems.add(walkRouteDetailItem);
                    busLine = false;
                    subLine = false;
                }

                // Only the first line listed for a step decides its kind. Example: steps walk,
                // line A, line B of the same kind give rows first, walk, A, transfer, B, last. A
                // line followed directly by one of the other kind gets no transfer row, because
                // the two flags are separate.
                if (!item.getBusLines().isEmpty()) {
                    List busLines = item.getBusLines();
                    String formatName = RouteFormatter.Companion.formatName(((RouteBusLineItem) busLines.get(0)).getBusLineName());
                    // a second line of the same kind without a walk in between is a transfer
                    if (StringsKt.contains(formatName, "地铁", false)) {
                        if (subLine) {
                            RouteDetailItem transferRouteDetailItem = new RouteDetailItem(item);
                            transferRouteDetailItem.setTransfer(true);
                            detailItems.add(transferRouteDetailItem);
                        }

                        subLine = true;
                    } else {
                        if (busLine) {
                            RouteDetailItem transferRouteDetailItem = new RouteDetailItem(item);
                            transferRouteDetailItem.setTransfer(true);
                            detailItems.add(transferRouteDetailItem);
                        }

                        busLine = true;
                    }

                    RouteDetailItem busOrSubRouteDetailItem = new RouteDetailItem(item);
                    detailItems.add(busOrSubRouteDetailItem);
                    busOrSubRouteDetailItem.setBus(true);
                }
            }
        }

        // The closing row carries the destination from the intent, which is null if that extra was
        // absent.
        RouteDetailItem last = new RouteDetailItem((BusStep) null);
        last.setLast(true);
        last.setDestination(destination);
        detailItems.add(last);
        getMDataBinding().routerDetailLayout.setBusStepData(detailItems);
        // Clearing the map removes the previous plan's drawing before the new overlay is added.
        AMap currentMap = map;
        if (currentMap != null) {
            currentMap.clear();
        }

        // Start and target come from the whole search result, so they are the same for every plan.
        routeOverlay = new BusRouteOverlay(this, map, selectedPath,
                routeResult != null ? routeResult.getStartPos() : null,
                routeResult != null ? routeResult.getTargetPos() : null);

        BusRouteOverlay overlay = routeOverlay;
        if (overlay != null) {
            overlay.addToMap();
        }

        // The first drawing posts the zoom and label refresh 800 ms later on the root view; later
        // drawings run it at once.
        if (firstDraw) {
            firstDraw = false;
            getMDataBinding().getRoot().postDelayed(() -> {
                refreshOverlay(RouterPlanDetailActivity.this);
            }, 800L);
        } else {
            overlay = routeOverlay;
            if (overlay != null) {
                overlay.zoomToSpan();
            }

            overlay = routeOverlay;
            if (overlay != null) {
                overlay.refreshLabels();
            }
        }
    }

    /**
     * Runs the deferred zoom and label refresh. It reads routeOverlay when it runs, so it acts on
     * whichever overlay is current at that moment.
     */
    private static final void refreshOverlay(RouterPlanDetailActivity activity) {
        BusRouteOverlay overlay = activity.routeOverlay;
        if (overlay != null) {
            overlay.zoomToSpan();
        }

        overlay = activity.routeOverlay;
        if (overlay != null) {
            overlay.refreshLabels();
        }

    }

    @Override
    protected void initData() {
        // Missing extras give position 0, a null result and a null destination; initView and the
        // page listener both handle the null result.
        this.busLinePosition = this.getIntent().getIntExtra("ARGUMENT_BUS_LINE_POSITION", 0);
        this.routeResult = (BusRouteResult) this.getIntent().getParcelableExtra("ARGUMENT_BUS_RESULT");
        this.destination = this.getIntent().getStringExtra("ARGUMENT_DESTINATION");
        ActivityRouterPlanDetailBinding binding = this.getMDataBinding();
        binding.detailRoot.setOnClickListener((v) -> {
            handleBackClick(RouterPlanDetailActivity.this, v);
        });
        MapView mapView = binding.mapView;
        this.initMap(mapView);
        binding.slideLayout.attachRecyclerView(binding.routerDetailLayout.getRecyclerView());
        this.bindHeaderListener();
    }

    @Override
    protected void initView() {
        // Builds the map approval text shown in the header from the terrain approval number the
        // map reports, placed between fixed prefix and suffix text.
        this.getMDataBinding().headerLayout.setMapNumber("高德软件有限公司-" + this.getMDataBinding().mapView.getMap().getTerrainApprovalNumber() + "-甲测资字11111093");
        RouterDetailHeaderLayout layout = this.getMDataBinding().headerLayout;
        BusRouteResult result = this.routeResult;
        List paths = result != null ? result.getPaths() : null;
        // With no result the header gets an empty list instead of null.
        if (paths == null) {
            paths = new ArrayList();
        }

        layout.setBusPathData(paths, this.busLinePosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AMap's MapView needs the activity lifecycle passed on; onCreate, onResume, onPause and
        // onDestroy each forward theirs to it after calling super.
        this.getMDataBinding().mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getMDataBinding().mapView.onDestroy();
    }

    /**
     * When the map finishes loading, this zooms to and relabels the overlay if a refresh has
     * already built one; otherwise it does nothing.
     */
    @Override
    public void onMapLoaded() {
        BusRouteOverlay routeOverlay = this.routeOverlay;
        if (routeOverlay != null) {
            routeOverlay.zoomToSpan();
        }

        routeOverlay = this.routeOverlay;
        if (routeOverlay != null) {
            routeOverlay.refreshLabels();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        this.getMDataBinding().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getMDataBinding().mapView.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_router_plan_detail;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Has no members; the public constructor that takes a DefaultConstructorMarker delegates to
     * the private one and is used to create the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
