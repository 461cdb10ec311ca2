/*
 * Binds the item_good_detail_full layout to typed references. inflate builds the view tree. bind
 * then finds five required views beneath the root by ID and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding exists only when all five were found;
 * otherwise bind throws and names the first ID that was missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemGoodDetailFullBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a cast of the view given to bind, so that view must really be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvFullGift;

  @NonNull
  public final LinearLayout lineFullGift;

  @NonNull
  public final TextView tvFullGiftDate;

  @NonNull
  public final TextView tvFullGiftHint;

  @NonNull
  public final TextView tvFullGiftTxt;

  private ItemGoodDetailFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvFullGift, @NonNull LinearLayout lineFullGift,
      @NonNull TextView tvFullGiftDate, @NonNull TextView tvFullGiftHint,
      @NonNull TextView tvFullGiftTxt) {
    this.rootView = rootView;
    this.hsvFullGift = hsvFullGift;
    this.lineFullGift = lineFullGift;
    this.tvFullGiftDate = tvFullGiftDate;
    this.tvFullGiftHint = tvFullGiftHint;
    this.tvFullGiftTxt = tvFullGiftTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout params from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ItemGoodDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call so that attaching happens through the explicit
   * addView. Setting attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemGoodDetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_detail_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDetailFullBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each result is cast to the declared type on assignment. A
    // view that has the right ID but the wrong class fails with ClassCastException rather than the
    // missing-view error. Checks run from hsvFullGift to tvFullGiftTxt.
    missingId: {
      id = R.id.hsvFullGift;
      HorizontalScrollView hsvFullGift = ViewBindings.findChildViewById(rootView, id);
      if (hsvFullGift == null) {
        break missingId;
      }

      id = R.id.lineFullGift;
      LinearLayout lineFullGift = ViewBindings.findChildViewById(rootView, id);
      if (lineFullGift == null) {
        break missingId;
      }

      id = R.id.tvFullGiftDate;
      TextView tvFullGiftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFullGiftDate == null) {
        break missingId;
      }

      id = R.id.tvFullGiftHint;
      TextView tvFullGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFullGiftHint == null) {
        break missingId;
      }

      id = R.id.tvFullGiftTxt;
      TextView tvFullGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFullGiftTxt == null) {
        break missingId;
      }

      return new ItemGoodDetailFullBinding((ConstraintLayout) rootView, hsvFullGift, lineFullGift,
          tvFullGiftDate, tvFullGiftHint, tvFullGiftTxt);
    }
    // id still holds the ID of the lookup that broke out, and that ID is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
