/*
 * Inflates or wraps the R.layout.item_presale layout and exposes its ten child views as final
 * fields, so callers skip repeated lookups. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order. It builds the instance only when all of them are
 * present; otherwise it throws, naming the first missing id. The root must be a LinearLayout, and
 * the fields are set once in the private constructor.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * 预售管理列表
 */
public final class ItemPresaleBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; callers reach it only through that method.
     */
    private final LinearLayout rootView;

    public final ImageView ivItemImg;
    public final LinearLayout linItemPb;
    public final ProgressBar pbItem;
    public final TextView tvItemBookNum;
    public final TextView tvItemDate;
    public final TextView tvItemName;
    public final TextView tvItemPrice;
    public final TextView tvItemPriceOld;
    public final TextView tvItemProgress;
    public final TextView tvItemReserve;

    private ItemPresaleBinding(LinearLayout rootView, ImageView ivItemImg, LinearLayout linItemPb, ProgressBar pbItem, TextView tvItemBookNum, TextView tvItemDate, TextView tvItemName, TextView tvItemPrice, TextView tvItemPriceOld, TextView tvItemProgress, TextView tvItemReserve) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.linItemPb = linItemPb;
        this.pbItem = pbItem;
        this.tvItemBookNum = tvItemBookNum;
        this.tvItemDate = tvItemDate;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvItemPriceOld = tvItemPriceOld;
        this.tvItemProgress = tvItemProgress;
        this.tvItemReserve = tvItemReserve;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; use the
     * three-argument form when the view goes into a list or group.
     */
    public static ItemPresaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPresaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a real parent with false lets the inflater build layout params from that parent
        // while leaving attachment to the next step. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_presale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPresaleBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, and id still
        // holds the id being looked up at that moment. For example, if ivItemImg and linItemPb are
        // found but pbItem is not, id is R.id.pbItem when control leaves the block.
        missingId:
        {
            id = R.id.ivItemImg;
            ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.linItemPb;
            LinearLayout linItemPb = ViewBindings.findChildViewById(rootView, id);
            if (linItemPb == null) {
                break missingId;
            }

            id = R.id.pbItem;
            ProgressBar pbItem = ViewBindings.findChildViewById(rootView, id);
            if (pbItem == null) {
                break missingId;
            }

            // The field is tvItemBookNum but the resource id is tvItemBook_num, so an error for
            // this view shows the underscore name.
            id = R.id.tvItemBook_num;
            TextView tvItemBookNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBookNum == null) {
                break missingId;
            }

            id = R.id.tvItemDate;
            TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDate == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvItemPrice;
            TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemPrice_old;
            TextView tvItemPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPriceOld == null) {
                break missingId;
            }

            id = R.id.tvItemProgress;
            TextView tvItemProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvItemProgress == null) {
                break missingId;
            }

            id = R.id.tvItemReserve;
            TextView tvItemReserve = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReserve == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemPresaleBinding((LinearLayout) rootView, ivItemImg, linItemPb, pbItem,
                    tvItemBookNum, tvItemDate, tvItemName, tvItemPrice, tvItemPriceOld, tvItemProgress,
                    tvItemReserve);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
