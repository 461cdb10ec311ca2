package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout {@code activity_printer_type.xml}.
 *
 * <p>Provides direct references to all required views in the associated
 * layout file for type-safe, null-safe use in code.</p>
 */
@SuppressWarnings("all")
public final class ActivityPrinterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final LinearLayout linType0;

  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final LinearLayout linType2;

  /**
   * Reached only through bind, so all six views are present and the root is a LinearLayout.
   */
  private ActivityPrinterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType0,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull LinearLayout linType0,
      @NonNull LinearLayout linType1, @NonNull LinearLayout linType2) {
    this.rootView = rootView;
    this.ivType0 = ivType0;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.linType0 = linType0;
    this.linType1 = linType1;
    this.linType2 = linType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityPrinterTypeBinding} from the provided {@link LayoutInflater}.
   *
   * <p>Note that the root view is not attached to a parent in any way. This means that, for
   * example, layout params for the root view will not have any effect unless a parent is
   * later added.</p>
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return The root view in a new instance of {@link ActivityPrinterTypeBinding}.
   */
  @NonNull
  public static ActivityPrinterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityPrinterTypeBinding} from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @param parent the parent the root view is added to when {@code attachToParent} is true
   * @param attachToParent whether to add the root view to {@code parent}
   * @return The root view in a new instance of {@link ActivityPrinterTypeBinding}.
   */
  @NonNull
  public static ActivityPrinterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, while parent
    // still supplies its layout params. The optional attach happens just after.
    View root = inflater.inflate(R.layout.activity_printer_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy to an instance of {@link ActivityPrinterTypeBinding}.
   *
   * @param rootView The root view that should be bound to an instance of
   * {@link ActivityPrinterTypeBinding}.
   * @return The root view in a new instance of {@link ActivityPrinterTypeBinding}.
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ActivityPrinterTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The six IDs are checked in declaration order, and the first absent one ends the search. With
    // several missing, only the earliest is reported.
    missingId: {
      id = R.id.ivType0;
      // The value is cast to ImageView at this assignment. A different view type under this ID
      // throws ClassCastException instead of the missing-view exception.
      ImageView ivType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivType0 == null) {
        break missingId;
      }

      id = R.id.ivType1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.ivType2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.linType0;
      LinearLayout linType0 = ViewBindings.findChildViewById(rootView, id);
      if (linType0 == null) {
        break missingId;
      }

      id = R.id.linType1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.linType2;
      LinearLayout linType2 = ViewBindings.findChildViewById(rootView, id);
      if (linType2 == null) {
        break missingId;
      }

      // Every lookup succeeded to get here. A root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ActivityPrinterTypeBinding((LinearLayout) rootView, ivType0, ivType1, ivType2,
          linType0, linType1, linType2);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
