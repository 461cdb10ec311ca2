/*
 * Renders goods entries as product cards. Each card shows an image loaded with Universal Image
 * Loader, the price after the gold deduction, the price before it, the minimum order, the supplier
 * name and the constructor's cartnum. Bundle and sold-out badges are switched on or off for each
 * item. Tapping the add-to-cart icon passes the position and goods id to the listener set with
 * setOnDeleteClickListener. A Handler reads a status JSON from messages with what 0; on status 1
 * it posts FirstEvent("carnum") through EventBus and shows a success toast, and otherwise it shows
 * a failure toast.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MallSortGoodsAdapter extends BaseAdapter {

    private static final int REQUEST_ORDERS = 0;
    private final String TAG = this.getClass().getSimpleName();

    private MallShopListBean.DataList categoryBean;
    private Context context;
    private List<MallShopListBean.DataList> list;
    private ViewHolder holder;
    private String goodsBarcode;
    private String supplierUnique;
    private Button button;
    private OnItemClickListener mOnItemClickListener = null;
    private OnDeleteClickListener mOnDeleteClickListener = null;
    private OnEditClickListener mOnEditClickListener = null;
    private OnResfreshListener mOnResfreshListener = null;

    /**
     * Position whose holder onBindData keeps in mPreHolder; it defaults to the first row.
     */
    private int selectPostion = 0;
    private ViewHolder mPreHolder = null;

    public static int mposition;
    /**
     * Set only in the constructor, so setData never changes the count shown on every row.
     */
    private int cartnum;

    public MallSortGoodsAdapter(Context context, List<MallShopListBean.DataList> list, int cartnum) {
        this.list = list;
        this.context = context;
        this.cartnum = cartnum;
    }


    /**
     * Replaces the list and the context, then redraws; cartnum and selectPostion stay as they
     * were.
     */
    public void setData(Context context, List<MallShopListBean.DataList> list) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the list, so the new value only matters the next time getView binds that
     * position.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("TAG",position+"position");
        // A new view is inflated only when there is no recycled view, and its holder is stored in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_sort_foods, null);
            holder.mall_img_cuxiao = convertView.findViewById(R.id.mall_img_cuxiao);
            holder.shopping_img =  convertView.findViewById(R.id.shopping_img);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);
            holder.shop_price_before = (TextView) convertView.findViewById(R.id.shop_price_before);
            holder.money_instead = (TextView) convertView.findViewById(R.id.money_instead);
            holder.shopping_num = (TextView) convertView.findViewById(R.id.shopping_num);
            holder.add_car = (ImageView) convertView.findViewById(R.id.add_car);
            holder.wuliu =  convertView.findViewById(R.id.wuliu);
            holder.iv_yun = convertView.findViewById(R.id.iv_yun);
            holder.couponBundleSale = convertView.findViewById(R.id.asyivBundleSale);
            holder.shopping_support = convertView.findViewById(R.id.shopping_support);
            holder.selloutImageView = convertView.findViewById(R.id.iv_sellout); // 缺货标签
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        categoryBean = list.get(position);

        String url = categoryBean.getGoods_img();
        // Only is_binding 1 shows the bundle badge. Both branches set visibility so that recycled
        // cards do not keep a stale badge.
        if(categoryBean.getIs_binding()==1){
            holder.couponBundleSale.setVisibility(View.VISIBLE);
        }else{
            holder.couponBundleSale.setVisibility(View.GONE);
        }

        // The sold-out mark appears only when stock is zero or below and auto_fxiaoshou is not 1.
        // For example, stock 0 with auto_fxiaoshou 1 stays unmarked, and stock 5 is never marked.
        if(categoryBean.getStock_count()<=0&&categoryBean.getAuto_fxiaoshou()!=1){
            holder.selloutImageView.setVisibility(View.VISIBLE);
        }else{
            holder.selloutImageView.setVisibility(View.GONE);
        }

        // Options are rebuilt on each bind: the same placeholder shows while loading and on
        // failure, memory caching is off and disk caching is on.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.wutugoodsimg)
                .showImageOnFail(R.drawable.wutugoodsimg).cacheInMemory(false).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(url, holder. shopping_img, options);
        holder.mall_img_cuxiao.setVisibility(View.GONE);

        // The displayed price is the online price minus the gold deduction, formatted by
        // double2String; for example, 12.5 and 2 give 10.5. The second label shows the online
        // price before the deduction.
        holder.shop_price.setText("￥" + StringUtils.double2String(categoryBean.getOnline_price() -categoryBean.getGold_deduct(),2));
        holder.shop_price_before.setText("抵扣前￥" + StringUtils.double2String(categoryBean.getOnline_price(),2));
        holder.shop_name.setText(categoryBean.getGoods_name());
        holder.shopping_num.setText("起订量:"+categoryBean.getStart_order());
        holder.money_instead.setText("金圈币抵扣"+categoryBean.getGold_deduct());
        // Every card shows the same cartnum, whatever its goods.
        holder.wuliu.setText(cartnum+"");
        holder.shopping_support.setText(categoryBean.getCompany_name()+"");
        //云仓标识不显示
        holder.iv_yun.setVisibility(View.GONE);

       // The listener is replaced on each bind so that it captures the current position.
       // mOnDeleteClickListener must be registered before any tap, because it is called without a
       // null check.
       holder.add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDeleteClickListener.onDeleteClick(v, position,list.get(position).getGoods_id());
            }
        });

        // Runs after all the fields are filled, so that the remembered holder matches the row just
        // drawn.
        onBindData(holder, position);

        return convertView;
    }
    private class ViewHolder {
        AsyncImageView mall_img_cuxiao;
        AsyncImageView shopping_img;
        TextView shop_name, shop_price,shop_price_before,shopping_num;
        TextView wuliu,money_instead,shopping_support;
        ImageView add_car;
        ImageView iv_yun,selloutImageView;
        ImageView couponBundleSale;
    }

    //定义监听
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
    /**
     * Receives add-to-cart taps with the row position and that row's goods id.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View v, int position,int goodId);
    }
    public interface OnEditClickListener {
        void onEditClick(int position,int type,int goods_id);
    }
    public interface OnResfreshListener {
        void onResfresh(String supplierId);
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }
    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }
    public void setResfreshListener(OnResfreshListener resfreshListener) {
        mOnResfreshListener = resfreshListener;
    }

    /**
     * Keeps the holder of the row at selectPostion. Holders are recycled, so the stored one may
     * later show a different row.
     */
    private void onBindData(final ViewHolder holder, final int position) {
        if (this.selectPostion == position) {
            this.mPreHolder = holder;
        }
    }

    /**
     * Created with the default constructor, so messages are handled on the looper of the thread
     * that built the adapter; the toasts use the adapter's current context.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //请求成功
            if (msg.what == REQUEST_ORDERS) {
                // msg.obj must be non-null, since toString is called on it directly.
                String string = msg.obj.toString();
                Log.i("TAG","json:"+string);
                // type starts at 2, so bad JSON or a missing status key, which both throw inside
                // the try, ends in the failure toast. For example, {"status":1} succeeds, while
                // {"status":0} or plain text fails.
                int type = 2;
                JSONObject json = null;
                try {
                    json = new JSONObject(string);
                    type = json.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (type == 1) {
                    EventBus.getDefault().post(new FirstEvent("carnum"));
                    Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
}
