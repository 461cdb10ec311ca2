/*
 * Binds the activity_member_take layout by resolving fourteen required children of its
 * LinearLayout root into typed public fields. The title child is kept as a LayoutTitleBlueBinding
 * rather than the white title used by the other bindings. Third-party widget types are bound
 * directly: a rounded image view, two spinners and a pull-to-refresh container. inflate produces
 * the tree and delegates to bind, which checks every child in declaration order before calling the
 * private constructor. The instance stores nothing but these references.
 */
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMemberTakeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as QMUIRadiusImageView, so callers reach that widget's methods without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both spinners are separate required lookups, each typed as MaterialSpinner.
   */
  @NonNull
  public final MaterialSpinner spinnerPeople;

  @NonNull
  public final MaterialSpinner spinnerType;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnique;

  /**
   * Holds the nested binding from LayoutTitleBlueBinding.bind for the vTitle child, not the child
   * view.
   */
  @NonNull
  public final LayoutTitleBlueBinding vTitle;

  /**
   * Only bind calls this constructor, and only after every one of the fifteen arguments has been
   * found non-null.
   */
  private ActivityMemberTakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull QMUIRadiusImageView ivHead, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MaterialSpinner spinnerPeople, @NonNull MaterialSpinner spinnerType,
      @NonNull TextView tvBalance, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvTime, @NonNull TextView tvUnique,
      @NonNull LayoutTitleBlueBinding vTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivHead = ivHead;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerPeople = spinnerPeople;
    this.spinnerType = spinnerType;
    this.tvBalance = tvBalance;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvUnique = tvUnique;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout parameters come from the
   * layout alone.
   */
  @NonNull
  public static ActivityMemberTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. Requesting it with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_member_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberTakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search records its ID in id first, so the early break leaves id pointing at the first
    // child in declaration order that is missing.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The generic return type means a child with this ID that is not a QMUIRadiusImageView
      // throws a ClassCastException at this assignment.
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinnerPeople;
      MaterialSpinner spinnerPeople = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeople == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      MaterialSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnique;
      TextView tvUnique = ViewBindings.findChildViewById(rootView, id);
      if (tvUnique == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Wrapped only after the raw view is known to exist, so a missing title is reported as
      // R.id.vTitle.
      LayoutTitleBlueBinding binding_vTitle = LayoutTitleBlueBinding.bind(vTitle);

      // Requires the layout's root element to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityMemberTakeBinding((LinearLayout) rootView, ivEmpty, ivHead, linEmpty,
          recyclerView, smartRefreshLayout, spinnerPeople, spinnerType, tvBalance, tvEmpty, tvName,
          tvPoints, tvTime, tvUnique, binding_vTitle);
    }
    // For example, if the lookups through spinnerPeople succeed but spinnerType returns null, id
    // is R.id.spinnerType and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
