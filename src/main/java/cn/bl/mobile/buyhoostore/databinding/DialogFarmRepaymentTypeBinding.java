/*
 * Binds the dialog_farm_repayment_type layout, whose root is a LinearLayout, to one ImageView and
 * two LinearLayout fields. inflate creates the view tree and hands its root to bind, which
 * resolves the three children by id before calling the private constructor. A binding is returned
 * only when all three are found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogFarmRepaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout linDialogType0;

  @NonNull
  public final LinearLayout linDialogType1;

  private DialogFarmRepaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout linDialogType0,
      @NonNull LinearLayout linDialogType1) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.linDialogType0 = linDialogType0;
    this.linDialogType1 = linDialogType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarmRepaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarmRepaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The view is added on the next lines, once, when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_farm_repayment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarmRepaymentTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.linDialogType0;
      LinearLayout linDialogType0 = ViewBindings.findChildViewById(rootView, id);
      if (linDialogType0 == null) {
        break missingId;
      }

      id = R.id.linDialogType1;
      LinearLayout linDialogType1 = ViewBindings.findChildViewById(rootView, id);
      if (linDialogType1 == null) {
        break missingId;
      }

      // This is reached only after all three checks pass. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogFarmRepaymentTypeBinding((LinearLayout) rootView, ivDialogClose,
          linDialogType0, linDialogType1);
    }
    // id still holds the lookup that failed, so if only linDialogType1 is absent, its resource
    // name is the one that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
