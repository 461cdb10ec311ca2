/*
 * Binds the layout_smartrefreshlayout layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView and views named linEmpty, ivEmpty and tvEmpty. bind resolves the four descendant
 * views by id and takes the root itself as smartRefreshLayout, so that field and getRoot return
 * the same object. A returned instance has every field non-null. The class only holds references;
 * choosing which views to show is done elsewhere.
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

public final class LayoutSmartrefreshlayoutBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set to the root itself rather than to a looked-up child, so it duplicates getRoot().
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    private LayoutSmartrefreshlayoutBinding(@NonNull SmartRefreshLayout rootView,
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
    public static LayoutSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The root is added through addView afterwards, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_smartrefreshlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshlayoutBinding bind(@NonNull View rootView) {
        // Kept outside the block so the id of the failed lookup remains set for the error message.
        int id;
        // Lookup order is ivEmpty, linEmpty, recyclerView, tvEmpty, and the first miss breaks with
        // id set to that view's id.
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
            // Taken by cast, not by lookup, because findChildViewById only searches below the root
            // and would never match the root's own id. A root of another type throws
            // ClassCastException here, before tvEmpty is checked.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            return new LayoutSmartrefreshlayoutBinding((SmartRefreshLayout) rootView, ivEmpty, linEmpty,
                    recyclerView, smartRefreshLayout, tvEmpty);
        }
        // Reports the missing view by resource name, for example
        // cn.bl.mobile.buyhoostore:id/tvEmpty, rather than by raw number.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
