/*
 * List adapter typed on String that inflates item_applet_money_mx for each row. onBindItemHolder
 * adds nothing per position, so nothing here varies by row.
 */
package cn.bl.mobile.buyhoostore.ui.applet.adapter;

import android.content.Context;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 小程序：资金明细
 */
public class AppletMoneyMxAdapter extends BaseAdapter<String> {

    public AppletMoneyMxAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_applet_money_mx;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
    }
}
