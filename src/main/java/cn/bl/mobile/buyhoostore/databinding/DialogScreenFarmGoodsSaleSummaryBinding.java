/*
 * Wraps the dialog_screen_farm_goods_sale_summary layout in typed fields: an ImageView and eight
 * TextViews inside a LinearLayout root. inflate creates the tree and calls bind. bind resolves the
 * nine children by id in field order and passes them, together with the root, to the private
 * constructor. bind alone serves a root that was inflated elsewhere. A binding holds the views but
 * no listeners or data, so callers wire behaviour onto the public fields after it returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogScreenFarmGoodsSaleSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogBatch;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogEndTime;

  @NonNull
  public final TextView tvDialogResetting;

  @NonNull
  public final TextView tvDialogStartTime;

  @NonNull
  public final TextView tvDialogType0;

  @NonNull
  public final TextView tvDialogType1;

  @NonNull
  public final TextView tvDialogType2;

  private DialogScreenFarmGoodsSaleSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogBatch,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogEndTime,
      @NonNull TextView tvDialogResetting, @NonNull TextView tvDialogStartTime,
      @NonNull TextView tvDialogType0, @NonNull TextView tvDialogType1,
      @NonNull TextView tvDialogType2) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogBatch = tvDialogBatch;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogEndTime = tvDialogEndTime;
    this.tvDialogResetting = tvDialogResetting;
    this.tvDialogStartTime = tvDialogStartTime;
    this.tvDialogType0 = tvDialogType0;
    this.tvDialogType1 = tvDialogType1;
    this.tvDialogType2 = tvDialogType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenFarmGoodsSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so callers must place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenFarmGoodsSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so the inflater uses parent only for layout
    // params. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_screen_farm_goods_sale_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenFarmGoodsSaleSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null result breaks out of this block the error below
    // can report exactly which view is absent.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDialogBatch;
      TextView tvDialogBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBatch == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogEndTime;
      TextView tvDialogEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEndTime == null) {
        break missingId;
      }

      id = R.id.tvDialogResetting;
      TextView tvDialogResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogResetting == null) {
        break missingId;
      }

      id = R.id.tvDialogStartTime;
      TextView tvDialogStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStartTime == null) {
        break missingId;
      }

      // tvDialogType0, tvDialogType1 and tvDialogType2 come after the time and reset views in the
      // lookup order. A layout missing both a time view and a type view therefore reports the time
      // view.
      id = R.id.tvDialogType0;
      TextView tvDialogType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType0 == null) {
        break missingId;
      }

      id = R.id.tvDialogType1;
      TextView tvDialogType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType1 == null) {
        break missingId;
      }

      id = R.id.tvDialogType2;
      TextView tvDialogType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType2 == null) {
        break missingId;
      }

      // All nine views were found. Casting the root to LinearLayout throws ClassCastException when
      // bind receives a root of another type.
      return new DialogScreenFarmGoodsSaleSummaryBinding((LinearLayout) rootView, ivDialogClose,
          tvDialogBatch, tvDialogConfirm, tvDialogEndTime, tvDialogResetting, tvDialogStartTime,
          tvDialogType0, tvDialogType1, tvDialogType2);
    }
    // For example, a missing tvDialogBatch leaves id at R.id.tvDialogBatch, so the message ends in
    // id/tvDialogBatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
