/*
 * Inflates the activity_supplier_payment_info layout and holds its views as typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child id in a fixed order and calls the
 * private constructor only after all are found. A missing child ends bind with a
 * NullPointerException naming that id, so no instance ever exists with a view absent.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only through bind, because the constructor is private; getRoot narrows the
 * ViewBinding return type to LinearLayout.
 */
public final class ActivitySupplierPaymentInfoBinding implements
        ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvUser;

    /**
     * Stores the views without checks; bind has already confirmed that each one is non-null before
     * calling this.
     */
    private ActivitySupplierPaymentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout linEmpty,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvImg,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
            @NonNull TextView tvMoney, @NonNull TextView tvRemarks, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.linEmpty = linEmpty;
        this.recyclerView = recyclerView;
        this.rvImg = rvImg;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvMoney = tvMoney;
        this.tvRemarks = tvRemarks;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupplierPaymentInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's own layout attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupplierPaymentInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. Attaching happens below, which keeps the returned view the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.activity_supplier_payment_info, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupplierPaymentInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out of this labeled block skips the return and leaves id holding the lookup
        // that failed.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.linEmpty;
            LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rvImg;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvRemarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; another root type
            // fails here with ClassCastException.
            return new ActivitySupplierPaymentInfoBinding((LinearLayout) rootView, ivEmpty,
                    linEmpty, recyclerView, rvImg, smartRefreshLayout, tvEmpty, tvMoney, tvRemarks,
                    tvUser);
        }
        // getResourceName gives the full name in the form package:id/entry. Because lookups run in
        // field order, if tvMoney and tvUser are both absent, only tvMoney is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
