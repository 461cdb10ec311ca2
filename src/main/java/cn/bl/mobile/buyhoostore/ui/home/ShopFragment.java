/*
 * Shows a shop dashboard: the shop name and avatar, today's sales figures with a percent progress
 * ring, the two latest messages, a banner and a grid of tool modules. Each refresh starts a
 * background AccessNetwork request, and every reply comes back to the one `handler` as a Message
 * whose `what` is the request code. The handler parses the JSON, fills the views and saves a
 * shared User and the shop info through the Cache helper. When the network is not usable,
 * isNetworkConnected repaints the same views from those cache entries. Shop identity lives in the
 * "shop" SharedPreferences and in `userId`, and onActivityResult rewrites both after a shop switch
 * before it reloads.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import cc.fussen.cache.Cache;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SearchUniqueAdapter;
import cn.bl.mobile.buyhoostore.adapter.ShopMoudleAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.GeRenBean;
import cn.bl.mobile.buyhoostore.bean.ImagBean;
import cn.bl.mobile.buyhoostore.bean.MessageBean;
import cn.bl.mobile.buyhoostore.bean.PersonBean;
import cn.bl.mobile.buyhoostore.bean.ShopBean;
import cn.bl.mobile.buyhoostore.bean.ShopMoudleListBean;
import cn.bl.mobile.buyhoostore.bean.ShopSwitchBean;
import cn.bl.mobile.buyhoostore.bean.TitleBean;
import cn.bl.mobile.buyhoostore.bean.User;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.circleheader.ImageLoader;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;
import cn.bl.mobile.buyhoostore.ui.laintong.ApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.laintong.LTPersonActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.LianTongApplyActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.NopassActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.ui.login.ShopSwitchActivity;
import cn.bl.mobile.buyhoostore.ui.shop.BusinessStatisActivity;
import cn.bl.mobile.buyhoostore.ui.shop.QuickCashCollectionActivity;
import cn.bl.mobile.buyhoostore.ui.shop.SMActivity;
import cn.bl.mobile.buyhoostore.ui.shop.SettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.conver.ConvertGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity;
import cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.SuperBusinessManActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.CircleTextProgressbar;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.YLog;
import cn.bl.mobile.buyhoostore.view.AutoVerticalScrollTextView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner3;
import com.leon.loopviewpagerlib.BannerLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is both the click listener for its own views and the owner of the two Handlers
 * that receive network replies and headline ticks.
 */
