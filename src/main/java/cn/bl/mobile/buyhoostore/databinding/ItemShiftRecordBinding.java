/*
 * Binds the item_shift_record layout to typed public fields. Its LinearLayout root has sixteen
 * required children: one ImageView, two LinearLayouts, two RecyclerViews and eleven TextViews.
 * Callers either inflate, which creates the root and forwards it to bind, or call bind on a root
 * they already hold. bind looks up the sixteen ids in a fixed order, stops at the first one not
 * found and throws with its resource name. Otherwise it hands all the views to the private
 * constructor, so a holder never has a null field.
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

public final class ItemShiftRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout to fill it, so the layout root must
     * be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemOpen;

    @NonNull
    public final LinearLayout linItem;

    @NonNull
    public final LinearLayout linItemOpen;

    @NonNull
    public final RecyclerView rvItemOrder;

    @NonNull
    public final RecyclerView rvItemRecharge;

    @NonNull
    public final TextView tvItemEnd;

    @NonNull
    public final TextView tvItemLogin;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemOpen;

    @NonNull
    public final TextView tvItemOrderCount;

    @NonNull
    public final TextView tvItemOrderPrice;

    @NonNull
    public final TextView tvItemRechargeCount;

    @NonNull
    public final TextView tvItemRechargePrice;

    @NonNull
    public final TextView tvItemStart;

    @NonNull
    public final TextView tvItemStatus;

    @NonNull
    public final TextView tvItemStatus1;

    /**
     * Stores each view exactly as given, without checks. Eleven parameters share the TextView
     * type, so the argument order in bind must match this list: a swapped pair would still compile
     * but wire fields to the wrong views.
     */
    private ItemShiftRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemOpen,
            @NonNull LinearLayout linItem, @NonNull LinearLayout linItemOpen, @NonNull RecyclerView rvItemOrder,
            @NonNull RecyclerView rvItemRecharge, @NonNull TextView tvItemEnd, @NonNull TextView tvItemLogin,
            @NonNull TextView tvItemName, @NonNull TextView tvItemOpen, @NonNull TextView tvItemOrderCount,
            @NonNull TextView tvItemOrderPrice, @NonNull TextView tvItemRechargeCount,
            @NonNull TextView tvItemRechargePrice, @NonNull TextView tvItemStart, @NonNull TextView tvItemStatus,
            @NonNull TextView tvItemStatus1) {
        this.rootView = rootView;
        this.ivItemOpen = ivItemOpen;
        this.linItem = linItem;
        this.linItemOpen = linItemOpen;
        this.rvItemOrder = rvItemOrder;
        this.rvItemRecharge = rvItemRecharge;
        this.tvItemEnd = tvItemEnd;
        this.tvItemLogin = tvItemLogin;
        this.tvItemName = tvItemName;
        this.tvItemOpen = tvItemOpen;
        this.tvItemOrderCount = tvItemOrderCount;
        this.tvItemOrderPrice = tvItemOrderPrice;
        this.tvItemRechargeCount = tvItemRechargeCount;
        this.tvItemRechargePrice = tvItemRechargePrice;
        this.tvItemStart = tvItemStart;
        this.tvItemStatus = tvItemStatus;
        this.tvItemStatus1 = tvItemStatus1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the item root is returned detached and
     * without parent-derived LayoutParams.
     */
    @NonNull
    public static ItemShiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the item root rather than the
        // parent; the parent, when given, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_shift_record, parent, false);
        // Attaching calls addView on parent directly, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source; the existing ids decide success, and the root's type is
     * checked only by the cast at the end.
     */
    @NonNull
    public static ItemShiftRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The label lets any failed lookup jump to the throw with id holding the id that failed.
        // With all sixteen found, control reaches the return; if only tvItemStatus1 is missing,
        // the first fifteen lookups succeed and the break fires on the last one.
        missingId: {
            id = R.id.ivItemOpen;
            ImageView ivItemOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivItemOpen == null) {
                break missingId;
            }

            id = R.id.linItem;
            LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
            if (linItem == null) {
                break missingId;
            }

            id = R.id.linItemOpen;
            LinearLayout linItemOpen = ViewBindings.findChildViewById(rootView, id);
            if (linItemOpen == null) {
                break missingId;
            }

            id = R.id.rvItemOrder;
            RecyclerView rvItemOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvItemOrder == null) {
                break missingId;
            }

            id = R.id.rvItemRecharge;
            RecyclerView rvItemRecharge = ViewBindings.findChildViewById(rootView, id);
            if (rvItemRecharge == null) {
                break missingId;
            }

            id = R.id.tvItemEnd;
            TextView tvItemEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEnd == null) {
                break missingId;
            }

            id = R.id.tvItemLogin;
            TextView tvItemLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLogin == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvItemOpen;
            TextView tvItemOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOpen == null) {
                break missingId;
            }

            id = R.id.tvItemOrderCount;
            TextView tvItemOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOrderCount == null) {
                break missingId;
            }

            id = R.id.tvItemOrderPrice;
            TextView tvItemOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvItemRechargeCount;
            TextView tvItemRechargeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRechargeCount == null) {
                break missingId;
            }

            id = R.id.tvItemRechargePrice;
            TextView tvItemRechargePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRechargePrice == null) {
                break missingId;
            }

            id = R.id.tvItemStart;
            TextView tvItemStart = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStart == null) {
                break missingId;
            }

            id = R.id.tvItemStatus;
            TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus == null) {
                break missingId;
            }

            id = R.id.tvItemStatus1;
            TextView tvItemStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has passed, so a root
            // of another type fails with ClassCastException rather than the missing-view
            // exception.
            return new ItemShiftRecordBinding((LinearLayout) rootView, ivItemOpen, linItem, linItemOpen,
                    rvItemOrder, rvItemRecharge, tvItemEnd, tvItemLogin, tvItemName, tvItemOpen,
                    tvItemOrderCount, tvItemOrderPrice, tvItemRechargeCount, tvItemRechargePrice, tvItemStart,
                    tvItemStatus, tvItemStatus1);
        }
        // The message carries the resource name in package:type/entry form, for example ending in
        // ":id/rvItemOrder" when that RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
