/*
 * Binds the activity_he layout. The inflate overloads create the view tree and hand its root to
 * bind, which looks up the four required children by id and wraps them with the root in one
 * immutable instance. Callers that already have an inflated root can call bind directly.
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

public final class ActivityHeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShop;

  private ActivityHeBinding(@NonNull LinearLayout rootView, @NonNull AutoSelectAllEditText etCode,
      @NonNull ImageView ivScan, @NonNull TextView tvConfirm, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivScan = ivScan;
    this.tvConfirm = tvConfirm;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root, not the parent.
    // Attaching separately keeps the parent's layout params while the binding still wraps the
    // right view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. If etCode and ivScan
    // resolve but tvConfirm does not, id is R.id.tvConfirm and the message below names it.
    missingId: {
      id = R.id.etCode;
      AutoSelectAllEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a LinearLayout.
      return new ActivityHeBinding((LinearLayout) rootView, etCode, ivScan, tvConfirm, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
