/*
 * Wraps the dialog_pan_basket_add layout, a LinearLayout holding one AutoSelectAllEditText and two
 * TextViews, in a binding with a final reference to each. inflate builds the tree and hands its
 * root to bind. bind finds the three children by id in order and throws with the resource name of
 * the first one missing.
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

public final class DialogPanBasketAddBinding implements ViewBinding {

    /**
     * Private; getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etDialogContent;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    private DialogPanBasketAddBinding(@NonNull LinearLayout rootView,
                                      @NonNull AutoSelectAllEditText etDialogContent, @NonNull TextView tvDialogCancel,
                                      @NonNull TextView tvDialogConfirm) {
        this.rootView = rootView;
        this.etDialogContent = etDialogContent;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPanBasketAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanBasketAddBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(R.layout.dialog_pan_basket_add, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or it throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPanBasketAddBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves the failing one. For example, if
            // tvDialogCancel is absent, tvDialogConfirm is never looked up.
            id = R.id.etDialogContent;
            AutoSelectAllEditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (etDialogContent == null) {
                break missingId;
            }

            id = R.id.tvDialogCancel;
            TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCancel == null) {
                break missingId;
            }

            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // LinearLayout.
            return new DialogPanBasketAddBinding((LinearLayout) rootView, etDialogContent,
                    tvDialogCancel, tvDialogConfirm);
        }
        // Turns the failing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
