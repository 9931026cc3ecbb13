/*
 * Resolves an inflated view to its binding class for the nine privacy-dialog layouts.
 * getDataBinder turns a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected tag, and
 * only then constructs the matching BindingImpl. getLayoutId goes the other way, from a tag
 * through InnerLayoutIdLookup. The two tables, the constants and the switch must stay in step, and
 * the mapper declares the base adapters mapper as its one dependency.
 */
package com.dramero.privacy_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.databinding.DialogPrivacy4BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy5BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy6BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy7BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy8BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy11BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy12BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy13BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy15BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The privacy-dialog module's mapper: its 9 dialog layouts and their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * stand for a layout outside this module.
   */
  private static final int LAYOUT_DIALOGPRIVACY4 = 1;
  private static final int LAYOUT_DIALOGPRIVACY5 = 2;
  private static final int LAYOUT_DIALOGPRIVACY6 = 3;
  private static final int LAYOUT_DIALOGPRIVACY7 = 4;
  private static final int LAYOUT_DIALOGPRIVACY8 = 5;
  private static final int LAYOUT_DIALOGPRIVACY11 = 6;
  private static final int LAYOUT_DIALOGPRIVACY12 = 7;
  private static final int LAYOUT_DIALOGPRIVACY13 = 8;
  private static final int LAYOUT_DIALOGPRIVACY15 = 9;

  /**
   * Maps each layout resource id to its internal number; it is sized for the nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_4, LAYOUT_DIALOGPRIVACY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_5, LAYOUT_DIALOGPRIVACY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_6, LAYOUT_DIALOGPRIVACY6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_7, LAYOUT_DIALOGPRIVACY7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_8, LAYOUT_DIALOGPRIVACY8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_11, LAYOUT_DIALOGPRIVACY11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_12, LAYOUT_DIALOGPRIVACY12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_13, LAYOUT_DIALOGPRIVACY13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_15, LAYOUT_DIALOGPRIVACY15);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.dialog_privacy_6 this yields 3, and the switch picks LAYOUT_DIALOGPRIVACY6; any
    // layout outside the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails before
      // the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPRIVACY4: {
          // The root tag must equal this string exactly; any other value throws below with the
          // received tag in the message, which shows which layout was actually inflated.
          if ("layout/dialog_privacy_4_0".equals(tag)) {
            return new DialogPrivacy4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY5: {
          if ("layout/dialog_privacy_5_0".equals(tag)) {
            return new DialogPrivacy5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY6: {
          if ("layout/dialog_privacy_6_0".equals(tag)) {
            return new DialogPrivacy6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY7: {
          if ("layout/dialog_privacy_7_0".equals(tag)) {
            return new DialogPrivacy7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY8: {
          if ("layout/dialog_privacy_8_0".equals(tag)) {
            return new DialogPrivacy8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY11: {
          if ("layout/dialog_privacy_11_0".equals(tag)) {
            return new DialogPrivacy11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_11 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY12: {
          if ("layout/dialog_privacy_12_0".equals(tag)) {
            return new DialogPrivacy12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_12 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY13: {
          if ("layout/dialog_privacy_13_0".equals(tag)) {
            return new DialogPrivacy13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_13 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY15: {
          if ("layout/dialog_privacy_15_0".equals(tag)) {
            return new DialogPrivacy15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_15 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the library can try other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or missing view array gives null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the nine layouts is handled as several root views here, so a known layout only has
    // its first view's tag checked, and the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the lookup in getDataBinder: it turns a root tag such as
    // "layout/dialog_privacy_4_0" into R.layout.dialog_privacy_4, and a null or unknown tag gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Listing the base adapters mapper lets the data binding library merge it with this one, so
    // layouts and ids that mapper owns are also resolved.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id names in a nested class, so the table is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built on first use like InnerBrLookup; its keys are the exact tag strings that the switch in
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_privacy_4_0", R.layout.dialog_privacy_4);
      sKeys.put("layout/dialog_privacy_5_0", R.layout.dialog_privacy_5);
      sKeys.put("layout/dialog_privacy_6_0", R.layout.dialog_privacy_6);
      sKeys.put("layout/dialog_privacy_7_0", R.layout.dialog_privacy_7);
      sKeys.put("layout/dialog_privacy_8_0", R.layout.dialog_privacy_8);
      sKeys.put("layout/dialog_privacy_11_0", R.layout.dialog_privacy_11);
      sKeys.put("layout/dialog_privacy_12_0", R.layout.dialog_privacy_12);
      sKeys.put("layout/dialog_privacy_13_0", R.layout.dialog_privacy_13);
      sKeys.put("layout/dialog_privacy_15_0", R.layout.dialog_privacy_15);
    }
  }
}
