/*
 * Gives typed access to the eight child views of the dialog_open_table layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind. bind resolves
 * every child by id, stops at the first one that is absent and throws with its resource name.
 * Otherwise it passes all of them to the private constructor. The fields are final, so an instance
 * reflects exactly the tree it was bound to and cannot be pointed at another one.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class DialogOpenTableBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etDialogName;

    @NonNull
    public final AutoSelectAllEditText etDialogPrice;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivDialogType0;

    @NonNull
    public final ImageView ivDialogType1;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogDel;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogOpenTableBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etDialogName, @NonNull AutoSelectAllEditText etDialogPrice,
            @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogType0,
            @NonNull ImageView ivDialogType1, @NonNull TextView tvDialogConfirm,
            @NonNull TextView tvDialogDel, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.etDialogName = etDialogName;
        this.etDialogPrice = etDialogPrice;
        this.ivDialogClose = ivDialogClose;
        this.ivDialogType0 = ivDialogType0;
        this.ivDialogType1 = ivDialogType1;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogDel = tvDialogDel;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root: no parent supplies layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind needs.
        // The parent argument only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_open_table, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenTableBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // Lookups run in field order. If both text fields are missing, the exception reports
            // etDialogName, because it is checked first.
            id = R.id.etDialogName;
            AutoSelectAllEditText etDialogName = ViewBindings.findChildViewById(rootView, id);
            if (etDialogName == null) {
                break missingId;
            }

            id = R.id.etDialogPrice;
            AutoSelectAllEditText etDialogPrice = ViewBindings.findChildViewById(rootView, id);
            if (etDialogPrice == null) {
                break missingId;
            }

            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.ivDialogType0;
            ImageView ivDialogType0 = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogType0 == null) {
                break missingId;
            }

            id = R.id.ivDialogType1;
            ImageView ivDialogType1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogType1 == null) {
                break missingId;
            }

            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tvDialogDel;
            TextView tvDialogDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDel == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root of another type fails
            // here with ClassCastException even though all the children were found.
            return new DialogOpenTableBinding((LinearLayout) rootView, etDialogName, etDialogPrice,
                    ivDialogClose, ivDialogType0, ivDialogType1, tvDialogConfirm, tvDialogDel,
                    tvDialogTitle);
        }
        // Reached only through a break, at which point id holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
