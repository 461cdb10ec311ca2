/*
 * Binds the two required views of the activity_goodinoutrecord_layout layout, a ListView and a
 * SmartRefreshLayout, under a LinearLayout root. inflate passes the inflated root to bind, which
 * looks both views up in order and throws, naming the first id that is missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodinoutrecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView goodsInoutRecordLv;

  @NonNull
  public final SmartRefreshLayout recordRefreshLayout;

  /**
   * Private; bind is the only caller, so both fields are non-null.
   */
  private ActivityGoodinoutrecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView goodsInoutRecordLv,
      @NonNull SmartRefreshLayout recordRefreshLayout) {
    this.rootView = rootView;
    this.goodsInoutRecordLv = goodsInoutRecordLv;
    this.recordRefreshLayout = recordRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodinoutrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodinoutrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back rather than parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_goodinoutrecord_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodinoutrecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids here use underscores (goods_inout_record_lv, record_refreshLayout) while the fields
    // are camel case, so the exception message shows the underscore resource name, not the field
    // name. If the ListView is missing, the SmartRefreshLayout is never looked up.
    missingId: {
      id = R.id.goods_inout_record_lv;
      ListView goodsInoutRecordLv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInoutRecordLv == null) {
        break missingId;
      }

      id = R.id.record_refreshLayout;
      SmartRefreshLayout recordRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGoodinoutrecordLayoutBinding((LinearLayout) rootView, goodsInoutRecordLv,
          recordRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
