/*
 * Inflates or attaches the wheel_picker_datime layout and holds six NumberWheelView fields, for
 * year down to second, plus five label text views and the LinearLayout root. inflate delegates to
 * bind, which finds each child once by id and constructs the instance only when all eleven are
 * present. A missing one produces a NullPointerException carrying its resource name.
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

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

/**
 * A view representation for the file wheel_picker_datime.xml.
 */
public final class WheelPickerDatimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The wheel fields are declared in alphabetical order, Day, Hours, Minute, Month, Second, Year,
   * not in on-screen order. bind checks them in that same sequence.
   */
  @NonNull
  public final NumberWheelView nwvDay;

  @NonNull
  public final NumberWheelView nwvHours;

  @NonNull
  public final NumberWheelView nwvMinute;

  @NonNull
  public final NumberWheelView nwvMonth;

  @NonNull
  public final NumberWheelView nwvSecond;

  @NonNull
  public final NumberWheelView nwvYear;

  /**
   * Five labels against six wheels: no label view for seconds is bound, so callers cannot reach
   * one through this binding.
   */
  @NonNull
  public final TextView tvLabelDay;

  @NonNull
  public final TextView tvLabelHours;

  @NonNull
  public final TextView tvLabelMinute;

  @NonNull
  public final TextView tvLabelMonth;

  @NonNull
  public final TextView tvLabelYear;

  /**
   * Private; bind is the only caller, and it runs only after every lookup succeeded.
   */
  private WheelPickerDatimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberWheelView nwvDay, @NonNull NumberWheelView nwvHours,
      @NonNull NumberWheelView nwvMinute, @NonNull NumberWheelView nwvMonth,
      @NonNull NumberWheelView nwvSecond, @NonNull NumberWheelView nwvYear,
      @NonNull TextView tvLabelDay, @NonNull TextView tvLabelHours, @NonNull TextView tvLabelMinute,
      @NonNull TextView tvLabelMonth, @NonNull TextView tvLabelYear) {
    this.rootView = rootView;
    this.nwvDay = nwvDay;
    this.nwvHours = nwvHours;
    this.nwvMinute = nwvMinute;
    this.nwvMonth = nwvMonth;
    this.nwvSecond = nwvSecond;
    this.nwvYear = nwvYear;
    this.tvLabelDay = tvLabelDay;
    this.tvLabelHours = tvLabelHours;
    this.tvLabelMinute = tvLabelMinute;
    this.tvLabelMonth = tvLabelMonth;
    this.tvLabelYear = tvLabelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.wheel_picker_datime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDatimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // All six wheels are checked before any label, so a layout missing both nwvSecond and
    // tvLabelDay reports nwvSecond.
    missingId: {
      id = R.id.nwvDay;
      NumberWheelView nwvDay = ViewBindings.findChildViewById(rootView, id);
      if (nwvDay == null) {
        break missingId;
      }

      id = R.id.nwvHours;
      NumberWheelView nwvHours = ViewBindings.findChildViewById(rootView, id);
      if (nwvHours == null) {
        break missingId;
      }

      id = R.id.nwvMinute;
      NumberWheelView nwvMinute = ViewBindings.findChildViewById(rootView, id);
      if (nwvMinute == null) {
        break missingId;
      }

      id = R.id.nwvMonth;
      NumberWheelView nwvMonth = ViewBindings.findChildViewById(rootView, id);
      if (nwvMonth == null) {
        break missingId;
      }

      id = R.id.nwvSecond;
      NumberWheelView nwvSecond = ViewBindings.findChildViewById(rootView, id);
      if (nwvSecond == null) {
        break missingId;
      }

      id = R.id.nwvYear;
      NumberWheelView nwvYear = ViewBindings.findChildViewById(rootView, id);
      if (nwvYear == null) {
        break missingId;
      }

      // Label checks follow the same alphabetical pattern: Day, Hours, Minute, Month, Year.
      id = R.id.tvLabelDay;
      TextView tvLabelDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDay == null) {
        break missingId;
      }

      id = R.id.tvLabelHours;
      TextView tvLabelHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHours == null) {
        break missingId;
      }

      id = R.id.tvLabelMinute;
      TextView tvLabelMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMinute == null) {
        break missingId;
      }

      id = R.id.tvLabelMonth;
      TextView tvLabelMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMonth == null) {
        break missingId;
      }

      id = R.id.tvLabelYear;
      TextView tvLabelYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all eleven
      // children were found.
      return new WheelPickerDatimeBinding((LinearLayout) rootView, nwvDay, nwvHours, nwvMinute,
          nwvMonth, nwvSecond, nwvYear, tvLabelDay, tvLabelHours, tvLabelMinute, tvLabelMonth,
          tvLabelYear);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
