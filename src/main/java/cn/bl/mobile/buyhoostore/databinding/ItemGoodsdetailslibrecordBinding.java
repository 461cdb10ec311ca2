/*
 * Wraps the item_goodsdetailslibrecord layout, a RelativeLayout root holding eight text views.
 * Both inflate overloads inflate the layout and pass it to bind, which may also be called on a
 * view inflated elsewhere. bind fetches each text view by id in field order and throws for the
 * first one missing, so any instance it returns has all eight fields set.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemGoodsdetailslibrecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscores of their ids and capitalize the next letter, e.g. this field
   * comes from R.id.gDetailsRecord_Label and gDetailsRecordLibKind from
   * R.id.gDetailsRecord_libKind; search for the id form when editing the layout.
   */
  @NonNull
  public final TextView gDetailsRecordLabel;

  @NonNull
  public final TextView gDetailsRecordLibKind;

  @NonNull
  public final TextView gDetailsRecordMoney;

  @NonNull
  public final TextView gDetailsRecordPLabel;

  @NonNull
  public final TextView gDetailsRecordPiece;

  @NonNull
  public final TextView gDetailsRecordSuppName;

  @NonNull
  public final TextView gDetailsRecordTime;

  @NonNull
  public final TextView gDetailsRecordTotal;

  /**
   * Private, so every instance comes from bind after all eight lookups succeed.
   */
  private ItemGoodsdetailslibrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gDetailsRecordLabel, @NonNull TextView gDetailsRecordLibKind,
      @NonNull TextView gDetailsRecordMoney, @NonNull TextView gDetailsRecordPLabel,
      @NonNull TextView gDetailsRecordPiece, @NonNull TextView gDetailsRecordSuppName,
      @NonNull TextView gDetailsRecordTime, @NonNull TextView gDetailsRecordTotal) {
    this.rootView = rootView;
    this.gDetailsRecordLabel = gDetailsRecordLabel;
    this.gDetailsRecordLibKind = gDetailsRecordLibKind;
    this.gDetailsRecordMoney = gDetailsRecordMoney;
    this.gDetailsRecordPLabel = gDetailsRecordPLabel;
    this.gDetailsRecordPiece = gDetailsRecordPiece;
    this.gDetailsRecordSuppName = gDetailsRecordSuppName;
    this.gDetailsRecordTime = gDetailsRecordTime;
    this.gDetailsRecordTotal = gDetailsRecordTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsdetailslibrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsdetailslibrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_goodsdetailslibrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsdetailslibrecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run Label, libKind, money, pLabel, piece, suppName, time, Total, and stop at the
    // first null, so later children are never checked once one is missing.
    missingId: {
      id = R.id.gDetailsRecord_Label;
      TextView gDetailsRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_libKind;
      TextView gDetailsRecordLibKind = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordLibKind == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_money;
      TextView gDetailsRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordMoney == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_pLabel;
      TextView gDetailsRecordPLabel = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordPLabel == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_piece;
      TextView gDetailsRecordPiece = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordPiece == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_suppName;
      TextView gDetailsRecordSuppName = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordSuppName == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_time;
      TextView gDetailsRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTime == null) {
        break missingId;
      }

      id = R.id.gDetailsRecord_Total;
      TextView gDetailsRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (gDetailsRecordTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a RelativeLayout.
      return new ItemGoodsdetailslibrecordBinding((RelativeLayout) rootView, gDetailsRecordLabel,
          gDetailsRecordLibKind, gDetailsRecordMoney, gDetailsRecordPLabel, gDetailsRecordPiece,
          gDetailsRecordSuppName, gDetailsRecordTime, gDetailsRecordTotal);
    }
    // For example, if the first four children are found but gDetailsRecord_piece is not, id was
    // last assigned R.id.gDetailsRecord_piece and that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
