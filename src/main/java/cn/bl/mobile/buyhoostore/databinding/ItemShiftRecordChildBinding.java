/*
 * Binds the item_shift_record_child layout, a LinearLayout root with one LinearLayout and five
 * TextViews, to typed fields. inflate builds the root and passes it to bind. bind finds the six
 * children by id in order and either constructs the holder or throws, naming the first id not
 * found.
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

public final class ItemShiftRecordChildBinding implements ViewBinding {
    /**
     * Backs getRoot; bind fills it by casting the root, so the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linItemRefund;

    @NonNull
    public final TextView tvItemAccounting;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvItemRefund;

    /**
     * Private and unchecked; bind is the only caller, and its argument order must follow this list
     * because five parameters share the TextView type.
     */
    private ItemShiftRecordChildBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linItemRefund, @NonNull TextView tvItemAccounting,
            @NonNull TextView tvItemCount, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
            @NonNull TextView tvItemRefund) {
        this.rootView = rootView;
        this.linItemRefund = linItemRefund;
        this.tvItemAccounting = tvItemAccounting;
        this.tvItemCount = tvItemCount;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvItemRefund = tvItemRefund;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, giving a detached root with no parent-derived
     * LayoutParams.
     */
    @NonNull
    public static ItemShiftRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShiftRecordChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the view returned and bound is the item root; when
        // attaching is requested, the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shift_record_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a root inflated elsewhere; success depends only on the six ids being present and
     * on the root being a LinearLayout for the final cast.
     */
    @NonNull
    public static ItemShiftRecordChildBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id left at that lookup's id; for example, if
        // linItemRefund is missing, the very first check breaks and none of the TextViews are
        // looked up.
        missingId: {
            id = R.id.linItemRefund;
            LinearLayout linItemRefund = ViewBindings.findChildViewById(rootView, id);
            if (linItemRefund == null) {
                break missingId;
            }

            id = R.id.tvItemAccounting;
            TextView tvItemAccounting = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAccounting == null) {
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

            id = R.id.tvItemPrice;
            TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemRefund;
            TextView tvItemRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRefund == null) {
                break missingId;
            }

            return new ItemShiftRecordChildBinding((LinearLayout) rootView, linItemRefund, tvItemAccounting,
                    tvItemCount, tvItemName, tvItemPrice, tvItemRefund);
        }
        // getResourceName gives package:type/entry text, so a missing tvItemRefund yields a
        // message ending in ":id/tvItemRefund".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
