/*
 * Shows a paged, sortable list of places near the user for one service type, chosen by an ordinal
 * passed in the launching intent. Location permission and the shared location service decide the
 * first query: either initView asks for a fix and onLocationSuccess searches once, or
 * fetchAreaData searches when a location is already known. Every query goes through the view
 * model's aroundSearch with the page, size, location string, category code, keyword and sort key.
 * Results come back through PoiListObserver, which merges pages into poiList, inserts one optional
 * ad row and switches between the list and the empty view. Refresh, load-more and sort changes all
 * reuse pageIndex, which updateList reads to decide whether to clear or append.
 */
package com.dramero.driver.ui.life.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.base.BaseAdMultiItemQuickAdapter;
import com.dramero.driver.databinding.ActivityLifeServiceBinding;
import com.dramero.driver.repository.bean.PoiBean;
import com.dramero.driver.repository.bean.PoiBusinessBean;
import com.dramero.driver.ui.home.activity.DestinationDetailActivity;
import com.dramero.driver.ui.life.adapter.LifeServiceAdapter;
import com.dramero.driver.ui.life.viewmodel.LifeServiceActivityViewModel;
import com.dramero.driver.ui.life.widget.ServiceSortWidget;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.AdConfig;
import unnamed.AdHost;
import unnamed.LocationService;
import unnamed.PermissionChecker;
import unnamed.MultiItemBean;
import unnamed.ServiceType;
import kotlin.text.StringsKt;
import unnamed.ToastUtils2;
import unnamed.ViewExtensions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class LifeServiceActivity extends AdBaseActivity<LifeServiceActivityViewModel, ActivityLifeServiceBinding> implements LocationService.LocationListener {
    public static final Companion Companion = new Companion();
    public static final String ARGUMENT_SERVICE = "ARGUMENT_SERVICE";
    /**
     * One-based page number; 1 means the next result replaces the list, and any higher value means
     * it is appended.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the search, and the threshold updateList uses to decide that no more pages
     * exist.
     */
    private int pageSize = 10;
    /**
     * Holds "lng,lat" after the first location fix and stays empty until then, so refresh or
     * load-more before a fix search with an empty location.
     */
    private String location = "";
    private LifeServiceAdapter adapter;
    private String sortBy = "";
    private ServiceType serviceType = ServiceType.MoveHouse;
    /**
     * Accumulates every page of results; adapterItems is rebuilt from it in full on each update.
     */
    private ArrayList<PoiBean> poiList = new ArrayList<>();
    private ArrayList<MultiItemBean> adapterItems = new ArrayList<>();
    /**
     * Set once the empty-state ad has been requested, so it is loaded at most once per activity
     * instance.
     */
    private boolean adLoaded;
    /**
     * Set after the first location fix triggers a search; later fixes only update the location and
     * city text.
     */
    private boolean locationRequested;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_service;
    }

    @Override
    protected void initView() {
        // Registers before any location request below, so the first fix is delivered to
        // onLocationSuccess; onDestroy removes it.
        LocationService.Manager.getService().addListener(this);
        Intent intent = getIntent();
        // The extra is used as an index into ServiceType.values(); a missing intent or extra gives
        // -1, which keeps the MoveHouse default.
        int position = intent != null ? intent.getIntExtra(ARGUMENT_SERVICE, -1) : -1;
        if (position != -1) {
            this.serviceType = ServiceType.values()[position];
        }
        ActivityLifeServiceBinding binding = getDataBinding();
        // With permission granted, the list container is shown at once and a fix is requested.
        // Without it, the permission banner and empty view are shown and no search runs until the
        // user grants access.
        if (PermissionChecker.Companion.isLocationGranted()) {
            binding.layoutLocation.setVisibility(View.GONE);
            binding.tvLocation.setText(LocationService.Manager.getService().getCityName());
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.layoutContainer.setVisibility(View.VISIBLE);
            LocationService.Manager.getService().startLocation(requireContext());
            LocationService.Manager.getService().requestLocation();
        } else {
            binding.tvLocation.setText("暂未开启定位");
            binding.layoutLocation.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutContainer.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(getServiceTitle());
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Refresh and load-more set pageIndex before searching; updateList later reads that page
        // number to decide whether to clear or append.
        binding.refreshLayout.setOnRefreshListener(r -> onRefresh(this, r));
        binding.refreshLayout.setOnLoadMoreListener(r -> onLoadMore(this, r));
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new LifeServiceAdapter(getViewModel());
        rv.setAdapter(adapter);
        // The field's type is a subclass of BaseAdMultiItemQuickAdapter, so ad loading starts as
        // soon as the adapter is attached.
        BaseAdMultiItemQuickAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.loadAds();
        }
        // Must run after the adapter is created, because it attaches the item callback to it.
        initListeners();
    }

    @Override
    protected void fetchAreaData() {
        // Searches only when permission is granted and the service already holds a location.
        // Otherwise the first search waits for onLocationSuccess.
        if (PermissionChecker.Companion.isLocationGranted() && LocationService.Manager.getService().getLocation() != null) {
            getViewModel().aroundSearch(pageIndex, pageSize, LocationService.Manager.getService().getLocationString(), getCategoryCode(), getServiceCategory(), sortBy);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView so location callbacks stop reaching this
        // activity once it is destroyed.
        LocationService.Manager.getService().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void observeData() {
        // The observer is bound to this activity as lifecycle owner, and each new result list is
        // passed to updateList.
        getViewModel().getPoiList().observe(this, new PoiListObserver());
    }

    @Override
    public void onLocationSuccess(double lat, double lon, String city, float accuracy) {
        // Stored as "lng,lat" with six decimals
        String lngStr = String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{lon}, 1));
        // Example: lat 31.2304 and lon 121.4737 give location "121.473700,31.230400"; Locale.US
        // keeps '.' as the decimal separator.
        String latStr = String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{lat}, 1));
        this.location = lngStr + "," + latStr;
        getDataBinding().tvLocation.setText(city);
        // Only the first fix starts a search, so repeated location updates do not reset or
        // duplicate the list.
        if (!this.locationRequested) {
            this.locationRequested = true;
            getViewModel().aroundSearch(pageIndex, pageSize, location, getCategoryCode(), getServiceCategory(), sortBy);
        }
    }

    @Override
    public void onLocationFailure(int errorCode, String info) {
    }

    private static final void onLoadMore(LifeServiceActivity activity, RefreshLayout it) {
        // Advances the page before the request. With 10 per page, the third load-more asks for
        // page 4.
        activity.pageIndex++;
        activity.getViewModel().aroundSearch(activity.pageIndex, activity.pageSize, activity.location, activity.getCategoryCode(), activity.getServiceCategory(), activity.sortBy);
    }

    private static final void onRefresh(LifeServiceActivity activity, RefreshLayout it) {
        // Resetting to page 1 makes updateList clear poiList before adding the new results.
        activity.pageIndex = 1;
        activity.getViewModel().aroundSearch(activity.pageIndex, activity.pageSize, activity.location, activity.getCategoryCode(), activity.getServiceCategory(), activity.sortBy);
    }

    private static final void onBackClick(LifeServiceActivity activity, View it) {
        activity.finish();
    }

    private static final void onLocationClick(LifeServiceActivity activity, ActivityLifeServiceBinding binding, View it) {
        // On a grant, the result handler hides the banner and requests a fix. The search then
        // comes from onLocationSuccess, but only if no earlier fix has already set
        // locationRequested.
        PermissionChecker.Companion.requestPermissions(activity.requireActivity(), (granted, grantedList, deniedList) -> onPermissionResult(binding, activity, granted, grantedList, deniedList));
    }

    private static final void onCityClick(ActivityLifeServiceBinding binding, View it) {
        // Tapping the city label reuses the location button's handler, so it also starts the
        // permission request.
        binding.tvLocationButton.performClick();
    }

    private static final void onHideAuthBanner(ActivityLifeServiceBinding binding, View it) {
        binding.layoutLocation.setVisibility(View.GONE);
    }

    private static final void onPermissionResult(ActivityLifeServiceBinding binding, LifeServiceActivity activity, boolean granted, List<String> grantedList, List<String> deniedList) {
        // A denial leaves the banner and empty view as they are.
        if (granted) {
            binding.layoutLocation.setVisibility(View.GONE);
            LocationService.Manager.getService().startLocation(activity.requireContext());
            LocationService.Manager.getService().requestLocation();
        }
    }

    private final class PoiListObserver implements Observer<List<PoiBean>> {
        @Override
        public void onChanged(List<PoiBean> originBeans) {
            updateList(originBeans);
        }

        public final void updateList(List<PoiBean> originBeans) {
            ActivityLifeServiceBinding binding = getDataBinding();
            LifeServiceActivity activity = LifeServiceActivity.this;
            // Both indicators are finished because the same observer serves refresh and load-more,
            // and it cannot tell which one triggered the result.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (activity.pageIndex == 1) {
                activity.poiList.clear();
            }
            activity.poiList.addAll(originBeans);
            // A short page ends paging. For example, 7 results with pageSize 10 disables further
            // load-more; exactly 10 keeps it enabled.
            binding.refreshLayout.setNoMoreData(originBeans.size() < activity.pageSize);
            // The adapter list is rebuilt from all accumulated results, so the ad row is placed
            // relative to the whole list rather than the latest page.
            activity.adapterItems.clear();
            int i = 0;
            int count = activity.poiList.size();
            while (i < count) {
                Object obj = activity.poiList.get(i);
                PoiBean element = (PoiBean) obj;
                // View type 1 is a place row and view type 2 is the ad row. Example: with 5 places
                // for a non-VIP user and ads enabled, the rows are p0, p1, p2, ad, p3, p4, which
                // is 6 items. Fewer than 3 places means no ad row.
                activity.adapterItems.add(new MultiItemBean(element, 1));
                // An ad slot may follow the third entry
                if (i == 2) {
                    AdConfig adConfig = AdConfig.Companion;
                    if (!adConfig.getUserInfo().isVip()) {
                        if (adConfig.isEnabled()) {
                            activity.adapterItems.add(new MultiItemBean(null, 2));
                        }
                    }
                }
                i++;
            }
            BaseAdMultiItemQuickAdapter multiAdapter = activity.adapter;
            if (multiAdapter != null) {
                multiAdapter.setItems(activity.adapterItems);
            }
            BaseQuickAdapter baseAdapter = activity.adapter;
            int itemCount = baseAdapter != null ? baseAdapter.getItemCount() : 0;
            boolean bLoadAd = false;
            // Any rows, including an ad row alone, show the list and return before the empty-state
            // ad logic.
            if (itemCount > 0) {
                NestedScrollView layoutEmpty = binding.layoutEmpty;
                ViewExtensions.hide(layoutEmpty);
                LinearLayout layoutContainer = binding.layoutContainer;
                ViewExtensions.show(layoutContainer);
                return;
            }
            AdConfig adConfig = AdConfig.Companion;
            if (!adConfig.getUserInfo().isVip()) {
                // bLoadAd is simply the inverse of adLoaded, so the empty-state ad is requested
                // only the first time the list is empty.
                if (!activity.adLoaded) {
                    bLoadAd = true;
                }
                if (bLoadAd) {
                    activity.adLoaded = true;
                    FrameLayout frameLayout = LifeServiceActivity.this.getDataBinding().flAd;
                    ViewExtensions.show(frameLayout);
                    AdHost.Companion.load(activity, LifeServiceActivity.this.getDataBinding().flAd, null, null, false, false, 30, null);
                }
            }
            // Reached only when the adapter has no rows; the empty view replaces the list whether
            // or not an ad was loaded.
            NestedScrollView layoutEmpty2 = binding.layoutEmpty;
            ViewExtensions.show(layoutEmpty2);
            LinearLayout layoutContainer2 = binding.layoutContainer;
            ViewExtensions.hide(layoutContainer2);
        }
    }

    /**
     * Holds no members; it exists only as the type of the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Category code passed to aroundSearch together with the keyword from getServiceCategory. Some
     * types share a code, several send an empty code and rely on the keyword alone, and any
     * unlisted type falls back to the MoveHouse code.
     */
    private final String getCategoryCode() {
        if (this.serviceType == ServiceType.PowerOn) {
            return "072101";
        }
        if (this.serviceType == ServiceType.TireMaintenance) {
            return "010400";
        }
        if (this.serviceType == ServiceType.SprayPainting) {
            return "030000";
        }
        if (this.serviceType == ServiceType.CarWrap) {
            return "010000";
        }
        if (this.serviceType == ServiceType.AnnualInspection) {
            return "010000";
        }
        if (this.serviceType == ServiceType.MoveHouse) {
            return "071700";
        }
        if (this.serviceType == ServiceType.Laundry) {
            return "071500";
        }
        if (this.serviceType == ServiceType.Housekeeping) {
            return "";
        }
        if (this.serviceType == ServiceType.Water) {
            return "";
        }
        if (this.serviceType == ServiceType.DeliciousFood) {
            return "050000";
        }
        if (this.serviceType == ServiceType.Formaldehyde) {
            return "";
        }
        if (this.serviceType == ServiceType.Maintenance) {
            return "";
        }
        if (this.serviceType == ServiceType.Service) {
            return "";
        }
        if (this.serviceType == ServiceType.ComputerRepair) {
            return "071200";
        }
        if (this.serviceType == ServiceType.PhoneRepair) {
            return "071200";
        }
        if (this.serviceType == ServiceType.EletronicRepair) {
            return "071200";
        }
        return "071700";
    }

    /**
     * Search keyword paired with getCategoryCode. DeliciousFood sends an empty keyword and relies
     * on its code, and unlisted types fall back to the MoveHouse keyword.
     */
    private final String getServiceCategory() {
        if (this.serviceType == ServiceType.PowerOn) {
            return "街电";
        }
        if (this.serviceType == ServiceType.TireMaintenance) {
            return "汽车养护";
        }
        if (this.serviceType == ServiceType.SprayPainting) {
            return "喷漆";
        }
        if (this.serviceType == ServiceType.CarWrap) {
            return "车衣贴膜";
        }
        if (this.serviceType == ServiceType.AnnualInspection) {
            return "年检";
        }
        if (this.serviceType == ServiceType.MoveHouse) {
            return "搬家";
        }
        if (this.serviceType == ServiceType.Laundry) {
            return "洗衣店";
        }
        if (this.serviceType == ServiceType.Housekeeping) {
            return "家政";
        }
        if (this.serviceType == ServiceType.Water) {
            return "送水";
        }
        if (this.serviceType == ServiceType.DeliciousFood) {
            return "";
        }
        if (this.serviceType == ServiceType.Formaldehyde) {
            return "甲醛";
        }
        if (this.serviceType == ServiceType.Maintenance) {
            return "房屋维修";
        }
        if (this.serviceType == ServiceType.Service) {
            return "推荐";
        }
        if (this.serviceType == ServiceType.ComputerRepair) {
            return "电脑维修";
        }
        if (this.serviceType == ServiceType.PhoneRepair) {
            return "手机维修";
        }
        if (this.serviceType == ServiceType.EletronicRepair) {
            return "家电维修";
        }
        return "搬家";
    }

    /**
     * Title text shown in tvTitle; unlisted types fall back to the MoveHouse title.
     */
    private final String getServiceTitle() {
        if (this.serviceType == ServiceType.PowerOn) {
            return "街电服务";
        }
        if (this.serviceType == ServiceType.TireMaintenance) {
            return "轮胎护养";
        }
        if (this.serviceType == ServiceType.SprayPainting) {
            return "喷漆补漆";
        }
        if (this.serviceType == ServiceType.CarWrap) {
            return "车衣贴膜";
        }
        if (this.serviceType == ServiceType.AnnualInspection) {
            return "汽车年检";
        }
        if (this.serviceType == ServiceType.MoveHouse) {
            return "搬家服务";
        }
        if (this.serviceType == ServiceType.Laundry) {
            return "洗衣洗鞋";
        }
        if (this.serviceType == ServiceType.Housekeeping) {
            return "家政保洁";
        }
        if (this.serviceType == ServiceType.Water) {
            return "送水站";
        }
        if (this.serviceType == ServiceType.DeliciousFood) {
            return "周边美食";
        }
        if (this.serviceType == ServiceType.Formaldehyde) {
            return "甲醛治理";
        }
        if (this.serviceType == ServiceType.Maintenance) {
            return "房屋维修";
        }
        if (this.serviceType == ServiceType.Service) {
            return "随机服务";
        }
        if (this.serviceType == ServiceType.ComputerRepair) {
            return "电脑维修";
        }
        if (this.serviceType == ServiceType.PhoneRepair) {
            return "手机维修";
        }
        if (this.serviceType == ServiceType.EletronicRepair) {
            return "家电维修";
        }
        return "搬家服务";
    }

    protected void initListeners() {
        ActivityLifeServiceBinding binding = getDataBinding();
        LifeServiceActivity activity = this;
        binding.ivBack.setOnClickListener(v -> onBackClick(activity, v));
        binding.tvLocationButton.setOnClickListener(v -> onLocationClick(activity, binding, v));
        binding.tvLocation.setOnClickListener(v -> onCityClick(binding, v));
        binding.imgLocationClose.setOnClickListener(v -> onHideAuthBanner(binding, v));
        binding.sortWidget.setListener(new ServiceSortWidget.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int position) {
                // Positions 0, 1 and 2 map to no sort key, "weight" and "distance". Any other
                // position keeps the previous sortBy but still reruns the search.
                if (position == 0) {
                    LifeServiceActivity.this.sortBy = "";
                } else if (position == 1) {
                    LifeServiceActivity.this.sortBy = "weight";
                } else if (position == 2) {
                    LifeServiceActivity.this.sortBy = "distance";
                }
                // A new sort starts again at page 1, with the service's location string, not the
                // stored location field.
                LifeServiceActivity.this.pageIndex = 1;
                LifeServiceActivity.this.getViewModel().aroundSearch(LifeServiceActivity.this.pageIndex, LifeServiceActivity.this.pageSize, LocationService.Manager.getService().getLocationString(), LifeServiceActivity.this.getCategoryCode(), LifeServiceActivity.this.getServiceCategory(), LifeServiceActivity.this.sortBy);
            }
        });
        LifeServiceAdapter lifeServiceAdapter = this.adapter;
        // The callback is attached only if initView has already created the adapter.
        if (lifeServiceAdapter != null) {
            lifeServiceAdapter.setCallback(new LifeServiceAdapter.ItemActionListener() {
                @Override
                public void onItemClick(PoiBean poi) {
                    Intent intent = new Intent(LifeServiceActivity.this, DestinationDetailActivity.class);
                    // The whole PoiBean is passed as an intent extra, which requires it to be
                    // Serializable or Parcelable.
                    intent.putExtra("ARGUMENT_MODEL", poi);
                    LifeServiceActivity.this.startActivity(intent);
                }

                @Override
                public void onCallClick(PoiBean poi) {
                    PoiBusinessBean business = poi.getBusiness();
                    String tel = business != null ? business.getTel() : null;
                    boolean hasTel = false;
                    // A missing business, a null number or an empty string all lead to the toast
                    // instead of dialing.
                    if (tel != null) {
                        hasTel = tel.length() > 0;
                    }
                    if (!hasTel) {
                        ToastUtils2.Companion.show("暂无联系方式");
                        return;
                    }
                    // Several numbers may be separated by ';', only the first one is dialed
                    if (StringsKt.contains(tel, ";", false)) {
                        List parts = StringsKt.split(tel, new String[]{";"}, false, 0);
                        // Example: "A;B" dials "A". The empty-string fallback covers an empty
                        // split result.
                        tel = !parts.isEmpty() ? (String) parts.get(0) : "";
                    }
                    Uri uri = Uri.parse("tel:" + tel);
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL", uri);
                    LifeServiceActivity.this.startActivity(intent);
                }
            });
        }
    }
}
