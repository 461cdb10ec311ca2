/*
 * Binds the eleven child views of the dialog_pan_goods layout under a LinearLayout root: an
 * AutoSelectAllEditText, three ImageViews, a RoundImageView and six TextViews. inflate creates the
 * tree and passes its root to bind. bind resolves the children by id in declaration order and
 * throws at the first one missing, giving its resource name; otherwise it constructs the binding
 * in one call. The references are final and non-null, fixed to the tree that was bound.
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

import org.raphets.roundimageview.RoundImageView;

public final class DialogPanGoodsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText etDialogCount;

    @NonNull
    public final ImageView ivDialogAdd;

    @NonNull
    public final ImageView ivDialogClose;

    /**
     * Typed as RoundImageView rather than ImageView, so findChildViewById's generic result is cast
     * to that class. A plain ImageView under this id would fail with ClassCastException at the
     * lookup.
     */
    @NonNull
    public final RoundImageView ivDialogImg;

    @NonNull
    public final ImageView ivDialogSub;

    @NonNull
    public final TextView tvDialogBasket;

    @NonNull
    public final TextView tvDialogCode;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogLocation;

    @NonNull
    public final TextView tvDialogName;

    @NonNull
    public final TextView tvDialogRealCount;

    /**
     * Private, so every instance comes from bind with all eleven references checked to be
     * non-null.
     */
    private DialogPanGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSelectAllEditText etDialogCount, @NonNull ImageView ivDialogAdd,
            @NonNull ImageView ivDialogClose, @NonNull RoundImageView ivDialogImg,
            @NonNull ImageView ivDialogSub, @NonNull TextView tvDialogBasket,
            @NonNull TextView tvDialogCode, @NonNull TextView tvDialogConfirm,
            @NonNull TextView tvDialogLocation, @NonNull TextView tvDialogName,
            @NonNull TextView tvDialogRealCount) {
        this.rootView = rootView;
        this.etDialogCount = etDialogCount;
        this.ivDialogAdd = ivDialogAdd;
        this.ivDialogClose = ivDialogClose;
        this.ivDialogImg = ivDialogImg;
        this.ivDialogSub = ivDialogSub;
        this.tvDialogBasket = tvDialogBasket;
        this.tvDialogCode = tvDialogCode;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogLocation = tvDialogLocation;
        this.tvDialogName = tvDialogName;
        this.tvDialogRealCount = tvDialogRealCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root that bind needs. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_pan_goods, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPanGoodsBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // id is updated before every lookup, so after a break it holds the id that was not
            // found, and the later lookups are skipped.
            id = R.id.etDialogCount;
            AutoSelectAllEditText etDialogCount = ViewBindings.findChildViewById(rootView, id);
            if (etDialogCount == null) {
                break missingId;
            }

            id = R.id.ivDialogAdd;
            ImageView ivDialogAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogAdd == null) {
                break missingId;
            }

            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.ivDialogImg;
            RoundImageView ivDialogImg = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogImg == null) {
                break missingId;
            }

            id = R.id.ivDialogSub;
            ImageView ivDialogSub = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogSub == null) {
                break missingId;
            }

            id = R.id.tvDialogBasket;
            TextView tvDialogBasket = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogBasket == null) {
                break missingId;
            }

            id = R.id.tvDialogCode;
            TextView tvDialogCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCode == null) {
                break missingId;
            }

            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tvDialogLocation;
            TextView tvDialogLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLocation == null) {
                break missingId;
            }

            id = R.id.tvDialogName;
            TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogName == null) {
                break missingId;
            }

            // If only this last view is absent, all ten earlier lookups succeed, and the message
            // ends with id/tvDialogRealCount.
            id = R.id.tvDialogRealCount;
            TextView tvDialogRealCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogRealCount == null) {
                break missingId;
            }

            // The root is cast only now, so a root of another type fails with ClassCastException
            // after all the lookups have passed.
            return new DialogPanGoodsBinding((LinearLayout) rootView, etDialogCount, ivDialogAdd,
                    ivDialogClose, ivDialogImg, ivDialogSub, tvDialogBasket, tvDialogCode,
                    tvDialogConfirm, tvDialogLocation, tvDialogName, tvDialogRealCount);
        }
        // Reached only by a break. It names the failing view instead of reporting a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
