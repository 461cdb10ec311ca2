/*
 * Binds the activity_table_submit layout: a remarks field, a RecyclerView and six text views under
 * a LinearLayout root. inflate builds the tree and hands it to bind, which looks up the eight
 * children in a fixed order. It returns a binding only when all are found, and otherwise throws a
 * NullPointerException naming the first absent one. The fields are public and final, so callers
 * read the views directly and cannot swap them.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityTableSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etRemarks;

  /**
   * No adapter or layout manager is attached here; that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private ActivityTableSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etRemarks, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvTableName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.rvGoods = rvGoods;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTableName = tvTableName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added exactly once, by the branch below,
    // and only when asked. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_table_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step records the id before looking it up, so a break leaves id on the failing view. For
    // example, with tvPrice missing, four lookups succeed and the message names tvPrice.
    missingId: {
      id = R.id.etRemarks;
      AutoSelectAllEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityTableSubmitBinding((LinearLayout) rootView, etRemarks, rvGoods, tvConfirm,
          tvCount, tvPrice, tvPriceTotal, tvTableName, tvTotal);
    }
    // The resource name gives the message a readable id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
