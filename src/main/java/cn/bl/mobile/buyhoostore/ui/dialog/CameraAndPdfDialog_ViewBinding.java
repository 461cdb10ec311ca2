/*
 * Connects the four option views of a CameraAndPdfDialog to its onViewClicked method and later
 * releases them. The one-argument constructor searches the dialog's decor view. The two-argument
 * one looks up each view by id, keeps it in a field and installs a debouncing click listener that
 * forwards the clicked view, so the handler's switch on view id picks the action. unbind clears
 * the target and detaches every listener.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CameraAndPdfDialog_ViewBinding implements Unbinder {
  private CameraAndPdfDialog target;

  private View tvDialogPdfView;

  private View tvDialogCameraView;

  private View tvDialogAlbumView;

  private View tvDialogCancelView;

  public CameraAndPdfDialog_ViewBinding(CameraAndPdfDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView, which throws if the layout lacks that id. The layout must
   * therefore contain all four views before the dialog binds.
   */
  public CameraAndPdfDialog_ViewBinding(final CameraAndPdfDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDialogPdf, "method 'onViewClicked'");
    tvDialogPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A null target means the bindings are already released, so a second call throws before it
    // touches the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    tvDialogPdfView.setOnClickListener(null);
    tvDialogPdfView = null;
    tvDialogCameraView.setOnClickListener(null);
    tvDialogCameraView = null;
    tvDialogAlbumView.setOnClickListener(null);
    tvDialogAlbumView = null;
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
  }
}
