/*
 * Binds a layout with a LinearLayout root and a single TextView child, rember_name. inflate hands
 * the new tree to bind. bind returns an instance only when that child is found, and otherwise
 * throws a NullPointerException naming its id.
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

public final class ItemRembertakedetailTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView remberName;

    /**
     * Only bind calls this, after the rember_name lookup succeeds.
     */
    private ItemRembertakedetailTabBinding(@NonNull LinearLayout rootView,
            @NonNull TextView remberName) {
        this.rootView = rootView;
        this.remberName = remberName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRembertakedetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRembertakedetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root, which bind needs, instead of
        // parent. addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rembertakedetail_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRembertakedetailTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // With one required child, the only possible failure message ends in "id/rember_name".
        missingId: {
            id = R.id.rember_name;
            TextView remberName = ViewBindings.findChildViewById(rootView, id);
            if (remberName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, or
            // ClassCastException is thrown.
            return new ItemRembertakedetailTabBinding((LinearLayout) rootView, remberName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
