/*
 * Binds the activity_credit_agree layout to its tvApply text view and its webView. inflate creates
 * the view tree, and bind then looks up the two ids in that order. It builds an instance only when
 * both are found; otherwise it throws and names the first one that is missing. bind casts the root
 * to LinearLayout, so the layout's root must have that type.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityCreditAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final WebView webView;

  private ActivityCreditAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout params here; the view is attached below, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_credit_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Any failed lookup jumps straight past the constructor call with id still holding the id that
    // failed. For example, if tvApply is found but webView is not, id holds the webView id when
    // the block exits.
    missingId: {
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, even after both children were found.
      return new ActivityCreditAgreeBinding((LinearLayout) rootView, tvApply, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
