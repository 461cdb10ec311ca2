/*
 * Shows a shop's goods by category: a list of large categories, a popup grid of small categories,
 * and a pull-to-refresh goods grid whose tabs show all goods, shelf-state-1 goods or shelf-state-2
 * goods. Each request runs an AccessNetwork task on a new thread and returns through handler,
 * where msg.what picks the branch that parses the response. Loading is chained: the large-category
 * response selects its first group and asks for its small categories, and that response either
 * fills the popup or requests goods page 1, depending on checkedposition. The request builders
 * read shared fields (uptype, pageNum, groupUnique, kindUnique, orderType, order), and the handler
 * updates them. EventBus events and returning from the goods editor also trigger reloads.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ClassGoodsAdapter;
import cn.bl.mobile.buyhoostore.adapter.ClassShopAdapter;
import cn.bl.mobile.buyhoostore.adapter.DaleiAdapter;
import cn.bl.mobile.buyhoostore.adapter.TypeAdapter;
import cn.bl.mobile.buyhoostore.adapter.XiaoleiAdapter;
import cn.bl.mobile.buyhoostore.bean.ClassGoodsBean;
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiAllBean;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiBean;
import cn.bl.mobile.buyhoostore.bean.ZhiXiaoBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_top;
import cn.bl.mobile.buyhoostore.ui.home.CaptureActivity;
import cn.bl.mobile.buyhoostore.ui.home.CustomClassActivity;
import cn.bl.mobile.buyhoostore.ui.home.GoodsAddUpdateActivity;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.home.QuickAddUpdateActivity;
import cn.bl.mobile.buyhoostore.ui.home.SearchGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.EventSXjia;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类商品fragment
 */
public class ClssShopFragment extends Fragment {
    /**
     * Inflated root kept across onCreateView calls, so a recreated fragment view returns the same
     * view tree with its adapters and lists.
     */
    private View shop_layyout;
    /**
     * True once this view has registered with EventBus; onDestroyView and onDestroy clear it so
     * the next onCreateView registers again.
     */
    private boolean update;
    private XTabLayout tablayout;
    private List<String> titles;
    private List<Fragment> fragments;
    private FragmentManager childFragmentManager;
    private ImageView shopping_img_cart;
    private ImageView sao_img;
    private Context context;
    private ListView lv_classifylei;//大类
    private GridView gridview_xiao, gridview_xiao2;//小类
    private LinearLayout lin_paixu, lin_grid, lin_head, lin_jianbao;
    /**
     * Page index of the goods list. Pull-up increments it, and the handler builds a fresh adapter
     * only when it is 1.
     */
    private int pageNum = 1;
    private List<ShopBeanDa.DataBean> dataBeanList;
    private DaleiAdapter daleiAdapter;
    private ShopBeanDa shopBeanDa;
    private List<ZhiXiaoBean.DataBean> zhilist;
    private ZhiXiaoBean zhiXiaoBean;
    private ClassShopAdapter classShopAdapter;
    private ImageView img_search, emptyImgeView;
    private List<XiaoLeiBean.DataBean> xiaolist;//小类名
    private XiaoLeiBean xiaoLeiBean;
    private XiaoLeiAllBean xiaoLeiAllBean;
    private XiaoleiAdapter xiaoleiAdapter;
    private CheckBox id_select_all;
    private ClassGoodsAdapter classGoodsAdapter;
    /**
     * Goods loading mode. With "refresh" or "" the response replaces the three goods lists; with
     * "loading" it appends the next page. A successful response resets it to "".
     */
    private String uptype = "";
    /**
     * Selected large and small category sent with goods requests. groupUnique "-1" means no large
     * category has been chosen yet. kindUnique "-1" is also the value of the "全部分类" popup entry.
     */
    private String groupUnique = "-1", kindUnique = "-1";
    private PullToRefreshGridView grid_zhixiao;
    private TextView text_ku, text_zhi;
    /**
     * Sort value sent as orderType. The four sort labels set it to 1 through 4, while the sort
     * tabs in grid_type use only 1 and 2 and flip between them.
     */
    private int orderType = 2;
    private TextView comprehensive, highest_sale, highest_price, lowest_sale;
    private TextView tv_search_shop_count;
    private double num_gou;
    /**
     * Request codes passed to AccessNetwork and returned as msg.what. handleMessage switches on
     * them, so each value must differ from the others.
     */
    public static final int REQUEST_ZHIXIAO = 0x001;
    public static final int REQUEST_XIAOLEI = 0x002;
    private static final int REQUEST_ORDERS = 0x004;
    public static final int REQUEST_SHOPSELECT = 0x003;
    private ClassGoodsBean classGoodsBean;
    /**
     * goodslist holds every loaded item. sjGoodslist and xjGoodslist hold the items with shelf
     * state 1 and 2, shown by tabs 1 and 2.
     */
    private List<ClassGoodsBean.DataBean> goodslist, sjGoodslist, xjGoodslist;
    public static final int REQUEST_GOODS_CLASSIFY1 = 0x000;
    /**
     * Set true when a goods item is opened in the editor. While true, inintData reloads page 1
     * when the view is created again. Being static, it is shared by every instance.
     */
    public static boolean sp_item;
    public static String powerPur, powerAdd;
    private TextView text_jianbao;
    /**
     * Set to "2" after a large category is tapped and back to "1" after lin_jianbao is tapped.
     */
    private String class_type = "1";
    private LinearLayout lin_kzgoods;//上下架
    private List<String> px_name;
    private TypeAdapter typeAdapter;
    private GridView grid_type;
    public static int width1;
    private ImageButton title_back;
    /**
     * Small-category popup. It is rebuilt on each open and dismissed by a tap on lin_view or by
     * choosing a small category.
     */
    private PopupWindow mHeadPopupclly;
    private View mPopupHeadViewy;
    LinearLayout lin_view;
    private int index = 0;
    private CircularBeadDialog_top fenleitop;
    /**
     * Sort field sent as order. The sort tabs set it to their own position, 1 to 4.
     */
    private int order = 1;
    /**
     * bg_type is the chosen small-category position, reset to 0 when a large category is picked.
     * choose_position is the chosen large-category row. Both are public static.
     */
    public static int bg_type, choose_position;
    private LinearLayout lin_zhixiao, lin_kucun;
    /**
     * Last tapped tab in grid_type: -1 after a large category is chosen, 0 for the small-category
     * popup, 1 to 4 for a sort tab. The small-category response reads it to decide whether to fill
     * the popup or load goods.
     */
    public static int checkedposition = -1;
    private boolean class_shop;
    private OnResfreshListener mOnResfreshListener2;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private LinearLayout lin_go_paixu;
    private ImageView addGoodsImageView;
    public static int sum_white;

