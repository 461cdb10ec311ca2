/*
 * Binds the activity_sales_sum_info layout, a LinearLayout root holding a TabLayout and the app's
 * NoScrollViewPager, to two final fields. Both inflate overloads call bind, which looks up
 * tabLayout and then viewPager under the root and throws a NullPointerException naming the first
 * one it cannot find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySalesSumInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as the app's NoScrollViewPager, so a plain ViewPager under this id fails the implicit
     * cast in bind.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivitySalesSumInfoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalesSumInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesSumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that the layout root, not parent, is returned; attaching, when
        // requested, is done through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sales_sum_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalesSumInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // tabLayout is checked first, so if both views are missing the message names
            // tabLayout.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a wrong root type throws
            // ClassCastException here.
            return new ActivitySalesSumInfoBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
