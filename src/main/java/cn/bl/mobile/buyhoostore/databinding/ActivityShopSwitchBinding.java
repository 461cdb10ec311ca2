/*
 * Gives typed access to the two named children of the activity_shop_switch layout: a search field
 * of the app's AutoSelectAllEditText type and a clear icon, along with the root LinearLayout.
 * inflate creates the tree and passes its root to bind. bind looks up etSearch and then ivClear,
 * and either returns an instance or throws with the resource name of the first id it could not
 * find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

@SuppressWarnings("unchecked")
public final class ActivityShopSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  private ActivityShopSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; attaching, when
    // requested, is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If etSearch is absent, ivClear is never searched and id stays R.id.etSearch for the error
    // message.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; both children have been checked
      // non-null by this point.
      return new ActivityShopSwitchBinding((LinearLayout) rootView, etSearch, ivClear);
    }
    // Converts the id left by the break into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
