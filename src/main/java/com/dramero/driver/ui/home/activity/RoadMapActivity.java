/*
 * Shows an AMap map with live traffic, centred on the device's position. initView registers the
 * activity as a LocationService listener, and onDestroy removes it. If permission is already held,
 * initView starts locating; otherwise the locate button asks for permission first. Each successful
 * fix moves the camera to the service's last LatLng, and the first fix also adds a marker. The map
 * type toggles between satellite and normal, the zoom buttons animate the camera, and MapView
 * lifecycle calls are forwarded from the activity.
 */
package com.dramero.driver.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityRoadMapBinding;
import com.safecarfy.guest.R;

import java.util.List;

import unnamed.LocationService;
import unnamed.MapMarkerHelper;
import unnamed.PermissionChecker;

public final class RoadMapActivity extends AdBaseActivity<BaseViewModel<?>, ActivityRoadMapBinding> implements LocationService.LocationListener {
    private AMap aMap;
    /**
     * Set true on the first fix and never reset, so each activity instance adds exactly one
     * marker.
     */
    private boolean markerAdded;
    /**
     * Starts false, matching the normal-map title set in initView.
     */
    private boolean satelliteMode;

    private void bindListeners() {
        ActivityRoadMapBinding binding = getDataBinding();
        binding.titleBarBinding.backIcon.setOnClickListener(view -> onBackClick(RoadMapActivity.this, view));
        binding.titleBarBinding.backIcon.setImageResource(R.drawable.icon_back_white);
        binding.titleBarBinding.titleText.setTextColor(Color.WHITE);

        binding.switchCard.setOnClickListener(view -> onSatelliteToggleClick(RoadMapActivity.this, binding, view));
        binding.addImage.setOnClickListener(view -> onZoomInClick(RoadMapActivity.this, view));
        binding.subImage.setOnClickListener(view -> onZoomOutClick(RoadMapActivity.this, view));
        binding.locationImage.setOnClickListener(view -> onLocatePermissionClick(RoadMapActivity.this, view));
    }

    private static void onBackClick(final RoadMapActivity roadMapActivity, View v) {
        roadMapActivity.onBackPressed();
    }

    private static void onLocatePermissionClick(final RoadMapActivity roadMapActivity, View v) {
        // Location starts only when every permission is granted. A denial leaves the map where it
        // is.
        PermissionChecker.instance.requestPermissions(roadMapActivity.requireActivity(),
                (isAllGranted, grantedList, deniedList) -> onPermissionResult(roadMapActivity, isAllGranted, grantedList, deniedList));
    }

    private static void onZoomInClick(final RoadMapActivity roadMapActivity, View v) {
        AMap map = roadMapActivity.aMap;
        // aMap is null until setupMap runs or if the view returned no map, and then the zoom
        // buttons do nothing.
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    private static void onPermissionResult(RoadMapActivity roadMapActivity, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            LocationService.companion.getInstance().startLocation(roadMapActivity.requireContext());
            LocationService.companion.getInstance().refreshLocation();
        }
    }

    private void setupMap(MapView mapView) {
        // The map is cached for the button handlers. Traffic is enabled only on a non-null map,
        // but the next two lines call getMap() again without a null check.
        AMap map = mapView.getMap();
        this.aMap = map;
        if (map != null) {
            map.setTrafficEnabled(true);
        }
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().setMaxZoomLevel(20.0f);
    }

    private static void onSatelliteToggleClick(final RoadMapActivity roadMapActivity, ActivityRoadMapBinding activityRoadMapBinding, View v) {
        // The flag flips before the map is changed, so the title follows the new mode even when
        // aMap is null.
        boolean satellite = !roadMapActivity.satelliteMode;
        roadMapActivity.satelliteMode = satellite;
        if (satellite) {
            AMap map = roadMapActivity.aMap;
            if (map != null) {
                map.setMapType(2);
            }
            activityRoadMapBinding.titleBarBinding.titleText.setText("卫星地图");
        } else {
            AMap map = roadMapActivity.aMap;
            if (map != null) {
                map.setMapType(1);
            }
            activityRoadMapBinding.titleBarBinding.titleText.setText("经典地图");
        }
    }

    private static void onZoomOutClick(final RoadMapActivity roadMapActivity, View v) {
        AMap map = roadMapActivity.aMap;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    private void moveToLocation(LatLng latLng) {
        ActivityRoadMapBinding binding = getDataBinding();
        AMap map = binding.mapView.getMap();
        // Jumps without animation to zoom 19, below the 20 maximum set in setupMap, with zero tilt
        // and bearing.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 19.0f, 0.0f, 0.0f)));
        // The position marker is only added on the first fix
        if (!this.markerAdded) {
            this.markerAdded = true;
            MapMarkerHelper.instance.addMarker(requireContext(), binding.mapView, latLng, R.drawable.amap_cur_marker);
        }
    }

    @Override
    protected void initView() {
        LocationService.Companion companion = LocationService.companion;
        // Registering before startLocation lets a fix produced by that call reach
        // onLocationSuccess.
        companion.getInstance().addListener(this);
        if (PermissionChecker.instance.isGranted()) {
            companion.getInstance().startLocation(requireContext());
            companion.getInstance().refreshLocation();
        }
        ActivityRoadMapBinding binding = getDataBinding();
        binding.titleBarBinding.titleText.setText("经典地图");
        MapView mapView = binding.mapView;
        setupMap(mapView);

        bindListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs each host lifecycle call. This override and the pause, resume,
        // save-state and destroy overrides forward them.
        getDataBinding().mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void observeData() {

    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the MapView is destroyed, so a late fix cannot move a
        // destroyed map.
        LocationService.companion.getInstance().removeListener(this);
        getDataBinding().mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationSuccess(double latitude, double longitude, String address, float accuracy) {
        // The callback's own coordinates are ignored in favour of the service's last LatLng. A
        // null value skips the move.
        LatLng lastLatLng = LocationService.companion.getInstance().getLastLatLng();
        if (lastLatLng != null) {
            moveToLocation(lastLatLng);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getDataBinding().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataBinding().mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getDataBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    @Override
    public View statusBarView() {
        // Gives the base class the title bar's status-bar view.
        View view = getDataBinding().titleBarBinding.statusBar;
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_road_map;
    }

    @Override
    public void onLocationFailure(int code, String errorInfo) {
    }
}
