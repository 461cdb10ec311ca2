/*
 * Shows one product's details and a quantity picker on screen. onCreate finds the views in
 * initDate and reads goodsId from the launching intent, then getGoodsDetail posts it through
 * AccessNetwork on a new thread. The reply returns to handler as REQUEST_GOODS_DETAIL. There, a
 * status of 1 lets the "data" object be mapped to GoodsDetailResponseModel and written into the
 * text and image views. The minus and plus buttons change count and its label only.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.GoodsDetailResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends Activity implements View.OnClickListener {

    private ImageButton base_title_back;
    private TextView title_name;

    private AsyncImageView iv_goodsdetail_image;
    private TextView tv_goodsdetail_name;
    private TextView tv_goodsdetail_price;
    private TextView tv_goodsdetail_brand;
    private TextView tv_goodsdetail_name1;
    private TextView tv_goodsdetail_standard;

    /**
     * Taken from the "goodsId" intent extra and sent as the only request parameter.
     */
    private String goodsId = "";
    /**
     * Message code that links the network reply to the single case in handler.
     */
    private static final int REQUEST_GOODS_DETAIL = 0x00;

    private TextView tv_count_jian;
    private TextView tv_count;
    private TextView tv_count_jia;
    /**
     * Quantity on screen; the minus button keeps it at zero or above.
     */
    private int count =0;

    private ImageView iv_shop_car;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // initDate must run first so that goodsId is read and the views exist before the reply
        // arrives.
        initDate();
        getGoodsDetail();
    }

    /**
     * 初始化数据
     */
    public void initDate(){
        goodsId = getIntent().getStringExtra("goodsId");

        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        title_name = (TextView) findViewById(R.id.title_name);

        title_name.setText("商品详情");
        base_title_back.setOnClickListener(this);

        //商品图片
        iv_goodsdetail_image = (AsyncImageView) findViewById(R.id.iv_goodsdetail_image);

        //商品名字
        tv_goodsdetail_name = (TextView) findViewById(R.id.tv_goodsdetail_name);

        //商品价格
        tv_goodsdetail_price = (TextView) findViewById(R.id.tv_goodsdetail_price);

        //品牌
        tv_goodsdetail_brand = (TextView) findViewById(R.id.tv_goodsdetail_brand);

        //商品名字
        tv_goodsdetail_name1 = (TextView) findViewById(R.id.tv_goodsdetail_name1);

        //商品规格
        tv_goodsdetail_standard = (TextView) findViewById(R.id.tv_goodsdetail_standard);

        //商品数量
        tv_count_jian = (TextView) findViewById(R.id.tv_count_jian);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_count_jia = (TextView) findViewById(R.id.tv_count_jia);

        //购物车
        iv_shop_car = (ImageView) findViewById(R.id.iv_shop_car);


        tv_count_jian.setOnClickListener(this);
        tv_count_jia.setOnClickListener(this);
        iv_shop_car.setOnClickListener(this);

    }

    /**
     * 获取商品详情
     */
    public void getGoodsDetail(){
        // The id is joined into the body as is, e.g. "goodsId=42".
        new Thread(new AccessNetwork("POST", ZURL.getGoodsDetailUrl(),"goodsId="+goodsId, handler, REQUEST_GOODS_DETAIL, -1)).start();
    }

    /**
     * Created on the main thread, so handleMessage runs there and may set views. status stays 2
     * when the reply is not JSON or lacks the field.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_GOODS_DETAIL:
                    String json = msg.obj.toString();
                    int success = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        success = jsonObject.getInt("status");
                        Log.i("商品详情信息",""+jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JsonParser parser = new JsonParser();
                    GoodsDetailResponseModel goodsDetailResponseModel = null;
                    //将JSON的String 转成一个JsonObject对象
                    JsonObject Obj = success == 1 ? parser.parse(json).getAsJsonObject() : null;
                    // Gson parsing only happens on status 1, and "data" must be a JSON object.
                    // Otherwise data is null, Gson's fromJson returns null for a null element, and
                    // no view changes.
                    JsonObject data = Obj != null && Obj.get("data") instanceof JsonObject ? Obj.getAsJsonObject("data") : null;

                    Gson gson = new Gson();

                    //假如能解析成对象
                    if (success == 1) {
                        goodsDetailResponseModel = gson.fromJson(data, new TypeToken<GoodsDetailResponseModel>() {
                        }.getType());
                    }
                    if (goodsDetailResponseModel!=null){
                        // The image URL is the photo base from ZURL followed by the stored picture
                        // path.
                        String imagePath = ZURL.getShopPhontoUrl()+goodsDetailResponseModel.getGoodsPicturepath();
                        iv_goodsdetail_image.setImageUrl(imagePath);
                        tv_goodsdetail_name.setText(goodsDetailResponseModel.getGoodsName());
                        tv_goodsdetail_price.setText("￥"+goodsDetailResponseModel.getGoodsSalePrice());
                        tv_goodsdetail_brand.setText(goodsDetailResponseModel.getGoodsBrand());
                        tv_goodsdetail_name1.setText(goodsDetailResponseModel.getGoodsName());
                        tv_goodsdetail_standard.setText(goodsDetailResponseModel.getGoodsStandard());
                    }

                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //返回键
            case R.id.base_title_back:
               GoodsDetailActivity.this.finish();
                break;
            //商品数减一
            case R.id.tv_count_jian:
                // Minus stops at zero: from 0 the label stays 0, and from 3 it shows 2.
                if (count>0){
                    count=count-1;
                }else {
                    count=0;
                }
                tv_count.setText(""+count);
                break;
            //商品数加一
            case R.id.tv_count_jia:
                // Plus has no upper limit and shows the new value right away.
                count =count+1;
                tv_count.setText(""+count);
                break;
            //购物车
            case R.id.iv_shop_car:

                break;

        }
    }
}
