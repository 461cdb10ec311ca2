/*
 * Click callback giving the outer row position and the nested child row position.
 */
package cn.bl.mobile.buyhoostore.Interface;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemClick(View view, int position, int childClickPosition);
}
