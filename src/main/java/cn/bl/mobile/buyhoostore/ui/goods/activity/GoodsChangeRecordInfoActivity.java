/*
 * Shows one change record in detail: who made it and from which source, the product header, the
 * previous change if there is one, and a list of changed items. initViews reads the barcode, name,
 * image and record id from the intent, and initData fetches the record. setUI fills the header and
 * hands recordDetail to the adapter. Pull-to-refresh repeats the same fetch; load-more is disabled
 * and the request carries no page.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.GoodsChangeRecordInfoAdapter;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsChangeRecordData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsChangeRecordInfoActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvPlatform)
    TextView tvPlatform;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvLast)
    TextView tvLast;
    @BindView(R.id.linLast)
    LinearLayout linLast;
    @BindView(R.id.tvUserLast)
    TextView tvUserLast;
    @BindView(R.id.tvPlatformLast)
    TextView tvPlatformLast;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    private GoodsChangeRecordInfoAdapter mAdapter;

    /**
     * Extras set by GoodsChangeRecordActivity; id is the record id and is sent as
     * recordGoodsOperId.
     */
    private String img;
    private String goodsBarcode;
    private String goodsName;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_change_record_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("变更详情");
        img=getIntent().getStringExtra("img");
        goodsBarcode=getIntent().getStringExtra("goodsBarcode");
        goodsName=getIntent().getStringExtra("goodsName");
        id=getIntent().getStringExtra("id");
        setAdapter();
    }

    @Override
    public void initData() {
        getGoodsChangeRecordInfo();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsChangeRecordInfoAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The refresh spinner stops at once and the fetch restarts; the callbacks call
        // finishRefresh again when the response arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            smartRefreshLayout.finishRefresh();
            getGoodsChangeRecordInfo();
        });
        smartRefreshLayout.setEnableLoadMore(false);
    }
    /**
     * A null response leaves the screen unchanged.
     */
    private void setUI(GoodsChangeRecordData data){
        if(data==null){
            return;
        }
        // The shop name comes from the base activity, while the image, name and barcode come from
        // the intent extras, not from the response.
        tvShopName.setText(getShop_name());
        tvUser.setText(data.getUserName() + " " + data.getCreateTime());
        tvPlatform.setText(data.getDeviceSource());
        Glide.with(this).load(StringUtils.handledImgUrl(img)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
        tvName.setText(goodsName);
        tvCode.setText(goodsBarcode);
        // An empty lastCreateTime means there was no earlier change, so the previous-change block
        // is hidden.
        if(TextUtils.isEmpty(data.getLastCreateTime())){
            tvLast.setText("上次变更：无");
            linLast.setVisibility(View.GONE);
        }else {
            tvLast.setText("上次变更：");
            linLast.setVisibility(View.VISIBLE);
            tvUserLast.setText(data.getLastUserName() + " " + data.getLastCreateTime());
            tvPlatformLast.setText(data.getLastDeviceSource());
        }
        // A null recordDetail still updates the header but leaves the list as it was, including
        // rows from an earlier load.
        if(data.getRecordDetail()==null){
            return;
        }
        // Clearing before addAll keeps a refresh from duplicating rows.
        dataList.clear();
        dataList.addAll(data.getRecordDetail());
        mAdapter.setDataList(dataList);
    }
    /**
     * Rows of the current record, replaced as a whole on every successful load that includes
     * recordDetail.
     */
    private List<GoodsChangeRecordData.RecordDetailBean> dataList=new ArrayList<>();
    /**
     * Posts shop, barcode and record id, and shows a loading dialog that both callbacks hide.
     */
    private void getGoodsChangeRecordInfo(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("recordGoodsOperId", id);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getGoodsChangeRecordInfo(), map, GoodsChangeRecordData.class, new RequestListener<GoodsChangeRecordData>() {
            @Override
            public void success(GoodsChangeRecordData data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                setUI(data);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                // Unlike the list screen, a failure here shows the server's message to the user.
                showMessage(message);
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
