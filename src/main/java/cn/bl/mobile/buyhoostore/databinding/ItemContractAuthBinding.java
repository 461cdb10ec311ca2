/*
 * Holds typed references to the nine TextViews of the item_contract_auth layout, under a
 * LinearLayout root. The inflate overloads create the layout and route its root through bind,
 * which can also wrap a view inflated elsewhere. bind finds each child by id in the order of the
 * fields and stops at the first absent one with a NullPointerException. Unlike
 * ItemContractBinding, the layout has no tvItemEndTime view. Every field is final and set once, so
 * the holder does not change after bind returns.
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

public final class ItemContractAuthBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. bind casts the root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * All nine view parameters are TextViews. A swapped pair in the call from bind would still
   * compile and would leave two fields pointing at the wrong views, so the order here and there
   * must match.
   */
  private ItemContractAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLook,
      @NonNull TextView tvItemNameA, @NonNull TextView tvItemNameB, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemSign, @NonNull TextView tvItemSignAgain, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemType) {
    this.rootView = rootView;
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
  public static ItemContractAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the attach happens by hand below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_contract_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added. A failed lookup therefore throws with the view already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemContractAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first view not
    // found.
    missingId: {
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

      // If tvItemNameA through tvItemSign are all found but this fails, the message names
      // tvItemSignAgain, and the last three lookups are skipped.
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemContractAuthBinding((LinearLayout) rootView, tvItemLook, tvItemNameA,
          tvItemNameB, tvItemNo, tvItemSign, tvItemSignAgain, tvItemStatus, tvItemTime,
          tvItemType);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
