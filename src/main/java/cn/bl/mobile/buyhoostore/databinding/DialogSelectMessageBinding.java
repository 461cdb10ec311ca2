/*
 * Binds the dialog_select_message layout, whose root must be a RelativeLayout, to typed references
 * for its five children: an EditText, a RecyclerView and three TextViews. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id and throws on the first absent one,
 * so a returned binding always has every field set.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class DialogSelectMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editSaleOrderSearch;

    /**
     * Only the reference is held. The adapter and layout manager are left for callers to set.
     */
    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private. bind is the sole caller and passes only views it has already checked for null.
     */
    private DialogSelectMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editSaleOrderSearch, @NonNull RecyclerView rvMessage,
            @NonNull TextView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.editSaleOrderSearch = editSaleOrderSearch;
        this.rvMessage = rvMessage;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent. Attaching,
        // when asked, is done by addView on the next line, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.editSaleOrderSearch;
            EditText editSaleOrderSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSaleOrderSearch == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            // Lookups run in field order. If tv_add is missing, the check fails at this third
            // step, tv_cancel and tv_confirm are never searched, and the message names tv_add.
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new DialogSelectMessageBinding((RelativeLayout) rootView, editSaleOrderSearch,
                    rvMessage, tvAdd, tvCancel, tvConfirm);
        }
        // getResourceName turns the id left by the failed step into its package:id/name form for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
