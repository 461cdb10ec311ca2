/*
 * Runs the purchasing mall home screen. When its view is created it reads the shop's identity from
 * the "shop" SharedPreferences, wires every widget, and sends a batch of requests for labels,
 * categories, shop info, gold balance, the activity popup and the banner and marketing blocks.
 * AccessNetwork runnables on bare threads post their replies to the shared handler, keyed by
 * msg.what, while OkGo callbacks update views directly. The paging fields mPage, label_id and
 * message are shared by the label strip, pull-to-refresh and load-more. Adding to cart takes two
 * steps: a detail reply checks stock in case 1, then addCart posts the item and raises the local
 * badge.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.fussen.cache.Cache;
import cc.fussen.cache.disklrucache.Util;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallGoodsAdapter2;
import cn.bl.mobile.buyhoostore.adapter.MallMoudleAdapter;
import cn.bl.mobile.buyhoostore.adapter.PinPaiAdapter;
import cn.bl.mobile.buyhoostore.adapter.TypeLabelAdapter;
import cn.bl.mobile.buyhoostore.adapter.YhbtAutoFirstAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.Credit;
import cn.bl.mobile.buyhoostore.bean.GeRenBean;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopGoldBean;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;
import cn.bl.mobile.buyhoostore.bean.PinPai;
import cn.bl.mobile.buyhoostore.bean.RequestTypeLabel;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;
import cn.bl.mobile.buyhoostore.bean.UsefulBean;
import cn.bl.mobile.buyhoostore.bean.Yhbt;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.rcvadapter.listener.RcvItemViewClickListener;
import cn.bl.mobile.buyhoostore.ui.circleheader.ImageLoader;
import cn.bl.mobile.buyhoostore.ui.dialog.ActivityDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.ApplyCreditActivity;
import cn.bl.mobile.buyhoostore.ui.mall.CollCouponCenterActivity;
import cn.bl.mobile.buyhoostore.ui.mall.CreditActivity;
import cn.bl.mobile.buyhoostore.ui.mall.MallCarListActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.MallOrderListActivity;
import cn.bl.mobile.buyhoostore.ui.mall.MallSearchGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.mall.MallSortActivity;
import cn.bl.mobile.buyhoostore.ui.shop.PinPaiActivity;
import cn.bl.mobile.buyhoostore.ui.shop.YingHeBuTieListActivity;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.DensityUtil;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.AutoPollRecyclerView;
import cn.bl.mobile.buyhoostore.webbag.WebActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.leon.loopviewpagerlib.BannerLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * 商城主界面
 */
public class MallFragment extends Fragment {

    /**
     * Sent as msg.what by the shop-image download thread. It has the same value as the
     * goods-detail case, but that message has no obj, so the case 1 branch skips it.
     */
    private static final int COMPLETED = 1;
    //  商城分类栏
    private NoScrollGridView gridview_mall_sort;
    // 全部商品列表
    private RecyclerView gridview_mall_detils;
    private BannerLayout mallBanner;
    private LinearLayout ll_banner;
    private List<JSONObject> mBannerList = new ArrayList<>();
    //购物车
    private ImageView buycar_img;
    //订单列表
    private ImageView list_img;
    private ImageView mCredit;
    //搜索框
    private TextView edit_seach_message;
    //搜索内容
    private String message = "";
    /**
     * Set from getActivity() in onCreateView before inintView runs, because the adapters, dialogs
     * and intents built there use it. The shop-info handler still checks it for null before
     * touching the cache.
     */
    private FragmentActivity context;
    private FragmentManager childFragmentManager;
    //waitting
    private Dialog newLoadDialog;
    private View shop_layyout;
    private AppBarLayout appBarLayout;
    private SmartRefreshLayout sv;
    private SmartRefreshLayout goodsListRefresh;
    private ClassicsFooter footer;
    // 分类商户，商品针对商家
    private String area_dict_num;
    private String shopId;
    private String powerPur;
    private String powerAdd;
    private ImageView iv_nodata;
    private TextView buycar_img_have;
    /**
     * The FirstEvent message text that onEventMainThread matches before it reloads the goods list
     * and the gold balances.
     */
    public static final String CONSTANT_REFRESH_MALL = "refreshMall";
    // 判断是否第一次加载
    private boolean update = false;
    private int width1;
    private MallMoudleAdapter mallMoudleAdapter;
    private MallShopListBean mallShopListBean;
    private MallShopSortBean mallShopSortBean;
    private MallGoodsAdapter2 mallGoodsAdapter;
    private GoodsDetailModel mallShopDetilModel;
    private UsefulBean useful;
    private List<MallShopListBean.DataList> shopmoudlelist = new ArrayList<>();
    private List<MallShopSortBean.ShopSort> shopsortlist = new ArrayList<>();
    //totalGold
    private TextView total_money;
    private TextView back_top;
    private SharedPreferences sp;
    private final String TAG = getClass().getSimpleName();
    private ShopInfoResponseModel shopInfoModel;
    //头像路径
    private Bitmap bitmap;
    private String imagePath;
    private GeRenBean geRenBeanResponseModel;
    private String staffAccount;
    private TextView tv_yhbt;
    private ImageView img_yhbt;
    private LinearLayout cl_yhbt;
    private ConstraintLayout cl_pin_pai;
    private YhbtAutoFirstAdapter yhbtAutoFirstAdapter;
    private RecyclerView recyclerView_label;
    private TypeLabelAdapter typeLabelAdapter;
    private CircularBeadDialog_center dialogCenter;
    //活动弹窗 活动ID，商品ID
    private String activityPopupId;
    private String activityGoodsId;
    /**
     * One-based page index for the goods list. refreshGoodsList and a label tap reset it to 1,
     * load-more adds one before requesting, and handler case 0 clears shopmoudlelist only when it
     * is 1.
     */
    private int mPage = 1;
    /**
     * Label filter sent with every goods-list request. It stays 0 until the label reply arrives;
     * case 10 then sets it to the first label's id.
     */
    private int label_id = 0;
    private AutoPollRecyclerView ap_recyclerView;
    private RecyclerView recyclerView_pinpai;
    private PinPaiAdapter pinPaiAdapter;

