/*
 * Binds the dialog_balance_introduce layout, whose root is a FrameLayout rather than a
 * LinearLayout, and captures its single tvDialogConfirm text view. inflate creates the tree, and
 * bind checks that one child before constructing the binding.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogBalanceIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDialogConfirm;

  private DialogBalanceIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDialogConfirm) {
    this.rootView = rootView;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  /**
   * Returns the FrameLayout type directly, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_balance_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDialogConfirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. With only one required child, a null
      // lookup of tvDialogConfirm is the only path to the missing-view exception below.
      return new DialogBalanceIntroduceBinding((FrameLayout) rootView, tvDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
