/*
 * Binds a row layout with a LinearLayout root holding a nested LinearLayout and five TextViews.
 * Both inflate overloads end in bind, which resolves the six children by id in field order. It
 * calls the private constructor only after all are found, so a returned instance never has a null
 * field. The nested linColor is itself a public field, letting callers change that container
 * directly. If a child is missing, bind throws a NullPointerException carrying the child's
 * resource name.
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

public final class ItemRemebertakeTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by id below the root, distinct from rootView even though both have the
     * same type.
     */
    @NonNull
    public final LinearLayout linColor;

    @NonNull
    public final TextView textJifen;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTakemoney;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textType;

    private ItemRemebertakeTabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linColor, @NonNull TextView textJifen, @NonNull TextView textName,
            @NonNull TextView textTakemoney, @NonNull TextView textTime,
            @NonNull TextView textType) {
        this.rootView = rootView;
        this.linColor = linColor;
        this.textJifen = textJifen;
        this.textName = textName;
        this.textTakemoney = textTakemoney;
        this.textTime = textTime;
        this.textType = textType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemebertakeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams; pass the
        // container through the other overload when there is one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemebertakeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.item_remebertake_tab, parent, false);
        if (attachToParent) {
            // Manual attachment needs a non-null parent; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemebertakeTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // lin_color is checked first and text_type last, so with both missing the error names
        // lin_color.
        missingId: {
            id = R.id.lin_color;
            LinearLayout linColor = ViewBindings.findChildViewById(rootView, id);
            if (linColor == null) {
                break missingId;
            }

            id = R.id.text_jifen;
            TextView textJifen = ViewBindings.findChildViewById(rootView, id);
            if (textJifen == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_takemoney;
            TextView textTakemoney = ViewBindings.findChildViewById(rootView, id);
            if (textTakemoney == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_type;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemRemebertakeTabBinding((LinearLayout) rootView, linColor, textJifen,
                    textName, textTakemoney, textTime, textType);
        }
        // For example, a missing text_time gives a message ending in "id/text_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
