/*
 * Wraps the R.layout.item_reason_churu layout, whose root is a lone TextView exposed both through
 * getRoot and as tvItemName.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bl.mobile.buyhoostore.R;

public final class ItemReasonChuruBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvItemName;

    private ItemReasonChuruBinding(TextView rootView, TextView tvItemName) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemReasonChuruBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReasonChuruBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reason_churu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReasonChuruBinding bind(View rootView) {
        // This explicit null check stands in for the child lookups the other bindings use, since
        // casting null would not fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout root is a TextView; both fields then point
        // to the same view.
        TextView tvItemName = (TextView) rootView;

        return new ItemReasonChuruBinding((TextView) rootView, tvItemName);
    }
}
