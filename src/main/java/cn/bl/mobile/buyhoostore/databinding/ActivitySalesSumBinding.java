/*
 * Binds the activity_sales_sum layout, whose root is a LinearLayout, to typed final fields.
 * Callers go through either inflate overload or call bind directly on an inflated view. bind looks
 * up each field's view by id beneath the root, in field-name order, and builds the object only
 * when all of them are present. The first missing id ends the lookups and is reported by resource
 * name in a NullPointerException. The root is cast to LinearLayout only in the final constructor
 * call, so a root of the wrong type is detected only after every child has been found.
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
import cn.bl.mobile.buyhoostore.view.CircleBarView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySalesSumBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; unlike the other fields, it is the inflated root
     * itself, not a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The app's CircleBarView; the view with this id must be that class or a subclass, or the
     * implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final CircleBarView circleBarView;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivStaffName;

    @NonNull
    public final LinearLayout linCount;

    @NonNull
    public final LinearLayout linDate;

    @NonNull
    public final LinearLayout linStaffName;

    /**
     * rvOffline and rvOnline are plain RecyclerView fields, so any RecyclerView subclass declared
     * in the layout under these ids is accepted.
     */
    @NonNull
    public final RecyclerView rvOffline;

    @NonNull
    public final RecyclerView rvOnline;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    /**
     * The tvOffline and tvOnline fields come in matching groups of four, each looked up on its
     * own; a layout missing any one of them fails bind even when its counterpart exists.
     */
    @NonNull
    public final TextView tvOfflineCount;

    @NonNull
    public final TextView tvOfflineRefund;

    @NonNull
    public final TextView tvOfflineSaleTotal;

    @NonNull
    public final TextView tvOfflineTotal;

    @NonNull
    public final TextView tvOnlineCount;

    @NonNull
    public final TextView tvOnlineRefund;

    @NonNull
    public final TextView tvOnlineSaleTotal;

    @NonNull
    public final TextView tvOnlineTotal;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvSaleTotal;

    @NonNull
    public final TextView tvStaffName;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private; only bind calls it, passing the root plus one found view per field in declaration
     * order.
     */
    private ActivitySalesSumBinding(@NonNull LinearLayout rootView, @NonNull CircleBarView circleBarView,
            @NonNull ImageView ivDate, @NonNull ImageView ivStaffName, @NonNull LinearLayout linCount,
            @NonNull LinearLayout linDate, @NonNull LinearLayout linStaffName, @NonNull RecyclerView rvOffline,
            @NonNull RecyclerView rvOnline, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCount,
            @NonNull TextView tvDate, @NonNull TextView tvOfflineCount, @NonNull TextView tvOfflineRefund,
            @NonNull TextView tvOfflineSaleTotal, @NonNull TextView tvOfflineTotal, @NonNull TextView tvOnlineCount,
            @NonNull TextView tvOnlineRefund, @NonNull TextView tvOnlineSaleTotal, @NonNull TextView tvOnlineTotal,
            @NonNull TextView tvRefund, @NonNull TextView tvSaleTotal, @NonNull TextView tvStaffName,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.circleBarView = circleBarView;
        this.ivDate = ivDate;
        this.ivStaffName = ivStaffName;
        this.linCount = linCount;
        this.linDate = linDate;
        this.linStaffName = linStaffName;
        this.rvOffline = rvOffline;
        this.rvOnline = rvOnline;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvOfflineCount = tvOfflineCount;
        this.tvOfflineRefund = tvOfflineRefund;
        this.tvOfflineSaleTotal = tvOfflineSaleTotal;
        this.tvOfflineTotal = tvOfflineTotal;
        this.tvOnlineCount = tvOnlineCount;
        this.tvOnlineRefund = tvOnlineRefund;
        this.tvOnlineSaleTotal = tvOnlineSaleTotal;
        this.tvOnlineTotal = tvOnlineTotal;
        this.tvRefund = tvRefund;
        this.tvSaleTotal = tvSaleTotal;
        this.tvStaffName = tvStaffName;
        this.tvTotal = tvTotal;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as one
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the root gets no LayoutParams from a
     * parent and must be added by the caller.
     */
    @NonNull
    public static ActivitySalesSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because inflating with true
        // would return parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_sales_sum, parent, false);
        // parent must be non-null in this case; the root is added before bind runs, so a failed
        // bind still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout; the view must be a LinearLayout and must
     * contain every id looked up below it.
     */
    @NonNull
    public static ActivitySalesSumBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id always names the view being sought, so a break leaves the failing id in place for
            // the message.
            id = R.id.circleBarView;
            // Returns null when no view below the root has this id; a view of another class under
            // the id throws ClassCastException at this assignment instead.
            CircleBarView circleBarView = ViewBindings.findChildViewById(rootView, id);
            if (circleBarView == null) {
                break missingId;
            }

            id = R.id.ivDate;
            ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.ivStaffName;
            ImageView ivStaffName = ViewBindings.findChildViewById(rootView, id);
            if (ivStaffName == null) {
                break missingId;
            }

            id = R.id.linCount;
            LinearLayout linCount = ViewBindings.findChildViewById(rootView, id);
            if (linCount == null) {
                break missingId;
            }

            id = R.id.linDate;
            LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
            if (linDate == null) {
                break missingId;
            }

            id = R.id.linStaffName;
            LinearLayout linStaffName = ViewBindings.findChildViewById(rootView, id);
            if (linStaffName == null) {
                break missingId;
            }

            // With both rvOffline and tvDate missing, the exception names rvOffline, since the
            // first failure skips every later check.
            id = R.id.rvOffline;
            RecyclerView rvOffline = ViewBindings.findChildViewById(rootView, id);
            if (rvOffline == null) {
                break missingId;
            }

            id = R.id.rvOnline;
            RecyclerView rvOnline = ViewBindings.findChildViewById(rootView, id);
            if (rvOnline == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvOfflineCount;
            TextView tvOfflineCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineCount == null) {
                break missingId;
            }

            id = R.id.tvOfflineRefund;
            TextView tvOfflineRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineRefund == null) {
                break missingId;
            }

            id = R.id.tvOfflineSaleTotal;
            TextView tvOfflineSaleTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineSaleTotal == null) {
                break missingId;
            }

            id = R.id.tvOfflineTotal;
            TextView tvOfflineTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineTotal == null) {
                break missingId;
            }

            id = R.id.tvOnlineCount;
            TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineCount == null) {
                break missingId;
            }

            id = R.id.tvOnlineRefund;
            TextView tvOnlineRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRefund == null) {
                break missingId;
            }

            id = R.id.tvOnlineSaleTotal;
            TextView tvOnlineSaleTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineSaleTotal == null) {
                break missingId;
            }

            id = R.id.tvOnlineTotal;
            TextView tvOnlineTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineTotal == null) {
                break missingId;
            }

            id = R.id.tvRefund;
            TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tvSaleTotal;
            TextView tvSaleTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleTotal == null) {
                break missingId;
            }

            id = R.id.tvStaffName;
            TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffName == null) {
                break missingId;
            }

            // Last lookup; passing it means every field argument is non-null.
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // This is the only place the root is cast; a root that is not a LinearLayout throws
            // ClassCastException here, after all lookups have passed.
            return new ActivitySalesSumBinding((LinearLayout) rootView, circleBarView, ivDate, ivStaffName, linCount,
                    linDate, linStaffName, rvOffline, rvOnline, smartRefreshLayout, tvCount, tvDate, tvOfflineCount,
                    tvOfflineRefund, tvOfflineSaleTotal, tvOfflineTotal, tvOnlineCount, tvOnlineRefund,
                    tvOnlineSaleTotal, tvOnlineTotal, tvRefund, tvSaleTotal, tvStaffName, tvTotal);
        }
        // Reached only by a break; the id is converted to its package:type/name string so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Keeps bind from ever returning null, matching its @NonNull declaration.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
