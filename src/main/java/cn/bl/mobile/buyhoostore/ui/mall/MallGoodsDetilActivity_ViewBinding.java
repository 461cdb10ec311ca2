/*
 * Attaches the goods-detail screen's views to fields of a MallGoodsDetilActivity and detaches
 * them. The binding constructor looks up each view by resource id under one root view, checks that
 * it is the declared widget type, and stores it directly into the activity's field. unbind() drops
 * the binding's own reference and then clears exactly the same fields. The two lists must stay in
 * step: a field added to one and not the other is either never set or never released.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.view.TouchImageView;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.youth.banner.Banner;

public class MallGoodsDetilActivity_ViewBinding implements Unbinder {
    private MallGoodsDetilActivity target;

    /**
     * Looks views up from the window's decor view, which covers the whole window, so
     * setContentView must already have run; otherwise the first required lookup throws.
     */
    public MallGoodsDetilActivity_ViewBinding(MallGoodsDetilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent from the inflated layout, or the view there is
     * another type, Utils.findRequiredViewAsType throws IllegalStateException with a message
     * naming the quoted field. One stale id therefore stops the constructor, and the fields after
     * it stay unset.
     */
    public MallGoodsDetilActivity_ViewBinding(MallGoodsDetilActivity target, View source) {
        this.target = target;

        // Each assignment is independent of the others. The blank-line groups follow the screen's
        // sections, and reordering them only changes which missing view is reported first.
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", FrameLayout.class);
        target.playerBtn = Utils.findRequiredViewAsType(source, R.id.btn_player, "field 'playerBtn'", ImageView.class);

        // banner is the Banner widget from com.youth.banner, so the layout entry at R.id.banner
        // must be that class or a subclass for the type check to pass.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.imageCountTV = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'imageCountTV'", TextView.class);

        // Ids here do not follow the field names (ll_id_pre_sell feeds preSellLL, tv_count feeds
        // imageCountTV). When renaming, search for the id, not the field.
        target.sellOutContainerLL = Utils.findRequiredViewAsType(source, R.id.ll_sell_out_flag_container, "field 'sellOutContainerLL'", LinearLayout.class);
        target.preSellLL = Utils.findRequiredViewAsType(source, R.id.ll_id_pre_sell, "field 'preSellLL'", LinearLayout.class);
        target.preSellPostTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_post_time, "field 'preSellPostTimeTV'", TextView.class);
        target.produceDateLL = Utils.findRequiredViewAsType(source, R.id.ll_produce_date_container, "field 'produceDateLL'", LinearLayout.class);
        target.singlePriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_single_price_label, "field 'singlePriceLabel'", TextView.class);

        // These title-bar ids, base_title_back and title_name, are the same ones the cart screen
        // binding uses, so both layouts share those ids.
        target.base_title_back = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'base_title_back'", ImageButton.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);

        // The promotion block mixes id styles (tvGoodBundleLabel, ivfullGiftGoodSum0). The three
        // gift images and three gift texts are paired by the trailing 0, 1 and 2 in both their ids
        // and their field names.
        target.goodBundleLabel = Utils.findRequiredViewAsType(source, R.id.tvGoodBundleLabel, "field 'goodBundleLabel'", TextView.class);
        target.promoteActivityContainer = Utils.findRequiredViewAsType(source, R.id.promote_activity_container, "field 'promoteActivityContainer'", ConstraintLayout.class);
        target.fullMinusText = Utils.findRequiredViewAsType(source, R.id.tvFullMinusText, "field 'fullMinusText'", TextView.class);
        target.goodDetialColl = Utils.findRequiredViewAsType(source, R.id.tvGoodDetialColl, "field 'goodDetialColl'", TextView.class);
        target.fullGiftText = Utils.findRequiredViewAsType(source, R.id.tvFullGiftText, "field 'fullGiftText'", TextView.class);
        target.fullGiftImg = Utils.findRequiredViewAsType(source, R.id.ivFullGift, "field 'fullGiftImg'", ImageView.class);
        target.fullGiftGoodSum0 = Utils.findRequiredViewAsType(source, R.id.ivfullGiftGoodSum0, "field 'fullGiftGoodSum0'", ImageView.class);
        target.fullGiftGoodSum1 = Utils.findRequiredViewAsType(source, R.id.ivfullGiftGoodSum1, "field 'fullGiftGoodSum1'", ImageView.class);
        target.fullGiftGoodSum2 = Utils.findRequiredViewAsType(source, R.id.ivfullGiftGoodSum2, "field 'fullGiftGoodSum2'", ImageView.class);
        target.fullGiftGoodsum0Text = Utils.findRequiredViewAsType(source, R.id.tvfullGiftGoodSum0, "field 'fullGiftGoodsum0Text'", TextView.class);
        target.fullGiftGoodsum1Text = Utils.findRequiredViewAsType(source, R.id.tvfullGiftGoodSum1, "field 'fullGiftGoodsum1Text'", TextView.class);
        target.fullGiftGoodsum2Text = Utils.findRequiredViewAsType(source, R.id.tvfullGiftGoodSum2, "field 'fullGiftGoodsum2Text'", TextView.class);
        target.tvFullGift = Utils.findRequiredViewAsType(source, R.id.tvFullGift, "field 'tvFullGift'", TextView.class);
        target.tvFullMinus = Utils.findRequiredViewAsType(source, R.id.tvFullMinus, "field 'tvFullMinus'", TextView.class);
        target.bindGoodsContainer = Utils.findRequiredViewAsType(source, R.id.bind_goods_container, "field 'bindGoodsContainer'", ConstraintLayout.class);
        // goodbundlv is bound to nsgvGood and typed as the app's NoScrollGridView. The layout
        // entry must be that class or a subclass, not another grid view.
        target.goodbundlv = Utils.findRequiredViewAsType(source, R.id.nsgvGood, "field 'goodbundlv'", NoScrollGridView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        // shoppingImg expects a TouchImageView, and mallImgCuxiao and boudelSale below expect
        // AsyncImageView. A layout that swaps any of them for a plain ImageView fails the type
        // check at bind time.
        target.shoppingImg = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shoppingImg'", TouchImageView.class);
        target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
        target.shopPriceBefore = Utils.findRequiredViewAsType(source, R.id.shop_price_before, "field 'shopPriceBefore'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shoppingNum = Utils.findRequiredViewAsType(source, R.id.shopping_num, "field 'shoppingNum'", TextView.class);
        target.startNum = Utils.findRequiredViewAsType(source, R.id.start_num, "field 'startNum'", TextView.class);
        target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", TextView.class);
        target.shopping_img_des = Utils.findRequiredViewAsType(source, R.id.shopping_img_des, "field 'shopping_img_des'", TextView.class);
        // shoppingImgDetils is a WebView that is only stored here; this binding applies no
        // settings or content to it.
        target.shoppingImgDetils = Utils.findRequiredViewAsType(source, R.id.shopping_img_detils, "field 'shoppingImgDetils'", WebView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
        target.leaseMoney = Utils.findRequiredViewAsType(source, R.id.leaseMoney, "field 'leaseMoney'", TextView.class);
        target.onlyMoney = Utils.findRequiredViewAsType(source, R.id.onlyMoney, "field 'onlyMoney'", TextView.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
        target.mallShouye = Utils.findRequiredViewAsType(source, R.id.mall_shouye, "field 'mallShouye'", TextView.class);
        target.mallCarstore = Utils.findRequiredViewAsType(source, R.id.mall_carstore, "field 'mallCarstore'", TextView.class);
        target.addCarstore = Utils.findRequiredViewAsType(source, R.id.add_carstore, "field 'addCarstore'", TextView.class);
        // shopBuy is typed TextView here, while the cart screen binds an id of the same name as a
        // Button. Each activity's field type must match the type requested in its own binding.
        target.shopBuy = Utils.findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", TextView.class);

        target.shopPriceTip = Utils.findRequiredViewAsType(source, R.id.shop_price_tip, "field 'shopPriceTip'", TextView.class);
        target.shopSupport = Utils.findRequiredViewAsType(source, R.id.shop_support, "field 'shopSupport'", TextView.class);
        target.ivYun = Utils.findRequiredViewAsType(source, R.id.iv_yun, "field 'ivYun'", ImageView.class);
        target.mallImgCuxiao = Utils.findRequiredViewAsType(source, R.id.mall_img_cuxiao, "field 'mallImgCuxiao'", AsyncImageView.class);
        target.boudelSale = Utils.findRequiredViewAsType(source, R.id.boudel_sale, "field 'boudelSale'", AsyncImageView.class);
        target.rl_yun = Utils.findRequiredViewAsType(source, R.id.rl_yun, "field 'rl_yun'", RelativeLayout.class);
        target.yun_des = Utils.findRequiredViewAsType(source, R.id.yun_des, "field 'yun_des'", TextView.class);
        target.mall_sale_des = Utils.findRequiredViewAsType(source, R.id.mall_sale_des, "field 'mall_sale_des'", TextView.class);
        target.ll_mallsale_des = Utils.findRequiredViewAsType(source, R.id.ll_mallsale_des, "field 'll_mallsale_des'", LinearLayout.class);
        // The scroll container's id is sv and the header block's is linShopDetial, again unlike
        // the field names scrollView and shopTop.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
        target.shopTop = Utils.findRequiredViewAsType(source, R.id.linShopDetial, "field 'shopTop'", LinearLayout.class);
        target.salePriceTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'salePriceTV'", TextView.class);
        target.goodsSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'goodsSkuTV'", TextView.class);
        target.saleSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_sku, "field 'saleSkuTV'", TextView.class);
        target.saleUnitTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'saleUnitTV'", TextView.class);
        target.saleWeightTV = Utils.findRequiredViewAsType(source, R.id.tv_sale_weight, "field 'saleWeightTV'", TextView.class);
        target.produceDateTV = Utils.findRequiredViewAsType(source, R.id.tv_produce_date, "field 'produceDateTV'", TextView.class);
        target.qualityDateTV = Utils.findRequiredViewAsType(source, R.id.tv_quality_date, "field 'qualityDateTV'", TextView.class);
        target.brandTV = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'brandTV'", TextView.class);
        target.bigClassTV = Utils.findRequiredViewAsType(source, R.id.tv_big_class, "field 'bigClassTV'", TextView.class);
        target.smallClassTV = Utils.findRequiredViewAsType(source, R.id.tv_small_price, "field 'smallClassTV'", TextView.class);
        target.goodsDetailEmpty = Utils.findRequiredViewAsType(source, R.id.tv_goods_detaile_empty, "field 'goodsDetailEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local before it is cleared, so the nulling below still
        // reaches the activity even though this.target is already null.
        MallGoodsDetilActivity target = this.target;
        // A second unbind() finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is set to null so the activity no longer holds the views. Any later use
        // of these fields in the activity then gets a NullPointerException.
        target.videoContainer = null;
        target.playerBtn = null;

        target.banner = null;
        target.imageCountTV = null;

        target.sellOutContainerLL = null;
        target.preSellLL = null;
        target.preSellPostTimeTV = null;
        target.produceDateLL = null;
        target.singlePriceLabel = null;

        target.base_title_back = null;
        target.title_name = null;

        target.goodBundleLabel = null;
        target.promoteActivityContainer = null;
        target.fullMinusText = null;
        target.goodDetialColl = null;
        target.fullGiftText = null;
        target.fullGiftImg = null;
        target.fullGiftGoodSum0 = null;
        target.fullGiftGoodSum1 = null;
        target.fullGiftGoodSum2 = null;
        target.fullGiftGoodsum0Text = null;
        target.fullGiftGoodsum1Text = null;
        target.fullGiftGoodsum2Text = null;
        target.tvFullGift = null;
        target.tvFullMinus = null;
        target.bindGoodsContainer = null;
        target.goodbundlv = null;
        target.tvLabel = null;
        target.shoppingImg = null;
        target.shopPrice = null;
        target.shopPriceBefore = null;
        target.shopName = null;
        target.shoppingNum = null;
        target.startNum = null;
        target.storeNum = null;
        target.shopping_img_des = null;
        target.shoppingImgDetils = null;
        target.totalMoney = null;
        target.leaseMoney = null;
        target.onlyMoney = null;
        target.imgAdd = null;
        target.imgJian = null;
        target.mallShouye = null;
        target.mallCarstore = null;
        target.addCarstore = null;
        target.shopBuy = null;

        target.shopPriceTip = null;
        target.shopSupport = null;
        target.ivYun = null;
        target.mallImgCuxiao = null;
        target.boudelSale = null;
        target.rl_yun = null;
        target.yun_des = null;
        target.mall_sale_des = null;
        target.ll_mallsale_des = null;
        target.scrollView = null;
        target.shopTop = null;
        target.salePriceTV = null;
        target.goodsSkuTV = null;
        target.saleSkuTV = null;
        target.saleUnitTV = null;
        target.saleWeightTV = null;
        target.produceDateTV = null;
        target.qualityDateTV = null;
        target.brandTV = null;
        target.bigClassTV = null;
        target.smallClassTV = null;
        target.goodsDetailEmpty = null;
    }
}