    // 加购商品的ID、库存、起订量、是否允许负库存销售
    private int goodsId;
    private int storeNum;
    private int startOrder;
    private int isFu = 0;

    //查询借款信息
    private final int CONSTANT_CREDIT = 10010;

    //店铺信息
    private final int REQUEST_SHOP_INFO = 10011;
    private String imageUrl = "";

    /**
     * Every AccessNetwork reply arrives here. It is created without a Looper argument, so it runs
     * on the Looper of the thread that builds the fragment. Each case parses msg.obj as JSON and,
     * except for case 1, reads the shared fields directly, so replies that arrive out of order
     * overwrite the same views and beans.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 商品详情
                    if (msg.obj != null) {
                        String json1 = msg.obj.toString();
                        dialogDimss();
                        Log.i("TAG", "json:" + json1);
                        int status = 2;

                        try {
                            org.json.JSONObject json = new org.json.JSONObject(json1);
                            status = json.getInt("status");
                            Gson gson = new Gson();
                            // Kept in a field because addCart reads the spec id, spec name and
                            // company code from this model after the stock check passes.
                            mallShopDetilModel = gson.fromJson(String.valueOf(json), GoodsDetailModel.class);

                            // Stock check, with examples. If isFu is not 1 and the cart already
                            // holds 3 of the item with stock 5, then 3 < 5 and addCart runs; with
                            // 5 in the cart, the limit toast is shown. With no cart record, stock
                            // 0 gives the toast and stock 1 adds. If data is null, storeNum keeps
                            // the value from an earlier reply.
                            if (status == 1) {
                                if (mallShopDetilModel.getData() != null) {
                                    storeNum = mallShopDetilModel.getData().getStock_count();
                                }

                                if (mallShopDetilModel.getCord() != null) {
                                    int cartCount = mallShopDetilModel.getCord().getGoodCount();
                                    if (isFu != 1) {
                                        if (cartCount < storeNum) {
                                            addCart();

                                        } else {
                                            ToastUtil.showToast(context, "该商品已到达库存上限，无法添加");
                                        }
                                    } else {
                                        addCart();
                                    }
                                } else {
                                    if (isFu != 1) {
                                        if (storeNum > 0) {
                                            addCart();
                                        } else {
                                            ToastUtil.showToast(context, "该商品已到达库存上限，无法添加");
                                        }
                                    } else {
                                        addCart();
                                    }
                                }

                            } else if (status == 0) {

                            } else {
                                Toast.makeText(getContext(), mallShopDetilModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                //商品列表
                case 0:
                    // Both refresh indicators are finished before any parsing. This stops the pull
                    // spinner and the load-more footer even when obj is null or the JSON fails to
                    // parse.
                    sv.finishRefresh();
                    goodsListRefresh.finishLoadMore();
                    dialogDimss();
                    if (msg.obj != null) {
                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        int status = 2;

                        try {
                            org.json.JSONObject json1 = new org.json.JSONObject(json);
                            status = json1.getInt("status");
                            Gson gson = new Gson();
                            mallShopListBean = gson.fromJson(String.valueOf(json1), MallShopListBean.class);

                            if (status == 1) {
                                if (mallShopListBean.getData() != null) {
                                    // Page 1 replaces the list and later pages append to it. For
                                    // example, a second page of 20 rows grows a 20-row list to 40.
                                    // The adapter then receives the whole accumulated list.
                                    if (mPage == 1) {
                                        shopmoudlelist.clear();
                                    }
                                    for (int i = 0; i < mallShopListBean.getData().size(); i++) {
                                        shopmoudlelist.add(mallShopListBean.getData().get(i));
                                    }
                                    refreshCartCount();
                                    // Passes the cart count from the reply's cord record, or 0
                                    // when the reply has none, along with the list.
                                    mallGoodsAdapter.setData(shopmoudlelist, mallShopListBean.getCord() != null ? mallShopListBean.getCord().getCartCount() : 0);
                                    // Visibility rules: more than 4 items shows the back-to-top
                                    // control, 0 items shows the empty image, and 1 to 4 items
                                    // hide both.
                                    if (shopmoudlelist.size() > 4) {
                                        iv_nodata.setVisibility(View.GONE);
                                        back_top.setVisibility(View.VISIBLE);
                                    } else if (shopmoudlelist.size() == 0) {
                                        //暂无数据
                                        iv_nodata.setVisibility(View.VISIBLE);
                                        back_top.setVisibility(View.GONE);
                                    } else {
                                        iv_nodata.setVisibility(View.GONE);
                                        back_top.setVisibility(View.GONE);
                                    }
                                }
                            } else if (status == 0) {

                            } else {
                                Toast.makeText(getContext(), mallShopListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 3://获取商户金币接口
                    if (msg.obj != null) {

                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        dialogDimss();

                        int status = 2;
                        try {
                            org.json.JSONObject json1 = new org.json.JSONObject(json);
                            MallShopGoldBean mallShopGoldBean = new Gson().fromJson(String.valueOf(json1), MallShopGoldBean.class);
                            if (mallShopGoldBean.getStatus() == 1) {
                                total_money.setText("" + mallShopGoldBean.getData().getJqb_count());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 4://商品类别数据加载
                    if (msg.obj != null) {

                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        int status = 2;
                        org.json.JSONObject json1 = null;
                        try {
                            json1 = new org.json.JSONObject(json);
                            Gson gson = new Gson();
                            mallShopSortBean = gson.fromJson(String.valueOf(json1), MallShopSortBean.class);

                            if (mallShopSortBean.getStatus() == 1) {
                                shopsortlist.clear();
                                // Caps the category grid. With more than 8 kinds, the first 9 are
                                // copied; otherwise all are copied. A "全部" cell with kind -1 is
                                // then appended, so 12 kinds give 10 cells and 5 kinds give 6.
                                if (mallShopSortBean.getData().size() > 8) {
                                    for (int i = 0; i < 9; i++) {
                                        shopsortlist.add(mallShopSortBean.getData().get(i));
                                    }
                                } else {
                                    for (int i = 0; i < mallShopSortBean.getData().size(); i++) {
                                        shopsortlist.add(mallShopSortBean.getData().get(i));
                                    }
                                }
                                MallShopSortBean.ShopSort sort = new MallShopSortBean.ShopSort();
                                sort.setGoods_kind_name("全部");
                                sort.setGoods_kind_unique(-1);
                                shopsortlist.add(sort);
                                // inintView already built this adapter over the same shopsortlist
                                // instance, so normally only the notify path runs and the grid
                                // picks up the refilled list.
                                if (mallMoudleAdapter == null) {
                                    mallMoudleAdapter = new MallMoudleAdapter(context, shopsortlist, false);
                                    gridview_mall_sort.setAdapter(mallMoudleAdapter);
                                    mallMoudleAdapter.notifyDataSetChanged();
                                } else {
                                    mallMoudleAdapter.notifyDataSetChanged();
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 5://积分商城 查询金币
                    if (msg.obj != null) {

                        String json = msg.obj.toString();
                        dialogDimss();
                        Log.i("TAG", "json:" + json);

                        int status = 2;
                        try {
                            org.json.JSONObject json1 = new org.json.JSONObject(json);
                            status = json1.getInt("status");
                            Gson gson = new Gson();
                            useful = gson.fromJson(String.valueOf(json1), UsefulBean.class);
                            if (status == 1) {
                                // The balance is read straight from data as a double, while
                                // UsefulBean supplies the grant object. Receive_status 1 opens the
                                // claim dialog with the grant's id and amount. Any other status
                                // only shows the already-claimed toast.
                                total_money.setText("" + json1.getDouble("data"));
                                if (useful != null) {
                                    if (useful.getObject() != null) {
                                        if (useful.getObject().getReceive_status() == 1) {
                                            initDialog(useful.getObject().getId(), useful.getObject().getJqb_count());
                                        } else {
                                            ToastUtil.showToast(context, "金币已领取");
                                        }
                                    } else {
                                        // isload is true only after the balance text is tapped, so
                                        // the "no gold to claim" toast appears for manual checks
                                        // and not for automatic loads. It is reset after that one
                                        // toast.
                                        if (isload) {
                                            ToastUtil.showToast(context, "暂无金币领取，请稍后再试");
                                        }
                                        isload = false;
                                    }
                                } else {
                                    if (isload) {
                                        ToastUtil.showToast(context, "暂无金币领取，请稍后再试");
                                    }
                                    isload = false;
                                }
                            }
                        } catch (JSONException e) {

                        }


                    }
                    break;
                case 6://积分商城  领取接口
                    if (msg.obj != null) {

                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        int status = 2;
                        try {
                            org.json.JSONObject json1 = new org.json.JSONObject(json);
                            status = json1.getInt("status");
                            if (status == 1) {
                                // A successful claim closes the claim dialog and shows the new
                                // balance from data. The server's msg toast is shown whether or
                                // not the claim succeeded.
                                dialogCenter.dismiss();
                                total_money.setText("" + json1.getDouble("data"));
                            }
                            Toast.makeText(getContext(), json1.getString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 9:

                    if (msg.obj != null) {
                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);

                        // Closes the loading dialog before parsing. A success toast is shown only
                        // when status is 1.
                        dialogDimss();
                        try {
                            org.json.JSONObject json1 = new org.json.JSONObject(json);
                            int status = json1.getInt("status");
                            if (status == 1) {
                                ToastUtil.showToast(getContext(), "添加成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Reply to the credit request. Every nullable string is mapped to "" before the
                // screens are opened, so the target activities always get non-null extras and the
                // switch below has a non-null key.
                case CONSTANT_CREDIT:
                    if (msg.obj != null) {
                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        try {
                            org.json.JSONObject originJsonObj = new org.json.JSONObject(json);
                            Gson gson = new Gson();
                            Credit credit = gson.fromJson(json, Credit.class);
                            Credit.Data data = credit.getData();
                            String refuseReason = "";
                            String auditStatus = "";
                            if (data != null) {

                                if (data.getAuditStatus() == null) {
                                    auditStatus = "";
                                } else {
                                    auditStatus = data.getAuditStatus();
                                }

                                String loanMoney = "";
                                if (data.getLoanMoney() == null) {
                                    loanMoney = "";
                                } else {
                                    loanMoney = data.getLoanMoney();
                                }

                                String balanceLoanMoney = "";
                                if (data.getBalanceLoanMoney() == null) {
                                    balanceLoanMoney = "";
                                } else {
                                    balanceLoanMoney = data.getBalanceLoanMoney();
                                }

                                String notReturnMoney = "";
                                if (data.getNotReturnMoney() == null) {
                                    notReturnMoney = "";
                                } else {
                                    notReturnMoney = data.getNotReturnMoney();
                                }

                                String advanceMoney = "";
                                if (data.getAdvanceMoney() == null) {
                                    advanceMoney = "";
                                } else {
                                    advanceMoney = data.getAdvanceMoney();
                                }

                                if (data.getRefuseReason() == null) {
                                    refuseReason = "";
                                } else {
                                    refuseReason = data.getRefuseReason();
                                }

                                String businessImage = "";
                                if (data.getBusinessImage() == null) {
                                    businessImage = "";
                                } else {
                                    businessImage = data.getBusinessImage();
                                }

                                String rate = "";
                                if (data.getRate() == null) {
                                    rate = "";
                                } else {
                                    rate = data.getRate();
                                }

                                String bankImage = "";
                                if (data.getBankImage() == null) {
                                    bankImage = "";
                                } else {
                                    bankImage = data.getBankImage();
                                }

                                String IDFrontImage = "";
                                if (data.getIDFrontImage() == null) {
                                    IDFrontImage = "";
                                } else {
                                    IDFrontImage = data.getIDFrontImage();
                                }

                                String IDBackImage = "";
                                if (data.getIDBackImage() == null) {
                                    IDBackImage = "";
                                } else {
                                    IDBackImage = data.getIDBackImage();
                                }

                                // Read as an int with no null mapping. It is forwarded only for
                                // the in-review and failed states.
                                int shopLoanId = data.getShopLoanId();

                                //-1 待审核 1 审核中 2 同意 3 拒绝 4 失败
                                switch (auditStatus) {
                                    case "-1":
//                                        去审核
                                        ApplyCreditActivity.Companion.toApplyCreditActivity((AppCompatActivity) context, auditStatus, "", "", "", "", "", -1);
                                        break;
                                    case "1":
//                                审核中
                                        ApplyCreditActivity.Companion.toApplyCreditActivity((AppCompatActivity) context, auditStatus, "",
                                                businessImage, bankImage, IDFrontImage, IDBackImage, shopLoanId);
                                        break;
                                    case "2":
//                                同意

                                        CreditActivity.Companion.toCreditActivity((AppCompatActivity) context, balanceLoanMoney, loanMoney, notReturnMoney, advanceMoney, rate);
                                        break;
                                    case "3":
                                        ToastUtil.showToast(context, "平台已停止向您借款！");
                                        break;
                                    case "4":
                                        ApplyCreditActivity.Companion.toApplyCreditActivity((AppCompatActivity) context, auditStatus, refuseReason, businessImage, bankImage, IDFrontImage, IDBackImage, shopLoanId);
                                        break;
                                    default:
                                        break;
                                }
     
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 10:
                    if (msg.obj != null) {
                        String json = msg.obj.toString();
                        Log.i("TAG", "json:" + json);
                        int status = 2;
                        try {
                            org.json.JSONObject json1 = new org.json.JSONObject(json);
                            status = json1.getInt("status");
                            RequestTypeLabel typeLabel = new Gson().fromJson(String.valueOf(json1), RequestTypeLabel.class);

                            //成功
                            if (status == 1) {
                                // Replaces the label strip, then selects the first label's id when
                                // the list is not empty. An empty list keeps the previous
                                // label_id.
                                typeLabelAdapter.refreshDatas(typeLabel.getData());
                                if (!typeLabel.getData().isEmpty()) {
                                    label_id = typeLabel.getData().get(0).getLabel_id();
                                }
                                // This is where the first goods page is requested. initData never
                                // calls the list directly, so the list loads only after a label
                                // reply with status 1.
                                refreshGoodsList();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // 10011店铺信息
                case REQUEST_SHOP_INFO:
                    if (msg.obj != null) {
                        String json = msg.obj.toString();
                        Log.i(TAG, "json:" + json);
                        if (json != null) {
                            try {
                                org.json.JSONObject originJsonObj = new org.json.JSONObject(json);
                                // Any status other than 1 leaves the switch at once, so prefs,
                                // cache and image stay as they were.
                                if (originJsonObj.getInt("status") != 1) {
                                    break;
                                }
                                JsonParser parser = new JsonParser();  //创建JSON解析器
                                parser.parse(json).getAsJsonObject();
                                //创建Gson对象
                                Gson gson = new Gson();
                                //解析json数据为对象
                                shopInfoModel = gson.fromJson(String.valueOf(originJsonObj), ShopInfoResponseModel.class);
                                ShopInfoResponseModel.DataBean dataBean = shopInfoModel.getData();
                                Log.d(TAG, shopInfoModel.getData().getShopName() + "----" + dataBean.getShopPhone());
                                String shopUnique = String.valueOf(dataBean.getShopUnique());
                                String url = ZURL.getShopPhontoUrl() + shopInfoModel.getData().getShopImagePath();
                                String shopAddress = dataBean.getShopAddress();
                                // The shop address is stored under constantShopAddress. commit()
                                // writes synchronously and finishes before the caching below
                                // starts.
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("constantShopAddress", shopAddress);
                                editor.commit();

                                if (context != null) {
                                    // The image cache path is the app cache directory plus an
                                    // "image" folder. It is copied into dataBean.image_path before
                                    // the bean is cached under the key "ShopINfo", so readers of
                                    // that cache entry get the path with it.
                                    imagePath = Util.getCacheDir(context) + File.separator + "image";
                                }
                                dataBean.image_path = imagePath;
                                if (context != null) {
                                    Cache.with(context).path(imagePath).saveImage(imageUrl);
                                    String cache_dir = Util.getCacheDir(context);
                                    Cache.with(context).path(cache_dir).saveCache("ShopINfo", dataBean);
                                }

                                // The download runs on its own thread because Android does not
                                // allow network I/O on the main thread. The rounded result is
                                // written to the bitmap field from this thread, and COMPLETED is
                                // then posted to handler.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            URL myURL = new URL(url);
                                            //获得连接
                                            URLConnection conn = myURL.openConnection();
                                            conn.connect();
                                            //获得文件的长度
                                            int lengthOfFile = ((HttpURLConnection) conn).getContentLength();

                                            InputStream is = conn.getInputStream();
                                            // A positive content length is used as the buffer
                                            // size, so 40000 bytes gives a 40000-byte buffer. An
                                            // unknown length of -1 or 0 uses the default
                                            // BufferedInputStream size.
                                            Bitmap mBitmap = BitmapFactory.decodeStream(lengthOfFile > 0 ? new BufferedInputStream(is, lengthOfFile) : new BufferedInputStream(is));

                                            if (mBitmap != null) {
                                                bitmap = ImageLoader.getRoundBitmap(mBitmap);
                                            }
                                            is.close();
                                            Message msg = new Message();
                                            msg.what = COMPLETED;
                                            handler.sendMessage(msg);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Closes whichever loading dialog was created last. The field is reassigned on each request,
     * so a reply can close a dialog that belongs to a newer request. A null field means no dialog
     * was ever created.
     */
    private void dialogDimss() {
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog);
            newLoadDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across view recreation, so the widgets survive. inintView and
        // initData still run on every call, which attaches listeners and adapters again and
        // reloads the data.
        if (shop_layyout == null) {
            shop_layyout = inflater.inflate(R.layout.fragment_mall2, container, false);
        }

