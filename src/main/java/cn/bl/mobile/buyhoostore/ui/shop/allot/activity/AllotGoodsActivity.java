/*
 * Shows one product found by a scanned barcode and lets the user enter a transfer quantity,
 * returning the finished line to the caller. The barcode arrives in the "code" extra.
 * getGoodsDetail posts it with the shop id, and setUI copies the first detail entry into fields
 * and views. On confirm, the parsed quantity and those cached fields form a DetailInfoListBean
 * that is sent back with result code 18.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsAddDetailBean;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AllotGoodsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSpecs)
    TextView tvSpecs;
    @BindView(R.id.tvKucun)
    TextView tvKucun;
    @BindView(R.id.tvInPrice)
    TextView tvInPrice;
    @BindView(R.id.tvSalePrice)
    TextView tvSalePrice;
    @BindView(R.id.etCount)
    EditText etCount;

    /**
     * Barcode from the launching intent; it is sent in the lookup and copied into the returned
     * line, and getGoodsDetail depends on it.
     */
    private String code;

    /**
     * Filled by setUI from the first detail entry; they stay null or 0 if the lookup has not
     * returned or found no entries, and are returned as they are.
     */
    private String img;
    private String name;
    private String specs;
    private String unit;
    private double inPrice;
    private double salePrice;
    private double count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allot_goods;
    }

    @Override
    public void initViews() {
        tvTitle.setText("调拨商品");
        code=getIntent().getStringExtra("code");
    }


    @Override
    public void initData(){
        getGoodsDetail();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Blank, unparsable and zero input all get the same prompt; for example, "2.5"
                // passes as 2.5, while "abc" stops at the parse.
                if(TextUtils.isEmpty(etCount.getText().toString().trim())){
                    showMessage("请输入调拨数量");
                    return;
                }
                try {
                    count= Double.parseDouble(etCount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showMessage("请输入调拨数量");
                    return;
                }
                if(count==0){
                    showMessage("请输入调拨数量");
                    return;
                }
                AllotData.DetailInfoListBean allotData=new AllotData.DetailInfoListBean(name,code,count,inPrice,salePrice,specs,unit,img);
                // The line goes back in the "data" extra, which the caller casts to
                // DetailInfoListBean.
                setResult(18,new Intent().putExtra("data",allotData));
                finish();
                break;
        }
    }


    private void setUI(GoodsAddDetailBean.DataBean detailBean) {
        if (detailBean == null) {
            return;
        }
        //列表
        if(detailBean.getListDetail().size()<1)return;

            img=detailBean.getListDetail().get(0).getGoodsPicturepath();
            name=detailBean.getListDetail().get(0).getGoodsName();
            specs=detailBean.getListDetail().get(0).getGoodsStandard();
            unit=detailBean.getListDetail().get(0).getGoodsUnit();
            inPrice=detailBean.getListDetail().get(0).getGoodsInPrice();
            salePrice=detailBean.getListDetail().get(0).getGoodsSalePrice();

            // An image that fails to load falls back to a placeholder.
            Glide.with(this).load(StringUtils.handledImgUrl(img)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
            tvName.setText(name);
            if (TextUtils.isEmpty(specs)) {
                tvSpecs.setText("规格 无");
            } else {
                tvSpecs.setText("规格 " + specs);
            }
            // Stock comes from the outer bean, while both prices come from the first entry; all
            // three are formatted with DFUtils.getNum2.
            tvKucun.setText("库存：" + DFUtils.getNum2(detailBean.getGoodsCount()));
            tvInPrice.setText("进价：¥" + DFUtils.getNum2(inPrice ));
            tvSalePrice.setText("售价：¥" + DFUtils.getNum2( salePrice));
    }


    /**
     * Form-posts the shop id and barcode, parses the response into DataBean and hands it to setUI.
     */
    public  void getGoodsDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsBarcode", code);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSelecDetail(), params, GoodsAddDetailBean.DataBean.class, new RequestListener<GoodsAddDetailBean.DataBean>() {
            @Override
            public void success(GoodsAddDetailBean.DataBean detailBean) {
                setUI(detailBean);
            }
        });
    }
}
