/*
 * Lists settlement groups, one row per supplier, showing the company, a nested list of its goods,
 * the free-delivery threshold, the actual delivery fee and the deducted amount. getView binds each
 * group and hands its good list to a new MallToOrderNextAdapter inside a MyListView whose height
 * is set by hand. The adapter also listens for soft keyboard changes: it records whether the
 * keyboard is open and drops the focus state when the keyboard closes.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.view.SoftKeyboardStateHelper;

import java.util.List;

public class MallToOrderAdapter extends BaseAdapter implements SoftKeyboardStateHelper.SoftKeyboardStateListener {

    /**
     * Index of the row whose edit text has focus, or -1 for none; it is reset when the keyboard
     * closes.
     */
    int currentFocusPosition = -1;
    EditText onFocusEdit = null;
    boolean isKeyboardOpen = false;
    /**
     * Holds the group that getView bound most recently.
     */
    CartToOrderBean.Settlement categoryBean;
    private List<CartToOrderBean.Settlement> list;
    /**
     * A single shared field, reassigned on every getView call to the holder of the row being
     * bound.
     */
    private ViewHolder holder;
    private Context context;

    public MallToOrderAdapter(Context context, List<CartToOrderBean.Settlement> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_toorder, null);
            holder.support = (TextView) convertView.findViewById(R.id.support);
            holder.match_free = (TextView) convertView.findViewById(R.id.match_free);
            holder.lv_classifylei = (MyListView) convertView.findViewById(R.id.lv_classifylei);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_gold = (TextView) convertView.findViewById(R.id.tv_gold);
            holder.et_speak = (EditText) convertView.findViewById(R.id.et_speak);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        holder.support.setText("供货商:" + categoryBean.getCompany_name());
        //动态获取item高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lv_classifylei.getLayoutParams();
        // Gives 70 pixels per good, because layout params take pixels; a group with 3 goods gets a
        // 210-pixel list.
        int h = categoryBean.getGood_list().size() * 70;
        params.height = h;
        holder.lv_classifylei.setLayoutParams(params);
        // A new nested adapter is built on every bind, so a recycled row shows the goods of its
        // current group.
        holder.lv_classifylei.setAdapter(new MallToOrderNextAdapter(context, categoryBean.getGood_list()));
        holder.match_free.setText("订单满" + categoryBean.getFree_delivery_price() + "元免配送费");
        holder.tv_money.setText("￥" + categoryBean.getActual_delivery_price());
        holder.tv_gold.setText("￥" + categoryBean.getDeduct_amt());
        return convertView;
    }

    private class ViewHolder {
        TextView support, match_free, tv_money, tv_gold;
        EditText et_speak;
        MyListView lv_classifylei;
    }

    //获取键盘状态
    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        isKeyboardOpen = true;
    }

    @Override
    public void onSoftKeyboardClosed() {
        isKeyboardOpen = false;
        // Closing the keyboard forgets the focused row and clears focus from the stored edit text,
        // if one was recorded.
        currentFocusPosition = -1;
        if (onFocusEdit != null)
            onFocusEdit.clearFocus();
    }
}
