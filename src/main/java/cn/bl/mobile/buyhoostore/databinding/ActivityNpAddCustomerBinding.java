/*
 * Wraps one inflated layout tree in an object with typed, non-null references to its LinearLayout
 * root and four required child views. Both inflate overloads end in bind, and bind can also be
 * called on a tree that was inflated elsewhere. bind searches for each child in a fixed order. It
 * either builds the binding through the private constructor or throws on the first child it cannot
 * find, so a returned object never holds a null field.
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

public final class ActivityNpAddCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout keyboardParent;

    @NonNull
    public final AutoSelectAllEditText nameET;

    @NonNull
    public final AutoSelectAllEditText phoneET;

    @NonNull
    public final TextView saveTV;

    private ActivityNpAddCustomerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout keyboardParent,
            @NonNull AutoSelectAllEditText nameET, @NonNull AutoSelectAllEditText phoneET,
            @NonNull TextView saveTV) {
        this.rootView = rootView;
        this.keyboardParent = keyboardParent;
        this.nameET = nameET;
        this.phoneET = phoneET;
        this.saveTV = saveTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNpAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNpAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when a parent is given, so the parent only supplies the root's
        // layout parameters. With attach true, inflate would return the parent rather than the
        // layout root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_np_add_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNpAddCustomerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A null lookup breaks past the return to the throw below, so only the first missing view
        // is reported. Example: if nameET and saveTV are both absent, the lookup stops at nameET,
        // and saveTV is never searched.
        missingId: {
            id = R.id.keyboardParent;
            LinearLayout keyboardParent = ViewBindings.findChildViewById(rootView, id);
            if (keyboardParent == null) {
                break missingId;
            }

            id = R.id.nameET;
            AutoSelectAllEditText nameET = ViewBindings.findChildViewById(rootView, id);
            if (nameET == null) {
                break missingId;
            }

            id = R.id.phoneET;
            AutoSelectAllEditText phoneET = ViewBindings.findChildViewById(rootView, id);
            if (phoneET == null) {
                break missingId;
            }

            id = R.id.saveTV;
            TextView saveTV = ViewBindings.findChildViewById(rootView, id);
            if (saveTV == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout; any other root fails here
            // even after every child was found.
            return new ActivityNpAddCustomerBinding((LinearLayout) rootView, keyboardParent, nameET, phoneET,
                    saveTV);
        }
        // Reached only through a break, so the recorded id belongs to the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
