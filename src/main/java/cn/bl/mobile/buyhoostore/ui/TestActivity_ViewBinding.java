/*
 * Butter Knife view binding for TestActivity. The constructor fills the activity's tvTitle,
 * etInput and ivCapture fields from the layout. It gives twelve clickable views a listener that
 * forwards each click to onViewClicked. Each clickable view is kept in a field so that unbind can
 * remove its listener. unbind may run once per binding; it clears the injected fields and
 * listeners and drops the reference to the activity.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private TestActivity target;

  /**
   * Each of these fields holds one view that received a click listener; they exist so unbind can
   * detach that listener later.
   */
  private View viewIvBack;

  private View viewButInput;

  private View viewButDebug;

  private View viewButRelease;

  private View viewButLocation;

  private View viewButCamera;

  private View viewButRead;

  private View viewButCall;

  private View viewButInfo;

  private View viewButCameraAndRead;

  private View viewButCapture;

  private View viewButIdentify;

  public TestActivity_ViewBinding(TestActivity target) {
    // Looks the ids up in the whole window by using the decor view as the root, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that includes the given description if the id is
    // missing or the view is not of the stated class, so a layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.ivCapture = Utils.findRequiredViewAsType(source, R.id.ivCapture, "field 'ivCapture'", ImageView.class);
    // The description names onViewClicked because this view is wired to that method rather than
    // stored in an activity field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener shares one flag across all its instances and re-enables it with a
    // runnable posted to the view, so a second click on any bound button before that runnable runs
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view itself, so onViewClicked picks the action from
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butInput, "method 'onViewClicked'");
    viewButInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butDebug, "method 'onViewClicked'");
    viewButDebug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butRelease, "method 'onViewClicked'");
    viewButRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butLocation, "method 'onViewClicked'");
    viewButLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butCamera, "method 'onViewClicked'");
    viewButCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butRead, "method 'onViewClicked'");
    viewButRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butCall, "method 'onViewClicked'");
    viewButCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butInfo, "method 'onViewClicked'");
    viewButInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butCameraAndRead, "method 'onViewClicked'");
    viewButCameraAndRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butCapture, "method 'onViewClicked'");
    viewButCapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butIdentify, "method 'onViewClicked'");
    viewButIdentify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields means the activity no longer holds these views after unbinding.
    target.tvTitle = null;
    target.etInput = null;
    target.ivCapture = null;

    // The anonymous listeners capture the activity, so removing them keeps a view that outlives
    // the binding from keeping the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewButInput.setOnClickListener(null);
    viewButInput = null;
    viewButDebug.setOnClickListener(null);
    viewButDebug = null;
    viewButRelease.setOnClickListener(null);
    viewButRelease = null;
    viewButLocation.setOnClickListener(null);
    viewButLocation = null;
    viewButCamera.setOnClickListener(null);
    viewButCamera = null;
    viewButRead.setOnClickListener(null);
    viewButRead = null;
    viewButCall.setOnClickListener(null);
    viewButCall = null;
    viewButInfo.setOnClickListener(null);
    viewButInfo = null;
    viewButCameraAndRead.setOnClickListener(null);
    viewButCameraAndRead = null;
    viewButCapture.setOnClickListener(null);
    viewButCapture = null;
    viewButIdentify.setOnClickListener(null);
    viewButIdentify = null;
  }
}
