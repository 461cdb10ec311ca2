/*
 * Wraps the item_invoice_apply layout, a LinearLayout root with ten text views, and gives each
 * view a final field so callers fill in text without searching the tree. inflate creates the tree,
 * adds it to a parent only when asked, and calls bind. bind can also wrap a view inflated
 * elsewhere. It looks up the ten children by id in field order and builds the binding only if all
 * are found; otherwise it throws with the name of the first missing id.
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

public final class ItemInvoiceApplyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Every child field points to a view found under this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemCompany;

  @NonNull
  public final TextView tvItemHeader;

  @NonNull
  public final TextView tvItemLook;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemReview;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemType;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private ItemInvoiceApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemCompany, @NonNull TextView tvItemHeader,
      @NonNull TextView tvItemLook, @NonNull TextView tvItemNo, @NonNull TextView tvItemReview,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTotal, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.tvItemCode = tvItemCode;
    this.tvItemCompany = tvItemCompany;
    this.tvItemHeader = tvItemHeader;
    this.tvItemLook = tvItemLook;
    this.tvItemNo = tvItemNo;
    this.tvItemReview = tvItemReview;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemTotal = tvItemTotal;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment is handled separately, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out before the constructor, and id still holds the id just searched.
    // For example, a layout without tvItemReview passes the first five lookups and the exception
    // names tvItemReview.
    missingId: {
      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemCompany;
      TextView tvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompany == null) {
        break missingId;
      }

      id = R.id.tvItemHeader;
      TextView tvItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHeader == null) {
        break missingId;
      }

      id = R.id.tvItemLook;
      TextView tvItemLook = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLook == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemReview;
      TextView tvItemReview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReview == null) {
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

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast requires the root to be a LinearLayout.
      return new ItemInvoiceApplyBinding((LinearLayout) rootView, tvItemCode, tvItemCompany,
          tvItemHeader, tvItemLook, tvItemNo, tvItemReview, tvItemStatus, tvItemTime, tvItemTotal,
          tvItemType);
    }
    // Looks up the remaining id in the resources to get a readable name for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
