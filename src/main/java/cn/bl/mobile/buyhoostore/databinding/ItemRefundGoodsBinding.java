/*
 * Binds a row layout with a LinearLayout root that contains one ImageView and four TextViews.
 * inflate builds the view tree and hands it to bind. bind finds each child by id and only then
 * calls the private constructor, so every public field of a returned instance is non-null. A
 * missing child makes bind throw with that child's resource name rather than return.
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

public final class ItemRefundGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUnit;

    /**
     * Only reachable from bind, after every lookup has succeeded.
     */
    private ItemRefundGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImage,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.ivGoodsImage = ivGoodsImage;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root element receive no LayoutParams from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root and parent only
        // supplies LayoutParams. Attachment happens below via addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_refund_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefundGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checking starts with iv_goods_image, so a layout missing both it and tv_unit reports
        // iv_goods_image.
        missingId: {
            id = R.id.iv_goods_image;
            ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemRefundGoodsBinding((LinearLayout) rootView, ivGoodsImage, tvCount,
                    tvName, tvPrice, tvUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type for every missing child, with text such as
        // "Missing required view with ID: …:id/tv_price".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
