/*
 * Resolves the eight child views of the activity_reconciliation_info layout into final fields on
 * one holder: back and head images, a TabLayout, four TextViews and a NoScrollViewPager. inflate
 * creates the view tree from the layout and delegates to bind. bind looks each ID up in a fixed
 * order and builds the holder only after all eight are found. Nothing is cached between calls, so
 * every bind call repeats the lookups.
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
import cn.bl.mobile.buyhoostore.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityReconciliationInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as QMUIRadiusImageView, so the view with this ID must be that class or a subclass. The
     * generic result of findChildViewById is converted to this type at the assignment in bind, and
     * a mismatch throws there.
     */
    @NonNull
    public final QMUIRadiusImageView ivHead;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvRepayment;

    @NonNull
    public final TextView tvTotal;

    /**
     * Held separately from tabLayout. This class does not link the pager and the tabs, so any
     * pairing of the two is left to the caller.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityReconciliationInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull QMUIRadiusImageView ivHead,
            @NonNull TabLayout tabLayout, @NonNull TextView tvCompany, @NonNull TextView tvCount,
            @NonNull TextView tvRepayment, @NonNull TextView tvTotal,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.tabLayout = tabLayout;
        this.tvCompany = tvCompany;
        this.tvCount = tvCount;
        this.tvRepayment = tvRepayment;
        this.tvTotal = tvTotal;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReconciliationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReconciliationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the root pick up layout params suited
        // to that parent without being added yet. The addView below is therefore the only place
        // attachment happens.
        View root = inflater.inflate(R.layout.activity_reconciliation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReconciliationInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup leave through one break, so all eight share
        // the single exception path below instead of each having its own throw.
        missingId:
        {
            // Lookups run in field order, so when several views are missing the exception reports
            // the first one that fails. For example, with ivBack present but ivHead absent, it
            // names ivHead even if tvTotal is also missing.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHead;
            QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvRepayment;
            TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
            if (tvRepayment == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityReconciliationInfoBinding((LinearLayout) rootView, ivBack, ivHead,
                    tabLayout, tvCompany, tvCount, tvRepayment, tvTotal, viewPager);
        }
        // id is left at the last ID attempted, which is exactly the one whose lookup returned
        // null, because each assignment is followed immediately by its own check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
