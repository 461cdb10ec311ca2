/*
 * Binds the activity_contract_html layout to typed references for its tvSign and tvUpload
 * TextViews and its WebView, under a LinearLayout root. Both inflate methods inflate the layout
 * and hand the result to bind, which looks the three views up by id in order and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityContractHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final WebView webView;

  private ActivityContractHtmlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSign,
      @NonNull TextView tvUpload, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvSign = tvSign;
    this.tvUpload = tvUpload;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout's own root rather than parent, and the
    // root still takes layout params from parent when one is given.
    View root = inflater.inflate(R.layout.activity_contract_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractHtmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for the message: if tvSign is absent, tvUpload and webView are never searched
    // and the error names tvSign.
    missingId: {
      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityContractHtmlBinding((LinearLayout) rootView, tvSign, tvUpload, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
