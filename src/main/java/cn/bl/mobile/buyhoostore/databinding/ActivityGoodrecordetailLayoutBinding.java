/*
 * Wraps the activity_goodrecordetail_layout view tree in an object that holds its LinearLayout
 * root and nine child views: eight TextViews and one RelativeLayout. inflate creates the tree and
 * hands it to bind. bind fetches the children in the same order as the fields and either returns
 * the binding or throws, naming the first absent id. The fields are final, so a binding points
 * only at the views of the one tree it was made from.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityGoodrecordetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordDetailsDateTv;

  @NonNull
  public final TextView recordDetailsInPriceTv;

  @NonNull
  public final TextView recordDetailsNumberTv;

  @NonNull
  public final TextView recordDetailsOperationTv;

  @NonNull
  public final TextView recordDetailsPICTv;

  @NonNull
  public final TextView recordDetailsSubtotalTv;

  @NonNull
  public final TextView recordDetailsSuppTv;

  @NonNull
  public final RelativeLayout recordDetailsTypeRel;

  @NonNull
  public final TextView recordDetailsTypeTv;

  /**
   * Private, so the only way to get an instance is bind, which has already verified that each of
   * the nine views is non-null.
   */
  private ActivityGoodrecordetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordDetailsDateTv, @NonNull TextView recordDetailsInPriceTv,
      @NonNull TextView recordDetailsNumberTv, @NonNull TextView recordDetailsOperationTv,
      @NonNull TextView recordDetailsPICTv, @NonNull TextView recordDetailsSubtotalTv,
      @NonNull TextView recordDetailsSuppTv, @NonNull RelativeLayout recordDetailsTypeRel,
      @NonNull TextView recordDetailsTypeTv) {
    this.rootView = rootView;
    this.recordDetailsDateTv = recordDetailsDateTv;
    this.recordDetailsInPriceTv = recordDetailsInPriceTv;
    this.recordDetailsNumberTv = recordDetailsNumberTv;
    this.recordDetailsOperationTv = recordDetailsOperationTv;
    this.recordDetailsPICTv = recordDetailsPICTv;
    this.recordDetailsSubtotalTv = recordDetailsSubtotalTv;
    this.recordDetailsSuppTv = recordDetailsSuppTv;
    this.recordDetailsTypeRel = recordDetailsTypeRel;
    this.recordDetailsTypeTv = recordDetailsTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodrecordetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodrecordetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the root's layout params come from that
    // container; the manual addView below then does the attaching once, if asked.
    View root = inflater.inflate(R.layout.activity_goodrecordetail_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodrecordetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Layout ids use underscores and mixed case while the fields drop the underscores, so
      // recordDetailsDateTv is bound from record_Details_date_tv; changing an id in the layout
      // means matching it here.
      id = R.id.record_Details_date_tv;
      TextView recordDetailsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsDateTv == null) {
        break missingId;
      }

      id = R.id.record_Details_inPrice_tv;
      TextView recordDetailsInPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsInPriceTv == null) {
        break missingId;
      }

      id = R.id.record_Details_Number_tv;
      TextView recordDetailsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsNumberTv == null) {
        break missingId;
      }

      id = R.id.record_Details_operation_tv;
      TextView recordDetailsOperationTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsOperationTv == null) {
        break missingId;
      }

      id = R.id.record_Details_PIC_tv;
      TextView recordDetailsPICTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsPICTv == null) {
        break missingId;
      }

      // This id, record_DetailsSubtotal_tv, has no underscore between Details and Subtotal, unlike
      // its neighbours, and the field name recordDetailsSubtotalTv cannot show that difference.
      id = R.id.record_DetailsSubtotal_tv;
      TextView recordDetailsSubtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsSubtotalTv == null) {
        break missingId;
      }

      id = R.id.record_Details_supp_tv;
      TextView recordDetailsSuppTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsSuppTv == null) {
        break missingId;
      }

      id = R.id.record_Details_type_rel;
      RelativeLayout recordDetailsTypeRel = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsTypeRel == null) {
        break missingId;
      }

      id = R.id.record_Details_type_tv;
      TextView recordDetailsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailsTypeTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout;
      // this happens only after every child has been found.
      return new ActivityGoodrecordetailLayoutBinding((LinearLayout) rootView, recordDetailsDateTv,
          recordDetailsInPriceTv, recordDetailsNumberTv, recordDetailsOperationTv,
          recordDetailsPICTv, recordDetailsSubtotalTv, recordDetailsSuppTv, recordDetailsTypeRel,
          recordDetailsTypeTv);
    }
    // Only a break reaches this point, with id holding the first missing view; the message gives
    // its resource name, for example the name for record_Details_PIC_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
