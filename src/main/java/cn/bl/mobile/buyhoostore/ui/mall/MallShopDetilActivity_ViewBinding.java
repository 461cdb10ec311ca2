/*
 * Looks up the views of a mall product detail screen inside a source view hierarchy and stores
 * each one in a field of the given activity, then clears those fields again on request. The
 * constructor does all lookups at once through ButterKnife's Utils.findRequiredViewAsType, which
 * throws IllegalStateException if an id is missing from the hierarchy or the found view is not of
 * the requested class. unbind() nulls the same fields and drops the stored target, so it can
 * succeed only once per constructed binding. The activity must be bound before it touches any of
 * these fields and must not use them after unbind().
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.view.TouchImageView;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

/**
 * The type parameter lets the same binding fill the fields of MallShopDetilActivity or of any
 * subclass of it, since only fields declared on that class are written.
 */
public class MallShopDetilActivity_ViewBinding<T extends MallShopDetilActivity> implements Unbinder {
    /**
     * Holds the activity whose fields were filled; it stays non-null from construction until
     * unbind() succeeds, and unbind() uses a null value to detect a second call.
     */
    protected T target;

    /**
     * Every lookup here is required, so a layout that lacks any one of these ids, or uses a
     * different view class for it, makes construction fail part way through, leaving only the
     * earlier fields set.
     */
    @UiThread
    public MallShopDetilActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted "field '...'" text is only the description put into the exception message
        // when the lookup fails, so it should match the field name to keep that message useful.
        target.sellOutContainerLL = Utils.findRequiredViewAsType(source, R.id.ll_sell_out_flag_container, "field 'sellOutContainerLL'", LinearLayout.class);
        target.preSellLL = Utils.findRequiredViewAsType(source, R.id.ll_id_pre_sell, "field 'preSellLL'", LinearLayout.class);
        target.preSellPostTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_pre_sell_post_time, "field 'preSellPostTimeTV'", TextView.class);
        target.produceDateLL = Utils.findRequiredViewAsType(source, R.id.ll_produce_date_container, "field 'produceDateLL'", LinearLayout.class);
        target.produceDateTv = Utils.findRequiredViewAsType(source, R.id.tv_produce_date, "field 'produceDateTv'", TextView.class);
        target.singlePriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_single_price_label, "field 'singlePriceLabel'", TextView.class);
        target.base_title_back = Utils.findRequiredViewAsType(source, R.id.base_title_back, "field 'base_title_back'", ImageButton.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        // The explicit type argument is the same type that would be inferred from the class
        // argument, so these calls behave exactly like the ones without it.
        target.goodBundleLabel = Utils.<TextView>findRequiredViewAsType(source, R.id.tvGoodBundleLabel, "field 'goodBundleLabel'", TextView.class);
        target.promoteActivityContainer = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.promote_activity_container, "field 'promoteActivityContainer'", ConstraintLayout.class);
        target.fullMinusText = Utils.<TextView>findRequiredViewAsType(source, R.id.tvFullMinusText, "field 'fullMinusText'", TextView.class);
        target.goodDetialColl = Utils.<TextView>findRequiredViewAsType(source, R.id.tvGoodDetialColl, "field 'goodDetialColl'", TextView.class);
        target.fullGiftText = Utils.<TextView>findRequiredViewAsType(source, R.id.tvFullGiftText, "field 'fullGiftText'", TextView.class);
        target.fullGiftImg = Utils.<ImageView>findRequiredViewAsType(source, R.id.ivFullGift, "field 'fullGiftImg'", ImageView.class);
        target.fullGiftGoodSum0 = Utils.<ImageView>findRequiredViewAsType(source, R.id.ivfullGiftGoodSum0, "field 'fullGiftGoodSum0'", ImageView.class);
        target.fullGiftGoodSum1 = Utils.<ImageView>findRequiredViewAsType(source, R.id.ivfullGiftGoodSum1, "field 'fullGiftGoodSum1'", ImageView.class);
        target.fullGiftGoodSum2 = Utils.<ImageView>findRequiredViewAsType(source, R.id.ivfullGiftGoodSum2, "field 'fullGiftGoodSum2'", ImageView.class);
        target.fullGiftGoodsum0Text = Utils.<TextView>findRequiredViewAsType(source, R.id.tvfullGiftGoodSum0, "field 'fullGiftGoodsum0Text'", TextView.class);
        target.fullGiftGoodsum1Text = Utils.<TextView>findRequiredViewAsType(source, R.id.tvfullGiftGoodSum1, "field 'fullGiftGoodsum1Text'", TextView.class);
        target.fullGiftGoodsum2Text = Utils.<TextView>findRequiredViewAsType(source, R.id.tvfullGiftGoodSum2, "field 'fullGiftGoodsum2Text'", TextView.class);
        target.tvFullGift = Utils.findRequiredViewAsType(source, R.id.tvFullGift, "field 'tvFullGift'", TextView.class);
        target.tvFullMinus = Utils.<TextView>findRequiredViewAsType(source, R.id.tvFullMinus, "field 'tvFullMinus'", TextView.class);
        target.bindGoodsContainer = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.bind_goods_container, "field 'bindGoodsContainer'", ConstraintLayout.class);
        // The class check is against the app's own NoScrollGridView, so a plain GridView under
        // this id would fail the lookup.
        target.goodbundlv = Utils.<NoScrollGridView>findRequiredViewAsType(source, R.id.nsgvGood, "field 'goodbundlv'", NoScrollGridView.class);
        target.tvLabel = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        // The view under shopping_img must be a TouchImageView or a subclass of it, not just any
        // ImageView.
        target.shoppingImg = Utils.findRequiredViewAsType(source, R.id.shopping_img, "field 'shoppingImg'", TouchImageView.class);
        target.shopPrice = Utils.<TextView>findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
        target.shopPriceBefore = Utils.<TextView>findRequiredViewAsType(source, R.id.shop_price_before, "field 'shopPriceBefore'", TextView.class);
        target.shopName = Utils.<TextView>findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shoppingNum = Utils.<TextView>findRequiredViewAsType(source, R.id.shopping_num, "field 'shoppingNum'", TextView.class);
        target.startNum = Utils.<TextView>findRequiredViewAsType(source, R.id.start_num, "field 'startNum'", TextView.class);
        target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", TextView.class);
        target.shopping_img_des = Utils.<TextView>findRequiredViewAsType(source, R.id.shopping_img_des, "field 'shopping_img_des'", TextView.class);
        // The WebView is held by the activity through this field until unbind() clears it.
        target.shoppingImgDetils = Utils.<WebView>findRequiredViewAsType(source, R.id.shopping_img_detils, "field 'shoppingImgDetils'", WebView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
        target.leaseMoney = Utils.findRequiredViewAsType(source, R.id.lease_money, "field 'leaseMoney'", TextView.class);
        target.onlyMoney = Utils.findRequiredViewAsType(source, R.id.only_money, "field 'onlyMoney'", TextView.class);
        target.imgAdd = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.imgJian = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
        target.mallShouye = Utils.<TextView>findRequiredViewAsType(source, R.id.mall_shouye, "field 'mallShouye'", TextView.class);
        target.mallCarstore = Utils.<TextView>findRequiredViewAsType(source, R.id.mall_carstore, "field 'mallCarstore'", TextView.class);
        target.addCarstore = Utils.<TextView>findRequiredViewAsType(source, R.id.add_carstore, "field 'addCarstore'", TextView.class);
        target.shopBuy = Utils.<TextView>findRequiredViewAsType(source, R.id.shop_buy, "field 'shopBuy'", TextView.class);
        target.shopPriceTip = Utils.<TextView>findRequiredViewAsType(source, R.id.shop_price_tip, "field 'shopPriceTip'", TextView.class);
        target.shopSupport = Utils.<TextView>findRequiredViewAsType(source, R.id.shop_support, "field 'shopSupport'", TextView.class);
        target.ivYun = Utils.findRequiredViewAsType(source, R.id.iv_yun, "field 'ivYun'", ImageView.class);
        // Both this id and boudel must resolve to AsyncImageView instances.
        target.mallImgCuxiao = Utils.findRequiredViewAsType(source, R.id.mall_img_cuxiao, "field 'mallImgCuxiao'", AsyncImageView.class);
        // The field name does not follow the id, so renaming either one needs both this lookup and
        // the matching null assignment in unbind() to change.
        target.boudelSale = Utils.findRequiredViewAsType(source, R.id.boudel, "field 'boudelSale'", AsyncImageView.class);
        target.rl_yun = Utils.findRequiredViewAsType(source, R.id.rl_yun, "field 'rl_yun'", RelativeLayout.class);
        target.yun_des = Utils.findRequiredViewAsType(source, R.id.yun_des, "field 'yun_des'", TextView.class);
        target.mall_sale_des = Utils.findRequiredViewAsType(source, R.id.mall_sale_des, "field 'mall_sale_des'", TextView.class);
        target.mall_sale_count = Utils.findRequiredViewAsType(source, R.id.mall_sale_count, "field 'mall_sale_count'", TextView.class);
        target.ll_mallsale_des = Utils.findRequiredViewAsType(source, R.id.ll_mallsale_des, "field 'll_mallsale_des'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // The id linShopDetial fills shopTop; as with boudelSale, the id and the field name
        // differ.
        target.shopTop = Utils.findRequiredViewAsType(source, R.id.linShopDetial, "field 'shopTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call, or a call after a subclass already cleared the target, fails here before
        // any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting each field to null removes the activity's references to the views found in the
        // constructor. Every field set in the constructor has a matching line here, and the order
        // of these lines carries no meaning.
        target.sellOutContainerLL = null;
        target.preSellLL = null;
        target.preSellPostTimeTV = null;
        target.produceDateLL = null;
        target.produceDateTv = null;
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
        target.mall_sale_count = null;
        target.ll_mallsale_des = null;
        target.sv = null;
        target.shopTop = null;

        // Clearing the target is the last step, so the already-cleared check above only trips once
        // all fields have been nulled.
        this.target = null;
    }
}
