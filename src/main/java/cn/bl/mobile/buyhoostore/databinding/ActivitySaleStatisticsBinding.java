/*
 * Binds the activity_sale_statistics layout, whose root is a DrawerLayout, to typed final fields
 * so callers can reach each view without their own findViewById calls. Both inflate overloads
 * funnel into bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once every lookup has returned a view. A missing view stops the lookups at that
 * point and surfaces as a NullPointerException naming the resource id, so a layout that drops or
 * renames one of these ids fails at bind time rather than on first use. All fields are set once,
 * so a binding always refers to the views of a single inflated tree.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.BetterGesturesRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySaleStatisticsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, as ViewBinding requires; it is the same object as
     * drawerLayout, since bind passes the root view for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so this field and
     * getRoot return one and the same DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Typed as the app's AutoSelectAllEditText, so the view with id etSearch must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivScreen;

    @NonNull
    public final ImageView ivScreenClose;

    @NonNull
    public final LinearLayout linEmpty;

    @NonNull
    public final LinearLayout linScreen;

    @NonNull
    public final LinearLayout linSlidingRight;

    @NonNull
    public final LinearLayout linTitle;

    /**
     * This field and rvTitle both use the app's BetterGesturesRecyclerView type rather than a
     * plain RecyclerView, so the layout must declare that class under both ids for bind to
     * succeed.
     */
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;

    @NonNull
    public final BetterGesturesRecyclerView rvTitle;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCate;

    @NonNull
    public final TextView tvCateChild;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDay0;

    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvOrderType0;

    @NonNull
    public final TextView tvOrderType1;

    @NonNull
    public final TextView tvOrderType2;

    @NonNull
    public final TextView tvOrderType3;

    @NonNull
    public final TextView tvResetting;

    @NonNull
    public final TextView tvScreen;

    /**
     * Last field in name order; bind also checks it last, so it is reported as missing only when
     * every other child was found.
     */
    @NonNull
    public final TextView tvStartTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the arguments map one-to-one onto the fields in declaration order.
     */
    private ActivitySaleStatisticsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
            @NonNull ImageView ivEmpty, @NonNull ImageView ivScan, @NonNull ImageView ivScreen,
            @NonNull ImageView ivScreenClose, @NonNull LinearLayout linEmpty, @NonNull LinearLayout linScreen,
            @NonNull LinearLayout linSlidingRight, @NonNull LinearLayout linTitle,
            @NonNull BetterGesturesRecyclerView recyclerView, @NonNull BetterGesturesRecyclerView rvTitle,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCate, @NonNull TextView tvCateChild,
            @NonNull TextView tvConfirm, @NonNull TextView tvDay0, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
            @NonNull TextView tvEmpty, @NonNull TextView tvEndTime, @NonNull TextView tvOrderType0,
            @NonNull TextView tvOrderType1, @NonNull TextView tvOrderType2, @NonNull TextView tvOrderType3,
            @NonNull TextView tvResetting, @NonNull TextView tvScreen, @NonNull TextView tvStartTime) {
        // rootView and drawerLayout receive the same reference from bind.
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivEmpty = ivEmpty;
        this.ivScan = ivScan;
        this.ivScreen = ivScreen;
        this.ivScreenClose = ivScreenClose;
        this.linEmpty = linEmpty;
        this.linScreen = linScreen;
        this.linSlidingRight = linSlidingRight;
        this.linTitle = linTitle;
        this.recyclerView = recyclerView;
        this.rvTitle = rvTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCate = tvCate;
        this.tvCateChild = tvCateChild;
        this.tvConfirm = tvConfirm;
        this.tvDay0 = tvDay0;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvEmpty = tvEmpty;
        this.tvEndTime = tvEndTime;
        this.tvOrderType0 = tvOrderType0;
        this.tvOrderType1 = tvOrderType1;
        this.tvOrderType2 = tvOrderType2;
        this.tvOrderType3 = tvOrderType3;
        this.tvResetting = tvResetting;
        this.tvScreen = tvScreen;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to DrawerLayout, so callers can use
     * drawer methods on the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
     * LayoutParams and the caller must add the root somewhere itself.
     */
    @NonNull
    public static ActivitySaleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // instead of parent; parent, when given, is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_sale_statistics, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after addView, so if bind throws here the root has already been attached
        // to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout; rootView must be a DrawerLayout, and every
     * required child must be found beneath it.
     */
    @NonNull
    public static ActivitySaleStatisticsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException rather than the missing-view NullPointerException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // id is reassigned before each lookup so that, on a break, it still holds the id that
            // failed; e.g. if ivBack is absent, id stays R.id.ivBack and no later check runs.
            id = R.id.etSearch;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id; its result is cast to the declared type, so a view of the wrong class
            // throws ClassCastException at this assignment.
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivScreen;
            ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivScreen == null) {
                break missingId;
            }

            id = R.id.ivScreenClose;
            ImageView ivScreenClose = ViewBindings.findChildViewById(rootView, id);
            if (ivScreenClose == null) {
                break missingId;
            }

            id = R.id.linEmpty;
            LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linEmpty == null) {
                break missingId;
            }

            id = R.id.linScreen;
            LinearLayout linScreen = ViewBindings.findChildViewById(rootView, id);
            if (linScreen == null) {
                break missingId;
            }

            id = R.id.linSlidingRight;
            LinearLayout linSlidingRight = ViewBindings.findChildViewById(rootView, id);
            if (linSlidingRight == null) {
                break missingId;
            }

            id = R.id.linTitle;
            LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
            if (linTitle == null) {
                break missingId;
            }

            // Checks run in field-name order, which decides which id is reported: with both
            // recyclerView and tvCate missing, only recyclerView is named.
            id = R.id.recyclerView;
            BetterGesturesRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rvTitle;
            BetterGesturesRecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCate;
            TextView tvCate = ViewBindings.findChildViewById(rootView, id);
            if (tvCate == null) {
                break missingId;
            }

            id = R.id.tvCateChild;
            TextView tvCateChild = ViewBindings.findChildViewById(rootView, id);
            if (tvCateChild == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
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

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvOrderType0;
            TextView tvOrderType0 = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType0 == null) {
                break missingId;
            }

            id = R.id.tvOrderType1;
            TextView tvOrderType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType1 == null) {
                break missingId;
            }

            id = R.id.tvOrderType2;
            TextView tvOrderType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType2 == null) {
                break missingId;
            }

            id = R.id.tvOrderType3;
            TextView tvOrderType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType3 == null) {
                break missingId;
            }

            id = R.id.tvResetting;
            TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
            if (tvResetting == null) {
                break missingId;
            }

            id = R.id.tvScreen;
            TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            // Final check; reaching the return below means every lookup produced a non-null view.
            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter; this cannot fail, because the
            // same cast already succeeded at the top of the block.
            return new ActivitySaleStatisticsBinding((DrawerLayout) rootView, drawerLayout, etSearch, ivBack, ivClear,
                    ivEmpty, ivScan, ivScreen, ivScreenClose, linEmpty, linScreen, linSlidingRight, linTitle,
                    recyclerView, rvTitle, smartRefreshLayout, tvCate, tvCateChild, tvConfirm, tvDay0, tvDay1, tvDay2,
                    tvEmpty, tvEndTime, tvOrderType0, tvOrderType1, tvOrderType2, tvOrderType3, tvResetting, tvScreen,
                    tvStartTime);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:type/name form, e.g. ending in id/tvScreen when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
