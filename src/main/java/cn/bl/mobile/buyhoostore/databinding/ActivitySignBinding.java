/*
 * Binds the activity_sign layout: a SignatureView plus two text views, tvAgain and tvConfirm, each
 * looked up once by bind and held as a final field. The inflate overloads create the tree and
 * delegate to bind. bind checks the ids in field order and, at the first miss, throws a
 * NullPointerException carrying that id's resource name instead of returning a partly filled
 * object.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.SignatureView;

@SuppressWarnings("unchecked")
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so every instance passes through bind's null checks; the references are stored as
   * given.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView,
      @NonNull SignatureView signatureView, @NonNull TextView tvAgain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.signatureView = signatureView;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which is what bind
    // expects; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with signatureView and tvAgain present but tvConfirm absent, the block exits
    // with id equal to R.id.tvConfirm, and the message names that view.
    missingId: {
      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySignBinding((LinearLayout) rootView, signatureView, tvAgain, tvConfirm);
    }
    // getResourceName gives the readable package:id/entry form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
