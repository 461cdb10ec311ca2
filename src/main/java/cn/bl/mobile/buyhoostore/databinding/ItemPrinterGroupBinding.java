/*
 * Binds the R.layout.item_printer_group layout: an ImageView and two TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which requires all three ids to be
 * present and throws naming the first absent one.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemPrinterGroupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivItemCheck;
    public final TextView tvItemBinding;
    public final TextView tvItemName;

    private ItemPrinterGroupBinding(LinearLayout rootView, ImageView ivItemCheck,
            TextView tvItemBinding, TextView tvItemName) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.tvItemBinding = tvItemBinding;
        this.tvItemName = tvItemName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPrinterGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPrinterGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which bind
        // expects; a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.item_printer_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPrinterGroupBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run ivItemCheck, tvItemBinding, tvItemName. When one returns null, id still
        // names it, so a layout lacking only tvItemName reports R.id.tvItemName.
        missingId:
        {
            id = R.id.ivItemCheck;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.tvItemBinding;
            TextView tvItemBinding = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBinding == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new ItemPrinterGroupBinding((LinearLayout) rootView, ivItemCheck, tvItemBinding,
                    tvItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
