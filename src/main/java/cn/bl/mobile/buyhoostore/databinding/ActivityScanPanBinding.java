/*
 * Binds the activity_scan_pan layout: a RelativeLayout root with a search field, back and clear
 * icons, a ListView, a RecyclerView and a history text view. These match ActivityScanBinding's ids
 * minus the light icon and camera views. inflate inflates detached, optionally adds the view to
 * parent, and calls bind. bind resolves the six children in order and throws on the first missing
 * one, so a returned binding always has every field set.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityScanPanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView listGoodsname;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvHistory;

  private ActivityScanPanBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ListView listGoodsname, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.listGoodsname = listGoodsname;
    this.rvGoods = rvGoods;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without attaching; addView
    // attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_scan_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The resource id is list_goodsname, with an underscore; the field name differs, and only
      // this constant has to match the layout.
      id = R.id.list_goodsname;
      ListView listGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (listGoodsname == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityScanPanBinding((RelativeLayout) rootView, etSearch, ivBack, ivClear,
          listGoodsname, rvGoods, tvHistory);
    }
    // For example, if rvGoods is absent, id is R.id.rvGoods here and tvHistory is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
