/*
 * Binds one inflated layout to eight typed view fields: seven TextViews and one ImageView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds each child in the
 * order the fields are declared. It returns a fully populated binding, or throws a
 * NullPointerException naming the first child it could not find. The fields are final and set once
 * in the private constructor, so a binding never changes after bind returns it.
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

public final class ActivityNpBaiTiaoDetailBinding implements ViewBinding {
    /**
     * Kept private and returned unchanged by getRoot; it is the same view object bind received,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backMoneyTV;

    @NonNull
    public final TextView editTV;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvQianKuanDate;

    @NonNull
    public final TextView tvQianKuanMoney;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSelectCustomer;

    @NonNull
    public final TextView zuofeiTV;

    private ActivityNpBaiTiaoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView backMoneyTV,
            @NonNull TextView editTV, @NonNull ImageView ivPhoto, @NonNull TextView tvQianKuanDate,
            @NonNull TextView tvQianKuanMoney, @NonNull TextView tvRemark,
            @NonNull TextView tvSelectCustomer, @NonNull TextView zuofeiTV) {
        this.rootView = rootView;
        this.backMoneyTV = backMoneyTV;
        this.editTV = editTV;
        this.ivPhoto = ivPhoto;
        this.tvQianKuanDate = tvQianKuanDate;
        this.tvQianKuanMoney = tvQianKuanMoney;
        this.tvRemark = tvRemark;
        this.tvSelectCustomer = tvSelectCustomer;
        this.zuofeiTV = zuofeiTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNpBaiTiaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNpBaiTiaoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when a parent is passed, so inflate returns the
        // layout's own root rather than the parent. Attaching, when asked for, is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_np_bai_tiao_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNpBaiTiaoDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The first null lookup jumps out of this block, and the checks after it are skipped.
        // Example: if backMoneyTV and editTV are found but iv_photo is not, the exception names
        // iv_photo, and the five later views are never searched.
        missingId: {
            id = R.id.backMoneyTV;
            TextView backMoneyTV = ViewBindings.findChildViewById(rootView, id);
            if (backMoneyTV == null) {
                break missingId;
            }

            id = R.id.editTV;
            TextView editTV = ViewBindings.findChildViewById(rootView, id);
            if (editTV == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tv_qian_kuan_date;
            TextView tvQianKuanDate = ViewBindings.findChildViewById(rootView, id);
            if (tvQianKuanDate == null) {
                break missingId;
            }

            id = R.id.tv_qian_kuan_money;
            TextView tvQianKuanMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvQianKuanMoney == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_select_customer;
            TextView tvSelectCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCustomer == null) {
                break missingId;
            }

            id = R.id.zuofeiTV;
            TextView zuofeiTV = ViewBindings.findChildViewById(rootView, id);
            if (zuofeiTV == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw a ClassCastException instead
            // of the missing-view NullPointerException.
            return new ActivityNpBaiTiaoDetailBinding((LinearLayout) rootView, backMoneyTV, editTV, ivPhoto,
                    tvQianKuanDate, tvQianKuanMoney, tvRemark, tvSelectCustomer, zuofeiTV);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
