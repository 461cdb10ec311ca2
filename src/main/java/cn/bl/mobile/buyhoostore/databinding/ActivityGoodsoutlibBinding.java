/*
 * Gives typed access to the views of the activity_goodsoutlib layout, so callers use final fields
 * instead of repeated id lookups. The two inflate methods build the view tree and pass its root to
 * bind. bind resolves each required id in a fixed order and hands the results to the private
 * constructor, or throws if any id is absent. An instance holds nothing but these references,
 * which do not change after construction, and getRoot returns the outer LinearLayout.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.jaredrummler.materialspinner.MaterialSpinner4;

public final class ActivityGoodsoutlibBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton goodsOutExchangeGoodsRb;

  @NonNull
  public final RadioButton goodsOutReportLossRb;

  @NonNull
  public final RadioButton goodsOutReturnGoodsRb;

  @NonNull
  public final RadioGroup goodsOutTypeRg;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final ListView listview;

  @NonNull
  public final MaterialSpinner4 spinner;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor only stores the views.
   */
  private ActivityGoodsoutlibBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton goodsOutExchangeGoodsRb, @NonNull RadioButton goodsOutReportLossRb,
      @NonNull RadioButton goodsOutReturnGoodsRb, @NonNull RadioGroup goodsOutTypeRg,
      @NonNull LinearLayout linType, @NonNull ListView listview, @NonNull MaterialSpinner4 spinner,
      @NonNull TextView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvSpecs, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.goodsOutExchangeGoodsRb = goodsOutExchangeGoodsRb;
    this.goodsOutReportLossRb = goodsOutReportLossRb;
    this.goodsOutReturnGoodsRb = goodsOutReturnGoodsRb;
    this.goodsOutTypeRg = goodsOutTypeRg;
    this.linType = linType;
    this.listview = listview;
    this.spinner = spinner;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvSpecs = tvSpecs;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsoutlibBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsoutlibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent only supplies layout
    // params. Attaching is done below only on request, and then parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_goodsoutlib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a view throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsoutlibBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the failing
    // resource. Control reaches the code after the block only that way, because the block's last
    // statement returns.
    missingId: {
      id = R.id.goodsOutExchangeGoods_rb;
      RadioButton goodsOutExchangeGoodsRb = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutExchangeGoodsRb == null) {
        break missingId;
      }

      id = R.id.goodsOutReportLoss_rb;
      RadioButton goodsOutReportLossRb = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutReportLossRb == null) {
        break missingId;
      }

      id = R.id.goodsOutReturnGoods_rb;
      RadioButton goodsOutReturnGoodsRb = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutReturnGoodsRb == null) {
        break missingId;
      }

      id = R.id.goodsOutType_rg;
      RadioGroup goodsOutTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (goodsOutTypeRg == null) {
        break missingId;
      }

      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Checks stop at the first gap. If spinner and tvAdd were both absent, id would still be
      // R.id.spinner when the break fires, so the message names spinner only.
      MaterialSpinner4 spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tvSpecs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout; any other View type fails on this
      // cast even when every child was found.
      return new ActivityGoodsoutlibBinding((LinearLayout) rootView, goodsOutExchangeGoodsRb,
          goodsOutReportLossRb, goodsOutReturnGoodsRb, goodsOutTypeRg, linType, listview, spinner,
          tvAdd, tvCancel, tvConfirm, tvCount, tvSpecs, tvTotal);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. The local may share the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
