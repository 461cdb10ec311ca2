/*
 * Binds each stock in/out history record to a list row. It turns the stock kind, stock type,
 * source and audit status codes into Chinese labels, and it shows the count, the price and one
 * thumbnail per goods picture. Manual records awaiting audit show agree, edit and refuse controls.
 * Agree and refuse post an audit request on a new thread, and AccessNetwork delivers the result to
 * the caller's Handler under the flag given at construction. Edit opens the out/in-stock screen,
 * and tapping the row or its image strip opens the history detail screen. Both take the record's
 * list unique and stock type, and both need the context to be an AppCompatActivity.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopStockRecordList;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodLibHistoryDetailActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

/**
 * Description: 仓库历史适配器<br>
 */
public class GoodIOLibHisAdapter extends BaseAdapter {


    private Context context;
    /**
     * Held by reference, so the caller changes this list and then calls notifyDataSetChanged to
     * refresh rows.
     */
    private List<ShopStockRecordList.GoodHistory> goodLibHistorys;
    /**
     * Receives the response of each audit request; this adapter does not update its own list after
     * an audit.
     */
    private Handler mHandler;
    /**
     * Passed as the message code for audit responses, so the owning Handler can tell them apart
     * from its other messages.
     */
    private int examineFlag;

    public GoodIOLibHisAdapter(Context context, List<ShopStockRecordList.GoodHistory> goodLibHistorys, Handler handler,int flag) {
        this.context = context;
        this.goodLibHistorys = goodLibHistorys;
        this.mHandler = handler;
        this.examineFlag=flag;
    }

    @Override
    public int getCount() {
        return goodLibHistorys.size();
    }

