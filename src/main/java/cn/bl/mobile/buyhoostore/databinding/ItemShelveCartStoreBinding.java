/*
 * Binds the item_shelve_cart_store layout to typed fields, so callers skip repeated id lookups.
 * The root is a LinearLayout holding three ImageViews, two AsyncImageViews and six TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child id in a
 * fixed order and either builds the holder through the private constructor or throws. Because only
 * bind calls the constructor, every public field refers to a view found under the given root, and
 * getRoot returns that same root.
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
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemShelveCartStoreBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to LinearLayout before storing it here, so
     * the layout's root must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgJian;

    @NonNull
    public final ImageView ivItemCheck;

    @NonNull
    public final AsyncImageView mallImgCuxiao;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView shopNumber;

    @NonNull
    public final TextView shopPrice;

    @NonNull
    public final TextView shopPriceName;

    @NonNull
    public final AsyncImageView shoppingImg;

    @NonNull
    public final TextView shoppingSort;

    @NonNull
    public final TextView shoppingStorenum;

    /**
     * Private, so bind is the only way to get an instance. It stores the views as passed and does
     * no checking of its own, relying on bind having found each one first.
     */
    private ItemShelveCartStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
                                       @NonNull ImageView imgJian, @NonNull ImageView ivItemCheck,
                                       @NonNull AsyncImageView mallImgCuxiao, @NonNull TextView shopName,
                                       @NonNull TextView shopNumber, @NonNull TextView shopPrice,
                                       @NonNull TextView shopPriceName, @NonNull AsyncImageView shoppingImg,
                                       @NonNull TextView shoppingSort, @NonNull TextView shoppingStorenum) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.imgJian = imgJian;
        this.ivItemCheck = ivItemCheck;
        this.mallImgCuxiao = mallImgCuxiao;
        this.shopName = shopName;
        this.shopNumber = shopNumber;
        this.shopPrice = shopPrice;
        this.shopPriceName = shopPriceName;
        this.shoppingImg = shoppingImg;
        this.shoppingSort = shoppingSort;
        this.shoppingStorenum = shoppingStorenum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching; the inflated root
     * then has no parent to build LayoutParams from and stays detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ItemShelveCartStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShelveCartStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: a given parent only supplies LayoutParams, and
        // the add happens below. With true, inflate would return the parent instead of the item
        // root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_shelve_cart_store, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that contains these ids, not only one from inflate. Once every lookup
     * succeeds, the root is cast to LinearLayout, which throws ClassCastException for any other
     * root type.
     */
    @NonNull
    public static ItemShelveCartStoreBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that lookup's
        // resource id; reaching the return means all eleven views were found. For example, if
        // img_jian and shop_price are both absent, the break at img_jian fires first and
        // shop_price is never checked.
        missingId: {
            id = R.id.img_add;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_jian;
            ImageView imgJian = ViewBindings.findChildViewById(rootView, id);
            if (imgJian == null) {
                break missingId;
            }

            id = R.id.ivItemCheck;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.mall_img_cuxiao;
            AsyncImageView mallImgCuxiao = ViewBindings.findChildViewById(rootView, id);
            if (mallImgCuxiao == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.shop_number;
            TextView shopNumber = ViewBindings.findChildViewById(rootView, id);
            if (shopNumber == null) {
                break missingId;
            }

            id = R.id.shop_price;
            TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
            if (shopPrice == null) {
                break missingId;
            }

            id = R.id.shop_price_name;
            TextView shopPriceName = ViewBindings.findChildViewById(rootView, id);
            if (shopPriceName == null) {
                break missingId;
            }

            id = R.id.shopping_img;
            AsyncImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
            if (shoppingImg == null) {
                break missingId;
            }

            id = R.id.shopping_sort;
            TextView shoppingSort = ViewBindings.findChildViewById(rootView, id);
            if (shoppingSort == null) {
                break missingId;
            }

            id = R.id.shopping_storenum;
            TextView shoppingStorenum = ViewBindings.findChildViewById(rootView, id);
            if (shoppingStorenum == null) {
                break missingId;
            }

            return new ItemShelveCartStoreBinding((LinearLayout) rootView, imgAdd, imgJian, ivItemCheck,
                    mallImgCuxiao, shopName, shopNumber, shopPrice, shopPriceName, shoppingImg, shoppingSort,
                    shoppingStorenum);
        }
        // getResourceName turns the numeric id into text of the form package:type/entry, so an
        // absent img_add gives a message ending in ":id/img_add".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
