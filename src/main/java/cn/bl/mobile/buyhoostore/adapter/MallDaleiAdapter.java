/*
 * Renders a two-level category list. Each item_mall_dalei_tab row shows a top-level kind name
 * above a nested ListView fed by a new MallSmallSortAdapter built from that kind's getGoodkindTwo
 * list. Only the row whose position equals the static MallSortActivity.choose_position is
 * highlighted, prefixed with "| " and shows its nested list; all other rows are grey and
 * collapsed. Tapping a nested item reports both positions through OnClickListener.onAddClick and
 * stores the nested position in the static choose_nextposition.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;
import cn.bl.mobile.buyhoostore.ui.mall.MallSortActivity;

import java.util.List;

public class MallDaleiAdapter extends BaseAdapter {

    private List<MallShopSortBean.ShopSort> list;
    private Context context;
    private MallShopSortBean.ShopSort categoryBean;
    private ViewHolder holder;

    private OnClickListener onClickListener;
    private MallSmallSortAdapter mallSmallSortAdapter;
    /**
     * Being static, it is shared by all instances and keeps the last tapped nested position until
     * the next tap.
     */
    public static int choose_nextposition;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    private class ViewHolder {
        TextView text_dalei;
        ListView lv_classifylei;
        LinearLayout lin_bgcolor;

    }
    Bitmap bitmap;
    //商品条码串
    String goodsBarcode;
    //供应商串
    String supplierUnique;
    //供应商
    String type = "0";
    //数量
    int detailCount = 1;

    public MallDaleiAdapter(Context context, List<MallShopSortBean.ShopSort> list) {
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
            view = LayoutInflater.from(context).inflate(R.layout.item_mall_dalei_tab, null);
            holder.text_dalei = view.findViewById(R.id.text_dalei);
            holder.lv_classifylei = view.findViewById(R.id.lv_classifylei);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        categoryBean = list.get(position);
        String goods_kind_name = categoryBean.getGoods_kind_name();
        // Names longer than five characters switch to the s10 dimension, which getDimension
        // converts to pixels and which is applied as a pixel size. A six-character name gets the
        // smaller text, while a five-character name is not resized.
        if(goods_kind_name.length()>5){
            holder.text_dalei.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.s10));
            holder.text_dalei.setText(goods_kind_name);
        }else{
            holder.text_dalei.setText(goods_kind_name);
        }
        // A new nested adapter is built on every bind, and the field then points at the one for
        // the row bound last.
        mallSmallSortAdapter = new MallSmallSortAdapter(context, categoryBean.getGoodkindTwo());
        holder.lv_classifylei.setAdapter(mallSmallSortAdapter);

        // The handler reads mallSmallSortAdapter and categoryBean from the fields when the tap
        // happens, so they hold whatever the latest getView call stored; onClickListener must be
        // set before any tap.
        holder.lv_classifylei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int nextPosition, long id) {

                onClickListener.onAddClick(position,nextPosition);
                choose_nextposition = nextPosition;
                mallSmallSortAdapter.setData(categoryBean.getGoodkindTwo());
            }
        });

        if(MallSortActivity.choose_position == position){
            holder.text_dalei.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            // For a selected kind named "Fruit", the label becomes "| Fruit".
            holder.text_dalei.setText("| "+goods_kind_name);
            holder.lv_classifylei.setVisibility(View.VISIBLE);
        }else{
            holder.text_dalei.setTextColor(context.getResources().getColor(R.color.grey_color2));
            holder.lv_classifylei.setVisibility(View.GONE);
        }
        return view;
    }

    public interface OnClickListener{
        void onAddClick(int position,int nextPosition);
    }

}
