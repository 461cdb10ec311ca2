/*
 * Holds typed references to the eighteen child views of the activity_farm layout: a search field,
 * two lists inside a refresh container, empty-state views and several labels. inflate creates the
 * tree and hands it to bind, or a caller passes an existing tree to bind itself. bind checks each
 * id in a fixed order and builds an instance only when none is missing. So code using the fields
 * can rely on all of them being non-null, and a mismatched layout fails at binding time instead of
 * at first use.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFarmBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the given view to LinearLayout, so this holds that
   * exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linCateAdd;

  @NonNull
  public final LinearLayout linCustom;

  @NonNull
  public final LinearLayout linEmpty;

  /**
   * recyclerView and rvCate share a type and differ only by id. Exchanging the two ids in the
   * layout would swap them silently, since no type check could catch it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCate;

  /**
   * The refresh container is looked up like every other child, so the layout must contain it under
   * this id or bind throws.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvType0 and tvType1 are likewise separated only by their ids.
   */
  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityFarmBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout linCateAdd, @NonNull LinearLayout linCustom,
      @NonNull LinearLayout linEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCate, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvCustom,
      @NonNull TextView tvEmpty, @NonNull TextView tvOrder, @NonNull TextView tvTotal,
      @NonNull TextView tvType0, @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.linCateAdd = linCateAdd;
    this.linCustom = linCustom;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.rvCate = rvCate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCustom = tvCustom;
    this.tvEmpty = tvEmpty;
    this.tvOrder = tvOrder;
    this.tvTotal = tvTotal;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
  }

  /**
   * The returned LinearLayout is the view to attach or display. The fields stay valid only as
   * descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. The root therefore gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually gives the parent's layout params without a
    // second attach.
    View root = inflater.inflate(R.layout.activity_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong type under an expected id throws ClassCastException at its assignment, not
   * the NullPointerException used for absent ids.
   */
  @NonNull
  public static ActivityFarmBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linCateAdd;
      LinearLayout linCateAdd = ViewBindings.findChildViewById(rootView, id);
      if (linCateAdd == null) {
        break missingId;
      }

      id = R.id.linCustom;
      LinearLayout linCustom = ViewBindings.findChildViewById(rootView, id);
      if (linCustom == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This is the first of the two lists, so a layout lacking it reports recyclerView even if
      // rvCate is also absent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, so each argument is non-null.
      return new ActivityFarmBinding((LinearLayout) rootView, etSearch, ivAdd, ivBack, ivEmpty,
          linCateAdd, linCustom, linEmpty, recyclerView, rvCate, smartRefreshLayout, tvConfirm,
          tvCount, tvCustom, tvEmpty, tvOrder, tvTotal, tvType0, tvType1);
    }
    // getResourceName returns the full package:type/entry string, so the message ends in, for
    // example, ":id/tvType1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
