/*
 * Binds the views of the dialog_np_customer layout to typed fields, so callers reach them without
 * doing their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves each required child by id in a fixed order and builds the instance through
 * the private constructor; it can also be called directly on a root inflated elsewhere. Every
 * field is set once and never changes, so one instance stays tied to one view tree. The root must
 * be a RelativeLayout, and the rvContainer field is that same root object rather than a child.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogNpCustomerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etSearch;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final LinearLayout keyboardParent;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rvContainer;

    @NonNull
    public final RecyclerView rvCustomer;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    private DialogNpCustomerBinding(@NonNull RelativeLayout rootView,
                                    @NonNull AutoSelectAllEditText etSearch, @NonNull ClassicsFooter footer,
                                    @NonNull LinearLayout keyboardParent, @NonNull LinearLayout llContainer,
                                    @NonNull RelativeLayout rvContainer, @NonNull RecyclerView rvCustomer,
                                    @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAdd,
                                    @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.footer = footer;
        this.keyboardParent = keyboardParent;
        this.llContainer = llContainer;
        this.rvContainer = rvContainer;
        this.rvCustomer = rvCustomer;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNpCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is returned unattached, and its XML layout params are not
        // applied because there is no parent to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNpCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which is what bind
        // needs; with true it would return the parent instead. The parent argument still supplies
        // the root's layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_np_customer, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNpCustomerBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // id is set before each lookup, so when the block breaks it still holds the failing
            // id, and the error names the first missing view in this order.
            id = R.id.et_search;
            AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.keyboardParent;
            LinearLayout keyboardParent = ViewBindings.findChildViewById(rootView, id);
            if (keyboardParent == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // This cast needs no lookup. A root that is not a RelativeLayout throws
            // ClassCastException here, before the remaining lookups run.
            RelativeLayout rvContainer = (RelativeLayout) rootView;

            id = R.id.rv_customer;
            RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomer == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            return new DialogNpCustomerBinding((RelativeLayout) rootView, etSearch, footer,
                    keyboardParent, llContainer, rvContainer, rvCustomer, smartRefreshLayout, tvAdd,
                    tvCancel);
        }
        // getResourceName turns the int id into its full name, so the message names the view
        // rather than a number. For example, if the list is absent, the name ends in
        // id/rv_customer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
