/*
 * Binds the edit_choosedialog layout, rooted in a LinearLayout, to typed references for eight
 * buttons, an EditText, an inner LinearLayout and a title TextView. inflate builds the view tree
 * without attaching it through the inflater, then hands the root to bind. bind resolves each child
 * by id in field order and constructs the binding only when all 11 are present, otherwise it
 * throws naming the first missing id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class EditChoosedialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnZk1 through btnZk8 are eight separate fields with no array over them. Code that treats
     * the buttons alike has to list each one.
     */
    @NonNull
    public final Button btnZk1;

    @NonNull
    public final Button btnZk2;

    @NonNull
    public final Button btnZk3;

    @NonNull
    public final Button btnZk4;

    @NonNull
    public final Button btnZk5;

    @NonNull
    public final Button btnZk6;

    @NonNull
    public final Button btnZk7;

    @NonNull
    public final Button btnZk8;

    /**
     * The only EditText in the layout. The binding keeps no copy of its text.
     */
    @NonNull
    public final EditText editZhekou;

    /**
     * A child found by id, distinct from the root LinearLayout returned by getRoot. Another
     * binding below uses the same id name, but each bind searches only its own tree, so the two
     * never clash.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textTitle;

    /**
     * Private. bind is the sole caller, after all eleven lookups have succeeded.
     */
    private EditChoosedialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnZk1,
            @NonNull Button btnZk2, @NonNull Button btnZk3, @NonNull Button btnZk4,
            @NonNull Button btnZk5, @NonNull Button btnZk6, @NonNull Button btnZk7,
            @NonNull Button btnZk8, @NonNull EditText editZhekou,
            @NonNull LinearLayout linearLayout1, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnZk1 = btnZk1;
        this.btnZk2 = btnZk2;
        this.btnZk3 = btnZk3;
        this.btnZk4 = btnZk4;
        this.btnZk5 = btnZk5;
        this.btnZk6 = btnZk6;
        this.btnZk7 = btnZk7;
        this.btnZk8 = btnZk8;
        this.editZhekou = editZhekou;
        this.linearLayout1 = linearLayout1;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditChoosedialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditChoosedialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned. When attachToParent
        // is true, the next line adds it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.edit_choosedialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditChoosedialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The eight buttons are looked up in numeric order. Example: if btn_zk5 is absent,
            // four lookups succeed and the fifth breaks. The message names btn_zk5, and btn_zk6
            // onward are never searched.
            id = R.id.btn_zk1;
            Button btnZk1 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk1 == null) {
                break missingId;
            }

            id = R.id.btn_zk2;
            Button btnZk2 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk2 == null) {
                break missingId;
            }

            id = R.id.btn_zk3;
            Button btnZk3 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk3 == null) {
                break missingId;
            }

            id = R.id.btn_zk4;
            Button btnZk4 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk4 == null) {
                break missingId;
            }

            id = R.id.btn_zk5;
            Button btnZk5 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk5 == null) {
                break missingId;
            }

            id = R.id.btn_zk6;
            Button btnZk6 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk6 == null) {
                break missingId;
            }

            id = R.id.btn_zk7;
            Button btnZk7 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk7 == null) {
                break missingId;
            }

            id = R.id.btn_zk8;
            Button btnZk8 = ViewBindings.findChildViewById(rootView, id);
            if (btnZk8 == null) {
                break missingId;
            }

            // Reached only if all eight buttons were found. A failure here reports edit_zhekou.
            id = R.id.edit_zhekou;
            EditText editZhekou = ViewBindings.findChildViewById(rootView, id);
            if (editZhekou == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // All 11 children are non-null here. The cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new EditChoosedialogBinding((LinearLayout) rootView, btnZk1, btnZk2, btnZk3,
                    btnZk4, btnZk5, btnZk6, btnZk7, btnZk8, editZhekou, linearLayout1, textTitle);
        }
        // Builds the message from the id left by the failed step, so it names exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
