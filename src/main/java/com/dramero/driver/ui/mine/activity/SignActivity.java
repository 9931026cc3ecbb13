/*
 * A screen for creating, viewing or editing the stored entry (SignBean) of one place, keyed by the
 * "id" intent extra. initView loads any stored entry from PlaceSignStore, restores its text and up
 * to two images, and wires every click handler. Picked images flow through ImageSelectCallback
 * into selectedImages. The save, submit and back-press paths combine that list with the text into
 * a new SignBean passed to PlaceSignStore.putSign. The hasSigned flag, set by tapping the edit
 * area, gates re-picking images and the save prompt on back press when an entry already exists.
 */
package com.dramero.driver.ui.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.Glide;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivitySignBinding;
import com.dramero.driver.repository.bean.SignBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.AdConfig;
import unnamed.AdHost;
import unnamed.DialogHelper;
import kotlin.jvm.internal.Ref;
import unnamed.ImageEngineHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.PlaceSignStore;
import unnamed.Permissions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class SignActivity extends AdBaseActivity<BaseViewModel<?>, ActivitySignBinding> {

    /**
     * The place id is read once from the "id" extra, and a missing extra yields an empty string,
     * so getMPlaceId never returns null. The read waits until first access so the launching intent
     * is consulted only after the activity is set up.
     */
    private final Lazy<String> placeIdLazy;
    /**
     * Paths of the currently chosen images, at most two. initView fills it from the stored entry
     * and ImageSelectCallback replaces it wholesale. It is package-private so the action classes
     * can read it, and every save path requires it to be non-empty.
     */
    final List<String> selectedImages = new ArrayList<>();
    /**
     * Only onEditAreaClicked sets this to true, and nothing here resets it. It lets image taps
     * reopen the picker and makes back press offer to save an existing entry.
     */
    private boolean hasSigned;
    /**
     * The entry loaded for this place in initView, or null when none is stored; onBackPressed uses
     * null to choose the draft-saving branch.
     */
    private SignBean signBean;

    public SignActivity() {
        this.placeIdLazy = LazyKt.lazy(() -> {
            String stringExtra = getIntent().getStringExtra("id");
            return stringExtra == null ? "" : stringExtra;
        });
    }

    /**
     * Validates like onSaveClicked: empty text or no image shows a toast and stops. It does not
     * store directly but hands a SaveAndFinishAction, which does the same store-and-finish step,
     * to the interstitial ad call.
     */
    private static final void onSubmitClicked(ActivitySignBinding binding, SignActivity activity, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CharSequence text = binding.e1.getText();
        Intrinsics.checkNotNullExpressionValue(text, "e1.text");
        if (text.length() == 0) {
            activity.showToast("请填写内容");
            return;
        }
        if (activity.selectedImages.isEmpty()) {
            activity.showToast("请选择图片");
            return;
        }
        AdHost adHost = AdHost.INSTANCE;
        final SaveAndFinishAction action = new SaveAndFinishAction(activity, binding);
        adHost.showInterstitialAd(activity, false, null, action, null, null, false, 59, null);
    }

    /**
     * The picker's permission-denied hook ignores the permissions, request code and callback it
     * receives. It shows a dialog about the storage read permission whose confirm action is
     * StoragePermissionAction.
     */
    private static final void requestStoragePermission(SignActivity activity, Fragment fragment, String[] permissions, int requestCode, OnCallbackListener callback) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        SignActivity activity1 = activity;
        Permissions permission = Permissions.READ_EXTERNAL_STORAGE;
        dialogHelper.showToSetOpenDialog(activity1, permission, new StoragePermissionAction(activity));
    }

    /**
     * Package-private so the action classes can build the store key; the first call triggers the
     * lazy read of the extra.
     */
    final String getMPlaceId() {
        return this.placeIdLazy.getValue();
    }

    /**
     * Opens the image picker with a limit of two images. The shared dialogRef lets
     * PermissionDescriptionListener show and later dismiss a loading dialog around the permission
     * request. Denial goes to requestStoragePermission, and results go to ImageSelectCallback,
     * which rewrites selectedImages and the image views.
     */
    private static final void openGalleryPicker(SignActivity activity, Ref.ObjectRef dialogRef, ActivitySignBinding binding, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(2)
                .setImageEngine(ImageEngineHolder.getEngine())
                .setPermissionDescriptionListener(new PermissionDescriptionListener(dialogRef))
                .setImageEngine(ImageEngineHolder.getEngine())
                .setPermissionDeniedListener((fragment, permissions, requestCode, callback) -> requestStoragePermission(activity, fragment, permissions, requestCode, callback))
                .forResult(new ImageSelectCallback(activity, binding));
    }

    /**
     * Asks for confirmation: confirming runs DeleteSignAction, which removes the stored entry and
     * closes the screen, and cancelling runs the no-op EmptyCallbackC.
     */
    private static final void onDeleteClicked(SignActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        SignActivity activity2 = activity;
        String str = "确定删除吗";
        final DeleteSignAction action = new DeleteSignAction(activity);
        dialogHelper.showCommonConfirmDialog(activity2, str, "", "确定", "取消", true, action, EmptyCallbackC.INSTANCE);
    }

    /**
     * Saves without an ad. Text must be non-empty and at least one image chosen, otherwise a toast
     * is shown and nothing is stored. Example: text "abc" with one picked image stores
     * SignBean(id, "abc", [path], false) under id, then finishes.
     */
    private static final void onSaveClicked(ActivitySignBinding binding, SignActivity activity, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CharSequence text = binding.e1.getText();
        Intrinsics.checkNotNullExpressionValue(text, "e1.text");
        if (text.length() == 0) {
            activity.showToast("请填写内容");
            return;
        }
        if (activity.selectedImages.isEmpty()) {
            activity.showToast("请选择图片");
            return;
        }
        PlaceSignStore placeSignStore = PlaceSignStore.INSTANCE;
        String placeId = activity.getMPlaceId();
        Intrinsics.checkNotNullExpressionValue(placeId, "mPlaceId");
        String placeId1 = activity.getMPlaceId();
        Intrinsics.checkNotNullExpressionValue(placeId1, "mPlaceId");
        placeSignStore.putSign(placeId, new SignBean(placeId1, binding.e1.getText().toString(), activity.selectedImages, false));
        activity.finish();
    }

    /**
     * Tapping the first image reopens the picker by clicking llEmpty, but only once the edit area
     * has set hasSigned; before that the tap is ignored.
     */
    private static final void onImageAreaClicked(SignActivity activity, ActivitySignBinding binding, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (activity.hasSigned) {
            binding.llEmpty.performClick();
        }
    }

    /**
     * Same gate for the second image view: it forwards to llEmpty's picker only when hasSigned is
     * true.
     */
    private static final void onEmptyAreaClicked(SignActivity activity, ActivitySignBinding binding, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (activity.hasSigned) {
            binding.llEmpty.performClick();
        }
    }

    /**
     * Closes directly through finish, so the save prompt in onBackPressed is skipped.
     */
    private static final void onCloseClicked(SignActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Routes the toolbar back arrow through onBackPressed so the save prompt still applies.
     */
    private static final void onBackClicked(SignActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Enters edit mode by setting hasSigned, which unlocks image re-picking and the back-press
     * save prompt, then shows ll2 and hides ll3.
     */
    private static final void onEditAreaClicked(SignActivity activity, ActivitySignBinding binding, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        activity.hasSigned = true;
        LinearLayout linearLayout = binding.ll2;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll2");
        ViewExtensions.show(linearLayout);
        LinearLayout linearLayout2 = binding.ll3;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll3");
        ViewExtensions.hide(linearLayout2);
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.safecarfy.guest.R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        // The stored entry is loaded before any listener is attached, so selectedImages already
        // holds the saved paths when the save and back handlers first run.
        ActivitySignBinding binding = getMDataBinding();
        // The ad image is shown unless the config is ad-free; otherwise its visibility is left as
        // the layout sets it.
        if (!AdConfig.INSTANCE.getConfig().isAdFree()) {
            ImageView imageView = binding.ad;
            Intrinsics.checkNotNullExpressionValue(imageView, "ad");
            ViewExtensions.show(imageView);
        }
        binding.titleText.setText(getIntent().getStringExtra("title"));
        PlaceSignStore placeSignStore = PlaceSignStore.INSTANCE;
        String placeId = getMPlaceId();
        Intrinsics.checkNotNullExpressionValue(placeId, "mPlaceId");
        // Cached in signBean so onBackPressed can tell whether an entry existed when the screen
        // opened.
        this.signBean = placeSignStore.getSign(placeId);
        SignBean signBeanValue = this.signBean;
        // An existing entry shows ll1 and hides ll2 until the edit area is tapped.
        if (signBeanValue != null) {
            LinearLayout linearLayout = binding.ll1;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "ll1");
            ViewExtensions.show(linearLayout);
            LinearLayout linearLayout2 = binding.ll2;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll2");
            ViewExtensions.hide(linearLayout2);
            binding.e1.setText(signBeanValue.getContent());
            // Restores images by count. One or two paths are loaded into the image views and added
            // to selectedImages, and llImage is swapped for llEmpty. Any other count, zero or more
            // than two, restores no image and shows llImage instead. Example: a stored list of two
            // paths leaves selectedImages holding both.
            switch (signBeanValue.getImageList().size()) {
                case 1:
                    Glide.with(binding.image1View).load(signBeanValue.getImageList().get(0)).into(binding.image1View);
                    this.selectedImages.add(signBeanValue.getImageList().get(0));
                    LinearLayout linearLayout3 = binding.llImage;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "llImage");
                    ViewExtensions.hide(linearLayout3);
                    ShapeLinearLayout shapeLinearLayout = binding.llEmpty;
                    Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "llEmpty");
                    ViewExtensions.show(shapeLinearLayout);
                    break;
                case 2:
                    Glide.with(binding.image1View).load(signBeanValue.getImageList().get(0)).into(binding.image1View);
                    this.selectedImages.add(signBeanValue.getImageList().get(0));
                    Glide.with(binding.image2View).load(signBeanValue.getImageList().get(1)).into(binding.image2View);
                    this.selectedImages.add(signBeanValue.getImageList().get(1));
                    LinearLayout linearLayout4 = binding.llImage;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "llImage");
                    ViewExtensions.hide(linearLayout4);
                    ShapeLinearLayout shapeLinearLayout2 = binding.llEmpty;
                    Intrinsics.checkNotNullExpressionValue(shapeLinearLayout2, "llEmpty");
                    ViewExtensions.show(shapeLinearLayout2);
                    break;
                default:
                    LinearLayout linearLayout5 = binding.llImage;
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "llImage");
                    ViewExtensions.show(linearLayout5);
                    ShapeLinearLayout shapeLinearLayout3 = binding.llEmpty;
                    Intrinsics.checkNotNullExpressionValue(shapeLinearLayout3, "llEmpty");
                    ViewExtensions.hide(shapeLinearLayout3);
                    break;
            }
        }
        final SignActivity activity = this;
        binding.editLayout.setOnClickListener(view -> onEditAreaClicked(activity, binding, view));
        binding.deleteButton.setOnClickListener(view -> onDeleteClicked(activity, view));
        binding.ll3.setOnClickListener(view -> onSaveClicked(binding, activity, view));
        binding.cancelButton.setOnClickListener(view -> onCloseClicked(activity, view));
        binding.toolbar.tvTitle.setText("去打卡");
        binding.toolbar.ivBack.setImageResource(com.safecarfy.guest.R.drawable.icon_back_white);
        binding.toolbar.tvTitle.setTextColor(Color.WHITE);
        // Holds the permission description dialog while the picker asks for access
        final Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        // Image taps act only in edit mode; the picker itself is opened from llEmpty.
        binding.image1View.setOnClickListener(view -> onImageAreaClicked(activity, binding, view));
        binding.image2View.setOnClickListener(view -> onEmptyAreaClicked(activity, binding, view));
        binding.llEmpty.setOnClickListener(view -> openGalleryPicker(activity, dialogRef, binding, view));
        binding.toolbar.ivBack.setOnClickListener(view -> onBackClicked(activity, view));
        binding.submitLayout.setOnClickListener(view -> onSubmitClicked(binding, activity, view));
    }

    /**
     * There are three cases. With no stored entry and some text or an image, it prompts to save a
     * draft whose last SignBean argument is true. With a stored entry in edit mode and some input,
     * it prompts to save with false. In every other case it leaves normally. Confirming stores the
     * entry and finishes; cancelling stays on the screen.
     */
    @Override
    public void onBackPressed() {
        // Offer to save entered content or images before leaving
        if (this.signBean == null) {
            // The double negation reduces to selectedImages.isEmpty(), so the screen leaves
            // silently only when there are no images and the text is empty.
            if (!(!this.selectedImages.isEmpty())) {
                CharSequence charSequence = getMDataBinding().e1.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence, "mDataBinding.e1.text");
                if (!(charSequence.length() > 0)) {
                    super.onBackPressed();
                    return;
                }
            }
            DialogHelper dialogHelper = DialogHelper.INSTANCE;

            // A draft save: it is the only putSign call in these files whose last argument is
            // true.
            class SaveDraftAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                SaveDraftAction() {
                    super(0);
                }

                public final void invoke_2() {
                    PlaceSignStore placeSignStore = PlaceSignStore.INSTANCE;
                    String placeId = getMPlaceId();
                    Intrinsics.checkNotNullExpressionValue(placeId, "mPlaceId");
                    String placeId1 = getMPlaceId();
                    Intrinsics.checkNotNullExpressionValue(placeId1, "mPlaceId");
                    String content = getMDataBinding().e1.getText().toString();
                    List<String> imageList = selectedImages;
                    placeSignStore.putSign(placeId, new SignBean(placeId1, content, imageList, true));
                    finish();
                }
            }

            dialogHelper.showCommonConfirmDialog(this, "退出保存", "", "确定", "取消", true, new SaveDraftAction(), EmptyCallbackA.INSTANCE);
        } else if (this.hasSigned) {
            // Same emptiness test as the draft branch: no images and empty text leave without a
            // prompt.
            if (!(!this.selectedImages.isEmpty())) {
                CharSequence charSequence = getMDataBinding().e1.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence, "mDataBinding.e1.text");
                if (!(charSequence.length() > 0)) {
                    super.onBackPressed();
                    return;
                }
            }
            DialogHelper dialogHelper = DialogHelper.INSTANCE;

            // Same as the draft save but stores false, matching onSaveClicked and
            // SaveAndFinishAction.
            class SaveOnExitAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                SaveOnExitAction() {
                    super(0);
                }

                public final void invoke_2() {
                    PlaceSignStore placeSignStore = PlaceSignStore.INSTANCE;
                    String mPlaceId = getMPlaceId();
                    Intrinsics.checkNotNullExpressionValue(mPlaceId, "mPlaceId");
                    String placeId1 = getMPlaceId();
                    Intrinsics.checkNotNullExpressionValue(placeId1, "mPlaceId");
                    String content = getMDataBinding().e1.getText().toString();
                    List<String> imageList = selectedImages;
                    placeSignStore.putSign(mPlaceId, new SignBean(placeId1, content, imageList, false));
                    finish();
                }
            }

            dialogHelper.showCommonConfirmDialog(this, "退出保存", "", "确定", "取消", true, new SaveOnExitAction(), EmptyCallbackB.INSTANCE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public View statusBarView() {
        // Supplies the toolbar's status bar placeholder view to the base activity.
        View statusBar = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "mDataBinding.toolbar.vStatusBar");
        return statusBar;
    }
}
