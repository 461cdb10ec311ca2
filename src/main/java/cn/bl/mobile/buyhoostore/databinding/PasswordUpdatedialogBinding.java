/*
 * Binds password_updatedialog, a LinearLayout root with two Buttons, an AutoSelectAllEditText, an
 * inner LinearLayout and a TextView, to typed fields. inflate builds the tree and hands the root
 * to bind. bind resolves each child by its snake_case resource id and stores it under a camelCase
 * field, so R.id.edit_update_password becomes editUpdatePassword. A missing child aborts binding
 * with an exception, so an existing binding has every field set.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class PasswordUpdatedialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final AutoSelectAllEditText editUpdatePassword;

    /**
     * This LinearLayout is looked up below the root, so it is a different object from rootView
     * even though both have the same type.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textDialogtitle;

    private PasswordUpdatedialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnOk, @NonNull AutoSelectAllEditText editUpdatePassword,
            @NonNull LinearLayout linearLayout4, @NonNull TextView textDialogtitle) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnOk = btnOk;
        this.editUpdatePassword = editUpdatePassword;
        this.linearLayout4 = linearLayout4;
        this.textDialogtitle = textDialogtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordUpdatedialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout params during inflation. It is attached to afterwards when asked,
     * and in that case it must be non-null.
     */
    @NonNull
    public static PasswordUpdatedialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.password_updatedialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordUpdatedialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order btn_cancle, btn_ok, edit_update_password, linearLayout4,
        // text_dialogtitle. id holds the current one, so the error names the first child that is
        // missing.
        missingId: {
            id = R.id.btn_cancle;
            Button btnCancle = ViewBindings.findChildViewById(rootView, R.id.btn_cancle);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edit_update_password;
            // The result is assigned to an AutoSelectAllEditText variable. A view with this id of
            // a different class would therefore fail with ClassCastException rather than the
            // missing-view message.
            AutoSelectAllEditText editUpdatePassword = ViewBindings.findChildViewById(rootView,
                    R.id.edit_update_password);
            if (editUpdatePassword == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.text_dialogtitle;
            TextView textDialogtitle = ViewBindings.findChildViewById(rootView, R.id.text_dialogtitle);
            if (textDialogtitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, because this cast is not checked.
            return new PasswordUpdatedialogBinding((LinearLayout) rootView, btnCancle, btnOk,
                    editUpdatePassword, linearLayout4, textDialogtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
