/*
 * Binds the views of layout_smartrefreshlayout_top12, whose root is a SmartRefreshLayout, to typed
 * fields so callers need no repeated lookups. Callers get an instance in one of two ways: from an
 * inflate method, which builds the view tree and passes its root to bind, or by calling bind on a
 * tree that already exists. bind looks up each required child by id. It either returns a binding
 * with every field filled or throws, so every public field is non-null once an instance exists.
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

public final class LayoutSmartrefreshlayoutTop12Binding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field holds the same object as rootView, because bind casts the root itself into it
     * rather than looking it up by id.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    private LayoutSmartrefreshlayoutTop12Binding(@NonNull SmartRefreshLayout rootView,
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

    /**
     * This overload inflates without a parent, so the root gets no layout params from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static LayoutSmartrefreshlayoutTop12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshlayoutTop12Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and uses parent only to resolve layout params.
        // Attaching is done by hand below, so parent must be non-null when attachToParent is true,
        // or addView throws.
        View root = inflater.inflate(R.layout.layout_smartrefreshlayout_top12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshlayoutTop12Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so it names the view that was not found.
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

            // This step has no null check and no id update because the root is cast directly. A
            // root of any other type fails with ClassCastException instead of the missing-view
            // message.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutSmartrefreshlayoutTop12Binding((SmartRefreshLayout) rootView, ivEmpty,
                    linEmpty, recyclerView, smartRefreshLayout, tvEmpty);
        }
        // This turns the numeric id into its resource name in package:id/name form. For example, a
        // missing tvEmpty gives a message ending in id/tvEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
