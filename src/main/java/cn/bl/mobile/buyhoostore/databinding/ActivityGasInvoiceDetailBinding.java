/*
 * Binds the three required views of the activity_gas_invoice_detail layout, a LinearLayout and two
 * TextViews, under a LinearLayout root. inflate hands the inflated root to bind, which looks up
 * linContent, tvOpenPdf and tvRetryIssue in that order and throws, naming the first one missing.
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

public final class ActivityGasInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvOpenPdf;

  @NonNull
  public final TextView tvRetryIssue;

  /**
   * Private; only bind constructs it, once all three lookups are non-null.
   */
  private ActivityGasInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContent, @NonNull TextView tvOpenPdf,
      @NonNull TextView tvRetryIssue) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.tvOpenPdf = tvOpenPdf;
    this.tvRetryIssue = tvRetryIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; a true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_gas_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasInvoiceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If linContent is found but tvOpenPdf is not, id is left at R.id.tvOpenPdf, tvRetryIssue is
    // never checked, and the exception below names tvOpenPdf.
    missingId: {
      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tvOpenPdf;
      TextView tvOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPdf == null) {
        break missingId;
      }

      id = R.id.tvRetryIssue;
      TextView tvRetryIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryIssue == null) {
        break missingId;
      }

      return new ActivityGasInvoiceDetailBinding((LinearLayout) rootView, linContent, tvOpenPdf,
          tvRetryIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
