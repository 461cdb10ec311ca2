/*
 * Binds the fragment_shelve layout to thirteen typed references. They span plain widgets, the
 * custom AutoSelectAllEditText, NoScrollGridView and GridViewForScrollView, a SmartRefreshLayout
 * and a NestedScrollView. inflate loads the layout unattached, adds the root to a parent only when
 * asked, and passes it to bind. bind resolves every id in constructor-parameter order and stops at
 * the first miss, throwing a NullPointerException with that id's resource name. Only when all are
 * present does it build the binding around the LinearLayout root; instances carry no other state.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.GridViewForScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShelveBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind after every lookup succeeds. A root that is not a
   * LinearLayout throws ClassCastException there instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTop;

  @NonNull
  public final ImageView buycarImg;

  @NonNull
  public final TextView buycarImgHave;

  /**
   * Declared with the custom edit-text type, so the view under edit_seach_message must be that
   * class or a subclass; otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText editSeachMessage;

  @NonNull
  public final NoScrollGridView gridviewMallSort;

  @NonNull
  public final GridViewForScrollView gvfsvShelveGoods;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView listImg;

  @NonNull
  public final RelativeLayout moreOrderLabelRel;

  /**
   * Found like any other child; this class registers no refresh or load listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView totalMoney;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private FragmentShelveBinding(@NonNull LinearLayout rootView, @NonNull TextView backTop,
      @NonNull ImageView buycarImg, @NonNull TextView buycarImgHave,
      @NonNull AutoSelectAllEditText editSeachMessage,
      @NonNull NoScrollGridView gridviewMallSort,
      @NonNull GridViewForScrollView gvfsvShelveGoods, @NonNull ImageView ivBack,
      @NonNull ImageView ivNodata, @NonNull ImageView listImg,
      @NonNull RelativeLayout moreOrderLabelRel, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull NestedScrollView sv, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.backTop = backTop;
    this.buycarImg = buycarImg;
    this.buycarImgHave = buycarImgHave;
    this.editSeachMessage = editSeachMessage;
    this.gridviewMallSort = gridviewMallSort;
    this.gvfsvShelveGoods = gvfsvShelveGoods;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.listImg = listImg;
    this.moreOrderLabelRel = moreOrderLabelRel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sv = sv;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs. The parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shelve, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order matches the constructor. If iv_nodata were missing, the seven lookups before
      // it succeed and the break leaves id at R.id.iv_nodata. list_img onward are never checked,
      // so a second missing view shows up only after the first is restored.
      id = R.id.back_top;
      TextView backTop = ViewBindings.findChildViewById(rootView, id);
      if (backTop == null) {
        break missingId;
      }

      id = R.id.buycar_img;
      ImageView buycarImg = ViewBindings.findChildViewById(rootView, id);
      if (buycarImg == null) {
        break missingId;
      }

      id = R.id.buycar_img_have;
      TextView buycarImgHave = ViewBindings.findChildViewById(rootView, id);
      if (buycarImgHave == null) {
        break missingId;
      }

      id = R.id.edit_seach_message;
      AutoSelectAllEditText editSeachMessage = ViewBindings.findChildViewById(rootView, id);
      if (editSeachMessage == null) {
        break missingId;
      }

      id = R.id.gridview_mall_sort;
      NoScrollGridView gridviewMallSort = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMallSort == null) {
        break missingId;
      }

      // Ids here mix snake_case names like gridview_mall_sort with camelCase ones like
      // gvfsvShelveGoods; each field takes the camelCase form of its id.
      id = R.id.gvfsvShelveGoods;
      GridViewForScrollView gvfsvShelveGoods = ViewBindings.findChildViewById(rootView, id);
      if (gvfsvShelveGoods == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.list_img;
      ImageView listImg = ViewBindings.findChildViewById(rootView, id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.moreOrderLabelRel;
      RelativeLayout moreOrderLabelRel = ViewBindings.findChildViewById(rootView, id);
      if (moreOrderLabelRel == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      return new FragmentShelveBinding((LinearLayout) rootView, backTop, buycarImg, buycarImgHave,
          editSeachMessage, gridviewMallSort, gvfsvShelveGoods, ivBack, ivNodata, listImg,
          moreOrderLabelRel, smartRefreshLayout, sv, totalMoney);
    }
    // getResourceName expands the integer id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
