/*
 * Gives typed access to the views of the dialog_screen_allot layout: one ImageView and seven
 * TextViews under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind finds each child by id in a fixed order, stops at the first one that is absent, and
 * otherwise hands all of them to the private constructor. Because the fields are final and public,
 * callers read the views directly, and the binding cannot be pointed at another tree after
 * construction.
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

public final class DialogScreenAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogEndTime;

  @NonNull
  public final TextView tvDialogResetting;

  @NonNull
  public final TextView tvDialogStartTime;

  @NonNull
  public final TextView tvDialogTime0;

  @NonNull
  public final TextView tvDialogTime1;

  @NonNull
  public final TextView tvDialogTime2;

  private DialogScreenAllotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogEndTime,
      @NonNull TextView tvDialogResetting, @NonNull TextView tvDialogStartTime,
      @NonNull TextView tvDialogTime0, @NonNull TextView tvDialogTime1,
      @NonNull TextView tvDialogTime2) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogEndTime = tvDialogEndTime;
    this.tvDialogResetting = tvDialogResetting;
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

  @NonNull
  public static DialogScreenAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, with attaching forced off. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_screen_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenAllotBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and names the
    // view that could not be found.
    int id;
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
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

      // The three numbered TextViews are looked up separately, and each must exist under the root
      // or binding fails.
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

      // This is reached only when all eight lookups returned non-null. The root is cast to
      // LinearLayout, which throws ClassCastException for a root of another type.
      return new DialogScreenAllotBinding((LinearLayout) rootView, ivDialogClose, tvDialogConfirm,
          tvDialogEndTime, tvDialogResetting, tvDialogStartTime, tvDialogTime0, tvDialogTime1,
          tvDialogTime2);
    }
    // getResourceName turns the saved id into a package:type/entry name. For example, a missing
    // tvDialogEndTime, which is checked third, yields a message ending in id/tvDialogEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
