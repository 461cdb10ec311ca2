/*
 * Binds the layout_sift_dialog_footer layout, a LinearLayout holding two TextViews exposed as
 * tvSiftLeft and tvSiftRight. Either inflate overload ends in bind, which resolves both views by
 * their snake_case ids and throws naming the first one missing. A returned instance therefore has
 * both fields non-null.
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

public final class LayoutSiftDialogFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSiftLeft;

    @NonNull
    public final TextView tvSiftRight;

    private LayoutSiftDialogFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSiftLeft,
            @NonNull TextView tvSiftRight) {
        this.rootView = rootView;
        this.tvSiftLeft = tvSiftLeft;
        this.tvSiftRight = tvSiftRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSiftDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSiftDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_sift_dialog_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSiftDialogFooterBinding bind(@NonNull View rootView) {
        // Survives the labeled block so the failure can name it. If only tv_sift_right is missing,
        // tvSiftLeft is found, the second lookup returns null, and the message reports
        // R.id.tv_sift_right.
        int id;
        missingId: {
            id = R.id.tv_sift_left;
            // Field names are camelCase while the ids are snake_case, so renaming either side
            // means updating this lookup.
            TextView tvSiftLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSiftLeft == null) {
                break missingId;
            }
            id = R.id.tv_sift_right;
            TextView tvSiftRight = ViewBindings.findChildViewById(rootView, id);
            if (tvSiftRight == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException when it is not a LinearLayout.
            return new LayoutSiftDialogFooterBinding((LinearLayout) rootView, tvSiftLeft, tvSiftRight);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
