/*
 * Binds the R.layout.item_printer_list layout, a LinearLayout holding three TextViews for address,
 * name and status text. inflate builds the root without attaching it and adds it to parent only
 * when asked. bind then resolves each id and throws on the first one absent.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 *  打印机列表
 */
public final class ItemPrinterListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvItemAddress;
    public final TextView tvItemName;
    public final TextView tvItemStatus;

    private ItemPrinterListBinding(LinearLayout rootView, TextView tvItemAddress,
            TextView tvItemName, TextView tvItemStatus) {
        this.rootView = rootView;
        this.tvItemAddress = tvItemAddress;
        this.tvItemName = tvItemName;
        this.tvItemStatus = tvItemStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPrinterListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params come only from the layout itself.
        return inflate(inflater, null, false);
    }

    public static ItemPrinterListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_printer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPrinterListBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run address, name, status; breaking out leaves id on the missing view, for
        // example R.id.tvItemName when only that view is absent.
        missingId:
        {
            id = R.id.tvItemAddress;
            TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAddress == null) {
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

            return new ItemPrinterListBinding((LinearLayout) rootView, tvItemAddress, tvItemName,
                    tvItemStatus);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
