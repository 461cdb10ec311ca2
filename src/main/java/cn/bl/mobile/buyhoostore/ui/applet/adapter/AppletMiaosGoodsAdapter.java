/*
 * List adapter typed on String that inflates item_applet_miaos_goods for each row.
 * onBindItemHolder adds nothing per position, so nothing here varies by row.
 */
package cn.bl.mobile.buyhoostore.ui.applet.adapter;

import android.content.Context;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 小程序：秒杀促销的商品
 */
public class AppletMiaosGoodsAdapter extends BaseAdapter<String> {

    public AppletMiaosGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_applet_miaos_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
    }
}
