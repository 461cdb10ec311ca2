/*
 * Binds the five required views of the activity_goodlibhis_layout layout under a LinearLayout
 * root: a ListView, a SmartRefreshLayout and three MaterialSpinner4 views from the jaredrummler
 * materialspinner package. Both inflate overloads hand the inflated root to bind. bind resolves
 * the views in order and either builds the binding or throws, naming the first id with no view.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.jaredrummler.materialspinner.MaterialSpinner4;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodlibhisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView goodLIbHisListview;

  @NonNull
  public final SmartRefreshLayout goodLIbHisfreshLayout;

  @NonNull
  public final MaterialSpinner4 goodsOutModeMsp;

  @NonNull
  public final MaterialSpinner4 goodsOutStateMsp;

  @NonNull
  public final MaterialSpinner4 goodsOutTypeMsp;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityGoodlibhisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView goodLIbHisListview, @NonNull SmartRefreshLayout goodLIbHisfreshLayout,
      @NonNull MaterialSpinner4 goodsOutModeMsp, @NonNull MaterialSpinner4 goodsOutStateMsp,
      @NonNull MaterialSpinner4 goodsOutTypeMsp) {
    this.rootView = rootView;
    this.goodLIbHisListview = goodLIbHisListview;
    this.goodLIbHisfreshLayout = goodLIbHisfreshLayout;
    this.goodsOutModeMsp = goodsOutModeMsp;
    this.goodsOutStateMsp = goodsOutStateMsp;
    this.goodsOutTypeMsp = goodsOutTypeMsp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodlibhisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodlibhisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is returned instead of parent; attaching is done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goodlibhis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodlibhisLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is goodLIbHisListview, goodLIbHisfreshLayout, goodsOutModeMsp, goodsOutStateMsp,
    // goodsOutTypeMsp. For example, if goodsOutStateMsp is absent, the first three succeed, id is
    // left at R.id.goodsOutStateMsp, and goodsOutTypeMsp is not checked.
    missingId: {
      id = R.id.goodLIbHisListview;
      ListView goodLIbHisListview = ViewBindings.findChildViewById(rootView, id);
      if (goodLIbHisListview == null) {
        break missingId;
      }

      id = R.id.goodLIbHisfreshLayout;
      SmartRefreshLayout goodLIbHisfreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodLIbHisfreshLayout == null) {
        break missingId;
      }

      id = R.id.goodsOutModeMsp;
      MaterialSpinner4 goodsOutModeMsp = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutModeMsp == null) {
        break missingId;
      }

      id = R.id.goodsOutStateMsp;
      MaterialSpinner4 goodsOutStateMsp = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutStateMsp == null) {
        break missingId;
      }

      id = R.id.goodsOutTypeMsp;
      MaterialSpinner4 goodsOutTypeMsp = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutTypeMsp == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; otherwise the cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityGoodlibhisLayoutBinding((LinearLayout) rootView, goodLIbHisListview,
          goodLIbHisfreshLayout, goodsOutModeMsp, goodsOutStateMsp, goodsOutTypeMsp);
    }
    // The message uses the resource name looked up from the failing id, so it matches the name
    // declared in the layout rather than the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
