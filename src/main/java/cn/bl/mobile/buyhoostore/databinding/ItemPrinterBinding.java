/*
 * Inflates or wraps the R.layout.item_printer layout and exposes eight child views as final
 * fields, one of them a RoundImageView from the org.raphets.roundimageview library. The inflate
 * overloads hand the new root to bind, which resolves each child by id in declaration order. It
 * builds the binding only if every child is found. A missing view ends the search at once and
 * raises a NullPointerException naming that view's resource id.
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

import org.raphets.roundimageview.RoundImageView;

/**
 *  打印机
 */
public final class ItemPrinterBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as RoundImageView, so the layout view with id ivItemImg must be that class or a
     * subclass; a mismatch shows up as ClassCastException when bind assigns the lookup result.
     */
    public final RoundImageView ivItemImg;
    public final ImageView ivItemPrint;
    public final ImageView ivItemStatus;
    public final LinearLayout linItemPrint;
    public final TextView tvItemCount;
    public final TextView tvItemName;
    public final TextView tvItemPrint;
    public final TextView tvItemStatus;

    private ItemPrinterBinding(LinearLayout rootView, RoundImageView ivItemImg, ImageView ivItemPrint,
            ImageView ivItemStatus, LinearLayout linItemPrint, TextView tvItemCount,
            TextView tvItemName, TextView tvItemPrint, TextView tvItemStatus) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.ivItemPrint = ivItemPrint;
        this.ivItemStatus = ivItemStatus;
        this.linItemPrint = linItemPrint;
        this.tvItemCount = tvItemCount;
        this.tvItemName = tvItemName;
        this.tvItemPrint = tvItemPrint;
        this.tvItemStatus = tvItemStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPrinterBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so no layout params from a container are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    public static ItemPrinterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_printer, parent, false);
        // Attaching here rather than through the inflater keeps the returned view as the layout
        // root, which bind expects; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPrinterBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks to the throw below with id left on the missing view. For
        // example, if ivItemImg is found but ivItemPrint is not, the message names
        // R.id.ivItemPrint and no later view is checked.
        missingId:
        {
            id = R.id.ivItemImg;
            RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.ivItemPrint;
            ImageView ivItemPrint = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPrint == null) {
                break missingId;
            }

            id = R.id.ivItemStatus;
            ImageView ivItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivItemStatus == null) {
                break missingId;
            }

            id = R.id.linItemPrint;
            LinearLayout linItemPrint = ViewBindings.findChildViewById(rootView, id);
            if (linItemPrint == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvItemPrint;
            TextView tvItemPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrint == null) {
                break missingId;
            }

            id = R.id.tvItemStatus;
            TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root cast requires a
            // LinearLayout.
            return new ItemPrinterBinding((LinearLayout) rootView, ivItemImg, ivItemPrint,
                    ivItemStatus, linItemPrint, tvItemCount, tvItemName, tvItemPrint, tvItemStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
