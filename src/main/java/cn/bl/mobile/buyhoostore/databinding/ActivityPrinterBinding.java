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
 * A view binding class for the layout {@code activity_printer.xml}.
 *
 * <p>Provides direct references to all required views in the associated
 * layout file for type-safe, null-safe use in code.</p>
 */
@SuppressWarnings("all")
public final class ActivityPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Only bind calls this, and only after every required view has been found, so neither field is
   * ever null.
   */
  private ActivityPrinterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityPrinterBinding} from the provided {@link LayoutInflater}.
   *
   * <p>Note that the root view is not attached to a parent in any way. This means that, for
   * example, layout params for the root view will not have any effect unless a parent is
   * later added.</p>
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return The root view in a new instance of {@link ActivityPrinterBinding}.
   */
  @NonNull
  public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityPrinterBinding} from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @param parent the parent the root view is added to when {@code attachToParent} is true
   * @param attachToParent whether to add the root view to {@code parent}
   * @return The root view in a new instance of {@link ActivityPrinterBinding}.
   */
  @NonNull
  public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root. Passing true would
    // make inflate return parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_printer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy to an instance of {@link ActivityPrinterBinding}.
   *
   * @param rootView The root view that should be bound to an instance of
   * {@link ActivityPrinterBinding}.
   * @return The root view in a new instance of {@link ActivityPrinterBinding}.
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ActivityPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under rootView carries this ID, so the method throws below
      // instead of returning.
      if (tvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityPrinterBinding((LinearLayout) rootView, tvAdd);
    }
    // The name has the package:type/entry form, so the message shows the layout's ID name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
