/*
 * Exposes the views of the dialog_screen_sale layout through final fields: two ImageViews, three
 * RecyclerViews and four TextViews under a LinearLayout root. The inflate overloads build the
 * layout and hand the root to bind. bind looks up all nine children by id, stops at the first that
 * is absent, and otherwise constructs the binding. This code sets no adapter or layout manager on
 * the RecyclerViews; it only stores references to them.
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

public final class DialogScreenSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogShow;

  @NonNull
  public final RecyclerView rvDialogPayType;

  @NonNull
  public final RecyclerView rvDialogTime;

  @NonNull
  public final RecyclerView rvDialogType;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogEndTime;

  @NonNull
  public final TextView tvDialogResetting;

  @NonNull
  public final TextView tvDialogStartTime;

  private DialogScreenSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogShow, @NonNull RecyclerView rvDialogPayType,
      @NonNull RecyclerView rvDialogTime, @NonNull RecyclerView rvDialogType,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogEndTime,
      @NonNull TextView tvDialogResetting, @NonNull TextView tvDialogStartTime) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogShow = ivDialogShow;
    this.rvDialogPayType = rvDialogPayType;
    this.rvDialogTime = rvDialogTime;
    this.rvDialogType = rvDialogType;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogEndTime = tvDialogEndTime;
    this.tvDialogResetting = tvDialogResetting;
    this.tvDialogStartTime = tvDialogStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The addView below attaches instead, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_screen_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenSaleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so leaving this block by break carries the
    // missing view's id to the error below.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogShow;
      ImageView ivDialogShow = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogShow == null) {
        break missingId;
      }

      // The three RecyclerViews are checked before the TextViews. A layout lacking both
      // rvDialogTime and tvDialogConfirm reports rvDialogTime, the first one reached.
      id = R.id.rvDialogPayType;
      RecyclerView rvDialogPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPayType == null) {
        break missingId;
      }

      id = R.id.rvDialogTime;
      RecyclerView rvDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTime == null) {
        break missingId;
      }

      id = R.id.rvDialogType;
      RecyclerView rvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogType == null) {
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

      // This is reached only when all nine lookups succeeded. The cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new DialogScreenSaleBinding((LinearLayout) rootView, ivDialogClose, ivDialogShow,
          rvDialogPayType, rvDialogTime, rvDialogType, tvDialogConfirm, tvDialogEndTime,
          tvDialogResetting, tvDialogStartTime);
    }
    // getResourceName formats the saved id as package:type/entry. For example, the name ends in
    // id/ivDialogShow when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
