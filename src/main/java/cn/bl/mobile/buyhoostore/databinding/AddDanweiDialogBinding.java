/*
 * Gives typed, non-null references to the two buttons, the AutoSelectAllEditText input, a nested
 * LinearLayout and the title text of the add_danwei_dialog layout. Both inflate overloads funnel
 * into bind, which checks five ids in order and throws on the first that is absent. Field names
 * are the camel-cased ids, so btn_dwcancle becomes btnDwcancle; renaming an id in the layout
 * changes the field name too.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

/**
 * Every field, including the root, is final and set once by the private constructor.
 */
public final class AddDanweiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDwcancle;

  @NonNull
  public final Button btnDwqueren;

  @NonNull
  public final AutoSelectAllEditText editDanwei;

  /**
   * A child found by lookup, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textTitle;

  private AddDanweiDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDwcancle,
      @NonNull Button btnDwqueren, @NonNull AutoSelectAllEditText editDanwei,
      @NonNull LinearLayout linearLayout1, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDwcancle = btnDwcancle;
    this.btnDwqueren = btnDwqueren;
    this.editDanwei = editDanwei;
    this.linearLayout1 = linearLayout1;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree; the caller places getRoot() wherever the dialog needs it.
   */
  @NonNull
  public static AddDanweiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating, so the returned binding wraps the new root and
   * not the parent; a null parent is only allowed when attachToParent is false.
   */
  @NonNull
  public static AddDanweiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_danwei_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDanweiDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Because id is reassigned before each lookup, if edit_danwei and text_title are both missing,
    // the error names edit_danwei, the earlier of the two.
    missingId: {
      id = R.id.btn_dwcancle;
      Button btnDwcancle = ViewBindings.findChildViewById(rootView, id);
      if (btnDwcancle == null) {
        break missingId;
      }

      id = R.id.btn_dwqueren;
      Button btnDwqueren = ViewBindings.findChildViewById(rootView, id);
      if (btnDwqueren == null) {
        break missingId;
      }

      id = R.id.edit_danwei;
      AutoSelectAllEditText editDanwei = ViewBindings.findChildViewById(rootView, id);
      if (editDanwei == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AddDanweiDialogBinding((LinearLayout) rootView, btnDwcancle, btnDwqueren,
          editDanwei, linearLayout1, textTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
