/*
 * Receives the image picker's result for SignActivity and replaces the screen's chosen images with
 * it. It writes into the activity's shared selectedImages list, which the save, submit and
 * back-press paths later read. It loads the picked files into the two image views through Glide
 * and switches the binding's placeholder layouts.
 */
package com.dramero.driver.ui.mine.activity;

import android.widget.LinearLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.Glide;
import com.dramero.driver.databinding.ActivitySignBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

public final class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
    final SignActivity activity;
    final ActivitySignBinding binding;

    ImageSelectCallback(SignActivity activity, ActivitySignBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Cancelling leaves the previous selection and the image views untouched.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        // A null or empty result is ignored, so the earlier selection survives.
        if (!(arrayList == null || arrayList.isEmpty())) {
            // The list is cleared first so it holds only this pick: two picked images give [path0,
            // path1], and one gives [path0].
            this.activity.selectedImages.clear();
            if (arrayList.size() == 2) {
                Glide.with(this.binding.image1View).load(arrayList.get(0).getRealPath()).into(this.binding.image1View);
                List<String> list = this.activity.selectedImages;
                String realPath = arrayList.get(0).getRealPath();
                // A null real path throws NullPointerException here, after the list has already
                // been cleared.
                Intrinsics.checkNotNullExpressionValue(realPath, "result[0].realPath");
                list.add(realPath);
                Glide.with(this.binding.image2View).load(arrayList.get(1).getRealPath()).into(this.binding.image2View);
                List<String> list2 = this.activity.selectedImages;
                String realPath2 = arrayList.get(1).getRealPath();
                Intrinsics.checkNotNullExpressionValue(realPath2, "result[1].realPath");
                list2.add(realPath2);
            } else {
                Glide.with(this.binding.image1View).load(arrayList.get(0).getRealPath()).into(this.binding.image1View);
                List<String> list3 = this.activity.selectedImages;
                String realPath3 = arrayList.get(0).getRealPath();
                Intrinsics.checkNotNullExpressionValue(realPath3, "result[0].realPath");
                list3.add(realPath3);
            }
            // Shows llEmpty and hides llImage, the same state that initView sets for a stored
            // entry with one or two images.
            ShapeLinearLayout shapeLinearLayout = this.binding.llEmpty;
            Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "llEmpty");
            ViewExtensions.show(shapeLinearLayout);
            LinearLayout linearLayout = this.binding.llImage;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llImage");
            ViewExtensions.hide(linearLayout);
        }
    }
}
