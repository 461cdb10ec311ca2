/*
 * Gives typed access to a layout rooted in a LinearLayout that holds an AutoSelectAllEditText, an
 * inner LinearLayout and a title TextView. Callers either inflate, which builds the tree and then
 * binds it, or bind an existing tree directly. Either way, the constructor runs only after all
 * three lookups succeed, so no field is ever null. The linearLayout1 and text_title ids are
 * searched only inside the given rootView, so layouts elsewhere that use the same ids do not
 * interfere.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * <p>A ViewBinding for update_price_dialog.xml.</p>
 */
public final class UpdatePriceDialogBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText editUpdatePrice;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textTitle;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private UpdatePriceDialogBinding(@NonNull LinearLayout rootView,
                                     @NonNull AutoSelectAllEditText editUpdatePrice,
                                     @NonNull LinearLayout linearLayout1, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.editUpdatePrice = editUpdatePrice;
        this.linearLayout1 = linearLayout1;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so nothing is attached and no parent layout params
     * apply.
     */
    @NonNull
    public static UpdatePriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, which keeps the return value equal to the layout
     * root. Attaching then happens through addView and needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static UpdatePriceDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.update_price_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdatePriceDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The edit field is looked up first; if it is missing, the later ids are never checked
            // and the message names edit_update_price.
            id = R.id.edit_update_price;
            AutoSelectAllEditText editUpdatePrice = ViewBindings.findChildViewById(rootView, id);
            if (editUpdatePrice == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new UpdatePriceDialogBinding((LinearLayout) rootView, editUpdatePrice, linearLayout1,
                    textTitle);
        }
        // id holds the failed lookup at the break; its resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
