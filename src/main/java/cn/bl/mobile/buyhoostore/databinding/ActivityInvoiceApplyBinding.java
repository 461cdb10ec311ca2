/*
 * Wraps the invoice-apply screen layout so callers get its root and two child views as typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which can also take
 * an already inflated root directly. bind resolves the pager and the tab layout, and it fails fast
 * if either of them is absent.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityInvoiceApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager noScrollViewPage;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityInvoiceApplyBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager noScrollViewPage, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.noScrollViewPage = noScrollViewPage;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With a null parent, the root's layout params are not computed from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root itself. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view for the message below.
    missingId: {
      id = R.id.noScrollViewPage;
      NoScrollViewPager noScrollViewPage = ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewPage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityInvoiceApplyBinding((LinearLayout) rootView, noScrollViewPage, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
