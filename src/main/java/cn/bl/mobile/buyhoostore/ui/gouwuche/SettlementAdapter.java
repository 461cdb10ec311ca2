/*
 * Binds a settlement screen's list with one row per supplier group, showing its name, item count
 * and total, an editable remark, and a grid of that group's goods drawn by the inner adapter. Each
 * bind of a row builds a fresh grid adapter over that group's detail list. Typed remarks are kept
 * in two places: this instance's SparseArray, which refills the field when a view is bound again,
 * and the static list_remark, which other code can read by group position. A row's holder carries
 * its current position and a binding flag, and the text watcher checks both before storing
 * anything.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import android.content.Context;
import android.util.SparseArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.SettleBean;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.ArrayList;
import java.util.List;

public class SettlementAdapter extends BaseAdapter {
    /**
     * Supplier groups, one per row; getCount and getView index into it directly.
     */
    private List<SettleBean.DataBean> list;
    private List<SettleBean.DataBean.ListDetailBean> listDetailBeen;
    /**
     * The group bound by the most recent getView call; it is read only inside that call.
     */
    private SettleBean.DataBean categoryBean;
    private Context context;
    /**
     * Holder of the row most recently bound, reassigned on every getView; the text watcher uses
     * its own captured copy instead.
     */
    private ViewHolder holder;
    static String remark_comment = "";
    /**
     * One remark per supplier group, by position: each new adapter clears it and starts every group
     * empty, and typing in a row stores that row's text at its position. Inflating a row view
     * appends one more entry after those.
     */
    public static ArrayList<String> list_remark = new ArrayList<String>();
    /**
     * Remark text per group position for this adapter instance only; a position never typed into
     * returns null, which setText shows as an empty field.
     */
    private final SparseArray<String> remarks = new SparseArray<String>();
    public SettlementAdapter(Context context, List<SettleBean.DataBean> list, SettlementActivity settlementActivity) {
        this.list = list;
        this.context = context;
        list_remark.clear();
        for (int k = 0; k < list.size(); k++) {
            list_remark.add("");
        }
    }

    @Override
    public int getCount() {
        // One row per supplier group; an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows carry no item object or distinct id, so code reading a row must take the group from
        // the list by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        listDetailBeen = list.get(i).getListDetail();
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.settle_ment, null);
            holder.shop_name = view.findViewById(R.id.shop_name);
            holder.goods_num = view.findViewById(R.id.goods_num);
            holder.goods_money = view.findViewById(R.id.goods_price);
            holder.goods_details = view.findViewById(R.id.goods_details);
            holder.remark_comment = view.findViewById(R.id.remark_comment);//EditText输入的字符串
            holder.gridview = view.findViewById(R.id.gridview);
            // Captured per inflated view, so the watcher writes for the row this view currently
            // shows, not for whichever row the shared holder field was last set to.
            final ViewHolder rowHolder = holder;
            // The watcher is attached once per inflated view and stays with it when the view is
            // recycled. Typing in a row stores the text for the group the row shows now; the shared
            // static remark_comment holds the text last typed in any row.
            holder.remark_comment.addTextChangedListener(new TextWatcher() {

                @Override

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override

                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override

                public void afterTextChanged(Editable s) {

                    // True only while getView restores text, so a programmatic setText is not
                    // stored as typing and remark_comment keeps the last typed value.
                    if (rowHolder.binding) {
                        return;
                    }
                    remark_comment = s.toString();
                    // The constructor sized list_remark to the group count, so set succeeds for
                    // every row position; typing in the row at position 2 stores the text under
                    // key 2 here and at index 2 there.
                    remarks.put(rowHolder.position, remark_comment);
                    list_remark.set(rowHolder.position, remark_comment);

                }

            });
            String initialRemark = holder.remark_comment.getText().toString();
            if (initialRemark.equals("")) {
                list_remark.add("");
            } else {
                list_remark.add(initialRemark);
            }
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        categoryBean = list.get(i);
        holder.shop_name.setText(categoryBean.getSupplierName());//  店铺名称
        holder.goods_num.setText("共" + categoryBean.getPurListSum() + "件");//商品数量
        holder.goods_money.setText("￥" + categoryBean.getPurListTotal());//商品总价
        // The position is stored before the text is restored, so later typing in a recycled view
        // goes to the group it now shows.
        holder.position = i;
        // Without this flag, restoring group i's stored text would fire the watcher and overwrite
        // remark_comment with that group's text.
        holder.binding = true;
        holder.remark_comment.setText(remarks.get(i));
        holder.binding = false;
        // A new grid adapter is made on every bind, so a recycled row's grid shows this group's
        // goods and not the previous group's.
        holder.gridview.setAdapter(new shoppingadapter(categoryBean.getListDetail()));
        return view;
    }

    /**
     * Grid adapter for one group's goods; each cell shows the count, an image loaded from the shop
     * photo base plus the item's picture path, and a gift marker.
     */
    class shoppingadapter extends BaseAdapter {
        private List<SettleBean.DataBean.ListDetailBean> list;
        private SettleBean.DataBean.ListDetailBean listDetailBean;
        ViewHolder holders;

        public shoppingadapter(List<SettleBean.DataBean.ListDetailBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Cell content is set on every call, for new and recycled cell views alike.
            if (convertView == null) {
                holders = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.settle_grid_ment, null);
                holders.shop_img = (AsyncImageView) convertView.findViewById(R.id.shop_img);
                holders.goods_jian = (TextView) convertView.findViewById(R.id.text_num);
                holders.text_zpin = (TextView) convertView.findViewById(R.id.text_zpin);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolder) convertView.getTag();
            }
                listDetailBean = list.get(i);
                int num = (int) listDetailBean.getGoodsCount();
                holders.goods_jian.setText(num + "");
                String path = listDetailBean.getGoodsPicturePath();
                // The URL is the shared photo base followed directly by the stored path, with no
                // separator added here.
                String url = ZURL.getShopPhontoUrl() + path;
                holders.shop_img.setImageUrl(url);
                String type = listDetailBean.getGiftType();
                // Gift type "1" hides the marker and "2" shows it; any other value leaves the
                // visibility a recycled cell already had.
                if (type.equals("1")) {
                    holders.text_zpin.setVisibility(View.GONE);
                } else if (type.equals("2")) {
                    holders.text_zpin.setVisibility(View.VISIBLE);
                }
            return convertView;
        }
    }

    /**
     * Shared by both adapters: rows use the name, count, total, remark and grid views plus
     * position and binding, while grid cells use only goods_jian, text_zpin and shop_img.
     */
    private class ViewHolder {
        private TextView shop_name, goods_num, goods_money;
        private LinearLayout goods_details;
        private EditText remark_comment;
        private GridView gridview;
        TextView goods_jian, text_zpin;
        AsyncImageView shop_img;
        int position;
        boolean binding;
    }
}
