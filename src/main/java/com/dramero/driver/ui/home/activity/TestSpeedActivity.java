/*
 * Shows the device's live speed over a map and warns when it passes a configured limit. initData
 * loads the limit, alarm percent and vibration flag from SessionManager, sets up the map and, only
 * when PermissionChecker reports a grant, starts repeated location updates. Each successful update
 * is handled by onLocationUpdate: it converts the speed to km/h, fills the progress view and text,
 * plays a voice alert at most once per 30 s, vibrates while over the scaled limit and centers the
 * camera on the first fix. The settings screen, opened through settingsLauncher, reloads the
 * stored values on return, and the activity forwards its lifecycle callbacks to the MapView.
 */
package com.dramero.driver.ui.home.activity;

import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityTestSpeedBinding;
import com.safecarfy.guest.R;

import unnamed.MapMarkerHelper;
import unnamed.PermissionChecker;
import unnamed.SessionManager;
import unnamed.ToastUtils2;
import unnamed.VibrationHelper;
import unnamed.VoicePlayer;

public final class TestSpeedActivity extends AdBaseActivity<BaseViewModel<?>, ActivityTestSpeedBinding> {
   private AMap aMap;
   /**
    * Wall-clock time in ms of the last voice alert; it starts at 0, so the first over-limit update
    * always passes the 30 s gap.
    */
   private long lastAlarmTime;
   private VoicePlayer player;
   /**
    * Voice alerts start on each time the screen opens; the sound button flips this flag and
    * nothing in this class stores it.
    */
   private boolean broadcastEnabled = true;
   private boolean vibrateEnabled;
   /**
    * Coordinates of the last successful fix; they stay 0 until the first update arrives.
    */
   private double longitude;
   private double latitude;
   private AMapLocationClient locationClient;
   private AMapLocationClientOption locationOption;
   /**
    * Set by the first successful fix so later fixes leave the camera alone; the recenter button
    * clears it, so the next fix centers the camera once more.
    */
   private boolean cameraCentered;
   private boolean markerAdded;
   /**
    * Defaults only; initData replaces both with the stored values.
    */
   private int speedLimit = 60;
   private int alarmPercent = 100;
   /**
    * Created in the constructor because registerForActivityResult must be called before the
    * activity reaches the started state.
    */
   private final ActivityResultLauncher<Intent> settingsLauncher;

