/*
 * Shows the stock-in or stock-out records of one barcode; it is launched through
 * toGoodsInOutRecordActivity with a type code and the barcode. onCreate binds the views, then
 * initData turns the code into a title, binds the adapter to goodRecords and fetches the records
 * once with a form POST. The success callback closes the loading dialog, parses the JSON and
 * appends the rows before notifying the adapter.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodsIORecoadBaseAdapter;
import cn.bl.mobile.buyhoostore.bean.GoodInOutLibRecord;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品出入库记录
 */
public class GoodsInOutRecordActivity extends AppCompatActivity {

    private TextView title_name;
    private ListView goods_inout_record_lv;
    private ImageButton base_title_back;
    private int page = 1;
    private List<GoodInOutLibRecord.Data> goodRecords = new ArrayList<>();
    private GoodsIORecoadBaseAdapter mGoodsIORecoadBaseAdapter;
    private Dialog dialog;
    /**
     * Intent extra keys shared by the launcher and initData; RECORDTITLE carries the type code,
     * not the title text.
     */
    private static String GOODBARCODE = "goodBarCode";
    private static String RECORDTITLE = "recordTitle";
    private String goodBarCode;
    private String goodStockType = "";
    private String title;
    private String shopId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodinoutrecord_layout);

        title_name = findViewById(R.id.title_name);
        goods_inout_record_lv = findViewById(R.id.goods_inout_record_lv);
        base_title_back = findViewById(R.id.base_title_back);

        initData();
        initListener();
    }

    private void initData() {
        goodStockType = getIntent().getStringExtra(RECORDTITLE);
        goodBarCode = getIntent().getStringExtra(GOODBARCODE);
        // "1" maps to stock-in and "2" to stock-out; any other code leaves title unset.
        switch (goodStockType) {
            case "1":
                title = "入库";
                break;
            case "2":
                title = "出库";
                break;
        }

        title_name.setText(title + "记录");

        // The shop id comes from the "shop" preferences and is empty when absent.
        shopId = getSharedPreferences("shop", 0).getString("shopId", "");
        mGoodsIORecoadBaseAdapter = new GoodsIORecoadBaseAdapter(this, goodRecords, title);
        goods_inout_record_lv.setAdapter(mGoodsIORecoadBaseAdapter);
        getRecords();
    }

    private void initListener() {
        base_title_back.setOnClickListener(view -> finish());

        goods_inout_record_lv.setOnItemClickListener((adapterView, view, i, l) -> {
            String libSupplierName = goodRecords.get(i).getLibSupplierName();
        });
    }


    private void getRecords() {
        // Without a connection only a toast is shown: no dialog opens and the list stays empty.
        if (!NetworkUtils.isConnectInternet(this)) {
            ToastUtil.showToast(this, getString(R.string.promptcontent));
            return;
        }

        dialog = WeiboDialogUtils.createLoadingDialog(this, "查询中。。。");

        // stock_type is the same "1"/"2" code the title came from.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", shopId);
        map.put("goods_barcode", goodBarCode);
        map.put("stock_type", goodStockType);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQeryGoodsStockLog(), map, new RequestListener<String>() {
            @Override
            public void success(String t) {
                Log.e("111111", "修改URL ， 修改请求参数 = $t");
                WeiboDialogUtils.closeDialog(dialog);
                // An empty body returns after the dialog is closed, leaving the list unchanged.
                if (TextUtils.isEmpty(t)) return;
                GoodInOutLibRecord goodsIOLibRecordRecord = new Gson().fromJson(t, GoodInOutLibRecord.class);
                List<GoodInOutLibRecord.Data> data = goodsIOLibRecordRecord.getData();
                // Rows are appended, and since getRecords runs only once, from initData, the list
                // starts empty; an empty result shows a no-data toast.
                if (!data.isEmpty()) {
                    goodRecords.addAll(data);
                } else {
                    ToastUtil.showToast(GoodsInOutRecordActivity.this, getString(R.string.list_not_data));
                }
                mGoodsIORecoadBaseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * recordTitle is the type code read in initData, "1" for stock-in and "2" for stock-out.
     */
    public static void toGoodsInOutRecordActivity(AppCompatActivity activity, String recordTitle, String goodBarCode) {
        Intent intent = new Intent(activity, GoodsInOutRecordActivity.class);
        intent.putExtra(GoodsInOutRecordActivity.RECORDTITLE, recordTitle);
        intent.putExtra(GoodsInOutRecordActivity.GOODBARCODE, goodBarCode);
        activity.startActivity(intent);
    }

}