        if (!update) {
            update = true;
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // The order matters: sp must be set before inintView reads the shop id and area from it,
        // and context before inintView builds adapters with it.
        width1 = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        childFragmentManager = getActivity().getSupportFragmentManager();
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        context = super.getActivity();
        inintView(shop_layyout);
        initData();
        return shop_layyout;
    }

    /**
     * Six requests start at once and their replies arrive in any order. Each one writes its own
     * views, and the goods list follows from the label reply rather than being requested here.
     */
    private void initData() {
        getLaybel();
        getShopSort();
        getShopInfo();
        getShopJQB();
        getActivityData();
        getBannerData();
    }

    //活动弹窗
    private void getActivityData() {
        // On status 1 it shows the popup image, then stores popId and goodsId. The dialog's
        // buttons read those ids only when clicked, which is after they are assigned. Exceptions
        // are swallowed, so a reply without data shows no popup.
        OkGo.<String>post("http://mall.example/purchase-app/shopping/queryPropopup.do")
                .tag(this)
                .params("stafferLogin", staffAccount)
                .params("areaCode", area_dict_num)
                .params("shopUnique", shopId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(response.body());
                        int status = object.getInteger("status");
                        if (status == 1) {
                            try {
                                JSONObject object1 = object.getJSONObject("data");
                                String popImage = object1.getString("popImage");
                                showActivityDialog(popImage);
                                activityPopupId = object1.getString("popId");
                                activityGoodsId = object1.getString("goodsId");
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //获取购物车数量
    private void getCartCount() {
        // Asks for a single row (limit 1) only to get the cart record. It replaces
        // mallShopListBean, which the badge, banner clicks and category clicks later read for the
        // cart count.
        OkGo.<String>post("http://mall.example/purchase-app/shopping/v2/getGoodList.do?")
                .params("area_dict_num", area_dict_num)
                .params("shop_unique", shopId)
                .params("limit", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                        int anInt = jsonObject.getInteger("status");
                        Gson gson = new Gson();
                        mallShopListBean = gson.fromJson(response.body(), MallShopListBean.class);
                        if (anInt == 1) {
                            if (mallShopListBean.getData() != null) {
                                refreshCartCount();
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //获取轮播图
    private void getBannerData() {
        OkGo.<String>post("http://mall.example/purchase-app/shopping/getMarketing.do")
                .tag(this)
                .params("area_dict_num", area_dict_num)
                .params("shop_unique", shopId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                        int status = jsonObject.getInteger("status");
                        if (status == 1) {
                            try {
                                // The banner row is shown only when the key exists and is not the
                                // literal "[]". Each image path is appended to the shop photo base
                                // URL, and mBannerList keeps the raw objects in the same order so
                                // a click position maps back to its banner.
                                if (jsonObject.containsKey("banner") && !TextUtils.equals("[]", jsonObject.getString("banner"))) {
                                    ll_banner.setVisibility(View.VISIBLE);
                                    JSONArray jsonArray = jsonObject.getJSONArray("banner");
                                    mBannerList.clear();
                                    List<String> arrayList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        try {
                                            JSONObject object = jsonArray.getJSONObject(i);
                                            mBannerList.add(object);
                                            String url = object.getString("bann_image");
                                            arrayList.add(ZURL.getShopPhontoUrl() + url);
                                        } catch (Exception e) {
                                        }
                                    }
                                    if (mallBanner != null) {
                                        mallBanner.setViewUrls(arrayList);
                                    }
                                } else {
                                    ll_banner.setVisibility(View.GONE);
                                }

                                // The subsidy strip is shown only when its activity list is not
                                // empty. Tapping an item opens that goods' detail, tapping the
                                // header opens the full list with the shop and area, and start()
                                // begins the auto-scrolling row.
                                if (jsonObject.containsKey("activity") && jsonObject.getString("activity") != null) {
                                    Yhbt yhbt = com.alibaba.fastjson.JSON.parseObject(jsonObject.getString("activity"), Yhbt.class);

                                    if (yhbt.getActivityList().size() > 0){
                                        cl_yhbt.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).asBitmap().load(yhbt.getTitle()).into(img_yhbt);
                                        tv_yhbt.setText("| " + yhbt.getActivityDesc());

                                        ap_recyclerView.setAdapter(yhbtAutoFirstAdapter = new YhbtAutoFirstAdapter(getContext(), yhbt.getActivityList()));
                                        yhbtAutoFirstAdapter.setOnItemClickerListener(new YhbtAutoFirstAdapter.OnItemClickerListener() {
                                            @Override
                                            public void onItemClick(int postion, Yhbt.ActivityListDTO item) {
                                                Intent intent1 = new Intent(getActivity(), MallGoodsDetilActivity.class);//启动另一个活动
                                                intent1.putExtra("goodsId", String.valueOf(item.getGoods_id()));
                                                startActivity(intent1);
                                            }
                                        });


                                        cl_yhbt.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent1 = new Intent(getContext(), YingHeBuTieListActivity.class);//启动另一个活动
                                                intent1.putExtra("shop_unique", shopId);
                                                intent1.putExtra("area_dict_num", area_dict_num);
                                                intent1.putExtra("activityImg", yhbt.getActivityImg());
                                                startActivity(intent1);

                                            }
                                        });
                                        ap_recyclerView.start();

                                    }else {
                                        cl_yhbt.setVisibility(View.GONE);
                                    }



                                } else {
                                    cl_yhbt.setVisibility(View.GONE);
                                }


                                // The brand block follows the same rule as the banner: it is shown
                                // only when ppjx exists and is not "[]", and the parsed brands
                                // replace the adapter's data.
                                if (jsonObject.containsKey("ppjx") && !TextUtils.equals("[]", jsonObject.getString("ppjx"))) {
                                    cl_pin_pai.setVisibility(View.VISIBLE);

                                    List<PinPai> list = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("ppjx"), PinPai.class);
                                    pinPaiAdapter.refreshDatas(list);

                                } else {
                                    cl_pin_pai.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Records that this staff account has seen the current popup id. Both dialog buttons call it,
     * and the reply is parsed but not used.
     */
    private void confirmActivity() {
        OkGo.<String>post("http://mall.example/purchase-app/shopping/addPopupRecord.do")
                .tag(this)
                .params("stafferLogin", staffAccount)
                .params("popupId", activityPopupId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(response.body());
                        int status = object.getInteger("status");
                        JSONObject object1 = object.getJSONObject("data");

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void gotoMallShopDetilActivity(String goodsId) {
        Intent intent = new Intent(getActivity(), MallGoodsDetilActivity.class);//启动另一个活动
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    /**
     * The positive button closes the dialog, records the view and opens the promoted goods. The
     * negative button only records the view.
     */
    private void showActivityDialog(String imgurl) {
        ActivityDialog dialog = new ActivityDialog(getActivity(), imgurl);
        dialog.setSingle(true).setOnClickBottomListener(new ActivityDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                confirmActivity();
                gotoMallShopDetilActivity(activityGoodsId);
            }

            @Override
            public void onNegtiveClick() {
                confirmActivity();
            }
        }).show();
    }

    private void inintView(View view) {
        // Missing prefs fall back to "0", and the area falls back to a fixed default code. shopId
        // and staffAccount are captured here and used by later requests until the refresh event
        // re-reads shopId.
        powerPur = sp.getString("power_pur", "0");
        powerAdd = sp.getString("power_add", "0");
        area_dict_num = sp.getString("area_dict_num", "371302");
        shopId = sp.getString("shopId", "0");
        staffAccount = sp.getString("staffAccount", "0");
        sp.getString("shopPhone", "0");
        sv = (SmartRefreshLayout) view.findViewById(R.id.sv);
        goodsListRefresh = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
        goodsListRefresh.setEnableRefresh(false);
        iv_nodata = (ImageView) view.findViewById(R.id.iv_nodata);
        buycar_img = (ImageView) view.findViewById(R.id.buycar_img);
        ll_banner = (LinearLayout) view.findViewById(R.id.ll_banner);
        mallBanner = (BannerLayout) view.findViewById(R.id.mall_banner);
        int screenWidth = DensityUtil.getScreenWidth(getActivity());
        // Sets the banner height from the screen width. For a width of 1080, (1080 - 20) * 16 /
        // 70.0 is about 242.3, and that value is converted with dip2px before being assigned.
        mallBanner.getLayoutParams().height = DensityUtil.dip2px(getActivity(), (float) ((screenWidth - 20) * 16 / 70.0));
        mallBanner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // banner_type 1 opens the goods detail with banner_code as the goods id. Type 2
                // opens the category screen with banner_code as the kind, plus the cart count when
                // known. Type 3 opens the coupon center. Any other type opens a web page with the
                // title and rich text.
                JSONObject object = mBannerList.get(position);
                int banner_type = object.getInteger("banner_type");
                switch (banner_type) {
                    case 1:
                        gotoMallShopDetilActivity(object.getString("banner_code"));
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), MallSortActivity.class);//启动另一个活动
                        intent.putExtra("kind", object.getInteger("banner_code"));
                        if (mallShopListBean != null) {
                            if (mallShopListBean.getCord() != null) {
                                intent.putExtra("number", "" + mallShopListBean.getCord().getCartCount());
                            }
                        }
                        startActivity(intent);
                        break;
                    case 3:
                        Intent ponintCoupon = new Intent(context, CollCouponCenterActivity.class);
                        startActivity(ponintCoupon);
                        break;
                    default:
                        WebActivity.toWebActivity2(getActivity(), object.getString("bann_title"), object.getString("rich_text"));
                        break;
                }
            }
        });
        list_img = (ImageView) view.findViewById(R.id.list_img);
        mCredit = (ImageView) view.findViewById(R.id.ivMallCredit);
        edit_seach_message = (TextView) view.findViewById(R.id.edit_seach_message);
        buycar_img_have = (TextView) view.findViewById(R.id.buycar_img_have);
        back_top = (TextView) view.findViewById(R.id.back_top);
        total_money = (TextView) view.findViewById(R.id.total_money);
        gridview_mall_sort = (NoScrollGridView) view.findViewById(R.id.gridview_mall_sort);
        gridview_mall_detils = (RecyclerView) view.findViewById(R.id.gridview_mall_detils);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        mallMoudleAdapter = new MallMoudleAdapter(context, shopsortlist, false);
        gridview_mall_sort.setAdapter(mallMoudleAdapter);
        total_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this as a manual check so case 5 may show the "no gold" toast.
                isload = true;
                getShopJQB();

            }
        });

        mCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gainCredit();
            }
        });

        edit_seach_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MallSearchGoodsActivity.class);//启动另一个活动
                startActivity(intent);
            }
        });

        sv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // initData reloads every section. The search text is copied into message before
                // the direct list reload, so page 1 is filtered by it, and the label reply later
                // reloads the list again.
                initData();
                message = edit_seach_message.getText().toString().trim();
                refreshGoodsList();
                getBannerData();
            }
        });

        // Responsibilities are split: the outer layout only pulls to refresh, and the inner list
        // only loads more, since its own refresh was disabled above.
        sv.setEnableLoadMore(false);
        goodsListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so case 0 treats the reply as a later
                // page and appends it.
                mPage = mPage + 1;
                getShoppingList(false);
            }
        });

        //购物车界面
        buycar_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MallCarListActivity.class);//启动另一个活动
                startActivity(intent);
            }
        });
        //订单界面
        list_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MallOrderListActivity.class);//启动另一个活动
                startActivity(intent);
            }
        });
        //分类
        gridview_mall_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), MallSortActivity.class);//启动另一个活动
                if (mallShopSortBean != null) {
                    if (i > 8 || i >= mallShopSortBean.getData().size()) {
                        intent.putExtra("kind", -1);
                    } else {
                        intent.putExtra("kind", mallShopSortBean.getData().get(i).getGoods_kind_unique());
                    }

                    if (mallShopListBean != null) {
                        if (mallShopListBean.getCord() != null) {
                            intent.putExtra("number", "" + mallShopListBean.getCord().getCartCount());
                        }
                    }
                }
                startActivity(intent);
            }
        });

        mallGoodsAdapter = new MallGoodsAdapter2(getActivity(), shopmoudlelist, 0);
        gridview_mall_detils.setAdapter(mallGoodsAdapter);
        mallGoodsAdapter.notifyDataSetChanged();
        // This listener starts the add-to-cart flow. It records the goods id, the negative-stock
        // flag and the minimum order for that row, then requests the detail whose reply checks
        // stock.
        mallGoodsAdapter.setOnDeleteClickListener(new MallGoodsAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int i, int id) {
                goodsId = id;
                MallShopListBean.DataList shopsort = shopmoudlelist.get(i);
                isFu = shopsort.getAuto_fxiaoshou();
                startOrder = shopsort.getStart_order();
                getShoppingDetils(id + "");
            }
        });

        mallGoodsAdapter.setOnItemClickListener(new RcvItemViewClickListener<MallShopListBean.DataList>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, MallShopListBean.DataList item, int position) {
                gotoMallShopDetilActivity(String.valueOf(item.getGoods_id()));
            }
        });


        // 只有在顶部时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and negative once it scrolls
                // up. Pull-to-refresh is enabled only at the top, so a downward drag inside the
                // list does not trigger it.
                if (verticalOffset >= 0) {
                        sv.setEnabled(true);

                } else {
                    sv.setEnabled(false);
                }
            }
        });


        recyclerView_label = (RecyclerView) view.findViewById(R.id.recyclerView_label);
        recyclerView_label.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_label.setAdapter(typeLabelAdapter = new TypeLabelAdapter(getContext()));
        typeLabelAdapter.setOnItemClickListener(new RcvItemViewClickListener<TypeLabel>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, TypeLabel item, int position) {
                // Highlights the tapped label, switches the filter, scrolls to the top and reloads
                // from page 1 with a loading dialog.
                typeLabelAdapter.setPos(position);
                label_id = item.getLabel_id();
                gridview_mall_detils.smoothScrollToPosition(0);
                mPage = 1;
                getShoppingList(true);

            }
        });
        cl_yhbt = (LinearLayout) view.findViewById(R.id.cl_yhbt);
        cl_pin_pai = (ConstraintLayout) view.findViewById(R.id.cl_pin_pai);
        img_yhbt = (ImageView) view.findViewById(R.id.img_yhbt);
        tv_yhbt = (TextView) view.findViewById(R.id.tv_yhbt);
        ap_recyclerView = (AutoPollRecyclerView) view.findViewById(R.id.ap_recyclerView);
        recyclerView_pinpai = (RecyclerView) view.findViewById(R.id.recyclerView_pinpai);
        recyclerView_pinpai.setAdapter(pinPaiAdapter = new PinPaiAdapter(getContext()));
        pinPaiAdapter.setOnItemClickListener(new RcvItemViewClickListener<PinPai>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, PinPai item, int position) {
                Intent intent1 = new Intent(getContext(), PinPaiActivity.class);//启动另一个活动
                intent1.putExtra("shop_unique", shopId);
                intent1.putExtra("area_dict_num", area_dict_num);
                intent1.putExtra("goodsbrand_id", item.getGoodsbrand_id());
                intent1.putExtra("ppImg", item.getGoodsbrandDetail_img());
                startActivity(intent1);
            }
        });
    }

    //获取店铺信息方法
    public void getShopInfo() {
        // The reply is handled by the REQUEST_SHOP_INFO case, which caches the shop data and
        // downloads the shop image.
        new Thread(new AccessNetwork("POST", ZURL.getShopInfoUrlTWO(), "shopUnique=" + shopId, handler, REQUEST_SHOP_INFO, -1)).start();
    }

    private void getShoppingDetils(String goods_id) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        // The reply first restores the fields of its own tap, then goes to handler as message 1.
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        // This wrapper is created on the calling thread and calls handler.handleMessage directly
        // instead of sending, so the restore and the stock check run together in one message.
        new Thread(new AccessNetwork("POST", "http://mall.example/purchase-app/shopping/v2/getGoodDetail.do", "goods_id=" + goods_id + "&shop_unique=" + shopId, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                handler.handleMessage(msg);
            }
        }, 1, -1)).start();
    }

    private void getShopGold() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Case 3 writes jqb_count into total_money. getShopJQB's case 5 writes the same view, so
        // whichever reply arrives last sets the shown balance.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/shopping/getShopGold.do?", "shop_unique=" + shopId, handler, 3, -1)).start();
    }

    private void getShopSort() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Re-reads the area each time and replaces an empty stored value with the default, so the
        // request never sends an empty area.
        area_dict_num = sp.getString("area_dict_num", "371302");
        if (area_dict_num.isEmpty()) {
            area_dict_num = "371302";
        }
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/shopping/getGoodsKindList.do?", "area_dict_num=" + area_dict_num, handler, 4, -1)).start();
    }

    private void getLaybel() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // The request has an empty body. Its reply, case 10, fills the label strip and starts the
        // first goods page.
        new Thread(new AccessNetwork("POST", "http://mall.example/purchase-app/shopping/queryLabelList.do", "", handler, 10, -1)).start();
    }

    /**
     * The badge shows the count below 100 and "99+" from 100 up; for example, 7 shows "7" and 150
     * shows "99+". Callers must have set mallShopListBean first, and nothing changes when it has
     * no cord.
     */
    private void refreshCartCount() {
        if (mallShopListBean.getCord() != null) {
            if (mallShopListBean.getCord().getCartCount() < 100) {
                buycar_img_have.setText("" + mallShopListBean.getCord().getCartCount());
                buycar_img_have.setTextSize(6);
            } else {
                buycar_img_have.setTextSize(6);
                buycar_img_have.setText("99+");
            }
        }
    }

    private void addCart() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // The quantity added is the minimum order when it is positive, otherwise 1; for example, a
        // minimum of 6 adds 6 and a minimum of 0 adds 1. On success the badge rises by the same
        // amount without refetching.
        final int temp1 = startOrder > 0 ? startOrder : 1;
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        // Spec and company values come from the detail reply that case 1 just parsed.
        String spec_id = String.valueOf(mallShopDetilModel.getData().getSpecs_id());
        String company_code = String.valueOf(mallShopDetilModel.getData().getCompany_code());
        OkGo.<String>post("http://mall.example/purchase-app/shopping/insertShoppingCartCash.do?")
                .params("good_id", goodsId)
                .params("shop_unique", shopId)
                .params("spec_id", spec_id)
                .params("spec_name", mallShopDetilModel.getData().getSpec_name())
                .params("good_count", temp1)
                .params("company_code", company_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        newLoadDialog.dismiss();
                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                        int anInt = jsonObject.getInteger("status");
                        if (anInt == 1) {
                            ToastUtil.showToast(getContext(), "添加成功");
                            if (mallShopListBean.getCord() != null) {
                                mallShopListBean.getCord().setCartCount(mallShopListBean.getCord().getCartCount() + temp1);
                            }
                            refreshCartCount();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        newLoadDialog.dismiss();
                    }
                });
    }


    /**
     * Starts over from page 1 without a loading dialog, so case 0 replaces the list.
     */
    private void refreshGoodsList() {
        mPage = 1;
        getShoppingList(false);
    }

    /**
     * 按 shopId、标签和搜索内容 message 分页加载商品列表
     */
    public void getShoppingList(boolean isDialog) {
        if (isDialog) {
            newLoadDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        }

        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        area_dict_num = sp.getString("area_dict_num", "371302");
        if (area_dict_num.isEmpty()) {
            area_dict_num = "371302";
        }
        String param;
        // The content parameter is added only when the search text is non-empty. For page 2 with
        // label 3 and no text, the body is shop_unique, area_dict_num, page=2, limit=20,
        // sort_collection=asc and label_id=3.
        if (TextUtils.isEmpty(message)) {
            param = "shop_unique=" + shopId + "&area_dict_num=" + area_dict_num + "&page=" + mPage + "&limit=" + 20 + "&sort_collection=asc&label_id=" + label_id;
        } else {
            param = "shop_unique=" + shopId + "&area_dict_num=" + area_dict_num + "&page=" + mPage + "&limit=" + 20 + "&content=" + message + "&sort_collection=asc&label_id=" + label_id;
        }
        // The reply arrives as message 0, which merges the page into shopmoudlelist and finishes
        // both refresh indicators.
        new Thread(new AccessNetwork("POST", "http://mall.example/purchase-app/shopping/v2/getGoodList.do?", param, handler, 0, -1)).start();
    }

    /**
     * 刷新商城数据
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // shopId is re-read because the stored shop may have changed. Only the goods list and the
        // two gold balances reload; labels, categories and banners keep their earlier data.
        if (CONSTANT_REFRESH_MALL.equals(event.getMsg())) {
            shopId = sp.getString("shopId", "0");
            refreshGoodsList();
            getShopGold();
            getShopJQB();
        }
    }


    private void getShopJQB() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Reply case 5 shows the balance and, for an unclaimed grant, opens the claim dialog.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/gold/queryShopJQB.do?", "shopUnique=" + shopId, handler, 5, -1)).start();
    }

    private void toShopJQB(int id) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Claims the grant whose id initDialog received. Reply case 6 updates the balance and
        // closes the dialog on success.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/gold/modifyShopGold.do?", "shopUnique=" + shopId + "&goldGrantId=" + id, handler, 6, -1)).start();
    }

    /**
     * Set by a tap on the balance and cleared by case 5 after the "no gold" toast has been
     * handled.
     */
    private boolean isload = false;

    //开通额度
    private void gainCredit() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Reply case CONSTANT_CREDIT routes by audit status to the application form, the credit
        // overview or a toast.
        new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shopUpdate/loanMoney/openLoanManagerPage.do"
                , "shop_unique=" + shopId, handler, CONSTANT_CREDIT, -1)).start();
    }

    /**
     * The claim dialog cannot be closed by touching outside it. Cancel closes it directly. Confirm
     * only sends the claim, and the dialog stays open until case 6 reports success; a failure
     * shows the server message with the dialog still up.
     */
    private void initDialog(int id, double money) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_jinbi_layout, null);
        dialogCenter = new CircularBeadDialog_center(context,
                getResources().getDimensionPixelOffset(R.dimen.x250),
                getResources().getDimensionPixelOffset(R.dimen.x160),
                layout, R.style.MyDialogStyle);

        TextView tvJinbi = layout.findViewById(R.id.tv_jinbi);
        Button cancelBtn = layout.findViewById(R.id.dialogChoiceCancelBtn);
        Button determineBtn = layout.findViewById(R.id.dialogChoiceDetermineBtn);
        tvJinbi.setText("" + money);
        dialogCenter.setCanceledOnTouchOutside(false);
        dialogCenter.show();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭alertDialog
                dialogCenter.dismiss();
            }
        });
        determineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 领取金币
                toShopJQB(id);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters and clears update, so a later view creation registers the subscriber again.
        EventBus.getDefault().unregister(this);
        update = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销事件订阅者
        EventBus.getDefault().unregister(this);
        update = false;
    }

    @Override
    public void onResume() {
        // Reloads the gold balance and cart count on every resume, so the badge reflects changes
        // made on the cart or detail screens.
        super.onResume();
        getShopGold();
        getCartCount();
    }


}
