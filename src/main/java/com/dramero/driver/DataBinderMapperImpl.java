/*
 * Turns an inflated root view plus its Android layout resource id into the matching generated
 * data-binding object, for the 72 layouts registered here. A layout id is first translated through
 * layoutIndexes into a local number from 1 to 72. getDataBinder then picks a range from that
 * number and hands it to createFirstGroupBinding (1 to 50) or createSecondGroupBinding (51 to 72).
 * There the root view's tag string must match the layout's expected tag before a binding class is
 * constructed. getLayoutId goes the other way, from tag string to layout id, through the nested
 * InnerLayoutIdLookup map, and convertBrIdToString resolves variable ids through InnerBrLookup.
 * collectDependencies hands back further mappers, and the lookups answer null or 0 when the
 * layout, tag or id is not one this class lists.
 */
package com.dramero.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.driver.databinding.ActivityAboutBindingImpl;
import com.dramero.driver.databinding.ActivityAccountManagerBindingImpl;
import com.dramero.driver.databinding.ActivityAddBillBindingImpl;
import com.dramero.driver.databinding.ActivityComputeBindingImpl;
import com.dramero.driver.databinding.ActivityDestinationDetailBindingImpl;
import com.dramero.driver.databinding.ActivityDiscountAreaBindingImpl;
import com.dramero.driver.databinding.ActivityDiscountAreaDetailBindingImpl;
import com.dramero.driver.databinding.ActivityDiscountDetailBindingImpl;
import com.dramero.driver.databinding.ActivityDriverLicenseExpireBindingImpl;
import com.dramero.driver.databinding.ActivityDriverLicenseManagerBindingImpl;
import com.dramero.driver.databinding.ActivityExpireDateBindingImpl;
import com.dramero.driver.databinding.ActivityFeedbackBindingImpl;
import com.dramero.driver.databinding.ActivityHomeNewsBindingImpl;
import com.dramero.driver.databinding.ActivityLifeServiceBindingImpl;
import com.dramero.driver.databinding.ActivityMainBindingImpl;
import com.dramero.driver.databinding.ActivityOilPriceDetailBindingImpl;
import com.dramero.driver.databinding.ActivityOrderDetailBindingImpl;
import com.dramero.driver.databinding.ActivityPlaceCityListBindingImpl;
import com.dramero.driver.databinding.ActivityProjectScreenBindingImpl;
import com.dramero.driver.databinding.ActivityReportBindingImpl;
import com.dramero.driver.databinding.ActivityRoadMapBindingImpl;
import com.dramero.driver.databinding.ActivityRouterPlanBindingImpl;
import com.dramero.driver.databinding.ActivityRouterPlanDetailBindingImpl;
import com.dramero.driver.databinding.ActivitySignBindingImpl;
import com.dramero.driver.databinding.ActivitySmsLoginBindingImpl;
import com.dramero.driver.databinding.ActivitySpeedSettingBindingImpl;
import com.dramero.driver.databinding.ActivitySplashBindingImpl;
import com.dramero.driver.databinding.ActivityTestSpeedBindingImpl;
import com.dramero.driver.databinding.ActivityTimerBindingImpl;
import com.dramero.driver.databinding.ActivityTotalCostCarBindingImpl;
import com.dramero.driver.databinding.ActivityWebviewBindingImpl;
import com.dramero.driver.databinding.DialogAccidentTypeBindingImpl;
import com.dramero.driver.databinding.DialogAgreementStrictModeBindingImpl;
import com.dramero.driver.databinding.DialogBrandSelectBindingImpl;
import com.dramero.driver.databinding.DialogBuySuccessBindingImpl;
import com.dramero.driver.databinding.DialogExpireDateBindingImpl;
import com.dramero.driver.databinding.DialogGuideBindingImpl;
import com.dramero.driver.databinding.DialogInspectVehicleResultBindingImpl;
import com.dramero.driver.databinding.DialogOilPriceProvinceBindingImpl;
import com.dramero.driver.databinding.DialogPermissionRingShowBindingImpl;
import com.dramero.driver.databinding.DialogPermissionTips2BindingImpl;
import com.dramero.driver.databinding.DialogPermissionTipsBindingImpl;
import com.dramero.driver.databinding.DialogSpeedSettingBindingImpl;
import com.dramero.driver.databinding.DialogToSetOpenBindingImpl;
import com.dramero.driver.databinding.DialogVehicleTypeBindingImpl;
import com.dramero.driver.databinding.DialogYinsiNewBindingImpl;
import com.dramero.driver.databinding.FragmentBillBindingImpl;
import com.dramero.driver.databinding.FragmentCarKnowlegessBindingImpl;
import com.dramero.driver.databinding.FragmentDiscountBindingImpl;
import com.dramero.driver.databinding.FragmentHomeBindingImpl;
import com.dramero.driver.databinding.FragmentLifeBindingImpl;
import com.dramero.driver.databinding.FragmentMineBindingImpl;
import com.dramero.driver.databinding.FragmentPlaceBindingImpl;
import com.dramero.driver.databinding.FragmentProjectScreenBindingImpl;
import com.dramero.driver.databinding.FragmentRouterPlanPageBindingImpl;
import com.dramero.driver.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.dramero.driver.databinding.IncludeTitleBarBindingImpl;
import com.dramero.driver.databinding.IncludeTitleBarWhiteBindingImpl;
import com.dramero.driver.databinding.ItemBillBindingImpl;
import com.dramero.driver.databinding.ItemBrandBindingImpl;
import com.dramero.driver.databinding.ItemBrandCategoryBindingImpl;
import com.dramero.driver.databinding.ItemDestinationDetailBindingImpl;
import com.dramero.driver.databinding.ItemDiscountAreaBindingImpl;
import com.dramero.driver.databinding.ItemDiscountAreaItemBindingImpl;
import com.dramero.driver.databinding.ItemDiscountBindingImpl;
import com.dramero.driver.databinding.ItemDiscountDetailBindingImpl;
import com.dramero.driver.databinding.ItemLifeServiceBindingImpl;
import com.dramero.driver.databinding.ItemOilPriceProvinceBindingImpl;
import com.dramero.driver.databinding.ItemRouterDetailPageBindingImpl;
import com.dramero.driver.databinding.ItemRouterPlanLineBindingImpl;
import com.dramero.driver.databinding.ItemRouterPlanResultBindingImpl;
import com.dramero.driver.databinding.LayoutLoadingDialogBindingImpl;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance state, so every instance behaves the same. Three tables
 * must agree for a layout to work in both directions: layoutIndexes, the tag strings compared in
 * the two create methods, and InnerLayoutIdLookup. They must list the same 72 layouts with
 * matching local numbers and strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout resource id to a local index starting at 1, with capacity 72 matching the
   * puts below. SparseIntArray.get returns 0 for a key it does not hold, and no layout is given 0.
   * So a result of 0 in getDataBinder means the layout is not handled by this mapper.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(72);

  static {
    // Local numbers run contiguously from 1 in the order of these puts, and each must equal the
    // case label for the same layout in one of the create methods. If two layouts shared a number,
    // one of them would be sent to the other's tag check and fail there with
    // IllegalArgumentException.
    layoutIndexes.put(R.layout.activity_about, 1);
    layoutIndexes.put(R.layout.activity_account_manager, 2);
    layoutIndexes.put(R.layout.activity_add_bill, 3);
    layoutIndexes.put(R.layout.activity_compute, 4);
    layoutIndexes.put(R.layout.activity_destination_detail, 5);
    layoutIndexes.put(R.layout.activity_discount_area, 6);
    layoutIndexes.put(R.layout.activity_discount_area_detail, 7);
    layoutIndexes.put(R.layout.activity_discount_detail, 8);
    layoutIndexes.put(R.layout.activity_driver_license_expire, 9);
    layoutIndexes.put(R.layout.activity_driver_license_manager, 10);
    layoutIndexes.put(R.layout.activity_expire_date, 11);
    layoutIndexes.put(R.layout.activity_feedback, 12);
    layoutIndexes.put(R.layout.activity_home_news, 13);
    layoutIndexes.put(R.layout.activity_life_service, 14);
    layoutIndexes.put(R.layout.activity_main, 15);
    layoutIndexes.put(R.layout.activity_oil_price_detail, 16);
    layoutIndexes.put(R.layout.activity_order_detail, 17);
    layoutIndexes.put(R.layout.activity_place_city_list, 18);
    layoutIndexes.put(R.layout.activity_project_screen, 19);
    layoutIndexes.put(R.layout.activity_report, 20);
    layoutIndexes.put(R.layout.activity_road_map, 21);
    layoutIndexes.put(R.layout.activity_router_plan, 22);
    layoutIndexes.put(R.layout.activity_router_plan_detail, 23);
    layoutIndexes.put(R.layout.activity_sign, 24);
    layoutIndexes.put(R.layout.activity_sms_login, 25);
    layoutIndexes.put(R.layout.activity_speed_setting, 26);
    layoutIndexes.put(R.layout.activity_splash, 27);
    layoutIndexes.put(R.layout.activity_test_speed, 28);
    layoutIndexes.put(R.layout.activity_timer, 29);
    layoutIndexes.put(R.layout.activity_total_cost_car, 30);
    layoutIndexes.put(R.layout.activity_webview, 31);
    layoutIndexes.put(R.layout.dialog_accident_type, 32);
    layoutIndexes.put(R.layout.dialog_agreement_strict_mode, 33);
    layoutIndexes.put(R.layout.dialog_brand_select, 34);
    layoutIndexes.put(R.layout.dialog_buy_success, 35);
    layoutIndexes.put(R.layout.dialog_expire_date, 36);
    layoutIndexes.put(R.layout.dialog_guide, 37);
    layoutIndexes.put(R.layout.dialog_inspect_vehicle_result, 38);
    layoutIndexes.put(R.layout.dialog_oil_price_province, 39);
    layoutIndexes.put(R.layout.dialog_permission_ring_show, 40);
    layoutIndexes.put(R.layout.dialog_permission_tips, 41);
    layoutIndexes.put(R.layout.dialog_permission_tips2, 42);
    layoutIndexes.put(R.layout.dialog_speed_setting, 43);
    layoutIndexes.put(R.layout.dialog_to_set_open, 44);
    layoutIndexes.put(R.layout.dialog_vehicle_type, 45);
    layoutIndexes.put(R.layout.dialog_yinsi_new, 46);
    layoutIndexes.put(R.layout.fragment_bill, 47);
    layoutIndexes.put(R.layout.fragment_car_knowlegess, 48);
    layoutIndexes.put(R.layout.fragment_discount, 49);
    // Index 50 is the last one in the first group: (50 - 1) / 50 = 0, so fragment_home is built by
    // createFirstGroupBinding.
    layoutIndexes.put(R.layout.fragment_home, 50);
    // Index 51 starts the second group: (51 - 1) / 50 = 1, so fragment_life and every later entry
    // up to 72 go to createSecondGroupBinding.
    layoutIndexes.put(R.layout.fragment_life, 51);
    layoutIndexes.put(R.layout.fragment_mine, 52);
    layoutIndexes.put(R.layout.fragment_place, 53);
    layoutIndexes.put(R.layout.fragment_project_screen, 54);
    layoutIndexes.put(R.layout.fragment_router_plan_page, 55);
    layoutIndexes.put(R.layout.include_splash_layout_loading, 56);
    layoutIndexes.put(R.layout.include_title_bar, 57);
    layoutIndexes.put(R.layout.include_title_bar_white, 58);
    layoutIndexes.put(R.layout.item_bill, 59);
    layoutIndexes.put(R.layout.item_brand, 60);
    layoutIndexes.put(R.layout.item_brand_category, 61);
    layoutIndexes.put(R.layout.item_destination_detail, 62);
    layoutIndexes.put(R.layout.item_discount, 63);
    layoutIndexes.put(R.layout.item_discount_area, 64);
    layoutIndexes.put(R.layout.item_discount_area_item, 65);
    layoutIndexes.put(R.layout.item_discount_detail, 66);
    layoutIndexes.put(R.layout.item_life_service, 67);
    layoutIndexes.put(R.layout.item_oil_price_province, 68);
    layoutIndexes.put(R.layout.item_router_detail_page, 69);
    layoutIndexes.put(R.layout.item_router_plan_line, 70);
    layoutIndexes.put(R.layout.item_router_plan_result, 71);
    // 72 is the highest index, and (72 - 1) / 50 = 1 keeps it in the second group. A layout
    // numbered past 100 would compute group 2, which the switch in getDataBinder does not list. It
    // would then get null instead of a binding unless a third group method and case are added.
    layoutIndexes.put(R.layout.layout_loading_dialog, 72);
  }

  /**
   * Builds bindings for local indexes 51 to 72, reached from getDataBinder only when (index - 1) /
   * 50 is 1. Each case compares the view's tag against the one string that layout's root carries.
   * On a match it constructs the binding class with the given component and view; otherwise it
   * throws IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value taken from layoutIndexes, not the resource id given to
    // getDataBinder. Every case ends in return or throw, so no case falls through into the next.
    switch(internalId) {
      case  51:
      // The constant sits on the left of equals, so a tag of any non-String type compares false
      // and leads to the throw below rather than a ClassCastException. A null tag never reaches
      // here because getDataBinder rejects it first.
      if ("layout/fragment_life_0".equals(tag)) {
        return new FragmentLifeBindingImpl(component, view);
      }
      // Reached when a tag exists but is not the expected string, for example a view from another
      // layout passed with fragment_life's id. The message carries the received tag so the
      // mismatched layout can be identified.
      throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
      case  52:
      if ("layout/fragment_mine_0".equals(tag)) {
        return new FragmentMineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      case  53:
      if ("layout/fragment_place_0".equals(tag)) {
        return new FragmentPlaceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_place is invalid. Received: " + tag);
      case  54:
      if ("layout/fragment_project_screen_0".equals(tag)) {
        return new FragmentProjectScreenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_project_screen is invalid. Received: " + tag);
      case  55:
      if ("layout/fragment_router_plan_page_0".equals(tag)) {
        return new FragmentRouterPlanPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_router_plan_page is invalid. Received: " + tag);
      case  56:
      if ("layout/include_splash_layout_loading_0".equals(tag)) {
        return new IncludeSplashLayoutLoadingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      case  57:
      if ("layout/include_title_bar_0".equals(tag)) {
        return new IncludeTitleBarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      case  58:
      if ("layout/include_title_bar_white_0".equals(tag)) {
        return new IncludeTitleBarWhiteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
      case  59:
      if ("layout/item_bill_0".equals(tag)) {
        return new ItemBillBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      case  60:
      if ("layout/item_brand_0".equals(tag)) {
        return new ItemBrandBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      case  61:
      if ("layout/item_brand_category_0".equals(tag)) {
        return new ItemBrandCategoryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_brand_category is invalid. Received: " + tag);
      case  62:
      if ("layout/item_destination_detail_0".equals(tag)) {
        return new ItemDestinationDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_destination_detail is invalid. Received: " + tag);
      case  63:
      if ("layout/item_discount_0".equals(tag)) {
        return new ItemDiscountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
      case  64:
      if ("layout/item_discount_area_0".equals(tag)) {
        return new ItemDiscountAreaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_discount_area is invalid. Received: " + tag);
      case  65:
      if ("layout/item_discount_area_item_0".equals(tag)) {
        return new ItemDiscountAreaItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_discount_area_item is invalid. Received: " + tag);
      case  66:
      if ("layout/item_discount_detail_0".equals(tag)) {
        return new ItemDiscountDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_discount_detail is invalid. Received: " + tag);
      case  67:
      if ("layout/item_life_service_0".equals(tag)) {
        return new ItemLifeServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_life_service is invalid. Received: " + tag);
      case  68:
      if ("layout/item_oil_price_province_0".equals(tag)) {
        return new ItemOilPriceProvinceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_oil_price_province is invalid. Received: " + tag);
      case  69:
      if ("layout/item_router_detail_page_0".equals(tag)) {
        return new ItemRouterDetailPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_router_detail_page is invalid. Received: " + tag);
      case  70:
      if ("layout/item_router_plan_line_0".equals(tag)) {
        return new ItemRouterPlanLineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_router_plan_line is invalid. Received: " + tag);
      case  71:
      if ("layout/item_router_plan_result_0".equals(tag)) {
        return new ItemRouterPlanResultBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_router_plan_result is invalid. Received: " + tag);
      // Last case of the whole mapper; its index 72 equals the capacity given to both
      // layoutIndexes and InnerLayoutIdLookup.
      case  72:
      if ("layout/layout_loading_dialog_0".equals(tag)) {
        return new LayoutLoadingDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
    }
    // Only reached for an index outside 51 to 72, such as 10, which getDataBinder's group
    // arithmetic never passes here; null then means no binding.
    return null;
  }

  /**
   * Builds bindings for local indexes 1 to 50 with the same compare, then construct or throw,
   * pattern as createSecondGroupBinding. getDataBinder chooses this method when (index - 1) / 50
   * is 0.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId ranges 1 to 50 here, and each case is self-contained because it ends in return or
    // throw.
    switch(internalId) {
      case  1:
      // The expected tag is "layout/" plus the layout name plus "_0". getLayoutId maps this same
      // string back to R.layout.activity_about, so both tables must change together when a layout
      // is renamed.
      if ("layout/activity_about_0".equals(tag)) {
        return new ActivityAboutBindingImpl(component, view);
      }
      // Throwing here, rather than returning null, signals that the layout id was recognised but
      // the view does not match it. That is distinct from the null getDataBinder returns for a
      // layout it does not list.
      throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      case  2:
      if ("layout/activity_account_manager_0".equals(tag)) {
        return new ActivityAccountManagerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      case  3:
      if ("layout/activity_add_bill_0".equals(tag)) {
        return new ActivityAddBillBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_add_bill is invalid. Received: " + tag);
      case  4:
      if ("layout/activity_compute_0".equals(tag)) {
        return new ActivityComputeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_compute is invalid. Received: " + tag);
      case  5:
      if ("layout/activity_destination_detail_0".equals(tag)) {
        return new ActivityDestinationDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_destination_detail is invalid. Received: " + tag);
      case  6:
      if ("layout/activity_discount_area_0".equals(tag)) {
        return new ActivityDiscountAreaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_discount_area is invalid. Received: " + tag);
      case  7:
      if ("layout/activity_discount_area_detail_0".equals(tag)) {
        return new ActivityDiscountAreaDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_discount_area_detail is invalid. Received: " + tag);
      case  8:
      if ("layout/activity_discount_detail_0".equals(tag)) {
        return new ActivityDiscountDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_discount_detail is invalid. Received: " + tag);
      case  9:
      if ("layout/activity_driver_license_expire_0".equals(tag)) {
        return new ActivityDriverLicenseExpireBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_driver_license_expire is invalid. Received: " + tag);
      case  10:
      if ("layout/activity_driver_license_manager_0".equals(tag)) {
        return new ActivityDriverLicenseManagerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_driver_license_manager is invalid. Received: " + tag);
      case  11:
      if ("layout/activity_expire_date_0".equals(tag)) {
        return new ActivityExpireDateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_expire_date is invalid. Received: " + tag);
      case  12:
      if ("layout/activity_feedback_0".equals(tag)) {
        return new ActivityFeedbackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      case  13:
      if ("layout/activity_home_news_0".equals(tag)) {
        return new ActivityHomeNewsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_home_news is invalid. Received: " + tag);
      case  14:
      if ("layout/activity_life_service_0".equals(tag)) {
        return new ActivityLifeServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_life_service is invalid. Received: " + tag);
      case  15:
      if ("layout/activity_main_0".equals(tag)) {
        return new ActivityMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  16:
      if ("layout/activity_oil_price_detail_0".equals(tag)) {
        return new ActivityOilPriceDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_oil_price_detail is invalid. Received: " + tag);
      case  17:
      if ("layout/activity_order_detail_0".equals(tag)) {
        return new ActivityOrderDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  18:
      if ("layout/activity_place_city_list_0".equals(tag)) {
        return new ActivityPlaceCityListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_place_city_list is invalid. Received: " + tag);
      case  19:
      if ("layout/activity_project_screen_0".equals(tag)) {
        return new ActivityProjectScreenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_project_screen is invalid. Received: " + tag);
      case  20:
      if ("layout/activity_report_0".equals(tag)) {
        return new ActivityReportBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      case  21:
      if ("layout/activity_road_map_0".equals(tag)) {
        return new ActivityRoadMapBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_road_map is invalid. Received: " + tag);
      case  22:
      if ("layout/activity_router_plan_0".equals(tag)) {
        return new ActivityRouterPlanBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_router_plan is invalid. Received: " + tag);
      case  23:
      if ("layout/activity_router_plan_detail_0".equals(tag)) {
        return new ActivityRouterPlanDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_router_plan_detail is invalid. Received: " + tag);
      case  24:
      if ("layout/activity_sign_0".equals(tag)) {
        return new ActivitySignBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      case  25:
      if ("layout/activity_sms_login_0".equals(tag)) {
        return new ActivitySmsLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      case  26:
      if ("layout/activity_speed_setting_0".equals(tag)) {
        return new ActivitySpeedSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_speed_setting is invalid. Received: " + tag);
      case  27:
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  28:
      if ("layout/activity_test_speed_0".equals(tag)) {
        return new ActivityTestSpeedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_test_speed is invalid. Received: " + tag);
      case  29:
      if ("layout/activity_timer_0".equals(tag)) {
        return new ActivityTimerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
      case  30:
      if ("layout/activity_total_cost_car_0".equals(tag)) {
        return new ActivityTotalCostCarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_total_cost_car is invalid. Received: " + tag);
      case  31:
      if ("layout/activity_webview_0".equals(tag)) {
        return new ActivityWebviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      case  32:
      if ("layout/dialog_accident_type_0".equals(tag)) {
        return new DialogAccidentTypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_accident_type is invalid. Received: " + tag);
      case  33:
      if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
        return new DialogAgreementStrictModeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      case  34:
      if ("layout/dialog_brand_select_0".equals(tag)) {
        return new DialogBrandSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_brand_select is invalid. Received: " + tag);
      case  35:
      if ("layout/dialog_buy_success_0".equals(tag)) {
        return new DialogBuySuccessBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_buy_success is invalid. Received: " + tag);
      case  36:
      if ("layout/dialog_expire_date_0".equals(tag)) {
        return new DialogExpireDateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_expire_date is invalid. Received: " + tag);
      case  37:
      if ("layout/dialog_guide_0".equals(tag)) {
        return new DialogGuideBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      case  38:
      if ("layout/dialog_inspect_vehicle_result_0".equals(tag)) {
        return new DialogInspectVehicleResultBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_inspect_vehicle_result is invalid. Received: " + tag);
      case  39:
      if ("layout/dialog_oil_price_province_0".equals(tag)) {
        return new DialogOilPriceProvinceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_oil_price_province is invalid. Received: " + tag);
      case  40:
      if ("layout/dialog_permission_ring_show_0".equals(tag)) {
        return new DialogPermissionRingShowBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_permission_ring_show is invalid. Received: " + tag);
      case  41:
      if ("layout/dialog_permission_tips_0".equals(tag)) {
        return new DialogPermissionTipsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
      case  42:
      if ("layout/dialog_permission_tips2_0".equals(tag)) {
        return new DialogPermissionTips2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_permission_tips2 is invalid. Received: " + tag);
      case  43:
      if ("layout/dialog_speed_setting_0".equals(tag)) {
        return new DialogSpeedSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_speed_setting is invalid. Received: " + tag);
      case  44:
      if ("layout/dialog_to_set_open_0".equals(tag)) {
        return new DialogToSetOpenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
      case  45:
      if ("layout/dialog_vehicle_type_0".equals(tag)) {
        return new DialogVehicleTypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_vehicle_type is invalid. Received: " + tag);
      case  46:
      if ("layout/dialog_yinsi_new_0".equals(tag)) {
        return new DialogYinsiNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      case  47:
      if ("layout/fragment_bill_0".equals(tag)) {
        return new FragmentBillBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      case  48:
      if ("layout/fragment_car_knowlegess_0".equals(tag)) {
        return new FragmentCarKnowlegessBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_car_knowlegess is invalid. Received: " + tag);
      case  49:
      if ("layout/fragment_discount_0".equals(tag)) {
        return new FragmentDiscountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      // Index 50 is the top of this group's range; the next layout, fragment_life at 51, is
      // handled in createSecondGroupBinding.
      case  50:
      if ("layout/fragment_home_0".equals(tag)) {
        return new FragmentHomeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
    }
    // Returns null for any index outside 1 to 50, such as 60; getDataBinder never takes this path
    // because it only routes 1 to 50 here.
    return null;
  }

  /**
   * Entry point for a single root view: it resolves layoutId to a local index, demands a non-null
   * tag on the view, and dispatches to the group method that owns the index. It gives a new
   * binding object on each call, or null for a layout this mapper does not list. It throws when
   * the layout is listed but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the static table, such as a layout from another module,
    // yields 0 and skips straight to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this mapper's, so views from
      // unlisted layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // Every listed layout expects a String tag, so a missing tag is reported here with a plain
      // RuntimeException before any group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // local indexes are split into groups of 50
      switch ((localizedLayoutId - 1) / 50) {
        // Worked example: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so both
        // land in this case. Subtracting 1 first is what keeps 50 out of the second group, since
        // 50 / 50 would be 1.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100 give 1 here. With the table ending at 72, indexes 73 to 100 have no
        // case in createSecondGroupBinding and would come back null from it.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unlisted layout, or for an index whose group has no case in this switch, such
    // as any index above 100.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It answers null for a null or
   * empty array, and for a listed layout checks only that the first view carries a tag, throwing
   * RuntimeException if not. Every path then returns null, so this mapper produces no binding
   * object from a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking before reading views[0] avoids a NullPointerException on a null array and an
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 from the table means the layout is not listed, and
    // the tag check is skipped.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in the create methods. Given a root tag string such as
   * "layout/activity_main_0", it returns R.layout.activity_main. A null tag or any string not in
   * InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns here without touching InnerLayoutIdLookup, so that class's static
    // initializer runs only on the first lookup with a non-null tag.
    if (tag == null) {
      return 0;
    }
    // The map is a static field of a nested class, so Java builds it the first time this line runs
    // rather than when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which becomes 0 here instead of failing on unboxing; 0
    // is also the not-found value getDataBinder uses for unlisted layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable id to its name through InnerBrLookup. Only id 0 is known, and it maps to
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray accepts any int key and yields null when the key is absent, and that null is
    // returned unchanged to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers this one depends on, in a fresh list with a new instance of each on
   * every call; the list's initial capacity of 4 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the androidx data binding library comes first. All four are
    // named by fully qualified class names because they share the simple name DataBinderMapperImpl
    // with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dramero.ali.DataBinderMapperImpl());
    result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily initialised table from variable ids to names, read only by convertBrIdToString; its
   * capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is registered under "_all"; no other variable ids are listed, so every other id
      // resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Lazily initialised reverse table from root tag strings to R.layout ids, read only by
   * getLayoutId. It holds the same 72 layouts as layoutIndexes, keyed by the exact strings
   * compared in the create methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 72 lets the 72 puts below fit without rehashing under HashMap's
     * default load factor. The table rounds up to 128 buckets with a resize threshold of 96.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is "layout/" plus the name plus "_0". If a key drifts from the string tested in
      // its create method, getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_bill_0", R.layout.activity_add_bill);
      sKeys.put("layout/activity_compute_0", R.layout.activity_compute);
      sKeys.put("layout/activity_destination_detail_0", R.layout.activity_destination_detail);
      sKeys.put("layout/activity_discount_area_0", R.layout.activity_discount_area);
      sKeys.put("layout/activity_discount_area_detail_0", R.layout.activity_discount_area_detail);
      sKeys.put("layout/activity_discount_detail_0", R.layout.activity_discount_detail);
      sKeys.put("layout/activity_driver_license_expire_0", R.layout.activity_driver_license_expire);
      sKeys.put("layout/activity_driver_license_manager_0", R.layout.activity_driver_license_manager);
      sKeys.put("layout/activity_expire_date_0", R.layout.activity_expire_date);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_news_0", R.layout.activity_home_news);
      sKeys.put("layout/activity_life_service_0", R.layout.activity_life_service);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_oil_price_detail_0", R.layout.activity_oil_price_detail);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_place_city_list_0", R.layout.activity_place_city_list);
      sKeys.put("layout/activity_project_screen_0", R.layout.activity_project_screen);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_road_map_0", R.layout.activity_road_map);
      sKeys.put("layout/activity_router_plan_0", R.layout.activity_router_plan);
      sKeys.put("layout/activity_router_plan_detail_0", R.layout.activity_router_plan_detail);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_speed_setting_0", R.layout.activity_speed_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_speed_0", R.layout.activity_test_speed);
      sKeys.put("layout/activity_timer_0", R.layout.activity_timer);
      sKeys.put("layout/activity_total_cost_car_0", R.layout.activity_total_cost_car);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_accident_type_0", R.layout.dialog_accident_type);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_brand_select_0", R.layout.dialog_brand_select);
      sKeys.put("layout/dialog_buy_success_0", R.layout.dialog_buy_success);
      sKeys.put("layout/dialog_expire_date_0", R.layout.dialog_expire_date);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_inspect_vehicle_result_0", R.layout.dialog_inspect_vehicle_result);
      sKeys.put("layout/dialog_oil_price_province_0", R.layout.dialog_oil_price_province);
      sKeys.put("layout/dialog_permission_ring_show_0", R.layout.dialog_permission_ring_show);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_permission_tips2_0", R.layout.dialog_permission_tips2);
      sKeys.put("layout/dialog_speed_setting_0", R.layout.dialog_speed_setting);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_vehicle_type_0", R.layout.dialog_vehicle_type);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_car_knowlegess_0", R.layout.fragment_car_knowlegess);
      sKeys.put("layout/fragment_discount_0", R.layout.fragment_discount);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_life_0", R.layout.fragment_life);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_place_0", R.layout.fragment_place);
      sKeys.put("layout/fragment_project_screen_0", R.layout.fragment_project_screen);
      sKeys.put("layout/fragment_router_plan_page_0", R.layout.fragment_router_plan_page);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_brand_0", R.layout.item_brand);
      sKeys.put("layout/item_brand_category_0", R.layout.item_brand_category);
      sKeys.put("layout/item_destination_detail_0", R.layout.item_destination_detail);
      sKeys.put("layout/item_discount_0", R.layout.item_discount);
      sKeys.put("layout/item_discount_area_0", R.layout.item_discount_area);
      sKeys.put("layout/item_discount_area_item_0", R.layout.item_discount_area_item);
      sKeys.put("layout/item_discount_detail_0", R.layout.item_discount_detail);
      sKeys.put("layout/item_life_service_0", R.layout.item_life_service);
      sKeys.put("layout/item_oil_price_province_0", R.layout.item_oil_price_province);
      sKeys.put("layout/item_router_detail_page_0", R.layout.item_router_detail_page);
      sKeys.put("layout/item_router_plan_line_0", R.layout.item_router_plan_line);
      sKeys.put("layout/item_router_plan_result_0", R.layout.item_router_plan_result);
      // Last of the 72 entries. A new layout needs an entry here, a put in layoutIndexes with the
      // next local number, and a case in the group method its index falls into.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
