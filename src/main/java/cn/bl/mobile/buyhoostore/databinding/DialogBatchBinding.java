/*
 * Exposes five LinearLayout children of the dialog_batch layout as final fields. The private
 * constructor is reached only through bind, so every instance holds views that were all found in
 * one tree. The inflate overloads differ only in how the root is placed: detached with no parent,
 * or added to a given parent after inflation.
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
 * Fields are final and set once, so a binding stays tied to the tree it was built from.
 * Re-inflating the layout needs a new binding.
 */
public final class DialogBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDialogBatchCate;

  @NonNull
  public final LinearLayout linDialogBatchDel;

  @NonNull
  public final LinearLayout linDialogBatchPrint;

  @NonNull
  public final LinearLayout linDialogBatchStatus;

  @NonNull
  public final LinearLayout linDialogBatchSyncUkaup;

  private DialogBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDialogBatchCate, @NonNull LinearLayout linDialogBatchDel,
      @NonNull LinearLayout linDialogBatchPrint, @NonNull LinearLayout linDialogBatchStatus,
      @NonNull LinearLayout linDialogBatchSyncUkaup) {
    this.rootView = rootView;
    this.linDialogBatchCate = linDialogBatchCate;
    this.linDialogBatchDel = linDialogBatchDel;
    this.linDialogBatchPrint = linDialogBatchPrint;
    this.linDialogBatchStatus = linDialogBatchStatus;
    this.linDialogBatchSyncUkaup = linDialogBatchSyncUkaup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, whatever the caller asks. When
    // attaching is wanted, it is done separately by addView below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_batch, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If both linDialogBatchDel and
    // linDialogBatchPrint are absent, only Del is reported, because the break happens before Print
    // is searched.
    missingId: {
      id = R.id.linDialogBatchCate;
      LinearLayout linDialogBatchCate = ViewBindings.findChildViewById(rootView, id);
      if (linDialogBatchCate == null) {
        break missingId;
      }

      id = R.id.linDialogBatchDel;
      LinearLayout linDialogBatchDel = ViewBindings.findChildViewById(rootView, id);
      if (linDialogBatchDel == null) {
        break missingId;
      }

      id = R.id.linDialogBatchPrint;
      LinearLayout linDialogBatchPrint = ViewBindings.findChildViewById(rootView, id);
      if (linDialogBatchPrint == null) {
        break missingId;
      }

      id = R.id.linDialogBatchStatus;
      LinearLayout linDialogBatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (linDialogBatchStatus == null) {
        break missingId;
      }

      id = R.id.linDialogBatchSyncUkaup;
      LinearLayout linDialogBatchSyncUkaup = ViewBindings.findChildViewById(rootView, id);
      if (linDialogBatchSyncUkaup == null) {
        break missingId;
      }

      return new DialogBatchBinding((LinearLayout) rootView, linDialogBatchCate, linDialogBatchDel,
          linDialogBatchPrint, linDialogBatchStatus, linDialogBatchSyncUkaup);
    }
    // getResourceName turns the int id into its full resource name, which the message carries. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
