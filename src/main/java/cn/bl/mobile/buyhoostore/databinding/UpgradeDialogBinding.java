/*
 * Binds a layout whose root is a RelativeLayout and whose only required child is one ImageView, so
 * the binding carries a single public field beside the root. Both inflate overloads end in bind,
 * which returns a binding only when that ImageView is found and otherwise throws a
 * NullPointerException naming its id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * <p>A ViewBinding for upgrade_dialog.xml.</p>
 */
public final class UpgradeDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageview;

    private UpgradeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview) {
        this.rootView = rootView;
        this.imageview = imageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; the caller must add getRoot() to a container.
     */
    @NonNull
    public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind gets the layout root; a true attachToParent then calls
     * addView and so requires a non-null parent.
     */
    @NonNull
    public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // This is the only lookup, so any failure names imageview.
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; any other root type throws ClassCastException at this
            // cast.
            return new UpgradeDialogBinding((RelativeLayout) rootView, imageview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
