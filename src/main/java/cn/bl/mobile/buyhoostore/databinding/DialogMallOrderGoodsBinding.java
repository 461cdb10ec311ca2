/*
 * Binds the R.layout.dialog_mall_order_goods tree under a LinearLayout root to six typed fields: a
 * close image, two linear layouts, a recycler view, a text view and a plain view. The inflate
 * overloads build the tree and hand it to bind. bind looks up all six children in field order and
 * returns an instance only when none is absent; otherwise it throws an exception naming the first
 * one not found.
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

/**
 * This class holds the {@link LinearLayout} from the R.layout.dialog_mall_order_goods,
 * and simplifies accessing views in it.
 */
public final class DialogMallOrderGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final LinearLayout linDialogDifferenceTips;

    @NonNull
    public final LinearLayout linDialogDifferences;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so callers
     * must supply them before it can show items.
     */
    @NonNull
    public final RecyclerView rvDialogGoods;

    @NonNull
    public final TextView tvDialogDifferences;

    /**
     * Typed as a plain View, so any view carrying this id is accepted without a cast.
     */
    @NonNull
    public final View vDialog;

    /**
     * Private; bind calls it only after every lookup has succeeded, so each stored reference is
     * non-null.
     */
    private DialogMallOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
                                        @NonNull LinearLayout linDialogDifferenceTips,
                                        @NonNull LinearLayout linDialogDifferences,
                                        @NonNull RecyclerView rvDialogGoods, @NonNull TextView tvDialogDifferences,
                                        @NonNull View vDialog) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.linDialogDifferenceTips = linDialogDifferenceTips;
        this.linDialogDifferences = linDialogDifferences;
        this.rvDialogGoods = rvDialogGoods;
        this.tvDialogDifferences = tvDialogDifferences;
        this.vDialog = vDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMallOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMallOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout params. The addView
        // below attaches, and it throws NullPointerException if attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.dialog_mall_order_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMallOrderGoodsBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a break leaves it naming the failed view. For
        // example, if linDialogDifferences and vDialog are both absent, the third lookup breaks
        // first and only linDialogDifferences is reported.
        int id;
        missingId:
        {
            id = R.id.ivDialogClose;
            // findChildViewById searches rootView's descendants only. A match of the wrong type
            // throws ClassCastException at the cast instead of the exception below.
            ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.linDialogDifferenceTips;
            LinearLayout linDialogDifferenceTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDialogDifferenceTips == null) {
                break missingId;
            }

            id = R.id.linDialogDifferences;
            LinearLayout linDialogDifferences = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDialogDifferences == null) {
                break missingId;
            }

            id = R.id.rvDialogGoods;
            RecyclerView rvDialogGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDialogGoods == null) {
                break missingId;
            }

            id = R.id.tvDialogDifferences;
            TextView tvDialogDifferences = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDifferences == null) {
                break missingId;
            }

            id = R.id.vDialog;
            View vDialog = ViewBindings.findChildViewById(rootView, id);
            if (vDialog == null) {
                break missingId;
            }

            return new DialogMallOrderGoodsBinding((LinearLayout) rootView, ivDialogClose,
                    linDialogDifferenceTips, linDialogDifferences, rvDialogGoods, tvDialogDifferences,
                    vDialog);
        }
        // getResourceName turns the id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
