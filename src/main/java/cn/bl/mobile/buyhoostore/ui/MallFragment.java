/*
 * Drives the store's mall screen: a category grid, a banner, presale, promotion and brand
 * sections, label tabs, a paged goods list, a cart badge and a gold balance. initView reads the
 * staff account from the "shop" preferences and wires every adapter and click handler. initData
 * then fires the label, category, shop info, gold, popup and marketing requests, and onResume
 * refreshes gold, cart count and marketing. Selecting a label or pulling to refresh resets the
 * page to 1 so the list is replaced, while loading more appends to it. The quick add-to-cart path
 * stores the tapped goods in fields, fetches its detail to check stock, and then posts the item;
 * mallShopListBean carries the cart count across the list, cart-count and add-to-cart callbacks.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.fussen.cache.Cache;
import cc.fussen.cache.disklrucache.Util;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopGoldBean;
import cn.bl.mobile.buyhoostore.bean.MallShopGoodsData;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;
import cn.bl.mobile.buyhoostore.bean.MarketingData;
import cn.bl.mobile.buyhoostore.bean.PresaleData;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;
import cn.bl.mobile.buyhoostore.bean.UsefulBean;
import cn.bl.mobile.buyhoostore.ui.dialog.ActivityDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CouponsReceiveActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditIntroduceActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditStateActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallSearchGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.PinPaiActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.PresaleActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.YhbtActivity;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallLabelAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallPinPaiAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MallYhbtAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.MenuMallAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.PresaleAdapter;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.view.AutoPollRecyclerView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.leon.loopviewpagerlib.BannerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout id, initView/initData hooks, page, tag, showDialog/hideDialog, showMessage,
 * goToActivity, getShop_id and getAreaDictNum are inherited from BaseFragment, because this class
 * does not declare them.
 */
public class MallFragment extends BaseFragment {

    /**
     * These views are bound by ButterKnife from the layout that getLayoutId returns, and the click
     * handler below is bound the same way.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.rvPresale)
    RecyclerView rvPresale;
    @BindView(R.id.rvYhbt)
    AutoPollRecyclerView rvYhbt;
    @BindView(R.id.rvPinpai)
    RecyclerView rvPinpai;
    @BindView(R.id.recyclerView_label)
    RecyclerView rvLabel;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The empty image appears only when the goods list has no items, and the back-to-top text
     * appears only when the list holds more than four items.
     */
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvBackTop)
    TextView tvBackTop;
    //    商品分类
    private List<MallShopSortBean.ShopSort> menuList = new ArrayList<>();
    /**
     * The menu adapter is fed by getGoodsCate with up to nine categories followed by an appended
     * "all" entry.
     */
    private MenuMallAdapter menuAdapter;
    //    banner
    private List<MarketingData.BannerBean> bannerList = new ArrayList<>();
//    预售
    private PresaleAdapter presaleAdapter;
    /**
     * This list holds at most one item, because setUI clears it and adds only the single presale
     * object from the marketing response.
     */
    private List<PresaleData> presaleList = new ArrayList<>();
//    优惠爆推
    private MallYhbtAdapter yhbtAdapter;
    /**
     * The click handler reads this list using the position modulo its size, so a position past the
     * end still maps to an item.
     */
    private List<MarketingData.ActivityBean.ActivityListBean> yhbtList = new ArrayList<>();
//    品牌精选
    private MallPinPaiAdapter pinPaiAdapter;
    /**
     * Brand items come from the marketing response, and each click passes the brand id and its
     * detail image on to the next screen.
     */
    private List<MarketingData.PpjxBean> pinpaiList = new ArrayList<>();
//    标签
    private List<TypeLabel> labelList = new ArrayList<>();
    /**
     * Only one label is checked at a time, and the checked label's id is copied into label_id.
     */
    private MallLabelAdapter labelAdapter;
