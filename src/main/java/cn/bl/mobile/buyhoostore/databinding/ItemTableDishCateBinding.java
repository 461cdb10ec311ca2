/*
 * Binds the item_table_dish_cate layout, whose RelativeLayout root is exposed both by getRoot and
 * as the field relItem. The inflate overloads create the layout and hand its root to bind. bind
 * then finds three children by id and either builds the binding or throws a NullPointerException
 * naming the missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout defined in res/layout/item_table_dish_cate.xml.
 * <p>
 *
 * @see ItemTableDishCateBinding#inflate
 * @see ItemTableDishCateBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDishCateBinding#bind(View)
 */
public final class ItemTableDishCateBinding implements ViewBinding {
    /**
     * Refers to the same object as relItem, since both come from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relItem;

    @NonNull
    public final TextView tvItemCate;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final View vItemCate;

    private ItemTableDishCateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relItem, @NonNull TextView tvItemCate,
            @NonNull TextView tvItemCount, @NonNull View vItemCate) {
        this.rootView = rootView;
        this.relItem = relItem;
        this.tvItemCate = tvItemCate;
        this.tvItemCount = tvItemCount;
        this.vItemCate = vItemCate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableDishCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDishCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams; attaching is left to the addView call
        // below.
        View root = inflater.inflate(R.layout.item_table_dish_cate, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDishCateBinding bind(@NonNull View rootView) {
        // relItem is the root itself, and findChildViewById only searches below the root, so it is
        // taken by cast instead of by lookup. A root of another type throws ClassCastException
        // here, before any child is checked.
        RelativeLayout relItem = (RelativeLayout) rootView;

        int id;
        // Lookups run in the order tvItemCate, tvItemCount, vItemCate, and id records whichever
        // one was tried last when the block is left.
        missingId: {
            id = R.id.tvItemCate;
            TextView tvItemCate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCate == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.vItemCate;
            // Declared as a plain View, so any view class carrying this id is accepted.
            View vItemCate = ViewBindings.findChildViewById(rootView, id);
            if (vItemCate == null) {
                break missingId;
            }

            return new ItemTableDishCateBinding((RelativeLayout) rootView, relItem, tvItemCate,
                    tvItemCount, vItemCate);
        }
        // For example, with tvItemCate present and tvItemCount absent, the message names
        // tvItemCount, and vItemCate is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
