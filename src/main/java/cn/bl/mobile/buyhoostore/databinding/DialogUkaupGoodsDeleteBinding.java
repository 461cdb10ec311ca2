/*
 * Gives typed access to the dialog_ukaup_goods_delete layout: a LinearLayout root and five
 * TextViews. inflate builds the tree and passes the root to bind. bind finds each TextView by ID
 * and builds the binding only when all five exist. A missing one produces a NullPointerException
 * that names its resource.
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
 * UKAUP商品删除弹窗
 */
public final class DialogUkaupGoodsDeleteBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot; this is the view to place in a dialog or parent.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All five child fields are non-null once construction succeeds, because bind returns only
     * after every lookup passed.
     */
    @NonNull
    public final TextView tvUkaupDelBoth;

    @NonNull
    public final TextView tvUkaupDelCancel;

    @NonNull
    public final TextView tvUkaupDelLocal;

    @NonNull
    public final TextView tvUkaupDelMsg;

    @NonNull
    public final TextView tvUkaupDelTitle;

    private DialogUkaupGoodsDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvUkaupDelBoth, @NonNull TextView tvUkaupDelCancel,
            @NonNull TextView tvUkaupDelLocal, @NonNull TextView tvUkaupDelMsg,
            @NonNull TextView tvUkaupDelTitle) {
        this.rootView = rootView;
        this.tvUkaupDelBoth = tvUkaupDelBoth;
        this.tvUkaupDelCancel = tvUkaupDelCancel;
        this.tvUkaupDelLocal = tvUkaupDelLocal;
        this.tvUkaupDelMsg = tvUkaupDelMsg;
        this.tvUkaupDelTitle = tvUkaupDelTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with a null parent and no attachment.
     */
    @NonNull
    public static DialogUkaupGoodsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUkaupGoodsDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent; parent
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_ukaup_goods_delete, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or a
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is expected to be a LinearLayout holding the five IDs; other root types fail at the
     * cast below.
     */
    @NonNull
    public static DialogUkaupGoodsDeleteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order. For instance, when tvUkaupDelMsg is missing, id holds
        // R.id.tvUkaupDelMsg at the break, and that name appears in the exception message.
        missingId: {
            id = R.id.tvUkaupDelBoth;
            TextView tvUkaupDelBoth = ViewBindings.findChildViewById(rootView, id);
            if (tvUkaupDelBoth == null) {
                break missingId;
            }

            id = R.id.tvUkaupDelCancel;
            TextView tvUkaupDelCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvUkaupDelCancel == null) {
                break missingId;
            }

            id = R.id.tvUkaupDelLocal;
            TextView tvUkaupDelLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvUkaupDelLocal == null) {
                break missingId;
            }

            id = R.id.tvUkaupDelMsg;
            TextView tvUkaupDelMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvUkaupDelMsg == null) {
                break missingId;
            }

            id = R.id.tvUkaupDelTitle;
            TextView tvUkaupDelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUkaupDelTitle == null) {
                break missingId;
            }

            // Only reached with all five views resolved; the LinearLayout cast must agree with the
            // root element of the layout.
            return new DialogUkaupGoodsDeleteBinding((LinearLayout) rootView, tvUkaupDelBoth,
                    tvUkaupDelCancel, tvUkaupDelLocal, tvUkaupDelMsg, tvUkaupDelTitle);
        }
        // getResourceName gives the readable package:type/name form of the failed ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