//    商品列表
    private MallGoodsAdapter mAdapter;
    /**
     * Goods pages accumulate here: page 1 clears the list first and each later page is appended.
     */
    private List<MallShopGoodsData> dataList = new ArrayList<>();
    /**
     * Both getShoppingList and getCartCount replace this with their latest response, and
     * refreshCartCount and addCart read its cord for the cart count, so it is null until one of
     * those requests succeeds.
     */
    private MallShopListBean mallShopListBean;
    /**
     * Holds the last goods-detail response; addCart reads the spec id, spec name and company code
     * from it, so addCart must run only after a detail request has succeeded.
     */
    private GoodsDetailModel mallShopDetilModel;
    /**
     * This is 0 until the labels load and is sent with every goods-list request.
     */
    private int label_id = 0;
    /**
     * Set from the marketing activity section and passed as the "img" extra when "more" is tapped;
     * it stays null until an activity list has loaded.
     */
    private String yhbtImg;

//    活动
    @BindView(R.id.linPresale)
    LinearLayout linPresale;
    @BindView(R.id.ivPresaleImg)
    ImageView ivPresaleImg;
    @BindView(R.id.tvPresaleMsg)
    TextView tvPresaleMsg;
    @BindView(R.id.linYhbt)
    LinearLayout linYhbt;
    @BindView(R.id.ivYhbt)
    ImageView ivYhbt;
    @BindView(R.id.tvYhbt)
    TextView tvYhbt;
    @BindView(R.id.linPinpai)
    LinearLayout linPinpai;

    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    //  商品Id
    private int goodsId;
    /**
     * Both are set from the popup response: the popup id is reported by confirmActivity, and the
     * goods id is opened when the popup's positive button is pressed.
     */
    private String activityPopupId, activityGoodsId;
    //    库存数量
    private int storeNum;
    //    是否跳过库存校验
    private int isFu;
    //    起订量
    private int startOrder;

    /**
     * Opened in private mode under "shop"; it is read for staffAccount and written with the shop
     * address in getShopInfo.
     */
    private SharedPreferences sp;
    /**
     * The staff account falls back to "0" when it is missing and is sent as stafferLogin in the
     * popup requests.
     */
    private String staffAccount, imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_mall;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        sp = Objects.requireNonNull(getActivity()).getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffAccount = sp.getString("staffAccount", "0");

        // Adapters must exist before initData runs, because every response callback pushes its
        // data into them.
        setAdapter();
    }

    @Override
    public void initData() {
        // The first goods page is requested only from the label callback, after the first label is
        // selected; the six requests are asynchronous, so their responses can arrive in any order.
        getLabel();
        getGoodsCate();
        getShopInfo();
        getShopJQB();
        getActivityData();
        getMarketing();

    }

    /**
     * Each bound view id opens its screen or runs its request; a tap on the balance text rechecks
     * for claimable gold.
     */
    @OnClick({R.id.flCart, R.id.tvSearch, R.id.ivOrder, R.id.tvYhbtMore, R.id.tvPresaleMore, R.id.tvMoney, R.id.ivMallCredit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flCart:
                goToActivity(MallCarActivity.class);
                break;
            case R.id.tvSearch:
                goToActivity(MallSearchGoodsActivity.class);
                break;
            case R.id.ivOrder:
                goToActivity(MallOrderActivity.class);
                break;
            case R.id.ivMallCredit:
                // Rather than opening a fixed screen, the credit entry first asks the server for
                // the application state and routes from that.
                getCredit();
                break;
            case R.id.tvPresaleMore:
                goToActivity(PresaleActivity.class);
                break;
            case R.id.tvYhbtMore:
                startActivity(new Intent(getActivity(), YhbtActivity.class)
                        .putExtra("img", yhbtImg));
                break;
            case R.id.tvMoney:
                // The flag marks this check as user-started, so getShopJQB shows its "nothing to
                // claim" message only for this tap and not for the automatic check in initData.
                isload = true;
                getShopJQB();
                break;
        }
    }

    @Override
    public void onResume() {
        // Gold, cart count and marketing are refetched on every resume, so values changed on other
        // screens show up when the user returns.
        super.onResume();
        getShopGold();
        getCartCount();
        getMarketing();
    }


    private void setAdapter() {
//        分类
        rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menuAdapter = new MenuMallAdapter(getActivity());
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(getActivity(), MallGoodsActivity.class);
            // Positions above 8 can only be the appended "all" entry, because getGoodsCate keeps
            // at most nine categories (indexes 0–8). For example, with twelve categories index 9
            // is "all" and -1 is sent; with five categories "all" sits at index 5 and its own
            // value is read from the list.
            if (i > 8) {
                intent.putExtra("kind", -1);
            } else {
                intent.putExtra("kind", menuList.get(i).getGoods_kind_unique());
            }
            startActivity(intent);
        });
        
