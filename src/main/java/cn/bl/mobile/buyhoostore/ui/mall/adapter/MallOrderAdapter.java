/*
 * Binds each mall order as a list row. An unpaid order (status 0) gets a payment countdown, a
 * highlighted payable amount and pay/cancel buttons, and orders in status 1 to 3 get a confirm
 * button. Each row embeds a MallOrderCompanyAdapter, which in turn embeds a MallOrderGoodsAdapter
 * of thumbnails. Taps at either nested level reach the single MyListener with the outer order
 * position, so the receiver looks the order up in this adapter's list. The listener is read while
 * binding, so setListener must be called before rows bind or those rows get no click handlers.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.view.CountDownTimerView;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class MallOrderAdapter extends BaseAdapter<MallOrderListData.DataBean> {

  public MallOrderAdapter(Context context) {
    super(context);
  }


  /**
   * Payload overload: it redoes only the status block, countdown, amount and action buttons. The
   * creation time, company list and click handlers stay as the full bind below left them.
   */
  @Override
  public void onBindItemHolder(ViewHolder holder, final int position, List<Object> payloads) {
    super.onBindItemHolder(holder, position, payloads);
    LinearLayout linItemStatus = ((LinearLayout) holder.getView(R.id.linItemStatus));
    View vItemStatus = ((View) holder.getView(R.id.vItemStatus));
    TextView tvItemType = (TextView) holder.getView(R.id.tvItemType);
    TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
    TextView tvItemPay = (TextView) holder.getView(R.id.tvItemPay);
    TextView tvItemCancel = (TextView) holder.getView(R.id.tvItemCancel);
    TextView tvItemConfirm = (TextView) holder.getView(R.id.tvItemConfirm);
    /*计时器*/
    CountDownTimerView tvTime = holder.getView(R.id.timerView);
    if (mDataList.get(position).getOrder_status() == 0) {
      linItemStatus.setVisibility(View.VISIBLE);
      vItemStatus.setVisibility(View.VISIBLE);
      // Remaining pay time in milliseconds, treating getSurplusTime() as an absolute deadline in
      // epoch milliseconds. For example, a deadline 90,500 ms ahead gives l = 90500, and l / 1000
      // hands the timer 90 whole seconds, dropping the fraction.
      long l = mDataList.get(position).getSurplusTime() - System.currentTimeMillis();
      if (l > 0) {
        tvTime.setVisibility(View.VISIBLE);
        tvTime.addTime((int) (l / 1000), R.color.white);
        tvTime.start();
        // The timer's callback reports cancel code 1, unlike the cancel button's 0, so the
        // receiver can tell a cancel raised by the timer from a tap.
        tvTime.setListener(() -> {
          if (listener != null) {
            listener.onCancelClick(tvTime, position, 1);
          }
        });
      } else {
        // A deadline already reached (l <= 0) only hides the timer; the row still shows the unpaid
        // amount and the pay and cancel buttons.
        tvTime.setVisibility(View.GONE);
      }
      // Unpaid orders are labelled as payable with the amount in color_fd4435; every other status
      // is labelled as paid in black.
      tvItemType.setText("应付款");
      tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOrder_amt()));
      tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_fd4435));
    } else {
      linItemStatus.setVisibility(View.GONE);
      vItemStatus.setVisibility(View.GONE);
      tvItemType.setText("已付款");
      tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOrder_amt()));
      tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    // Action buttons by status: 0 shows pay and cancel, 1 to 3 show only confirm, and 4 to 9 or
    // any unknown code hide all three. Each branch sets all three visibilities, so a recycled row
    // keeps no button from its previous order.
    switch (mDataList.get(position).getOrder_status()) {
      case 0://待付款
        tvItemPay.setVisibility(View.VISIBLE);
        tvItemCancel.setVisibility(View.VISIBLE);
        tvItemConfirm.setVisibility(View.GONE);
        break;
      case 1:
      case 2:
      case 3:
        tvItemPay.setVisibility(View.GONE);
        tvItemCancel.setVisibility(View.GONE);
        tvItemConfirm.setVisibility(View.VISIBLE);
        break;
      case 4://已完成
      case 5://已取消
      case 6://申请退款
      case 7://退款成功
      case 8://退款提交第三方
      case 9://退款失败
      default:
        tvItemPay.setVisibility(View.GONE);
        tvItemCancel.setVisibility(View.GONE);
        tvItemConfirm.setVisibility(View.GONE);
        break;

    }


  }

  /**
   * Full bind: the same status, countdown and button logic as the payload overload, plus the
   * creation time, the nested company list and the click handlers.
   */
  @Override
  public void onBindItemHolder(ViewHolder holder, final int position) {

    LinearLayout linItemStatus = ((LinearLayout) holder.getView(R.id.linItemStatus));
    View vItemStatus = ((View) holder.getView(R.id.vItemStatus));
    TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);
    TextView tvItemType = (TextView) holder.getView(R.id.tvItemType);
    TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
    TextView tvItemPay = (TextView) holder.getView(R.id.tvItemPay);
    TextView tvItemCancel = (TextView) holder.getView(R.id.tvItemCancel);
    TextView tvItemConfirm = (TextView) holder.getView(R.id.tvItemConfirm);
    RecyclerView rvItemCompany = (RecyclerView) holder.getView(R.id.rvItemCompany);
    /*计时器*/
    CountDownTimerView tvTime = holder.getView(R.id.timerView);

    if (mDataList.get(position).getOrder_status() == 0) {
      linItemStatus.setVisibility(View.VISIBLE);
      vItemStatus.setVisibility(View.VISIBLE);
      long l = mDataList.get(position).getSurplusTime() - System.currentTimeMillis();
      if (l > 0) {
        tvTime.setVisibility(View.VISIBLE);
        tvTime.addTime((int) (l / 1000), R.color.white);
        tvTime.start();
        tvTime.setListener(() -> {
          if (listener != null) {
            listener.onCancelClick(tvTime, position, 1);
          }
        });
      } else {
        tvTime.setVisibility(View.GONE);
      }
      tvItemType.setText("应付款");
      tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOrder_amt()));
      tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_fd4435));
    } else {
      linItemStatus.setVisibility(View.GONE);
      vItemStatus.setVisibility(View.GONE);
      tvItemType.setText("已付款");
      tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getOrder_amt()));
      tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    switch (mDataList.get(position).getOrder_status()) {
      case 0://待付款
        tvItemPay.setVisibility(View.VISIBLE);
        tvItemCancel.setVisibility(View.VISIBLE);
        tvItemConfirm.setVisibility(View.GONE);
        break;
      case 1:
      case 2:
      case 3:
        tvItemPay.setVisibility(View.GONE);
        tvItemCancel.setVisibility(View.GONE);
        tvItemConfirm.setVisibility(View.VISIBLE);
        break;
      case 4://已完成
      case 5://已取消
      case 6://申请退款
      case 7://退款成功
      case 8://退款提交第三方
      case 9://退款失败
      default:
        tvItemPay.setVisibility(View.GONE);
        tvItemCancel.setVisibility(View.GONE);
        tvItemConfirm.setVisibility(View.GONE);
        break;

    }
    tvItemTime.setText(mDataList.get(position).getCreate_date());
    // A null or empty order list hides the company RecyclerView instead of binding an empty
    // adapter.
    if (mDataList.get(position).getOrderList() != null) {
      if (mDataList.get(position).getOrderList().size() > 0) {
        rvItemCompany.setVisibility(View.VISIBLE);
        // A new layout manager and company adapter are built on every bind, so the nested list
        // always reflects this position's order list and not a recycled row's.
        rvItemCompany.setLayoutManager(new LinearLayoutManager(mContext));
        MallOrderCompanyAdapter mallOrderCompanyAdapter = new MallOrderCompanyAdapter(mContext);
        rvItemCompany.setAdapter(mallOrderCompanyAdapter);
        mallOrderCompanyAdapter.setDataList(mDataList.get(position).getOrderList());
        // Company-level callbacks ignore companyPosition and forward this order's position, so a
        // tap on any company or goods thumbnail counts as a tap on the whole order.
        mallOrderCompanyAdapter.setListener(new MallOrderCompanyAdapter.MyListener() {
          @Override
          public void onItemClick(View view, int companyPosition) {
            if (listener != null) {
              listener.onItemClick(view, position);
            }
          }

          @Override
          public void onKefuClick(View view, int companyPosition) {
            if (listener != null) {
              listener.onKefuClick(view, position);
            }
          }
        });
      } else {
        rvItemCompany.setVisibility(View.GONE);
      }
    } else {
      rvItemCompany.setVisibility(View.GONE);
    }


    // Row and button handlers are attached only if a listener is already set when the row binds.
    if (listener != null) {
      (holder.itemView).setOnClickListener(v -> listener.onItemClick(v, position));
      tvItemPay.setOnClickListener(v -> listener.onPayClick(v, position));
      tvItemCancel.setOnClickListener(v -> listener.onCancelClick(v, position, 0));
      tvItemConfirm.setOnClickListener(v -> listener.onConfirmClick(v, position));
    }
  }

  private MyListener listener;

  /**
   * Every callback receives the position in this adapter's list, including taps that start in the
   * nested company and goods lists.
   */
  public interface MyListener {
    void onItemClick(View view, int position);

    void onPayClick(View view, int position);

    /**
     * cancel is 0 for a tap on the cancel button and 1 when raised by the countdown timer.
     */
    void onCancelClick(View view, int position, int cancel);

    void onConfirmClick(View view, int position);

    void onKefuClick(View view, int position);
  }

  public void setListener(MyListener listener) {
    this.listener = listener;
  }


  @Override
  public int getLayoutId() {
    return R.layout.item_mall_order;
  }
}
