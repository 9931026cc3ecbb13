/*
 * Shows one point of interest, passed in the launching intent, on an AMap map with its name,
 * address, today's opening time, rating and photo strip, and lets the user dial its phone, plan a
 * route to it or start driving navigation to it. initData reads the PoiBean and registers the
 * activity with the shared LocationService, starting that service only if location permission is
 * already held; each location fix then recenters the camera on the user. The POI's
 * "longitude,latitude" location string is parsed the same way in three places, swapping the halves
 * into LatLng's latitude-first order. The activity forwards its own lifecycle calls to the
 * MapView.
 */
package com.dramero.driver.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityDestinationDetailBinding;
import com.dramero.driver.repository.bean.PoiBean;
import com.dramero.driver.repository.bean.PoiBusinessBean;
import com.dramero.driver.repository.bean.PoiImageBean;
import com.dramero.driver.ui.home.adapter.DestinationImageAdapter;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DestinationArgument;
import unnamed.DestinationClickListener;
import unnamed.LocationService;
import unnamed.MapMarkerHelper;
import unnamed.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ToastUtils2;

public final class DestinationDetailActivity extends AdBaseActivity<BaseViewModel<?>, ActivityDestinationDetailBinding>  implements LocationService.LocationListener {
    /**
     * Intent extra key under which the caller puts the Parcelable PoiBean that initData reads.
     */
    public static final String ARGUMENT_MODEL="ARGUMENT_MODEL";
    /**
     * Records whether the user's-position marker has been added, so repeated location fixes move
     * the camera without stacking more markers.
     */
    private boolean cameraCentered = false;
    /**
     * Null when the activity is started without the extra; every reader null-checks it before use.
     */
    private PoiBean poi;
    private DestinationImageAdapter adapter;
    /**
     * Assigned in setupMap; the zoom handlers do nothing while it is null.
     */
    private AMap aMap;
    public static final Companion Companion = new Companion(null);

