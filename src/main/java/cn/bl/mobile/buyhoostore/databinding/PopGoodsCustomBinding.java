/*
 * Gives typed access to the pop_goods_custom layout: a LinearLayout root with three TextViews
 * numbered 0 to 2. inflate creates the tree and calls bind. bind looks up the three children in
 * numeric order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first absent ID. The fields are final, so a binding keeps referring to the views of
 * the one tree it was bound to.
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

public final class PopGoodsCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopCustom0;

  @NonNull
  public final TextView tvPopCustom1;

  @NonNull
  public final TextView tvPopCustom2;

  private PopGoodsCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopCustom0,
      @NonNull TextView tvPopCustom1, @NonNull TextView tvPopCustom2) {
    this.rootView = rootView;
    this.tvPopCustom0 = tvPopCustom0;
    this.tvPopCustom1 = tvPopCustom1;
    this.tvPopCustom2 = tvPopCustom2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.pop_goods_custom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvPopCustom0;
      TextView tvPopCustom0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCustom0 == null) {
        break missingId;
      }

      id = R.id.tvPopCustom1;
      TextView tvPopCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCustom1 == null) {
        break missingId;
      }

      id = R.id.tvPopCustom2;
      TextView tvPopCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCustom2 == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast assumes a LinearLayout root and would throw
      // ClassCastException otherwise.
      return new PopGoodsCustomBinding((LinearLayout) rootView, tvPopCustom0, tvPopCustom1,
          tvPopCustom2);
    }
    // If only tvPopCustom2 is absent, the first two lookups pass and id ends as R.id.tvPopCustom2,
    // which getResourceName turns into a name ending in id/tvPopCustom2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
