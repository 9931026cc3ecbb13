/*
 * Shows a driver's license that needs renewal, with its date and a fixed renewal guide, and lets
 * the user close the screen, edit the license in DriverLicenseManagerActivity or clear it.
 * Clearing passes RefreshViewModelAction to AdHost.showInterstitial as the action that calls the
 * view model's clearDriverLicenseManage. initObserver watches getClearedLiveData and, on every emission,
 * opens the manager screen and finishes this one. The ad icons are shown only when AdConfig
 * reports ads as enabled.
 */
package com.dramero.driver.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityDriverLicenseExpireBinding;
import com.dramero.driver.repository.bean.DriverLicenseBean;
import com.dramero.driver.ui.home.viewmodel.DriverLicenseExpireActivityViewModel;
import com.safecarfy.guest.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AdConfig;
import unnamed.AdHost;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DriverLicenseExpireActivity extends AdBaseActivity<DriverLicenseExpireActivityViewModel,ActivityDriverLicenseExpireBinding> {
    public static final String ARGUMENT_MODEL="ARGUMENT_MODEL";
    /**
     * Read from the intent in initData and may be null; it is forwarded unchanged when the user
     * opens the manager.
     */
    private DriverLicenseBean license;
    public static final Companion Companion = new Companion(null);

    private static final void onRenewClick(DriverLicenseExpireActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        // This handler does not touch the view model itself; the clear happens only when AdHost
        // invokes the RefreshViewModelAction it is given.
        AdHost.INSTANCE.showInterstitial(this$, false, null, new RefreshViewModelAction(this$), null, null, false, 59, null);
    }

    private final void setupClickListeners() {
        ActivityDriverLicenseExpireBinding this$=this.getMDataBinding();
        this$.backIcon.setOnClickListener(view ->onCloseClick(this,view));
        // When ads are disabled, playIcon keeps whatever visibility the layout sets.
        if(AdConfig.INSTANCE.getConfig().isEnabled()){
            this$.playIcon.setVisibility(View.VISIBLE);
        }
        this$.editLabel.setOnClickListener(view -> onOpenManagerClick(this, view));
        this$.clearLayout.setOnClickListener(view -> onRenewClick(this, view));
    }
    /**
     * Passes the license on and finishes, so pressing back in the manager does not return to this
     * screen.
     */
    private static final void onOpenManagerClick( DriverLicenseExpireActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        Intent mIntent=new Intent(this$, DriverLicenseManagerActivity.class);
        mIntent.putExtra("ARGUMENT_MODEL",this$.license);
        this$.startActivity(mIntent);
        this$.finish();
    }

    private static final void onCloseClick(DriverLicenseExpireActivity this$, View view) {
        Intrinsics.checkParameterIsNotNull(this$, "this$0");
        this$.finish();
    }

    @Override
    protected void initObserver() {
        // Ignores the emitted value, so false or null also opens the manager, this time without
        // the license extra, and finishes the activity.
        class LicenseObserver extends Lambda implements Function1{
            LicenseObserver() {
                super(1);
            }

            public Object invoke(Object o) {
                this.openManagerAndFinish((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void openManagerAndFinish(Boolean aBoolean) {
                Intent mIntent=new Intent(DriverLicenseExpireActivity.this,DriverLicenseManagerActivity.class);
                DriverLicenseExpireActivity.this.startActivity(mIntent);
                DriverLicenseExpireActivity.this.finish();
            }
        }
        Function1 function = new LicenseObserver();
        ((DriverLicenseExpireActivityViewModel) this.getMViewModel()).getClearedLiveData().observe(this, o -> function.invoke(o));
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        // Guards against a null intent; a missing extra also leaves license null and the date text
        // empty.
        this.license=intent!=null? (DriverLicenseBean) intent.getParcelableExtra(ARGUMENT_MODEL) :null;
         ActivityDriverLicenseExpireBinding this$=getMDataBinding();
          if(AdConfig.INSTANCE.getConfig().isEnabled()){
              this$.playerImage.setVisibility(View.VISIBLE);
          }
         TextView textView=this$.dateText;
         DriverLicenseBean driverLicenseBean=this.license;
        textView.setText(driverLicenseBean !=null? driverLicenseBean.getDate() :null);

         // Fixed guide text, with its lines separated by \n.
         this$.contentText.setText("换证时间\n·请在有效期截止日期前90天申请更换(支持异地)\n·若超过一年时间,驾驶证就会被注销,若还在三年以\n内,驾驶员提出申请后,可通过科目考试解除注销\n·超过有效期三年以上,需要同考驾驶证一样进行全科考\n试,通过后解除注销,或重新申请考取新驾驶证\n\n准备材料\n驾驶证原件\n身份证原件及复印件\n体检表(身体条件证明)\n1寸白底免冠照片3张\n\n具体步骤\n准备好上述材料,前往车管所\n在综合业务大厅等待叫号\n提交材料后,凭凭条,前往制证柜台\n支付工本费后,就等待领取啦");
         this.setupClickListeners();
    }

    @Override
    protected  int getLayoutId() {
        return R.layout.activity_driver_license_expire;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    /**
     * Holds the activity until AdHost invokes it, and then calls clearDriverLicenseManage on that
     * activity's view model.
     */
    static final class RefreshViewModelAction extends Lambda implements Function0{
        final DriverLicenseExpireActivity activity;
        RefreshViewModelAction(DriverLicenseExpireActivity activity){
            super(0);
            this.activity =activity;
        }
        public Object invoke() {
            this.refreshLicense();
            return Unit.INSTANCE;
        }

        public final void refreshLicense() {
            activity.getMViewModel().clearDriverLicenseManage();
        }
    }
}
