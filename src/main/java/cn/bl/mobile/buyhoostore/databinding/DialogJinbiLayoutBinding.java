/*
 * Binds the R.layout.dialog_jinbi_layout view tree to typed fields: two buttons, two text views
 * and two plain views under a PercentRelativeLayout root. Callers either use an inflate overload,
 * which builds the tree and hands it to bind, or pass an existing tree straight to bind. bind
 * looks up each child once and constructs an instance only when all six are found, so the public
 * fields are never null afterwards.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * This class holds the {@link PercentRelativeLayout} from the R.layout.dialog_jinbi_layout,
 * and simplifies accessing views in it.
 */
public final class DialogJinbiLayoutBinding implements ViewBinding {
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final Button dialogChoiceCancelBtn;

    @NonNull
    public final Button dialogChoiceDetermineBtn;

    @NonNull
    public final TextView dialogChoiceTextTv;

    @NonNull
    public final View line;

    @NonNull
    public final View lineOv;

    @NonNull
    public final TextView tvJinbi;

    /**
     * Private, so bind is the only way to get an instance; it only stores the references it is
     * given.
     */
    private DialogJinbiLayoutBinding(@NonNull PercentRelativeLayout rootView,
                                     @NonNull Button dialogChoiceCancelBtn, @NonNull Button dialogChoiceDetermineBtn,
                                     @NonNull TextView dialogChoiceTextTv, @NonNull View line, @NonNull View lineOv,
                                     @NonNull TextView tvJinbi) {
        this.rootView = rootView;
        this.dialogChoiceCancelBtn = dialogChoiceCancelBtn;
        this.dialogChoiceDetermineBtn = dialogChoiceDetermineBtn;
        this.dialogChoiceTextTv = dialogChoiceTextTv;
        this.line = line;
        this.lineOv = lineOv;
        this.tvJinbi = tvJinbi;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJinbiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJinbiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params for the
        // root. The addView below does the attaching, and it throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.dialog_jinbi_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJinbiLayoutBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still names the view that was not
        // found; because the lookups run in order, only the first absent view is reported.
        int id;
        missingId:
        {
            id = R.id.dialogChoiceCancelBtn;
            // findChildViewById searches the root's descendants; a view that has this id but is
            // not a Button fails the cast with ClassCastException instead of reaching the null
            // check.
            Button dialogChoiceCancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (dialogChoiceCancelBtn == null) {
                break missingId;
            }

            id = R.id.dialogChoiceDetermineBtn;
            Button dialogChoiceDetermineBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (dialogChoiceDetermineBtn == null) {
                break missingId;
            }

            id = R.id.dialogChoiceTextTv;
            TextView dialogChoiceTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogChoiceTextTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_ov;
            View lineOv = ViewBindings.findChildViewById(rootView, id);
            if (lineOv == null) {
                break missingId;
            }

            id = R.id.tv_jinbi;
            TextView tvJinbi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJinbi == null) {
                break missingId;
            }

            return new DialogJinbiLayoutBinding((PercentRelativeLayout) rootView, dialogChoiceCancelBtn,
                    dialogChoiceDetermineBtn, dialogChoiceTextTv, line, lineOv, tvJinbi);
        }
        // getResourceName gives the full package:type/entry name, so an absent tv_jinbi yields a
        // message ending in id/tv_jinbi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
