/*
 * Binds the activity_cu_xiao layout to typed fields: a BannerLayout, a MaterialSpinner and a
 * LinearLayout under a LinearLayout root. The inflate overloads create the view tree and then hand
 * it to bind. bind searches the tree for each id and either returns a complete binding or throws,
 * so a caller never gets a half-filled object.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.leon.loopviewpagerlib.BannerLayout;

public final class ActivityCuXiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final MaterialSpinner cuxiaoSupplier;

  @NonNull
  public final LinearLayout linPurcher;

  private ActivityCuXiaoBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout banner,
      @NonNull MaterialSpinner cuxiaoSupplier, @NonNull LinearLayout linPurcher) {
    this.rootView = rootView;
    this.banner = banner;
    this.cuxiaoSupplier = cuxiaoSupplier;
    this.linPurcher = linPurcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuXiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuXiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching is a separate step
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_cu_xiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuXiaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup is generic, so the assignment carries an implicit cast. If the id belongs to a
      // view of another class, this line throws a ClassCastException rather than returning null.
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cuxiao_supplier;
      MaterialSpinner cuxiaoSupplier = ViewBindings.findChildViewById(rootView, id);
      if (cuxiaoSupplier == null) {
        break missingId;
      }

      id = R.id.lin_purcher;
      LinearLayout linPurcher = ViewBindings.findChildViewById(rootView, id);
      if (linPurcher == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, which must be the layout's
      // top element.
      return new ActivityCuXiaoBinding((LinearLayout) rootView, banner, cuxiaoSupplier,
          linPurcher);
    }
    // getResourceName turns the int id of the first missing view into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
