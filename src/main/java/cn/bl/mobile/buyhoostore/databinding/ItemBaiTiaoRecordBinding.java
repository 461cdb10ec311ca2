/*
 * Binds the item_bai_tiao_record layout to a LinearLayout root and six TextView fields, and also
 * exposes the root itself as linItem. bind is the single point where views are resolved: the
 * inflate overloads feed it a fresh tree. It either returns a binding whose fields are all
 * non-null or throws, naming the first absent child.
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

public final class ItemBaiTiaoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through linItem affect the view
   * returned by getRoot too.
   */
  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvRemark;

  private ItemBaiTiaoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItem, @NonNull TextView tvItemName, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemTime, @NonNull TextView tvItemType,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvItemName = tvItemName;
    this.tvItemNo = tvItemNo;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTime = tvItemTime;
    this.tvItemType = tvItemType;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaiTiaoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaiTiaoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bai_tiao_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaiTiaoRecordBinding bind(@NonNull View rootView) {
    // The root view itself is linItem; breaks out with the id of the first missing child view.
    LinearLayout linItem = (LinearLayout) rootView;
    // id is declared outside the labelled block so its last value survives the break and can be
    // used to build the message.
    int id;
    missingId: {
      // Six lookups follow in a fixed order. For example, with tvItemName and tvItemNo present but
      // tvItemPrice absent, the break happens with id equal to R.id.tvItemPrice, and the remaining
      // three ids are never looked up.
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView is cast again here, so the constructor receives the same LinearLayout as both
      // rootView and linItem.
      return new ItemBaiTiaoRecordBinding((LinearLayout) rootView, linItem, tvItemName, tvItemNo,
          tvItemPrice, tvItemTime, tvItemType, tvRemark);
    }
    // A missing view is reported as a NullPointerException carrying its resource name; no binding
    // with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
