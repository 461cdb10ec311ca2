/*
 * Wraps a list of AllotData records in its rows field, null until set, and is serializable along
 * with the records it holds.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.bean;

import java.io.Serializable;
import java.util.List;

public class AllotListData implements Serializable {
    private List<AllotData> rows;

    public List<AllotData> getRows() {
        return rows;
    }

    public void setRows(List<AllotData> rows) {
        this.rows = rows;
    }


}
