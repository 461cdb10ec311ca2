/*
 * Binds the fm_mall layout's views to typed fields so callers can reach them without their own
 * findViewById calls. Control runs one way: either inflate overload inflates the layout and passes
 * its root to bind, and bind can also be called directly on a view already inflated from fm_mall.
 * bind looks up each required child by ID and hands the results to the private constructor. Once
 * built, the object does not change, and getRoot returns the root LinearLayout for the caller to
 * place on screen.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoPollRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.leon.loopviewpagerlib.BannerLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmMallBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed LinearLayout because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMallCredit;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPresaleImg;

  @NonNull
  public final ImageView ivYhbt;

  @NonNull
  public final LinearLayout linPinpai;

  @NonNull
  public final LinearLayout linPresale;

  @NonNull
  public final LinearLayout linYhbt;

  @NonNull
  public final LinearLayout llRvContainer;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvPinpai;

  @NonNull
  public final RecyclerView rvPresale;

  /**
   * Typed as the app's AutoPollRecyclerView, so the view found under R.id.rvYhbt must be that
   * class at runtime; the generic lookup's result is cast on assignment, and a plain RecyclerView
   * there would throw ClassCastException inside bind.
   */
  @NonNull
  public final AutoPollRecyclerView rvYhbt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBackTop;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPresaleMore;

  @NonNull
  public final TextView tvPresaleMsg;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvYhbt;

  @NonNull
  public final TextView tvYhbtMore;

  private FmMallBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerLayout banner, @NonNull FrameLayout flCart, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivMallCredit, @NonNull ImageView ivOrder,
      @NonNull ImageView ivPresaleImg, @NonNull ImageView ivYhbt, @NonNull LinearLayout linPinpai,
      @NonNull LinearLayout linPresale, @NonNull LinearLayout linYhbt,
      @NonNull LinearLayout llRvContainer, @NonNull RecyclerView recyclerViewLabel,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvPinpai,
      @NonNull RecyclerView rvPresale, @NonNull AutoPollRecyclerView rvYhbt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBackTop,
      @NonNull TextView tvCartNum, @NonNull TextView tvMoney, @NonNull TextView tvPresaleMore,
      @NonNull TextView tvPresaleMsg, @NonNull TextView tvSearch, @NonNull TextView tvYhbt,
      @NonNull TextView tvYhbtMore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.flCart = flCart;
    this.footer = footer;
    this.ivEmpty = ivEmpty;
    this.ivMallCredit = ivMallCredit;
    this.ivOrder = ivOrder;
    this.ivPresaleImg = ivPresaleImg;
    this.ivYhbt = ivYhbt;
    this.linPinpai = linPinpai;
    this.linPresale = linPresale;
    this.linYhbt = linYhbt;
    this.llRvContainer = llRvContainer;
    this.recyclerViewLabel = recyclerViewLabel;
    this.rvGoods = rvGoods;
    this.rvMenu = rvMenu;
    this.rvPinpai = rvPinpai;
    this.rvPresale = rvPresale;
    this.rvYhbt = rvYhbt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBackTop = tvBackTop;
    this.tvCartNum = tvCartNum;
    this.tvMoney = tvMoney;
    this.tvPresaleMore = tvPresaleMore;
    this.tvPresaleMsg = tvPresaleMsg;
    this.tvSearch = tvSearch;
    this.tvYhbt = tvYhbt;
    this.tvYhbtMore = tvYhbtMore;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params generated from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent rather than the layout's own root, and bind needs that root. The parent is still
    // passed so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.fm_mall, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id naming the first
    // view not found. For example, if appBarLayout and banner exist but flCart does not, id still
    // holds R.id.flCart at the break, and no later view is looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flCart;
      FrameLayout flCart = ViewBindings.findChildViewById(rootView, id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivMallCredit;
      ImageView ivMallCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCredit == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPresaleImg;
      ImageView ivPresaleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPresaleImg == null) {
        break missingId;
      }

      id = R.id.ivYhbt;
      ImageView ivYhbt = ViewBindings.findChildViewById(rootView, id);
      if (ivYhbt == null) {
        break missingId;
      }

      id = R.id.linPinpai;
      LinearLayout linPinpai = ViewBindings.findChildViewById(rootView, id);
      if (linPinpai == null) {
        break missingId;
      }

      id = R.id.linPresale;
      LinearLayout linPresale = ViewBindings.findChildViewById(rootView, id);
      if (linPresale == null) {
        break missingId;
      }

      id = R.id.linYhbt;
      LinearLayout linYhbt = ViewBindings.findChildViewById(rootView, id);
      if (linYhbt == null) {
        break missingId;
      }

      id = R.id.ll_rv_container;
      LinearLayout llRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRvContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvPinpai;
      RecyclerView rvPinpai = ViewBindings.findChildViewById(rootView, id);
      if (rvPinpai == null) {
        break missingId;
      }

      id = R.id.rvPresale;
      RecyclerView rvPresale = ViewBindings.findChildViewById(rootView, id);
      if (rvPresale == null) {
        break missingId;
      }

      id = R.id.rvYhbt;
      AutoPollRecyclerView rvYhbt = ViewBindings.findChildViewById(rootView, id);
      if (rvYhbt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBackTop;
      TextView tvBackTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTop == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPresaleMore;
      TextView tvPresaleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleMore == null) {
        break missingId;
      }

      id = R.id.tvPresaleMsg;
      TextView tvPresaleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleMsg == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvYhbt;
      TextView tvYhbt = ViewBindings.findChildViewById(rootView, id);
      if (tvYhbt == null) {
        break missingId;
      }

      id = R.id.tvYhbtMore;
      TextView tvYhbtMore = ViewBindings.findChildViewById(rootView, id);
      if (tvYhbtMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the root of the inflated layout
      // to be a LinearLayout, or it throws ClassCastException.
      return new FmMallBinding((LinearLayout) rootView, appBarLayout, banner, flCart, footer, ivEmpty,
          ivMallCredit, ivOrder, ivPresaleImg, ivYhbt, linPinpai, linPresale, linYhbt,
          llRvContainer, recyclerViewLabel, rvGoods, rvMenu, rvPinpai, rvPresale, rvYhbt,
          smartRefreshLayout, tvBackTop, tvCartNum, tvMoney, tvPresaleMore, tvPresaleMsg, tvSearch,
          tvYhbt, tvYhbtMore);
    }
    // The int ID is turned into its resource name, in package:type/entry form, only on this
    // failure path, so the exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
