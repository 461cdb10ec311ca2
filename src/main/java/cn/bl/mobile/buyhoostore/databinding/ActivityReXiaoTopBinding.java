/*
 * Binds the activity_re_xiao_top layout to typed fields. inflate builds the view tree and hands it
 * to bind, which finds the single ListView under the LinearLayout root and wraps both in an
 * immutable holder. Callers either inflate through this class or call bind on a tree they have
 * already inflated.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityReXiaoTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.list_top. It is never null once constructed, because bind throws before
     * calling the constructor if the view is absent.
     */
    @NonNull
    public final ListView listTop;

    private ActivityReXiaoTopBinding(@NonNull LinearLayout rootView, @NonNull ListView listTop) {
        this.rootView = rootView;
        this.listTop = listTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReXiaoTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReXiaoTopBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and
        // attaching is done by hand below. Passing attachToParent as true with a null parent
        // therefore fails at addView.
        View root = inflater.inflate(R.layout.activity_re_xiao_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReXiaoTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.list_top;
            ListView listTop = ViewBindings.findChildViewById(rootView, id);
            if (listTop == null) {
                break missingId;
            }

            return new ActivityReXiaoTopBinding((LinearLayout) rootView, listTop);
        }
        // This line is reached only through a break, so id still holds the ID that was not found.
        // For a missing list_top, the message ends with a name of the form package:id/list_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
