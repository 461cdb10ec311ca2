/*
 * Binds an order row whose root is a ConstraintLayout holding two Buttons, an ImageView, a nested
 * RecyclerView, eight TextViews and three plain Views. inflate feeds a new view tree to bind,
 * which resolves each child by id in a fixed order and builds the instance only once all fifteen
 * lookups succeed. The item field is not looked up: it is the root itself, so item and getRoot()
 * return the same object. A missing child makes bind throw a NullPointerException naming that
 * child's resource.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Callers read the public fields to reach the row's children directly. Instances come only from
 * bind, since the constructor is private.
 */
public final class ItemRefundOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnRefuse;

    @NonNull
    public final ImageView headerImage;

    /**
     * Refers to the root view itself, not to a child; bind assigns it from rootView without an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout item;

    /**
     * A list nested inside the row; this binding sets no adapter or layout manager on it, so the
     * caller must supply both.
     */
    @NonNull
    public final RecyclerView rvItemGoods;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSaleOrderDate;

    @NonNull
    public final TextView tvSaleOrderGoodSum;

    @NonNull
    public final TextView tvSaleOrderPayType;

    @NonNull
    public final TextView tvSaleOrderState;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final View vSaleOrderLine;

    @NonNull
    public final View vSaleOrderLine1;

    @NonNull
    public final View vSaleOrderLine2;

    /**
     * Private, so bind is the only caller; it passes the same root object twice, once as rootView
     * and once as item.
     */
    private ItemRefundOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnRefuse, @NonNull ImageView headerImage,
            @NonNull ConstraintLayout item, @NonNull RecyclerView rvItemGoods,
            @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvReason,
            @NonNull TextView tvSaleOrderDate, @NonNull TextView tvSaleOrderGoodSum,
            @NonNull TextView tvSaleOrderPayType, @NonNull TextView tvSaleOrderState,
            @NonNull TextView tvSum, @NonNull View vSaleOrderLine, @NonNull View vSaleOrderLine1,
            @NonNull View vSaleOrderLine2) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.headerImage = headerImage;
        this.item = item;
        this.rvItemGoods = rvItemGoods;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvReason = tvReason;
        this.tvSaleOrderDate = tvSaleOrderDate;
        this.tvSaleOrderGoodSum = tvSaleOrderGoodSum;
        this.tvSaleOrderPayType = tvSaleOrderPayType;
        this.tvSaleOrderState = tvSaleOrderState;
        this.tvSum = tvSum;
        this.vSaleOrderLine = vSaleOrderLine;
        this.vSaleOrderLine1 = vSaleOrderLine1;
        this.vSaleOrderLine2 = vSaleOrderLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped; prefer the three-argument
        // overload when the row goes into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the ConstraintLayout root that bind casts,
        // not parent. The inflater gets parent only to create matching LayoutParams, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_refund_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefundOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Fifteen ids are checked in the order listed, and id always holds the id being checked
        // when a break happens. The first absent id therefore decides the error message.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            // No lookup or null check is needed, since the root is already in hand. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout item = (ConstraintLayout) rootView;

            id = R.id.rvItemGoods;
            RecyclerView rvItemGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvItemGoods == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvSaleOrderDate;
            TextView tvSaleOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleOrderDate == null) {
                break missingId;
            }

            id = R.id.tvSaleOrderGoodSum;
            TextView tvSaleOrderGoodSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleOrderGoodSum == null) {
                break missingId;
            }

            id = R.id.tvSaleOrderPayType;
            TextView tvSaleOrderPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleOrderPayType == null) {
                break missingId;
            }

            id = R.id.tvSaleOrderState;
            TextView tvSaleOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleOrderState == null) {
                break missingId;
            }

            // This id uses an underscore form unlike its neighbours, so a failure here names
            // "id/tv_sum".
            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.vSaleOrderLine;
            View vSaleOrderLine = ViewBindings.findChildViewById(rootView, id);
            if (vSaleOrderLine == null) {
                break missingId;
            }

            id = R.id.vSaleOrderLine1;
            View vSaleOrderLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vSaleOrderLine1 == null) {
                break missingId;
            }

            id = R.id.vSaleOrderLine2;
            View vSaleOrderLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vSaleOrderLine2 == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; both casts act on the same object.
            return new ItemRefundOrderBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
                    headerImage, item, rvItemGoods, tvName, tvOrderNo, tvReason, tvSaleOrderDate,
                    tvSaleOrderGoodSum, tvSaleOrderPayType, tvSaleOrderState, tvSum, vSaleOrderLine,
                    vSaleOrderLine1, vSaleOrderLine2);
        }
        // For example, if only vSaleOrderLine2 is missing, every earlier lookup succeeds and the
        // message ends in "id/vSaleOrderLine2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
