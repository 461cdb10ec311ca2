/*
 * Binds a list of mall goods to ListView rows, inflating item_mall_foods only when no recycled
 * view is offered and caching its child views in a ViewHolder kept as the view's tag. Each bind
 * loads the goods image through Universal Image Loader, shows a price equal to the base price
 * minus the gold-coin deduction, and shows or hides badges from the bean's binding and promotion
 * fields. setData swaps the list and the single cart count shown in every row, then refreshes.
 * Tapping the cart icon passes the row position and goods id to the listener given to
 * setOnDeleteClickListener, which has to be set before any tap.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MallGoodsAdapter extends BaseAdapter{
	private List<MallShopListBean.DataList> list;
	private Context context;
	private final String TAG = getClass().getSimpleName();
	static public int mposition;
    /**
     * Bean of the row being bound. Each getView call overwrites it, so outside getView it holds
     * only the last bound row.
     */
    private MallShopListBean.DataList categoryBean;
    private String type ="0";
    private ViewHolder holder;
    private int shelfState = 0;
    private int selectPostion = 0;
    private Button button;
    /**
     * One cart count shared by all rows and written into each row's wuliu text; it is not kept per
     * item.
     */
    private int cartnum = 0;

    /**
     * The adapter reads the caller's list directly, so after this call getCount and getView use
     * the new list and the new cart count.
     */
    public void setData(List<MallShopListBean.DataList> list, int cartnum) {
        this.list = list;
        this.cartnum = cartnum;
        notifyDataSetChanged();
    }

	/**
	 * Does not refresh the view. The list must be non-null because getCount calls size() on it.
	 */
	public MallGoodsAdapter(Context context, List<MallShopListBean.DataList> list, int cartnum) {
		this.list = list;
		this.context = context;
		this.cartnum = cartnum;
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
		// A null convertView means there is no recycled row, so the layout is inflated and every
		// child is looked up once. Otherwise the tag set below returns the cached holder and no
		// findViewById calls are needed.
		if (convertView == null) {
            holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_foods, null);
            holder.mall_img_cuxiao = (AsyncImageView) convertView.findViewById(R.id.mall_img_cuxiao);
            holder.shopping_img = (AsyncImageView) convertView.findViewById(R.id.shopping_img);
            holder.iv_yun = (ImageView) convertView.findViewById(R.id.iv_yun);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_price = (TextView) convertView.findViewById(R.id.shop_price);
            holder.shop_price_before = (TextView) convertView.findViewById(R.id.shop_price_before);
            holder.money_instead = (TextView) convertView.findViewById(R.id.money_instead);
            holder.shopping_num = (TextView) convertView.findViewById(R.id.shopping_num);
            holder.shopping_support = (TextView) convertView.findViewById(R.id.shopping_support);
            holder.wuliu = (TextView) convertView.findViewById(R.id.wuliu);
            holder.add_car = (ImageView) convertView.findViewById(R.id.add_car);
            holder.bundleSale = (ImageView) convertView.findViewById(R.id.asivMallBoundleSale);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		categoryBean = list.get(position);
        String img = categoryBean.getGoods_img();
        // equals is called on the literal, so a null binding value hides the bundle badge instead
        // of throwing.
        if("捆绑".equals(categoryBean.getBinding())){
            holder.bundleSale.setVisibility(View.VISIBLE);
        }else{
            holder.bundleSale.setVisibility(View.GONE);
        }

        // A failed load shows the wutugoodsimg placeholder. Images are cached on disk only, not in
        // memory, and a new options object is built for every row.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.wutugoodsimg)
                .cacheInMemory(false).cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(img, holder.shopping_img, options);
        // -1 marks a goods item with no promotion price. With a promotion, both prices derive from
        // it: promotion 12.5 and deduction 2 give a main price of 10.5 and a before-discount value
        // of 12.5, each passed to double2String with 2. Without one, the online price is used the
        // same way.
        if(categoryBean.getPromotion_price()!=-1){
            holder.mall_img_cuxiao.setVisibility(View.VISIBLE);
            holder.shop_price.setText(("￥"+StringUtils.double2String(categoryBean.getPromotion_price()-categoryBean.getGold_deduct(),2)));
            holder.shop_price_before.setText(("折扣前"+StringUtils.double2String(categoryBean.getPromotion_price(),2)));
        }else {
            holder.mall_img_cuxiao.setVisibility(View.GONE);
            holder.shop_price.setText(("￥"+StringUtils.double2String(categoryBean.getOnline_price()-categoryBean.getGold_deduct(),2)));
            holder.shop_price_before.setText(("折扣前"+StringUtils.double2String(categoryBean.getOnline_price(),2)));
        }
        holder.shop_name.setText(categoryBean.getGoods_name());
        holder.money_instead.setText("金圈币抵扣"+categoryBean.getGold_deduct());
        holder.shopping_num.setText("起订量："+categoryBean.getStart_order());
        holder.shopping_support.setText(""+categoryBean.getCompany_name());
        holder.wuliu.setText(""+cartnum);
        // This badge is keyed to getPromotionPrice(), a different getter from the
        // getPromotion_price() used for the prices above.
        if(categoryBean.getPromotionPrice() !=-1){
            holder.iv_yun.setVisibility(View.VISIBLE);
        }else{
            holder.iv_yun.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so that a recycled row reports its current position.
        // The goods id is read from the list at tap time, not at bind time.
        holder.add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v0) {
                /*加入购物车*/
                mOnDeleteClickListener.onDeleteClick(position,list.get(position).getGoods_id());

            }
        });

		return convertView;
	}
	private class ViewHolder {
        AsyncImageView shopping_img;//图片
        TextView shop_name;//商品名称
        AsyncImageView mall_img_cuxiao;//促销
        TextView shop_price;//抵扣后
        TextView shop_price_before;//抵扣前
        TextView money_instead;
        TextView shopping_num;//起订量
        TextView shopping_support;
        TextView wuliu;
        ImageView add_car;//购物车
        ImageView iv_yun;
        ImageView bundleSale;//套餐标签
    }
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives cart-icon taps from getView, with the row position and the goods id.
     */
    private OnDeleteClickListener mOnDeleteClickListener;
    public interface OnDeleteClickListener {
        void onDeleteClick(int position, int goodIds);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }
}
