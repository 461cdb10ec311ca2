/*
 * Binds a dialog layout made of an ImageView, three RecyclerViews and eleven TextViews, all under
 * a LinearLayout root. A root from either inflate method, or one inflated elsewhere, goes through
 * bind, which looks up the fifteen views in a fixed order and builds the binding only when every
 * one is found. A layout lacking any of them makes bind throw a NullPointerException naming the
 * first missing ID, so the public fields are never null once a binding exists.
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

public final class DialogSreenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * The three RecyclerViews are only found and stored here; adapters and layout managers are left
   * to whatever code uses this binding.
   */
  @NonNull
  public final RecyclerView rvDialogPayType;

  @NonNull
  public final RecyclerView rvDialogSaleType;

  @NonNull
  public final RecyclerView rvDialogTime;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogEndTime;

  @NonNull
  public final TextView tvDialogResetting;

  /**
   * tvDialogSaleType0 to tvDialogSaleType2 are three separate fields, so code that treats them as
   * a group must name each one.
   */
  @NonNull
  public final TextView tvDialogSaleType0;

  @NonNull
  public final TextView tvDialogSaleType1;

  @NonNull
  public final TextView tvDialogSaleType2;

  @NonNull
  public final TextView tvDialogStartTime;

  /**
   * The three numbered time texts are likewise separate fields, each with its own lookup in bind.
   */
  @NonNull
  public final TextView tvDialogTime0;

  @NonNull
  public final TextView tvDialogTime1;

  @NonNull
  public final TextView tvDialogTime2;

  /**
   * Private, so bind is its only caller; each argument has passed bind's null check before it is
   * stored.
   */
  private DialogSreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvDialogPayType, @NonNull RecyclerView rvDialogSaleType,
      @NonNull RecyclerView rvDialogTime, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogEndTime, @NonNull TextView tvDialogResetting,
      @NonNull TextView tvDialogSaleType0, @NonNull TextView tvDialogSaleType1,
      @NonNull TextView tvDialogSaleType2, @NonNull TextView tvDialogStartTime,
      @NonNull TextView tvDialogTime0, @NonNull TextView tvDialogTime1,
      @NonNull TextView tvDialogTime2) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogPayType = rvDialogPayType;
    this.rvDialogSaleType = rvDialogSaleType;
    this.rvDialogTime = rvDialogTime;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogEndTime = tvDialogEndTime;
    this.tvDialogResetting = tvDialogResetting;
    this.tvDialogSaleType0 = tvDialogSaleType0;
    this.tvDialogSaleType1 = tvDialogSaleType1;
    this.tvDialogSaleType2 = tvDialogSaleType2;
    this.tvDialogStartTime = tvDialogStartTime;
    this.tvDialogTime0 = tvDialogTime0;
    this.tvDialogTime1 = tvDialogTime1;
    this.tvDialogTime2 = tvDialogTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static DialogSreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects,
    // while the parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_sreen, parent, false);
    // A true attachToParent requires a non-null parent; otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, whether or not it came from inflate; the root
   * itself must be a LinearLayout because of the cast before the constructor call.
   */
  @NonNull
  public static DialogSreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id left on the ID that failed; only the return at the end
    // of the block avoids the throw.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDialogPayType;
      RecyclerView rvDialogPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPayType == null) {
        break missingId;
      }

      id = R.id.rvDialogSaleType;
      RecyclerView rvDialogSaleType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSaleType == null) {
        break missingId;
      }

      id = R.id.rvDialogTime;
      RecyclerView rvDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTime == null) {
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

      id = R.id.tvDialogSaleType0;
      TextView tvDialogSaleType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaleType0 == null) {
        break missingId;
      }

      id = R.id.tvDialogSaleType1;
      TextView tvDialogSaleType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaleType1 == null) {
        break missingId;
      }

      id = R.id.tvDialogSaleType2;
      TextView tvDialogSaleType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaleType2 == null) {
        break missingId;
      }

      id = R.id.tvDialogStartTime;
      TextView tvDialogStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStartTime == null) {
        break missingId;
      }

      id = R.id.tvDialogTime0;
      TextView tvDialogTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime0 == null) {
        break missingId;
      }

      id = R.id.tvDialogTime1;
      TextView tvDialogTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime1 == null) {
        break missingId;
      }

      id = R.id.tvDialogTime2;
      TextView tvDialogTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogSreenBinding((LinearLayout) rootView, ivDialogClose, rvDialogPayType,
          rvDialogSaleType, rvDialogTime, tvDialogConfirm, tvDialogEndTime, tvDialogResetting,
          tvDialogSaleType0, tvDialogSaleType1, tvDialogSaleType2, tvDialogStartTime,
          tvDialogTime0, tvDialogTime1, tvDialogTime2);
    }
    // getResourceName returns the package:type/entry form, so with rvDialogSaleType absent the
    // message ends in id/rvDialogSaleType even if later views such as tvDialogTime2 are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
