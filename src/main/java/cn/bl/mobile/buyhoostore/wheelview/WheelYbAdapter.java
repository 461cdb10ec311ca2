package cn.bl.mobile.buyhoostore.wheelview;

/**
 * Wheel adapter.
 */
public interface WheelYbAdapter {

	 // Gets items count
     int getItemsCount();

	 // 定义的长度
    int getMaximumLength();
    
    String getItem(int index);

    /**
     * Id of the item at index, kept separate from its display text.
     */
    String getCurrentId(int index);
}
