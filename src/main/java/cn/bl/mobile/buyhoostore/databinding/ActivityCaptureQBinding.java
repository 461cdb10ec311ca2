/*
 * Holds typed references to the thirteen required views of the activity_capture_q layout. Among
 * them are a CameraX PreviewView, a ViewfinderView, two ListViews, two Buttons, a NumberkeyBoard
 * and an AutoSelectAllEditText. inflate creates the tree and passes its root to bind. bind finds
 * each view by ID in declaration order and constructs the instance only if all are present. The
 * first absent ID ends the search, and bind throws a NullPointerException naming it, so a returned
 * instance never has a null field.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.NumberkeyBoard;

import com.king.view.viewfinderview.ViewfinderView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Created only through inflate or bind, since the constructor is private. It keeps no state beyond
 * the final view references.
 */
public final class ActivityCaptureQBinding implements ViewBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final PreviewView previewView;

  /**
   * Each quickCashCollection field holds the view looked up in bind by an R.id constant written
   * with underscores and mixed case. Trace a view in the layout by that constant rather than by
   * the field name.
   */
  @NonNull
  public final TextView quickCashCollectionAmountCollectedLabel;

  @NonNull
  public final TextView quickCashCollectionAmountCollectedTv;

  @NonNull
  public final Button quickCashCollectionCashBtn;

  @NonNull
  public final ListView quickCashCollectionGoodLv;

  @NonNull
  public final ListView quickCashCollectionGoodsNameLv;

  @NonNull
  public final QMUIRadiusImageView quickCashCollectionMemberHeader;

  @NonNull
  public final Button quickCashCollectionNoCodeBtn;

  @NonNull
  public final NumberkeyBoard quickCashCollectionNumberLock;

  @NonNull
  public final AutoSelectAllEditText quickCashCollectionSeachEdt;

  @NonNull
  public final TextView tquickCashCollectionRemberName;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Root of the layout, returned by getRoot. bind requires it to be a LinearLayout because it
   * casts the given view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns the thirteen views in the same order bind passes them. Several share the types
   * TextView, Button and ListView, so reordering parameters would still compile but swap views.
   */
  private ActivityCaptureQBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLight,
      @NonNull PreviewView previewView,
      @NonNull TextView quickCashCollectionAmountCollectedLabel,
      @NonNull TextView quickCashCollectionAmountCollectedTv,
      @NonNull Button quickCashCollectionCashBtn, @NonNull ListView quickCashCollectionGoodLv,
      @NonNull ListView quickCashCollectionGoodsNameLv,
      @NonNull QMUIRadiusImageView quickCashCollectionMemberHeader,
      @NonNull Button quickCashCollectionNoCodeBtn,
      @NonNull NumberkeyBoard quickCashCollectionNumberLock,
      @NonNull AutoSelectAllEditText quickCashCollectionSeachEdt,
      @NonNull TextView tquickCashCollectionRemberName, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.previewView = previewView;
    this.quickCashCollectionAmountCollectedLabel = quickCashCollectionAmountCollectedLabel;
    this.quickCashCollectionAmountCollectedTv = quickCashCollectionAmountCollectedTv;
    this.quickCashCollectionCashBtn = quickCashCollectionCashBtn;
    this.quickCashCollectionGoodLv = quickCashCollectionGoodLv;
    this.quickCashCollectionGoodsNameLv = quickCashCollectionGoodsNameLv;
    this.quickCashCollectionMemberHeader = quickCashCollectionMemberHeader;
    this.quickCashCollectionNoCodeBtn = quickCashCollectionNoCodeBtn;
    this.quickCashCollectionNumberLock = quickCashCollectionNumberLock;
    this.quickCashCollectionSeachEdt = quickCashCollectionSeachEdt;
    this.tquickCashCollectionRemberName = tquickCashCollectionRemberName;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root, not parent, is what bind searches. A given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_capture_q, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere if it is a LinearLayout holding all thirteen IDs. Views
   * are only looked up, not created or modified.
   */
  @NonNull
  public static ActivityCaptureQBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    // Example: if ivLight and previewView are found but the amount-collected label is not, id is
    // left as R.id.quick_Cash_Collection_Amount_Collected_Label and the remaining ten views are
    // never searched.
    missingId: {
      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_Amount_Collected_Label;
      TextView quickCashCollectionAmountCollectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionAmountCollectedLabel == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_Amount_Collected_Tv;
      TextView quickCashCollectionAmountCollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionAmountCollectedTv == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_Cash_Btn;
      Button quickCashCollectionCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionCashBtn == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_Good_Lv;
      ListView quickCashCollectionGoodLv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionGoodLv == null) {
        break missingId;
      }

      // This constant has a double underscore, unlike the other quick_Cash_Collection IDs. It must
      // match the layout ID exactly for the lookup to compile.
      id = R.id.quick_Cash_Collection__Goods_Name_Lv;
      ListView quickCashCollectionGoodsNameLv = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionGoodsNameLv == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_Member_header;
      QMUIRadiusImageView quickCashCollectionMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionMemberHeader == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_NoCode_Btn;
      Button quickCashCollectionNoCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionNoCodeBtn == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_numberLock;
      NumberkeyBoard quickCashCollectionNumberLock = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionNumberLock == null) {
        break missingId;
      }

      id = R.id.quick_Cash_Collection_Seach_Edt;
      AutoSelectAllEditText quickCashCollectionSeachEdt = ViewBindings.findChildViewById(rootView, id);
      if (quickCashCollectionSeachEdt == null) {
        break missingId;
      }

      id = R.id.tquick_Cash_Collection_RemberName;
      TextView tquickCashCollectionRemberName = ViewBindings.findChildViewById(rootView, id);
      if (tquickCashCollectionRemberName == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityCaptureQBinding((LinearLayout) rootView, ivLight, previewView,
          quickCashCollectionAmountCollectedLabel, quickCashCollectionAmountCollectedTv,
          quickCashCollectionCashBtn, quickCashCollectionGoodLv, quickCashCollectionGoodsNameLv,
          quickCashCollectionMemberHeader, quickCashCollectionNoCodeBtn, quickCashCollectionNumberLock,
          quickCashCollectionSeachEdt, tquickCashCollectionRemberName, viewfinderView);
    }
    // Runs only after a break. It maps the leftover ID to its package:id/entry resource name for
    // the message, and getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