public class ShopFragment extends Fragment implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Request codes handed to AccessNetwork and returned as Message.what, so each case in the
     * handler's switch matches one request. The literal codes 101 to 104 and 456 used further down
     * share the same switch and must stay distinct from these.
     */
    private static final int REQUEST_ORDERS = 0;
    private static final int REQUEST_SHOP_ADMIN_INFO = 2;
    private static final int REQUEST_SHOP_PERSONINFO = 9;
    private static final int REQUEST_ORDERS2 = 3;
    private static final int REQUEST_ORDERS3 = 4;
    private static final int COMPLETED = 1;
    private static final int SESSIONID = 11;
    private static final int REQUEST_SHOP_INFO = 5;
    /**
     * Staff profile parsed from the REQUEST_SHOP_ADMIN_INFO reply, used for the portrait path and
     * staff name.
     */
    private GeRenBean geRenBeanResponseModel;
    /**
     * Current shop details, set either from a REQUEST_SHOP_INFO reply or from the "ShopINfo" cache
     * entry when isNetworkConnected falls back to cached data.
     */
    private ShopInfoResponseModel.DataBean shopInfoBean;
    private ShopInfoResponseModel shopInfoModel;
    private Context context;
    private PersonBean ponseModel;
    private ShopMoudleAdapter shopMoudleAdapter;
    /**
     * Loop condition of the headline rotation thread started in the REQUEST_ORDERS3 case; the
     * thread exits once this is false at a check.
     */
    private boolean isRunning;
    /**
     * JSON array from the latest headline or banner reply; both cases write it and then read it
     * back in the same handler call.
     */
    private JSONArray data;
    private JSONObject jsonObject3;
    private BannerLayout banner2;
    private ImagBean imagBean;
    private TitleBean titleBean;
    private NoScrollGridView gridview_tool_list;
    private MaterialSpinner3 spinner_shoplist;
    private SearchUniqueAdapter searchUniqueAdapter;
    private TextView tv_shop_name;
    /**
     * Delay in milliseconds before message 101 stops the progress ring, derived from the percent
     * in the SESSIONID reply.
     */
    private double time;
    private CircleTextProgressbar mTvProgressBar1;
    private LinearLayout lin_text_toutiao;
    private LinearLayout lin_date_time;
    private LinearLayout lin_more;
    private LinearLayout lin_cashier;
    private LinearLayout lin_inventory;
    private LinearLayout lin_h5;
    private TextView title1, title2, title1_time, title2_time;
    private TextView text_peoplename, text_daymoney, text_dingdan_num, mText_Bean_num, text_dingdan_money, text_mao_money;
    private AutoVerticalScrollTextView text_toutiao;
    private TextView shop_name;
    /**
     * Last percent value from the sales summary, kept static so it outlives the fragment instance.
     */
    public static double percent;
    public static String sty = "";
    private TextView text_date_time,text_bfb;
    private List<ShopMoudleListBean.DataBean.ListBean> shopmoudlelist;
    private ShopMoudleListBean shopMoudleListBean;
    private MessageBean messageBean;
    /**
     * Shop unique ids from the shop list reply (code 102), kept in the order the reply lists the
     * shops.
     */
    private List<String> shop_ids;
    /**
     * Count of headline ticks; handler2 shows strings[number % strings.length], so the index wraps
     * around the headline array.
     */
    private int number = 0;
    /**
     * Headline texts taken from the REQUEST_ORDERS3 reply, read by handler2 on each tick.
     */
    private String[] strings = {};
    private TextView shopSwitch;

    /**
     * Receives message 199 from the rotation thread and advances the headline view.
     */
    private Handler handler2;
    private View convertView;
    private String staffAccount = "";
    private String userId;
    private String managerUnique;
    private String staffPosition;
    /**
     * One User object that several reply cases fill field by field and re-save under "user1"; the
     * offline path in isNetworkConnected reads it back to repaint the dashboard.
     */
    private User user;
    /**
     * Directory for the cached shop image: the cache dir plus "image". It is also stored into the
     * shop info bean, so the offline path knows where to look.
     */
    private String imagePath;
    private boolean update = false;
    /**
     * Key used to save and look up the cached avatar bitmap; set from the staff portrait reply or
     * from cached shop info.
     */
    private String imageUrl = "";
    private Bitmap bitmap;
    private ImageView shop_img;
    /**
     * Today's date as year-month-day without zero padding (the ninth month gives "9", not "09");
     * sent as the summary date on each lazyLoad.
     */
    private String now_time = "";
    /**
     * Preference key under which the shop address is stored, both after a shop info reply and
     * after a shop switch.
     */
    public static final String CONSTANT_SHOP_ADDRESS = "constantShopAddress";
    private SharedPreferences sp;
    /**
     * Intent extra key holding the ShopSwitchBean.Data returned by the shop switch screen.
     */
    public static final String CONSTANT_SHOP_DATA = "shopData";
    private ShopBean shopBean;
    private String shopName = "";
    private LinearLayout lin_tool_paixu;

    /**
     * Request code for the shop switch screen, checked in onActivityResult.
     */
    private final int CONSTANT_SHOP_SWITCH_REQUEST = 1001;


    /**
     * The headline Handler is built in the constructor, so it exists before any reply can start
     * the rotation thread that posts to it.
     */
    public ShopFragment() {
        handler2 = new Handler() {
            public void handleMessage(
                    android.os.Message msg) {
                // Code 199 is the tick posted every 10 seconds by the rotation thread. With three
                // headlines, number runs 1, 2, 3, 4 and the shown index runs 1, 2, 0, 1.
                if (msg.what == 199) {

                    text_toutiao.next();
                    number++;
                    text_toutiao.setText(strings[number % strings.length]);

                }
            }
        };

    }

    /**
     * Reloads when the fragment becomes the visible page of a pager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * Reloads when a fragment transaction shows this fragment again after hiding it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //当fragment隐藏状态改变的时候，会被调用
        if (!hidden) {
            lazyLoad();
        }
    }

    /**
     * Central refresh. It starts five independent requests, and their replies may reach the
     * handler in any order. If the network check fails, no request is sent; isNetworkConnected has
     * then already painted the cached values where a cache exists.
     */
    private void lazyLoad() {
        boolean isNetworkConnected = isNetworkConnected(context);
        if (isNetworkConnected) {
            // Re-read because onActivityResult may have stored a different staff account after a
            // shop switch.
            staffAccount = sp.getString("staffAccount", "");
            getShopUserInfo();

            // Requests the sales summary for now_time, today's date, not for the date last picked
            // in the date dialog.
            setGetSendBean(now_time);
            getmessageList(1);
            getshopmoudlelist();
            getshopbanner();
        }
    }

    /**
     * The view is inflated once and kept in convertView, so a recreated view hierarchy reuses the
     * same widgets and field references.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (convertView == null) {
            convertView =
                    inflater.inflate(R.layout.fragment_shop, container, false);
        }

        // Context and preferences are loaded before inintView because inintView ends in lazyLoad,
        // which needs sp, userId and staffAccount.
        context = getActivity();
        sp =
                context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        staffAccount = sp.getString("staffAccount", "");
        managerUnique = sp.getString("managerUnique", "");

        staffPosition = sp.getString("staffPosition", "");
        inintView(convertView);
        initListener();
        return convertView;
    }

    /**
     * Binds every widget field, registers the progress listener, writes today's date into the date
     * label and finally runs the first lazyLoad. The load must come last because the offline path
     * writes into these views.
     */
    private void inintView(View mView) {
        user = new User();

        shopmoudlelist = new ArrayList<>();
        shop_ids = new ArrayList<>();

        mTvProgressBar1 = mView.findViewById(R.id.tv_red_progress_text1);
        //设置计时监听
        mTvProgressBar1.setCountdownProgressListener(COMPLETED, progressListener);


        // COUNT mode, with reStart and stop driven from the SESSIONID case and message 101.
        mTvProgressBar1.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        mTvProgressBar1.setOnClickListener(this);

        text_bfb =  mView.findViewById(R.id.text_bfb);
        shopSwitch = mView.findViewById(R.id.tvShopSwitch);
        lin_text_toutiao =  mView.findViewById(R.id.lin_text_toutiao);
        title1 =  mView.findViewById(R.id.title1);
        title2 =  mView.findViewById(R.id.title2);
        title1_time =  mView.findViewById(R.id.title1_time);
        title2_time =  mView.findViewById(R.id.title2_time);
        tv_shop_name =  mView.findViewById(R.id.tv_shop_name);
        text_peoplename =  mView.findViewById(R.id.text_peoplename);
        text_daymoney =  mView.findViewById(R.id.text_daymoney);
        text_dingdan_num =  mView.findViewById(R.id.text_dingdan_num);
        mText_Bean_num =  mView.findViewById(R.id.Text_Bean_num);
        text_dingdan_money =  mView.findViewById(R.id.text_dingdan_money);
        text_mao_money =  mView.findViewById(R.id.text_mao_money);
        lin_date_time =  mView.findViewById(R.id.lin_date_time);

        shop_name =  mView.findViewById(R.id.shop_name);
        text_date_time =  mView.findViewById(R.id.text_date_time);
        banner2 =  mView.findViewById(R.id.banner2);

        shop_img = mView.findViewById(R.id.shop_img);

        text_toutiao =  mView.findViewById(R.id.text_toutiao);
        lin_more =  mView.findViewById(R.id.lin_more);
        lin_tool_paixu =  mView.findViewById(R.id.lin_tool_paixu);
        // Opens the custom class screen; see the lin_tool_paixu case in onClick.
        lin_tool_paixu.setOnClickListener(this);
        gridview_tool_list =  mView.findViewById(R.id.gridview_tool_list);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero based, hence the +1 to get the calendar month number.
        now_time = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        text_date_time.setText(now_time);
        // Runs after all findViewById calls, since a failed network check paints cached values
        // straight into these fields.
        lazyLoad();

    }

    /**
     * Routes the header views to onClick. The banner and the grid get their own listeners because
     * they report positions, not view ids.
     */
    private void initListener() {
        shop_img.setOnClickListener(this);
        lin_text_toutiao.setOnClickListener(this);
        lin_date_time.setOnClickListener(this);
        lin_more.setOnClickListener(this);
        shopSwitch.setOnClickListener(this);

        // Every banner item opens the same promotion screen with the same extras, whatever the
        // position; module 9 in choosemoudle sends the same extras.
        banner2.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, CuXiaoActivity.class);
                intent.putExtra("img_ID", "0");
                intent.putExtra("BusinessHeadId", 0);
                startActivity(intent);
            }
        });
        // Grid positions match shopmoudlelist, which the 104 case copies from the first data
        // group. This lookup reads the same group, so position N gives the module number of item
        // N.
        gridview_tool_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Needs a successful 104 reply; the grid only has items after that case sets the
                // adapter.
                int modularNum = shopMoudleListBean.getData().get(0).getList().get(position).getModularNum();
                choosemoudle(modularNum);
            }
        });
    }

    /**
     * Re-reads the shop id on every resume so a switch made elsewhere is picked up, then refreshes
     * only the shop info and avatar.
     */
    @Override
    public void onResume() {
        // From here on `context` is the application object, not the activity; later Intents and
        // Glide.with(context) use whichever value was assigned last.
        context = MyApplicationLike.getInstance();
        sp =
                getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        super.onResume();
        getShopInfo();
    }

    /**
     * Dispatches clicks by view id. Each case either opens a screen or, for the date row, shows a
     * picker.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvShopSwitch:
                // Started for a result; onActivityResult applies the chosen shop.
                intent = new Intent(context, ShopSwitchActivity.class);
                startActivityForResult(intent, CONSTANT_SHOP_SWITCH_REQUEST);
                break;

            case R.id.lin_date_time:
                // The date picker callback saves the chosen date under "shop_time", shows it and
                // asks for that day's summary, whose reply lands in the SESSIONID case.
                new DialogChooseDate(getActivity(), 1,
                        new DialogChooseDate.Dialogcallback() {

                            @Override
                            public void pickWeightResult(String remark, int seel) {
                                SharedPreferences.Editor shop_time = sp.edit();

                                shop_time.putString("shop_time", remark);

                                // commit writes synchronously, so the stored date is in place
                                // before the summary request starts.
                                shop_time.commit();

                                text_date_time.setText(remark);
                                setGetSendBean(remark);

                            }
                        }).show();
                break;

            //设置
            case R.id.shop_img:
                Intent intent1 =
                        new Intent(getActivity(), SettingActivity.class);
                // CLEAR_TOP reuses an existing settings screen in the task and drops the
                // activities above it.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;
            case R.id.turnover:
                intent = new Intent(context, BusinessStatisActivity.class);
                // The "biaoshi" extra selects a mode of the statistics screen; module 12 opens the
                // same screen with "3".
                intent.putExtra("biaoshi", "1");
                startActivity(intent);
                break;
            case R.id.lin_text_toutiao:
                // The headline row and the "more" link open the same message screen.
                startActivity(new Intent(context, XiaoXiTiXingActivity.class));
                break;
            case R.id.lin_more:
                startActivity(new Intent(context, XiaoXiTiXingActivity.class));
                break;


            case R.id.lin_tool_paixu:
                intent = new Intent(context, CustomClassActivity.class);
                // Sends "2" as the put_type extra to the custom class screen.
                intent.putExtra("put_type", "2");
                startActivity(intent);
                break;


        }

    }

    /**
     * 商户信息
     */
    public void getShopUserInfo() {
        // Sends the staff account as a form body. The reply is routed to REQUEST_SHOP_ADMIN_INFO,
        // which sets the staff name and portrait URL.
        new Thread(new AccessNetwork("POST",
                ZURL.getPersonInfoUrlTWO(),
                "staffAccount=" + staffAccount,
                handler, REQUEST_SHOP_ADMIN_INFO, -1)).start();

    }

    /**
     * 获取店铺基本信息URL
     */
    public void getShopInfo() {

        // Uses userId, the current shop's unique id. The reply goes to REQUEST_SHOP_INFO, which
        // updates the name, address, avatar and cached shop info.
        new Thread(new AccessNetwork("POST",
                ZURL.getShopInfoUrlTWO(),
                "shopUnique=" + userId,
                handler, REQUEST_SHOP_INFO, -1)).start();
    }

    /**
     * Sends the shop id as both openid and unionid, along with the stored image URL and shop name.
     * The 456 reply then decides which of several screens opens, so module 24 opens nothing
     * directly.
     */
    public void getLianTongInfo() {
        String shopId = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "");
        // The "staffProtrait" key is written in the REQUEST_SHOP_INFO case with the full shop
        // image URL, so that URL is what goes out as head_img.
        String headImg = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE).getString("staffProtrait", "");
        String shopName = getContext().getSharedPreferences("shop", Context.MODE_PRIVATE).getString("constantShopName", "");
        new Thread(new AccessNetwork("POST",
                ZURL.addUnicomLoginWeiXin(),
                "openid=" + shopId + "&unionid=" + shopId + "&head_img=" + headImg + "&cus_name=" + shopName,
                handler, 456, -1)).start();
    }

    /**
     * 判断是否有网络连接，无网络时显示缓存的数据
     */
    @SuppressWarnings("deprecation")
    public boolean isNetworkConnected(Context context) {
        // Reports whether requests should be sent. It returns true on Android 6 and later only
        // when the active network has the VALIDATED capability, and on older versions when the
        // active network is available. A null context gives false. Each offline outcome except
        // "network present but not available" first repaints the views from the cached user and
        // shop info.
        if (context != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo is deprecated on newer platforms, hence the suppression on this
            // method.
            NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isAvailable()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NetworkCapabilities networkCapabilities =
                                cm.getNetworkCapabilities(cm.getActiveNetwork());
                        // No capabilities, or capabilities without validation, count as offline
                        // here, so the cached dashboard is painted before the false return below.
                        if ((networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) && context != null) {
                            // Both cache entries come from the same directory that the handler
                            // writes them to; the cached view is painted only when both are
                            // present.
                            User cacheUser = Cache.with(context).path(getCacheDir(context)).getCache("user1", User.class);
                            shopInfoBean = Cache.with(context).path(getCacheDir(context)).getCache("ShopINfo", ShopInfoResponseModel.DataBean.class);
                            if (cacheUser != null && shopInfoBean != null) {
                                tv_shop_name.setText(shopInfoBean.getShopName());
                                text_peoplename.setText(cacheUser.people_name);
                                text_daymoney.setText(cacheUser.shop_money);
                                text_dingdan_num.setText(cacheUser.d_count);
                                mText_Bean_num.setText(cacheUser.buyhoo_beans);
                                text_mao_money.setText(cacheUser.m_lirun);
                                String k_price = cacheUser.k_price;
                                // A unit price longer than 7 characters switches to the smaller s4
                                // size. For example "12345.67" has 8 characters and shrinks, while
                                // "123.45" keeps the layout size.
                                if (k_price != null && k_price.length() > 7) {
                                    text_dingdan_money.setTextSize(getResources().getDimensionPixelOffset(R.dimen.s4));
                                    text_dingdan_money.setText(k_price);
                                } else {
                                    text_dingdan_money.setText(k_price);
                                }
                                title1.setText(cacheUser.title1);
                                title2.setText(cacheUser.title2);
                                title1_time.setText(cacheUser.title_time1);
                                title2_time.setText(cacheUser.title_time2);
                                // The avatar bitmap is looked up in the saved image directory
                                // under imageUrl, the same key saveImage used in the shop info
                                // case.
                                imageUrl = shopInfoBean.getShopImagePath();
                                imagePath = shopInfoBean.image_path;
                                Bitmap bitmap = Cache.with(context).path(imagePath).getImageCache(imageUrl);
                                if (bitmap != null) {
                                    // Rounds the cached bitmap before display, the offline
                                    // counterpart of the circular Glide target used online.
                                    bitmap = ImageLoader.getRoundBitmap(bitmap);
                                    shop_img.setImageBitmap(bitmap);

                                }
                            }
                        }
                        // The result depends only on validation, so on this path the cached values
                        // are shown exactly when false is returned.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            return true;
                        } else {
                            return false;

                        }
                    } else {
                        // Before Android 6 there is no validation check: cached values are painted
                        // first and then overwritten by fresh replies if the requests succeed.
                        if (context != null) {
                            User cacheUser = Cache.with(context).path(getCacheDir(context)).getCache("user1", User.class);
                            shopInfoBean = Cache.with(context).path(getCacheDir(context)).getCache("ShopINfo", ShopInfoResponseModel.DataBean.class);
                            if (cacheUser != null && shopInfoBean != null) {
                                tv_shop_name.setText(shopInfoBean.getShopName());
                                text_peoplename.setText(cacheUser.people_name);
                                text_daymoney.setText(cacheUser.shop_money);
                                text_dingdan_num.setText(cacheUser.d_count);
                                mText_Bean_num.setText(cacheUser.buyhoo_beans);
                                text_mao_money.setText(cacheUser.m_lirun);
                                String k_price = cacheUser.k_price;
                                if (k_price != null && k_price.length() > 7) {
                                    text_dingdan_money.setTextSize(getResources().getDimensionPixelOffset(R.dimen.s4));
                                    text_dingdan_money.setText(k_price);
                                } else {
                                    text_dingdan_money.setText(k_price);
                                }
                                title1.setText(cacheUser.title1);
                                title2.setText(cacheUser.title2);
                                title1_time.setText(cacheUser.title_time1);
                                title2_time.setText(cacheUser.title_time2);
                                imageUrl = shopInfoBean.getShopImagePath();
                                imagePath = shopInfoBean.image_path;
                                Bitmap bitmap = Cache.with(context).path(imagePath).getImageCache(imageUrl);
                                if (bitmap != null) {
                                    bitmap = ImageLoader.getRoundBitmap(bitmap);
                                    shop_img.setImageBitmap(bitmap);

                                }


                            }
                        }

                        return mNetworkInfo.isAvailable();
                    }
                }
            } else {
                // No active network at all: paint the cached dashboard and return false.
                if (context != null) {
                    User cacheUser = Cache.with(context).path(getCacheDir(context)).getCache("user1", User.class);
                    shopInfoBean = Cache.with(context).path(getCacheDir(context)).getCache("ShopINfo", ShopInfoResponseModel.DataBean.class);
                    if (cacheUser != null && shopInfoBean != null) {
                        tv_shop_name.setText(shopInfoBean.getShopName());
                        text_peoplename.setText(cacheUser.people_name);
                        text_daymoney.setText(cacheUser.shop_money);
                        text_dingdan_num.setText(cacheUser.d_count);
                        mText_Bean_num.setText(cacheUser.buyhoo_beans);
                        text_mao_money.setText(cacheUser.m_lirun);
                        String k_price = cacheUser.k_price;
                        if (k_price != null && k_price.length() > 7) {
                            text_dingdan_money.setTextSize(getResources().getDimensionPixelOffset(R.dimen.s4));
                            text_dingdan_money.setText(k_price);
                        } else {
                            text_dingdan_money.setText(k_price);
                        }
                        title1.setText(cacheUser.title1);
                        title2.setText(cacheUser.title2);
                        title1_time.setText(cacheUser.title_time1);
                        title2_time.setText(cacheUser.title_time2);
                        imageUrl = shopInfoBean.getShopImagePath();
                        imagePath = shopInfoBean.image_path;
                        Bitmap bitmap = Cache.with(context).path(imagePath).getImageCache(imageUrl);
                        if (bitmap != null) {
                            bitmap = ImageLoader.getRoundBitmap(bitmap);
                            shop_img.setImageBitmap(bitmap);

                        }

                    }
                }
            }
            // Reached when a network is reported but not available; nothing is repainted in that
            // case.
            return false;
        } else {
            return false;
        }


    }


    /**
     * Single sink for all AccessNetwork replies. It is created with the looper of the thread that
     * constructs the fragment, which is where the views are touched. Each case parses msg.obj as
     * JSON and treats status 1 as success.
     */
    final Handler handler = new Handler() {
        public void handleMessage(
                android.os.Message msg) {
            // Starts at 0, so a parse failure before the status is read leaves the case in its
            // non-success branch.
            int status = 0;
            switch (msg.what) {
                // Headline reply: collects each entry's BusinessHeadContent, shows the first one
                // and starts the timed rotation.
                case REQUEST_ORDERS3:
                    String json2 = msg.obj.toString();
                    Log.i(TAG, "json:" + json2);

                    try {
                        JSONObject result = new JSONObject(json2);
                        status = result.getInt("status");
                        data = result.getJSONArray("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        titleBean = gson.fromJson(json2, TitleBean.class);
                        List<String> list = new ArrayList<>();
                        // The empty check guards strings[0] below, and it keeps a rotation from
                        // starting with nothing to show.
                        if (data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                try {
                                    jsonObject3 = data.getJSONObject(i);
                                    String stringBase = jsonObject3.getString("BusinessHeadContent");

                                    list.add(stringBase);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            strings = list.toArray(new String[list.size()]);
                            text_toutiao.setText(strings[0]);

                            // 头条轮播，每 10 秒切换一次
                            new Thread() {
                                @Override
                                public void run() {
                                    while (isRunning) {
                                        SystemClock.sleep(10000);
                                        handler2.sendEmptyMessage(199);
                                    }
                                }
                            }.start();
                        }
                    }
                    break;
                // Banner reply: each imagePath is prefixed with the shop photo base URL and the
                // full list goes to the banner.
                case REQUEST_ORDERS2:
                    String json3 = msg.obj.toString();
                    Log.i(TAG, "json:" + json3);

                    try {
                        JSONObject result = new JSONObject(json3);
                        status = result.getInt("status");

                        data = result.getJSONArray("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        imagBean = gson.fromJson(json3, ImagBean.class);
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            try {

                                jsonObject3 = data.getJSONObject(i);
                                String stringBase = jsonObject3.getString("imagePath");

                                list.add(ZURL.getShopPhontoUrl() + stringBase);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Guards against a reply that arrives when the banner was never bound.
                        if (banner2 != null) {
                            banner2.setViewUrls(list);
                        }

                    }
                    break;
                // Parses and logs the reply; no view or field is updated in this case.
                case REQUEST_ORDERS:
                    String json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        JSONObject personInfo = new JSONObject(json);
                        status = personInfo.getInt("status");
                        Log.e(TAG, personInfo + "商铺界面的数据");
                        personInfo.getJSONObject("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Staff info reply. On status 1 it builds the portrait URL, shows the staff name
                // and records both in `user`, saving the user before and after the update.
                case REQUEST_SHOP_ADMIN_INFO:
                    String json5 = msg.obj.toString();
                    Log.i(TAG, "json:" + json5);
                    if (json5 != null) {
                        try {
                            //实例化结果对象
                            JSONObject result =
                                    new JSONObject(json5);
                            //从中解析出结果状态
                            status = result.getInt("status");
                            new JsonParser().parse(json5).getAsJsonObject();

                            //成功获取用户信息
                            if (status == 1) {
                                //使用Gson解析获取的用户信息
                                Gson gson = new Gson();
                                geRenBeanResponseModel = gson.fromJson
                                        (String.valueOf(result), GeRenBean.class);
                                // This imageUrl is also the key that the shop info case passes to
                                // saveImage, so the avatar cache key follows whichever of the two
                                // replies ran last.
                                imageUrl = ZURL.getShopPhontoUrl() + geRenBeanResponseModel.getData().getStaffProtrait();
                                //保存用户信息
                                if (context != null) {
                                    // This first save stores the user as it stands before the
                                    // image and name fields below are assigned; the save at the
                                    // end of the block stores the updated fields.
                                    Cache.with(context).path(getCacheDir(context)).saveCache("user1", user);

                                    // Sets the image directory under the cache dir so the user and
                                    // the shop info point to the same place.
                                    imagePath = getCacheDir(context) + File.separator + "image";
                                }
                                user.image_path = imagePath;
                                user.image_url = imageUrl;
                                String staffName = geRenBeanResponseModel.getData().getStaffName();
                                text_peoplename.setText
                                        (staffName);
                                user.shop_name = shopName;
                                user.people_name = staffName;
                                if (context != null) {
                                    Cache.with(context).path(getCacheDir(context)).saveCache("user1", user);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Code shared with the progress listener id; it gives the avatar a red background
                // and the bitmap field as its image.
                case COMPLETED:
                    shop_img.setBackgroundColor(Color.RED);
                    shop_img.setImageBitmap(bitmap);
                    break;

                // Daily summary reply. Null or absent count, unit price, sales sum and beans
                // default to 0. "profit" and "percent" must be present, because getString and
                // getDouble throw, and the catch then skips everything after the failing read.
                case SESSIONID:
                    String json6 = msg.obj.toString();
                    Log.i(TAG, "json:" + json6);
                    try {
                        JSONObject jsonData = new JSONObject(json6);
                        status = jsonData.getInt("status");
                        JSONObject data = jsonData.getJSONObject("data");
                        int d_count = 0;
                        if (!data.isNull("listCount")) {
                            d_count = data.getInt("listCount");
                        }
                        // If profit is absent the exception fires before any view is updated, so
                        // the previous figures stay on screen.
                        String m_li = data.getString("profit");
                        double k_price = 0;
                        if (!data.isNull("unitPrice")) {
                            k_price = data.getDouble("unitPrice");
                        }
                        double tv_shop_money = 0;
                        if (!data.isNull("saleSum")) {
                            tv_shop_money = data.getDouble("saleSum");
                        }
                        int beans_use = 0;
                        if (!data.isNull("beans_use")) {
                            beans_use = data.getInt("beans_use");
                        }
                        time = 0;
                        // Appending a double uses Java's default formatting, so 12.5 shows as
                        // "12.5" and 1234567.0 as "1234567.0". That 9-character string triggers
                        // the smaller text size below.
                        StringBuffer k_sb = new StringBuffer();
                        k_sb.append(k_price);
                        text_dingdan_num.setText("" + d_count);
                        mText_Bean_num.setText("" + beans_use);
                        String k_price1 = k_sb.toString();
                        if (k_price1.length() > 7) {
                            text_dingdan_money.setTextSize(getResources().getDimensionPixelOffset(R.dimen.s4));
                            text_dingdan_money.setText(k_sb.toString());
                        } else {
                            text_dingdan_money.setText(k_sb.toString());
                        }
                        text_mao_money.setText(m_li);
                        user.d_count = "" + d_count;
                        user.buyhoo_beans = "" + beans_use;
                        user.m_lirun = "" + m_li;
                        user.k_price = "" + k_price;
                        if (context != null) {
                            // shop_money is assigned only after this save, so it reaches the cache
                            // on the next save of `user` by another case.
                            Cache.with(context).path(getCacheDir(context)).saveCache("user1", user);
                        }
                        text_daymoney.setText(
                                "" + tv_shop_money);
                        user.shop_money = "" + tv_shop_money;
                        percent = data.getDouble("percent");
                        // Equivalent to percent >= 0; a negative percent leaves the ring as it was
                        // and starts no timer.
                        if (percent > 0 || percent == 0) {
                            double ratio = percent / 100;
                            // The ring runs percent/100 of 6000 ms. For example 25 gives 0.25 *
                            // 6000 = 1500 ms, and 100 gives 6000 ms.
                            time = (ratio) * (60 * 100);
                            // A zero percent hides the ring and shows the plain text label in its
                            // place.
                            if (time == 0) {
                                text_bfb.setVisibility(View.VISIBLE);
                                mTvProgressBar1.setVisibility(View.GONE);
                            }else{
                                text_bfb.setVisibility(View.GONE);
                                mTvProgressBar1.setVisibility(View.VISIBLE);
                            }
                            // Restarts the ring, then a thread sleeps for `time` ms and posts 101,
                            // whose case stops the ring. The ring therefore advances in proportion
                            // to the percent.
                            mTvProgressBar1.reStart();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(
                                                (long) time);
                                        Message msg = new Message();
                                        msg.what
                                                = 101;
                                        handler.sendMessage(msg);
                                    } catch (InterruptedException e) {

                                    }

                                }
                            }).start();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Shop info reply. It shows the shop name, stores the address and shop image URL
                // in preferences, caches the bean and image, and loads a circular avatar.
                case REQUEST_SHOP_INFO:
                    String json4 = msg.obj.toString();
                    Log.i(TAG, "json:" + json4);
                    if (json4 != null) {
                        try {
                            //实例化结果对象
                            JSONObject result =
                                    new JSONObject(json4);
                            //从中解析出结果状态
                            status = result.getInt("status");
                            new JsonParser().parse(json4).getAsJsonObject();
                            if (status != 1) {
                                // This break leaves the whole switch case, so nothing below runs
                                // for a non-success status.
                                break;
                            }

                            //使用Gson解析获取的店铺信息
                            Gson gson = new Gson();
                            shopInfoModel = gson.fromJson
                                    (String.valueOf(result), ShopInfoResponseModel.class);
                            shopInfoBean = shopInfoModel.getData();
                            tv_shop_name.setText(shopInfoBean.getShopName());

                            Log.d(TAG, shopInfoModel.getData().getShopName() + "----"
                                    + shopInfoBean.getShopPhone());

                            String shopId = String.valueOf(shopInfoBean.getShopUnique());
                            String shopImage = shopInfoModel.getData().getShopImagePath();
                            shopImage = ZURL.getShopPhontoUrl() + shopImage;
                            String constantShopAddress = shopInfoBean.getShopAddress();
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString(CONSTANT_SHOP_ADDRESS, constantShopAddress);
                            // The shop image URL is stored under "staffProtrait"; getLianTongInfo
                            // reads that key as the head image.
                            edit.putString("staffProtrait", shopImage);
                            // commit is synchronous, so the address and image URL are readable as
                            // soon as this case ends.
                            edit.commit();
                            //保存店铺信息
                            if (context != null) {
                                imagePath = getCacheDir(context) + File.separator + "image";
                            }
                            // Records the image directory inside the bean, so the cached copy
                            // saved below tells the offline path where to look.
                            shopInfoBean.image_path = imagePath;
                            if (context != null) {
                                // Saves the image under imageUrl, which at this point holds the
                                // value set by the staff info reply or by the offline cache path.
                                Cache.with(context).path(imagePath).saveImage(imageUrl);
                                Cache.with(context).path(getCacheDir(context)).saveCache("ShopINfo", shopInfoBean);
                            }


                            // Glide loads the full shop image URL, center-crops it, and the
                            // overridden setResource wraps the bitmap in a circular drawable
                            // instead of setting it directly.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(shopImage)
                                    .centerCrop()
                                    .into(new BitmapImageViewTarget(shop_img) {
                                        @Override
                                        protected void setResource(
                                                Bitmap resource) {
                                            RoundedBitmapDrawable circularBitmapDrawable =
                                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                                            circularBitmapDrawable.setCircular(true);
                                            shop_img.setImageDrawable(circularBitmapDrawable);
                                        }
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Sent by the timer thread from the SESSIONID case after `time` ms; stops the
                // progress ring.
                case 101:
                    mTvProgressBar1.stop();
                    break;

                // Shop list reply. status2 starts at 2, so a parse failure is treated as failure.
                // On success shop_ids is rebuilt in reply order.
                case 102:
                    String json1 = msg.obj.toString();
                    Log.i(TAG, "json:" + json1);
                    int status2 = 2;

                    try {
                        JSONObject result = new JSONObject(json1);
                        status2 = result.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status2 == 1) {

                        Gson gson = new Gson();
                        shopBean = gson.fromJson(json1, ShopBean.class);

                        List<String> list = new ArrayList<>();
                        list.clear();

                        shop_ids.clear();
                        for (int i = 0; i < shopBean.getData().size(); i++) {
                            list.add(shopBean.getData().get(i).getShopName());
                            shop_ids.add(shopBean.getData().get(i).getShopUnique());

                        }
                    }

                    break;

                // Message list reply. It shows the latest titles with relative times, each formed
                // as time + timeType + a fixed suffix, and mirrors them into `user` for offline
                // display.
                case 103:
                    String json02 = msg.obj.toString();
                    Log.i(TAG, "json:" + json02);
                    status = 2;

                    try {
                        JSONObject result = new JSONObject(json02);
                        status = result.getInt("status");
                        if (status == 1) {

                            Gson gson = new Gson();
                            messageBean = gson.fromJson(String.valueOf(result),
                                    MessageBean.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // messageBean is parsed only on status 1, and it is read only inside this same
                    // check.
                    if (status == 1) {
                        // With two or more messages both rows are filled; with one only the first
                        // row changes and the second keeps its old text; with none the rows are
                        // untouched.
                        if (messageBean.getData().size() > 1) {

                            title1.setText(messageBean.getData().get(0).getShopMsgTitle());
                            title2.setText(messageBean.getData().get(1).getShopMsgTitle());
                            String title_time1 = messageBean.getData().get(0).getTime() + messageBean.getData().get(0).getTimeType() + "前";
                            String title_time2 = messageBean.getData().get(1).getTime() + messageBean.getData().get(1).getTimeType() + "前";
                            title1_time.setText(title_time1);
                            title2_time.setText(title_time2);

                            user.title1 = messageBean.getData().get(0).getShopMsgTitle();
                            user.title2 = messageBean.getData().get(1).getShopMsgTitle();
                            user.title_time1 = title_time1;
                            user.title_time2 = title_time2;

                            if (context != null) {
                                Cache.with(context).path(getCacheDir(context)).saveCache("user1", user);
                            }


                        } else if (messageBean.getData().size() == 1) {
                            title1.setText(messageBean.getData().get(0).getShopMsgTitle());
                            String title_time1 = messageBean.getData().get(0).getTime() + messageBean.getData().get(0).getTimeType() + "前";
                            title1_time.setText(title_time1);

                            user.title1 = messageBean.getData().get(0).getShopMsgTitle();
                            user.title_time1 = title_time1;

                            if (context != null) {
                                Cache.with(context).path(getCacheDir(context)).saveCache("user1", user);
                            }


                        }

                    }
                    break;


                // Module list reply. It copies the first data group's list into shopmoudlelist and
                // sets a new adapter, and the grid click reads positions from that same group.
                case 104:
                    String json001 = msg.obj.toString();
                    Log.i(TAG, "json:" + json001);
                    status = 2;

                    try {
                        JSONObject result = new JSONObject(json001);
                        status = result.getInt("status");
                        if (status == 1) {

                            Gson gson = new Gson();
                            shopMoudleListBean = gson.fromJson(String.valueOf(result),
                                    ShopMoudleListBean.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status == 1) {
                        shopmoudlelist.clear();
                        // Without braces the if covers only the loop. An empty data array leaves
                        // the list cleared, and an empty grid is still set.
                        if (shopMoudleListBean.getData().size() > 0)
                            for (int i = 0; i < shopMoudleListBean.getData().get(0).getList().size(); i++) {
                                shopmoudlelist.add(shopMoudleListBean.getData().get(0).getList().get(i));
                            }
                        shopMoudleAdapter = new ShopMoudleAdapter(getActivity(), shopmoudlelist);
                        gridview_tool_list.setAdapter(shopMoudleAdapter);
                        shopMoudleAdapter.notifyDataSetChanged();
                    }
                    break;
                // Reply to getLianTongInfo, parsed with fastjson. On status 1 the examine status
                // picks the screen; otherwise the server's msg is shown as a toast.
                case 456:
                    String json8 = msg.obj.toString();
                    YLog.e("****Ylog" + json8);
                    try {
                        com.alibaba.fastjson.JSONObject
                                jsonObject = JSON.parseObject(json8);
                        int status3 = jsonObject.getInteger("status");
                        String msg3 = jsonObject.getString("msg");
                        if (status3 == 1) {
                            LianTongInfo info = JSON.parseObject(jsonObject.getString("data"), LianTongInfo.class);
                            // An empty examine status opens the apply screen. "1", "2" and "3"
                            // open the three screens below, "3" also passing the remarks as the
                            // reason. Any other value opens nothing.
                            if (TextUtils.isEmpty(info.getExamine_status())) {
                                startActivity(new Intent(getContext(), LianTongApplyActivity.class));
                            } else {
                                switch (info.getExamine_status()) {
                                    case "1":
                                        startActivity(new Intent(getContext(), ApplyStateActivity.class));
                                        break;
                                    case "2":
                                        startActivity(new Intent(getContext(), LTPersonActivity.class));
                                        break;
                                    case "3":
                                        Intent intent = new Intent(getContext(), NopassActivity.class);
                                        intent.putExtra("reason", info.getExamine_remarks());
                                        startActivity(intent);
                                        break;
                                }

                            }

                        } else {
                            Toast.makeText(getContext(), msg3, Toast.LENGTH_SHORT).show();
                        }

                    } catch (com.alibaba.fastjson.JSONException e) {

                    }
                    break;

            }
        }
    };
    //计时过程显示
    private CircleTextProgressbar.OnCountdownProgressListener progressListener = new CircleTextProgressbar.OnCountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            if (what == COMPLETED) {
                mTvProgressBar1.setText(progress + "%");
            }

        }
    };

    /**
     * Sends MainActivity.shopId, not userId. onActivityResult updates both before it reloads, so
     * the banner follows a shop switch too.
     */
    public void getshopbanner() {

        new Thread(new AccessNetwork("POST",
                ZURL.getBannerImg(),
                "shopUnique=" + MainActivity.shopId,
                handler, REQUEST_ORDERS2, -1)).start();
    }

    public void getShopList() {

        // Sends the manager id, shop id and staff position read in onCreateView. The reply goes to
        // case 102, which rebuilds shop_ids.
        new Thread(new AccessNetwork("POST",
                ZURL.getshoplistTWO(),
                "managerUnique=" + managerUnique + "&shopUnique=" + userId + "&staffPosition=" + staffPosition,
                handler, 102, -1)).start();
    }


    /**
     * remark is the date string sent as datetime, either today's now_time or the date picked in
     * the dialog. The reply goes to SESSIONID.
     */
    public void setGetSendBean(String remark) {
        new Thread(new AccessNetwork("POST",
                ZURL.getShopMessagenew(),
                "shopUnique=" + userId + "&datetime=" + remark,
                handler, SESSIONID, -1)).start();
    }

    /**
     * Requests 20 messages per page. The 103 case shows at most the first two.
     */
    public void getmessageList(int page) {

        new Thread(new AccessNetwork("POST",
                ZURL.getShopMessagetwo(),
                "shopUnique=" + userId + "&pages=" + page + "&perpage=" + 20,
                handler, 103, -1)).start();
    }

    /**
     * Requests the modules for this shop with showType 1. The reply goes to case 104, which fills
     * the grid.
     */
    public void getshopmoudlelist() {

        new Thread(new AccessNetwork("POST",
                ZURL.getmodule(),
                "shopUnique=" + userId + "&showType=" + 1,
                handler, 104, -1)).start();
    }


    /**
     * Every cache read and write goes through this path. It picks the app's external cache dir
     * when storage is mounted or not removable, otherwise the internal cache dir. If that choice
     * changes, entries saved under the other directory are not found.
     */
    public String getCacheDir(Context context) {
        String cpath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cpath = context.getExternalCacheDir().getPath();
        } else {
            cpath = context.getCacheDir().getPath();
        }
        return cpath;
    }

    /**
     * Maps a module number from the grid to a screen, adding extras where a screen needs a mode.
     * Numbers outside 1 to 24 leave intent null and show a fixed toast. Module 24 returns early
     * because its screen is chosen later by the 456 reply.
     */
    public void choosemoudle(int id) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = null;
        if (id == 1) {
            intent = new Intent(context, CaptureActivity3.class);
        } else if (id == 2) {
            intent = new Intent(context, BusinessActivity.class);
        } else if (id == 3) {
            intent = new Intent(context, StockChecksActivity.class);
        } else if (id == 4) {
            intent = new Intent(context, MemberActivity.class);
        } else if (id == 5) {
            intent = new Intent(context, ShopKuCunActivity.class);
        } else if (id == 6) {
            intent = new Intent(context, CommoditySaleActivity.class);
        } else if (id == 7) {
            intent = new Intent(context, QuickAddUpdateActivity.class);
            intent.putExtra("sao_type", "crhistory");
            intent.putExtra("goodsBarcode", "0");
            intent.putExtra("types", "2");
        } else if (id == 8) {
            // getLaunchIntentForPackage returns null when that package is not installed, which
            // also ends in the toast below.
            intent = packageManager.getLaunchIntentForPackage("cn.bl.mobile.buyhoo");
        } else if (id == 9) {
            intent = new Intent(context, CuXiaoActivity.class);
            intent.putExtra("BusinessHeadId", 0);
            intent.putExtra("img_ID", "0");
        } else if (id == 10) {
            intent = new Intent(context, XiaoXiActivity.class);
            intent.putExtra("startDate", "");
        } else if (id == 11) {
            intent = new Intent(context, PingJiaActivity.class);
        } else if (id == 12) {
            intent = new Intent(context, BusinessStatisActivity.class);
            intent.putExtra("biaoshi", "3");
        } else if (id == 13) {
            intent = new Intent(context, ShiftRecordsActivity.class);
        } else if (id == 14) {
            intent = new Intent(context, FeedBackActivity.class);
        } else if (id == 15) {
            intent = new Intent(context, SelectMaActivity.class);
        } else if (id == 16) {
            intent = new Intent(context, DiamondHomePageActivity.class);
            intent.putExtra("shopName", shopName);
        } else if (id == 17) {
            intent = new Intent(context, CustomizeActivity.class);
        } else if (id == 18) {
            intent = new Intent(context, SMActivity.class);
        } else if (id == 19) {
            // Modules 19 and 20 open the same screen; only the libTitle extra differs.
            intent = new Intent(context, GoodsOutLibActivity.class);
            intent.putExtra("libTitle", "出库");
        } else if (id == 20) {
            intent = new Intent(context, GoodsOutLibActivity.class);
            intent.putExtra("libTitle", "入库");
        } else if (id == 21) {
            intent = new Intent(context, QuickCashCollectionActivity.class);
            intent.putExtra("collectionTitle", "快速收银");
        } else if (id == 22) {
            intent = new Intent(context, SuperBusinessManActivity.class);
        } else if (id == 23) {
            intent = new Intent(context, ConvertGoodsActivity.class);
        } else if (id == 24) {
            // Starts the request whose reply in case 456 picks the screen, so no intent is built
            // here.
            getLianTongInfo();
            return;
        }

        if (intent != null) {
            startActivity(intent);
        } else {
            ToastUtil.showToast(context, "敬请期待");
        }
    }

    /**
     * Acts only on a successful shop switch. It copies the chosen shop and its first staff member
     * into preferences, updates both shop id holders, reloads the dashboard and posts refresh
     * events for other screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONSTANT_SHOP_SWITCH_REQUEST && resultCode == Activity.RESULT_OK) {

            ShopSwitchBean.Data shopData = (ShopSwitchBean.Data) data.getSerializableExtra(CONSTANT_SHOP_DATA);
            if (shopData != null) {
                String shopId = shopData.getShopUnique() + "";
                String constantShopName = shopData.getShopName();
                String constantShopAddress = shopData.getShopAddress();
                SharedPreferences.Editor edit = sp.edit();
                List<ShopSwitchBean.Data.Staff> staffList = shopData.getStaffList();
                // Only the first staff entry is used. Null names or accounts are stored as empty
                // strings, and the account is written under both "shopPhone" and "staffAccount".
                if (staffList != null && staffList.size() > 0) {
                    ShopSwitchBean.Data.Staff staff = staffList.get(0);
                    if (staff != null) {
                        String staffName = "";
                        String staffAccount = "";

                        if (staff.getStaffName() != null) {
                            staffName = staff.getStaffName();
                        }
                        if (staff.getStaffAccount() != null) {
                            staffAccount = staff.getStaffAccount();
                        }
                        edit.putString("staffName", staffName);
                        edit.putString("shopPhone", staffAccount);
                        edit.putString("staffAccount", staffAccount);
                    }
                }
                Log.e(TAG, "shopid" + shopId);
                edit.putString("shopId",shopId);
                edit.putString("area_dict_num", shopData.getArea_dict_num());
                edit.putString("constantShopName", constantShopName);
                edit.putString(CONSTANT_SHOP_ADDRESS, constantShopAddress);
                // Committed synchronously because lazyLoad below reads staffAccount back from sp
                // straight away.
                edit.commit();
                // Both holders must change: getshopbanner reads the static MainActivity.shopId,
                // while the other requests read userId.
                MainActivity.shopId = shopId;
                userId = shopId;
                lazyLoad();
                // Posts five FirstEvent tags on the default EventBus, so subscribers that match
                // these strings can reload for the new shop.
                EventBus.getDefault().post(new FirstEvent("refershNewOrdersList"));//全部订单——新订单-全部
                EventBus.getDefault().post(new FirstEvent("refershSendOrdersList"));//待发货-全部
                EventBus.getDefault().post(new FirstEvent("refershFinishOrdersList"));//已完成--全部
                EventBus.getDefault().post(new FirstEvent("refershCancelOrdersList"));//已取消--全部
                EventBus.getDefault().post(new FirstEvent("refreshMall"));//商城界面刷新

            }
        }
    }
}
