/*
 * Maps the layout resource ids and root-view tags of eight data-binding layouts to their binding
 * classes. getDataBinder turns an R.layout id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag for that layout and builds the matching
 * binding. getLayoutId runs the reverse lookup, from a tag string to an R.layout id. Layouts and
 * binding ids not listed here give null or 0, and collectDependencies supplies two further mappers
 * for them.
 */
package com.belvafen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvafen.databinding.ActivityStartBdAppBindingImpl;
import com.belvafen.databinding.BannerGCommonAppBindingImpl;
import com.belvafen.databinding.FragmentHomeAppBindingImpl;
import com.belvafen.databinding.LayoutLoadingDialogAppBindingImpl;
import com.belvafen.databinding.LeopardBannerAdCommonAppBindingImpl;
import com.belvafen.databinding.LeopardLayoutDialogAppBindingImpl;
import com.belvafen.databinding.LeopardNativeAdCommonAppBindingImpl;
import com.belvafen.databinding.SideMenuItemAppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0 can mean an unknown layout, because SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYSTARTBDAPP = 1;

  private static final int LAYOUT_BANNERGCOMMONAPP = 2;

  private static final int LAYOUT_FRAGMENTHOMEAPP = 3;

  private static final int LAYOUT_LAYOUTLOADINGDIALOGAPP = 4;

  private static final int LAYOUT_LEOPARDBANNERADCOMMONAPP = 5;

  private static final int LAYOUT_LEOPARDLAYOUTDIALOGAPP = 6;

  private static final int LAYOUT_LEOPARDNATIVEADCOMMONAPP = 7;

  private static final int LAYOUT_SIDEMENUITEMAPP = 8;

  /**
   * Filled once in the static block below, and the capacity of 8 matches the eight layouts, so the
   * array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.activity_start_bd_app, LAYOUT_ACTIVITYSTARTBDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.banner_g_common_app, LAYOUT_BANNERGCOMMONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.fragment_home_app, LAYOUT_FRAGMENTHOMEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.layout_loading_dialog_app, LAYOUT_LAYOUTLOADINGDIALOGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.leopard_banner_ad_common_app, LAYOUT_LEOPARDBANNERADCOMMONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.leopard_layout_dialog_app, LAYOUT_LEOPARDLAYOUTDIALOGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.leopard_native_ad_common_app, LAYOUT_LEOPARDNATIVEADCOMMONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvafen.R.layout.side_menu_item_app, LAYOUT_SIDEMENUITEMAPP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the guard below skips it and the method
    // ends by returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so a known layout whose root view has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the _0 tag is accepted. For example, R.layout.fragment_home_app looks up to 3, and a
      // root tagged "layout/fragment_home_app_0" yields FragmentHomeAppBindingImpl, while any
      // other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTARTBDAPP: {
          if ("layout/activity_start_bd_app_0".equals(tag)) {
            return new ActivityStartBdAppBindingImpl(component, view);
          }
          // Every case either returns or throws, so control never falls through from one case into
          // the next.
          throw new IllegalArgumentException("The tag for activity_start_bd_app is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERGCOMMONAPP: {
          if ("layout/banner_g_common_app_0".equals(tag)) {
            return new BannerGCommonAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_g_common_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEAPP: {
          if ("layout/fragment_home_app_0".equals(tag)) {
            return new FragmentHomeAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOGAPP: {
          if ("layout/layout_loading_dialog_app_0".equals(tag)) {
            return new LayoutLoadingDialogAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LEOPARDBANNERADCOMMONAPP: {
          if ("layout/leopard_banner_ad_common_app_0".equals(tag)) {
            return new LeopardBannerAdCommonAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leopard_banner_ad_common_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LEOPARDLAYOUTDIALOGAPP: {
          if ("layout/leopard_layout_dialog_app_0".equals(tag)) {
            return new LeopardLayoutDialogAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leopard_layout_dialog_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LEOPARDNATIVEADCOMMONAPP: {
          if ("layout/leopard_native_ad_common_app_0".equals(tag)) {
            return new LeopardNativeAdCommonAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leopard_native_ad_common_app is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDEMENUITEMAPP: {
          if ("layout/side_menu_item_app_0".equals(tag)) {
            return new SideMenuItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_item_app is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout id the method throws if the first view has no tag
      // and otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only when present. For example, "layout/side_menu_item_app_0" returns
    // R.layout.side_menu_item_app, while a tag not in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so only 0 converts to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters and com.lorlerex mappers resolve layouts and ids that are not listed in
    // this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of each mapper is built on every call, and the list is sized for exactly
    // these two.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorlerex.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first uses
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder accepts, so getLayoutId and getDataBinder
   * agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_start_bd_app_0", com.belvafen.R.layout.activity_start_bd_app);
      sKeys.put("layout/banner_g_common_app_0", com.belvafen.R.layout.banner_g_common_app);
      sKeys.put("layout/fragment_home_app_0", com.belvafen.R.layout.fragment_home_app);
      sKeys.put("layout/layout_loading_dialog_app_0", com.belvafen.R.layout.layout_loading_dialog_app);
      sKeys.put("layout/leopard_banner_ad_common_app_0", com.belvafen.R.layout.leopard_banner_ad_common_app);
      sKeys.put("layout/leopard_layout_dialog_app_0", com.belvafen.R.layout.leopard_layout_dialog_app);
      sKeys.put("layout/leopard_native_ad_common_app_0", com.belvafen.R.layout.leopard_native_ad_common_app);
      sKeys.put("layout/side_menu_item_app_0", com.belvafen.R.layout.side_menu_item_app);
    }
  }
}
