/*
 * Binds the item_ticket_he layout, a LinearLayout root with three TextViews: tvItemHe, tvItemNo
 * and tvItemStatus. The inflate overloads create the view tree and then call bind. bind looks up
 * the three ids in turn. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ItemTicketHeBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns this same instance each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHe;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemStatus;

  private ItemTicketHeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHe,
      @NonNull TextView tvItemNo, @NonNull TextView tvItemStatus) {
    this.rootView = rootView;
    this.tvItemHe = tvItemHe;
    this.tvItemNo = tvItemNo;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketHeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, which bind casts to
    // LinearLayout. addView below handles attachment when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketHeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tvItemHe;
      // A null result means the layout has no child with this id; control jumps past the
      // constructor with id still holding it.
      TextView tvItemHe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHe == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemTicketHeBinding((LinearLayout) rootView, tvItemHe, tvItemNo, tvItemStatus);
    }
    // getResourceName turns the numeric id back into a readable name for the message, for example
    // one ending in id/tvItemStatus when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
