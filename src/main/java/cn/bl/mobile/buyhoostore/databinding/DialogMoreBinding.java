/*
 * Holds typed references to the nine LinearLayout rows of the dialog_more layout, which is rooted
 * in a LinearLayout. The inflate overloads inflate that layout and hand the root to bind, or a
 * caller passes an existing root to bind directly. bind finds each row by id in a fixed order and
 * throws if any one is absent. Otherwise it builds an instance whose fields are set once and never
 * reassigned.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDialogCate;

  @NonNull
  public final LinearLayout linDialogChange;

  @NonNull
  public final LinearLayout linDialogChu;

  @NonNull
  public final LinearLayout linDialogDel;

  @NonNull
  public final LinearLayout linDialogPan;

  @NonNull
  public final LinearLayout linDialogPrint;

  @NonNull
  public final LinearLayout linDialogRu;

  @NonNull
  public final LinearLayout linDialogStatus;

  @NonNull
  public final LinearLayout linDialogSyncUkaup;

  /**
   * All nine arguments are LinearLayout, so their order must match the call in bind exactly. A
   * swapped pair compiles and silently exchanges two rows.
   */
  private DialogMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDialogCate,
      @NonNull LinearLayout linDialogChange, @NonNull LinearLayout linDialogChu,
      @NonNull LinearLayout linDialogDel, @NonNull LinearLayout linDialogPan,
      @NonNull LinearLayout linDialogPrint, @NonNull LinearLayout linDialogRu,
      @NonNull LinearLayout linDialogStatus, @NonNull LinearLayout linDialogSyncUkaup) {
    this.rootView = rootView;
    this.linDialogCate = linDialogCate;
    this.linDialogChange = linDialogChange;
    this.linDialogChu = linDialogChu;
    this.linDialogDel = linDialogDel;
    this.linDialogPan = linDialogPan;
    this.linDialogPrint = linDialogPrint;
    this.linDialogRu = linDialogRu;
    this.linDialogStatus = linDialogStatus;
    this.linDialogSyncUkaup = linDialogSyncUkaup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflating, which requires a non-null parent
   * when it is true. The parent passed to LayoutInflater only shapes the root's layout parameters.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check stores its id before searching, so a break carries that id to the error path
    // below the block.
    missingId: {
      id = R.id.linDialogCate;
      LinearLayout linDialogCate = ViewBindings.findChildViewById(rootView, id);
      if (linDialogCate == null) {
        break missingId;
      }

      id = R.id.linDialogChange;
      LinearLayout linDialogChange = ViewBindings.findChildViewById(rootView, id);
      if (linDialogChange == null) {
        break missingId;
      }

      id = R.id.linDialogChu;
      LinearLayout linDialogChu = ViewBindings.findChildViewById(rootView, id);
      if (linDialogChu == null) {
        break missingId;
      }

      id = R.id.linDialogDel;
      LinearLayout linDialogDel = ViewBindings.findChildViewById(rootView, id);
      if (linDialogDel == null) {
        break missingId;
      }

      id = R.id.linDialogPan;
      LinearLayout linDialogPan = ViewBindings.findChildViewById(rootView, id);
      if (linDialogPan == null) {
        break missingId;
      }

      id = R.id.linDialogPrint;
      LinearLayout linDialogPrint = ViewBindings.findChildViewById(rootView, id);
      if (linDialogPrint == null) {
        break missingId;
      }

      id = R.id.linDialogRu;
      LinearLayout linDialogRu = ViewBindings.findChildViewById(rootView, id);
      if (linDialogRu == null) {
        break missingId;
      }

      id = R.id.linDialogStatus;
      LinearLayout linDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogStatus == null) {
        break missingId;
      }

      id = R.id.linDialogSyncUkaup;
      LinearLayout linDialogSyncUkaup = ViewBindings.findChildViewById(rootView, id);
      if (linDialogSyncUkaup == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is cast to LinearLayout, and any other root
      // type fails here with ClassCastException.
      return new DialogMoreBinding((LinearLayout) rootView, linDialogCate, linDialogChange,
          linDialogChu, linDialogDel, linDialogPan, linDialogPrint, linDialogRu, linDialogStatus,
          linDialogSyncUkaup);
    }
    // For example, if only linDialogDel is missing, the lookups for linDialogCate, linDialogChange
    // and linDialogChu succeed, the fourth check breaks, and the message ends with the resource
    // name id/linDialogDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
