/*
 * Inflates activity_card_staff_edit, or wraps a tree already inflated from it, and keeps the
 * LinearLayout root plus nine child views: four AutoSelectAllEditText fields, a
 * QMUIRadiusImageView, a LinearLayout and three TextViews. bind resolves all nine before the
 * private constructor runs, so callers receive either a complete binding or an exception. The
 * inflate overloads only produce a view and pass it on to bind.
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

public final class ActivityCardStaffEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPersonIntro;

  @NonNull
  public final TextView tvPersonVoice;

  /**
   * The four AutoSelectAllEditText parameters are adjacent and share one type, so their order here
   * and in bind's final call must agree, or etEmail, etJob, etMobile and etName would point at
   * each other's views without a compile error.
   */
  private ActivityCardStaffEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etEmail, @NonNull AutoSelectAllEditText etJob,
      @NonNull AutoSelectAllEditText etMobile, @NonNull AutoSelectAllEditText etName,
      @NonNull QMUIRadiusImageView ivHead, @NonNull LinearLayout linHead,
      @NonNull TextView tvConfirm, @NonNull TextView tvPersonIntro,
      @NonNull TextView tvPersonVoice) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etJob = etJob;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivHead = ivHead;
    this.linHead = linHead;
    this.tvConfirm = tvConfirm;
    this.tvPersonIntro = tvPersonIntro;
    this.tvPersonVoice = tvPersonVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, as bind requires; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_card_staff_edit, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardStaffEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks to the throw
    // below with id still set to that view's id. For example, a layout lacking ivHead ends here
    // after the four edit texts were found, and the exception reports ivHead.
    missingId: {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Only reached when all nine lookups returned views; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityCardStaffEditBinding((LinearLayout) rootView, etEmail, etJob, etMobile,
          etName, ivHead, linHead, tvConfirm, tvPersonIntro, tvPersonVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
