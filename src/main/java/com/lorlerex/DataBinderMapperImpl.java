/*
 * Data binding mapper for one package. The two getDataBinder methods return no binding and
 * getLayoutId finds no layout, while convertBrIdToString looks ids up in a one-entry table built
 * once.
 */
package com.lorlerex;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper for com.lorlerex. It has no data binding layouts, so it binds nothing and knows no layout
 * tags; com.belvafen.DataBinderMapperImpl collects it with the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null means no binding for this layout here, so the lookup goes on to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout with this tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 give null, because SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nested holder class is set up the first time sKeys is used, and the JVM does that only
   * once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry.
      sKeys.put(0, "_all");
    }
  }
}
