/*
 * Wraps the view tree of the quick-cash message layout in an object that holds a typed reference
 * to each of its seventeen required child views plus the root RelativeLayout. Both inflate
 * overloads build the tree from R.layout.activity_quick_cash_show_message_layout and hand it to
 * bind, which is the only path to the private constructor. bind looks the children up one at a
 * time in a fixed order and either returns a fully populated instance or throws naming the first
 * absent ID. The title child is stored not as a plain view but as a nested BaseTitleBinding built
 * from it, so callers reach its inner views through that object.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * A view binding class for the layout {@code activity_quick_cash_show_message_layout.xml}.
 *
 * <p>Provides direct references to all required views in the associated
 * layout file for type-safe, null-safe use in code.</p>
 */
@SuppressWarnings("all")
public final class ActivityQuickCashShowMessageLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView quickCashShowMessageBeanLabel;

  /**
   * Declared as plain View, so the lookup in bind accepts any view class for this ID; the same
   * holds for the other Line fields.
   */
  @NonNull
  public final View quickCashShowMessageBeanLine;

  @NonNull
  public final TextView quickCashShowMessageBeanTv;

  /**
   * Typed as Button, so the element with this ID must be a Button or a subclass, or the generic
   * lookup's assignment in bind fails with ClassCastException; the TextView fields carry the same
   * requirement.
   */
  @NonNull
  public final Button quickCashShowMessageConfirmBtn;

  @NonNull
  public final TextView quickCashShowMessageCouponLabel;

  @NonNull
  public final View quickCashShowMessageCouponLine;

  @NonNull
  public final TextView quickCashShowMessageCouponTv;

  @NonNull
  public final TextView quickCashShowMessageMember;

  @NonNull
  public final TextView quickCashShowMessageMemberLabel;

  @NonNull
  public final View quickCashShowMessageMemberLine;

  @NonNull
  public final TextView quickCashShowMessageNetReceiptsTv;

  @NonNull
  public final TextView quickCashShowMessagePayMode;

  @NonNull
  public final TextView quickCashShowMessagePayModeLabel;

  @NonNull
  public final View quickCashShowMessagePayModeLine;

  @NonNull
  public final View quickCashShowMessageReceivableLine;

  @NonNull
  public final TextView quickCashShowMessageReceivableTv;

  /**
   * Holds a nested binding rather than a view; bind creates it from the child found under
   * R.id.quickCashShowMessageTitle.
   */
  @NonNull
  public final BaseTitleBinding quickCashShowMessageTitle;

  /**
   * Private, so every instance comes from bind with all seventeen references already checked
   * non-null; the parameter order must match the argument order of the call at the end of bind.
   */
  private ActivityQuickCashShowMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView quickCashShowMessageBeanLabel,
      @NonNull View quickCashShowMessageBeanLine, @NonNull TextView quickCashShowMessageBeanTv,
      @NonNull Button quickCashShowMessageConfirmBtn,
      @NonNull TextView quickCashShowMessageCouponLabel,
      @NonNull View quickCashShowMessageCouponLine, @NonNull TextView quickCashShowMessageCouponTv,
      @NonNull TextView quickCashShowMessageMember,
      @NonNull TextView quickCashShowMessageMemberLabel,
      @NonNull View quickCashShowMessageMemberLine,
      @NonNull TextView quickCashShowMessageNetReceiptsTv,
      @NonNull TextView quickCashShowMessagePayMode,
      @NonNull TextView quickCashShowMessagePayModeLabel,
      @NonNull View quickCashShowMessagePayModeLine,
      @NonNull View quickCashShowMessageReceivableLine,
      @NonNull TextView quickCashShowMessageReceivableTv,
      @NonNull BaseTitleBinding quickCashShowMessageTitle) {
    // Plain field assignment: the references point into the same tree that was passed to bind, and
    // nothing here re-checks them.
    this.rootView = rootView;
    this.quickCashShowMessageBeanLabel = quickCashShowMessageBeanLabel;
    this.quickCashShowMessageBeanLine = quickCashShowMessageBeanLine;
    this.quickCashShowMessageBeanTv = quickCashShowMessageBeanTv;
    this.quickCashShowMessageConfirmBtn = quickCashShowMessageConfirmBtn;
    this.quickCashShowMessageCouponLabel = quickCashShowMessageCouponLabel;
    this.quickCashShowMessageCouponLine = quickCashShowMessageCouponLine;
    this.quickCashShowMessageCouponTv = quickCashShowMessageCouponTv;
    this.quickCashShowMessageMember = quickCashShowMessageMember;
    this.quickCashShowMessageMemberLabel = quickCashShowMessageMemberLabel;
    this.quickCashShowMessageMemberLine = quickCashShowMessageMemberLine;
    this.quickCashShowMessageNetReceiptsTv = quickCashShowMessageNetReceiptsTv;
    this.quickCashShowMessagePayMode = quickCashShowMessagePayMode;
    this.quickCashShowMessagePayModeLabel = quickCashShowMessagePayModeLabel;
    this.quickCashShowMessagePayModeLine = quickCashShowMessagePayModeLine;
    this.quickCashShowMessageReceivableLine = quickCashShowMessageReceivableLine;
    this.quickCashShowMessageReceivableTv = quickCashShowMessageReceivableTv;
    this.quickCashShowMessageTitle = quickCashShowMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityQuickCashShowMessageLayoutBinding} from the provided {@link LayoutInflater}.
   *
   * <p>Note that the root view is not attached to a parent in any way. This means that, for
   * example, layout params for the root view will not have any effect unless a parent is
   * later added.</p>
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return The root view in a new instance of {@link ActivityQuickCashShowMessageLayoutBinding}.
   */
  @NonNull
  public static ActivityQuickCashShowMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, which is why
    // the root's params stay inert until it is given a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityQuickCashShowMessageLayoutBinding} from the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @param parent the parent the root view is added to when {@code attachToParent} is true
   * @param attachToParent whether to add the root view to {@code parent}
   * @return The root view in a new instance of {@link ActivityQuickCashShowMessageLayoutBinding}.
   */
  @NonNull
  public static ActivityQuickCashShowMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root view rather
    // than the parent; a non-null parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_quick_cash_show_message_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // directly.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception is thrown even though
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Binds the view hierarchy to an instance of {@link ActivityQuickCashShowMessageLayoutBinding}.
   *
   * @param rootView The root view that should be bound to an instance of
   * {@link ActivityQuickCashShowMessageLayoutBinding}.
   * @return The root view in a new instance of {@link ActivityQuickCashShowMessageLayoutBinding}.
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static ActivityQuickCashShowMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID it is about to look up in id before searching, so a break leaves id
    // holding exactly the view that was not found, and later IDs are never looked up. For example,
    // if the first four views exist but the coupon label does not, id holds
    // R.id.quickCashShowMessageCouponLabel when control leaves the block.
    missingId: {
      id = R.id.quickCashShowMessageBeanLabel;
      TextView quickCashShowMessageBeanLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageBeanLabel == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageBeanLine;
      View quickCashShowMessageBeanLine = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageBeanLine == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageBeanTv;
      TextView quickCashShowMessageBeanTv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageBeanTv == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageConfirmBtn;
      Button quickCashShowMessageConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageConfirmBtn == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageCouponLabel;
      TextView quickCashShowMessageCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageCouponLabel == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageCouponLine;
      View quickCashShowMessageCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageCouponLine == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageCouponTv;
      TextView quickCashShowMessageCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageCouponTv == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageMember;
      TextView quickCashShowMessageMember = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageMember == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageMemberLabel;
      TextView quickCashShowMessageMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageMemberLabel == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageMemberLine;
      View quickCashShowMessageMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageMemberLine == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageNetReceiptsTv;
      TextView quickCashShowMessageNetReceiptsTv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageNetReceiptsTv == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessagePayMode;
      TextView quickCashShowMessagePayMode = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessagePayMode == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessagePayModeLabel;
      TextView quickCashShowMessagePayModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessagePayModeLabel == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessagePayModeLine;
      View quickCashShowMessagePayModeLine = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessagePayModeLine == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageReceivableLine;
      View quickCashShowMessageReceivableLine = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageReceivableLine == null) {
        break missingId;
      }

      id = R.id.quickCashShowMessageReceivableTv;
      TextView quickCashShowMessageReceivableTv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageReceivableTv == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding built from it is stored, not
      // this view.
      id = R.id.quickCashShowMessageTitle;
      View quickCashShowMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickCashShowMessageTitle == null) {
        break missingId;
      }
      // Runs only after the title view itself was found, so a missing title reports this layout's
      // ID from the check above rather than reaching BaseTitleBinding.bind.
      BaseTitleBinding binding_quickCashShowMessageTitle = BaseTitleBinding.bind(quickCashShowMessageTitle);

      // Reached only when all seventeen lookups succeeded; the cast to RelativeLayout happens
      // here, after the lookups, so a root of another class passes every check and only then
      // throws ClassCastException.
      return new ActivityQuickCashShowMessageLayoutBinding((RelativeLayout) rootView,
          quickCashShowMessageBeanLabel, quickCashShowMessageBeanLine, quickCashShowMessageBeanTv,
          quickCashShowMessageConfirmBtn, quickCashShowMessageCouponLabel,
          quickCashShowMessageCouponLine, quickCashShowMessageCouponTv, quickCashShowMessageMember,
          quickCashShowMessageMemberLabel, quickCashShowMessageMemberLine,
          quickCashShowMessageNetReceiptsTv, quickCashShowMessagePayMode,
          quickCashShowMessagePayModeLabel, quickCashShowMessagePayModeLine,
          quickCashShowMessageReceivableLine, quickCashShowMessageReceivableTv,
          binding_quickCashShowMessageTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry form, ending in
    // id/quickCashShowMessageCouponLabel in the example above, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or either inflate overload never
    // receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
