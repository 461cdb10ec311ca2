/*
 * Binds the R.layout.dialog_language view tree under a LinearLayout root to typed fields: a close
 * image, a confirm text and five numbered RelativeLayout rows, plus five ImageViews numbered the
 * same way. The inflate overloads build the tree and pass it to bind, which can also take an
 * existing tree. bind performs twelve lookups and builds an instance only if every one succeeds;
 * otherwise it throws an exception naming the first view not found.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * This class holds the {@link LinearLayout} from the R.layout.dialog_language,
 * and simplifies accessing views in it.
 */
public final class DialogLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogClose;

    /**
     * This class sets no link between an ivDialogLanguage field and the relDialogLanguage field of
     * the same index; each is found by its own id.
     */
    @NonNull
    public final ImageView ivDialogLanguage0;

    @NonNull
    public final ImageView ivDialogLanguage1;

    @NonNull
    public final ImageView ivDialogLanguage2;

    @NonNull
    public final ImageView ivDialogLanguage3;

    @NonNull
    public final ImageView ivDialogLanguage4;

    @NonNull
    public final RelativeLayout relDialogLanguage0;

    @NonNull
    public final RelativeLayout relDialogLanguage1;

    @NonNull
    public final RelativeLayout relDialogLanguage2;

    @NonNull
    public final RelativeLayout relDialogLanguage3;

    @NonNull
    public final RelativeLayout relDialogLanguage4;

    @NonNull
    public final TextView tvDialogConfirm;

    /**
     * Private and called only from bind after all twelve lookups have succeeded, so no argument
     * reaches it as null.
     */
    private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
                                  @NonNull ImageView ivDialogLanguage0, @NonNull ImageView ivDialogLanguage1,
                                  @NonNull ImageView ivDialogLanguage2, @NonNull ImageView ivDialogLanguage3,
                                  @NonNull ImageView ivDialogLanguage4, @NonNull RelativeLayout relDialogLanguage0,
                                  @NonNull RelativeLayout relDialogLanguage1, @NonNull RelativeLayout relDialogLanguage2,
                                  @NonNull RelativeLayout relDialogLanguage3, @NonNull RelativeLayout relDialogLanguage4,
                                  @NonNull TextView tvDialogConfirm) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.ivDialogLanguage0 = ivDialogLanguage0;
        this.ivDialogLanguage1 = ivDialogLanguage1;
        this.ivDialogLanguage2 = ivDialogLanguage2;
        this.ivDialogLanguage3 = ivDialogLanguage3;
        this.ivDialogLanguage4 = ivDialogLanguage4;
        this.relDialogLanguage0 = relDialogLanguage0;
        this.relDialogLanguage1 = relDialogLanguage1;
        this.relDialogLanguage2 = relDialogLanguage2;
        this.relDialogLanguage3 = relDialogLanguage3;
        this.relDialogLanguage4 = relDialogLanguage4;
        this.tvDialogConfirm = tvDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only shapes the root's layout params. The
        // addView below does the attaching, and it throws NullPointerException when attachToParent
        // is true with a null parent.
        View root = inflater.inflate(R.layout.dialog_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLanguageBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that, after a break out of the labelled block, it
        // holds the id that was not found. The order is close image, images 0 to 4, rows 0 to 4,
        // then confirm: if ivDialogLanguage2 and tvDialogConfirm were both absent, the message
        // would name only ivDialogLanguage2.
        int id;
        missingId:
        {
            id = R.id.ivDialogClose;
            // findChildViewById only searches below rootView, so the root's own id is never
            // matched. A found view of the wrong type throws ClassCastException at the cast rather
            // than the NullPointerException below.
            ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.ivDialogLanguage0;
            ImageView ivDialogLanguage0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLanguage0 == null) {
                break missingId;
            }

            id = R.id.ivDialogLanguage1;
            ImageView ivDialogLanguage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLanguage1 == null) {
                break missingId;
            }

            id = R.id.ivDialogLanguage2;
            ImageView ivDialogLanguage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLanguage2 == null) {
                break missingId;
            }

            id = R.id.ivDialogLanguage3;
            ImageView ivDialogLanguage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLanguage3 == null) {
                break missingId;
            }

            id = R.id.ivDialogLanguage4;
            ImageView ivDialogLanguage4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLanguage4 == null) {
                break missingId;
            }

            id = R.id.relDialogLanguage0;
            // The row containers are checked only after all five image views, so an absent row is
            // reported only when every image view was found.
            RelativeLayout relDialogLanguage0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relDialogLanguage0 == null) {
                break missingId;
            }

            id = R.id.relDialogLanguage1;
            RelativeLayout relDialogLanguage1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relDialogLanguage1 == null) {
                break missingId;
            }

            id = R.id.relDialogLanguage2;
            RelativeLayout relDialogLanguage2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relDialogLanguage2 == null) {
                break missingId;
            }

            id = R.id.relDialogLanguage3;
            RelativeLayout relDialogLanguage3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relDialogLanguage3 == null) {
                break missingId;
            }

            id = R.id.relDialogLanguage4;
            RelativeLayout relDialogLanguage4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relDialogLanguage4 == null) {
                break missingId;
            }

            id = R.id.tvDialogConfirm;
            TextView tvDialogConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            // rootView is cast as well, so a tree whose root is not a LinearLayout throws
            // ClassCastException even after every child was found.
            return new DialogLanguageBinding((LinearLayout) rootView, ivDialogClose, ivDialogLanguage0,
                    ivDialogLanguage1, ivDialogLanguage2, ivDialogLanguage3, ivDialogLanguage4,
                    relDialogLanguage0, relDialogLanguage1, relDialogLanguage2, relDialogLanguage3,
                    relDialogLanguage4, tvDialogConfirm);
        }
        // Converts the int id into its full resource name, for example one ending in
        // id/relDialogLanguage3, so the message identifies the view without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
