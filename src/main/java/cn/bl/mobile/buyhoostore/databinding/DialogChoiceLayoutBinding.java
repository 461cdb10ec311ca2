/*
 * Inflates the dialog_choice_layout layout and holds typed references to its PercentRelativeLayout
 * root, two buttons, a text view and two plain views. The inflate overloads always inflate
 * detached, attach to the parent only on request, and then hand the root to bind. bind looks up
 * the five children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries that view's resource name.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Binding for {@code layout/dialog_choice_layout.xml}.
 */
public final class DialogChoiceLayoutBinding implements ViewBinding {
  private final PercentRelativeLayout rootView;

  public final Button dialogChoiceCancelBtn;

  public final Button dialogChoiceDetermineBtn;

  public final TextView dialogChoiceTextTv;

  public final View line;

  public final View lineOv;

  private DialogChoiceLayoutBinding(PercentRelativeLayout rootView,
      Button dialogChoiceCancelBtn, Button dialogChoiceDetermineBtn,
      TextView dialogChoiceTextTv, View line, View lineOv) {
    this.rootView = rootView;
    this.dialogChoiceCancelBtn = dialogChoiceCancelBtn;
    this.dialogChoiceDetermineBtn = dialogChoiceDetermineBtn;
    this.dialogChoiceTextTv = dialogChoiceTextTv;
    this.line = line;
    this.lineOv = lineOv;
  }

  @Override
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  public static DialogChoiceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoiceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, which bind
    // needs to cast and search.
    View root = inflater.inflate(R.layout.dialog_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if two views are missing the message names the earlier one,
   * e.g. dialogChoiceCancelBtn before line.
   */
  public static DialogChoiceLayoutBinding bind(View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.dialogChoiceCancelBtn;
      Button dialogChoiceCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoiceCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogChoiceDetermineBtn;
      Button dialogChoiceDetermineBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoiceDetermineBtn == null) {
        break missingId;
      }

      id = R.id.dialogChoiceTextTv;
      TextView dialogChoiceTextTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoiceTextTv == null) {
        break missingId;
      }

      // line and lineOv are looked up as plain View, so any widget type with these ids satisfies
      // the binding.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The resource id line_ov is stored in the field lineOv.
      id = R.id.line_ov;
      View lineOv = ViewBindings.findChildViewById(rootView, id);
      if (lineOv == null) {
        break missingId;
      }

      return new DialogChoiceLayoutBinding((PercentRelativeLayout) rootView,
          dialogChoiceCancelBtn, dialogChoiceDetermineBtn, dialogChoiceTextTv, line, lineOv);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
