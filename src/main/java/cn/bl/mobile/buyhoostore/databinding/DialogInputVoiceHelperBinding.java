/*
 * Wraps the dialog_input_voice_helper layout in an object with one final field per view. The
 * layout's LinearLayout root holds an AutoSelectAllEditText, two image views and two text views.
 * The inflate overloads build the view tree and hand its root to bind, which can also take a root
 * inflated elsewhere. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first absent id. The root itself is also exposed as linDialog.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogInputVoiceHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etDialogContent;

  @NonNull
  public final ImageView ivDialogChange;

  @NonNull
  public final ImageView ivDialogSend;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout linDialog;

  @NonNull
  public final TextView tvDialogAdd;

  @NonNull
  public final TextView tvDialogSend;

  private DialogInputVoiceHelperBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etDialogContent, @NonNull ImageView ivDialogChange,
      @NonNull ImageView ivDialogSend, @NonNull LinearLayout linDialog,
      @NonNull TextView tvDialogAdd, @NonNull TextView tvDialogSend) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.ivDialogChange = ivDialogChange;
    this.ivDialogSend = ivDialogSend;
    this.linDialog = linDialog;
    this.tvDialogAdd = tvDialogAdd;
    this.tvDialogSend = tvDialogSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputVoiceHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputVoiceHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_voice_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputVoiceHelperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etDialogContent;
      AutoSelectAllEditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.ivDialogChange;
      ImageView ivDialogChange = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogChange == null) {
        break missingId;
      }

      id = R.id.ivDialogSend;
      ImageView ivDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSend == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById looks
      // only below the view it is given and would not match the root's own id. Since the root is
      // known to exist, no null check follows.
      LinearLayout linDialog = (LinearLayout) rootView;

      id = R.id.tvDialogAdd;
      TextView tvDialogAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAdd == null) {
        break missingId;
      }

      id = R.id.tvDialogSend;
      TextView tvDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSend == null) {
        break missingId;
      }

      // Both casts of rootView require a LinearLayout root; any other root type throws
      // ClassCastException before a binding is built.
      return new DialogInputVoiceHelperBinding((LinearLayout) rootView, etDialogContent,
          ivDialogChange, ivDialogSend, linDialog, tvDialogAdd, tvDialogSend);
    }
    // id here is the last id assigned before the break, which is the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
