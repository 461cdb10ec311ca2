/*
 * Lists inventory items for purchasing. Each item_kucun_tab row shows the goods picture, name,
 * sale price with ￥, monthly sales, stock, purchase quantity and total, plus a check icon drawn
 * from the bean's isSelect flag. Tapping the icon flips isSelect only for items with a non-empty
 * supplier id; items without one get a toast instead. After every tap, and on every getView call
 * when an OnResfreshListener is set, the adapter scans the whole list to decide whether all items
 * that have a supplier are selected. The tap posts that answer through EventBus as a FirstEvent
 * string, while getView hands it to the listener.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.InventoryBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KuCunAdapter extends BaseAdapter {
    private static final int REQUEST_ORDERS = 0;
    private static final int COMPLETED = 1;
    /**
     * This is the caller's own list, and selection state lives in its beans, so it survives row
     * recycling and the caller can see it.
     */
    private List<InventoryBean.DataBean> list;
    private Context context;
    private InventoryBean.DataBean categoryBean;
    private ViewHolder holder;

    //商品条码串
    String goodsBarcode;
    //供应商串
    String supplierUnique;
    //供应商
    String type = "0";
    //数量
    int detailCount = 1;


    private class ViewHolder {
        ImageView img_goods, check_choose;
        TextView text_goodsname, text_goodsprice, text_month, text_kucun, text_caigou, text_heji;
    }

    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnEditClickListener mOnEditClickListener;
    private OnResfreshListener mOnResfreshListener;
    Bitmap bitmap;

    //回调接口的里的onItemClick方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives true only when at least one item has a supplier and all such items are selected.
     */
    public interface OnResfreshListener {
        void onResfresh(boolean resfresh);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int Position, int position);
    }

    public interface OnEditClickListener {
        void onEditClick(int number, int Position, int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
    }

    /**
     * The listener is invoked from every getView call, so it fires repeatedly while the list
     * scrolls or redraws.
     */
    public void setResfreshListener(OnResfreshListener onResfreshListener) {
        this.mOnResfreshListener = onResfreshListener;
    }


    public KuCunAdapter(Context context, List<InventoryBean.DataBean> list) {
        // Used only to reach the Context when loading the check drawables.
        this.mInflater = LayoutInflater.from(context);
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
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_kucun_tab, null);
            holder.check_choose = view.findViewById(R.id.check_choose);
            holder.img_goods = view.findViewById(R.id.img_goods);
            holder.text_goodsname = view.findViewById(R.id.text_goodsname);
            holder.text_goodsprice = view.findViewById(R.id.text_goodsprice);
            holder.text_month = view.findViewById(R.id.text_month);
            holder.text_kucun = view.findViewById(R.id.text_kucun);
            holder.text_caigou = view.findViewById(R.id.text_caigou);
            holder.text_heji = view.findViewById(R.id.text_heji);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        categoryBean = list.get(position);
        String url = categoryBean.getGoodsPicturepath();
        url = ZURL.getShopPhontoUrl() + url;
        ImageLoader.getInstance().displayImage(url, holder.img_goods);
        holder.text_goodsname.setText(categoryBean.getGoodsName());
        holder.text_goodsprice.setText("￥" + categoryBean.getGoodsSalePrice());
        holder.text_month.setText("月销量:" + categoryBean.getMonthCount());
        holder.text_kucun.setText("库存:" + categoryBean.getGoodsCount());
        holder.text_caigou.setText("采购量:" + categoryBean.getPurchaseNum());
        holder.text_heji.setText("合计:" + categoryBean.getHeji());
        // Both branches set the icon from the bean on each bind, so a recycled row never keeps the
        // previous item's check state.
        if (list.get(position).isSelect()) {
            holder.check_choose.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_check));
        } else {
            holder.check_choose.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_unchecked));
        }
        // A new listener is attached on every bind, so its captured position matches the item this
        // row now shows.
        holder.check_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSupplierUnique must be non-null here. Items with an empty supplier id cannot
                // be selected, and the toast tells the user there is no supplier and to purchase
                // on their own.
                if (list.get(position).getSupplierUnique().equals("")) {
                    ToastUtil.showToast(context, "没有供货商请自主采购");
                } else {
                    list.get(position).setSelect(!list.get(position).isSelect());
                }

                //基于原有基础在+给消息总线推送一条消息
                boolean first = false;
                // Skips items with no supplier, sets the flag true for each selected one and stops
                // at the first unselected one that has a supplier. For example, with A (supplier,
                // selected), B (no supplier) and C (supplier, not selected), the flag becomes true
                // at A, B is skipped, and it ends false at C. A list with no supplier items leaves
                // it false.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getSupplierUnique().equals("")) {
                        if (!list.get(i).isSelect()) {
                            first = false;
                            break;
                        } else {
                            first = true;
                        }
                    }

                }
                // String concatenation sends "true" or "false" as the event text.
                EventBus.getDefault().post(new FirstEvent(""+first));
                // Redraws the visible rows so the icons match the beans; those getView calls also
                // rerun the refresh check below.
                notifyDataSetChanged();

            }
        });
        // Repeats the all-selected scan from the click handler, so the listener gets the same
        // answer on each redraw, including the redraw a tap triggers.
        if (mOnResfreshListener != null) {
            boolean resfresh = false;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getSupplierUnique().equals("")) {
                    if (!list.get(i).isSelect()) {
                        resfresh = false;
                        break;
                    } else {
                        resfresh = true;
                    }
                }
            }
            mOnResfreshListener.onResfresh(resfresh);
        }

        return view;
    }
}
