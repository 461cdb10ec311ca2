/*
 * Gives one inflated layout a binding with five typed children, an ImageView and four TextViews,
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which is also usable
 * on a tree from elsewhere. bind checks the children in declaration order and builds the object
 * through the private constructor only when all five are present. Otherwise it throws naming the
 * first missing child, so the final fields are never null.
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

public final class ActivityOperatePerformanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDay0;

    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvScreen;

    private ActivityOperatePerformanceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView tvDay0, @NonNull TextView tvDay1,
            @NonNull TextView tvDay2, @NonNull TextView tvScreen) {
        // Set once here and never reassigned, so the references stay fixed for the life of the
        // binding.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDay0 = tvDay0;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvScreen = tvScreen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOperatePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOperatePerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout's own root and not the parent.
        // That root is what gets attached below and passed to bind.
        View root = inflater.inflate(R.layout.activity_operate_performance, parent, false);
        // A true flag with a null parent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOperatePerformanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block to the throw, so later children are never
        // searched. Example: if ivBack and tvDay0 are found but tvDay1 is missing, the exception
        // names tvDay1, and tvDay2 and tvScreen are skipped.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvDay0;
            TextView tvDay0 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay0 == null) {
                break missingId;
            }

            id = R.id.tvDay1;
            TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvScreen;
            TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws here even when all
            // five children exist.
            return new ActivityOperatePerformanceBinding((LinearLayout) rootView, ivBack, tvDay0, tvDay1,
                    tvDay2, tvScreen);
        }
        // Only a break leads here, so the recorded id is the one whose view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
