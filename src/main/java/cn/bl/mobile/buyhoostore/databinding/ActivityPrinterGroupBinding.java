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

/**
 * A view binding class for the layout {@code activity_printer_group.xml}.
 *
 * <p>Provides direct references to all required views in the associated
 * layout file for type-safe, null-safe use in code.</p>
 */
@SuppressWarnings("all")
public final class ActivityPrinterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that every instance comes from bind, which rejects a tree lacking tvConfirm.
   */
  private ActivityPrinterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityPrinterGroupBinding} from the provided {@link LayoutInflater}.
   *
   * <p>Note that the root view is not attached to a parent in any way. This means that, for
   * example, layout params for the root view will not have any effect unless a parent is
   * later added.</p>
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return The root view in a new instance of {@link ActivityPrinterGroupBinding}.
   */
  @NonNull
  public static ActivityPrinterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityPrinterGroupBinding} from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @param parent the parent the root view is added to when {@code attachToParent} is true
   * @param attachToParent whether to add the root view to {@code parent}
   * @return The root view in a new instance of {@link ActivityPrinterGroupBinding}.
   */
  @NonNull
  public static ActivityPrinterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root, not parent.
    // Parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_printer_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy to an instance of {@link ActivityPrinterGroupBinding}.
   *
   * @param rootView The root view that should be bound to an instance of
   * {@link ActivityPrinterGroupBinding}.
   * @return The root view in a new instance of {@link ActivityPrinterGroupBinding}.
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ActivityPrinterGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      // Without tvConfirm no binding is built; control jumps out of the block to the exception
      // below.
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityPrinterGroupBinding((LinearLayout) rootView, tvConfirm);
    }
    // id still holds the ID that was just looked up, so the message reports exactly the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