//        banner
        banner.getLayoutParams().height = DensityUtils.dip2px(Objects.requireNonNull(getActivity()), (float) ((DensityUtils.getScreenWidthDp(getActivity()) - 20) * 16 / 70.0));
        banner.setOnBannerItemClickListener(i -> {
            // An empty or null type does nothing. "1" treats the banner code as a goods id, "2"
            // treats it as a category kind, "3" and "5" open fixed screens, and any other type
            // opens a web page with the banner's title and rich text.
            String banner_type = bannerList.get(i).getBanner_type();
            if (!TextUtils.isEmpty(banner_type)) {
                switch (banner_type) {
                    case "1":
                        startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                                .putExtra("goodsId", bannerList.get(i).getBanner_code()));
                        break;
                    case "2":
                        Intent intent = new Intent(getActivity(), MallGoodsActivity.class);
                        intent.putExtra("kind", bannerList.get(i).getBanner_code());
                        // The cart count extra is added only once a list or cart-count response
                        // with a cord has arrived.
                        if (mallShopListBean != null && mallShopListBean.getCord() != null) {
                            intent.putExtra("number", "" + mallShopListBean.getCord().getCartCount());
                        }
                        startActivity(intent);
                        break;
                    case "3":
                        goToActivity(CouponsReceiveActivity.class);
                        break;
                    case "5":
                        goToActivity(ShelveActivity.class);
                        break;
                    default:
                        WebActivity.toWebActivity2(getActivity(), bannerList.get(i).getBann_title(), bannerList.get(i).getRich_text());

                        break;
                }
            }

        });
        
//        预售
        rvPresale.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical list that shows the single presale item loaded by setUI.
        presaleAdapter = new PresaleAdapter(getActivity());
        rvPresale.setAdapter(presaleAdapter);
        presaleAdapter.setStatus(1);
        presaleAdapter.setOnItemClickListener((view, i) -> {
            // The numeric goods id is converted to a String because the detail screen receives
            // goodsId as text from every caller in this class.
            startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                    .putExtra("goodsId", String.valueOf(presaleList.get(i).getGoods_id())));
        });

//        优惠爆推
        rvYhbt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        yhbtAdapter = new MallYhbtAdapter(getActivity());
        rvYhbt.setAdapter(yhbtAdapter);
        yhbtAdapter.setOnItemClickListener((view, i) -> {
            // Taking the position modulo the list size keeps the index inside yhbtList even when
            // the position is larger than the list.
            startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                    .putExtra("goodsId", String.valueOf(yhbtList.get(i % yhbtList.size()).getGoods_id())));
        });
        
//        品牌精选
        rvPinpai.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        pinPaiAdapter = new MallPinPaiAdapter(getActivity());
        rvPinpai.setAdapter(pinPaiAdapter);
        pinPaiAdapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(getContext(), PinPaiActivity.class);
            intent.putExtra("goodsbrand_id", String.valueOf(pinpaiList.get(i).getGoodsbrand_id()));
            intent.putExtra("ppImg", pinpaiList.get(i).getGoodsbrandDetail_img());
            startActivity(intent);
        });

