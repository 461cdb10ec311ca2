/*
 * Binds the fragment_shop layout to twenty typed references under a FrameLayout root. These
 * include a BannerLayout, a Banner, a QMUIRadiusImageView, a custom LooperTextView, a RecyclerView
 * and many TextViews. inflate loads the layout unattached, adds the root to a parent only when
 * asked, and then calls bind. bind resolves each id in constructor-parameter order, breaks out at
 * the first miss and throws a NullPointerException naming that id. When all twenty are found it
 * builds the binding, whose final fields never change afterwards.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.LooperTextView;

import com.leon.loopviewpagerlib.BannerLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout only after all twenty lookups pass, so a wrong root
   * type surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout banner;

  /**
   * Despite its name this field is typed as the Banner widget, a different class from the
   * BannerLayout in banner; code using it must treat it as a Banner.
   */
  @NonNull
  public final Banner bannerTextView;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout linBeans;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linSalesSum;

  /**
   * Custom view type; bind only finds it and configures nothing on it.
   */
  @NonNull
  public final LooperTextView looperTextView;

  /**
   * Only located here. This class sets no adapter or layout manager, so callers must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final TextView tvApplet;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvCatering;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitRate;

  @NonNull
  public final TextView tvSaleSum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSwitch;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private; the only caller is bind, which passes non-null views in this same parameter order.
   */
  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull BannerLayout banner,
      @NonNull Banner bannerTextView, @NonNull QMUIRadiusImageView ivHead,
      @NonNull LinearLayout linBeans, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linSalesSum, @NonNull LooperTextView looperTextView,
      @NonNull RecyclerView rvTool, @NonNull TextView tvApplet, @NonNull TextView tvBeans,
      @NonNull TextView tvCatering, @NonNull TextView tvDate, @NonNull TextView tvOrderCount,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitRate, @NonNull TextView tvSaleSum,
      @NonNull TextView tvShopName, @NonNull TextView tvShopSwitch, @NonNull TextView tvStaffName,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerTextView = bannerTextView;
    this.ivHead = ivHead;
    this.linBeans = linBeans;
    this.linNotice = linNotice;
    this.linSalesSum = linSalesSum;
    this.looperTextView = looperTextView;
    this.rvTool = rvTool;
    this.tvApplet = tvApplet;
    this.tvBeans = tvBeans;
    this.tvCatering = tvCatering;
    this.tvDate = tvDate;
    this.tvOrderCount = tvOrderCount;
    this.tvProfit = tvProfit;
    this.tvProfitRate = tvProfitRate;
    this.tvSaleSum = tvSaleSum;
    this.tvShopName = tvShopName;
    this.tvShopSwitch = tvShopSwitch;
    this.tvStaffName = tvStaffName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the FrameLayout root rather than the parent. Attaching
    // happens in the next lines and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Widget types are checked as each result is assigned. If the view under banner were a plain
      // layout rather than a BannerLayout, this line throws ClassCastException, not the
      // missing-view error.
      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerTextView;
      Banner bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linBeans;
      LinearLayout linBeans = ViewBindings.findChildViewById(rootView, id);
      if (linBeans == null) {
        break missingId;
      }

      id = R.id.linNotice;
      LinearLayout linNotice = ViewBindings.findChildViewById(rootView, id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.linSalesSum;
      LinearLayout linSalesSum = ViewBindings.findChildViewById(rootView, id);
      if (linSalesSum == null) {
        break missingId;
      }

      id = R.id.looperTextView;
      LooperTextView looperTextView = ViewBindings.findChildViewById(rootView, id);
      if (looperTextView == null) {
        break missingId;
      }

      id = R.id.rvTool;
      RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.tvApplet;
      TextView tvApplet = ViewBindings.findChildViewById(rootView, id);
      if (tvApplet == null) {
        break missingId;
      }

      id = R.id.tvBeans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tvCatering;
      TextView tvCatering = ViewBindings.findChildViewById(rootView, id);
      if (tvCatering == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // Example: with tvProfit absent, the thirteen lookups from banner through tvOrderCount
      // succeed, id becomes R.id.tvProfit, and the break skips the constructor. The exception then
      // names tvProfit, and later views such as tvUnitPrice are not checked.
      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitRate;
      TextView tvProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate == null) {
        break missingId;
      }

      id = R.id.tvSaleSum;
      TextView tvSaleSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSum == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopSwitch;
      TextView tvShopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSwitch == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all fields of the new binding are
      // non-null.
      return new FragmentShopBinding((FrameLayout) rootView, banner, bannerTextView, ivHead,
          linBeans, linNotice, linSalesSum, looperTextView, rvTool, tvApplet, tvBeans, tvCatering,
          tvDate, tvOrderCount, tvProfit, tvProfitRate, tvSaleSum, tvShopName, tvShopSwitch,
          tvStaffName, tvUnitPrice);
    }
    // Runs only after a break; getResourceName turns the stored integer into package:id/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
