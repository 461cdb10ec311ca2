/*
 * Shows the detail of one stock-in or stock-out record for the current shop. The static launcher
 * packs a record number and a title into the Intent. onCreate binds the views, reads those extras
 * plus the shop id saved in the "shop" preferences, and posts a form request. The success callback
 * parses the JSON reply with Gson, fills the goods list, sums quantity and value, and switches
 * labels and rows by the record's source code and by whether the title is "入库". Visibility set
 * while mapping the source code is read back later in the same callback, so the order of those
 * steps matters.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodLibHistoryDetailAdapter;
import cn.bl.mobile.buyhoostore.bean.ShopStockHistoryDetail;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodLibHistoryDetailActivity extends AppCompatActivity{
    /**
     * Loading dialog created just before the request is sent; the success callback closes it
     * before doing anything else.
     */
    private Dialog dialog;
    private ImageButton base_title_back;
    private TextView title_name;
    /**
     * Record number taken from the Intent; it is both the request key and the text shown as the
     * order number.
     */
    private String mHistoryNumber;
    /**
     * Extra keys written by toGoodLibHistoryDetailActivity and read back in initData; both sides
     * must use these same constants.
     */
    private static String HISTORY_NUMBER="HistoryNumber";
    private static String HISTORY_DETAIL_TITLE="HistoryDetailTitle";
    /**
     * Title passed by the launcher; it prefixes the screen title and the time and mode labels, and
     * the value "入库" selects the stock-in branch.
     */
    private String historyDetailTitle;
    private ListView goodLibHistoryDetail_goodsInfo_Lv;
    private TextView goodLibHistoryDetail_Piece_Tv;
    private TextView goodLibHistoryDetail_total_Tv;
    private TextView goodLibHistoryDetail_Customer_Line;
    private LinearLayout goodLibHistoryDetail_Customer_Lin;
    private TextView goodLibHistoryDetail_OutWhereabouts_Label;
    private TextView goodLibHistoryDetail_OutWhereabouts_Tv;
    private TextView goodLibHistoryDetail_Supplier_Tv;
    private TextView goodLibHistoryDetail_Contacts_Tv;
    private TextView goodLibHistoryDetail_Tel_Tv;
    private TextView goodLibHistoryDetail_Address_Tv;
    private TextView goodLibHistoryDetail_OrderNumber_Tv;
    private TextView goodLibHistoryDetail_OutType_Label;
    private TextView goodLibHistoryDetail_OutType_Tv;
    private TextView goodLibHistoryDetail_Customer_Tv;
    private TextView goodLibHistoryDetail_Out_In_Time_Label;
    private TextView goodLibHistoryDetail_Out_In_Time_Tv;
    private TextView goodLibHistoryDetail_Out_In_Mode_Label;
    private TextView goodLibHistoryDetail_Out_In_Mode_Tv;
    private TextView goodLibHistoryDetail_PersonInCharge_Tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes title_name and starts the
        // request whose callback fills the other cached views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodlibhistorydetail_layout);
        initView();
        initData();
        initListener();
    }
    /**
     * Caches every view used by the callback; each id must exist in the layout, or the later
     * setText and setVisibility calls fail.
     */
    private void initView(){
        title_name=findViewById(R.id.title_name);
        base_title_back=findViewById(R.id.base_title_back);
        goodLibHistoryDetail_goodsInfo_Lv=findViewById(R.id.goodLibHistoryDetail_goodsInfo_Lv);
        goodLibHistoryDetail_Piece_Tv=findViewById(R.id.goodLibHistoryDetail_Piece_Tv);
        goodLibHistoryDetail_total_Tv=findViewById(R.id.goodLibHistoryDetail_total_Tv);
        goodLibHistoryDetail_Customer_Line=findViewById(R.id.goodLibHistoryDetail_Customer_Line);
        goodLibHistoryDetail_Customer_Lin=findViewById(R.id.goodLibHistoryDetail_Customer_Lin);
        goodLibHistoryDetail_OutWhereabouts_Label=findViewById(R.id.goodLibHistoryDetail_OutWhereabouts_Label);
        goodLibHistoryDetail_OutWhereabouts_Tv=findViewById(R.id.goodLibHistoryDetail_OutWhereabouts_Tv);
        goodLibHistoryDetail_Supplier_Tv=findViewById(R.id.goodLibHistoryDetail_Supplier_Tv);
        goodLibHistoryDetail_Contacts_Tv=findViewById(R.id.goodLibHistoryDetail_Contacts_Tv);
        goodLibHistoryDetail_Tel_Tv=findViewById(R.id.goodLibHistoryDetail_Tel_Tv);
        goodLibHistoryDetail_Address_Tv=findViewById(R.id.goodLibHistoryDetail_Address_Tv);
        goodLibHistoryDetail_OrderNumber_Tv=findViewById(R.id.goodLibHistoryDetail_OrderNumber_Tv);
        goodLibHistoryDetail_OutType_Label=findViewById(R.id.goodLibHistoryDetail_OutType_Label);
        goodLibHistoryDetail_OutType_Tv=findViewById(R.id.goodLibHistoryDetail_OutType_Tv);
        goodLibHistoryDetail_Customer_Tv=findViewById(R.id.goodLibHistoryDetail_Customer_Tv);
        goodLibHistoryDetail_Out_In_Time_Label=findViewById(R.id.goodLibHistoryDetail_Out_In_Time_Label);
        goodLibHistoryDetail_Out_In_Time_Tv=findViewById(R.id.goodLibHistoryDetail_Out_In_Time_Tv);
        goodLibHistoryDetail_Out_In_Mode_Label=findViewById(R.id.goodLibHistoryDetail_Out_In_Mode_Label);
        goodLibHistoryDetail_Out_In_Mode_Tv=findViewById(R.id.goodLibHistoryDetail_Out_In_Mode_Tv);
        goodLibHistoryDetail_PersonInCharge_Tv=findViewById(R.id.goodLibHistoryDetail_PersonInCharge_Tv);
    }

    /**
     * Reads both extras, sets the screen title, and starts the detail query with the shop id saved
     * in preferences.
     */
    private void initData(){
        mHistoryNumber=getIntent().getStringExtra(HISTORY_NUMBER);
        historyDetailTitle=getIntent().getStringExtra(HISTORY_DETAIL_TITLE);
        title_name.setText(historyDetailTitle+"详情");
        SharedPreferences spShop = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // A missing shopId falls back to "" and is sent as it is; no check stops the request.
        String id = spShop.getString("shopId", "");
        queryHistoryDetail(id,mHistoryNumber);
    }

    private void initListener(){
        // The back button only closes this screen; no result is returned to the caller.
        base_title_back.setOnClickListener(view -> finish());
    }





    /**
     * Posts shopUnique and list_unique as form fields and fills the whole screen from the reply on
     * the callback.
     */
    private void queryHistoryDetail(String shopUnique,String listUnique){
        // With no connection it shows a toast and returns before the dialog is created, so nothing
        // needs closing and the screen stays empty.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }
        dialog = WeiboDialogUtils.createLoadingDialog(this,
                "查询中。。。");
        Map<String,Object> mapParams=new HashMap<>();
        mapParams.put("shopUnique",shopUnique);
        mapParams.put("list_unique",listUnique);
        // The raw response string is handed to success and parsed here, not by the HTTP helper.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryShopStockRecordDetail(), mapParams, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // The dialog is closed first, so it also disappears when the response is empty and
                // the method returns early.
                WeiboDialogUtils.closeDialog(dialog);
                if(TextUtils.isEmpty(response)){
                    return;
                }
                ShopStockHistoryDetail mShopStockHistoryDetail = new Gson().fromJson(response, ShopStockHistoryDetail.class);
                if (mShopStockHistoryDetail!= null){
                    String status =mShopStockHistoryDetail.getStatus();
                    String msg =mShopStockHistoryDetail.getMsg();
                    // Any non-empty server message is toasted whatever the status, so an error
                    // message shows even though the data is then skipped.
                    if (!msg.isEmpty()){
                        ToastUtil.showToast(GoodLibHistoryDetailActivity.this, msg);
                    }
                    // Only status "1" fills the screen; any other status leaves the views at their
                    // layout defaults.
                    if ("1".contentEquals(status)) {
                        ShopStockHistoryDetail.Detail data = mShopStockHistoryDetail.getData();
                        List<ShopStockHistoryDetail.Detail.GoodInfo> goodInfos = data.getGoods_list();
                        // The adapter receives the server's goods list directly; the totals below
                        // walk that same list.
                        GoodLibHistoryDetailAdapter adapter=new GoodLibHistoryDetailAdapter(GoodLibHistoryDetailActivity.this,goodInfos);
                        goodLibHistoryDetail_goodsInfo_Lv.setAdapter(adapter);
                        //供应商信息
                        String supplier_name=data.getSupplier_name();
                        String supplier_company_leagl=data.getCompany_leagl();
                        String supplier_phone=data.getSupplier_phone();
                        String supplier_address=data.getSupplier_address();
                        String stock_time=data.getStock_time();
                        String stock_type=data.getStock_type();
                        String staff_name=data.getStaff_name();
                        String stock_resource=data.getStock_resource();
                        //求商品数量及总价格
                        double pieces=0;
                        double total=0;
                        for (int i=0;i<goodInfos.size();i++){
                            pieces=pieces+Double.parseDouble(goodInfos.get(i).getGoods_count());
                            // Each line adds price times count through BigDecimal, then converts
                            // back to double every pass. For price "2.5" and count "3", then price
                            // "1.1" and count "2": 0 + 7.5 = 7.5, then 7.5 + 2.2 = 9.7.
                            total= BigDecimal.valueOf(total).add(BigDecimal.valueOf(Double.parseDouble(goodInfos.get(i).getStock_price())).multiply(BigDecimal.valueOf(Double.parseDouble(goodInfos.get(i).getGoods_count())))).doubleValue();
                        }
                        goodLibHistoryDetail_Piece_Tv.setText(String.valueOf(pieces));
                        String totalStr=String.valueOf(total);
                        // Cuts, not rounds, the total to two decimals: "9.876" has its dot at
                        // index 1 and length 5, and 5-1-1=3 is more than 2, so subSequence(0,4)
                        // gives "9.87". "9.7" is left as it is.
                        if (totalStr.contains(".")&&(totalStr.length()-1-totalStr.indexOf("."))>2){
                            totalStr=totalStr.subSequence(0,totalStr.indexOf(".")+3).toString();
                        }
                        goodLibHistoryDetail_total_Tv.setText(totalStr);
                            // Turns the numeric source code into a readable label. Codes outside
                            // 1–9 keep their raw text. Only code "1" changes the layout: it hides
                            // the customer block and shows the whereabouts row. Every other code
                            // leaves the visibilities from the layout.
                            if(!TextUtils.isEmpty(stock_resource)) {
                                switch (stock_resource) {
                                    case "1":
                                        stock_resource = "手动出入库";
                                        goodLibHistoryDetail_Customer_Line.setVisibility(View.GONE);
                                        goodLibHistoryDetail_Customer_Lin.setVisibility(View.GONE);
                                        goodLibHistoryDetail_OutWhereabouts_Label.setVisibility(View.VISIBLE);
                                        goodLibHistoryDetail_OutWhereabouts_Tv.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        stock_resource = "销售订单出入库";
                                        break;
                                    case "3":
                                        stock_resource = "进货订单出入库（出库为退货）";
                                        break;
                                    case "4":
                                        stock_resource = "网上订单出库";
                                        break;
                                    case "5":
                                        stock_resource = "网上订单出库";
                                        break;
                                    case "6":
                                        stock_resource = "寄存";
                                        break;
                                    case "7":
                                        stock_resource = "云商采购";
                                        break;
                                    case "8":
                                        stock_resource = "调拨";
                                        break;
                                    case "9":
                                        stock_resource = "退货";
                                        break;
                                }
                            }
                            // The supplier fields are filled only while the customer block is
                            // visible, so after code "1" hid it these four views stay unset.
                            if (goodLibHistoryDetail_Customer_Lin.getVisibility()==View.VISIBLE) {
                                goodLibHistoryDetail_Supplier_Tv.setText(supplier_name);
                                goodLibHistoryDetail_Contacts_Tv.setText(supplier_company_leagl);
                                goodLibHistoryDetail_Tel_Tv.setText(supplier_phone);
                                goodLibHistoryDetail_Address_Tv.setText(supplier_address);
                            }
                        // The order number shown is the one from the Intent, not a field of the
                        // response.
                        goodLibHistoryDetail_OrderNumber_Tv.setText(mHistoryNumber);
                        // An exact title of "入库" means stock-in; any other title, null included,
                        // is handled as stock-out.
                        if ("入库".contentEquals(historyDetailTitle)){
                            // The whereabouts row is relabelled only if it is visible, as case "1"
                            // makes it, and it then shows the supplier name as the source.
                            if (goodLibHistoryDetail_OutWhereabouts_Label.getVisibility()==View.VISIBLE) {
                                goodLibHistoryDetail_OutWhereabouts_Label.setText("入库来源");
                                goodLibHistoryDetail_OutWhereabouts_Tv.setText(data.getSupplier_name());
                            }
                            goodLibHistoryDetail_Customer_Tv.setText("供货商信息");
                        }else {
                            // In the stock-out branch a visible whereabouts row also shows the
                            // out-type row. The stock_kind codes 1–3 become labels, and other
                            // values are shown raw.
                            if (goodLibHistoryDetail_OutWhereabouts_Label.getVisibility()==View.VISIBLE) {
                                goodLibHistoryDetail_OutWhereabouts_Label.setText("出库去向");
                                goodLibHistoryDetail_OutWhereabouts_Tv.setText(data.getSupplier_name());
                                goodLibHistoryDetail_OutType_Label.setVisibility(View.VISIBLE);
                                goodLibHistoryDetail_OutType_Tv.setVisibility(View.VISIBLE);
                                String stockKind = data.getStock_kind();
                                if (!TextUtils.isEmpty(stockKind)) {
                                    switch (stockKind) {
                                        case "1":
                                            stockKind = "报损";
                                            break;
                                        case "2":
                                            stockKind = "退货";
                                            break;
                                        case "3":
                                            stockKind = "换货";
                                            break;
                                    }
                                }
                                goodLibHistoryDetail_OutType_Tv.setText(stockKind);
                            }
                            // Only the section heading changes between branches; the supplier
                            // fields filled above are the same in both.
                            goodLibHistoryDetail_Customer_Tv.setText("客户信息");
                        }
                            // Labels are built from the title, so the title "出库" gives "出库时间" and
                            // "出库方式".
                            goodLibHistoryDetail_Out_In_Time_Label.setText(historyDetailTitle+"时间");
                            goodLibHistoryDetail_Out_In_Time_Tv.setText(stock_time);
                            goodLibHistoryDetail_Out_In_Mode_Label.setText(historyDetailTitle+"方式");
                            // Shows the label mapped from stock_resource above, or the raw code
                            // when no case matched.
                            goodLibHistoryDetail_Out_In_Mode_Tv.setText(stock_resource);
                            goodLibHistoryDetail_PersonInCharge_Tv.setText(staff_name);

                    }
                }
            }
        });
    }

    /**
     * Entry point for callers: historyNumber becomes the request key and shown order number, and
     * historyDetailTitle must be "入库" to get stock-in labels, since any other value gives the
     * stock-out layout.
     */
    public static void toGoodLibHistoryDetailActivity(AppCompatActivity context,String historyNumber,String historyDetailTitle){
        Intent intent=new Intent(context,GoodLibHistoryDetailActivity.class);
        intent.putExtra(HISTORY_NUMBER,historyNumber);
        intent.putExtra(HISTORY_DETAIL_TITLE,historyDetailTitle);
        context.startActivity(intent);
    }


}
