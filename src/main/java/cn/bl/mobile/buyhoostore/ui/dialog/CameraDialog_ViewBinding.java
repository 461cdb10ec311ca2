/*
 * Wires the camera, album and cancel views of a CameraDialog to its onViewClicked handler and
 * undoes this on unbind. Views are found in the dialog's decor view unless a source view is
 * passed. Each view gets a debouncing listener that forwards the clicked view, so the handler's
 * switch on view id picks the action.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CameraDialog_ViewBinding implements Unbinder {
  private CameraDialog target;

  private View tvDialogCameraView;

  private View tvDialogAlbumView;

  private View tvDialogCancelView;

  public CameraDialog_ViewBinding(CameraDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing, so a layout without one of these views fails at
   * construction, not at the first tap.
   */
  public CameraDialog_ViewBinding(final CameraDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDialogCamera, "method 'onViewClicked'");
    tvDialogCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogAlbum, "method 'onViewClicked'");
    tvDialogAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    tvDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Release happens once: the first call nulls the target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    tvDialogCameraView.setOnClickListener(null);
    tvDialogCameraView = null;
    tvDialogAlbumView.setOnClickListener(null);
    tvDialogAlbumView = null;
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
  }
}
