/*
 * Maps the dialog_voice_helper layout onto 24 final, typed child fields under a FrameLayout root.
 * inflate creates the tree and delegates to bind, which resolves every child by ID in a fixed
 * order. It passes them all to the private constructor only when none is missing. Several fields
 * use project or library view types: an AutoSelectAllEditText, an ImageButton and a
 * SmartRefreshLayout. Code using the binding can call their own methods without casting. A layout
 * lacking any required ID makes bind throw a NullPointerException naming that ID.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogVoiceHelperBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, unlike the LinearLayout roots of the other dialog bindings.
     * getRoot returns this type, so callers needing LinearLayout behaviour cannot rely on it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the project's AutoSelectAllEditText, so its own methods are reachable without a
     * cast.
     */
    @NonNull
    public final AutoSelectAllEditText etContent;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseList;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivStop;

    /**
     * Declared as ImageButton, while every other iv-prefixed field is an ImageView. bind looks
     * this ID up as an ImageButton, so the view in the layout must be one, or a subclass.
     */
    @NonNull
    public final ImageButton ivVoice;

    @NonNull
    public final ImageView ivVoiceAnim;

    @NonNull
    public final LinearLayout linEmptyList;

    @NonNull
    public final LinearLayout linIcon;

    @NonNull
    public final LinearLayout linInfo;

    @NonNull
    public final LinearLayout linList;

    @NonNull
    public final LinearLayout linRecommend;

    @NonNull
    public final LinearLayout linTalking;

    /**
     * A RelativeLayout, the only field of that type.
     */
    @NonNull
    public final RelativeLayout relInfo;

    /**
     * The three RecyclerView fields, rvInfo, rvList and rvRecommend, are separate lists; each
     * needs its own adapter set by the caller.
     */
    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvRecommend;

    /**
     * Refresh container from the SmartRefreshLayout library; held only as a reference, with
     * refresh and load-more listeners left to the caller.
     */
    @NonNull
    public final SmartRefreshLayout srlList;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvHold;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must stay aligned with the argument order in bind. Many adjacent parameters
     * share a type (eight ImageViews, six LinearLayouts, three RecyclerViews, three TextViews), so
     * a mismatch would still compile but bind the wrong views.
     */
    private DialogVoiceHelperBinding(@NonNull FrameLayout rootView,
            @NonNull AutoSelectAllEditText etContent, @NonNull ImageView ivChange,
            @NonNull ImageView ivClose, @NonNull ImageView ivCloseList, @NonNull ImageView ivImg,
            @NonNull ImageView ivInfo, @NonNull ImageView ivSend, @NonNull ImageView ivStop,
            @NonNull ImageButton ivVoice, @NonNull ImageView ivVoiceAnim,
            @NonNull LinearLayout linEmptyList, @NonNull LinearLayout linIcon,
            @NonNull LinearLayout linInfo, @NonNull LinearLayout linList,
            @NonNull LinearLayout linRecommend, @NonNull LinearLayout linTalking,
            @NonNull RelativeLayout relInfo, @NonNull RecyclerView rvInfo,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvRecommend,
            @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAdd, @NonNull TextView tvHold,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivChange = ivChange;
        this.ivClose = ivClose;
        this.ivCloseList = ivCloseList;
        this.ivImg = ivImg;
        this.ivInfo = ivInfo;
        this.ivSend = ivSend;
        this.ivStop = ivStop;
        this.ivVoice = ivVoice;
        this.ivVoiceAnim = ivVoiceAnim;
        this.linEmptyList = linEmptyList;
        this.linIcon = linIcon;
        this.linInfo = linInfo;
        this.linList = linList;
        this.linRecommend = linRecommend;
        this.linTalking = linTalking;
        this.relInfo = relInfo;
        this.rvInfo = rvInfo;
        this.rvList = rvList;
        this.rvRecommend = rvRecommend;
        this.srlList = srlList;
        this.tvAdd = tvAdd;
        this.tvHold = tvHold;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent overload: the root is inflated without container layout params and without
     * attachment.
     */
    @NonNull
    public static DialogVoiceHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot returns the FrameLayout root itself, which bind requires.
        // When parent is non-null it still determines the root's layout params.
        View root = inflater.inflate(R.layout.dialog_voice_helper, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout with all 24 IDs among its descendants. bind can wrap a tree
     * inflated elsewhere if that holds.
     */
    @NonNull
    public static DialogVoiceHelperBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With 24 sequential lookups, id always holds the ID being checked. The first null exits
        // the block, so only the earliest missing view is reported. For example, if both ivStop
        // and tvAdd are absent, the message names ivStop, because it is checked at position eight
        // and tvAdd at position twenty-two.
        missingId: {
            id = R.id.etContent;
            AutoSelectAllEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivChange;
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCloseList;
            ImageView ivCloseList = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseList == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.ivStop;
            ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            // The found view must be an ImageButton to match the declared type; a plain ImageView
            // under this ID would fail the assignment.
            id = R.id.ivVoice;
            ImageButton ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.ivVoiceAnim;
            ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceAnim == null) {
                break missingId;
            }

            id = R.id.linEmptyList;
            LinearLayout linEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (linEmptyList == null) {
                break missingId;
            }

            id = R.id.linIcon;
            LinearLayout linIcon = ViewBindings.findChildViewById(rootView, id);
            if (linIcon == null) {
                break missingId;
            }

            id = R.id.linInfo;
            LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
            if (linInfo == null) {
                break missingId;
            }

            id = R.id.linList;
            LinearLayout linList = ViewBindings.findChildViewById(rootView, id);
            if (linList == null) {
                break missingId;
            }

            id = R.id.linRecommend;
            LinearLayout linRecommend = ViewBindings.findChildViewById(rootView, id);
            if (linRecommend == null) {
                break missingId;
            }

            id = R.id.linTalking;
            LinearLayout linTalking = ViewBindings.findChildViewById(rootView, id);
            if (linTalking == null) {
                break missingId;
            }

            id = R.id.relInfo;
            RelativeLayout relInfo = ViewBindings.findChildViewById(rootView, id);
            if (relInfo == null) {
                break missingId;
            }

            id = R.id.rvInfo;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rvRecommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            // The generic lookup infers SmartRefreshLayout here, so the layout must use that class
            // or a subclass under this ID.
            id = R.id.srlList;
            SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
            if (srlList == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvHold;
            TextView tvHold = ViewBindings.findChildViewById(rootView, id);
            if (tvHold == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeed. The FrameLayout cast fails with
            // ClassCastException if the layout root is any other ViewGroup.
            return new DialogVoiceHelperBinding((FrameLayout) rootView, etContent, ivChange, ivClose,
                    ivCloseList, ivImg, ivInfo, ivSend, ivStop, ivVoice, ivVoiceAnim, linEmptyList,
                    linIcon, linInfo, linList, linRecommend, linTalking, relInfo, rvInfo, rvList,
                    rvRecommend, srlList, tvAdd, tvHold, tvTitle);
        }
        // Converts the failed ID into its resource name so the exception identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
