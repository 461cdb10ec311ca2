// Stand-in for AndroidPicker v4 WheelView (com.github.gzuliyujiang.wheelview): item text.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {

    String formatItem(Object item);
}
