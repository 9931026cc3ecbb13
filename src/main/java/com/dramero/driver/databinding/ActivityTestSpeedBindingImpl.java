/*
 * Builds the speed screen binding from an inflated view tree and tracks pending rebinds.
 * mapBindings fills a 13-slot array using the static tables, and the constructor casts those slots
 * into the base fields and links the title bar binding. Rebinding clears the flags and then
 * rebinds the title bar, because this layout sets no values itself. Invalidation, pending state
 * and the lifecycle owner are all passed on to the title bar.
 */
package com.dramero.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.safecarfy.guest.R;

public class ActivityTestSpeedBindingImpl extends ActivityTestSpeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 is the root LinearLayout, slot 1 is the ConstraintLayout holding the include, slot 2
    // is the title bar binding, and slots 3 to 12 hold the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include_title_bar include inside slot 1 becomes a child binding in slot 2, built from
    // R.layout.include_title_bar.
    sIncludes.setIncludes(1, new String[] {"include_title_bar"}, new int[] {2}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    // For example, map_view goes to slot 3, which the constructor casts to the map view.
    sViewsWithIds.put(R.id.map_view, 3);
    sViewsWithIds.put(R.id.progress_view, 4);
    sViewsWithIds.put(R.id.tv_limit_speed, 5);
    sViewsWithIds.put(R.id.tv_speed_setting, 6);
    sViewsWithIds.put(R.id.tv_speed, 7);
    sViewsWithIds.put(R.id.img_sound, 8);
    sViewsWithIds.put(R.id.layout_operator, 9);
    sViewsWithIds.put(R.id.img_add, 10);
    sViewsWithIds.put(R.id.img_sub, 11);
    sViewsWithIds.put(R.id.img_location, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  /**
   * Bit 0x1 marks a title bar change and 0x2 a full invalidation. The starting value -1 sets every
   * bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public ActivityTestSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTestSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared: slot 0 is the title bar, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (com.amap.api.maps.MapView) bindings[3]
        , (com.dramero.driver.ui.home.widget.ProgressGaugeView) bindings[4]
        , (com.dramero.driver.databinding.IncludeTitleBarBinding) bindings[2]
        , (com.allen.library.shape.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootConstraintLayout.setTag(null);
    // Makes this binding the title bar's containing binding, so rebind requests from the title bar
    // go through this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The long is changed under the lock because long writes are not guaranteed atomic, and other
    // threads may read the flags.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((com.dramero.driver.databinding.IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
        }
        return true;
    }
    // Any other field id ends up here and leaves the flags unchanged.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the title bar rebinds, so a change raised during that rebind
      // sets a fresh bit instead of being wiped.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