    @Override
    public Object getItem(int position) {
        return goodLibHistorys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated and looked up only for a new row; a recycled convertView already
        // carries its holder in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_goodlibhis_layout, parent, false);
            viewHolder.mSupplier = convertView.findViewById(R.id.goodLibHis_Supplier_Tv);  //供应商
            viewHolder.mStockind = convertView.findViewById(R.id.goodLibHis_Stockind_Tv); //仓库类型
            viewHolder.mTime = convertView.findViewById(R.id.goodLibHis_time_Tv); // 时间
            viewHolder.mImages = convertView.findViewById(R.id.goodLibHis_images_Lin);   //图片盛放的容器
            viewHolder.mStockRes = convertView.findViewById(R.id.goodLibHiStock_Res_Tv); // 异常状态 (订单入库 手动出库)
            viewHolder.mState = convertView.findViewById(R.id.goodLibHiState_Tv);  //状态 已审核  未审核
            viewHolder.mPiece = convertView.findViewById(R.id.goodLibHis_piece_Tv); // 件数
            viewHolder.mMoney = convertView.findViewById(R.id.goodLibHis_money_Tv); // 货单金额
            viewHolder.mRefuse = convertView.findViewById(R.id.goodLibHis_Refuse_Tv); // 拒绝
            viewHolder.mAgree = convertView.findViewById(R.id.goodLibHis_Agree_Btn); // 同意
            viewHolder.mAlter = convertView.findViewById(R.id.goodLibHis_Alter_Btn);
            viewHolder.mGroupCv = convertView.findViewById(R.id.goodLibHis_Group_Cv);
            viewHolder.mGroupLin = convertView.findViewById(R.id.goodLibHis_Group_Lin);
            // Uses the same id as mImages, so both fields refer to the same image container.
            viewHolder.mImageGroupLin = convertView.findViewById(R.id.goodLibHis_images_Lin);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ShopStockRecordList.GoodHistory goodLibHistory = goodLibHistorys.get(position);

        // A null stock kind becomes an empty string because a switch on a null String throws
        // NullPointerException; codes other than 1, 2 and 3 are shown as received.
        String stockInd="";
        if (goodLibHistory.getStock_kind()!=null){
            stockInd=goodLibHistory.getStock_kind();
        }
        // The dash is the supplier placeholder only when a stock kind exists. For example, kind
        // "1" with a null supplier shows "-", while an empty kind with a null supplier shows
        // nothing.
        String splitLine="";
        if (!stockInd.isEmpty()){
            splitLine="-";
        }

        /*库类型*/
        switch (stockInd) {
            case "1":
                stockInd = "报损";
                break;
            case "2":
                stockInd = "退货";
                break;
            case "3":
                stockInd = "换货";
                break;
        }

        viewHolder.mStockind.setText(stockInd);

        /*供应商*/
        String supplier=splitLine;
        if (goodLibHistory.getSupplier_name()!=null){
            supplier=goodLibHistory.getSupplier_name();
        }
        viewHolder.mSupplier.setText(supplier);
        // 时间
        viewHolder.mTime.setText(goodLibHistory.getStock_time());

        //  订单入库 手动出库
        String stockType = "";
        if (goodLibHistory.getStock_type()!=null){
            stockType=goodLibHistory.getStock_type();
        }
        // Turns code 1 into the in-stock label and code 2 into the out-stock label; other values
        // stay raw, including the empty string from a null type.
        switch (stockType) {
            case "1":
                stockType = "入库";
                break;
            case "2":
                stockType = "出库";
                break;
        }
        // The source code adds a prefix to the stock type label. For example, source "1" with type
        // "2" gives "手动出库". The result is used below to decide which buttons appear.
        String inOrOut = goodLibHistory.getStockResource() != null ? goodLibHistory.getStockResource() : "";
        switch (inOrOut) {
            case "1":
                inOrOut = "手动" + stockType;
                break;
            case "2":
                inOrOut = "订单" + stockType;
                break;
        }

        /*已审核 未审核*/
        String state = "";
        if (goodLibHistory.getAudit_status()!=null){
            state=goodLibHistory.getAudit_status();
        }
        // Button visibility is set for every recognised status because a recycled row keeps its
        // earlier visibility. A status other than 0, 1 or 2 leaves the buttons as the recycled
        // view last had them.
        switch (state) {
            case "0":
                state = "未审核";
                // Only records whose source is manual can be agreed, edited or refused while
                // unaudited; order-sourced records hide all three buttons.
                if (inOrOut.startsWith("手动")) {
                    viewHolder.mAgree.setVisibility(View.VISIBLE);
                    viewHolder.mAlter.setVisibility(View.VISIBLE);
                    viewHolder.mRefuse.setVisibility(View.VISIBLE);
                } else {
                    hideAllButton(viewHolder);
                }
                break;
            case "1":
                hideAllButton(viewHolder);
                state = "通过";
                break;
            case "2":
                hideAllButton(viewHolder);
                state = "未通过";
                break;
        }
        viewHolder.mState.setText(state);

        String numHis="";
        if (goodLibHistory.getGoodsCount()!=null){
            numHis=goodLibHistory.getGoodsCount();
        }
        String moneyHis="";
        if (goodLibHistory.getStockPrice()!=null){
            moneyHis=goodLibHistory.getStockPrice();
        }
        viewHolder.mPiece.setText(numHis);
        viewHolder.mMoney.setText(moneyHis);
        // Old thumbnails are cleared first; without this, a recycled row would keep the previous
        // record's pictures and add new ones after them.
        viewHolder.mImages.removeAllViews();
        List<ShopStockRecordList.GoodHistory.GoodHisImgs> picList = goodLibHistory.getGoods_list();

        String unique ="";
        if (goodLibHistory.getList_unique()!=null){
            unique=goodLibHistory.getList_unique();
        }
        // The goods list must be non-null; each entry adds one thumbnail in list order.
        if (!picList.isEmpty()) {
            for (ShopStockRecordList.GoodHistory.GoodHisImgs goodHisImgs : picList) {
                View picView = createImageView(goodHisImgs.getGoods_picturepath());
                viewHolder.mImages.addView(picView);
            }
        }

        // 同意入库
        String finalStockType = stockType;
        viewHolder.mAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Tools.isFastClick returns false, the btn_double toast is shown and no
                // request is sent.
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(context, context.getString(R.string.btn_double));
                    return;
                }
                String orderNumber="";
                if (goodLibHistory.getList_unique()!=null){
                    orderNumber=goodLibHistory.getList_unique();
                }
                String auditState="";
                // Audit status "1" marks the record as approved.
                auditState="1";
                String stockType="";
                if (goodLibHistory.getStock_type()!=null){
                    stockType=goodLibHistory.getStock_type();
                }
                insertAuditStock(orderNumber, auditState, stockType);  // 同意
            }
        });

        // 拒绝
        viewHolder.mRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Tools.isFastClick()) {
                    ToastUtil.showToast(context, context.getString(R.string.btn_double));
                    return;
                }
                String orderNumber="";
                if (goodLibHistory.getList_unique()!=null){
                    orderNumber=goodLibHistory.getList_unique();
                }
                String auditState="";
               // Audit status "2" marks the record as rejected.
               auditState= "2";
                String stockType="";
                if (goodLibHistory.getStock_type()!=null){
                    stockType=goodLibHistory.getStock_type();
                }
                insertAuditStock(orderNumber, auditState, stockType); // 拒绝

            }
        });

        //修改( 在出入库的页面)
        String finalUnique = unique;
        viewHolder.mAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an AppCompatActivity; the stock
                // type passed is the mapped label.
                GoodsOutLibActivity.toGoodsOutLibActivity((AppCompatActivity) context, finalStockType, finalUnique);
            }
        });

        //组群点击 ，跳往历史详情页面
        viewHolder.mGroupLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodLibHistoryDetailActivity.toGoodLibHistoryDetailActivity((AppCompatActivity) context, finalUnique, finalStockType);
            }
        });

        // The image strip gets the same handler as the row, so tapping a thumbnail also opens the
        // detail screen.
        viewHolder.mImageGroupLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodLibHistoryDetailActivity.toGoodLibHistoryDetailActivity((AppCompatActivity) context, finalUnique, finalStockType);
            }
        });
        return convertView;
    }

    /**
     * GONE removes the buttons from layout, so they take no space in audited or order-sourced
     * rows.
     */
    private void hideAllButton(ViewHolder viewHolder) {
        viewHolder.mAgree.setVisibility(View.GONE);
        viewHolder.mAlter.setVisibility(View.GONE);
        viewHolder.mRefuse.setVisibility(View.GONE);
    }

    @NonNull
    private View createImageView(String path) {
        ImageView imageView = new ImageView(context); //动态创建图片
        // Each thumbnail is 62dp wide, as tall as the container, with a 3dp gap on its right;
        // CENTER_CROP fills that box.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 62f), LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.rightMargin = DensityUtils.dip2px(context, 3f);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the path asynchronously into the view after StringUtils.handledImgUrl
        // processes it.
        Glide.with(context).load(StringUtils.handledImgUrl(path)).into(imageView);
        return imageView;
    }

    /**
     * Cached in each row's tag so findViewById runs once per inflated row.
     */
    class ViewHolder {
        TextView mSupplier; //供应商
        TextView mStockind; //类型
        TextView mTime;
        TextView mStockRes; //入库 与出库
        TextView mState;//是否通过 已审核
        TextView mPiece; // 件数
        TextView mMoney; // 金额
        LinearLayout mImages; // 图片容器
        Button mAgree; // 同意
        Button mAlter; //修改
        TextView mRefuse; //拒绝
        LinearLayout mGroupLin;// 组群
        CardView mGroupCv;
        LinearLayout mImageGroupLin;// 图片容器
    }

    /**
     * 订单入库的审核 判断是否通过
     *
     * @param someBatch   单号
     * @param verifyState 审核状态
     * @param stockType   出入库类型
     */
    private void insertAuditStock(String someBatch, String verifyState, String stockType) {
        // When offline, only a toast is shown and no request is made.
        if (!NetworkUtils.isConnectInternet(context)) {
            ToastUtil.showToast(context, context.getString(R.string.promptcontent));
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // The shop id comes from the "shop" preferences and is an empty string when absent; the
        // request body joins it with the list unique, audit status and raw stock type code.
        String shopId = sharedPreferences.getString("shopId", "");
        // 进行网络请求
        new Thread(new AccessNetwork("POST", ZURL.getAddAuditStock(),
                "list_unique=" + someBatch + "&shop_unique=" + shopId + "&audit_status=" + verifyState + "&stock_type_code=" + stockType,
                mHandler,
                examineFlag, -1
        )).start();

    }

}
