/*
 * Wraps the layout activity_setting, whose root is a LinearLayout, and exposes fifteen required
 * children as typed fields: two LinearLayouts and thirteen TextViews. Both inflate overloads
 * funnel into bind, which looks each child up in field order and builds the binding only when
 * every lookup succeeded. If any child is missing, no binding is returned; bind throws naming the
 * first missing ID instead. Fields are final and set once in the private constructor.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the inflated root to LinearLayout before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAbout;

  @NonNull
  public final LinearLayout linCache;

  @NonNull
  public final TextView tvAuthShop;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvInfoPersonal;

  @NonNull
  public final TextView tvInfoShop;

  /**
   * tvLoginOut and tvLogout are separate fields bound to the separate IDs R.id.tvLoginOut and
   * R.id.tvLogout, and the layout must contain both.
   */
  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reachable only from bind, so every argument has already passed its null check. Argument order
   * must match the parameter list, because most parameters share the TextView type and a swap
   * would still compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAbout,
      @NonNull LinearLayout linCache, @NonNull TextView tvAuthShop, @NonNull TextView tvCache,
      @NonNull TextView tvDelivery, @NonNull TextView tvInfoPersonal, @NonNull TextView tvInfoShop,
      @NonNull TextView tvLoginOut, @NonNull TextView tvLogout, @NonNull TextView tvModule,
      @NonNull TextView tvPermission, @NonNull TextView tvPrint, @NonNull TextView tvPwd,
      @NonNull TextView tvTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.linAbout = linAbout;
    this.linCache = linCache;
    this.tvAuthShop = tvAuthShop;
    this.tvCache = tvCache;
    this.tvDelivery = tvDelivery;
    this.tvInfoPersonal = tvInfoPersonal;
    this.tvInfoShop = tvInfoShop;
    this.tvLoginOut = tvLoginOut;
    this.tvLogout = tvLogout;
    this.tvModule = tvModule;
    this.tvPermission = tvPermission;
    this.tvPrint = tvPrint;
    this.tvPwd = tvPwd;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout's own root rather
    // than the parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so that the error can name it.
    int id;
    // The return at the end of this block is the only way out on success. Falling past the block
    // means a break fired, and id names the failed lookup.
    missingId: {
      id = R.id.linAbout;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.linCache;
      LinearLayout linCache = ViewBindings.findChildViewById(rootView, id);
      if (linCache == null) {
        break missingId;
      }

      id = R.id.tvAuthShop;
      TextView tvAuthShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthShop == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvInfoPersonal;
      TextView tvInfoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPersonal == null) {
        break missingId;
      }

      id = R.id.tvInfoShop;
      TextView tvInfoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoShop == null) {
        break missingId;
      }

      // The R.id.tvLoginOut lookup comes before the R.id.tvLogout lookup. If both are missing,
      // only tvLoginOut appears in the error, because the first failure stops the search.
      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvModule;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivitySettingBinding((LinearLayout) rootView, linAbout, linCache, tvAuthShop,
          tvCache, tvDelivery, tvInfoPersonal, tvInfoShop, tvLoginOut, tvLogout, tvModule,
          tvPermission, tvPrint, tvPwd, tvTime, tvVersion);
    }
    // Example: if only tvVersion is missing, the fourteen earlier lookups all succeed and are
    // discarded, and id still holds R.id.tvVersion when the name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
