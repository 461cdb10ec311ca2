/*
 * Holds typed references to the eleven child views of the dialog_operation_farm layout: two
 * AutoSelectAllEditText inputs, an ImageView, three LinearLayouts and five TextViews. inflate
 * builds the tree from the layout and delegates to bind. bind checks each id in declaration order
 * and either throws, naming the first absent view, or builds the instance with all references at
 * once. Every reference is final and non-null once construction succeeds, so callers can use any
 * field without null checks for the life of the binding.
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

public final class DialogOperationFarmBinding implements ViewBinding {

    /**
     * Root of the tree; since it is private, it is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etDialogCount;

    @NonNull
    public final AutoSelectAllEditText etDialogPrice;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final LinearLayout keyboardParent;

    @NonNull
    public final LinearLayout linDialogCount;

    @NonNull
    public final LinearLayout linDialogPrice;

    @NonNull
    public final TextView tvDialogChengType;

    @NonNull
    public final TextView tvDialogKucun;

    @NonNull
    public final TextView tvDialogName;

    @NonNull
    public final TextView tvDialogSaleType;

    @NonNull
    public final TextView tvDialogTotal;

    /**
     * Private, so the only way to get an instance is through bind, which ensures every argument is
     * non-null.
     */
    private DialogOperationFarmBinding(@NonNull LinearLayout rootView,
                                       @NonNull AutoSelectAllEditText etDialogCount, @NonNull AutoSelectAllEditText etDialogPrice,
                                       @NonNull ImageView ivDialogClose, @NonNull LinearLayout keyboardParent,
                                       @NonNull LinearLayout linDialogCount, @NonNull LinearLayout linDialogPrice,
                                       @NonNull TextView tvDialogChengType, @NonNull TextView tvDialogKucun,
                                       @NonNull TextView tvDialogName, @NonNull TextView tvDialogSaleType,
                                       @NonNull TextView tvDialogTotal) {
        this.rootView = rootView;
        this.etDialogCount = etDialogCount;
        this.etDialogPrice = etDialogPrice;
        this.ivDialogClose = ivDialogClose;
        this.keyboardParent = keyboardParent;
        this.linDialogCount = linDialogCount;
        this.linDialogPrice = linDialogPrice;
        this.tvDialogChengType = tvDialogChengType;
        this.tvDialogKucun = tvDialogKucun;
        this.tvDialogName = tvDialogName;
        this.tvDialogSaleType = tvDialogSaleType;
        this.tvDialogTotal = tvDialogTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOperationFarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root comes back detached, and its XML layout
        // params are not applied without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOperationFarmBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root instead of the parent,
        // and bind must receive the layout root.
        View root = inflater.inflate(R.layout.dialog_operation_farm, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand. A null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOperationFarmBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup, so the value left after a break is the one that
            // failed, and the later lookups are skipped.
            id = R.id.etDialogCount;
            AutoSelectAllEditText etDialogCount = ViewBindings.findChildViewById(rootView, id);
            if (etDialogCount == null) {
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

            id = R.id.keyboardParent;
            LinearLayout keyboardParent = ViewBindings.findChildViewById(rootView, id);
            if (keyboardParent == null) {
                break missingId;
            }

            id = R.id.linDialogCount;
            LinearLayout linDialogCount = ViewBindings.findChildViewById(rootView, id);
            if (linDialogCount == null) {
                break missingId;
            }

            id = R.id.linDialogPrice;
            LinearLayout linDialogPrice = ViewBindings.findChildViewById(rootView, id);
            if (linDialogPrice == null) {
                break missingId;
            }

            id = R.id.tvDialogChengType;
            TextView tvDialogChengType = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogChengType == null) {
                break missingId;
            }

            // Worked case: if only tvDialogKucun is absent, the seven lookups before it succeed.
            // At the break, id holds R.id.tvDialogKucun, and the message ends with
            // id/tvDialogKucun.
            id = R.id.tvDialogKucun;
            TextView tvDialogKucun = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogKucun == null) {
                break missingId;
            }

            id = R.id.tvDialogName;
            TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogName == null) {
                break missingId;
            }

            id = R.id.tvDialogSaleType;
            TextView tvDialogSaleType = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSaleType == null) {
                break missingId;
            }

            id = R.id.tvDialogTotal;
            TextView tvDialogTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTotal == null) {
                break missingId;
            }

            // All eleven lookups have succeeded. The root cast here fails with ClassCastException
            // if the layout root is not a LinearLayout.
            return new DialogOperationFarmBinding((LinearLayout) rootView, etDialogCount,
                    etDialogPrice, ivDialogClose, keyboardParent, linDialogCount, linDialogPrice,
                    tvDialogChengType, tvDialogKucun, tvDialogName, tvDialogSaleType, tvDialogTotal);
        }
        // Resolves the failing int id back to its resource name for the message, so a crash report
        // names the view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
