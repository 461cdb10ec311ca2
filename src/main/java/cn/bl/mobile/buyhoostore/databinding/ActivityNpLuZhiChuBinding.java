/*
 * Binds one inflated layout to four typed children, two AutoSelectAllEditTexts and two TextViews,
 * under a LinearLayout root. inflate produces the tree and passes it to bind, which can also bind
 * a tree inflated elsewhere. bind looks up the children in a fixed order and returns a binding
 * only if all four exist; otherwise it throws naming the first missing one.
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

public final class ActivityNpLuZhiChuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etRemark;

    @NonNull
    public final AutoSelectAllEditText etZhichu;

    @NonNull
    public final TextView saveTV;

    @NonNull
    public final TextView tvSelectPici;

    private ActivityNpLuZhiChuBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etRemark, @NonNull AutoSelectAllEditText etZhichu,
            @NonNull TextView saveTV, @NonNull TextView tvSelectPici) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.etZhichu = etZhichu;
        this.saveTV = saveTV;
        this.tvSelectPici = tvSelectPici;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNpLuZhiChuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must place getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNpLuZhiChuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout's root, which bind needs; a given
        // parent only contributes layout parameters. Attaching happens in the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_np_lu_zhi_chu, parent, false);
        // This branch needs a non-null parent, because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNpLuZhiChuBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The first null lookup jumps past the return to the throw. Example: if et_remark is found
        // but et_zhichu is missing, the message names et_zhichu, and saveTV and tv_select_pici are
        // not searched.
        missingId: {
            id = R.id.et_remark;
            AutoSelectAllEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_zhichu;
            AutoSelectAllEditText etZhichu = ViewBindings.findChildViewById(rootView, id);
            if (etZhichu == null) {
                break missingId;
            }

            id = R.id.saveTV;
            TextView saveTV = ViewBindings.findChildViewById(rootView, id);
            if (saveTV == null) {
                break missingId;
            }

            id = R.id.tv_select_pici;
            TextView tvSelectPici = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPici == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout, or this throws a
            // ClassCastException.
            return new ActivityNpLuZhiChuBinding((LinearLayout) rootView, etRemark, etZhichu, saveTV,
                    tvSelectPici);
        }
        // The recorded id belongs to the view that broke the block; getResourceName turns it into
        // a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
