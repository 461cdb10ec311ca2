/*
 * Binds num_lock_layout, a LinearLayout root holding eleven Buttons and one ImageButton, to typed
 * fields so callers can reach each one without their own lookups. inflate creates the tree and
 * passes its root to bind, which must find all twelve children before it builds the binding. The
 * first absent child aborts binding with an exception naming it. Every field of a returned binding
 * therefore refers to a view inside the root's tree.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class NumLockLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed as ImageButton, unlike the eleven Button fields, so code that handles
     * all twelve together must use a shared supertype such as View.
     */
    @NonNull
    public final ImageButton numLockDeleteBtn;

    @NonNull
    public final Button numLockEightBtn;

    @NonNull
    public final Button numLockFiveBtn;

    @NonNull
    public final Button numLockFourBtn;

    @NonNull
    public final Button numLockNineBtn;

    @NonNull
    public final Button numLockOneBtn;

    @NonNull
    public final Button numLockSevenBtn;

    @NonNull
    public final Button numLockSixBtn;

    @NonNull
    public final Button numLockSpotBtn;

    @NonNull
    public final Button numLockThreeBtn;

    @NonNull
    public final Button numLockTwoBtn;

    @NonNull
    public final Button numLockZeroBtn;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private NumLockLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton numLockDeleteBtn, @NonNull Button numLockEightBtn,
            @NonNull Button numLockFiveBtn, @NonNull Button numLockFourBtn,
            @NonNull Button numLockNineBtn, @NonNull Button numLockOneBtn,
            @NonNull Button numLockSevenBtn, @NonNull Button numLockSixBtn,
            @NonNull Button numLockSpotBtn, @NonNull Button numLockThreeBtn,
            @NonNull Button numLockTwoBtn, @NonNull Button numLockZeroBtn) {
        this.rootView = rootView;
        this.numLockDeleteBtn = numLockDeleteBtn;
        this.numLockEightBtn = numLockEightBtn;
        this.numLockFiveBtn = numLockFiveBtn;
        this.numLockFourBtn = numLockFourBtn;
        this.numLockNineBtn = numLockNineBtn;
        this.numLockOneBtn = numLockOneBtn;
        this.numLockSevenBtn = numLockSevenBtn;
        this.numLockSixBtn = numLockSixBtn;
        this.numLockSpotBtn = numLockSpotBtn;
        this.numLockThreeBtn = numLockThreeBtn;
        this.numLockTwoBtn = numLockTwoBtn;
        this.numLockZeroBtn = numLockZeroBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is the same as inflate(inflater, null, false). With no parent, the root gets no layout
     * params from a parent and is not attached anywhere.
     */
    @NonNull
    public static NumLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. Attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.num_lock_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumLockLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The twelve lookups run in alphabetical id order, not numeric order: delete, eight, five,
        // four, nine, one, seven, six, spot, three, two, zero. If numLockFiveBtn and numLockTwoBtn
        // are both missing, the message names numLockFiveBtn, and numLockTwoBtn is never searched.
        missingId: {
            // id is assigned before each search so that, on a break, it still holds the id of the
            // view that was not found.
            id = R.id.numLockDeleteBtn;
            ImageButton numLockDeleteBtn = ViewBindings.findChildViewById(rootView, R.id.numLockDeleteBtn);
            if (numLockDeleteBtn == null) {
                break missingId;
            }

            id = R.id.numLockEightBtn;
            Button numLockEightBtn = ViewBindings.findChildViewById(rootView, R.id.numLockEightBtn);
            if (numLockEightBtn == null) {
                break missingId;
            }

            id = R.id.numLockFiveBtn;
            Button numLockFiveBtn = ViewBindings.findChildViewById(rootView, R.id.numLockFiveBtn);
            if (numLockFiveBtn == null) {
                break missingId;
            }

            id = R.id.numLockFourBtn;
            Button numLockFourBtn = ViewBindings.findChildViewById(rootView, R.id.numLockFourBtn);
            if (numLockFourBtn == null) {
                break missingId;
            }

            id = R.id.numLockNineBtn;
            Button numLockNineBtn = ViewBindings.findChildViewById(rootView, R.id.numLockNineBtn);
            if (numLockNineBtn == null) {
                break missingId;
            }

            id = R.id.numLockOneBtn;
            Button numLockOneBtn = ViewBindings.findChildViewById(rootView, R.id.numLockOneBtn);
            if (numLockOneBtn == null) {
                break missingId;
            }

            id = R.id.numLockSevenBtn;
            Button numLockSevenBtn = ViewBindings.findChildViewById(rootView, R.id.numLockSevenBtn);
            if (numLockSevenBtn == null) {
                break missingId;
            }

            id = R.id.numLockSixBtn;
            Button numLockSixBtn = ViewBindings.findChildViewById(rootView, R.id.numLockSixBtn);
            if (numLockSixBtn == null) {
                break missingId;
            }

            id = R.id.numLockSpotBtn;
            Button numLockSpotBtn = ViewBindings.findChildViewById(rootView, R.id.numLockSpotBtn);
            if (numLockSpotBtn == null) {
                break missingId;
            }

            id = R.id.numLockThreeBtn;
            Button numLockThreeBtn = ViewBindings.findChildViewById(rootView, R.id.numLockThreeBtn);
            if (numLockThreeBtn == null) {
                break missingId;
            }

            id = R.id.numLockTwoBtn;
            Button numLockTwoBtn = ViewBindings.findChildViewById(rootView, R.id.numLockTwoBtn);
            if (numLockTwoBtn == null) {
                break missingId;
            }

            id = R.id.numLockZeroBtn;
            Button numLockZeroBtn = ViewBindings.findChildViewById(rootView, R.id.numLockZeroBtn);
            if (numLockZeroBtn == null) {
                break missingId;
            }

            // This is reached only after all twelve lookups succeed. The root is cast to
            // LinearLayout without a check, so a different root type throws ClassCastException.
            return new NumLockLayoutBinding((LinearLayout) rootView, numLockDeleteBtn,
                    numLockEightBtn, numLockFiveBtn, numLockFourBtn, numLockNineBtn, numLockOneBtn,
                    numLockSevenBtn, numLockSixBtn, numLockSpotBtn, numLockThreeBtn, numLockTwoBtn,
                    numLockZeroBtn);
        }
        // This converts the failed id to its resource name. For example, a missing numLockZeroBtn
        // gives a message ending in id/numLockZeroBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
