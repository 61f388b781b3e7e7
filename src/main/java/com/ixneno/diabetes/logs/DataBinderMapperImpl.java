/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder turns a layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns BR property
 * ids back into names. Static initializers fill every lookup table, which is only read afterwards,
 * and collectDependencies names one further mapper.
 */
package com.ixneno.diabetes.logs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneno.diabetes.logs.databinding.ActivityRestoreListBindingImpl;
import com.ixneno.diabetes.logs.databinding.AlertDialogBackupBindingImpl;
import com.ixneno.diabetes.logs.databinding.AlertDialogBindingImpl;
import com.ixneno.diabetes.logs.databinding.AlertDialogRestoreBindingImpl;
import com.ixneno.diabetes.logs.databinding.RestoreItemBindingImpl;
import com.ixneno.diabetes.logs.databinding.RowPostAdsLayoutBindingImpl;
import com.ixneno.diabetes.logs.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the > 0 test
   * in getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYRESTORELIST = 1;

  private static final int LAYOUT_ALERTDIALOG = 2;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 3;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 4;

  private static final int LAYOUT_RESTOREITEM = 5;

  private static final int LAYOUT_ROWPOSTADSLAYOUT = 6;

  private static final int LAYOUT_TOOLBARBINDING = 7;

  /**
   * Sized for the seven layouts registered below, keyed by resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_ads_layout, LAYOUT_ROWPOSTADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, skips the whole block and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every supported layout's root must carry a tag naming the layout, and a view without one
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRESTORELIST: {
          // The tag must match exactly. A root tagged "layout/activity_restore_list_1", for
          // example, fails equals and throws IllegalArgumentException quoting the received tag.
          // Each case below follows the same rule for its own layout.
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOG: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTOREITEM: {
          if ("layout/restore_item_0".equals(tag)) {
            return new RestoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTADSLAYOUT: {
          if ("layout/row_post_ads_layout_0".equals(tag)) {
            return new RowPostAdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, because the switch covers all seven codes
    // and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, so the next line tests for null before unboxing
    // to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nested holder class is initialized on its first use, so this table is built only when a BR
   * id is first converted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "arrayList");
      sKeys.put(3, "back");
      sKeys.put(4, "delete");
      sKeys.put(5, "drawerOpen");
      sKeys.put(6, "model");
      sKeys.put(7, "otherEt");
      sKeys.put(8, "otherEtHint");
      sKeys.put(9, "otherEtText");
      sKeys.put(10, "otherMenu");
      sKeys.put(11, "progressMenu");
      sKeys.put(12, "searchMenu");
      sKeys.put(13, "spinnerMenu");
      sKeys.put(14, "title");
    }
  }

  /**
   * Keyed by the tag strings that getDataBinder checks, so one tag leads to the same layout in
   * both directions.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      sKeys.put("layout/row_post_ads_layout_0", R.layout.row_post_ads_layout);
      sKeys.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
    }
  }
}
