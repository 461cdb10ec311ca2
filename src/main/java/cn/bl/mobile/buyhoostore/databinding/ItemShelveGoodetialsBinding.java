/*
 * Binds the item_shelve_goodetials layout to typed fields: an AutoSelectAllEditText, a MyListView,
 * two RelativeLayouts, three TextViews, and llOne, which is the LinearLayout root itself. inflate
 * creates the root and passes it to bind. bind checks the child ids in a fixed order and either
 * returns a holder built by the private constructor or throws, naming the first absent id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemShelveGoodetialsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText editShelveRemarks;

    /**
     * Same object as rootView and getRoot(); bind takes it from the root by casting rather than by
     * looking up an id, so the layout must not expect a separate child here.
     */
    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final MyListView mylvShelveGoods;

    @NonNull
    public final RelativeLayout relFreight;

    @NonNull
    public final RelativeLayout relMoneyGold;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvShelveGold;

    @NonNull
    public final TextView tvShelveSupport;

    /**
     * Private and unchecked; bind is the sole caller and passes rootView twice, once as the root
     * and once as llOne.
     */
    private ItemShelveGoodetialsBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText editShelveRemarks, @NonNull LinearLayout llOne,
            @NonNull MyListView mylvShelveGoods, @NonNull RelativeLayout relFreight,
            @NonNull RelativeLayout relMoneyGold, @NonNull TextView tvMoney, @NonNull TextView tvShelveGold,
            @NonNull TextView tvShelveSupport) {
        this.rootView = rootView;
        this.editShelveRemarks = editShelveRemarks;
        this.llOne = llOne;
        this.mylvShelveGoods = mylvShelveGoods;
        this.relFreight = relFreight;
        this.relMoneyGold = relMoneyGold;
        this.tvMoney = tvMoney;
        this.tvShelveGold = tvShelveGold;
        this.tvShelveSupport = tvShelveSupport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShelveGoodetialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShelveGoodetialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root, not the parent; a given
        // parent only provides LayoutParams, and attaching is done by addView below, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_shelve_goodetials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShelveGoodetialsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id set to the lookup that failed, skipping the return and
        // reaching the throw; for instance, if relFreight is absent, id holds R.id.relFreight and
        // relMoneyGold onward are never checked.
        missingId: {
            id = R.id.editShelveRemarks;
            AutoSelectAllEditText editShelveRemarks = ViewBindings.findChildViewById(rootView, id);
            if (editShelveRemarks == null) {
                break missingId;
            }

            // Not a lookup: the root is cast here, so a root that is not a LinearLayout throws
            // ClassCastException after editShelveRemarks is found but before the remaining ids are
            // checked.
            LinearLayout llOne = (LinearLayout) rootView;

            id = R.id.mylvShelveGoods;
            MyListView mylvShelveGoods = ViewBindings.findChildViewById(rootView, id);
            if (mylvShelveGoods == null) {
                break missingId;
            }

            id = R.id.relFreight;
            RelativeLayout relFreight = ViewBindings.findChildViewById(rootView, id);
            if (relFreight == null) {
                break missingId;
            }

            id = R.id.relMoneyGold;
            RelativeLayout relMoneyGold = ViewBindings.findChildViewById(rootView, id);
            if (relMoneyGold == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvShelveGold;
            TextView tvShelveGold = ViewBindings.findChildViewById(rootView, id);
            if (tvShelveGold == null) {
                break missingId;
            }

            id = R.id.tvShelveSupport;
            TextView tvShelveSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvShelveSupport == null) {
                break missingId;
            }

            return new ItemShelveGoodetialsBinding((LinearLayout) rootView, editShelveRemarks, llOne,
                    mylvShelveGoods, relFreight, relMoneyGold, tvMoney, tvShelveGold, tvShelveSupport);
        }
        // The numeric id becomes package:type/entry text; an absent tv_money produces a message
        // ending in ":id/tv_money".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