   public TestSpeedActivity() {
      this.settingsLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
              result -> onSettingsResult(this, result));
   }

   public final VoicePlayer getPlayer() {
      return this.player;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_test_speed;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The MapView needs every lifecycle call forwarded; savedInstanceState restores what
      // onSaveInstanceState wrote into the same bundle.
      this.getDataBinding().mapView.onCreate(savedInstanceState);
   }

   public final void setPlayer(VoicePlayer player) {
      this.player = player;
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.getDataBinding().mapView.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.getDataBinding().mapView.onResume();
   }

   @Override
   protected void onDestroy() {
      // Location updates are stopped and the client destroyed before the map, so no listener call
      // reaches centerMap after mapView.onDestroy.
      this.stopLocation();
      this.destroyLocationClient();
      VoicePlayer currentPlayer = this.player;
      if (currentPlayer != null) {
         currentPlayer.release();
      }

      this.getDataBinding().mapView.onDestroy();
      super.onDestroy();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.getDataBinding().mapView.onSaveInstanceState(outState);
   }

   @Override
   protected void initData() {
      this.player = new VoicePlayer(this);
      this.speedLimit = SessionManager.INSTANCE.getMaxSpeed();
      this.alarmPercent = SessionManager.INSTANCE.getMaxSpeedPercent();
      this.vibrateEnabled = SessionManager.INSTANCE.isVibrateEnabled();
      ActivityTestSpeedBinding binding = this.getDataBinding();
      binding.titleBar.tvTitle.setText("驶速测航");
      binding.titleBar.ivBack.setImageResource(R.drawable.icon_back_white);
      binding.titleBar.tvTitle.setTextColor(Color.WHITE);
      binding.tvLimitSpeed.setText(String.valueOf(this.speedLimit));
      MapView mapView = binding.mapView;
      this.initMap(mapView);
      // Without the permission no client is created, so the speed display never updates and
      // stopLocation and destroyLocationClient fall through their null checks.
      if (PermissionChecker.INSTANCE.isGranted()) {
         this.initLocation();
         this.startLocation();
      }

      this.bindClickListeners();
   }

   @Override
   public View statusBarView() {
      return this.getDataBinding().titleBar.vStatusBar;
   }

   /**
    * Keeps the map in aMap for the zoom buttons; the built-in zoom controls are hidden because
    * imageAdd and imageSub replace them, and the 20 cap sits above the 19 that centerMap uses.
    */
   private final void initMap(MapView mapView) {
      this.aMap = mapView.getMap();
      mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
      mapView.getMap().setMaxZoomLevel(20.0F);
   }

   /**
    * Configures continuous updates every 10 s in high-accuracy mode, with address lookup, a 30 s
    * network timeout and cached fixes disabled. If the client constructor throws, the error is
    * only printed, locationClient stays null and the null checks below skip setup, so no updates
    * arrive.
    */
   private final void initLocation() {
      try {
         this.locationClient = new AMapLocationClient(this);
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.locationOption = new AMapLocationClientOption();
      AMapLocationClientOption option = this.locationOption;
      if (option != null) {
         option.setOnceLocation(false);
      }

      option = this.locationOption;
      if (option != null) {
         option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      }

      option = this.locationOption;
      if (option != null) {
         option.setNeedAddress(true);
      }

      option = this.locationOption;
      if (option != null) {
         option.setHttpTimeOut(30000L);
      }

      option = this.locationOption;
      if (option != null) {
         option.setLocationCacheEnable(false);
      }

      option = this.locationOption;
      if (option != null) {
         option.setInterval(10000L);
      }

      AMapLocationClient client = this.locationClient;
      if (client != null) {
         client.setLocationOption(this.locationOption);
      }

      AMapLocationClient listenerClient = this.locationClient;
      if (listenerClient != null) {
         listenerClient.setLocationListener(location -> onLocationUpdate(this, location));
      }

   }

   private final void startLocation() {
      AMapLocationClient client = this.locationClient;
      if (client != null) {
         client.startLocation();
      }

   }

   private final void stopLocation() {
      AMapLocationClient client = this.locationClient;
      if (client != null) {
         client.stopLocation();
      }

   }

   private final void destroyLocationClient() {
      AMapLocationClient client = this.locationClient;
      if (client != null) {
         client.onDestroy();
      }

   }

   /**
    * Jumps the camera without animation to zoom 19 with tilt and bearing 0, then places the
    * position marker on the first call.
    */
   private final void centerMap(LatLng latLng) {
      CameraPosition position = new CameraPosition(latLng, 19.0F, 0.0F, 0.0F);
      this.getDataBinding().mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(position));
      // The position marker is added only once
      if (!this.markerAdded) {
         this.markerAdded = true;
         MapMarkerHelper markerHelper = MapMarkerHelper.INSTANCE;
         BaseActivity context = this.requireContext();
         MapView mapView = this.getDataBinding().mapView;
         markerHelper.addMarker(context, mapView, latLng, R.drawable.amap_cur_marker);
      }

   }

   private final void bindClickListeners() {
      ActivityTestSpeedBinding binding = this.getDataBinding();
      binding.titleBar.ivBack.setOnClickListener(it -> onBackClick(this, it));
      binding.tvSpeedSetting.setOnClickListener(it -> onSpeedSettingClick(this, it));
      binding.imageSound.setOnClickListener(it -> onBroadcastToggle(this, binding, it));
      binding.imageAdd.setOnClickListener(it -> onZoomInClick(this, it));
      binding.imageSub.setOnClickListener(it -> onZoomOutClick(this, it));
      binding.imageLocation.setOnClickListener(it -> onRecenterClick(this, it));
   }

   /**
    * Runs on the main thread when SpeedSettingActivity returns; the new values apply from the next
    * location update, and tvLimitSpeed is refreshed at once.
    */
   private static final void onSettingsResult(TestSpeedActivity activity, ActivityResult result) {
      // Only RESULT_OK (-1) reloads the settings; a cancelled settings screen keeps the previous
      // limit, percent and vibration flag.
      if (result.getResultCode() == -1) {
         activity.speedLimit = SessionManager.INSTANCE.getMaxSpeed();
         activity.getDataBinding().tvLimitSpeed.setText(String.valueOf(activity.speedLimit));
         activity.alarmPercent = SessionManager.INSTANCE.getMaxSpeedPercent();
         activity.vibrateEnabled = SessionManager.INSTANCE.isVibrateEnabled();
      }

   }

   private static final void onSpeedSettingClick(TestSpeedActivity activity, View it) {
      Intent intent = new Intent(activity, SpeedSettingActivity.class);
      activity.settingsLauncher.launch(intent);
   }

   /**
    * Only switches voice alerts; vibration follows vibrateEnabled, which comes from the stored
    * settings.
    */
   private static final void onBroadcastToggle(TestSpeedActivity activity, ActivityTestSpeedBinding binding, View it) {
      activity.broadcastEnabled = !activity.broadcastEnabled;
      if (activity.broadcastEnabled) {
         binding.imageSound.setImageResource(R.drawable.icon_voice_open);
         ToastUtils2.INSTANCE.show("已开启播报功能");
      } else {
         binding.imageSound.setImageResource(R.drawable.icon_voice_close);
         ToastUtils2.INSTANCE.show("已关闭播报功能");
      }

   }

   private static final void onZoomInClick(TestSpeedActivity activity, View it) {
      AMap map = activity.aMap;
      if (map != null) {
         map.animateCamera(CameraUpdateFactory.zoomIn());
      }

   }

   private static final void onZoomOutClick(TestSpeedActivity activity, View it) {
      AMap map = activity.aMap;
      if (map != null) {
         map.animateCamera(CameraUpdateFactory.zoomOut());
      }

   }

   /**
    * markerAdded is set only by centerMap, which runs after a successful fix, so before the first
    * fix this button does nothing instead of centering on latitude 0, longitude 0.
    */
   private static final void onRecenterClick(TestSpeedActivity activity, View it) {
      if (!activity.markerAdded) {
         return;
      }
      activity.cameraCentered = false;
      activity.centerMap(new LatLng(activity.latitude, activity.longitude));
   }

   private static final void onBackClick(TestSpeedActivity activity, View it) {
      activity.onBackPressed();
   }

   /**
    * Null locations and any non-zero error code are ignored, keeping the previous coordinates and
    * display.
    */
   private static final void onLocationUpdate(TestSpeedActivity activity, AMapLocation location) {
      if (location != null && location.getErrorCode() == 0) {
         activity.latitude = location.getLatitude();
         activity.longitude = location.getLongitude();
         // The fix gives m/s; the display and the limit are km/h.
         float speed = location.getSpeed() * 3.6F;
         // The threshold is speedLimit scaled by alarmPercent: with 60 and 80 it is 48 km/h, so a
         // fix of 15 m/s (54 km/h) counts as over; with percent 100 the threshold equals the
         // limit.
         boolean overLimit = speed > (float)activity.speedLimit * ((float)activity.alarmPercent / 100.0F);
         // The progress bar takes the truncated integer, while the text shows the raw float, e.g.
         // "54.0".
         activity.getDataBinding().progressView.setProgress((int)speed);
         activity.getDataBinding().tvSpeed.setText(String.valueOf(speed));
         long now = System.currentTimeMillis();
         // Voice alert when over the limit scaled by the alarm percent, at most once every 30 s
         if (activity.broadcastEnabled && overLimit && now - activity.lastAlarmTime > 30000L) {
            VoicePlayer currentPlayer = activity.player;
            if (currentPlayer != null) {
               currentPlayer.play();
            }

            // The time is recorded even when player is null, so the 30 s gap holds in either case.
            activity.lastAlarmTime = System.currentTimeMillis();
         }

         // Unlike the voice alert, vibration has no time gap and repeats on every over-limit
         // update, roughly once per 10 s interval.
         if (activity.vibrateEnabled && overLimit) {
            VibrationHelper.INSTANCE.vibrate(activity, 1000L, 150);
         }

         if (!activity.cameraCentered) {
            activity.cameraCentered = true;
            activity.centerMap(new LatLng(activity.latitude, activity.longitude));
         }
      }

   }

   @Override
   public boolean enterLoadInterstitialAd() {
      return true;
   }

   @Override
   protected void initView() {
   }
}
