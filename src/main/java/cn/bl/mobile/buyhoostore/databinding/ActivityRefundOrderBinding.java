/*
 * Binds the activity_refund_order layout: a ConstraintLayout root holding a ViewPager, a TabLayout
 * and an included title bar. bind finds the pager and tabs directly. For the included layout, bind
 * finds its root by R.id.title and passes it to LayoutTitleBlueBinding.bind, so that class handles
 * the title's own views. inflate feeds bind with a freshly inflated tree.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityRefundOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager refundOrderViewPager;

  @NonNull
  public final TabLayout tabRefundOrder;

  /**
   * A nested binding rather than a view. The title bar's widgets are reached through it, and its
   * root is the view carrying R.id.title in this layout.
   */
  @NonNull
  public final LayoutTitleBlueBinding title;

  private ActivityRefundOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager refundOrderViewPager, @NonNull TabLayout tabRefundOrder,
      @NonNull LayoutTitleBlueBinding title) {
    this.rootView = rootView;
    this.refundOrderViewPager = refundOrderViewPager;
    this.tabRefundOrder = tabRefundOrder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent only controls the addView below,
    // which needs a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.activity_refund_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All three lookups share this block, so a failure at any of them leaves with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.refundOrderViewPager;
      ViewPager refundOrderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (refundOrderViewPager == null) {
        break missingId;
      }

      id = R.id.tabRefundOrder;
      TabLayout tabRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabRefundOrder == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only its ID is known here. The typed wrapper is built from
      // it on the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the include is delegated, so whatever LayoutTitleBlueBinding.bind checks runs only
      // after the pager and tabs have already been found.
      LayoutTitleBlueBinding binding_title = LayoutTitleBlueBinding.bind(title);

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityRefundOrderBinding((ConstraintLayout) rootView, refundOrderViewPager,
          tabRefundOrder, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