    /**
     * Messages carried by FirstEvent. onEventMainThread compares the message with these to reload
     * goods or large categories.
     */
    public static final String CONSTANT_REFRESH_GOODS = "clasShopFragment_refresh_goods";
    public static final String CONSTANT_REFRESH_KINDS = "clasShopFragment_refresh_kinds";

    /**
     * Index and cell of the last tapped goods item. onResume removes the item at mposition after
     * the editor reports a delete.
     */
    private int mposition;
    private View view;
    private int saic_postion;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventSXjia(EventSXjia event) {
        // Reloads goods from page 1 in refresh mode, so the handler replaces the lists rather than
        // appending to them.
        uptype = "refresh";
        sp_item = false;
        getShopGoods(1);
        pageNum = 1;
    }

    private void refreshGoodsView() {
        // Checks the list behind the selected tab. For example, tab 1 with an empty sjGoodslist
        // shows the empty image and hides the grid, even when goodslist has items.
        boolean isInvisible = (tablayout.getSelectedTabPosition() == 0 && goodslist.size() < 1) || (tablayout.getSelectedTabPosition() == 1 && sjGoodslist.size() < 1) || (tablayout.getSelectedTabPosition() == 2 && xjGoodslist.size() < 1);

        if (isInvisible) {
            emptyImgeView.setVisibility(View.VISIBLE);
            grid_zhixiao.setVisibility(View.GONE);
        } else {
            emptyImgeView.setVisibility(View.GONE);
            grid_zhixiao.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once; later calls reuse the kept root.
        if (shop_layyout == null) {
            shop_layyout = inflater.inflate(R.layout.fragment_clss_shop, container, false);
        }
        index++;
        // update keeps registration to a single attempt per view and is cleared in onDestroyView
        // and onDestroy. isRegistered additionally stops a second register call.
        if (!update) {
            update = true;
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        width1 = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        childFragmentManager = getActivity().getSupportFragmentManager();
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        context = super.getActivity();
        // inintData must run before inintView. It creates the lists that inintView's adapters
        // wrap, and it resets px_name before inintView adds the tab names.
        inintData();
        inintView(shop_layyout);
        return shop_layyout;
    }

    private void inintData() {
        // The lists are created only once, so a recreated view keeps the goods already loaded.
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
            zhilist = new ArrayList<>();
            xiaolist = new ArrayList<>();
            goodslist = new ArrayList<>();
            sjGoodslist = new ArrayList<>();
            xjGoodslist = new ArrayList<>();
            xiaoLeiAllBean = new XiaoLeiAllBean();
        }
        // Recreated on every call because inintView appends five names. Reusing the old list would
        // give 10 tabs on the second view creation.
        px_name = new ArrayList<>();
        // Large categories are requested only while none has been selected yet.
        if (groupUnique.equals("-1")) {
            getClassify1();
        }
        // Coming back from the goods editor (sp_item true) reloads page 1. If the editor reported
        // a delete, onResume removes the item locally instead.
        if (!GoodsAddUpdateActivity.delete && sp_item) {
            uptype = "";
            getShopGoods(1);
        }
    }

    private void inintView(View shop_layyout) {
        powerPur = sp.getString("power_pur", "0");
        powerAdd = sp.getString("power_add", "0");
        img_search = (ImageView) shop_layyout.findViewById(R.id.et_search);
        lv_classifylei = (ListView) shop_layyout.findViewById(R.id.lv_classifylei);
        gridview_xiao = (GridView) shop_layyout.findViewById(R.id.gridview_xiao);
        mTabLayout = shop_layyout.findViewById(R.id.tabss);
        mViewPager = shop_layyout.findViewById(R.id.viewpager_redpack);
        id_select_all = shop_layyout.findViewById(R.id.id_select_all);
        lin_head = shop_layyout.findViewById(R.id.lin_head);
        text_ku = shop_layyout.findViewById(R.id.text_ku);
        text_zhi = shop_layyout.findViewById(R.id.text_zhi);
        lin_grid = shop_layyout.findViewById(R.id.lin_grid);
        lin_jianbao = shop_layyout.findViewById(R.id.lin_jianbao);
        text_jianbao = shop_layyout.findViewById(R.id.text_jianbao);
        lin_kzgoods = shop_layyout.findViewById(R.id.lin_kzgoods);
        lin_paixu = shop_layyout.findViewById(R.id.lin_paixu);
        comprehensive = shop_layyout.findViewById(R.id.comprehensive);//综合排序
        highest_sale = shop_layyout.findViewById(R.id.highest_sale);//销量最高
        highest_price = shop_layyout.findViewById(R.id.highest_price);//价格最高
        lowest_sale = shop_layyout.findViewById(R.id.lowest_sale);//销量最低
        grid_zhixiao = shop_layyout.findViewById(R.id.grid_zhixiao);
        tv_search_shop_count = shop_layyout.findViewById(R.id.tv_search_shop_count);
        lin_go_paixu = (LinearLayout) shop_layyout.findViewById(R.id.lin_go_paixu);
        // The second setMode replaces the first, so both directions are active: pulling from the
        // top refreshes and pulling from the bottom loads more. Labels addressed with (false,
        // true) belong to the footer; those with (true, false) belong to the header.
        grid_zhixiao.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        grid_zhixiao.setMode(PullToRefreshBase.Mode.BOTH);
        grid_zhixiao.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        grid_zhixiao.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        grid_zhixiao.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        grid_zhixiao.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        grid_zhixiao.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        grid_zhixiao.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        grid_zhixiao.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                // The header/footer check tells a refresh from a load-more. On refresh, pageNum is
                // reset only after the request starts, but the request sends the literal 1. The
                // handler reads pageNum only when the response message is handled.
                if (grid_zhixiao.isHeaderShown()) {
                    //刷新数据
                    uptype = "refresh";
                    sp_item = false;
                    getShopGoods(1);
                    pageNum = 1;
                } else if (grid_zhixiao.isFooterShown()) {
                    //加载更多
                    uptype = "loading";
                    sp_item = false;
                    pageNum++;
                    getShopGoods(pageNum);
                }
            }
        });

        tablayout = shop_layyout.findViewById(R.id.tablayout);
        classGoodsAdapter = new ClassGoodsAdapter(context, goodslist);
        grid_zhixiao.setAdapter(classGoodsAdapter);
        // Each tab sets a new adapter over its own list. The lists are filled by the
        // REQUEST_SHOPSELECT branch, so selecting a tab makes no request.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        refreshGoodsView();
                        classGoodsAdapter = new ClassGoodsAdapter(context, goodslist);
                        break;
                    case 1:
                        refreshGoodsView();
                        classGoodsAdapter = new ClassGoodsAdapter(context, sjGoodslist);
                        break;
                    case 2:
                        refreshGoodsView();
                        classGoodsAdapter = new ClassGoodsAdapter(context, xjGoodslist);
                        break;
                }
                grid_zhixiao.setAdapter(classGoodsAdapter);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        /**
         * 列表点击事件
         */
        grid_zhixiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list is chosen by the selected tab so that index i matches the adapter
                // currently shown. Tab 0, or any other position, falls back to goodslist.
                int tabPosition = tablayout.getSelectedTabPosition();
                List<ClassGoodsBean.DataBean> shownList = tabPosition == 1 ? sjGoodslist : (tabPosition == 2 ? xjGoodslist : goodslist);
                String barcode = shownList.get(i).getGoodsBarcode();
                mposition = i;
                ClssShopFragment.this.view = view;

                // Marks that the editor was opened; inintData and onResume act on this when the
                // screen comes back.
                sp_item = true;
                Intent intent = new Intent(context, GoodsAddUpdateActivity.class);
                intent.putExtra("goodsBarcode", barcode);
                // This sends types "1" with the tapped barcode, whereas the add button sends types
                // "2" with barcode "0".
                intent.putExtra("types", "1");
                startActivity(intent);
            }
        });

        lv_classifylei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a large category sets checkedposition to -1. The small-category
                // response then takes the goods branch, resets kindUnique to "-1" and fetches page
                // 1.
                sp_item = false;
                class_type = "2";
                uptype = "refresh";
                checkedposition = -1;
                lin_kzgoods.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                lin_head.setVisibility(View.GONE);
                lin_paixu.setVisibility(View.VISIBLE);
                lin_grid.setVisibility(View.VISIBLE);
                lin_jianbao.setBackgroundResource(R.color.transparent);
                text_jianbao.setTextColor(context.getResources().getColor(R.color.black3));
                // groupUnique must be set before getClassify2, which sends it.
                groupUnique = dataBeanList.get(i).getGroupUnique();
                bg_type = 0;
                choose_position = i;
                daleiAdapter.notifyDataSetChanged();
                //回到顶部
                ((GridView) grid_zhixiao.getRefreshableView()).smoothScrollToPositionFromTop(0, 0);
                getClassify2();
                // Selecting tab 0 shows all goods of the new category once they load.
                tablayout.getTabAt(0).select();
            }
        });

        lin_kucun = shop_layyout.findViewById(R.id.lin_kucun);
        lin_zhixiao = shop_layyout.findViewById(R.id.lin_zhixiao);
        /**
         * 刷选按钮定义对应内容
         */
        lin_kucun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the head and view pager and hides the goods grid and sort row; no
                // request is made.
                lin_head.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                lin_grid.setVisibility(View.GONE);
                lin_paixu.setVisibility(View.GONE);

                text_ku.setTextColor(context.getResources().getColor(R.color.bg_blue));
                text_zhi.setTextColor(context.getResources().getColor(R.color.black3));
            }
        });
        lin_zhixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_head.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                lin_paixu.setVisibility(View.GONE);
                lin_grid.setVisibility(View.VISIBLE);
                text_zhi.setTextColor(context.getResources().getColor(R.color.bg_blue));
                text_ku.setTextColor(context.getResources().getColor(R.color.black3));
                // The direct-sale response puts a ClassShopAdapter on the same grid, replacing the
                // goods adapter.
                getzhixiao(1);
            }
        });

        lin_jianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the head and view pager layout and reloads the large categories. That
                // response selects the first group again.
                class_type = "1";
                lin_paixu.setVisibility(View.GONE);

                gridview_xiao.setVisibility(View.GONE);
                lin_grid.setVisibility(View.GONE);
                lin_kzgoods.setVisibility(View.GONE);

                lin_head.setVisibility(View.VISIBLE);
                lin_kzgoods.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                lin_jianbao.setBackgroundResource(R.color.white);
                text_jianbao.setTextColor(context.getResources().getColor(R.color.bg_blue));
                getClassify1();
            }
        });
        /**
         * 综合排序
         */
        comprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each sort label sets orderType to its own value (1 to 4), highlights itself,
                // greys the other three and reloads page 1 with whatever uptype currently holds.
                orderType = 1;
                comprehensive.setTextColor(context.getResources().getColor(R.color.bg_blue));
                highest_sale.setTextColor(context.getResources().getColor(R.color.black3));
                highest_price.setTextColor(context.getResources().getColor(R.color.black3));
                lowest_sale.setTextColor(context.getResources().getColor(R.color.black3));
                getShopGoods(1);
            }
        });
        /**
         * 销量最高
         */
        highest_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderType = 2;
                comprehensive.setTextColor(context.getResources().getColor(R.color.black3));
                highest_sale.setTextColor(context.getResources().getColor(R.color.bg_blue));
                highest_price.setTextColor(context.getResources().getColor(R.color.black3));
                lowest_sale.setTextColor(context.getResources().getColor(R.color.black3));
                getShopGoods(1);
            }
        });
        /**
         * 价格最高
         */
        highest_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderType = 3;
                comprehensive.setTextColor(context.getResources().getColor(R.color.black3));
                highest_sale.setTextColor(context.getResources().getColor(R.color.black3));
                highest_price.setTextColor(context.getResources().getColor(R.color.bg_blue));
                lowest_sale.setTextColor(context.getResources().getColor(R.color.black3));
                getShopGoods(1);
            }
        });
        /**
         * 销量最低
         */
        lowest_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderType = 4;
                comprehensive.setTextColor(context.getResources().getColor(R.color.black3));
                highest_sale.setTextColor(context.getResources().getColor(R.color.black3));
                highest_price.setTextColor(context.getResources().getColor(R.color.black3));
                lowest_sale.setTextColor(context.getResources().getColor(R.color.bg_blue));
                getShopGoods(1);
            }
        });
        /**
         * 点击跳转搜索页面
         */
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getActivity(), SearchGoodsActivity.class);
                // The search screen gets barcode "1" here; a scan result instead passes the
                // scanned text.
                intent1.putExtra("barcode", "1");
                startActivity(intent1);
            }
        });
        // Same guard as in inintData: large categories are requested only while groupUnique is
        // still "-1".
        if ("-1".equals(groupUnique)) {
            getClassify1();
        }
        addGoodsImageView = shop_layyout.findViewById(R.id.iv_add_good);
        addGoodsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adding goods requires the power_add preference to be "1". Any other value,
                // including the default "0", only shows a toast.
                if ("1".equals(powerAdd)) {
                    Intent intent1 = new Intent(context, GoodsAddUpdateActivity.class);
                    intent1.putExtra("goodsBarcode", "0");
                    intent1.putExtra("types", "2");
                    startActivity(intent1);
                } else {
                    Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                }
            }
        });

        emptyImgeView = shop_layyout.findViewById(R.id.iv_empty);


        sao_img = shop_layyout.findViewById(R.id.sao_img);
        sao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //二维码扫描
                Intent intent1 = new Intent(getActivity(), CaptureActivity.class);
                // Starts the scanner with request code 0 through the hosting activity.
                getActivity().startActivityForResult(intent1, 0);
            }
        });
        title_back = shop_layyout.findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pd_type is cleared with commit, which writes synchronously before the quick-add
                // screen opens.
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("pd_type", "");
                editor.commit();
                if ("1".equals(powerAdd)) {
                    Intent intent1 = new Intent(context, QuickAddUpdateActivity.class);
                    intent1.putExtra("sao_type", "sulu");
                    intent1.putExtra("goodsBarcode", "0");
                    intent1.putExtra("types", "2");
                    startActivity(intent1);
                } else {
                    Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
        grid_type = shop_layyout.findViewById(R.id.grid_type);
        // Tab order is fixed. Position 0 opens the small-category popup, and positions 1 to 4
        // become the order value in the click handler below.
        px_name.add("分类");
        px_name.add("排序");
        px_name.add("价格");
        px_name.add("销量");
        px_name.add("库存");
        typeAdapter = new TypeAdapter(context, px_name);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // The grid is the tab count times 62dp wide, with 60dp columns. With 5 tabs and density 3
        // that is 930px and 180px, and NO_STRETCH keeps the columns at that width.
        int gridviewWidth = px_name.size();


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (gridviewWidth * 62 * (density)), ViewGroup.LayoutParams.MATCH_PARENT);
        grid_type.setLayoutParams(params);
        grid_type.setColumnWidth((int) (60 * (density)));
        grid_type.setHorizontalSpacing(3);
        grid_type.setStretchMode(GridView.NO_STRETCH);
        grid_type.setNumColumns(gridviewWidth);
        grid_type.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();


        grid_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // For tabs 1 to 4, order becomes the tab position. If checkedposition equals
                // TypeAdapter.selectPostion, orderType flips between 1 and 2; otherwise it starts
                // at 2. Example: tapping 价格 sets order 2 and orderType 2; if the comparison holds
                // on the next tap, orderType becomes 1.
                if (position == 1) {
                    if (checkedposition == TypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            order = 1;
                            orderType = 2;
                        } else {
                            order = 1;
                            orderType = 1;
                        }
                    } else {
                        order = 1;
                        orderType = 2;
                    }
                } else if (position == 2) {
                    if (checkedposition == TypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            order = 2;
                            orderType = 2;
                        } else {
                            order = 2;
                            orderType = 1;
                        }
                    } else {
                        order = 2;
                        orderType = 2;
                    }
                } else if (position == 3) {
                    if (checkedposition == TypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            order = 3;
                            orderType = 2;
                        } else {
                            order = 3;
                            orderType = 1;
                        }
                    } else {
                        order = 3;
                        orderType = 2;
                    }
                } else if (position == 4) {
                    if (checkedposition == TypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            order = 4;
                            orderType = 2;
                        } else {
                            order = 4;
                            orderType = 1;
                        }
                    } else {
                        order = 4;
                        orderType = 2;
                    }
                }
                // Must be set before the popup opens, because the small-category response fills
                // the popup only when checkedposition is 0.
                checkedposition = position;

                // A new TypeAdapter is set so the tabs redraw with the new selection.
                typeAdapter = new TypeAdapter(context, px_name);
                grid_type.setAdapter(typeAdapter);
                typeAdapter.notifyDataSetChanged();
                if (checkedposition == 0) {
                    popupHeadWindowcll();
                } else if (checkedposition != 0) {
                    // Sort tabs clear sp_item and reload from page 1 with the new order and
                    // orderType.
                    sp_item = false;
                    pageNum = 1;
                    getShopGoods(1);
                }
            }
        });

        /**
         *  自定义排序
         */
        lin_go_paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomClassActivity.class);
                intent.putExtra("put_type", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the small-category dialog only once and shows the same instance afterwards.
     * Exceptions from inflating or showing it are logged, not thrown.
     */
    private void CodeDialog() {
        try {
            if (null == fenleitop) {
                View locationCode = getActivity().getLayoutInflater().inflate(R.layout.edit_xiaoleidialog, null);
                fenleitop = new CircularBeadDialog_top(context, 0, 0, locationCode, R.style.Dialog);
                gridview_xiao2 = (GridView) fenleitop.findViewById(R.id.gridview_xiao);
                fenleitop.setCanceledOnTouchOutside(true);
            }
            fenleitop.show();
        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    private void popupHeadWindowcll() {
        // A new popup view is built on every open, so its grid and listeners are fresh each time.
        mPopupHeadViewy = View.inflate(getActivity(), R.layout.edit_xiaoleidialog, null);
        gridview_xiao2 = mPopupHeadViewy.findViewById(R.id.gridview_xiao2);
        lin_view = mPopupHeadViewy.findViewById(R.id.lin_view);
        lin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadPopupclly.dismiss();

                lin_view.setVisibility(View.GONE);
            }
        });

        // Entry 0 is the "全部分类" item with kindUnique -1, so picking it sends kindUnique "-1";
        // every other entry sends its own kindUnique.
        gridview_xiao2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bg_type = i;
                kindUnique = xiaolist.get(i).getKindUnique() + "";
                pageNum = 1;
                getShopGoods(1);
                xiaoleiAdapter.notifyDataSetChanged();
                mHeadPopupclly.dismiss();
                lin_view.setVisibility(View.GONE);
            }
        });
        // Requested before the popup is shown. The response later sets the adapter on
        // gridview_xiao2, which is already assigned above.
        getClassify2();
        mHeadPopupclly = new PopupWindow(mPopupHeadViewy, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly.setOutsideTouchable(true);
        // On API 24 and above, the popup height is the screen height minus the bottom edge of
        // grid_type (e.g. 2340 - 600 = 1740px), so it covers only the area below the tabs.
        if (Build.VERSION.SDK_INT >= 24) {
            //弹窗高度为分类栏下方到屏幕底部
            Rect rect = new Rect();
            grid_type.getGlobalVisibleRect(rect);
            int height = grid_type.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mHeadPopupclly.setHeight(height);
            mHeadPopupclly.showAsDropDown(grid_type, 0, 0);
        } else {
            mHeadPopupclly.showAsDropDown(grid_type, 0, 0);
        }
        mHeadPopupclly.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mHeadPopupclly.showAsDropDown(view);
        lin_view.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK with extras, the "result" string is passed as the barcode to the search
        // screen; all other results are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        String content = "";
        if (resultCode == Activity.RESULT_OK) {
            Bundle acout = data.getExtras();
            if (acout != null) {
                content = acout.getString("result");
                Intent intent1 = new Intent(getActivity(), SearchGoodsActivity.class);
                intent1.putExtra("barcode", content);
                startActivity(intent1);
            }
        }
    }

    /**
     * 获取大类接口
     */
    public void getClassify1() {
        // The response lands in the REQUEST_GOODS_CLASSIFY1 branch, which selects the first group
        // and chains to getClassify2.
        new Thread(new AccessNetwork("POST", ZURL.getdapaixu(), "shop_unique=" + MainActivity.shopId, handler, REQUEST_GOODS_CLASSIFY1, -1)).start();
    }

    /**
     * 获取小类接口
     */
    public void getClassify2() {
        // Sends the current groupUnique, so callers must set it first.
        new Thread(new AccessNetwork("POST", ZURL.getsmalltype(), "shopUnique=" + MainActivity.shopId + "&groupUnique=" + groupUnique, handler, REQUEST_XIAOLEI, -1)).start();
    }

    /**
     * 直销店请求
     */
    public void getzhixiao(int page) {
        // Direct-sale goods are requested in ascending order, 20 per page.
        new Thread(new AccessNetwork("POST", ZURL.getzxsp(), "shopUnique=" + MainActivity.shopId + "&orderType=" + "ASC" + "&pageNum=" + page + "&pageSize=" + "20", handler, REQUEST_ZHIXIAO, -1)).start();
    }

    /**
     * 获取商品列表
     * kindUnique小分类id
     */
    public void getShopGoods(int pageNum) {
        // An empty kindUnique is replaced by the first small category. kindUnique is checked
        // first, so xiaoLeiBean is read only in that case.
        if ("".equals(kindUnique) && xiaoLeiBean.getData().size() != 0) {
            kindUnique = xiaoLeiBean.getData().get(0).getKindUnique() + "";
        }
        // Page size is 10. order, orderType, kindUnique and groupUnique are read from the fields
        // at call time, so callers set them before calling.
        new Thread(new AccessNetwork("POST", ZURL.getSelectGoods(), "shopUnique=" + MainActivity.shopId + "&pageIndex=" + pageNum + "&pageSize=" + 10 + "&orderType=" + orderType + "&kindUnique=" + kindUnique + "&order=" + order + "&groupUnique=" + groupUnique, handler, REQUEST_SHOPSELECT, -1)).start();
    }

    /**
     * Every branch parses status first. status starts at 2, so a response that is not JSON or has
     * no integer status counts as a failure.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String json;
            JSONObject data;
            JSONObject object;
            int status = 2;
            switch (msg.what) {

                case REQUEST_SHOPSELECT:
                    json = msg.obj.toString();
                    try {
                        data = new JSONObject(json);
                        status = data.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        classGoodsBean = gson.fromJson(String.valueOf(json), ClassGoodsBean.class);
                        // Only a load-more keeps earlier pages; any other mode clears all three
                        // lists before adding.
                        if (!"loading".equals(uptype)) {
                            goodslist.clear();
                            sjGoodslist.clear();
                            xjGoodslist.clear();
                        }
                        List<ClassGoodsBean.DataBean> dataBeans = classGoodsBean.getData();
                        if (dataBeans != null && dataBeans.size() > 0) {
                            for (int i = 0; i < dataBeans.size(); i++) {
                                ClassGoodsBean.DataBean dataBean = dataBeans.get(i);
                                goodslist.add(dataBean);
                                // dataId is the item's index within this response only, so the
                                // first item of page 2 also gets 0.
                                dataBean.setDataId(i);
                                // Every item goes into goodslist. Shelf state 2 also goes to
                                // xjGoodslist and state 1 to sjGoodslist; other states appear only
                                // under tab 0.
                                if (dataBean.getShelfState() == 2) {
                                    xjGoodslist.add(dataBean);
                                } else if (dataBean.getShelfState() == 1) {
                                    sjGoodslist.add(dataBean);
                                }
                            }
                        }
                        // On page 1 a new adapter is built for the selected tab's list. Later
                        // pages keep the current adapter, which already wraps the list being
                        // appended to.
                        if (pageNum == 1) {
                            switch (tablayout.getSelectedTabPosition()) {
                                case 0:
                                    classGoodsAdapter = new ClassGoodsAdapter(context, goodslist);
                                    break;
                                case 1:
                                    classGoodsAdapter = new ClassGoodsAdapter(context, sjGoodslist);
                                    break;
                                case 2:
                                    classGoodsAdapter = new ClassGoodsAdapter(context, xjGoodslist);
                                    break;
                            }
                            grid_zhixiao.setAdapter(classGoodsAdapter);
                        }
                        // Both modes return to "" after a successful response.
                        if ("loading".equals(uptype)) {
                            uptype = "";
                        }
                        if ("refresh".equals(uptype)) {
                            uptype = "";
                        }
                        // These run for every page, so appended items appear and the pull
                        // indicator stops.
                        refreshGoodsView();
                        classGoodsAdapter.notifyDataSetChanged();
                        grid_zhixiao.onRefreshComplete();
                    } else {
                        // A failed load-more keeps the goods already shown. Any other failure
                        // empties all three lists and shows the empty image.
                        if ("loading".equals(uptype)) {
                            grid_zhixiao.onRefreshComplete();
                        } else {
                            goodslist.clear();
                            sjGoodslist.clear();
                            xjGoodslist.clear();
                            classGoodsAdapter.notifyDataSetChanged();
                            grid_zhixiao.onRefreshComplete();
                            refreshGoodsView();
                        }
                    }
                    break;
                case REQUEST_GOODS_CLASSIFY1:
                    json = msg.obj.toString();
                    try {
                        data = new JSONObject(json);
                        status = data.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        shopBeanDa = gson.fromJson(String.valueOf(json), ShopBeanDa.class);
                        // The list is refilled in place, then a new DaleiAdapter is set on it.
                        dataBeanList.clear();

                        for (int i = 0; i < shopBeanDa.getData().size(); i++) {
                            dataBeanList.add(shopBeanDa.getData().get(i));
                        }
                        daleiAdapter = new DaleiAdapter(context, dataBeanList);
                        lv_classifylei.setAdapter(daleiAdapter);
                        daleiAdapter.notifyDataSetChanged();
                        // With at least one category, the first becomes the selected group and its
                        // small categories are requested. An empty response leaves groupUnique
                        // unchanged.
                        if (shopBeanDa.getData().size() > 0) {
                            groupUnique = shopBeanDa.getData().get(0).getGroupUnique();
                            getClassify2();
                        }
                    }
                    break;
                case REQUEST_ZHIXIAO://直销店列表
                    json = msg.obj.toString();
                    try {
                        data = new JSONObject(json);
                        status = data.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        zhiXiaoBean = gson.fromJson(String.valueOf(json), ZhiXiaoBean.class);
                        // The direct-sale list is replaced unless a load-more is in progress.
                        if (!"loading".equals(uptype)) {
                            zhilist.clear();
                        }
                        for (int i = 0; i < zhiXiaoBean.getData().size(); i++) {
                            zhilist.add(zhiXiaoBean.getData().get(i));
                        }
                        if ("loading".equals(uptype)) {
                            uptype = "";
                        }
                        if ("refresh".equals(uptype)) {
                            uptype = "";
                        }
                        classShopAdapter = new ClassShopAdapter(context, zhilist);
                        grid_zhixiao.setAdapter(classShopAdapter);
                        classShopAdapter.notifyDataSetChanged();
                        grid_zhixiao.onRefreshComplete();
                    } else {
                        grid_zhixiao.onRefreshComplete();
                    }
                    break;

                case REQUEST_XIAOLEI:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json + "responseGoodsClassify");
                    try {
                        data = new JSONObject(json);
                        status = data.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        xiaoLeiBean = gson.fromJson(String.valueOf(json), XiaoLeiBean.class);
                        // If the group has no small categories, goods are cleared and page 1 is
                        // requested with the current kindUnique.
                        if (xiaoLeiBean.getData().size() == 0) {
                            goodslist.clear();
                            classGoodsAdapter.notifyDataSetChanged();
                            getShopGoods(1);
                        } else if (checkedposition == 0) {
                            xiaolist.clear();
                            xiaoLeiAllBean.setKindUnique(-1);
                            xiaoLeiAllBean.setKindName("全部分类");
                            xiaolist.add(xiaoLeiAllBean);
                            for (int k = 0; k < xiaoLeiBean.getData().size(); k++) {
                                xiaolist.add(xiaoLeiBean.getData().get(k));
                            }
                            xiaoleiAdapter = new XiaoleiAdapter(context, xiaolist);
                            gridview_xiao2.setAdapter(xiaoleiAdapter);
                            xiaoleiAdapter.notifyDataSetChanged();
                        } else if (checkedposition != 0) {
                            if (xiaoLeiBean.getData().size() != 0) {
                                kindUnique = "-1";
                            }
                            getShopGoods(1);
                        } else {
                            getShopGoods(1);
                        }
                    }

                    break;
                case REQUEST_ORDERS:
                    json = msg.obj.toString();
                    try {
                        object = new JSONObject(json);
                        status = object.getInt("status");
                        // data is read as a double and truncated by the int cast below: 3.0 shows
                        // "3", while 0.7 becomes 0 and hides the badge.
                        num_gou = object.getDouble("data");
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    if (status == 1) {
                        int count = (int) num_gou;
                        if (count > 0) {
                            tv_search_shop_count.setVisibility(View.VISIBLE);
                            tv_search_shop_count.setText(count + "");
                        } else {
                            tv_search_shop_count.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Opened from the "shop" preferences in onCreateView before inintView reads the power flags
     * from it.
     */
    private SharedPreferences sp;

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // "1" reloads the direct-sale list and "carnum" is ignored. The two constants reload goods
        // page 1 (scrolled to the top) or the large categories; any other message does nothing.
        String msg = event.getMsg();
        if ("1".equals(msg)) {
            getzhixiao(1);
        } else if (!"carnum".equals(msg)) {
            if (CONSTANT_REFRESH_GOODS.equals(msg)) {
                ((GridView) grid_zhixiao.getRefreshableView()).smoothScrollToPositionFromTop(0, 0);
                getShopGoods(1);
            } else if (CONSTANT_REFRESH_KINDS.equals(msg)) {
                getClassify1();
            }
        }
    }

    public void getgoodsNum() {
        // Its response is handled by the REQUEST_ORDERS branch, which updates
        // tv_search_shop_count.
        new Thread(new AccessNetwork("POST", ZURL.getGoWuChe(), "shopUnique=" + MainActivity.shopId, handler, REQUEST_ORDERS, -1)).start();
    }

    public interface OnResfreshListener {
        void onResfresh(int type);
    }

    public void setResfreshListener(OnResfreshListener listener) {
        this.mOnResfreshListener2 = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the editor reports a delete, the item at mposition is removed from goodslist and
        // the flag is cleared. If goodslist is empty, the flag stays set.
        if (GoodsAddUpdateActivity.delete) {
            if (goodslist != null && goodslist.size() > 0) {
                goodslist.remove(mposition);
                classGoodsAdapter.notifyDataSetChanged();
                GoodsAddUpdateActivity.delete = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens in both onDestroyView and onDestroy; both clear update.
        EventBus.getDefault().unregister(this);
        update = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        update = false;
    }
}
