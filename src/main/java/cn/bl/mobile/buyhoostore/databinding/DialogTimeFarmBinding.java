/*
 * Binds the dialog_time_farm layout to final, typed fields: one ImageView, one RecyclerView and
 * five TextViews, all under a LinearLayout root. inflate creates the tree from the layout resource
 * and delegates to bind. bind resolves the seven children in a fixed order and constructs the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogTimeFarmBinding implements ViewBinding {
    /**
     * Root LinearLayout returned by getRoot; callers attach or show this view, not individual
     * children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogClose;

    /**
     * Only the widget reference is held here; adapter and layout manager must be set on it by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvDialogTime;

    @NonNull
    public final TextView tvDialogEndTime;

    @NonNull
    public final TextView tvDialogStartTime;

    @NonNull
    public final TextView tvDialogTime0;

    @NonNull
    public final TextView tvDialogTime1;

    @NonNull
    public final TextView tvDialogTime2;

    private DialogTimeFarmBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDialogTime,
            @NonNull TextView tvDialogEndTime, @NonNull TextView tvDialogStartTime,
            @NonNull TextView tvDialogTime0, @NonNull TextView tvDialogTime1,
            @NonNull TextView tvDialogTime2) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.rvDialogTime = rvDialogTime;
        this.tvDialogEndTime = tvDialogEndTime;
        this.tvDialogStartTime = tvDialogStartTime;
        this.tvDialogTime0 = tvDialogTime0;
        this.tvDialogTime1 = tvDialogTime1;
        this.tvDialogTime2 = tvDialogTime2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment, so layout params declared on the
     * root are not resolved against any container.
     */
    @NonNull
    public static DialogTimeFarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeFarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which bind
        // needs. Passing parent still lets the root's layout params be generated for that
        // container.
        View root = inflater.inflate(R.layout.dialog_time_farm, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here, before
            // any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout and it
     * contains all seven IDs.
     */
    @NonNull
    public static DialogTimeFarmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block acts as a single failure exit. Any null lookup jumps past the return
        // to the throw, carrying the ID last written to id.
        missingId: {
            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.rvDialogTime;
            RecyclerView rvDialogTime = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogTime == null) {
                break missingId;
            }

            id = R.id.tvDialogEndTime;
            TextView tvDialogEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogEndTime == null) {
                break missingId;
            }

            id = R.id.tvDialogStartTime;
            TextView tvDialogStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogStartTime == null) {
                break missingId;
            }

            id = R.id.tvDialogTime0;
            TextView tvDialogTime0 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTime0 == null) {
                break missingId;
            }

            id = R.id.tvDialogTime1;
            TextView tvDialogTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTime1 == null) {
                break missingId;
            }

            id = R.id.tvDialogTime2;
            TextView tvDialogTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTime2 == null) {
                break missingId;
            }

            // The three numbered TextViews are passed in ID order 0, 1, 2, matching the
            // constructor's parameter order. Swapping arguments here would silently cross the
            // fields, since all share the type TextView.
            return new DialogTimeFarmBinding((LinearLayout) rootView, ivDialogClose, rvDialogTime,
                    tvDialogEndTime, tvDialogStartTime, tvDialogTime0, tvDialogTime1, tvDialogTime2);
        }
        // Resolves the ID that failed, e.g. R.id.rvDialogTime if the first lookup succeeded and
        // the second did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
