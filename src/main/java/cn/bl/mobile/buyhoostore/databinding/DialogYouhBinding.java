/*
 * Binds the dialog_youh layout, rooted in a FrameLayout, to its two TextViews, tvDialogConfirm and
 * tvDialogYouh. Both inflate overloads end in bind, which looks up each view by ID and either
 * returns a filled instance or throws, naming the first one it could not find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogYouhBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogYouh;

    /**
     * Private, so only bind creates instances, and only after both lookups returned non-null.
     */
    private DialogYouhBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogYouh) {
        this.rootView = rootView;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogYouh = tvDialogYouh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogYouhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYouhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back for bind; a true value would
        // return parent instead.
        View root = inflater.inflate(R.layout.dialog_youh, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYouhBinding bind(@NonNull View rootView) {
        // Reports the ID of the first required view that is missing.
        int id;
        // If tvDialogConfirm is found but tvDialogYouh is not, id is left as R.id.tvDialogYouh and
        // that name is reported.
        missingId: {
            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm != null) {
                id = R.id.tvDialogYouh;
                TextView tvDialogYouh = ViewBindings.findChildViewById(rootView, id);
                if (tvDialogYouh != null) {
                    return new DialogYouhBinding((FrameLayout) rootView, tvDialogConfirm, tvDialogYouh);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
