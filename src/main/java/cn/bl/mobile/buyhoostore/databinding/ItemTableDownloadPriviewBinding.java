/*
 * Binds the item_table_download_priview layout, a LinearLayout root holding an image view of the
 * app's RecImageView class and a TextView. Whether it is reached through inflate or called
 * directly, bind finds ivItemImg and then tvItemName by id. It throws a NullPointerException
 * naming the first absent id rather than returning a partly filled binding.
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
import cn.bl.mobile.buyhoostore.view.RecImageView;

/**
 * A view binding class for the layout defined in res/layout/item_table_download_priview.xml.
 * <p>
 *
 * @see ItemTableDownloadPriviewBinding#inflate
 * @see ItemTableDownloadPriviewBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemTableDownloadPriviewBinding#bind(View)
 */
public final class ItemTableDownloadPriviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the incoming view to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's RecImageView, so the element with this id must be that class or one
     * derived from it.
     */
    @NonNull
    public final RecImageView ivItemImg;

    @NonNull
    public final TextView tvItemName;

    private ItemTableDownloadPriviewBinding(@NonNull LinearLayout rootView,
            @NonNull RecImageView ivItemImg, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableDownloadPriviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableDownloadPriviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for LayoutParams but does not attach; attaching is done by the
        // addView call.
        View root = inflater.inflate(R.layout.item_table_download_priview, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableDownloadPriviewBinding bind(@NonNull View rootView) {
        // After a break this holds either R.id.ivItemImg or R.id.tvItemName, whichever lookup
        // returned null first.
        int id;
        missingId: {
            id = R.id.ivItemImg;
            // The generic lookup casts its result to RecImageView, so a view of another class
            // under this id throws ClassCastException here instead of yielding null.
            RecImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImg == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The root cast comes last, after both lookups have passed.
            return new ItemTableDownloadPriviewBinding((LinearLayout) rootView, ivItemImg,
                    tvItemName);
        }
        // For example, when ivItemImg is found but tvItemName is not, the message ends in
        // :id/tvItemName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
