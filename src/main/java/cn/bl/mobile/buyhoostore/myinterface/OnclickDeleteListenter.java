/*
 * Callback that receives a clicked view, its item position and a request code.
 */
package cn.bl.mobile.buyhoostore.myinterface;

import android.view.View;

public interface OnclickDeleteListenter {

    void onItemClick(View v, int itemPosition, int requestCode);

}
