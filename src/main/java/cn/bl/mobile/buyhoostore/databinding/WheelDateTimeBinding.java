/*
 * Inflates or attaches the wheel_date_time layout and exposes its three NumberWheelView children
 * for day, month and year, plus the LinearLayout root. inflate delegates to bind, which looks up
 * each wheel by id once. If a wheel is missing, bind throws a NullPointerException with that
 * wheel's resource name.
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

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

/**
 * A view representation for the file wheel_date_time.xml.
 */
public final class WheelDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three wheels are only located here; ranges, values and listeners must be applied to them
   * elsewhere.
   */
  @NonNull
  public final NumberWheelView wheelDay;

  @NonNull
  public final NumberWheelView wheelMonth;

  @NonNull
  public final NumberWheelView wheelYear;

  private WheelDateTimeBinding(@NonNull LinearLayout rootView, @NonNull NumberWheelView wheelDay,
      @NonNull NumberWheelView wheelMonth, @NonNull NumberWheelView wheelYear) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens afterwards through addView when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // The lookup order day, month, year decides which id is reported if more than one is absent.
    missingId: {
      id = R.id.wheelDay;
      NumberWheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheelMonth;
      NumberWheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheelYear;
      NumberWheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The LinearLayout cast means a different root type throws ClassCastException rather than
      // the missing-view exception.
      return new WheelDateTimeBinding((LinearLayout) rootView, wheelDay, wheelMonth, wheelYear);
    }
    // id still holds the id whose lookup returned null when the labeled block is exited by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
