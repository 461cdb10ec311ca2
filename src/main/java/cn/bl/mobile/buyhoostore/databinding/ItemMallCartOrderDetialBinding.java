/*
 * Binds a LinearLayout-rooted layout that combines eleven child views with a nested binding for an
 * included layout. inflate creates the tree and defers to bind, which looks up each required view
 * by id in declaration order and wraps the included view in its own
 * ItemMallOrderDetialIncludeBinding. Only then does it call the private constructor. Every lookup
 * either succeeds or ends bind with an exception, so every public field of a returned instance is
 * set, including the nested binding, whose views are reached through it rather than through this
 * class.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemMallCartOrderDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrLeaveM;

  /**
   * Holds a binding, not a view, built from the view with id inclIteMallCartOrderDetial; its child
   * views are reached through that object.
   */
  @NonNull
  public final ItemMallOrderDetialIncludeBinding inclIteMallCartOrderDetial;

  @NonNull
  public final LinearLayout linIemMallOrderDetialLeaving;

  @NonNull
  public final MyListView mlvIteMallCartOrdDetial;

  @NonNull
  public final TextView tvIemMallOrderDetialLeaving;

  @NonNull
  public final TextView tvIteMalCartOrdDeGood;

  @NonNull
  public final TextView tvIteMalCartOrdDetialSupplier;

  @NonNull
  public final TextView tvIteMalCartOrdGoodCount;

  @NonNull
  public final AutoSelectAllEditText tvIteMalCartOrderDeleaveMsg;

  @NonNull
  public final TextView tvIteMalCartOrderDeleaveMsgL;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vIteMalCartOrdGoodC;

  private ItemMallCartOrderDetialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrLeaveM,
      @NonNull ItemMallOrderDetialIncludeBinding inclIteMallCartOrderDetial,
      @NonNull LinearLayout linIemMallOrderDetialLeaving,
      @NonNull MyListView mlvIteMallCartOrdDetial, @NonNull TextView tvIemMallOrderDetialLeaving,
      @NonNull TextView tvIteMalCartOrdDeGood,
      @NonNull TextView tvIteMalCartOrdDetialSupplier,
      @NonNull TextView tvIteMalCartOrdGoodCount,
      @NonNull AutoSelectAllEditText tvIteMalCartOrderDeleaveMsg,
      @NonNull TextView tvIteMalCartOrderDeleaveMsgL, @NonNull View vIteMalCartOrdGoodC) {
    this.rootView = rootView;
    this.constrLeaveM = constrLeaveM;
    this.inclIteMallCartOrderDetial = inclIteMallCartOrderDetial;
    this.linIemMallOrderDetialLeaving = linIemMallOrderDetialLeaving;
    this.mlvIteMallCartOrdDetial = mlvIteMallCartOrdDetial;
    this.tvIemMallOrderDetialLeaving = tvIemMallOrderDetialLeaving;
    this.tvIteMalCartOrdDeGood = tvIteMalCartOrdDeGood;
    this.tvIteMalCartOrdDetialSupplier = tvIteMalCartOrdDetialSupplier;
    this.tvIteMalCartOrdGoodCount = tvIteMalCartOrdGoodCount;
    this.tvIteMalCartOrderDeleaveMsg = tvIteMalCartOrderDeleaveMsg;
    this.tvIteMalCartOrderDeleaveMsgL = tvIteMalCartOrderDeleaveMsgL;
    this.vIteMalCartOrdGoodC = vIteMalCartOrdGoodC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attachment is left to the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_cart_order_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartOrderDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step stores its id before searching, so breaking out leaves id at the first view not
    // found. For example, if constrLeaveM exists but the include is absent, the message names
    // inclIteMallCartOrderDetial and none of the later views are looked up.
    missingId: {
      id = R.id.constrLeaveM;
      ConstraintLayout constrLeaveM = ViewBindings.findChildViewById(rootView, id);
      if (constrLeaveM == null) {
        break missingId;
      }

      id = R.id.inclIteMallCartOrderDetial;
      View inclIteMallCartOrderDetial = ViewBindings.findChildViewById(rootView, id);
      if (inclIteMallCartOrderDetial == null) {
        break missingId;
      }
      // The included view is handed to that class's bind at this point in the sequence, before the
      // remaining lookups, so its children are looked up by that class and not by this method.
      ItemMallOrderDetialIncludeBinding binding_inclIteMallCartOrderDetial = ItemMallOrderDetialIncludeBinding.bind(inclIteMallCartOrderDetial);

      id = R.id.linIemMallOrderDetialLeaving;
      LinearLayout linIemMallOrderDetialLeaving = ViewBindings.findChildViewById(rootView, id);
      if (linIemMallOrderDetialLeaving == null) {
        break missingId;
      }

      id = R.id.mlvIteMallCartOrdDetial;
      MyListView mlvIteMallCartOrdDetial = ViewBindings.findChildViewById(rootView, id);
      if (mlvIteMallCartOrdDetial == null) {
        break missingId;
      }

      id = R.id.tvIemMallOrderDetialLeaving;
      TextView tvIemMallOrderDetialLeaving = ViewBindings.findChildViewById(rootView, id);
      if (tvIemMallOrderDetialLeaving == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdDeGood;
      TextView tvIteMalCartOrdDeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdDeGood == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdDetialSupplier;
      TextView tvIteMalCartOrdDetialSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdDetialSupplier == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdGoodCount;
      TextView tvIteMalCartOrdGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdGoodCount == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderDeleaveMsg;
      AutoSelectAllEditText tvIteMalCartOrderDeleaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderDeleaveMsg == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderDeleaveMsgL;
      TextView tvIteMalCartOrderDeleaveMsgL = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderDeleaveMsgL == null) {
        break missingId;
      }

      id = R.id.vIteMalCartOrdGoodC;
      View vIteMalCartOrdGoodC = ViewBindings.findChildViewById(rootView, id);
      if (vIteMalCartOrdGoodC == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw included view, to the constructor. The cast
      // requires the root to be a LinearLayout.
      return new ItemMallCartOrderDetialBinding((LinearLayout) rootView, constrLeaveM,
          binding_inclIteMallCartOrderDetial, linIemMallOrderDetialLeaving, mlvIteMallCartOrdDetial,
          tvIemMallOrderDetialLeaving, tvIteMalCartOrdDeGood, tvIteMalCartOrdDetialSupplier,
          tvIteMalCartOrdGoodCount, tvIteMalCartOrderDeleaveMsg, tvIteMalCartOrderDeleaveMsgL,
          vIteMalCartOrdGoodC);
    }
    // Resolves the id kept from the labeled block into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
