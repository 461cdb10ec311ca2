/*
 * Holds typed references to the views of the dialog_time layout, so callers reach them as fields
 * instead of calling findViewById again. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up nine required child views by ID and hands them, with the root, to
 * the private constructor. Every field is final and set once, so a binding always reflects the one
 * tree it was built from. If any required ID is absent, bind throws instead of returning a partial
 * binding.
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
import cn.bl.mobile.buyhoostore.utils.pickerview.TimeWheelLayout;

public final class DialogTimeBinding implements ViewBinding {
    /**
     * Outermost view of the layout, exposed only through getRoot; that is the view a dialog or
     * parent container should be given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linDialogEnd;

    @NonNull
    public final LinearLayout linDialogStart;

    /**
     * Declared as the project's TimeWheelLayout type, so its own methods are available without a
     * cast.
     */
    @NonNull
    public final TimeWheelLayout timeWheelLayout;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogEnd;

    @NonNull
    public final TextView tvDialogStart;

    @NonNull
    public final View vDialogEnd;

    @NonNull
    public final View vDialogStart;

    private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDialogEnd,
            @NonNull LinearLayout linDialogStart, @NonNull TimeWheelLayout timeWheelLayout,
            @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
            @NonNull TextView tvDialogEnd, @NonNull TextView tvDialogStart, @NonNull View vDialogEnd,
            @NonNull View vDialogStart) {
        this.rootView = rootView;
        this.linDialogEnd = linDialogEnd;
        this.linDialogStart = linDialogStart;
        this.timeWheelLayout = timeWheelLayout;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogEnd = tvDialogEnd;
        this.tvDialogStart = tvDialogStart;
        this.vDialogEnd = vDialogEnd;
        this.vDialogStart = vDialogStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless shortcut: the root gets no layout params from a container and is attached
     * nowhere, which suits content handed to a dialog.
     */
    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent then only
        // supplies layout params, and inflate returns the layout's own root rather than the
        // parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_time, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all nine IDs beneath it; the constructor call casts it
     * at the end.
     */
    @NonNull
    public static DialogTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before the lookup, and the first null breaks out of the
        // block. id therefore names the first missing view in this order. For example, if only
        // tvDialogCancel is absent, the three earlier lookups succeed and id holds
        // R.id.tvDialogCancel when the throw is reached.
        missingId: {
            id = R.id.linDialogEnd;
            LinearLayout linDialogEnd = ViewBindings.findChildViewById(rootView, id);
            if (linDialogEnd == null) {
                break missingId;
            }

            id = R.id.linDialogStart;
            LinearLayout linDialogStart = ViewBindings.findChildViewById(rootView, id);
            if (linDialogStart == null) {
                break missingId;
            }

            id = R.id.timeWheelLayout;
            TimeWheelLayout timeWheelLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeWheelLayout == null) {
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

            id = R.id.tvDialogEnd;
            TextView tvDialogEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogEnd == null) {
                break missingId;
            }

            id = R.id.tvDialogStart;
            TextView tvDialogStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogStart == null) {
                break missingId;
            }

            id = R.id.vDialogEnd;
            View vDialogEnd = ViewBindings.findChildViewById(rootView, id);
            if (vDialogEnd == null) {
                break missingId;
            }

            id = R.id.vDialogStart;
            View vDialogStart = ViewBindings.findChildViewById(rootView, id);
            if (vDialogStart == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view. A rootView that is not a
            // LinearLayout fails here with ClassCastException.
            return new DialogTimeBinding((LinearLayout) rootView, linDialogEnd, linDialogStart,
                    timeWheelLayout, tvDialogCancel, tvDialogConfirm, tvDialogEnd, tvDialogStart,
                    vDialogEnd, vDialogStart);
        }
        // Converts the numeric ID into its full resource name, so the exception message names the
        // missing view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
