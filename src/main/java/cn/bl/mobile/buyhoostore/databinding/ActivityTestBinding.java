/*
 * Binds the activity_test layout, whose root LinearLayout holds eighteen buttons, an input field
 * and an image view, to public final fields. The inflate pair builds the tree from that layout and
 * passes the root to bind. bind walks the twenty ids in one fixed order, returning a binding only
 * when every view is found and otherwise throwing a NullPointerException that names the first
 * absent id. Only bind can call the private constructor, so a binding never exists with a null
 * field, and the fields cannot be reassigned after construction.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listeners are set on these buttons here; whoever holds the binding must attach them.
   */
  @NonNull
  public final Button butAlipayEnd;

  @NonNull
  public final Button butAlipayStart;

  @NonNull
  public final Button butCall;

  @NonNull
  public final Button butCamera;

  @NonNull
  public final Button butCameraAndRead;

  @NonNull
  public final Button butCapture;

  @NonNull
  public final Button butDebug;

  @NonNull
  public final Button butIdentify;

  @NonNull
  public final Button butInfo;

  @NonNull
  public final Button butInput;

  @NonNull
  public final Button butLocation;

  @NonNull
  public final Button butPrint0;

  @NonNull
  public final Button butPrint1;

  @NonNull
  public final Button butPrint2;

  @NonNull
  public final Button butPrint3;

  @NonNull
  public final Button butPrint4;

  @NonNull
  public final Button butRead;

  @NonNull
  public final Button butRelease;

  /**
   * Uses the app's own AutoSelectAllEditText type, so the layout must declare that class for this
   * id.
   */
  @NonNull
  public final AutoSelectAllEditText etInput;

  /**
   * Checked last in bind, so its absence is reported only when all nineteen views before it exist.
   */
  @NonNull
  public final ImageView ivCapture;

  /**
   * Twenty-one parameters: the root first, then the children in the same order as the fields. bind
   * passes them by position, so any reordering here must be matched there.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button butAlipayEnd,
      @NonNull Button butAlipayStart, @NonNull Button butCall, @NonNull Button butCamera,
      @NonNull Button butCameraAndRead, @NonNull Button butCapture, @NonNull Button butDebug,
      @NonNull Button butIdentify, @NonNull Button butInfo, @NonNull Button butInput,
      @NonNull Button butLocation, @NonNull Button butPrint0, @NonNull Button butPrint1,
      @NonNull Button butPrint2, @NonNull Button butPrint3, @NonNull Button butPrint4,
      @NonNull Button butRead, @NonNull Button butRelease,
      @NonNull AutoSelectAllEditText etInput, @NonNull ImageView ivCapture) {
    this.rootView = rootView;
    this.butAlipayEnd = butAlipayEnd;
    this.butAlipayStart = butAlipayStart;
    this.butCall = butCall;
    this.butCamera = butCamera;
    this.butCameraAndRead = butCameraAndRead;
    this.butCapture = butCapture;
    this.butDebug = butDebug;
    this.butIdentify = butIdentify;
    this.butInfo = butInfo;
    this.butInput = butInput;
    this.butLocation = butLocation;
    this.butPrint0 = butPrint0;
    this.butPrint1 = butPrint1;
    this.butPrint2 = butPrint2;
    this.butPrint3 = butPrint3;
    this.butPrint4 = butPrint4;
    this.butRead = butRead;
    this.butRelease = butRelease;
    this.etInput = etInput;
    this.ivCapture = ivCapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root is never added twice. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if butPrint2 is the only missing view, the first thirteen lookups succeed, id ends
    // at R.id.butPrint2, and the break jumps past the return to the throw.
    missingId: {
      id = R.id.butAlipayEnd;
      Button butAlipayEnd = ViewBindings.findChildViewById(rootView, id);
      if (butAlipayEnd == null) {
        break missingId;
      }

      id = R.id.butAlipayStart;
      Button butAlipayStart = ViewBindings.findChildViewById(rootView, id);
      if (butAlipayStart == null) {
        break missingId;
      }

      id = R.id.butCall;
      Button butCall = ViewBindings.findChildViewById(rootView, id);
      if (butCall == null) {
        break missingId;
      }

      id = R.id.butCamera;
      Button butCamera = ViewBindings.findChildViewById(rootView, id);
      if (butCamera == null) {
        break missingId;
      }

      id = R.id.butCameraAndRead;
      Button butCameraAndRead = ViewBindings.findChildViewById(rootView, id);
      if (butCameraAndRead == null) {
        break missingId;
      }

      id = R.id.butCapture;
      Button butCapture = ViewBindings.findChildViewById(rootView, id);
      if (butCapture == null) {
        break missingId;
      }

      id = R.id.butDebug;
      Button butDebug = ViewBindings.findChildViewById(rootView, id);
      if (butDebug == null) {
        break missingId;
      }

      id = R.id.butIdentify;
      Button butIdentify = ViewBindings.findChildViewById(rootView, id);
      if (butIdentify == null) {
        break missingId;
      }

      id = R.id.butInfo;
      Button butInfo = ViewBindings.findChildViewById(rootView, id);
      if (butInfo == null) {
        break missingId;
      }

      id = R.id.butInput;
      Button butInput = ViewBindings.findChildViewById(rootView, id);
      if (butInput == null) {
        break missingId;
      }

      id = R.id.butLocation;
      Button butLocation = ViewBindings.findChildViewById(rootView, id);
      if (butLocation == null) {
        break missingId;
      }

      id = R.id.butPrint0;
      Button butPrint0 = ViewBindings.findChildViewById(rootView, id);
      if (butPrint0 == null) {
        break missingId;
      }

      id = R.id.butPrint1;
      Button butPrint1 = ViewBindings.findChildViewById(rootView, id);
      if (butPrint1 == null) {
        break missingId;
      }

      id = R.id.butPrint2;
      Button butPrint2 = ViewBindings.findChildViewById(rootView, id);
      if (butPrint2 == null) {
        break missingId;
      }

      id = R.id.butPrint3;
      Button butPrint3 = ViewBindings.findChildViewById(rootView, id);
      if (butPrint3 == null) {
        break missingId;
      }

      id = R.id.butPrint4;
      Button butPrint4 = ViewBindings.findChildViewById(rootView, id);
      if (butPrint4 == null) {
        break missingId;
      }

      id = R.id.butRead;
      Button butRead = ViewBindings.findChildViewById(rootView, id);
      if (butRead == null) {
        break missingId;
      }

      id = R.id.butRelease;
      Button butRelease = ViewBindings.findChildViewById(rootView, id);
      if (butRelease == null) {
        break missingId;
      }

      // Only a null result breaks out. A view of the wrong class under this id is not caught here
      // and surfaces as a ClassCastException.
      id = R.id.etInput;
      AutoSelectAllEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityTestBinding((LinearLayout) rootView, butAlipayEnd, butAlipayStart, butCall,
          butCamera, butCameraAndRead, butCapture, butDebug, butIdentify, butInfo, butInput,
          butLocation, butPrint0, butPrint1, butPrint2, butPrint3, butPrint4, butRead, butRelease,
          etInput, ivCapture);
    }
    // Only reached through a break, so id is always one of the twenty ids above, and
    // getResourceName resolves it to a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
