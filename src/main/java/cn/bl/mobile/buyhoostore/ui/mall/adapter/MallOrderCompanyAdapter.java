/*
 * Binds one company's part of a mall order: the company name, a status text mapped from
 * order_status, an optional presale note, the total goods count and a horizontal strip of goods
 * thumbnails. Taps on the row, the strip or a thumbnail go to MyListener.onItemClick with this
 * company row's position, and the service icon goes to onKefuClick. MallOrderAdapter swaps that
 * position for its own order position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MallOrderCompanyAdapter extends BaseAdapter<MallOrderListData.DataBean.OrderListBean> {

  public MallOrderCompanyAdapter(Context context) {
    super(context);
  }

  @Override
  public void onBindItemHolder(ViewHolder holder, int position) {
    TextView tvItemCompany = (TextView) holder.getView(R.id.tvItemCompany);
    TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
    TextView tvItemPresale = (TextView) holder.getView(R.id.tvItemPresale);
    TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
    ImageView ivItemKefu = holder.getView(R.id.ivItemKefu);
    RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);


    tvItemCompany.setText(mDataList.get(position).getCompany_name());
    // For an unpaid part (status 0) the service icon is removed and the status text made
    // INVISIBLE, which keeps its space in the layout; any other status shows both.
    if (mDataList.get(position).getOrder_status() == 0) {
      ivItemKefu.setVisibility(View.GONE);
      tvItemStatus.setVisibility(View.INVISIBLE);
    } else {
      ivItemKefu.setVisibility(View.VISIBLE);
      tvItemStatus.setVisibility(View.VISIBLE);
    }
    String status;
    // Codes 1 to 3 share one awaiting-receipt label. A code outside 0 to 9 yields an empty string,
    // so a recycled row never keeps the label from a previous binding.
    switch (mDataList.get(position).getOrder_status()) {
      case 0:
        status = "待付款";
        break;
      case 1:
      case 2:
      case 3:
        status = "待收货";
        break;
      case 4:
        status = "已完成";
        break;
      case 5:
        status = "已取消";
        break;
      case 6:
        status = "申请退款";
        break;
      case 7:
        status = "退款成功";
        break;
      case 8:
        status = "退款提交第三方支付机构申请中";
        break;
      case 9:
        status = "退款失败";
        break;
      default:
        status = "";
        break;
    }
    tvItemStatus.setText(status);
    // Special type 1 marks a presale order; the note places getSpecial_msg() between fixed text
    // before the word for shipping.
    if (mDataList.get(position).getSpecial_type() == 1) {//1预售订单
      tvItemPresale.setVisibility(View.VISIBLE);
      tvItemPresale.setText("预售商品，" + mDataList.get(position).getSpecial_msg() + "发货");
    } else {
      tvItemPresale.setVisibility(View.GONE);
    }
    tvItemCount.setText("共" + DFUtils.getNum(mDataList.get(position).getSum_good_count()) + "件");

    if (mDataList.get(position).getGoodList().size() > 0) {

      rvItemGoods.setVisibility(View.VISIBLE);
      // A horizontal manager and a fresh goods adapter are created on each bind; that adapter
      // shows at most four goods.
      rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      MallOrderGoodsAdapter mallOrderGoodsAdapter = new MallOrderGoodsAdapter(mContext);
      rvItemGoods.setAdapter(mallOrderGoodsAdapter);
      mallOrderGoodsAdapter.setDataList(mDataList.get(position).getGoodList());
      mallOrderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position2) {
          if (listener != null) {
            listener.onItemClick(v, position);
          }
        }
      });

    } else {
      rvItemGoods.setVisibility(View.GONE);
    }


    if (listener != null) {
      (holder.itemView).setOnClickListener(v -> listener.onItemClick(v, position));
      (rvItemGoods).setOnClickListener(v -> listener.onItemClick(v, position));
      ivItemKefu.setOnClickListener(v -> listener.onKefuClick(v, position));
    }
  }

  private MyListener listener;

  public interface MyListener {
    void onItemClick(View view, int position);

    void onKefuClick(View view, int position);
  }

  public void setListener(MyListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_mall_order_company;
  }
}
