/*
 * Turns one inflated layout into a binding with six typed child views: two AutoSelectAllEditTexts,
 * an ImageView and three TextViews, under a LinearLayout root. inflate produces the tree and hands
 * it to bind. bind looks up each child in declaration order and returns a binding only when every
 * lookup succeeds; otherwise it throws naming the first missing view. All fields are final and set
 * once by the private constructor.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityNpLuBaiTiaoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etQiankuan;

    @NonNull
    public final AutoSelectAllEditText etRemark;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView saveTV;

    @NonNull
    public final TextView tvQianKuanDate;

    @NonNull
    public final TextView tvSelectCustomer;

    private ActivityNpLuBaiTiaoBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etQiankuan, @NonNull AutoSelectAllEditText etRemark,
            @NonNull ImageView ivPhoto, @NonNull TextView saveTV, @NonNull TextView tvQianKuanDate,
            @NonNull TextView tvSelectCustomer) {
        this.rootView = rootView;
        this.etQiankuan = etQiankuan;
        this.etRemark = etRemark;
        this.ivPhoto = ivPhoto;
        this.saveTV = saveTV;
        this.tvQianKuanDate = tvQianKuanDate;
        this.tvSelectCustomer = tvSelectCustomer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNpLuBaiTiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so its layout parameters come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNpLuBaiTiaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, even with a parent, so inflate returns the layout's own
        // root. Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_np_lu_bai_tiao, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNpLuBaiTiaoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each null lookup breaks out of this block to the throw, so only the first missing child
        // is reported. Example: if et_qiankuan and et_remark are found but iv_photo is absent, the
        // message names iv_photo, and saveTV and the two later views are never searched.
        missingId: {
            id = R.id.et_qiankuan;
            AutoSelectAllEditText etQiankuan = ViewBindings.findChildViewById(rootView, id);
            if (etQiankuan == null) {
                break missingId;
            }

            id = R.id.et_remark;
            AutoSelectAllEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.saveTV;
            TextView saveTV = ViewBindings.findChildViewById(rootView, id);
            if (saveTV == null) {
                break missingId;
            }

            id = R.id.tv_qian_kuan_date;
            TextView tvQianKuanDate = ViewBindings.findChildViewById(rootView, id);
            if (tvQianKuanDate == null) {
                break missingId;
            }

            id = R.id.tv_select_customer;
            TextView tvSelectCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCustomer == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; another root type fails here even when all six
            // children exist.
            return new ActivityNpLuBaiTiaoBinding((LinearLayout) rootView, etQiankuan, etRemark,
                    ivPhoto, saveTV, tvQianKuanDate, tvSelectCustomer);
        }
        // Reached only by a break, so the recorded id names the failed lookup in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
