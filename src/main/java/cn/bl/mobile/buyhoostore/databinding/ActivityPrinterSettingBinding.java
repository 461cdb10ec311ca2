package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout {@code activity_printer_setting.xml}.
 *
 * <p>Provides direct references to all required views in the associated
 * layout file for type-safe, null-safe use in code.</p>
 */
@SuppressWarnings("all")
public final class ActivityPrinterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDirection0;

  @NonNull
  public final ImageView ivDirection1;

  @NonNull
  public final ImageView ivPrinterImg;

  @NonNull
  public final ImageView ivTag0;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final LinearLayout linDirection0;

  @NonNull
  public final LinearLayout linDirection1;

  @NonNull
  public final LinearLayout linPrinter;

  @NonNull
  public final LinearLayout linPrinterType;

  @NonNull
  public final LinearLayout linTag0;

  @NonNull
  public final LinearLayout linTag1;

  @NonNull
  public final LinearLayout linTag2;

  @NonNull
  public final LinearLayout linTag3;

  @NonNull
  public final LinearLayout linTag4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvPrinterTitle;

  @NonNull
  public final TextView tvPrinterType;

  /**
   * Every argument is a view bind has already found under the root, so all public fields are
   * non-null once constructed.
   */
  private ActivityPrinterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDirection0, @NonNull ImageView ivDirection1,
      @NonNull ImageView ivPrinterImg, @NonNull ImageView ivTag0, @NonNull ImageView ivTag1,
      @NonNull ImageView ivTag2, @NonNull ImageView ivTag3, @NonNull ImageView ivTag4,
      @NonNull LinearLayout linDirection0, @NonNull LinearLayout linDirection1,
      @NonNull LinearLayout linPrinter, @NonNull LinearLayout linPrinterType,
      @NonNull LinearLayout linTag0, @NonNull LinearLayout linTag1, @NonNull LinearLayout linTag2,
      @NonNull LinearLayout linTag3, @NonNull LinearLayout linTag4,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvPrinterName, @NonNull TextView tvPrinterTitle,
      @NonNull TextView tvPrinterType) {
    this.rootView = rootView;
    this.ivDirection0 = ivDirection0;
    this.ivDirection1 = ivDirection1;
    this.ivPrinterImg = ivPrinterImg;
    this.ivTag0 = ivTag0;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.linDirection0 = linDirection0;
    this.linDirection1 = linDirection1;
    this.linPrinter = linPrinter;
    this.linPrinterType = linPrinterType;
    this.linTag0 = linTag0;
    this.linTag1 = linTag1;
    this.linTag2 = linTag2;
    this.linTag3 = linTag3;
    this.linTag4 = linTag4;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterTitle = tvPrinterTitle;
    this.tvPrinterType = tvPrinterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityPrinterSettingBinding} from the provided {@link LayoutInflater}.
   *
   * <p>Note that the root view is not attached to a parent in any way. This means that, for
   * example, layout params for the root view will not have any effect unless a parent is
   * later added.</p>
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return The root view in a new instance of {@link ActivityPrinterSettingBinding}.
   */
  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityPrinterSettingBinding} from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @param parent the parent the root view is added to when {@code attachToParent} is true
   * @param attachToParent whether to add the root view to {@code parent}
   * @return The root view in a new instance of {@link ActivityPrinterSettingBinding}.
   */
  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. Attaching through the
    // inflater would return parent, and bind(parent) would look up IDs from the wrong root.
    View root = inflater.inflate(R.layout.activity_printer_setting, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here, after inflation has
      // already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy to an instance of {@link ActivityPrinterSettingBinding}.
   *
   * @param rootView The root view that should be bound to an instance of
   * {@link ActivityPrinterSettingBinding}.
   * @return The root view in a new instance of {@link ActivityPrinterSettingBinding}.
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ActivityPrinterSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If several views are absent, only
    // the earliest in this sequence is named in the exception.
    missingId: {
      id = R.id.ivDirection0;
      // findChildViewById casts to the declared type at this assignment. A view with this ID but a
      // different class throws ClassCastException, not the missing-view exception.
      ImageView ivDirection0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection0 == null) {
        break missingId;
      }

      id = R.id.ivDirection1;
      ImageView ivDirection1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection1 == null) {
        break missingId;
      }

      id = R.id.ivPrinterImg;
      ImageView ivPrinterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterImg == null) {
        break missingId;
      }

      id = R.id.ivTag0;
      ImageView ivTag0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag0 == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivTag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ivTag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.ivTag4;
      ImageView ivTag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.linDirection0;
      LinearLayout linDirection0 = ViewBindings.findChildViewById(rootView, id);
      if (linDirection0 == null) {
        break missingId;
      }

      id = R.id.linDirection1;
      LinearLayout linDirection1 = ViewBindings.findChildViewById(rootView, id);
      if (linDirection1 == null) {
        break missingId;
      }

      id = R.id.linPrinter;
      LinearLayout linPrinter = ViewBindings.findChildViewById(rootView, id);
      if (linPrinter == null) {
        break missingId;
      }

      id = R.id.linPrinterType;
      LinearLayout linPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (linPrinterType == null) {
        break missingId;
      }

      id = R.id.linTag0;
      LinearLayout linTag0 = ViewBindings.findChildViewById(rootView, id);
      if (linTag0 == null) {
        break missingId;
      }

      id = R.id.linTag1;
      LinearLayout linTag1 = ViewBindings.findChildViewById(rootView, id);
      if (linTag1 == null) {
        break missingId;
      }

      id = R.id.linTag2;
      LinearLayout linTag2 = ViewBindings.findChildViewById(rootView, id);
      if (linTag2 == null) {
        break missingId;
      }

      id = R.id.linTag3;
      LinearLayout linTag3 = ViewBindings.findChildViewById(rootView, id);
      if (linTag3 == null) {
        break missingId;
      }

      id = R.id.linTag4;
      LinearLayout linTag4 = ViewBindings.findChildViewById(rootView, id);
      if (linTag4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under this ID must be a RecyclerView or a subclass, or this assignment fails with
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrinterName;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tvPrinterTitle;
      TextView tvPrinterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterTitle == null) {
        break missingId;
      }

      id = R.id.tvPrinterType;
      TextView tvPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterType == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the tree's root to
      // be a LinearLayout.
      return new ActivityPrinterSettingBinding((LinearLayout) rootView, ivDirection0, ivDirection1,
          ivPrinterImg, ivTag0, ivTag1, ivTag2, ivTag3, ivTag4, linDirection0, linDirection1,
          linPrinter, linPrinterType, linTag0, linTag1, linTag2, linTag3, linTag4, recyclerView,
          tvConfirm, tvPrinterName, tvPrinterTitle, tvPrinterType);
    }
    // getResourceName turns the ID into its package:type/entry name, so the message names the view
    // as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
