/*
 * Inflates the activity_table_cashier layout and binds fourteen child views to final fields: a
 * CateringNumberKeyBoardView, two ImageViews, two LinearLayouts and nine TextViews. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves each id beneath that root
 * in a fixed order and calls the private constructor only when all fourteen are present. The first
 * missing id aborts bind with a NullPointerException carrying that id's resource name, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

/**
 * Every public field is final and assigned once in the constructor; getRoot narrows the return
 * type to LinearLayout.
 */
public final class ActivityTableCashierBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCash;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final LinearLayout linCash;

    @NonNull
    public final LinearLayout linCode;

    /**
     * Typed as the app's own view class, so the layout must declare that class, or a subclass,
     * under this id.
     */
    @NonNull
    public final CateringNumberKeyBoardView numberKeyBoardView;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCouponsMoney;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvSaleMoney;

    @NonNull
    public final TextView tvTableName;

    @NonNull
    public final TextView tvZero;

    @NonNull
    public final TextView tvZeroMoney;

    /**
     * Takes the root plus fourteen views in declaration order; bind supplies them already
     * null-checked.
     */
    private ActivityTableCashierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCash,
            @NonNull ImageView ivCode, @NonNull LinearLayout linCash,
            @NonNull LinearLayout linCode,
            @NonNull CateringNumberKeyBoardView numberKeyBoardView, @NonNull TextView tvCash,
            @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvCouponsMoney,
            @NonNull TextView tvMoney, @NonNull TextView tvSaleMoney,
            @NonNull TextView tvTableName, @NonNull TextView tvZero, @NonNull TextView tvZeroMoney) {
        this.rootView = rootView;
        this.ivCash = ivCash;
        this.ivCode = ivCode;
        this.linCash = linCash;
        this.linCode = linCode;
        this.numberKeyBoardView = numberKeyBoardView;
        this.tvCash = tvCash;
        this.tvCode = tvCode;
        this.tvCount = tvCount;
        this.tvCouponsMoney = tvCouponsMoney;
        this.tvMoney = tvMoney;
        this.tvSaleMoney = tvSaleMoney;
        this.tvTableName = tvTableName;
        this.tvZero = tvZero;
        this.tvZeroMoney = tvZeroMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTableCashierBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTableCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, not the parent, which
        // keeps the LinearLayout cast in bind valid.
        View root = inflater.inflate(R.layout.activity_table_cashier, parent, false);
        // parent must be non-null here, as addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTableCashierBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Only the earliest missing id is reported: if tvCash and tvZero are both absent, the
        // message names tvCash.
        missingId: {
            id = R.id.ivCash;
            ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
            if (ivCash == null) {
                break missingId;
            }

            id = R.id.ivCode;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.linCash;
            LinearLayout linCash = ViewBindings.findChildViewById(rootView, id);
            if (linCash == null) {
                break missingId;
            }

            id = R.id.linCode;
            LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
            if (linCode == null) {
                break missingId;
            }

            id = R.id.numberKeyBoardView;
            // Assignment to the declared type checks the class of the found view, so a different
            // widget under this id throws ClassCastException instead of breaking out.
            CateringNumberKeyBoardView numberKeyBoardView = ViewBindings.findChildViewById(rootView, id);
            if (numberKeyBoardView == null) {
                break missingId;
            }

            id = R.id.tvCash;
            TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCouponsMoney;
            TextView tvCouponsMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponsMoney == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvSaleMoney;
            TextView tvSaleMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleMoney == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            id = R.id.tvZero;
            TextView tvZero = ViewBindings.findChildViewById(rootView, id);
            if (tvZero == null) {
                break missingId;
            }

            id = R.id.tvZeroMoney;
            TextView tvZeroMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvZeroMoney == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Several neighbours share
            // the TextView type, so a swap would still compile.
            return new ActivityTableCashierBinding((LinearLayout) rootView, ivCash, ivCode,
                    linCash, linCode, numberKeyBoardView, tvCash, tvCode, tvCount, tvCouponsMoney,
                    tvMoney, tvSaleMoney, tvTableName, tvZero, tvZeroMoney);
        }
        // getResourceName yields package:id/entry, giving a readable name in place of the raw int
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
