/*
 * Binds the edit_qudandialog layout, rooted in a LinearLayout, to typed references for two
 * buttons, an inner LinearLayout, two ListViews and a title TextView. inflate produces the view
 * tree and passes its root to bind. bind finds each of the six children by id and returns a
 * binding only if all exist, otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class EditQudandialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnQudan;

    @NonNull
    public final LinearLayout linearLayout1;

    /**
     * The two ListViews are only held here. Their adapters and item handling are left to callers.
     */
    @NonNull
    public final ListView listGoodsdetail;

    @NonNull
    public final ListView listUnique;

    @NonNull
    public final TextView textTitle;

    /**
     * Private. Only bind creates instances, after checking each view for null.
     */
    private EditQudandialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnQudan, @NonNull LinearLayout linearLayout1,
            @NonNull ListView listGoodsdetail, @NonNull ListView listUnique,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnQudan = btnQudan;
        this.linearLayout1 = linearLayout1;
        this.listGoodsdetail = listGoodsdetail;
        this.listUnique = listUnique;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditQudandialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditQudandialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned and can be bound. Attaching is
        // done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_qudandialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditQudandialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_cancle;
            Button btnCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btn_qudan;
            Button btnQudan = ViewBindings.findChildViewById(rootView, id);
            if (btnQudan == null) {
                break missingId;
            }

            // Same id name as the inner layout in the previous binding. Lookup is limited to this
            // tree, so it resolves to this layout's view.
            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.list_goodsdetail;
            ListView listGoodsdetail = ViewBindings.findChildViewById(rootView, id);
            if (listGoodsdetail == null) {
                break missingId;
            }

            // Fifth of six lookups. If it fails, text_title is never searched and the message
            // names list_unique.
            id = R.id.list_unique;
            ListView listUnique = ViewBindings.findChildViewById(rootView, id);
            if (listUnique == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new EditQudandialogBinding((LinearLayout) rootView, btnCancle, btnQudan,
                    linearLayout1, listGoodsdetail, listUnique, textTitle);
        }
        // Resolves the id left by the failed step to its package:id/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
