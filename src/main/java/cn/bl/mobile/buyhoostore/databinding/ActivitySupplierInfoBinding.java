/*
 * Binds the activity_supplier_info layout to typed references for ten child views, among them a
 * QMUIRadiusImageView, a TabLayout and a NoScrollViewPager, plus the LinearLayout root. inflate
 * creates the tree from that layout and passes it to bind, which looks up each child by ID from
 * ivBack through viewPager and only then constructs the instance. The fields are public and final,
 * so the owning screen fills the text views and images directly; this class keeps no other state.
 * Any missing ID aborts the bind with NullPointerException.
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
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivitySupplierInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as QMUIRadiusImageView, so the layout must declare that class for this ID. Otherwise the
   * lookup fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so the only way to get an instance is bind, which guarantees each argument is
   * non-null.
   */
  private ActivitySupplierInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivHead, @NonNull ImageView ivImg,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRepayment, @NonNull TextView tvStatus, @NonNull TextView tvUser,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tabLayout = tabLayout;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRepayment = tvRepayment;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than the parent, which bind relies on
    // for both the lookups and the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_supplier_info, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups follow the field order. For example, if tvMoney is absent, the break leaves id at
    // R.id.tvMoney, so the error names it and tvName onward are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRepayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast to LinearLayout is the last
      // check and throws ClassCastException on a mismatch.
      return new ActivitySupplierInfoBinding((LinearLayout) rootView, ivBack, ivHead, ivImg,
          tabLayout, tvMoney, tvName, tvRepayment, tvStatus, tvUser, viewPager);
    }
    // The ID is converted to its resource name so the message reads as package:id/entry, ending in
    // id/tvMoney in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
