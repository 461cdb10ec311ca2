/*
 * Callbacks for a drag-and-drop gesture: start, hovering from one index to another, finishing at a
 * final index, and a drop onto removal.
 */
package cn.bl.mobile.buyhoostore.ui.custom.listener;

import android.view.View;

public interface OnDragDropListener {
    public void onDragStarted(int dragIndex, int cellTag,View view);
    public void onDragHovered(int oldIndex, int newIndex,View view);
    public void onDragFinished(int finalIndex, int cellTag);
    public void onDroppedOnRemove();
}
