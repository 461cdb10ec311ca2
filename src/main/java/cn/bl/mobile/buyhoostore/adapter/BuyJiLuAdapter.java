/*
 * Binds one diamond purchase record per row. It reads the bean at the bound position and fills in
 * the receive time, payment method, amount paid, count received and count given.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BuyDimondDetaiBean;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class BuyJiLuAdapter extends BaseAdapter<BuyDimondDetaiBean.DataBean> {


    public BuyJiLuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder helper, int positions) {
        TextView buyTime = helper.getView(R.id.text_buy_time);
        TextView payType = helper.getView(R.id.text_pay_type);
        TextView payMoney = helper.getView(R.id.pay_money);
        TextView dimondNum = helper.getView(R.id.dimond_num);
        TextView zengNum = helper.getView(R.id.zeng_num);

        BuyDimondDetaiBean.DataBean dataBean = mDataList.get(positions);
        buyTime.setText(dataBean.getReceiveTime());

        String pType = dataBean.getPayType();
        // Only codes "1" (WeChat) and "0" (Alipay) get a label; any other code leaves this text
        // view as it already was.
        if (pType.equals("1")){
            payType.setText("支付方式: 微信");
        }else if(pType.equals("0")){
            payType.setText("支付方式: 支付宝");
        }

        // Appending an empty string converts each value to text before it reaches setText.
        payMoney.setText(dataBean.getPayMoney()+"");
        dimondNum.setText(dataBean.getReceiveCount()+"");
        zengNum.setText(dataBean.getGiveCount()+"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buyjilu_tab;
    }

}
