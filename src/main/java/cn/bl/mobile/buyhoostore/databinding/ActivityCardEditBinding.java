/*
 * Wraps the activity_card_edit layout, whose LinearLayout root holds a form of six
 * AutoSelectAllEditText inputs for name, job, mobile, email, company name and address, a QMUI
 * rounded head image inside its own row, and five text views. Callers get an instance from inflate
 * or bind, and both funnel into bind. bind resolves the thirteen child views in a fixed order and
 * hands them to the private constructor only when all of them are present.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six edit fields use the project's AutoSelectAllEditText type, and bind assigns each lookup
   * result to a variable of that type, so the layout tag must match or the implicit cast there
   * throws ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etCompanyAddress;

  @NonNull
  public final AutoSelectAllEditText etCompanyName;

  @NonNull
  public final AutoSelectAllEditText etEmail;

  @NonNull
  public final AutoSelectAllEditText etJob;

  @NonNull
  public final AutoSelectAllEditText etMobile;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final TextView tvCompanyIntro;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvMobile and etMobile are separate views with separate ids; bind resolves both and fails if
   * either is missing.
   */
  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPersonIntro;

  @NonNull
  public final TextView tvPersonVoice;

  /**
   * Parameters follow the same order in which bind looks the views up; they are positional and
   * many share a type (six AutoSelectAllEditText, five TextView), so swapping two in the call
   * still compiles but wires the wrong view to a field.
   */
  private ActivityCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etCompanyAddress,
      @NonNull AutoSelectAllEditText etCompanyName, @NonNull AutoSelectAllEditText etEmail,
      @NonNull AutoSelectAllEditText etJob, @NonNull AutoSelectAllEditText etMobile,
      @NonNull AutoSelectAllEditText etName, @NonNull QMUIRadiusImageView ivHead,
      @NonNull LinearLayout linHead, @NonNull TextView tvCompanyIntro, @NonNull TextView tvConfirm,
      @NonNull TextView tvMobile, @NonNull TextView tvPersonIntro, @NonNull TextView tvPersonVoice) {
    this.rootView = rootView;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etJob = etJob;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivHead = ivHead;
    this.linHead = linHead;
    this.tvCompanyIntro = tvCompanyIntro;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
    this.tvPersonIntro = tvPersonIntro;
    this.tvPersonVoice = tvPersonVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container
    // without adding it; the adding happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_card_edit, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEditBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report which view was missing.
    int id;
    // Any of the thirteen lookups can end this block; if etEmail and tvConfirm are both missing,
    // only etEmail is reported because it is searched third and tvConfirm tenth.
    missingId: {
      id = R.id.etCompanyAddress;
      AutoSelectAllEditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      AutoSelectAllEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AutoSelectAllEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etJob;
      AutoSelectAllEditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AutoSelectAllEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linHead;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.tvCompanyIntro;
      TextView tvCompanyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntro == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPersonIntro;
      TextView tvPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIntro == null) {
        break missingId;
      }

      id = R.id.tvPersonVoice;
      TextView tvPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonVoice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast additionally requires the root
      // to be a LinearLayout.
      return new ActivityCardEditBinding((LinearLayout) rootView, etCompanyAddress,
          etCompanyName, etEmail, etJob, etMobile, etName, ivHead, linHead, tvCompanyIntro,
          tvConfirm, tvMobile, tvPersonIntro, tvPersonVoice);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
