/*
 * Holds typed references to the ten TextViews of the item_contract layout, under a LinearLayout
 * root. The inflate overloads build the layout and pass its root to bind, and bind can also be
 * used alone on an inflated view. bind looks up each child by id, starting with tvItemEndTime and
 * then following the field order. The first child it cannot find ends bind with a
 * NullPointerException that names it, so a returned instance has all ten fields set. It holds the
 * same views as ItemContractAuthBinding plus tvItemEndTime.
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

public final class ItemContractBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot. bind fills it by casting the root view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemLook;

  @NonNull
  public final TextView tvItemNameA;

  @NonNull
  public final TextView tvItemNameB;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemSign;

  @NonNull
  public final TextView tvItemSignAgain;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemType;

  /**
   * Ten same-typed TextView parameters: the compiler cannot catch a swapped pair. The argument
   * order in bind must therefore match this list exactly.
   */
  private ItemContractBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemEndTime,
      @NonNull TextView tvItemLook, @NonNull TextView tvItemNameA, @NonNull TextView tvItemNameB,
      @NonNull TextView tvItemNo, @NonNull TextView tvItemSign, @NonNull TextView tvItemSignAgain,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemLook = tvItemLook;
    this.tvItemNameA = tvItemNameA;
    this.tvItemNameB = tvItemNameB;
    this.tvItemNo = tvItemNo;
    this.tvItemSign = tvItemSign;
    this.tvItemSignAgain = tvItemSignAgain;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root view has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while attachToRoot false leaves the
    // add to the check below. That add requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing child throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step below skips the remaining lookups and jumps to the throw, with id
    // holding the id that failed.
    missingId: {
      // Searched first, so a layout missing tvItemEndTime fails here before any other view is
      // looked up.
      id = R.id.tvItemEndTime;
      TextView tvItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndTime == null) {
        break missingId;
      }

      id = R.id.tvItemLook;
      TextView tvItemLook = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLook == null) {
        break missingId;
      }

      id = R.id.tvItemNameA;
      TextView tvItemNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameA == null) {
        break missingId;
      }

      id = R.id.tvItemNameB;
      TextView tvItemNameB = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameB == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemSign;
      TextView tvItemSign = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSign == null) {
        break missingId;
      }

      id = R.id.tvItemSignAgain;
      TextView tvItemSignAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSignAgain == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemContractBinding((LinearLayout) rootView, tvItemEndTime, tvItemLook,
          tvItemNameA, tvItemNameB, tvItemNo, tvItemSign, tvItemSignAgain, tvItemStatus, tvItemTime,
          tvItemType);
    }
    // For example, a missing tvItemStatus leaves id on R.id.tvItemStatus, and the message gives
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
