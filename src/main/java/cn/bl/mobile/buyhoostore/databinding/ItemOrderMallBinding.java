/*
 * Holds direct references to the views of the item_order_mall layout so callers read them without
 * repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind checks that the seven required child views exist and that the root is
 * a LinearLayout, then hands them to the private constructor. The references are final and fixed
 * once bind returns.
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
import cn.bl.mobile.buyhoostore.utils.MyListView;

public final class ItemOrderMallBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and exposed only through getRoot, and it is typed
   * as LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectOrder;

  @NonNull
  public final MyListView lvClassifylei;

  @NonNull
  public final TextView successGo;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView watchWhere;

  private ItemOrderMallBinding(@NonNull LinearLayout rootView, @NonNull TextView connectOrder,
      @NonNull MyListView lvClassifylei, @NonNull TextView successGo, @NonNull TextView support,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalMoney, @NonNull TextView watchWhere) {
    this.rootView = rootView;
    this.connectOrder = connectOrder;
    this.lvClassifylei = lvClassifylei;
    this.successGo = successGo;
    this.support = support;
    this.tvStatus = tvStatus;
    this.tvTotalMoney = tvTotalMoney;
    this.watchWhere = watchWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce layout params
    // from, so the row is inflated detached with default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup. When a lookup returns null and the block is left, id
      // still names the view that was missing, so the lookups stop at the first absent one.
      id = R.id.connect_order;
      TextView connectOrder = ViewBindings.findChildViewById(rootView, id);
      if (connectOrder == null) {
        break missingId;
      }

      id = R.id.lv_classifylei;
      MyListView lvClassifylei = ViewBindings.findChildViewById(rootView, id);
      if (lvClassifylei == null) {
        break missingId;
      }

      id = R.id.success_go;
      TextView successGo = ViewBindings.findChildViewById(rootView, id);
      if (successGo == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.watch_where;
      TextView watchWhere = ViewBindings.findChildViewById(rootView, id);
      if (watchWhere == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemOrderMallBinding((LinearLayout) rootView, connectOrder, lvClassifylei,
          successGo, support, tvStatus, tvTotalMoney, watchWhere);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_status when that view is absent, so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
