/*
 * Binds the item_shop_switch layout, a LinearLayout root holding a QMUIRadiusImageView and two
 * TextViews, to typed fields. inflate creates the root and passes it to bind, which finds the
 * three children by id in order. bind either builds the holder through the private constructor or
 * throws, naming the first absent id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemShopSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivItemImg;

    @NonNull
    public final TextView tvItemAddress;

    @NonNull
    public final TextView tvItemName;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private ItemShopSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView ivItemImg, @NonNull TextView tvItemAddress,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.tvItemAddress = tvItemAddress;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the item root is returned; a non-null parent only
        // supplies LayoutParams, and attaching, which needs that parent, happens below.
        View root = inflater.inflate(R.layout.item_shop_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopSwitchBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks to the throw with id at that lookup: if ivItemImg is missing,
        // id is R.id.ivItemImg, and the two TextViews are not checked.
        missingId: {
            id = R.id.ivItemImg;
            QMUIRadiusImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.tvItemAddress;
            TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAddress == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            return new ItemShopSwitchBinding((LinearLayout) rootView, ivItemImg, tvItemAddress, tvItemName);
        }
        // The id becomes package:type/entry text, so the message ends in ":id/ivItemImg" in that
        // case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