//        标签
        rvLabel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new MallLabelAdapter(getActivity());
        rvLabel.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((view, i) -> {
            // Tapping the label that is already checked is ignored, so no duplicate request is
            // sent for the same label.
            if (labelList.get(i).isCheck()) {
                return;
            }
            // Every check is cleared before the tapped one is set, which keeps exactly one label
            // selected; the adapter is then given the list again to redraw.
            for (int j = 0; j < labelList.size(); j++) {
                labelList.get(j).setCheck(false);
            }
            labelList.get(i).setCheck(true);
            labelAdapter.setDataList(labelList);
            label_id = labelList.get(i).getLabel_id();
            // The list scrolls to the top and the page resets to 1, so the new label's results
            // replace the old ones instead of being appended.
            rvGoods.smoothScrollToPosition(0);
            page = 1;
            getShoppingList();
        });
        
//        商品列表
        mAdapter = new MallGoodsAdapter(getActivity());
        rvGoods.setAdapter(mAdapter);
        mAdapter.setListener(new MallGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                        .putExtra("goodsId", String.valueOf(dataList.get(position).getGoods_id())));
            }

            @Override
            public void onCartClick(View view, int position) {
                // These fields are read later by the detail callback and by addCart. The detail
                // callback first restores the values of its own tap.
                goodsId = dataList.get(position).getGoods_id();
                isFu = dataList.get(position).getAuto_fxiaoshou();
                startOrder = dataList.get(position).getStart_order();
                getShoppingDetils(String.valueOf(goodsId));
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the next page, and the response is appended to dataList.
                page++;
                getShoppingList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh restarts at page 1 and also reloads the marketing sections.
                page = 1;
                getShoppingList();
                getMarketing();
            }
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
        });


    }

    //    刷新购物车数量
    private void refreshCartCount() {
        if (mallShopListBean.getCord() != null) {
            if (mallShopListBean.getCord().getCartCount() > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(mallShopListBean.getCord().getCartCount()));
            }
        }
    }

    //商城活动弹窗
    private void showActivityDialog(String url) {
        ActivityDialog dialog = new ActivityDialog(getActivity(), url);
        dialog.setSingle(true).setOnClickBottomListener(new ActivityDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                confirmActivity();
                startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                        .putExtra("goodsId", activityGoodsId));
            }

            @Override
            public void onNegtiveClick() {
                confirmActivity();
            }
        }).show();
    }

    /**
     * Builds the gold-claim dialog that shows the grant amount. The dialog is kept in dialogCenter
     * so toShopJQB can close it after a successful claim. Cancel only dismisses it, and confirm
     * claims grant id without closing it.
     */
    private void initDialog(int id, double myjinbi) {
//        加载View
        View view = getLayoutInflater().inflate(R.layout.dialog_jinbi_layout, null);
        // The dialog width and height come from the x250 and x160 dimension resources.
        dialogCenter = new CircularBeadDialog_center(getActivity(), getResources().getDimensionPixelOffset(R.dimen.x250), getResources().getDimensionPixelOffset(R.dimen.x160), view, R.style.MyDialogStyle);
        TextView tvJinbi = (TextView) view.findViewById(R.id.tv_jinbi);
        Button cancelBtn = (Button) view.findViewById(R.id.dialogChoiceCancelBtn);
        Button determineBtn = (Button) view.findViewById(R.id.dialogChoiceDetermineBtn);
        // Concatenating the double prints its plain Java form, so a grant of 5 is shown as "5.0".
        tvJinbi.setText(myjinbi + "");
        // Touching outside the dialog does not close it; only cancel or a successful claim does.
        dialogCenter.setCanceledOnTouchOutside(false);
        dialogCenter.show();
        // 取消
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCenter.dismiss();
            }
        });
        // 确定
        determineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShopJQB(id);
            }
        });
    }

    /**
     * Each marketing section is hidden when its part of the response is null. The promotion and
     * brand sections are also hidden when their lists are empty, while the banner and presale
     * sections are shown whenever their parts are non-null.
     */
    private void setUI(MarketingData data) {
        if (data.getBanner() == null) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(data.getBanner());
            // URLs are built in the same order as bannerList, so the click index from the banner
            // maps straight back to the matching entry.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                list.add(StringUtils.handledImgUrl(bannerList.get(i).getBann_image()));
            }
            banner.setViewUrls(list);
        }

        if (data.getActivity() == null) {
            linYhbt.setVisibility(View.GONE);
        } else {
            if (data.getActivity().getActivityList().size() > 0) {
                linYhbt.setVisibility(View.VISIBLE);
                // The activity image is saved for the "more" screen, the title value is loaded
                // into the header image, and start is called on the strip only after its data has
                // been set.
                yhbtImg = data.getActivity().getActivityImg();
                Glide.with(Objects.requireNonNull(getActivity())).load(StringUtils.handledImgUrl(data.getActivity().getTitle())).into(ivYhbt);
                // A "| " separator is put in front of the description text.
                tvYhbt.setText("| " + data.getActivity().getActivityDesc());
                yhbtList.clear();
                yhbtList.addAll(data.getActivity().getActivityList());
                yhbtAdapter.setDataList(yhbtList);
                rvYhbt.start();
            } else {
                linYhbt.setVisibility(View.GONE);
            }
        }

        if (data.getPpjx() == null) {
            linPinpai.setVisibility(View.GONE);
        } else {
            if (data.getPpjx().size() > 0) {
                linPinpai.setVisibility(View.VISIBLE);
                pinpaiList.clear();
                pinpaiList.addAll(data.getPpjx());
                pinPaiAdapter.setDataList(pinpaiList);
            } else {
                linPinpai.setVisibility(View.GONE);
            }
        }

        if (data.getPresale() == null) {
            linPresale.setVisibility(View.GONE);
        } else {
            linPresale.setVisibility(View.VISIBLE);
            // When the title image fails to load, the bundled presale placeholder is shown
            // instead.
            Glide.with(Objects.requireNonNull(getActivity())).load(StringUtils.handledImgUrl(data.getPresale().getTitle()))
                    .apply(new RequestOptions().error(R.mipmap.ic_yushouhaohuo)).into(ivPresaleImg);
            tvPresaleMsg.setText(data.getPresale().getActivityDesc());
            presaleList.clear();
            presaleList.add(data.getPresale());
            presaleAdapter.setDataList(presaleList);

        }

    }


    /**
     * Requests the categories for the current area. More than eight results are cut to the first
     * nine, and an "all" entry with -1 is always appended: 15 results give ten entries, and 4
     * results give five.
     */
    private void getGoodsCate() {
        Map<String, Object> map = new HashMap<>();
        map.put("area_dict_num", getAreaDictNum());
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getGetGoodsKindList(), map, MallShopSortBean.ShopSort.class, new RequestListListener<MallShopSortBean.ShopSort>() {
            @Override
            public void onResult(List<MallShopSortBean.ShopSort> result) {
                menuList.clear();
                if (result.size() > 8) {
                    for (int i = 0; i < 9; i++) {
                        menuList.add(result.get(i));
                    }
                } else {
                    menuList.addAll(result);
                }
                menuList.add(new MallShopSortBean.ShopSort("全部", -1));
                menuAdapter.setDataList(menuList);
            }
        });
    }

    //    获取标签列表数据
    private void getLabel() {
        HashMap<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getShoppingLabel(), map, TypeLabel.class, new RequestListListener<TypeLabel>() {
            @Override
            public void onResult(List<TypeLabel> result) {
                labelList.clear();
                labelList.addAll(result);
                if (labelList.size() > 0) {
                    labelList.get(0).setCheck(true);
                    label_id = labelList.get(0).getLabel_id();
                }
                labelAdapter.setDataList(labelList);
                page = 1;
                getShoppingList();
            }
        });
    }

    /**
     * 获取商品列表
     */
    public void getShoppingList() {
        // Requests page `page` with 20 items per page, ascending order and the current label_id.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        map.put("limit", 20);
        map.put("sort_collection", "asc");
        map.put("label_id", label_id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodList(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                // Both refresh and load-more indicators are stopped on every response, whichever
                // of the two started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response != null) {
                    try {
                        JSONObject jo = new JSONObject(response);
                        int status = jo.getInt("status");
                        Gson gson = new Gson();
                        // The whole response is kept in mallShopListBean, so the cart count badge
                        // follows each list response as well.
                        mallShopListBean = gson.fromJson(String.valueOf(jo), MallShopListBean.class);
                        switch (status) {
                            case 1:
                                if (mallShopListBean.getData() != null) {
                                    // Only page 1 clears the list, so a refresh or a label change
                                    // replaces the items while load more appends.
                                    if (page == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll(mallShopListBean.getData());
                                    refreshCartCount();
                                    mAdapter.setDataList(dataList);

                                    // With more than four items back-to-top is shown; with none
                                    // the empty image is shown; with one to four both are hidden,
                                    // for example three items hide both.
                                    if (dataList.size() > 4) {
                                        ivEmpty.setVisibility(View.GONE);
                                        tvBackTop.setVisibility(View.VISIBLE);
                                    } else if (dataList.size() == 0) {
                                        ivEmpty.setVisibility(View.VISIBLE);
                                        tvBackTop.setVisibility(View.GONE);
                                    } else {
                                        ivEmpty.setVisibility(View.GONE);
                                        tvBackTop.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            // Status 0 is passed over silently; any other status other than 1
                            // shows the server message.
                            case 0:
                                break;
                            default:
                                showMessage(mallShopListBean.getMsg());
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * 获取各项活动数据接口
     */
    public void getMarketing() {
        // Any refresh indicator is stopped before the marketing request is sent, so this call does
        // not hold the spinner open.
        smartRefreshLayout.finishRefresh();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetMarketing(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // Status 1 rebuilds the sections through setUI; any other status and any request
                // error are shown as messages.
                MarketingData marketingData = new Gson().fromJson(response, MarketingData.class);
                if (marketingData.getStatus() == 1) {
                    setUI(marketingData);
                } else {
                    showMessage(marketingData.getMsg());
                }
            }
            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    //   获取信用额度数据是否已申请
    private void getCredit() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getOpenLoanManagerPage(), map, CreditApplyData.DataBean.class, new RequestListener<CreditApplyData.DataBean>() {
            @Override
            public void success(CreditApplyData.DataBean data) {
                switch (data.getAudit_status()) {
                    case -1:
                        startActivity(new Intent(getActivity(), CreditIntroduceActivity.class)
                                .putExtra("agreement_explain", data.getAgreement_explain()).putExtra("agreement_url", data.getAgreement_url()));
                        break;
                    case 1:
//                        审核中
                        startActivity(new Intent(getActivity(), CreditStateActivity.class)
                                .putExtra("state", data.getAudit_status()));
                        break;
                    case 2:
                        goToActivity(CreditActivity.class);
                        break;
                    case 3:
                        showMessage("平台已停止向您借款！");
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), CreditStateActivity.class)
                                .putExtra("state", data.getAudit_status())
                                .putExtra("reason", data.getRefuse_reason())
                                .putExtra("data", data));
                        break;
                }

            }
        });
    }


    /**
     * Created again on each initDialog call and dismissed by the cancel button or by a successful
     * claim in toShopJQB.
     */
    CircularBeadDialog_center dialogCenter;
    boolean isload = false;
    /**
     * Holds the last gold-balance response, whose object part describes a claimable grant.
     */
    UsefulBean useful;

    //    获取活动数据
    private void getActivityData() {
        Map<String, Object> map = new HashMap<>();
        map.put("stafferLogin", staffAccount);
        map.put("areaCode", getAreaDictNum());
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getPropopup(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e(tag, "查询弹窗 = " + response);
                try {
                    JSONObject jo = new JSONObject(response);
                    int status = jo.getInt("status");
                    if (status == 1) {
                        JSONObject data = jo.getJSONObject("data");
                        // The dialog is shown before the two ids are assigned; the assignments run
                        // straight after on the same thread, before any button press can be
                        // handled.
                        showActivityDialog(data.getString("popImage"));
                        activityPopupId = data.getString("popId");
                        activityGoodsId = data.getString("goodsId");
                    }
                } catch (Exception e) {
                }
            }

        });

    }

    //   获取购物车数量
    private void getCartCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("area_dict_num", getAreaDictNum());
        map.put("shop_unique", getShop_id());
        map.put("limit", 1);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodList(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                mallShopListBean = new Gson().fromJson(response, MallShopListBean.class);
                if (mallShopListBean.getStatus() == 1) {
                    refreshCartCount();
                }
            }

        });
    }

    //    确认活动
    private void confirmActivity() {
        Map map = new HashMap<>();
        map.put("stafferLogin", staffAccount);
        map.put("popupId", activityPopupId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.COMMON_Mall_URL + "purchase-app/shopping/addPopupRecord.do", map, new RequestListener<String>() {
            @Override
            public void success(String response) {
            }
        });
    }

    //    获取店铺信息
    public void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getShopInfoUrlTWO(), map, ShopInfoResponseModel.DataBean.class, new RequestListener<ShopInfoResponseModel.DataBean>() {
            @Override
            public void success(ShopInfoResponseModel.DataBean data) {
                String SHOPADDRESS = data.getShopAddress();
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("constantShopAddress", SHOPADDRESS);
                editor.commit();
                imagePath = Util.getCacheDir(getActivity()) + File.separator + "image";
                data.image_path = imagePath;
                Cache.with(getActivity()).path(imagePath).saveImage("");
                Cache.with(getActivity()).path(Util.getCacheDir(getActivity())).saveCache("ShopINfo", data);
            }
        });

    }

    /**
     * 商品详情请求
     */
    private void getShoppingDetils(String goodsId) {
        // Without a connection this returns before showing the loading dialog, so nothing needs
        // hiding.
        if (!NetworkUtils.isConnectInternet(Objects.requireNonNull(getActivity()))) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("goods_id", goodsId);
        // Snapshots the quick-add fields for this tap, and the callback restores them before use,
        // so a later tap that overwrote the fields cannot mix its values into this item's stock
        // check or cart post.
        final int reqGoodsId = this.goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodDetail(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                MallFragment.this.goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                hideDialog();
                try {
                    JSONObject jo = new JSONObject(response);
                    int status = jo.getInt("status");
                    Gson gson = new Gson();
                    mallShopDetilModel = gson.fromJson(response, GoodsDetailModel.class);
                    switch (status) {
                        case 1:
                            // Null data means the goods cannot be ordered here, so the stock check
                            // and the add are skipped.
                            if (mallShopDetilModel.getData() == null) {
                                showMessage("商品下架或不配送到此区域");
                                break;
                            }
                            if (mallShopDetilModel.getCord() != null) {
                                storeNum = mallShopDetilModel.getData().getStock_count();
                                int countNum = mallShopDetilModel.getCord().getGoodCount();
                                // isFu equal to 1 skips the stock check. Otherwise, with a cord,
                                // the add goes ahead only while the cart count is below stock
                                // (stock 10 with 9 in the cart adds, with 10 it is refused);
                                // without a cord it needs stock above 0.
                                if (isFu == 1) {
                                    addCart();
                                } else {
                                    if (countNum < storeNum) {
                                        addCart();
                                    } else {
                                        showMessage("该商品已到达库存上限，无法添加");
                                    }
                                }
                            } else {
                                storeNum = mallShopDetilModel.getData().getStock_count();
                                if (isFu == 1) {
                                    addCart();
                                } else {
                                    if (storeNum > 0) {
                                        addCart();
                                    } else {
                                        showMessage("该商品已到达库存上限，无法添加");
                                    }
                                }
                            }
                            break;
                        case 0:
                            break;
                        default:
                            showMessage(mallShopDetilModel.getMsg());
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }


    // 获取我的金币数量
    private void getShopGold() {
        if (!NetworkUtils.isConnectInternet(Objects.requireNonNull(getActivity()))) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetShopGold(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // A null bean, a status other than 1, or missing data leaves the text unchanged;
                // getShopJQB and toShopJQB also write this same balance view.
                MallShopGoldBean bean = new Gson().fromJson(response, MallShopGoldBean.class);
                if (bean == null) return;
                if (bean.getStatus() != 1) return;
                if (bean.getData() == null) return;
                tvMoney.setText(DFUtils.getNum2(bean.getData().getJqb_count()));
            }
        });

    }


    // 添加购物车
    private void addCart() {
        if (!NetworkUtils.isConnectInternet(Objects.requireNonNull(getActivity()))) {
            showMessage(getString(R.string.promptcontent));
            return;
        }
        int cartNum = 1;
        if (startOrder > 0) {
            cartNum = startOrder;
        }
        // cartNum is reassigned above, so the anonymous callback cannot capture it; this final
        // copy carries the same value into the callback.
        int num = cartNum;
        Map<String, Object> map = new HashMap<>();
        map.put("good_id", goodsId);
        map.put("shop_unique", getShop_id());
        map.put("spec_id", mallShopDetilModel.getData().getSpecs_id());
        map.put("spec_name", mallShopDetilModel.getData().getSpec_name());
        map.put("good_count", cartNum);
        map.put("company_code", mallShopDetilModel.getData().getCompany_code());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getInsertShoppingCartCash(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // Closes the loading dialog opened by getShoppingDetils, on success as well as on
                // error.
                hideDialog();
                showMessage("添加成功");
                // The local cart count is raised by the amount added and the badge redrawn,
                // without asking the server again.
                if (mallShopListBean.getCord() != null) {
                    mallShopListBean.getCord().setCartCount(mallShopListBean.getCord().getCartCount() + num);
                }
                refreshCartCount();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }

        });
    }
    


    // 获取金币余额
    private void getShopJQB() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getQueryShopJQB(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jo = new JSONObject(response);
                    int status = jo.getInt("status");
                    Gson gson = new Gson();
                    useful = gson.fromJson(String.valueOf(jo), UsefulBean.class);
                    if (status == 1) {
                        // The balance comes from the numeric "data" field and is formatted with
                        // DFUtils.getNum2.
                        tvMoney.setText(DFUtils.getNum2(jo.getDouble("data")));
                        if (useful != null) {
                            if (useful.getObject() != null) {
                                if (useful.getObject().getReceive_status() == 1) {//是否可领取
                                    initDialog(useful.getObject().getId(), useful.getObject().getJqb_count()); // 弹出金币领取弹窗
                                } else {
                                    showMessage("金币已领取");
                                }
                            } else {
                                if (isload) {
                                    showMessage("暂无金币领取，请稍后再试");
                                }
                                isload = false;
                            }
                        } else {
                            if (isload) showMessage("暂无金币领取，请稍后再试");
                            isload = false;
                        }
                    }
                } catch (JSONException ignored) {
                }
            }

        });

    }


    // 领取金币
    private void toShopJQB(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goldGrantId", id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getModifyShopGold(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.getInt("status") == 1) {
                        dialogCenter.dismiss();
                        tvMoney.setText(DFUtils.getNum2(jo.getDouble("data")));
                    }
                    showMessage(jo.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

    }

}
