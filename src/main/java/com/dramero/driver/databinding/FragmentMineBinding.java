/*
 * Exposes the fifteen views of the Mine screen layout as public final fields, so fragment code
 * reaches them without findViewById. FragmentMineBindingImpl finds each view and passes it to the
 * protected constructor in declaration order. The parameter order has to match the casts in that
 * subclass: swapping two TextView arguments would still compile but would point fields at the
 * wrong rows.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The Mine tab: the user line, the menu rows, the filing number and the ad container.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * The only ImageView among the fields; all others except flAd are TextViews.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView privacyId;

    @NonNull
    public final TextView account;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView profileReport;

    @NonNull
    public final TextView customer;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final TextView noLogin;

    @NonNull
    public final TextView profileList;

    @NonNull
    public final TextView sdkList;

    @NonNull
    public final TextView aboutUs;

    @NonNull
    public final TextView fillingNumber;

    /**
     * Declared as a FrameLayout, so callers can add child views into it directly.
     */
    @NonNull
    public final FrameLayout flAd;

    /**
     * _localFieldCount is the number of observable fields the binding watches;
     * FragmentMineBindingImpl passes 0 because nothing is observed.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            TextView nickName,
            TextView privacy,
            TextView privacyId,
            TextView account,
            TextView feedback,
            TextView profileReport,
            TextView customer,
            TextView agreement,
            TextView noLogin,
            TextView profileList,
            TextView sdkList,
            TextView aboutUs,
            TextView fillingNumber,
            FrameLayout flAd) {
        // The superclass must be set up first; the fields are then assigned in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickName = nickName;
        this.privacy = privacy;
        this.privacyId = privacyId;
        this.account = account;
        this.feedback = feedback;
        this.profileReport = profileReport;
        this.customer = customer;
        this.agreement = agreement;
        this.noLogin = noLogin;
        this.profileList = profileList;
        this.sdkList = sdkList;
        this.aboutUs = aboutUs;
        this.fillingNumber = fillingNumber;
        this.flAd = flAd;
    }
}
