/*
 * Builds a stock-transfer request from the current shop to another shop. The user picks the
 * inbound shop from a dialog, then adds goods one at a time by scanning a barcode and confirming a
 * quantity in AllotGoodsActivity, and finally submits. A scan returns its code under request 1,
 * which starts AllotGoodsActivity under request 18; the DetailInfoListBean that comes back is
 * appended to dataList and pushed to the adapter. The confirm button checks inId and dataList and
 * turns them into the request body. A successful post broadcasts an event and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.ShopDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.allot.adapter.AllotAddGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllotAddActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInName)
    TextView tvInName;
    @BindView(R.id.tvOutName)
    TextView tvOutName;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    /**
     * Adapter set to type 1; tapping a row asks before deleting it.
     */
    private AllotAddGoodsAdapter mAdapter;
    /**
     * Goods lines in the order they were added, kept alongside the adapter, so every addition or
     * removal has to reach both.
     */
    private List<AllotData.DetailInfoListBean> dataList=new ArrayList<>();;
    /**
     * Id of the chosen inbound shop; it stays null until a shop is picked in the dialog, and while
     * null the confirm button refuses to submit.
     */
    private String inId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allot_add;
    }

    @Override
    public void initViews() {
        tvTitle.setText("申请调拨");
        // The outbound shop is always the logged-in shop, so its name is shown without a choice
        // and its id is sent as pullStoreOfId.
        tvOutName.setText(getShop_name());
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.tvInName, R.id.tvGoods, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvInName:
                // Picking a shop only records its id and name; a later pick overwrites both.
                ShopDialog.showDialog(this, (dialogView, id, name) -> {
                    inId=id;
                    tvInName.setText(name);
                });
                break;
            case R.id.tvGoods:
                //扫码
                startActivityForResult(new Intent(this,ScanActivity.class),1);
                break;
            case R.id.tvConfirm:
                // Both checks must pass before any body is built: an inbound shop must be chosen
                // and at least one goods line added.
                if(TextUtils.isEmpty(inId)){
                    showMessage("请选择拨入店面");
                    return;
                }
                if(dataList.size()<1){
                    showMessage("请添加调拨商品");
                    return;
                }
                // Each line becomes a plain map carrying only name, barcode, count and purchase
                // price, the last sent as purchaseListDetailPrice; for example, two scanned goods
                // give a two-element detailList.
                List<Object> objectList=new ArrayList<>();
                try {
                    for (int i=0;i<dataList.size();i++){
                        Map<String,Object> map=new HashMap<>();
                        map.put("goodsName",dataList.get(i).getGoodsName());
                        map.put("goodsBarcode", dataList.get(i).getGoodsBarcode());
                        map.put("purchaseListDetailCount", dataList.get(i).getPurchaseListDetailCount());
                        map.put("purchaseListDetailPrice", dataList.get(i).getGoodsInPrice());
                        objectList.add(map);
                    }
                }catch (Exception e){}


                postAllotAdd(objectList);
                break;
        }
    }


    /**
     * Sets up the goods list; a row tap shows a confirmation dialog, and only on confirm is that
     * position dropped from both dataList and the adapter.
     */
    private void setAdapter() {

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllotAddGoodsAdapter(this);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setType(1);
        mAdapter.setOnItemClickListener((view, position) ->
                IAlertDialog.showDialog(this, "确认删除该商品？", "确认", (dialog, which) -> {
                    dataList.remove(position);
                    mAdapter.remove(position);
        }));

    }


    /**
     * Posts the transfer as a request body holding the inbound shop, outbound shop, current staff
     * id and name, and the detail list, then reads the raw response text as BaseData.
     */
    private void postAllotAdd(List<Object> objectList){
        Map<String, Object> params = new HashMap<>();
        params.put("inboundStoreOfId", inId);
        params.put("pullStoreOfId", getShop_id());
        params.put("userId", getStaff_id());
        params.put("userName", getStaff_name());
        params.put("detailList", objectList);

        RXHttpUtil.requestByBodyPostAsOriginalResponse(this, ZURL.getAllot_add(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {

                Log.e(tag, "s = " + response);
                BaseData baseData = new Gson().fromJson(response, BaseData.class);
                showMessage( baseData.getMsg());

                // Only status 1 counts as success: the "state" event goes out on the global bus
                // for listeners to refresh, and the screen closes; any other status only shows the
                // server message.
                if (baseData.getStatus() == 1) {
                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                    finish();
                }

            }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back without data, for example by backing out of the scanner, changes nothing.
        if(data==null){
            return;
        }
        switch (requestCode){
            case 1:
                //扫码结果
                String code=data.getStringExtra("result");
                Intent allotGoodsIntent=new Intent(this,AllotGoodsActivity.class).putExtra("code",code);
                startActivityForResult(allotGoodsIntent,18);
                break;


            case 18:
                //调拨结果
                AllotData.DetailInfoListBean allotData2=(AllotData.DetailInfoListBean) data.getSerializableExtra("data");
                dataList.add(allotData2);
                mAdapter.setDataList(dataList);

                break;
        }
    }
}
