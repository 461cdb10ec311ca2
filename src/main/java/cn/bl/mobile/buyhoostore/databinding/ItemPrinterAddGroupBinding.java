/*
 * Wraps the R.layout.item_printer_add_group layout, whose root is itself a single TextView, so
 * tvItemName and getRoot return the same view.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

public final class ItemPrinterAddGroupBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvItemName;

    private ItemPrinterAddGroupBinding(TextView rootView, TextView tvItemName) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemPrinterAddGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPrinterAddGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_printer_add_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPrinterAddGroupBinding bind(View rootView) {
        // No child lookup happens here, so null is checked explicitly; casting null below would
        // not fail by itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView tvItemName = (TextView) rootView;

        return new ItemPrinterAddGroupBinding((TextView) rootView, tvItemName);
    }
}
