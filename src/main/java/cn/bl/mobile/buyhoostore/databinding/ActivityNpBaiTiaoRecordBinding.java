/*
 * Gives one inflated layout a binding object with nine typed child references: an
 * AutoSelectAllEditText, four LinearLayouts and four TextViews, all under a LinearLayout root.
 * inflate builds the view tree and passes it to bind, which can also be used on a tree from
 * elsewhere. bind checks each child in turn and builds the binding only when all nine are present.
 * Otherwise it throws with the resource name of the first missing one, so a returned binding has
 * no null fields.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityNpBaiTiaoRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot and not exposed as a field, unlike the children below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final LinearLayout linCustom;

    @NonNull
    public final LinearLayout linTime;

    @NonNull
    public final LinearLayout linType;

    @NonNull
    public final LinearLayout llKaipiaoyuan;

    @NonNull
    public final TextView tvAllKaipiaoyuan;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityNpBaiTiaoRecordBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etSearch, @NonNull LinearLayout linCustom,
            @NonNull LinearLayout linTime, @NonNull LinearLayout linType,
            @NonNull LinearLayout llKaipiaoyuan, @NonNull TextView tvAllKaipiaoyuan,
            @NonNull TextView tvCustom, @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.linCustom = linCustom;
        this.linTime = linTime;
        this.linType = linType;
        this.llKaipiaoyuan = llKaipiaoyuan;
        this.tvAllKaipiaoyuan = tvAllKaipiaoyuan;
        this.tvCustom = tvCustom;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNpBaiTiaoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller must add getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNpBaiTiaoRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value equal to the layout's root. With
        // attach true the parent would be returned, and bind would look for the children from the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_np_bai_tiao_record, parent, false);
        // Adding the root here instead of inside inflate keeps the same root object both attached
        // and bound. A true flag with a null parent fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNpBaiTiaoRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Breaking out of the labelled block skips the return and leaves the id of the failed
        // lookup for the throw. Example: if etSearch is found but linCustom is missing, the
        // exception names linCustom, and the remaining seven lookups never run.
        missingId: {
            id = R.id.etSearch;
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.linCustom;
            LinearLayout linCustom = ViewBindings.findChildViewById(rootView, id);
            if (linCustom == null) {
                break missingId;
            }

            id = R.id.linTime;
            LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
            if (linTime == null) {
                break missingId;
            }

            id = R.id.linType;
            LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
            if (linType == null) {
                break missingId;
            }

            id = R.id.ll_kaipiaoyuan;
            LinearLayout llKaipiaoyuan = ViewBindings.findChildViewById(rootView, id);
            if (llKaipiaoyuan == null) {
                break missingId;
            }

            id = R.id.tv_all_kaipiaoyuan;
            TextView tvAllKaipiaoyuan = ViewBindings.findChildViewById(rootView, id);
            if (tvAllKaipiaoyuan == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // here after every lookup has succeeded.
            return new ActivityNpBaiTiaoRecordBinding((LinearLayout) rootView, etSearch, linCustom,
                    linTime, linType, llKaipiaoyuan, tvAllKaipiaoyuan, tvCustom, tvTime, tvType);
        }
        // Only a break reaches this point, so the recorded id is always the first view that was
        // absent. getResourceName turns it into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
