/*
 * Exposes the ten child views of item_income_parts_auth as final public fields set once at
 * construction: two image views, four linear layouts and four text views. A caller inflates
 * through either inflate overload, or wraps an existing view with bind. Both paths end in the same
 * id lookups, which run in field order and stop at the first missing child. The binding keeps no
 * other state, so all updates go through the exposed views.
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

public final class ItemIncomePartsAuthBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout by the cast in bind. getRoot returns it for use as the
   * item view or as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAlipay;

  @NonNull
  public final ImageView ivItemWechat;

  @NonNull
  public final LinearLayout linItemAlipay;

  /**
   * linItemSign and linItemSign1 are separate ids and both are required. A layout without either
   * one makes bind throw.
   */
  @NonNull
  public final LinearLayout linItemSign;

  @NonNull
  public final LinearLayout linItemSign1;

  @NonNull
  public final LinearLayout linItemWechat;

  @NonNull
  public final TextView tvItemAlipayDownload;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSign;

  @NonNull
  public final TextView tvItemWechatDownload;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemIncomePartsAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemAlipay,
      @NonNull ImageView ivItemWechat, @NonNull LinearLayout linItemAlipay,
      @NonNull LinearLayout linItemSign, @NonNull LinearLayout linItemSign1,
      @NonNull LinearLayout linItemWechat, @NonNull TextView tvItemAlipayDownload,
      @NonNull TextView tvItemName, @NonNull TextView tvItemSign,
      @NonNull TextView tvItemWechatDownload) {
    this.rootView = rootView;
    this.ivItemAlipay = ivItemAlipay;
    this.ivItemWechat = ivItemWechat;
    this.linItemAlipay = linItemAlipay;
    this.linItemSign = linItemSign;
    this.linItemSign1 = linItemSign1;
    this.linItemWechat = linItemWechat;
    this.tvItemAlipayDownload = tvItemAlipayDownload;
    this.tvItemName = tvItemName;
    this.tvItemSign = tvItemSign;
    this.tvItemWechatDownload = tvItemWechatDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomePartsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomePartsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added below instead, so a caller
    // that passes true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.item_income_parts_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomePartsAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id on the first missing view. If
    // only linItemSign1 is absent, the four earlier lookups succeed and the message names
    // linItemSign1.
    missingId: {
      id = R.id.ivItemAlipay;
      ImageView ivItemAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAlipay == null) {
        break missingId;
      }

      id = R.id.ivItemWechat;
      ImageView ivItemWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWechat == null) {
        break missingId;
      }

      id = R.id.linItemAlipay;
      LinearLayout linItemAlipay = ViewBindings.findChildViewById(rootView, id);
      if (linItemAlipay == null) {
        break missingId;
      }

      id = R.id.linItemSign;
      LinearLayout linItemSign = ViewBindings.findChildViewById(rootView, id);
      if (linItemSign == null) {
        break missingId;
      }

      id = R.id.linItemSign1;
      LinearLayout linItemSign1 = ViewBindings.findChildViewById(rootView, id);
      if (linItemSign1 == null) {
        break missingId;
      }

      id = R.id.linItemWechat;
      LinearLayout linItemWechat = ViewBindings.findChildViewById(rootView, id);
      if (linItemWechat == null) {
        break missingId;
      }

      id = R.id.tvItemAlipayDownload;
      TextView tvItemAlipayDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlipayDownload == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemSign;
      TextView tvItemSign = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSign == null) {
        break missingId;
      }

      id = R.id.tvItemWechatDownload;
      TextView tvItemWechatDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWechatDownload == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemIncomePartsAuthBinding((LinearLayout) rootView, ivItemAlipay, ivItemWechat,
          linItemAlipay, linItemSign, linItemSign1, linItemWechat, tvItemAlipayDownload, tvItemName,
          tvItemSign, tvItemWechatDownload);
    }
    // Converts the leftover numeric id to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
