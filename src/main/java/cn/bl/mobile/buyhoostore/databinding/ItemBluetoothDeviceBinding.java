/*
 * Holds typed references to three text views of one item_bluetooth_device row, read by ID from the
 * inflated tree. Either inflate overload ends in bind, which checks each ID in turn and builds the
 * binding once all three are found. If any is missing, bind throws a NullPointerException carrying
 * the resource name of the first missing one. getRoot returns the row's LinearLayout for placement
 * in a list or parent.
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

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMac;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStatus;

  private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemMac,
      @NonNull TextView tvItemName, @NonNull TextView tvItemStatus) {
    this.rootView = rootView;
    this.tvItemMac = tvItemMac;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, and the inflater
    // has no parent from which to take layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    // The flag is applied here rather than by the inflater, so a true value with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvItemMac;
      TextView tvItemMac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMac == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceBinding((LinearLayout) rootView, tvItemMac, tvItemName,
          tvItemStatus);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
