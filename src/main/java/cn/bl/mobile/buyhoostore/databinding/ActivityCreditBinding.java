/*
 * Holds typed references into the activity_credit layout: ivBack and ivKefu image views,
 * LinearLayouts linMoney0 to linMoney2, TextViews tvMoney0 to tvMoney2 and tvCount, a TabLayout
 * and a NoScrollViewPager. inflate creates the tree, and bind checks the eleven child ids in field
 * order. It builds the instance only when every one exists; otherwise it throws with the resource
 * name of the first missing id. getRoot returns the root, which bind requires to be a
 * LinearLayout.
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

public final class ActivityCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout linMoney0;

  @NonNull
  public final LinearLayout linMoney1;

  @NonNull
  public final LinearLayout linMoney2;

  /**
   * The field and the layout id are both spelled noScrollViewPage, while the type is
   * NoScrollViewPager; bind searches by that id. The view under it must be a NoScrollViewPager, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager noScrollViewPage;

  /**
   * TabLayout comes from the Material Components library; the tabLayout id must resolve to one, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney0;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  /**
   * Private, so every instance passes through bind's null checks. Several arguments share a type,
   * so the order of the call in bind must match this parameter list exactly.
   */
  private ActivityCreditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivKefu, @NonNull LinearLayout linMoney0, @NonNull LinearLayout linMoney1,
      @NonNull LinearLayout linMoney2, @NonNull NoScrollViewPager noScrollViewPage,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCount, @NonNull TextView tvMoney0,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivKefu = ivKefu;
    this.linMoney0 = linMoney0;
    this.linMoney1 = linMoney1;
    this.linMoney2 = linMoney2;
    this.noScrollViewPage = noScrollViewPage;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvMoney0 = tvMoney0;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root free to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the root, even when a parent is given, so the
    // attach step below is the only place it is added.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    // Needs a non-null parent whenever this is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out with id set to the view that was not found. For example, if
    // linMoney1 is missing, linMoney2 and the later views are never searched, and the message
    // names linMoney1.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.linMoney0;
      LinearLayout linMoney0 = ViewBindings.findChildViewById(rootView, id);
      if (linMoney0 == null) {
        break missingId;
      }

      id = R.id.linMoney1;
      LinearLayout linMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (linMoney1 == null) {
        break missingId;
      }

      id = R.id.linMoney2;
      LinearLayout linMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (linMoney2 == null) {
        break missingId;
      }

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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoney0;
      TextView tvMoney0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney0 == null) {
        break missingId;
      }

      id = R.id.tvMoney1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than NullPointerException.
      return new ActivityCreditBinding((LinearLayout) rootView, ivBack, ivKefu, linMoney0, linMoney1,
          linMoney2, noScrollViewPage, tabLayout, tvCount, tvMoney0, tvMoney1, tvMoney2);
    }
    // Resolves the failing id to its resource name, so the exception tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
