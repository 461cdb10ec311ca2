/*
 * Binds the edit_moneydialog layout, whose root is a LinearLayout, to an AutoSelectAllEditText, a
 * nested LinearLayout and a title TextView. Both inflate overloads hand the new view to bind,
 * which checks the IDs edit_money, linearLayout1 and text_title in that order and throws, naming
 * the first absent one.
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

public final class EditMoneydialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText editMoney;

    /**
     * A child found by ID, separate from the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textTitle;

    private EditMoneydialogBinding(@NonNull LinearLayout rootView, @NonNull AutoSelectAllEditText editMoney,
            @NonNull LinearLayout linearLayout1, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.editMoney = editMoney;
        this.linearLayout1 = linearLayout1;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditMoneydialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditMoneydialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated view, not parent, is returned and bound; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.edit_moneydialog, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditMoneydialogBinding bind(@NonNull View rootView) {
        // Reports the ID of the first required view that is missing.
        int id;
        missingId: {
            // The lookup is generic, so a view with this ID of another type fails with
            // ClassCastException on assignment instead of yielding null.
            id = R.id.edit_money;
            AutoSelectAllEditText editMoney = ViewBindings.findChildViewById(rootView, id);
            if (editMoney != null) {
                id = R.id.linearLayout1;
                LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout1 != null) {
                    id = R.id.text_title;
                    TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                    if (textTitle != null) {
                        return new EditMoneydialogBinding((LinearLayout) rootView, editMoney, linearLayout1,
                                textTitle);
                    }
                }
            }
            break missingId;
        }
        // id still holds the failed lookup's ID, e.g. R.id.text_title when only the title is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
