/*
 * Click callback reporting the clicked view and its row position.
 */
package cn.bl.mobile.buyhoostore.Interface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
