/*
 * Holds typed references to the views of layout_smartrefreshlayout_top16, a tree rooted at a
 * SmartRefreshLayout with a RecyclerView, a LinearLayout, an ImageView and a TextView found below
 * it. Both inflate methods end in bind, which resolves every required child by id and fails fast
 * with an exception naming the first one absent. A returned binding therefore never holds a null
 * field. The root is exposed twice, through getRoot and through the smartRefreshLayout field.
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

public final class LayoutSmartrefreshlayoutTop16Binding implements ViewBinding {
    /**
     * This field is private, so callers reach it through getRoot, which returns it with its
     * concrete SmartRefreshLayout type.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    private LayoutSmartrefreshlayoutTop16Binding(@NonNull SmartRefreshLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout linEmpty,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.linEmpty = linEmpty;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmartrefreshlayoutTop16Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutSmartrefreshlayoutTop16Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows parent for layout params. The
        // explicit addView below is what attaches the root.
        View root = inflater.inflate(R.layout.layout_smartrefreshlayout_top16, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshlayoutTop16Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ivEmpty, linEmpty, recyclerView, tvEmpty. When several views
        // are absent, the exception reports the first, so ivEmpty is named before tvEmpty.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.linEmpty;
            LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, R.id.linEmpty);
            if (linEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root doubles as the smartRefreshLayout field. Casting a root of another type
            // throws ClassCastException and skips the missing-view message entirely.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutSmartrefreshlayoutTop16Binding((SmartRefreshLayout) rootView, ivEmpty,
                    linEmpty, recyclerView, smartRefreshLayout, tvEmpty);
        }
        // This line is reached only through a break, with id still holding the id of the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
