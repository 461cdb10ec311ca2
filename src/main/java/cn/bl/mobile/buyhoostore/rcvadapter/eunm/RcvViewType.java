/*
 * Int view-type constants for header, footer, section label, load-more and empty rows; the last
 * three lie just below Integer.MAX_VALUE.
 */
package cn.bl.mobile.buyhoostore.rcvadapter.eunm;

/**
 * View类型
 */
public final class RcvViewType {
    public static final int HEADER = 1000000;
    public static final int FOOTER = 2000000;
    public static final int SECTION_LABEL = Integer.MAX_VALUE - 3;
    public static final int LOAD_MORE = Integer.MAX_VALUE - 2;
    public static final int EMPTY = Integer.MAX_VALUE - 1;
}
