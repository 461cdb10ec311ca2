/*
 * Binds the layout_nkb layout and exposes fourteen child views as typed final fields under a
 * LinearLayout root: ten Buttons numbered 0 to 9, one more Button, an ImageButton and two
 * TextViews. Each inflate overload hands the inflated root to bind. bind resolves the views in
 * declaration order and stops at the first one missing, so any returned instance has all fields
 * non-null. No listeners or other state live here; behaviour is wired onto the exposed views
 * elsewhere.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class LayoutNkbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * but0 to but9 are separate fields, one per id, and no array is kept, so code that treats them
     * uniformly must gather them itself.
     */
    @NonNull
    public final Button but0;

    @NonNull
    public final Button but1;

    @NonNull
    public final Button but2;

    @NonNull
    public final Button but3;

    @NonNull
    public final Button but4;

    @NonNull
    public final Button but5;

    @NonNull
    public final Button but6;

    @NonNull
    public final Button but7;

    @NonNull
    public final Button but8;

    @NonNull
    public final Button but9;

    @NonNull
    public final Button butDrop;

    /**
     * Typed ImageButton rather than Button. If the layout used another widget type under this id,
     * the assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final ImageButton ibClear;

    @NonNull
    public final TextView tvConfirm;

    /**
     * tvNext is the one field this binding has beyond the set in LayoutNkbCateringBinding; the
     * other thirteen match by name and type.
     */
    @NonNull
    public final TextView tvNext;

    /**
     * Reached only from bind, once all fourteen views were found, which keeps every field
     * non-null.
     */
    private LayoutNkbBinding(@NonNull LinearLayout rootView, @NonNull Button but0, @NonNull Button but1,
            @NonNull Button but2, @NonNull Button but3, @NonNull Button but4, @NonNull Button but5,
            @NonNull Button but6, @NonNull Button but7, @NonNull Button but8, @NonNull Button but9,
            @NonNull Button butDrop, @NonNull ImageButton ibClear, @NonNull TextView tvConfirm,
            @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.but0 = but0;
        this.but1 = but1;
        this.but2 = but2;
        this.but3 = but3;
        this.but4 = but4;
        this.but5 = but5;
        this.but6 = but6;
        this.but7 = but7;
        this.but8 = but8;
        this.but9 = but9;
        this.butDrop = butDrop;
        this.ibClear = ibClear;
        this.tvConfirm = tvConfirm;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNkbBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() into a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNkbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachment off and adds the root by hand afterwards. A true attachToParent
        // therefore needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.layout_nkb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNkbBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so it still holds the failing id after a break.
        int id;
        // Fourteen lookups run in declaration order, and the first null breaks out. For example, a
        // layout lacking butDrop fails after but0 to but9 have resolved, and the message then
        // names butDrop's id.
        missingId: {
            id = R.id.but0;
            // findChildViewById looks only below the root and returns null for an id it cannot
            // find.
            Button but0 = ViewBindings.findChildViewById(rootView, id);
            if (but0 == null) {
                break missingId;
            }
            id = R.id.but1;
            Button but1 = ViewBindings.findChildViewById(rootView, id);
            if (but1 == null) {
                break missingId;
            }
            id = R.id.but2;
            Button but2 = ViewBindings.findChildViewById(rootView, id);
            if (but2 == null) {
                break missingId;
            }
            id = R.id.but3;
            Button but3 = ViewBindings.findChildViewById(rootView, id);
            if (but3 == null) {
                break missingId;
            }
            id = R.id.but4;
            Button but4 = ViewBindings.findChildViewById(rootView, id);
            if (but4 == null) {
                break missingId;
            }
            id = R.id.but5;
            Button but5 = ViewBindings.findChildViewById(rootView, id);
            if (but5 == null) {
                break missingId;
            }
            id = R.id.but6;
            Button but6 = ViewBindings.findChildViewById(rootView, id);
            if (but6 == null) {
                break missingId;
            }
            id = R.id.but7;
            Button but7 = ViewBindings.findChildViewById(rootView, id);
            if (but7 == null) {
                break missingId;
            }
            id = R.id.but8;
            Button but8 = ViewBindings.findChildViewById(rootView, id);
            if (but8 == null) {
                break missingId;
            }
            id = R.id.but9;
            Button but9 = ViewBindings.findChildViewById(rootView, id);
            if (but9 == null) {
                break missingId;
            }
            id = R.id.butDrop;
            Button butDrop = ViewBindings.findChildViewById(rootView, id);
            if (butDrop == null) {
                break missingId;
            }
            id = R.id.ibClear;
            ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
            if (ibClear == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown here rather than the missing-view error.
            return new LayoutNkbBinding((LinearLayout) rootView, but0, but1, but2, but3, but4, but5, but6,
                    but7, but8, but9, butDrop, ibClear, tvConfirm, tvNext);
        }
        // Turns the numeric id into a readable package:type/entry name, such as
        // cn.bl.mobile.buyhoostore:id/ibClear, for the exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
