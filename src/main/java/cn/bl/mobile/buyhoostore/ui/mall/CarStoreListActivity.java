/*
 * Shows the shop's purchase cart grouped by supplier in an expandable list, and reloads it from
 * the server on every resume and whenever a FirstEvent with the message refreshCastList arrives.
 * Each network call runs on its own thread and reports back to handler under a code: 1 for the
 * list, 2 for delete and 3 for a quantity change. A successful delete or change starts another
 * reload. The adapter reports selection changes that update the footer total and the select-all
 * box, and it asks the activity to delete, refresh or browse a supplier. The checkout button
 * recomputes the selected ids and amounts from the last parsed response. It checks minimum order
 * quantities, each supplier's minimum send price and a minimum credit amount of 100 before opening
 * OrderSettlementActivity2.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MyBaseExpandableCartListAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.ui.mall.activity.OrderSettlementActivity2;
import cn.bl.mobile.buyhoostore.bean.MallCartListNewBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.webbag.BaseActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CarStoreListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.base_title_back)
    ImageButton base_title_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.id_elv_listview)
    ExpandableListView idElvListview;
    @BindView(R.id.id_rl_cart_is_empty)
    RelativeLayout idRlCartIsEmpty;
    @BindView(R.id.mall_all)
    CheckBox mallAll;
    @BindView(R.id.momey_total)
    TextView momeyTotal;
    @BindView(R.id.shop_buy)
    Button shopBuy;

    private MyBaseExpandableCartListAdapter myCartListAdapter;
    private List<MallCartListNewBean.Data> cartBeans;
    private int number = 0;
    private int pageIndex = 1;
    /**
     * The last item count reported by the adapter; submitData passes it on as the order count.
     */
    private int totalCount;
    private double sumAmt = 0.0;
    /**
     * Comma-joined ids of the goods chosen for checkout, each followed by a comma, for example
     * "12,15,".
     */
    private String ids = "";
    private String shopId;
    private String area_dict_num;
    private int status;
    private Dialog newLoadDialog;
    private int loanRuleId;
    private double loanBalance;
    /**
     * The most recent parsed cart response; the checkout rules read selection state from this
     * object, not from the adapter.
     */
    private MallCartListNewBean mallCartListBean;
    /**
     * Credit (loan) amount summed across every supplier in one checkout attempt; it is compared
     * with the 100 minimum.
     */
    private double creditMoney;
    /**
     * Set during checkout when any chosen good has goodCount plus loanCount below its start order.
     */
    private boolean isFalse;
    /**
     * Set during checkout when any supplier's chosen total is below its send price.
     */
    private boolean isFallseOrder;
    private String response;
    /**
     * The same string is given to the adapter and matched in onEventMainThread, so events carrying
     * it reload the cart.
     */
    private final String CONSTANT_REFRESH_CASTLIST = "refreshCastList";//刷新购物车列表
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_store);
        ButterKnife.bind(this);
        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        title_name.setText("购物车");
        // If these preferences were never saved, shopId falls back to "0" and area_dict_num to
        // "371302".
        shopId = getSharedPreferences("shop", MODE_PRIVATE).getString("shopId", "0");
        area_dict_num = getSharedPreferences("shop", MODE_PRIVATE).getString("area_dict_num", "371302");
        base_title_back.setOnClickListener(this);
        shopBuy.setOnClickListener(this);
        initData();
    }

    private void initData() {
        cartBeans = new ArrayList<>();
        // The adapter holds this same list instance; the handler clears and refills it in place,
        // so notifyDataSetChanged shows the new rows.
        myCartListAdapter = new MyBaseExpandableCartListAdapter(this, cartBeans, CONSTANT_REFRESH_CASTLIST);
        idElvListview.setAdapter(myCartListAdapter);
        myCartListAdapter.setOnAllCheckedBoxNeedChangeListener(new MyBaseExpandableCartListAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean isAllChecked) {
                if (isAllChecked) {
                    mallAll.setChecked(true);
                } else {
                    mallAll.setChecked(false);
                }
            }
        });

        //删除、去凑单、刷新数据
        myCartListAdapter.setOnToRefreshListener(new MyBaseExpandableCartListAdapter.OnToRefreshListener() {

            @Override
            public void onDelete(String ids) {
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.showToast(CarStoreListActivity.this, "没有选择商品");
                } else {
                    initDialog(ids);
                }
            }

            @Override
            public void onToRefreshView() {
                getCartList();
            }

            @Override
            public void onToChoose(String company_code) {
                Intent intent = new Intent(CarStoreListActivity.this, MallSortActivity.class);
                intent.putExtra("company_code", company_code);
                startActivity(intent);
            }
        });

        //商品选中改变
        myCartListAdapter.setOnGoodsCheckedChangeListener(new MyBaseExpandableCartListAdapter.OnGoodsCheckedChangeListener() {
            @Override
            public void onGoodsCheckedChange(int count, double sumAmt) {
                // Stored for submitData. The sumAmt parameter shadows the field of that name, so
                // the field itself is left unchanged.
                totalCount = count;
                shopBuy.setText("结算(" + count + ")");
                momeyTotal.setText("￥" + StringUtils.double2String(sumAmt, 2));
            }

        });

        idElvListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so groups stay expanded as the list
                // handler left them.
                return true;//表示父不展开
            }
        });


        mallAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mallAll.isChecked()) {
                    myCartListAdapter.setupAllChecked(true);
                } else {
                    myCartListAdapter.setupAllChecked(false);
                }
            }
        });
    }

    final Handler handler = new Handler() {
        private JSONObject jsonObject;

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 获取购物车列表
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    dialogDimss(newLoadDialog);
                    // Reset before parsing; the list is only replaced when the server returns
                    // status 1.
                    status = 0;

                    try {
                        jsonObject = new JSONObject(response);
                        status = jsonObject.getInt("status");
                        Gson gson = new Gson();
                        // The response is re-serialized and parsed again with Gson.
                        // mallCartListBean is replaced even when status is not 1, and checkout
                        // then reads that replacement.
                        mallCartListBean = gson.fromJson(String.valueOf(jsonObject), MallCartListNewBean.class);
                        if (status == 1) {
                            if (mallCartListBean.getData().size() > 0) {
                                idElvListview.setVisibility(View.VISIBLE);
                                idRlCartIsEmpty.setVisibility(View.GONE);
                                cartBeans.clear();
                                cartBeans.addAll(mallCartListBean.getData());
                                myCartListAdapter.setlocanBalance(mallCartListBean.getCord().getLoanBalance());
                                myCartListAdapter.notifyDataSetChanged();
                                // Every group is collapsed and then expanded so all goods rows are
                                // shown, because group clicks cannot expand them.
                                for (int i = 0; i < cartBeans.size(); i++) {
                                    idElvListview.collapseGroup(i);
                                    idElvListview.expandGroup(i);
                                }
                            } else {
                                // An empty cart hides the list and shows the empty view instead.
                                idElvListview.setVisibility(View.GONE);
                                idRlCartIsEmpty.setVisibility(View.VISIBLE);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2://删除
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    dialogDimss(newLoadDialog);

                    try {
                        jsonObject = new JSONObject(response);
                        status = jsonObject.getInt("status");

                        if (status == 1) {
                            Toast.makeText(CarStoreListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // After a successful delete the whole cart is reloaded, which also
                            // resets the footer and select-all box.
                            getCartList();
                        } else {
                            ToastUtil.showToast(CarStoreListActivity.this, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:// 加减
                    response = msg.obj.toString();
                    dialogDimss(newLoadDialog);
                    try {
                        jsonObject = new JSONObject(response);
                        status = jsonObject.getInt("status");
                        if (status == 1) {
                            // Only a successful quantity change reloads the cart; a failure shows
                            // nothing.
                            getCartList();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {

        switch(v.getId())
        {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.shop_buy:
                // Flags, ids and credit are reset on every tap so that a previous checkout attempt
                // cannot leak into this one.
                isFalse = false;
                isFallseOrder = false;
                ids = "";
                creditMoney = 0.00;
                //判断购物车商品是否满足起定量
                if (mallCartListBean != null && mallCartListBean.getData() != null) {
                    for (int i = 0; i < mallCartListBean.getData().size(); i++) {
                        // When a whole supplier group is chosen, every good in it is counted,
                        // whatever its own choose flag is.
                        if (mallCartListBean.getData().get(i).isChoose()) {
                            MallCartListNewBean.Data data = mallCartListBean.getData().get(i);
                            double mAllMoney = 0;
                            // Snapshot of the running credit, so this supplier's own credit is
                            // creditMoney minus creditStart; for example 150 before and 180 after
                            // means 30 for this supplier.
                            double creditStart = creditMoney;
                            for (int j = 0; j < data.getGoodList().size(); j++) {
                                MallCartListNewBean.Data.Good good = data.getGoodList().get(j);

                                ids = ids + good.getId() + ",";
                                int goodCount = good.getGoodCount(); //正常数量
                                int loanCount = good.getLoanCount(); //赊账数量
                                //起定量
                                if (goodCount + loanCount  < good.getStartOrder()) {
                                    isFalse = true;
                                }
                                double promotionPrice = good.getPromotionPrice();//限量时价格
                                // A promotion price of -1 means the good has no promotion.
                                if (promotionPrice != -1) {
                                    // The promotion applies only while goodCount is at most
                                    // promotionCount; otherwise all units use online and loan
                                    // prices. For example, with a limit of 5 and a goodCount of 6,
                                    // all 6 units are at online price. Under promotion, credit is
                                    // (promotionPrice + loanCut) per unit: price 10, cut 0.5 and 2
                                    // units gives 21.
                                    if (goodCount <= good.getPromotionCount()) {
                                        double loanCut = good.getLoanCut();//赊账减免金额
                                        mAllMoney = mAllMoney + goodCount * promotionPrice;
                                        //赊账
                                        creditMoney = creditMoney + loanCount * (promotionPrice + loanCut);
                                    } else {
                                        mAllMoney = mAllMoney + goodCount * good.getOnlinePrice();
                                        creditMoney = creditMoney + loanCount * good.getLoanPrice();
                                    }
                                } else {
                                    double onlinePrice = good.getOnlinePrice();
                                    double loanPrice = good.getLoanPrice();//赊账单价
                                    mAllMoney = mAllMoney + goodCount * onlinePrice;
                                    //赊账
                                    creditMoney = creditMoney + loanCount * loanPrice;
                                }
                            }
                            // The send price arrives as a string and is parsed as a float;
                            // non-numeric text throws NumberFormatException.
                            double sendPrice = Float.parseFloat(data.getSendPrice());

                            //商品总价+赊账金额 和起送价比较
                            if (sendPrice > mAllMoney + creditMoney - creditStart) {
                                isFallseOrder = true;
                            }
                        } else {
                            // In a partly chosen group, only goods whose own choose flag is set
                            // add to ids and totals.
                            MallCartListNewBean.Data data = mallCartListBean.getData().get(i);
                            double sumPrice = 0;
                            double creditStart = creditMoney;
                            for (int j = 0; j < data.getGoodList().size(); j++) {
                                MallCartListNewBean.Data.Good cartGood = data.getGoodList().get(j);
                                if (cartGood.isChoose()) {
                                    ids = ids + cartGood.getId() + ",";
                                    int goodCount = cartGood.getGoodCount(); //正常数量
                                    double onlinePrice = cartGood.getOnlinePrice();//线上价
                                    int loanCount = cartGood.getLoanCount(); //赊账数量

                                    if (goodCount + loanCount  < cartGood.getStartOrder()) {//提交数量小于起定量
                                        isFalse = true;
                                    }
                                    //是否有促销价
                                    if (cartGood.getPromotionPrice() != -1) {
                                        if (goodCount <= cartGood.getPromotionCount()) {
                                            sumPrice = sumPrice + goodCount * cartGood.getPromotionPrice();
                                            //赊账减免金额
                                            double loanCut = cartGood.getLoanCut();
                                            double creditMoney1 = (cartGood.getPromotionPrice() + loanCut) * loanCount;
                                            creditMoney = creditMoney + creditMoney1;
                                        } else {
                                            sumPrice = sumPrice + goodCount * onlinePrice;
                                            creditMoney = creditMoney + cartGood.getLoanPrice() * loanCount;
                                        }
                                    } else {
                                        sumPrice = sumPrice + goodCount * onlinePrice;
                                        double loanPrice = cartGood.getLoanPrice();
                                        creditMoney = creditMoney + loanPrice * loanCount;
                                    }
                                }
                                // The send-price check runs once, at the group's last good, and
                                // only if sumPrice is nonzero. So a group whose chosen goods are
                                // all on credit (sumPrice 0) skips the check.
                                if (sumPrice != 0) {
                                    if (j == data.getGoodList().size() - 1) {
                                        double sendPrice = Float.parseFloat(data.getSendPrice());
                                        if (sendPrice > creditMoney - creditStart + sumPrice) {
                                            isFallseOrder = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The checks run in a fixed order: nothing selected, then start order, then send
                // price, then minimum credit. Only the first one that fails is reported.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.showToast(this, "请选择要提交的商品");
                } else if (isFalse) {
                    ToastUtil.showToast(this, "商品提交数量不能低于起订量");
                } else if (isFallseOrder) {
                    ToastUtil.showToast(this, "商品总价低于该供应商的起送价");
                } else if (!(creditMoney >= 100.00) && creditMoney != 0.00) {
                    ToastUtil.showToast(this, "当前赊账金额￥" + creditMoney + "小于最低赊账金额￥100.00");
                } else {
                    submitData();
                }
                break;

        }
    }
    /**
     * 提交订单
     */
    private void submitData() {
        // Passes ids with their trailing comma, totalCount as a string and an amount of 0.0, then
        // closes the cart.
        OrderSettlementActivity2.toOrderSettlementActivity(this, ids, "" + totalCount, 0.0);
        finish();
    }

    /**
     * 获取购物车列表
     */
    private void getCartList() {
        // The footer and select-all box are reset before reloading, so totals from the old
        // selection do not stay on screen.
        shopBuy.setText("结算(0)");
        momeyTotal.setText("￥" + 0);
        mallAll.setChecked(false);
        // When offline, only a toast is shown; the footer has already been reset and no loading
        // dialog is created.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        final String getCartListUrl = "http://mall.example/purchase-app/shopping/getCartListNew.do?";
        // shopId and area_dict_num are appended without URL encoding.
        String data = "shop_unique=" + shopId + "&area_dict_num=" + area_dict_num;
        new Thread(new AccessNetwork("POST", getCartListUrl, data, handler, 1, -1)).start();
    }
    private void DeleteCart(String ids) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        final String deleteCartListUrl = "http://mall.example//purchase-app/shopping/deleteShoppingCartMore.do?";
        // ids are sent as the adapter reported them in onDelete; unlike list loading, no loading
        // dialog is created here.
        String data = "ids=" + ids;
        new Thread(new AccessNetwork("POST", deleteCartListUrl, data, handler, 2, -1)).start();
    }

    private void ChangeCart(int id, boolean isPlus) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        final String getCartListUrl = "http://mall.example/purchase-app/shopping/updateShoppingCart.do?";
        if (isPlus) {
            String data = "id=" + id + "&good_count_add=1";
            new Thread(new AccessNetwork("POST", getCartListUrl, data, handler, 3, -1)).start();
        } else {
            String data = "id=" + id + "&good_count_sub=1";
            new Thread(new AccessNetwork("POST", getCartListUrl, data, handler, 3, -1)).start();
        }
    }

    //弹出对话框
    private void initDialog(final String ids) {
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        final CircularBeadDialog_center dialogCenter = new CircularBeadDialog_center(this, getResources().getDimensionPixelOffset(R.dimen.x250), getResources().getDimensionPixelOffset(R.dimen.x130), view, R.style.MyDialogStyle);
        TextView warning_tv = (TextView) view.findViewById(R.id.dialogChoiceTextTv);
        // The view with id dialogChoiceCancelBtn is relabeled "确定" and is the button that performs
        // the delete.
        Button queding = (Button) view.findViewById(R.id.dialogChoiceCancelBtn);
        Button quxiao = (Button) view.findViewById(R.id.dialogChoiceDetermineBtn);
        warning_tv.setText("确定删除");
        queding.setText("确定");
        quxiao.setText("取消");
        // Touches outside the dialog do not close it, so it closes only through one of its two
        // buttons.
        dialogCenter.setCanceledOnTouchOutside(false);
        dialogCenter.show();

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes as soon as the request starts; the result arrives in the
                // handler under code 2.
                DeleteCart(ids);
                dialogCenter.dismiss();

            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCenter.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, which is how the cart is
        // first loaded.
        getCartList();
    }

    /**
     * With no thread mode given, EventBus uses its default posting mode, so this runs on whichever
     * thread posts the event, whatever the method's name says.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        //刷新购物车
        if (CONSTANT_REFRESH_CASTLIST.equals(event.getMsg())) {
            getCartList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
