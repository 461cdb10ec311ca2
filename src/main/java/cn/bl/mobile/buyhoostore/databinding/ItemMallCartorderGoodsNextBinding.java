/*
 * Binds a ConstraintLayout-rooted layout holding one AsyncImageView, a nested ConstraintLayout and
 * nine TextViews. inflate builds the tree from item_mall_cartorder_goods_next and hands its root
 * to bind, which looks up all eleven views by id in field order and throws at the first one that
 * is absent. The private constructor only stores what bind found, so a binding exists only when
 * all eleven views do. Callers then set content on the views through the public fields.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemMallCartorderGoodsNextBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView aivIteMalCartOrderGood;

  /**
   * A ConstraintLayout found under the root, separate from the root itself. findChildViewById
   * searches beneath the root, so the root's own id is never matched here.
   */
  @NonNull
  public final ConstraintLayout constrIteMallCartOrderCredit;

  @NonNull
  public final TextView tvIteMalCartCGoodNumber;

  @NonNull
  public final TextView tvIteMalCartCGoodTMoney;

  @NonNull
  public final TextView tvIteMalCartGoodNumber;

  @NonNull
  public final TextView tvIteMalCartGoodPrice;

  @NonNull
  public final TextView tvIteMalCartGoodTMoney;

  @NonNull
  public final TextView tvIteMalCartOrdCredit;

  @NonNull
  public final TextView tvIteMalCartOrderGoodName;

  @NonNull
  public final TextView tvIteMalCartOrderKind;

  @NonNull
  public final TextView tvIteMalCartOrderMiniQuan;

  private ItemMallCartorderGoodsNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView aivIteMalCartOrderGood,
      @NonNull ConstraintLayout constrIteMallCartOrderCredit,
      @NonNull TextView tvIteMalCartCGoodNumber, @NonNull TextView tvIteMalCartCGoodTMoney,
      @NonNull TextView tvIteMalCartGoodNumber, @NonNull TextView tvIteMalCartGoodPrice,
      @NonNull TextView tvIteMalCartGoodTMoney, @NonNull TextView tvIteMalCartOrdCredit,
      @NonNull TextView tvIteMalCartOrderGoodName, @NonNull TextView tvIteMalCartOrderKind,
      @NonNull TextView tvIteMalCartOrderMiniQuan) {
    this.rootView = rootView;
    this.aivIteMalCartOrderGood = aivIteMalCartOrderGood;
    this.constrIteMallCartOrderCredit = constrIteMallCartOrderCredit;
    this.tvIteMalCartCGoodNumber = tvIteMalCartCGoodNumber;
    this.tvIteMalCartCGoodTMoney = tvIteMalCartCGoodTMoney;
    this.tvIteMalCartGoodNumber = tvIteMalCartGoodNumber;
    this.tvIteMalCartGoodPrice = tvIteMalCartGoodPrice;
    this.tvIteMalCartGoodTMoney = tvIteMalCartGoodTMoney;
    this.tvIteMalCartOrdCredit = tvIteMalCartOrdCredit;
    this.tvIteMalCartOrderGoodName = tvIteMalCartOrderGoodName;
    this.tvIteMalCartOrderKind = tvIteMalCartOrderKind;
    this.tvIteMalCartOrderMiniQuan = tvIteMalCartOrderMiniQuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartorderGoodsNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartorderGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false on purpose: the inflater only uses parent for layout params.
    // Attaching is handled by the if below, which calls addView on parent and so needs it
    // non-null.
    View root = inflater.inflate(R.layout.item_mall_cartorder_goods_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated views and views supplied from outside get the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ItemMallCartorderGoodsNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id first, so leaving the block with break keeps the id of the first
    // missing view. If the first five lookups succeed and tvIteMalCartGoodPrice fails, id holds
    // R.id.tvIteMalCartGoodPrice and the last five lookups are skipped.
    missingId: {
      id = R.id.aivIteMalCartOrderGood;
      AsyncImageView aivIteMalCartOrderGood = ViewBindings.findChildViewById(rootView, id);
      if (aivIteMalCartOrderGood == null) {
        break missingId;
      }

      id = R.id.constrIteMallCartOrderCredit;
      ConstraintLayout constrIteMallCartOrderCredit = ViewBindings.findChildViewById(rootView, id);
      if (constrIteMallCartOrderCredit == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartCGoodNumber;
      TextView tvIteMalCartCGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartCGoodNumber == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartCGoodTMoney;
      TextView tvIteMalCartCGoodTMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartCGoodTMoney == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartGoodNumber;
      TextView tvIteMalCartGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartGoodNumber == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartGoodPrice;
      TextView tvIteMalCartGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartGoodTMoney;
      TextView tvIteMalCartGoodTMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartGoodTMoney == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrdCredit;
      TextView tvIteMalCartOrdCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrdCredit == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderGoodName;
      TextView tvIteMalCartOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderGoodName == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderKind;
      TextView tvIteMalCartOrderKind = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderKind == null) {
        break missingId;
      }

      id = R.id.tvIteMalCartOrderMiniQuan;
      TextView tvIteMalCartOrderMiniQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvIteMalCartOrderMiniQuan == null) {
        break missingId;
      }

      // All eleven views are known to be non-null at this point. The cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new ItemMallCartorderGoodsNextBinding((ConstraintLayout) rootView,
          aivIteMalCartOrderGood, constrIteMallCartOrderCredit, tvIteMalCartCGoodNumber,
          tvIteMalCartCGoodTMoney, tvIteMalCartGoodNumber, tvIteMalCartGoodPrice,
          tvIteMalCartGoodTMoney, tvIteMalCartOrdCredit, tvIteMalCartOrderGoodName,
          tvIteMalCartOrderKind, tvIteMalCartOrderMiniQuan);
    }
    // getResourceName gives the package-qualified name of the id, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