    /**
     * Jumps to pos without animation at zoom 19 with no tilt or rotation. Only the first call adds
     * the marker, so the marker stays where the first fix put it while later calls only move the
     * camera.
     */
    private void moveCameraTo(LatLng pos) {
        getMDataBinding().mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(pos ,19f,0f,0f)));
        if (!cameraCentered) {
            cameraCentered = true;
            MapMarkerHelper markerHelper=MapMarkerHelper.INSTANCE;
            BaseActivity this$=this.requireContext();
            MapView mapView=getMDataBinding().mapView;
            Intrinsics.checkExpressionValueIsNotNull(mapView, "mDataBinding.mapView");
            markerHelper.addMarker(this$,mapView,pos, R.drawable.amap_cur_marker);
        }
    }

    /**
     * The click handlers are static and take the activity explicitly as this$; the lambdas in
     * setupClickListeners bind them to this instance.
     */
    private static final void onBackClick(DestinationDetailActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        this$.onBackPressed();
    }

    /**
     * Starts RouterPlanActivity with a DestinationArgument holding the POI's name and parsed
     * position under "ARGUMENT_DESTINATION". Nothing starts when poi or its location is null or
     * empty, while a null name is still passed along.
     */
    private static final void onRoutePlanClick(DestinationDetailActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
            Intent intent=new Intent(this$,RouterPlanActivity.class);
            String name=null;
            PoiBean current = this$.poi;
            if(current!=null){
                name = current.getName();
            }
            String location=null;
            PoiBean current2 = this$.poi;
            if(current2!=null){
                location=current2.getLocation();
            }
            if(!(location==null||!(location.length()>0))){
                // location is "longitude,latitude"
                List<String> items=StringsKt.split(location,new String[]{","}, false, 0);
                if(location.length()>1){
                    // For "116.39,39.90" the split gives ["116.39", "39.90"], which becomes
                    // LatLng(39.90, 116.39) because LatLng takes latitude first.
                    LatLng latLng=new LatLng(Double.parseDouble(items.get(1)),Double.parseDouble(items.get(0)));
                    intent.putExtra("ARGUMENT_DESTINATION",new DestinationArgument(name,latLng));
                    this$.startActivity(intent);
                }
            }
    }

    /**
     * Caches the map for the zoom handlers, turns on the traffic layer, hides the SDK's built-in
     * zoom buttons and caps zoom at level 20, which also limits how far zoom-in can go.
     */
    private final void setupMap(MapView mapView) {
        this.aMap=mapView.getMap();
        AMap aMap2=this.aMap;
        if(aMap2!=null){
            aMap2.setTrafficEnabled(true);
        }
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().setMaxZoomLevel(20.0f);
    }

    /**
     * Animates the camera one zoom level in; the public static zoomIn delegates here.
     */
    private static final void onZoomInClick(DestinationDetailActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        AMap aMap2=this$.aMap;
        if(aMap2!=null){
            aMap2.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    private static final void onZoomOutClick(DestinationDetailActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        AMap aMap2=this$.aMap;
        if(aMap2!=null){
           aMap2.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Callback passed to PermissionChecker. Only a grant starts and refreshes LocationService,
     * whose fixes then arrive in onLocationSuccess; a denial changes nothing.
     */
    private static final void onPermissionResult(DestinationDetailActivity this$, boolean bEnable, List grantedList, List deniedList) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        Intrinsics.checkParameterIsNotNull(grantedList, "grantedList");
        Intrinsics.checkParameterIsNotNull(deniedList, "deniedList");
        if (bEnable) {
            LocationService.Holder.instance.getService().start(this$.requireContext());
            LocationService.Holder.instance.getService().update();
        }
    }

    /**
     * Reads the phone number from the POI's business data. A null or empty number shows a toast
     * and stops. Otherwise it opens the dialer with the number filled in; ACTION_DIAL does not
     * place the call itself.
     */
    private static final void onCallClick(DestinationDetailActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        PoiBean currentBean = this$.poi;
        PoiBusinessBean business = currentBean != null ? currentBean.getBusiness() : null;
        String currentNumber=business !=null? business.getTel() :null;
        if(currentNumber==null||!(currentNumber.length()>0)){
            ToastUtils2.INSTANCE.showToast("暂无联系方式");
            return;
        }
        // several numbers are separated by ';', dial the first one
        if(StringsKt.contains(currentNumber,";", false)){
            List<String> numbers= StringsKt.split(currentNumber,new String[]{";"}, false, 0);
            if(numbers.isEmpty()){
                currentNumber="";
            }else {
                // For "123;456" only "123" is kept.
                currentNumber = numbers.get(0);
            }
        }
        Uri dialUri = Uri.parse("tel:" + currentNumber);
        this$.startActivity(new Intent("android.intent.action.DIAL", dialUri));
    }

    /**
     * Requests permission on every tap, even when it is already granted; the outcome is handled by
     * onPermissionResult.
     */
    private static final void onLocationPermissionClick(DestinationDetailActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        PermissionChecker.INSTANCE.requestPermission(this$.requireActivity(), (granted, grantedList, deniedList) -> onPermissionResult(this$,granted,grantedList,deniedList));
    }

    /**
     * Runs at the end of initData, so poi and aMap are already assigned by the time any click can
     * arrive.
     */
    private final void setupClickListeners() {
        getMDataBinding().titleBar.ivBack.setOnClickListener(view -> onBackClick(this,view));
        getMDataBinding().addImage.setOnClickListener(new DestinationClickListener(this));
        getMDataBinding().subImage.setOnClickListener(  view ->onZoomOutClick(this,view));
        getMDataBinding().locationImage.setOnClickListener(view -> onLocationPermissionClick(this,view));
        getMDataBinding().phoneImage.setOnClickListener(view -> onCallClick(this,view));
        getMDataBinding().goThereLayout.setOnClickListener(view -> onRoutePlanClick(this,view));
        getMDataBinding().navigationLayout.setOnClickListener(view -> onNavigateClick(this,view));
    }


    /**
     * Opens the AMap navigation page in driving mode, using a destination Poi built from the POI's
     * name, parsed position and id. If poi or its location is missing, nothing opens.
     */
    private static final void onNavigateClick(DestinationDetailActivity destinationDetailActivity, View view) {
        Intrinsics.checkParameterIsNotNull(destinationDetailActivity, "this$0");

        String poiName=null;
        String poiId=null;
        String location=null;

        PoiBean poi=destinationDetailActivity.poi;
        if(poi!=null){
            poiName=poi.getName();
        }
        PoiBean poi2=destinationDetailActivity.poi;
        if(poi2!=null){
            poiId = poi2.getId();
        }
        PoiBean poi3=destinationDetailActivity.poi;
        if(poi3!=null){
            location = poi3.getLocation();
        }
        if(location==null||!(location.length()>0)){
            return;
        }

        List<String> items=StringsKt.split(location,new String[]{","}, false, 0);
        if(location.length()>1){
            LatLng latLng=new LatLng(Double.parseDouble(items.get(1)),Double.parseDouble(items.get(0)));

            Poi naviPoi=new Poi(poiName,latLng,poiId);
            // Only the end point is given; the first two arguments are passed as null.
            AmapNaviParams naviParams=new AmapNaviParams(null,null,naviPoi,AmapNaviType.DRIVER, AmapPageType.NAVI);
            AmapNaviPage.getInstance().showRouteActivity(destinationDetailActivity,naviParams,null);
        }

    }

    @Override
    protected void initData() {
        // Null if the launching intent has no ARGUMENT_MODEL extra.
        this.poi=(PoiBean) getIntent().getParcelableExtra(ARGUMENT_MODEL);
        // Registered before the service starts so the first fix reaches onLocationSuccess;
        // onDestroy removes the registration.
        LocationService.Holder.instance.getService().addListener(this);
        // Without permission the service is not started here; location begins only after the user
        // taps locationImage and grants permission.
        if(PermissionChecker.INSTANCE.isGranted()){
            LocationService.Holder.instance.getService().start(requireContext());
            LocationService.Holder.instance.getService().update();
        }
        // A fix already cached by the shared service centers the map immediately instead of
        // waiting for a new one.
        LatLng mLatLng=LocationService.Holder.instance.getService().getLastLatLng();
        if (mLatLng != null) {
            moveCameraTo(mLatLng);
        }
          ActivityDestinationDetailBinding this$=this.getMDataBinding();

          // Builds the map attribution line around the terrain approval number reported by the
          // map.
          this$.numberText.setText("高德软件有限公司-"+this$.mapView.getMap().getTerrainApprovalNumber()+"-甲测资质11111093");

          this$.titleBar.tvTitle.setText("站点详情");
          this$.titleBar.ivBack.setImageResource(R.drawable.icon_back_white);
          this$.titleBar.tvTitle.setTextColor(Color.WHITE);
          MapView this_$=this$.mapView;
          Intrinsics.checkExpressionValueIsNotNull(this_$, "mapView");
          this.setupMap(this_$);

          PoiBean current=this.poi;
              if(current!=null){
                  String location=current.getLocation();
                  // The destination marker, with the shop icon, is added once here; the user's
                  // marker is handled separately in moveCameraTo.
                  if(!(location==null||!(location.length()>0))){
                      List<String> items=StringsKt.split(location,new String[]{","}, false, 0);
                      if(location.length()>1){
                          LatLng latLng=new LatLng(Double.parseDouble(items.get(1)),Double.parseDouble(items.get(0)));

                          MapMarkerHelper markerHelper=MapMarkerHelper.INSTANCE;
                          BaseActivity this$$=this.requireContext();
                          MapView mapView=this.getMDataBinding().mapView;
                          Intrinsics.checkExpressionValueIsNotNull(mapView, "mDataBinding.mapView");
                          markerHelper.addMarker(this$$,mapView,latLng,R.drawable.icon_location_shop);
                      }
                  }
              }


            TextView textView = this$.poiNameText;
        PoiBean current7 = this.poi;
        textView.setText(current7  != null ? current7.getName() : null);
            TextView textView2 = this$.poiAddressText;
        PoiBean current8 = this.poi;
        textView2.setText(current8 != null ? current8.getAddress() : null);
          PoiBean current9 = this.poi;
          PoiBusinessBean poiBusinessBean=current9!=null? current9.getBusiness() :null;

          TextView textView3 = this$.poiTimeText;

        textView3.setText(poiBusinessBean !=null? poiBusinessBean.getOpentime_today() :null);
            TextView textView4 = this$.poiScoreText;
        StringBuilder score=new StringBuilder();
              score.append(poiBusinessBean!=null? poiBusinessBean.getRating() :null);
              score.append('分');
              textView4.setText(score.toString());

              RecyclerView this$1= this$.recyclerView;
          int orientation=0;
          boolean reverseLayout =false;
         // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the photos scroll sideways.
         this$1.setLayoutManager(new LinearLayoutManager(requireContext(),orientation,reverseLayout));
         this$1.setAdapter(this.adapter=new DestinationImageAdapter());

            // A missing poi and a null photo list both end up as an empty list, which hides the
            // RecyclerView instead of showing an empty strip.
            List photos=new ArrayList();
            PoiBean current10 = this.poi;
            if (current10 != null) {
                List<PoiImageBean> photos2 = current10.getPhotos();
                if(photos2==null){
                    photos2 = new ArrayList();
                }
                photos=photos2;
            }
            if(photos.isEmpty()){
                    this$.recyclerView.setVisibility(View.GONE);
                }else{
                    this$.recyclerView.setVisibility(View.VISIBLE);
                    DestinationImageAdapter adapter2=this.adapter;
                    if(adapter2!=null){
                        adapter2.setList(photos);
                    }
                }
               this.setupClickListeners();
    }

    @Override
    protected void initObserver() {

    }


    @Override
    protected void onCreate( Bundle p0) {

        // getMDataBinding is used right after super.onCreate, so the binding must already exist
        // once the base onCreate returns; MapView must receive onCreate with the same saved state.
        super.onCreate(p0);
        getMDataBinding().mapView.onCreate(p0);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the map is destroyed, so a late fix cannot move the
        // camera of a destroyed MapView.
        LocationService.Holder.instance.getService().removeListener(this);
        getMDataBinding().mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationSuccess(double lat, double lng,  String  city,float accuracy) {
        Intrinsics.checkParameterIsNotNull(city, "city");
        LatLng mLatLng=LocationService.Holder.instance.getService().getLastLatLng();
        if (mLatLng != null) {
            moveCameraTo(mLatLng);
        }
    }

    @Override
    public void onLocationFailure(int i,  String errorInfo) {
        Intrinsics.checkParameterIsNotNull(errorInfo, "errorInfo");
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMDataBinding().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMDataBinding().mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState( Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        getMDataBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    public View statusBarView() {
            // Returns the toolbar's status-bar spacer view for the base class to use.
            View view=getMDataBinding().titleBar.vStatusBar;
            Intrinsics.checkExpressionValueIsNotNull(view, "mDataBinding.toolbar.vStatusBar");
            return view;
    }

    /**
     * Public entry point to the zoom-in handler, which is otherwise private.
     */
    public static void zoomIn(DestinationDetailActivity destinationDetailActivity, View view) {
        onZoomInClick(destinationDetailActivity, view);
    }

    @Override
    protected  int getLayoutId() {
        return R.layout.activity_destination_detail;
    }

    /**
     * Has no members; the DefaultConstructorMarker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
