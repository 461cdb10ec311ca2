/*
 * Binds the activity_goods_change_record_info layout, exposing its image views, two LinearLayouts,
 * a RecyclerView, a SmartRefreshLayout and nine text views as typed fields. Either inflate
 * overload creates the view tree and passes it to bind. bind looks up all fifteen required
 * children and builds the binding only if none is missing; otherwise it throws with the name of
 * the absent id. getRoot hands back the top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsChangeRecordInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed root to LinearLayout, so the layout's root
   * must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as the QMUI library's QMUIRadiusImageView rather than a plain ImageView, so bind's
   * lookup returns that class and callers can use its own methods directly.
   */
  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linLast;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout from the scwang refresh library; bind fails if the layout has
   * no view with this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPlatformLast;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserLast;

  /**
   * Only stores references; every null check has already happened in bind before this is called.
   */
  private ActivityGoodsChangeRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull QMUIRadiusImageView ivImg, @NonNull LinearLayout linEmpty,
      @NonNull LinearLayout linLast, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCode,
      @NonNull TextView tvEmpty, @NonNull TextView tvLast, @NonNull TextView tvName,
      @NonNull TextView tvPlatform, @NonNull TextView tvPlatformLast, @NonNull TextView tvShopName,
      @NonNull TextView tvUser, @NonNull TextView tvUserLast) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivImg = ivImg;
    this.linEmpty = linEmpty;
    this.linLast = linLast;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCode = tvCode;
    this.tvEmpty = tvEmpty;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
    this.tvPlatformLast = tvPlatformLast;
    this.tvShopName = tvShopName;
    this.tvUser = tvUser;
    this.tvUserLast = tvUserLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsChangeRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsChangeRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards because LayoutInflater.inflate returns the
    // parent, not the new root, when told to attach, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_goods_change_record_info, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsChangeRecordInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, each setting id first. Any null result breaks out of this
    // labelled block with id still on that view, so when several views are absent, only the first
    // one is reported.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivImg;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linLast;
      LinearLayout linLast = ViewBindings.findChildViewById(rootView, id);
      if (linLast == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // ViewBindings.findChildViewById searches the children of rootView, so these ids must sit
      // below the root rather than on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvPlatformLast;
      TextView tvPlatformLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformLast == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserLast;
      TextView tvUserLast = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLast == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityGoodsChangeRecordInfoBinding((LinearLayout) rootView, ivEmpty, ivImg,
          linEmpty, linLast, recyclerView, smartRefreshLayout, tvCode, tvEmpty, tvLast, tvName,
          tvPlatform, tvPlatformLast, tvShopName, tvUser, tvUserLast);
    }
    // getResourceName gives the readable name of the failing id. For example, with tvName absent
    // and every earlier view present, the message names tvName. The error is an unchecked
    // NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
