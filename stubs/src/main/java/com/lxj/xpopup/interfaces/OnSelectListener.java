// Stand-in for XPopup (com.lxj.xpopup): an item chosen from a list.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
