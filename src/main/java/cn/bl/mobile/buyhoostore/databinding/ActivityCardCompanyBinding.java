/*
 * Wraps the activity_card_company layout, whose LinearLayout root holds a text input, a rounded
 * image view from the QMUI library and a confirm text. Instances come only from bind, reached
 * directly or through inflate. bind looks up each of the three children and throws before
 * construction if any is absent, so the public fields are never null.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityCardCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etContent;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final TextView tvConfirm;

  private ActivityCardCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etContent, @NonNull QMUIRadiusImageView ivImg,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater uses the parent only for
    // layout params; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the break leaves id set to the missing view;
    // with ivImg absent, the error names ivImg and tvConfirm is never searched.
    missingId: {
      id = R.id.etContent;
      AutoSelectAllEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivImg;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityCardCompanyBinding((LinearLayout) rootView, etContent, ivImg, tvConfirm);
    }
    // Builds the exception text from the resource name of the id that failed, not from the view
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
