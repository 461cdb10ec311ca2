/*
 * Binds the R.layout.dialog_loading tree, whose root is a LinearLayout, to two fields: the root
 * itself again as dialogLoadingView, and a tipTextView found beneath it. bind needs only one
 * lookup; inflate builds the tree and passes it to bind.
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

/**
 * This class holds the {@link LinearLayout} from the R.layout.dialog_loading,
 * and simplifies accessing views in it.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView and getRoot(), since bind assigns the root to it
     * directly; no absence check applies to it.
     */
    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final TextView tipTextView;

    private DialogLoadingBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout dialogLoadingView, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The addView below does, and it throws NullPointerException
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root layout itself is the loading view
            LinearLayout dialogLoadingView = (LinearLayout) rootView;

            // tipTextView is the only lookup, so it is the only id the exception below can name. A
            // root that is not a LinearLayout fails the earlier cast with ClassCastException
            // instead.
            id = R.id.tipTextView;
            TextView tipTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, tipTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
