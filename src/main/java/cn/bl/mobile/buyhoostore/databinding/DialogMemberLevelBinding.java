/*
 * Binds the R.layout.dialog_member_level tree under a LinearLayout root to a recycler view and two
 * text views, cancel and confirm. inflate builds the tree and passes it to bind, which looks up
 * the three children in order and returns an instance only when all are found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * This class holds the {@link LinearLayout} from the R.layout.dialog_member_level,
 * and simplifies accessing views in it.
 */
public final class DialogMemberLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDialog;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private DialogMemberLevelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDialog,
                                     @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm) {
        this.rootView = rootView;
        this.rvDialog = rvDialog;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only sets the root's layout params. addView does the
        // attaching, and it throws NullPointerException when attachToParent is true with a null
        // parent.
        View root = inflater.inflate(R.layout.dialog_member_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMemberLevelBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a break leaves it naming the absent view. With rvDialog
        // absent, the block exits at once and tvDialogCancel and tvDialogConfirm are never
        // checked.
        int id;
        missingId:
        {
            id = R.id.rvDialog;
            RecyclerView rvDialog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDialog == null) {
                break missingId;
            }

            id = R.id.tvDialogCancel;
            TextView tvDialogCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCancel == null) {
                break missingId;
            }

            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            // rootView is cast too, so a root that is not a LinearLayout throws ClassCastException
            // here even when all three children exist.
            return new DialogMemberLevelBinding((LinearLayout) rootView, rvDialog, tvDialogCancel,
                    tvDialogConfirm);
        }
        // The resource name, not the raw int, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
