// Stand-in for XPopup (com.lxj.xpopup): the cancel button.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {

    void onCancel();
}
