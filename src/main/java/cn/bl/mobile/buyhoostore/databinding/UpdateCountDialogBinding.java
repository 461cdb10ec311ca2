/*
 * Wraps the inflated layout so callers get the AutoSelectAllEditText, the title TextView and the
 * inner LinearLayout as typed, final fields. inflate builds the view tree and passes it to bind.
 * bind checks the three ids in turn and builds the binding only when all of them are present;
 * otherwise it throws, naming the first id that is missing. getRoot returns the LinearLayout root
 * so the caller can display it.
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

/**
 * <p>A ViewBinding for update_count_dialog.xml.</p>
 */
public final class UpdateCountDialogBinding implements ViewBinding {
    /**
     * Set once by the constructor and handed out only by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoSelectAllEditText editUpdateCount;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textTitle;

    /**
     * Reachable only from bind, which has already verified that each argument is non-null.
     */
    private UpdateCountDialogBinding(@NonNull LinearLayout rootView,
                                     @NonNull AutoSelectAllEditText editUpdateCount, @NonNull LinearLayout linearLayout1,
                                     @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.editUpdateCount = editUpdateCount;
        this.linearLayout1 = linearLayout1;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching; the returned root has no container
     * layout params.
     */
    @NonNull
    public static UpdateCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root itself, then adds
     * it to parent by hand when asked. Passing true with a null parent fails at addView.
     */
    @NonNull
    public static UpdateCountDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.update_count_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateCountDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Checked first, so when the edit field and the title are both absent the error
            // reports edit_update_count.
            id = R.id.edit_update_count;
            AutoSelectAllEditText editUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (editUpdateCount == null) {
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

            // Requires the root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new UpdateCountDialogBinding((LinearLayout) rootView, editUpdateCount, linearLayout1,
                    textTitle);
        }
        // Only reached on break, with id left at the lookup that returned null; that resource name
        // goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
