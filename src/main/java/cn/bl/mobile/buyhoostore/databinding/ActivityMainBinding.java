/*
 * Gives typed access to the activity_main layout: five RadioButtons and a WindowInsetsFrameLayout
 * with ID fragment_container, under a LinearLayout root. Both inflate overloads produce a root and
 * call bind. bind looks up the six children in order and stops at the first missing one; otherwise
 * it builds a binding whose fields are final.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton butBug;

  @NonNull
  public final RadioButton butGoods;

  @NonNull
  public final RadioButton butSale;

  @NonNull
  public final RadioButton butShelves;

  @NonNull
  public final RadioButton butShop;

  /**
   * Declared as WindowInsetsFrameLayout, so the fragment_container view must be that class for the
   * unchecked assignment in bind to succeed.
   */
  @NonNull
  public final WindowInsetsFrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton butBug,
      @NonNull RadioButton butGoods, @NonNull RadioButton butSale, @NonNull RadioButton butShelves,
      @NonNull RadioButton butShop, @NonNull WindowInsetsFrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.butBug = butBug;
    this.butGoods = butGoods;
    this.butSale = butSale;
    this.butShelves = butShelves;
    this.butShop = butShop;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so layout_ attributes on the root element are
    // not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately from inflation; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If butBug is absent the block is left at once, so the message names butBug even when later
      // IDs are also missing.
      id = R.id.butBug;
      RadioButton butBug = ViewBindings.findChildViewById(rootView, id);
      if (butBug == null) {
        break missingId;
      }

      id = R.id.butGoods;
      RadioButton butGoods = ViewBindings.findChildViewById(rootView, id);
      if (butGoods == null) {
        break missingId;
      }

      id = R.id.butSale;
      RadioButton butSale = ViewBindings.findChildViewById(rootView, id);
      if (butSale == null) {
        break missingId;
      }

      id = R.id.butShelves;
      RadioButton butShelves = ViewBindings.findChildViewById(rootView, id);
      if (butShelves == null) {
        break missingId;
      }

      id = R.id.butShop;
      RadioButton butShop = ViewBindings.findChildViewById(rootView, id);
      if (butShop == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      WindowInsetsFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, butBug, butGoods, butSale, butShelves,
          butShop, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
