/*
 * Shows a shop's goods list. A category tree drives paged, sorted server queries, and the loaded
 * rows are split on the device into all, shelf-state-1 and shelf-state-2 views. getCate loads the
 * groups, selects the first group and kind, then calls getGoods and getCateMore. Later taps, pull
 * gestures and EventBus messages call getGoods again, with page reset to 1 or advanced by one.
 * Either a single row's More sheet or a batch selection fills the shared goodsBarcode field, which
 * the shelf-state, delete, category-transfer and stock actions send. Label printing follows one of
 * two paths picked by a stored printer_type: Printer writes one LabelCommand per label on a pool
 * thread, while PrintUtil runs a callback-driven job whose page data setPrinterData generates in
 * chunks.
 */
package cn.bl.mobile.buyhoostore.ui_new.goods;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CateAdapter;
import cn.bl.mobile.buyhoostore.adapter.GoodsAdapter;
import cn.bl.mobile.buyhoostore.bean.CateChildData;
import cn.bl.mobile.buyhoostore.bean.CateData;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsChangeRecordActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.activity.GoodsSearchActivity;
import cn.bl.mobile.buyhoostore.ui_new.goods.adapter.CateSortAdapter;
import cn.bl.mobile.buyhoostore.ui_new.goods.adapter.MyItemTouchHelper;
import cn.bl.mobile.buyhoostore.ui_new.goods.bean.CateMoreData;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.pan.activity.PanGoodsRecordActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsFragment extends BaseFragment {
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivSulu)
    ImageView ivSule;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.vType0)
    View vType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.vType1)
    View vType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.vType2)
    View vType2;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.tvSale)
    TextView tvSale;
    @BindView(R.id.ivSale)
    ImageView ivSale;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivPrice)
    ImageView ivPrice;
    @BindView(R.id.tvKucun)
    TextView tvKucun;
    @BindView(R.id.ivKucun)
    ImageView ivKucun;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.relParent)
    RelativeLayout relParent;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.relTop0)
    RelativeLayout relTop0;
    @BindView(R.id.relTop1)
    RelativeLayout relTop1;
    @BindView(R.id.tvOperate)
    TextView tvOperate;

    /**
     * Icons of the shelf-state dialog. They are reassigned each time showDialogPlatform inflates
     * that dialog, so MyClickListener's icon cases always act on the most recently shown one.
     */
    private ImageView ivPrinterUp, ivPrinterDown, ivAppletUp, ivAppletDown;

    /**
     * The two fan-out buttons moved by buttonAnimation. initView adds ivAdd first and then ivSule,
     * and that index order decides each button's angle on the arc.
     */
    private List<ImageView> buttonItems=new ArrayList<ImageView>();
    private int flag=1;//定义一个判断当前buttonItems的状态，1为未弹出；-1为弹出
    /**
     * Measured sizes of relParent and ivMore, filled by runnables that initView posts. Until those
     * runnables run the values are 0, and buttonAnimation would compute its start positions from
     * zeros.
     */
    private int wParent, hParent, wView, hView;
    /**
     * Static copy of the power_add preference. Only the exact string "1" lets the add and scan
     * buttons open their screens. A missing key reads as "0".
     */
    public static String powerAdd;
    private boolean isError = false, isCancel = false;// 是否出错或者取消打印
    private Dialog dialogMore, dialogBatch, dialogPlatform;
    /**
     * Groups returned by the category request. Each group carries a show flag for expansion and a
     * check flag, and so does each of its kind children. The click handlers change these flags in
     * place and then hand the list back to cateAdapter.
     */
    private List<CateData> cateList = new ArrayList<>();
    /**
     * List for the sort dialog. It holds the groups whose sort is above -1. After getCateMore
     * returns, it also holds a marker entry with sort -2 and then the extra categories with sort
     * -1.
     */
    private List<CateData> cateSortList = new ArrayList<>();
    private CateAdapter cateAdapter;
    /**
     * Filters sent by getGoods. Picking a group sets kindUnique to "-1", and picking a kind
     * replaces it with that kind's unique.
     */
    private String groupUnique, kindUnique;
    private GoodsAdapter mAdapter;
    private int status = 0;//0全部  1上架  2下架
    /**
     * Refers by reference to dataList1, dataList2 or dataList3, matching status, once a tab tap or
     * a response has set it. Positions from the adapter's row callbacks index into this list.
     */
    private List<GoodsData> dataList = new ArrayList<>();
    /**
     * Every row of every page loaded so far for the current filters and order. Page 1 clears it,
     * and later pages append to it.
     */
    private List<GoodsData> dataList1 = new ArrayList<>();
    /**
     * Rows of dataList1 whose shelfState is 1, rebuilt from all of dataList1 after each response.
     */
    private List<GoodsData> dataList2 = new ArrayList<>();
    /**
     * Rows of dataList1 whose shelfState is 2. Rows with any other shelfState appear only under
     * the all tab.
     */
    private List<GoodsData> dataList3 = new ArrayList<>();
    private List<GoodsData> batchList = new ArrayList<>();//选中的数据
    /**
     * Target of the single-item and batch actions. onMoreClick fills these fields from one row,
     * while getBatchList overwrites goodsBarcode with the selected barcodes joined by commas.
     */
    private String goodsBarcode, goodsName, goodsImg, goodsUnit;
    private String goodsPrice;
    /**
     * pageCount is the PrintUtil job's page count, stored so the callbacks can tell when the last
     * page is reached and how many pages remain to generate.
     */
    private int pageCount;
    /**
     * quantity is the number of copies per page; onProgress compares against it to detect the
     * final copy.
     */
    private int quantity;
    private int printType;//0单个打印  1批量打印
    /**
     * Scratch values that setPrinterData fills for each page before drawing it.
     */
    private String printName, printBarcode, printPrice;
    private int generatedPrintDataPageCount = 0;//已生成的打印数据页数
    /**
     * Per-page label JSON and matching print-info JSON for the PrintUtil job. setPrinterData
     * appends to both lists in step, so the same index range can be sliced from each.
     */
    private ArrayList<String> jsonList = new ArrayList<>(), infoList = new ArrayList<>();
    private SharedPreferences sp;
    /**
     * 0 selects the Printer path and any other value selects the PrintUtil path. It is read again
     * after the printer settings screen returns.
     */
    private int printerType;
    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Shelf states chosen in the platform dialog: 0 means none, 1 pairs with the Up icon and 2
     * with the Down icon. onMoreClick seeds them from the row, and onCheckClick sets them to zero.
     */
    private int printerStatus, appletStatus;
    /**
     * order is the server sort field, from 1 to 4 (one per header), and orderType is its
     * direction, 1 or 2. A value of 0 is not sent, which is the state until a header is tapped.
     */
    private int order, orderType;
    /**
     * True while the batch top bar is shown. getBatchList does nothing otherwise, so outside batch
     * mode goodsBarcode keeps a single item's barcode.
     */
    private boolean isBatch;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments.
     */
    public static GoodsFragment newInstance() {
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle state) {
        // Reads the shop preferences once. Of these values, only printerType is read again later,
        // after the settings screen returns.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        powerAdd=sp.getString("power_add", "0");
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(getActivity());
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        // setAdapter must run before any request, because the callbacks of getCate and getGoods
        // write straight into cateAdapter and mAdapter.
        setAdapter();
        buttonItems.add(ivAdd);
        buttonItems.add(ivSule);
        // The sizes are read in posted runnables so they are taken after layout; reading them
        // directly here would give 0.
        relParent.post(() -> {
            wParent = relParent.getMeasuredWidth();
            hParent = relParent.getMeasuredHeight();
        });

        ivMore.post(() -> {
            wView = ivMore.getMeasuredWidth();
            hView = ivMore.getMeasuredHeight();
        });
    }

    /**
     * @param length 半径
     */
    public void buttonAnimation(int length) {
        // Places each button on an arc of the given radius, measured from the More button. The
        // angle is 148 degrees plus 60/(size-1) per index, using integer division, so with two
        // buttons the angles are 148 and 208 degrees; a list of one item would divide by zero.
        // When flag is -1, at 148 degrees x = -length·cos ≈ 0.85·length and y ≈ 0.53·length;
        // subtracting these from the start moves the first button left and up. At 208 degrees y ≈
        // -0.47·length, so the second button moves left and down.
        for (int i = 0; i < buttonItems.size(); i++) {
            buttonItems.get(i).setVisibility(View.VISIBLE);
            //x=cos(a)*r
            float x = (float) (GoodsFragment.this.flag * length *
                    Math.cos(Math.toRadians((148 + (60 / (buttonItems.size() - 1)) * i))));
            //y=sin(a)*r
            float y = (float) -(GoodsFragment.this.flag * length *
                    Math.sin(Math.toRadians((148 + (60 / (buttonItems.size() - 1)) * i))));

            //X方向的动画
            ObjectAnimator translation = ObjectAnimator.ofFloat(buttonItems.get(i), "x",
                    wParent - wView - DensityUtils.dip2px(getActivity(), 15),
                    wParent - wView - DensityUtils.dip2px(getActivity(), 15) - x);
            translation.setDuration(200);
            translation.start();

            //Y方向的动画
            ObjectAnimator translation1 = ObjectAnimator.ofFloat(buttonItems.get(i), "y",
                    hParent - hView - DensityUtils.dip2px(getActivity(), 100),
                    hParent - hView - DensityUtils.dip2px(getActivity(), 100) - y);
            translation1.setDuration(200);
            translation1.start();

            //添加一个旋转动画
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(buttonItems.get(i), "rotation",
                    0.0f, 360.0f);
            rotateAnimator.setDuration(200);
            rotateAnimator.start();

            // When flag is 1 (collapsing), the else branch sets every button GONE right away, so
            // the buttons disappear at once rather than after the 200 ms animations.
            if (flag == -1) {
                translation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else { //收起时隐藏按钮
                for (int j = 0; j < buttonItems.size(); j++) {
                    buttonItems.get(j).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Starts the load chain. getCate in turn triggers the first goods page and the extra
        // categories.
        getCate();
    }

    @OnClick({R.id.ivAdd, R.id.ivMore, R.id.linSort, R.id.linKucun, R.id.linSale, R.id.linPrice, R.id.ivSulu,
            R.id.ivSearch, R.id.linType0, R.id.linType1, R.id.linType2, R.id.tvCancel,R.id.ivBatch,
            R.id.tvOperate,R.id.tvCateSort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                // Only the exact stored value "1" allows adding. Request code 2 makes
                // onActivityResult reload page 1 when the editor returns data.
                if ("1".equals(powerAdd)){
                    startActivityForResult(new Intent(getActivity(), GoodsEditActivity.class), 2);
                }else showMessage("没有权限");
                break;
            case R.id.ivBatch:
                // Entering batch mode shows the selection bar and rebuilds batchList from any rows
                // already checked.
                isBatch = true;
                relTop0.setVisibility(View.GONE);
                relTop1.setVisibility(View.VISIBLE);
                mAdapter.setShow(isBatch);
                getBatchList();
                break;
            case R.id.tvCancel:
                // Leaving batch mode keeps the rows' check flags and batchList as they are. The
                // next getBatchList after re-entering rebuilds the selection from those flags.
                isBatch = false;
                relTop0.setVisibility(View.VISIBLE);
                relTop1.setVisibility(View.GONE);
                mAdapter.setShow(isBatch);
                break;
            case R.id.ivMore:
                // flag is toggled before the animation so buttonAnimation sees the new state: -1
                // expands and shows the close icon, 1 collapses and shows the add icon. The radius
                // is 84dp converted to pixels.
                if (flag == 1) {
                    GoodsFragment.this.flag = -1;
                    ivMore.setImageResource(R.mipmap.ic_close003);
                } else {
                    GoodsFragment.this.flag = 1;
                    ivMore.setImageResource(R.mipmap.ic_add004);
                }
                buttonAnimation(DensityUtils.dip2px(getActivity(), 84));
                break;
            case R.id.ivSulu:
                // Clears the pd_type preference synchronously with commit, then opens the scanner
                // in type 2 mode. The preference is cleared even when the user lacks permission.
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("pd_type","");
                edit.commit();
                if ("1".equals(powerAdd)){
                    startActivity(new Intent(getActivity(), ScanActivity.class).putExtra("type", 2));
                }else showMessage("没有权限");
                break;
            case R.id.ivSearch:
                goToActivity(GoodsSearchActivity.class);
                break;
            case R.id.linType0:
                // Tabs only switch which already loaded list is shown; no request is made. Tapping
                // the active tab does nothing.
                if (status != 0) {
                    status = 0;
                    clearType();
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    vType0.setVisibility(View.VISIBLE);
                    dataList = dataList1;
                    if (mAdapter != null) {
                        mAdapter.setDataList(dataList);
                    }
                    setEmpty(dataList);
                }
                break;
            case R.id.linType1:
                if (status != 1) {
                    status = 1;
                    clearType();
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    vType1.setVisibility(View.VISIBLE);
                    dataList = dataList2;
                    if (mAdapter != null) {
                        mAdapter.setDataList(dataList);
                    }
                    setEmpty(dataList);
                }
                break;
            case R.id.linType2:
                if (status != 2) {
                    status = 2;
                    clearType();
                    tvType2.setTextColor(getResources().getColor(R.color.blue));
                    vType2.setVisibility(View.VISIBLE);
                    dataList = dataList3;
                    if (mAdapter != null) {
                        mAdapter.setDataList(dataList);
                    }
                    setEmpty(dataList);
                }
                break;
            // Sort headers: tapping the active header flips orderType between 1 and 2, and tapping
            // a new header selects its field with a default direction (sort 1, sale 2, price 1,
            // stock 2). Arrow 006 marks orderType 1 and arrow 007 marks 2. For example, a first
            // tap on sale sends order 2 with orderType 2, and a second tap sends order 2 with
            // orderType 1. Every tap reloads from page 1.
            case R.id.linSort:
                clearOrder();
                tvSort.setTextColor(getResources().getColor(R.color.blue));
                if (order == 1) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivSort.setImageResource(R.mipmap.ic_arrow007);
                    } else {
                        orderType = 1;
                        ivSort.setImageResource(R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 1;
                    orderType = 1;
                    ivSort.setImageResource(R.mipmap.ic_arrow006);
                }
                page = 1;
                getGoods();
                break;
            case R.id.linSale:
                clearOrder();
                tvSale.setTextColor(getResources().getColor(R.color.blue));
                if (order == 2) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivSale.setImageResource(R.mipmap.ic_arrow007);
                    } else {
                        orderType = 1;
                        ivSale.setImageResource(R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 2;
                    orderType = 2;
                    ivSale.setImageResource(R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoods();
                break;
            case R.id.linPrice:
                clearOrder();
                tvPrice.setTextColor(getResources().getColor(R.color.blue));
                if (order == 3) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivPrice.setImageResource(R.mipmap.ic_arrow007);
                    } else {
                        orderType = 1;
                        ivPrice.setImageResource(R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 3;
                    orderType = 1;
                    ivPrice.setImageResource(R.mipmap.ic_arrow006);
                }
                page = 1;
                getGoods();
                break;
            case R.id.linKucun:
                clearOrder();
                tvKucun.setTextColor(getResources().getColor(R.color.blue));
                if (order == 4) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivKucun.setImageResource(R.mipmap.ic_arrow007);
                    } else {
                        orderType = 1;
                        ivKucun.setImageResource(R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 4;
                    orderType = 2;
                    ivKucun.setImageResource(R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoods();
                break;
            case R.id.tvCateSort:
                showDialogCate();
                break;
            case R.id.tvOperate:
                // The batch sheet needs at least one checked row, because its actions use
                // batchList and the barcodes joined from it.
                if (batchList.size() < 1) {
                    showMessage("请选择商品");
                    return;
                }
                showDialogBatch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册EventBus事件
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData data) {
        // "goods_cate" reloads the categories, and through them the goods. "goods_list" reloads
        // the first goods page with the current filters. Any other message is ignored.
        if (data == null) return;
        switch (data.getMsg()) {
            case "goods_cate":
                getCate();
                break;
            case "goods_list":
                page = 1;
                getGoods();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        rvCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        cateAdapter = new CateAdapter(getActivity());
        rvCate.setAdapter(cateAdapter);

        // Tapping a group expands it and collapses all others, or collapses it if it was already
        // expanded. In both cases it becomes the only checked group, no kind anywhere stays
        // checked, and goods reload with kindUnique "-1".
        cateAdapter.setOnItemClickListener((view, position) -> {
            //位置互斥
            if (!cateList.get(position).isShow()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setShow(false);
                }
                cateList.get(position).setShow(true);
            } else {
                cateList.get(position).setShow(false);
            }
            //只能单选
            for (int i = 0; i < cateList.size(); i++) {
                cateList.get(i).setCheck(false);
                for (int j = 0; j < cateList.get(i).getKindDetail().size(); j++) {
                    cateList.get(i).getKindDetail().get(j).setCheck(false);
                }
            }
            cateList.get(position).setCheck(true);
            cateAdapter.setDataList(cateList);
            groupUnique = cateList.get(position).getGroupUnique();
            kindUnique = "-1";
            page = 1;
            getGoods();
        });
        cateAdapter.setOnItemChildClickListener((view, position, childPosition) -> {
            // Tapping the kind that is already checked does nothing. Otherwise that kind becomes
            // the only checked kind in its group, and goods reload from page 1 filtered by it.
            if (!cateList.get(position).getKindDetail().get(childPosition).isCheck()) {//只能单选
                for (int j = 0; j < cateList.get(position).getKindDetail().size(); j++) {
                    cateList.get(position).getKindDetail().get(j).setCheck(false);
                }
                cateList.get(position).getKindDetail().get(childPosition).setCheck(true);
                cateAdapter.setDataList(cateList);
                kindUnique = cateList.get(position).getKindDetail().get(childPosition).getKindUnique();
                page = 1;
                getGoods();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GoodsAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        /*刷新控件*/
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh restarts at page 1, which clears dataList1 when the response arrives.
        // Load-more increments page and appends the next 20 rows.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getGoods();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getGoods();
        });
        /*点击监听*/
        mAdapter.setListener(new GoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int p) {
                // Opens the editor in type 1 mode for the tapped row, read from the adapter's own
                // list.
                startActivity(new Intent(getActivity(), GoodsEditActivity.class)
                        .putExtra("goodsBarcode", mAdapter.getDataList().get(p).getGoodsBarcode())
                        .putExtra("type",1));
            }

            @Override
            public void onMoreClick(View view, int p) {
                // Copies the row's fields into the shared single-item state used by the More
                // sheet's actions and by setPrint. The row's two shelf states seed the choices in
                // the platform dialog.
                goodsBarcode = dataList.get(p).getGoodsBarcode();
                goodsName = dataList.get(p).getGoodsName();
                goodsImg = dataList.get(p).getGoodsPicturePath();
                goodsPrice = String.valueOf(dataList.get(p).getGoodsSalePrice());
                goodsUnit = dataList.get(p).getGoodsUnit();
                printerStatus = dataList.get(p).getPcShelfState();
                appletStatus = dataList.get(p).getShelfState();
                showDialogMore();
            }

            @Override
            public void onCheckClick(View view, int p) {
                // Toggles the row's check flag and recomputes batchList. The shelf choices are set
                // to zero so the batch platform dialog opens with nothing chosen.
                printerStatus = 0;
                appletStatus = 0;
                dataList.get(p).setCheck(!dataList.get(p).isCheck());
                mAdapter.notifyItemChanged(p, dataList);
                getBatchList();
            }
        });
    }

    /**
     * Rebuilds batchList from the checked rows of the visible list and joins their barcodes with
     * commas. For example, checked rows with barcodes 111 and 222 give goodsBarcode "111,222" and
     * the label "操作(2)". It only scans dataList, so rows checked under another tab drop out the
     * next time it runs.
     */
    private void getBatchList() {
        if (!isBatch) return;
        batchList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                batchList.add(dataList.get(i));
            }
        }
        // Reset first so an earlier single-item barcode is not kept; with no checked rows,
        // goodsBarcode ends up empty.
        goodsBarcode = "";
        for (int i = 0; i < batchList.size(); i++) {
            if (TextUtils.isEmpty(goodsBarcode)) {
                goodsBarcode = batchList.get(i).getGoodsBarcode();
            } else {
                goodsBarcode = goodsBarcode + "," + batchList.get(i).getGoodsBarcode();
            }
        }
        tvOperate.setText("操作(" + batchList.size() + ")");
    }

    private void showDialogCate() {
        // Builds a new bottom sheet on each open. The list given to the adapter and to
        // MyItemTouchHelper is cateSortList itself, so confirm reads whatever order that list
        // holds at that moment.
        Dialog dialogCate = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_cate_sort, null);
        dialogCate.setContentView(view);
        View vDialog = view.findViewById(R.id.vDialog);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        TextView tvDialogConfirm = view.findViewById(R.id.tvDialogConfirm);
        RecyclerView rvDialogCate = view.findViewById(R.id.rvDialogCate);
        Window window = dialogCate.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogCate.show();
        // Tapping the dimmed area or cancel closes the sheet without saving.
        vDialog.setOnClickListener(v -> dialogCate.dismiss());

        tvDialogCancel.setOnClickListener(v -> dialogCate.dismiss());

        tvDialogConfirm.setOnClickListener(v -> {
            JSONArray array = new JSONArray();
            // Posts the name and unique of each entry until the first entry named "更多分类", which is
            // the marker getCateMore appends. If getCateMore returned null there is no marker, and
            // all entries are sent. A JSON error skips only that entry.
            for (int i = 0; i < cateSortList.size(); i++) {
                if (cateSortList.get(i).getGroupName().equals("更多分类")) break;
                JSONObject object = new JSONObject();
                try {
                    object.put("goods_kind_name", cateSortList.get(i).getGroupName());
                    object.put("goods_kind_unique", cateSortList.get(i).getGroupUnique());
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e(tag, "array = " + array);
            postCateSort(array.toString());
            dialogCate.dismiss();
        });

        rvDialogCate.setLayoutManager(new LinearLayoutManager(getActivity()));
        CateSortAdapter adapter = new CateSortAdapter(getActivity());
        rvDialogCate.setAdapter(adapter);
        adapter.setDataList(cateSortList);

        // Attaching the touch helper enables drag gestures on the dialog's rows.
        ItemTouchHelper.Callback callback = new MyItemTouchHelper<>(getActivity(), cateSortList, adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvDialogCate);
    }

    private void showDialogMore() {
        // The More sheet is rebuilt on each open. dialogMore keeps the latest one so
        // MyClickListener can dismiss it.
        dialogMore = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_more, null);
        dialogMore.setContentView(view);
        view.findViewById(R.id.linDialogCate).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogPrint).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogChu).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogRu).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogStatus).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogPan).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogChange).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogDel).setOnClickListener(new MyClickListener());
        Window window = dialogMore.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogMore.show();
    }

    /**
     * Shared click handler for the More sheet, the batch sheet and the platform dialog. Each view
     * gets its own instance, but all the state it reads or writes lives in the fragment's fields.
     * The same goodsBarcode therefore drives both single and batch actions.
     */
    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Log.e(tag, "v = " + v.getId());
            switch (v.getId()) {
                case R.id.linDialogCate:
                    // Request code 7 makes onActivityResult ask for confirmation and then transfer
                    // goodsBarcode to the returned category.
                    startActivityForResult(new Intent(getActivity(), GoodsCateActivity.class).putExtra("type",1), 7);
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogStatus://上下架
                    // Opens the platform dialog with printerStatus and appletStatus as they stand,
                    // so a single item's dialog shows that item's current states.
                    showDialogPlatform();
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogPrint://打印编码
                    // printType 0 makes setPrinterData, and any retry after the printer settings
                    // screen, use the single-item fields.
                    printType = 0;
                    setPrint();
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogRu://入库
                    // Passes goodsBarcode as "result" with isRu 1 for stock-in; the stock-out case
                    // below uses isRu 2.
                    startActivity(new Intent(getActivity(), ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 1));
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogChu://出库
                    startActivity(new Intent(getActivity(), ChuRuSelectActivity.class).putExtra("result", goodsBarcode).putExtra("isRu", 2));
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogPan://在途查询
                    startActivity(new Intent(getActivity(), PanGoodsRecordActivity.class).putExtra("goodsBarcode", goodsBarcode));
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogChange://变价记录
                    startActivity(new Intent(getActivity(), GoodsChangeRecordActivity.class).putExtra("goodsBarcode", goodsBarcode).putExtra("goodsName", goodsName).putExtra("img", goodsImg));
                    if (dialogMore != null) {
                        dialogMore.dismiss();
                    }
                    break;
                case R.id.linDialogDel://删除
                    // The More sheet stays open until the deletion is confirmed. postGoodsDel
                    // sends goodsBarcode as it stands at that moment.
                    IAlertDialog.showDialog(getActivity(), "确认删除该商品？", "确认", (dialog, i) -> {
                        postGoodsDel();
                        if (dialogMore != null) {
                            dialogMore.dismiss();
                        }
                    });
                    break;
                case R.id.linDialogBatchCate://批量移动分类
                    // Uses the same request code 7 as the single case; in batch mode goodsBarcode
                    // holds the comma-joined selection.
                    startActivityForResult(new Intent(getActivity(), GoodsCateActivity.class).putExtra("type",1), 7);
                    if (dialogBatch != null) {
                        dialogBatch.dismiss();
                    }
                    break;
                case R.id.linDialogBatchStatus://批量上下架
                    showDialogPlatform();
                    if (dialogBatch != null) {
                        dialogBatch.dismiss();
                    }
                    break;
                case R.id.linDialogBatchPrint://批量打印
                    // printType 1 makes setPrinterData read each label from batchList by page
                    // index.
                    printType = 1;
                    setPrintBatch();
                    if (dialogBatch != null) {
                        dialogBatch.dismiss();
                    }
                    break;
                case R.id.linDialogBatchDel://批量删除
                    IAlertDialog.showDialog(getActivity(), "确认删除该商品？", "确认", (dialog, i) -> {
                        postGoodsDel();
                        if (dialogBatch != null) {
                            dialogBatch.dismiss();
                        }
                    });
                    break;
                // Each Up/Down pair acts like a radio group that can be cleared. Tapping the
                // selected icon resets the state to 0 and clears both icons; tapping the other
                // icon selects it. For example, with printerStatus 1 a tap on Down gives 2 with
                // only Down filled, and a second tap on Down gives 0.
                case R.id.ivDialogPrinterUp:
                    if (printerStatus == 1) {
                        printerStatus = 0;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        printerStatus = 1;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    }
                    break;
                case R.id.ivDialogPrinterDown:
                    if (printerStatus == 2) {
                        printerStatus = 0;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        printerStatus = 2;
                        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                    }
                    break;
                // The same radio behavior applies to appletStatus, independent of printerStatus.
                case R.id.ivDialogAppletUp:
                    if (appletStatus == 1) {
                        appletStatus = 0;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        appletStatus = 1;
                        ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    }
                    break;
                case R.id.ivDialogAppletDown:
                    if (appletStatus == 2) {
                        appletStatus = 0;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
                    } else {
                        appletStatus = 2;
                        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showDialogBatch() {
        // The batch sheet's listeners route into MyClickListener's batch cases. dialogBatch is
        // kept so those cases can dismiss it.
        dialogBatch = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_batch, null);
        dialogBatch.setContentView(view);
        view.findViewById(R.id.linDialogBatchCate).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogBatchPrint).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogBatchDel).setOnClickListener(new MyClickListener());
        view.findViewById(R.id.linDialogBatchStatus).setOnClickListener(new MyClickListener());

        Window window = dialogBatch.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBatch.show();
    }

    private void showDialogPlatform() {
        dialogPlatform = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_platform, null);
        dialogPlatform.setContentView(view);
        // The icon fields are reassigned for this dialog instance before MyClickListener can touch
        // them. All icons start unchosen, and the current status, if it is 1 or 2, is then filled.
        ivPrinterUp = view.findViewById(R.id.ivDialogPrinterUp);
        ivPrinterDown = view.findViewById(R.id.ivDialogPrinterDown);
        ivAppletUp = view.findViewById(R.id.ivDialogAppletUp);
        ivAppletDown = view.findViewById(R.id.ivDialogAppletDown);
        ivPrinterUp.setOnClickListener(new MyClickListener());
        ivPrinterDown.setOnClickListener(new MyClickListener());
        ivAppletUp.setOnClickListener(new MyClickListener());
        ivAppletDown.setOnClickListener(new MyClickListener());

        ivPrinterUp.setImageResource(R.mipmap.ic_chose001);
        ivPrinterDown.setImageResource(R.mipmap.ic_chose001);
        switch (printerStatus) {
            case 1:
                ivPrinterUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivPrinterDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }
        ivAppletUp.setImageResource(R.mipmap.ic_chose001);
        ivAppletDown.setImageResource(R.mipmap.ic_chose001);
        switch (appletStatus) {
            case 1:
                ivAppletUp.setImageResource(R.mipmap.ic_chosen001);
                break;
            case 2:
                ivAppletDown.setImageResource(R.mipmap.ic_chosen001);
                break;
        }

        Window window = dialogPlatform.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogPlatform.show();
        // Both states must be chosen (non-zero) before postGoods runs. The dialog closes right
        // after the request starts, without waiting for the result.
        view.findViewById(R.id.tvDialogConfirm).setOnClickListener(v -> {
            if (printerStatus == 0) {
                showMessage("请选择收银机上下架状态");
                return;
            }
            if (appletStatus == 0) {
                showMessage("请选择小程序上下架状态");
                return;
            }
            postGoods();
            dialogPlatform.dismiss();
        });
    }

    private void setPrint() {
        // Validates the single-item fields, then prints on the chosen path. On either path a
        // disconnected printer opens the settings screen with request code 9, and onActivityResult
        // retries the print when that screen returns data.
        if (TextUtils.isEmpty(goodsBarcode)) {
            showMessage("商品条码不能为空");
            return;
        }
        if (TextUtils.isEmpty(goodsName)) {
            showMessage("商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(goodsPrice)) {
            showMessage("商品售价不能为空");
            return;
        }
        if (printerType == 0) {//佳博
            if (Printer.getPortManager() == null || !Printer.getConnectState()) {
                startActivityForResult(new Intent(getActivity(), PrinterSettingActivity.class), 9);
            } else {
                // Writing runs on a pool thread, and each UI update is posted back through
                // runOnUiThread. The port manager is checked again inside the task because the
                // task runs later, on another thread.
                ThreadPoolManager.getInstance().addTask(() -> {
                    try {
                        if (Printer.getPortManager() == null) {
                            getActivity().runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                        } else {
                            // The boolean from writeDataImmediately picks the send_success or
                            // send_fail message.
                            boolean result = Printer.getPortManager().writeDataImmediately(getLabel(goodsBarcode, goodsName, goodsPrice));
                            getActivity().runOnUiThread(() -> {
                                if (result) {
                                    tipsDialog(getString(R.string.send_success));
                                } else {
                                    tipsDialog(getString(R.string.send_fail));
                                }
                            });
                            LogUtils.e("send result", result);
                        }
                    } catch (Exception e) {
                        getActivity().runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                    } finally {
                        // The finally block closes Printer only when no port manager is left.
                        if (Printer.getPortManager() == null) {
                            Printer.close();
                        }
                    }
                });
            }
        } else {//捷诚
            if (PrintUtil.isConnection() != 0) {
                startActivityForResult(new Intent(getActivity(), PrinterSettingActivity.class), 9);
            } else {//打印1页,每页1份
                // Prints one page with one copy. The content comes from the single-item fields
                // because printType is 0.
                printLabel(1, 1);
            }
        }
    }

    private void setPrintBatch() {
        // Prints every batchList entry. Unlike setPrint there is no up-front field check; entries
        // with empty fields are skipped inside the loop.
        if (printerType == 0) {//佳博
            if (Printer.getPortManager() == null || !Printer.getConnectState()) {
                startActivityForResult(new Intent(getActivity(), PrinterSettingActivity.class), 9);
            } else {
                ThreadPoolManager.getInstance().addTask(() -> {
                    try {
                        if (Printer.getPortManager() == null) {
                            getActivity().runOnUiThread(() -> showMessage(getString(R.string.conn_first)));
                        } else {
                            // Each item is read into local goodsBarcode, goodsName and goodsPrice,
                            // so the fields keep the joined batch selection.
                            for (int i = 0; i < batchList.size(); i++) {
                                String goodsBarcode = batchList.get(i).getGoodsBarcode();
                                String goodsName = batchList.get(i).getGoodsName();
                                String goodsPrice = String.valueOf(batchList.get(i).getGoodsSalePrice());
                                if (TextUtils.isEmpty(goodsBarcode) || TextUtils.isEmpty(goodsName) || TextUtils.isEmpty(goodsPrice))
                                    continue;
                                boolean result = Printer.getPortManager().writeDataImmediately(getLabel(goodsBarcode, goodsName, goodsPrice));
                                Log.e(tag, "send result = " + result);
                                // Only the last index shows a result dialog, and it uses that
                                // item's send result. If the last item is skipped for empty
                                // fields, no dialog appears.
                                if (i == batchList.size() - 1) {
                                    getActivity().runOnUiThread(() -> {
                                        if (result) {
                                            tipsDialog(getString(R.string.send_success));
                                        } else {
                                            tipsDialog(getString(R.string.send_fail));
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception ends the remaining items and shows a single failure dialog
                        // with its message.
                        getActivity().runOnUiThread(() -> tipsDialog(getString(R.string.print_fail) + e.getMessage()));
                    } finally {
                        if (Printer.getPortManager() == null) {
                            Printer.close();
                        }
                    }
                });
            }
        } else {//捷诚
            if (PrintUtil.isConnection() != 0) {
                startActivityForResult(new Intent(getActivity(), PrinterSettingActivity.class), 9);
            } else {//打印数量，每页1份
                // Prints one page per selected item with one copy each. pageCount therefore equals
                // batchList.size(), and setPrinterData maps page i to batchList[i].
                printLabel(batchList.size(), 1);
            }
        }
    }

    //佳博-----------------------------------------------------------------------------
    public Vector<Byte> getLabel(String barcode, String goodsName, String price) {
        // Builds the command bytes for one label: size 70 by 38 with a gap of 2, a cleared buffer,
        // then a direction and layout taken from stored preferences. print_direction 0, the
        // default, means forward; any other value means backward. print_type defaults to 1 here.
        // Layout 1 draws the name, the price and a CODE128 barcode, and layout 2 adds the shop
        // name above them. Any other print_type value adds no text or barcode, so the label
        // carries only the setup and print commands.
        String shopName = sp.getString("shopName", "");
        LabelCommand tsc = new LabelCommand();
        tsc.addUserCommand("\r\n");
        tsc.addSize(70, 38); // 标签尺寸, 宽, 高
        tsc.addGap(2); // 标签间隙
        tsc.addReference(0, 0);// 原点坐标
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4); // 打印加热密度
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式
        tsc.addCls();// 清除打印缓冲区
        if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) {//正方向
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            switch (sharedPreferencesUtil.getInt(1, "print_type")) {
                case 1://两行
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsName);
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //条码
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2://三行
                    //第一行文字
                    tsc.addText(230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    //第二行文字
                    tsc.addText(88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goodsName);
                    tsc.addText(400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //条码
                    tsc.add1DBarcode(60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
            }
        } else {//逆方向
            // In the backward direction the two-line layout uses the same coordinates as forward,
            // while the three-line layout shifts every element.
            tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (sharedPreferencesUtil.getInt(1, "print_type")) {
                case 1://两行
                    tsc.addText(124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goodsName);
                    tsc.addText(415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //条码
                    tsc.add1DBarcode(115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2://三行
                    //第一行文字
                    tsc.addText(270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, shopName);
                    //第二行文字
                    tsc.addText(118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goodsName);
                    tsc.addText(420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    //条码
                    tsc.add1DBarcode(100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
            }
        }

        // Prints one set with one copy, then sounds the buzzer. getCommand returns the assembled
        // bytes that writeDataImmediately sends.
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        return tsc.getCommand();
    }

    //捷诚----------------------------------------------------------------------------------------
    /**
     * 打印标签
     *
     * @param pageCount 页数
     * @param quantity  每页份数
     */
    private void printLabel(int pageCount, final int quantity) {
        // Resets the per-job state before starting, because the callbacks read it. The error and
        // cancel flags gate data generation, the two lists refill from index 0, and the generated
        // count restarts at 0. The total quantity given to PrintUtil is pageCount × quantity; for
        // example, three selected items give 3 × 1 = 3.
        if (PrintUtil.isConnection() != 0) {
            showMessage("未连接打印机");
            return;
        }
        isError = false;
        isCancel = false;
        jsonList.clear();
        infoList.clear();
        generatedPrintDataPageCount = 0;
        this.pageCount = pageCount;
        this.quantity = quantity;
        PrintUtil.getInstance().setTotalPrintQuantity(pageCount * quantity);
        //开始打印
        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            @Override
            public void onProgress(int i, int i1, HashMap<String, Object> hashMap) {
                String progressInfo = "打印进度:已打印到第" + i + "页,第" + i1 + "份";
                Log.d(tag, "测试:" + progressInfo);
                // The job ends when progress reports the last page and its last copy. endPrintJob
                // runs on the UI thread, and its result picks the success or failure dialog. With
                // pageCount 3 and quantity 1 this fires at progress (3, 1).
                if (i == GoodsFragment.this.pageCount && i1 == GoodsFragment.this.quantity) {
                    Log.d(tag, "测试:onProgress: 结束打印");
                    requireActivity().runOnUiThread(() -> {
                        if (PrintUtil.getInstance().endPrintJob()) {
                            Log.d(tag, "结束打印成功");
                            tipsDialog(getString(R.string.send_success));
                        } else {
                            Log.d(tag, "结束打印失败");
                            tipsDialog(getString(R.string.send_fail));
                        }
                    });
                }
            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onError(int i, int i1) {
                Log.d(tag, "测试：报错");
                // Setting isError stops onBufferFree from generating any further pages.
                isError = true;
                requireActivity().runOnUiThread(() -> showMessage("打印出错 errorCode = " + i + " printState = " + i1));
            }

            @Override
            public void onCancelJob(boolean b) {
                Log.d(tag, "onCancelJob: " + b);
                // isCancel likewise stops further page generation after the job is cancelled.
                isCancel = true;
                requireActivity().runOnUiThread(() -> showMessage("取消打印"));
            }

            @Override
            public void onBufferFree(int i, int i1) {
                // Supplies page data in chunks as the callback reports room: each chunk is the
                // smaller of the pages left and i1. For example, with pageCount 5 and i1 3 the
                // first call generates pages 0 to 2 and commits subList(0, 3), bringing the count
                // to 3. The next call takes min(2, 3) = 2 pages, 3 and 4, reaching 5. After that,
                // further calls do nothing.
                if (!isError && !isCancel && i <= GoodsFragment.this.pageCount && generatedPrintDataPageCount < GoodsFragment.this.pageCount) {
                    int index = Math.min(GoodsFragment.this.pageCount - generatedPrintDataPageCount, i1);
                    setPrinterData(generatedPrintDataPageCount, generatedPrintDataPageCount + index);
                    // Checks that the lists reach the end of the chunk before slicing, so subList
                    // never runs past them.
                    if (jsonList.size() < generatedPrintDataPageCount + index) {
                        isError = true;
                        return;
                    }
                    PrintUtil.getInstance().commitData(jsonList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + index), infoList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + index));
                    // The count advances only after the commit, so the next chunk starts at the
                    // first uncommitted page.
                    generatedPrintDataPageCount += index;
                }
            }
        });
    }

    /**
     * 设置绘制数据
     *
     * @param index      从第几个数开始打印
     * @param cycleIndex 打印到第几个数
     */
    private void setPrinterData(int index, int cycleIndex) {
        // Generates pages from index up to cycleIndex, exclusive, appending one label JSON and one
        // info JSON per page. In single mode every page repeats the single-item fields, with the
        // unit appended to the price; for example, price 3.5 and unit kg give "3.5/kg". In batch
        // mode page i uses batchList[i], with the price formatted by DFUtils.getNum2. A page past
        // the end of batchList gets empty strings and fails the checks below.
        while (index < cycleIndex) {
            Log.e(tag, "index = " + index + " cycleIndex = " + cycleIndex + " printType = " + printType + " size = " + batchList.size());
            if (printType == 0) {
                printName = goodsName;
                printBarcode = goodsBarcode;
                if (TextUtils.isEmpty(goodsUnit)) {
                    printPrice = goodsPrice;
                } else {
                    printPrice = goodsPrice + "/" + goodsUnit;
                }
            } else {
                if (batchList.size() > index) {
                    printName = batchList.get(index).getGoodsName();
                    printBarcode = batchList.get(index).getGoodsBarcode();
                    if (TextUtils.isEmpty(batchList.get(index).getGoodsUnit())) {
                        printPrice = DFUtils.getNum2(batchList.get(index).getGoodsSalePrice());
                    } else {
                        printPrice = DFUtils.getNum2(batchList.get(index).getGoodsSalePrice()) + "/" + batchList.get(index).getGoodsUnit();
                    }
                } else {
                    printName = "";
                    printBarcode = "";
                    printPrice = "";
                }
            }
            // An early return here leaves fewer entries in jsonList and infoList than the caller's
            // page range expects; the caller then stops the job.
            if (TextUtils.isEmpty(printName)) {
                requireActivity().runOnUiThread(() -> showMessage("商品名称不能为空"));
                return;
            }
            if (TextUtils.isEmpty(printBarcode)) {
                requireActivity().runOnUiThread(() -> showMessage("商品条码不能为空"));
                return;
            }
            if (TextUtils.isEmpty(printPrice)) {
                requireActivity().runOnUiThread(() -> showMessage("商品售价不能为空"));
                return;
            }
            // Starts a blank 70 by 38 label, the same size as the width and height in the info
            // JSON below.
            PrintUtil.getInstance().drawEmptyLabel(70, 38, 0, "");
            if (sharedPreferencesUtil.getInt(0, "print_direction") == 0) {//正方向
                // The forward direction reads print_type with a default of 2, unlike getLabel's
                // default of 1. Only the value 3 selects the layout without the shop name, which
                // also puts a ¥ before the price. Any other value draws the shop name, the product
                // name, the barcode and the price.
                if (sharedPreferencesUtil.getInt(2, "print_type") == 3) {//敲码
                    //商品名
                    PrintUtil.getInstance().drawLabelText(40, 13, 30, 5, printName, "", 6, 0,
                            0, 0, 6, 0, 1,
                            new boolean[]{true, false, false, false});
                    //条形码
                    PrintUtil.getInstance().drawLabelBarCode(25, 22, 40, 7, 20, printBarcode, 3,
                            0, 3, 0);
                    //价格
                    PrintUtil.getInstance().drawLabelText(40, 27, 30, 7, "¥" + printPrice, "", 7,
                            0, 0, 0, 6, 0, 1,
                            new boolean[]{true, false, false, false});
                } else {//标签打印
                    PrintUtil.getInstance().drawLabelText(31, 0, 39, 5, getShop_name(), "", 6, 0,
                            0, 0, 6, 0, 1,
                            new boolean[]{true, false, false, false});
                    //商品名
                    PrintUtil.getInstance().drawLabelText(12, 7, 55, 5, printName, "", 6, 0,
                            0, 0, 6, 0, 1,
                            new boolean[]{true, false, false, false});
                    //条形码
                    PrintUtil.getInstance().drawLabelBarCode(10, 23, 28, 8, 20, printBarcode, 3, 0, 3, 0);
                    //价格
                    PrintUtil.getInstance().drawLabelText(48, 25, 23, 7, printPrice, "", 7, 0,
                            0, 0, 6, 0, 1,
                            new boolean[]{true, false, false, false});
                }
            } else {
                // The backward direction ignores print_type and passes 180 where the forward
                // layouts pass 0, with its own positions for each element.
                PrintUtil.getInstance().drawLabelText(0, 30, 40, 5, getShop_name(), "", 6, 180,
                        0, 0, 6, 0, 1,
                        new boolean[]{true, false, false, false});
                //商品名
                PrintUtil.getInstance().drawLabelText(0, 22, 60, 5, printName, "", 6, 180,
                        0, 0, 6, 0, 1,
                        new boolean[]{true, false, false, false});
                //条形码
                PrintUtil.getInstance().drawLabelBarCode(34, 5, 28, 8, 20, printBarcode, 3, 180, 3, 0);
                //价格
                PrintUtil.getInstance().drawLabelText(0, 3, 23, 7, printPrice, "", 7, 180,
                        0, 0, 6, 0, 1,
                        new boolean[]{true, false, false, false});
            }
            // The generated bytes are turned into a String with the platform default charset and
            // stored at this page's index.
            byte[] bytes = PrintUtil.getInstance().generateLabelJson(); // 获取json数据流
            jsonList.add(new String(bytes));
            // The info JSON is the same for every page: no margins or offsets, one copy, size 70
            // by 38 and a print multiple of 8.
            String info = "{ " +
                    " \"printerImageProcessingInfo\": { " +
                    "   \"orientation\":" + 0 + "," +
                    "  \"margin\": [ " +
                    "     " + 0 + "," +
                    "     " + 0 + "," +
                    "     " + 0 + "," +
                    "     " + 0 +
                    "   ]," +
                    "   \"printQuantity\": " + 1 + "," +
                    "   \"horizontalOffset\": " + 0 + "," +
                    "   \"verticalOffset\": " + 0 + "," +
                    "   \"width\":" + 70.0f + "," +
                    "  \"height\":" + 38.0f + "," +
                    "\"printMultiple\":" + 8.0f + "," +
                    " \"epc\": \"\"" +
                    " }" +
                    "}";
            // infoList is appended in the same step as jsonList, keeping both index-aligned for
            // the slices in onBufferFree.
            infoList.add(info);
            index++;
        }
    }

    /**
     * Shows a modal notice whose single confirm button only closes it; the print paths report
     * their results through it.
     */
    private void tipsDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                .setIcon(R.mipmap.mylogo)
                .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> {
                })
                .create()
                .show();
    }

    /**
     * Greys every sort header and resets each arrow to the neutral icon, so only the header tapped
     * next is highlighted.
     */
    private void clearOrder() {
        tvSort.setTextColor(getResources().getColor(R.color.color_666));
        ivSort.setImageResource(R.mipmap.ic_arrow008);
        tvKucun.setTextColor(getResources().getColor(R.color.color_666));
        ivKucun.setImageResource(R.mipmap.ic_arrow008);
        tvPrice.setTextColor(getResources().getColor(R.color.color_666));
        ivPrice.setImageResource(R.mipmap.ic_arrow008);
        tvSale.setTextColor(getResources().getColor(R.color.color_666));
        ivSale.setImageResource(R.mipmap.ic_arrow008);
    }

    /**
     * Unhighlights all tabs and hides their underlines before the chosen tab is marked.
     */
    private void clearType() {
        tvType0.setTextColor(getResources().getColor(R.color.black));
        vType0.setVisibility(View.INVISIBLE);
        tvType1.setTextColor(getResources().getColor(R.color.black));
        vType1.setVisibility(View.INVISIBLE);
        tvType2.setTextColor(getResources().getColor(R.color.black));
        vType2.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads the groups and resets the selection to the first group and its first kind, whatever
     * was chosen before. It then loads page 1 of the goods and the extra categories for the sort
     * dialog. With no network it returns before any request, so the goods are not reloaded either.
     */
    private void getCate() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage("无法连接到网络，请检查网络设置");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getdapaixu(), map, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> list) {
                cateList.clear();
                cateList.addAll(list);
                //获取排序分类
                cateSortList.clear();
                for (int i = 0; i < cateList.size(); i++) {
                    // Groups with a sort of -1 or lower are left out of the sort dialog.
                    if (cateList.get(i).getSort() > -1) {
                        cateSortList.add(cateList.get(i));
                    }
                }
                // This runs only for a non-empty list. An empty result leaves groupUnique and
                // kindUnique unchanged and still loads goods with them. A first group without
                // kinds also keeps the previous kindUnique.
                if (cateList.size() > 0) {
                    cateList.get(0).setCheck(true);
                    groupUnique = cateList.get(0).getGroupUnique();
                    if (cateList.get(0).getKindDetail().size() > 0) {
                        cateList.get(0).getKindDetail().get(0).setCheck(true);
                        kindUnique = cateList.get(0).getKindDetail().get(0).getKindUnique();
                    }
                }
                cateAdapter.setDataList(cateList);
                //获取商品数据
                page = 1;
                // getGoods starts before getCateMore's response arrives; the sort list is not
                // complete until that second request returns.
                getGoods();
                //获取更多分类
                getCateMore();
            }
        });
    }

    private void getCateMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getmoreclass(), map, CateMoreData.class, new RequestListListener<CateMoreData>() {
            @Override
            public void onResult(List<CateMoreData> list) {
                // A null list returns before the marker is added.
                if (list == null) return;
                // The marker entry has sort -2. showDialogCate stops collecting at it, so only
                // entries placed before it are posted.
                cateSortList.add(new CateData("更多分类", "", -2));
                for (int i = 0; i < list.size(); i++) {
                    cateSortList.add(new CateData(list.get(i).getGoods_kind_name(), list.get(i).getGoods_kind_unique(), -1));
                }
            }

            @Override
            public void onError(String error) {
                Log.e(tag, "更多分类 error = " + error);
            }
        });
    }

    /**
     * Requests one page of 20 rows for the current shop, group, kind and page. order and orderType
     * are sent only when they are non-zero. A loading dialog shows until the response or an error
     * arrives.
     */
    private void getGoods() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage("无法连接到网络，请检查网络设置");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("kindUnique", kindUnique);
        map.put("groupUnique", groupUnique);
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        if (order != 0) {
            map.put("order", order);
        }
        if (orderType != 0) {
            map.put("orderType", orderType);
        }
        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getSelectGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> list) {
                hideDialog();
                // Page 1 replaces dataList1 and ends the refresh animation; any other page appends
                // and ends load-more. For example, after pages 1 and 2 return 20 and 7 rows,
                // dataList1 holds 27.
                if (page == 1) {
                    dataList1.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList1.addAll(list);
                dataList2.clear();
                dataList3.clear();
                // The shelf splits are rebuilt from all of dataList1 so they stay consistent after
                // appends.
                for (int i = 0; i < dataList1.size(); i++) {
                    if (dataList1.get(i).getShelfState() == 1) {
                        dataList2.add(dataList1.get(i));
                    } else if (dataList1.get(i).getShelfState() == 2) {
                        dataList3.add(dataList1.get(i));
                    }
                }
                // Points dataList at the list for the active tab; getBatchList then recomputes the
                // selection against it.
                switch (status) {
                    case 0:
                        dataList = dataList1;
                        mAdapter.setDataList(dataList);
                        setEmpty(dataList);
                        break;
                    case 1:
                        dataList = dataList2;
                        mAdapter.setDataList(dataList);
                        setEmpty(dataList);
                        break;
                    case 2:
                        dataList = dataList3;
                        mAdapter.setDataList(dataList);
                        setEmpty(dataList);
                        break;
                    default:
                        break;
                }
                getBatchList();
            }

            @Override
            public void onError(String error) {
                Log.e(tag, "商品列表 error = " + error);
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // On a page-1 failure every list and the adapter are emptied. dataList is cleared
                // first, which also clears whichever list it points at. A failure on a later page
                // keeps what is shown.
                if (page == 1) {
                    dataList.clear();
                    dataList1.clear();
                    dataList2.clear();
                    dataList3.clear();
                    mAdapter.clear();
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends goodsBarcode, which is either one barcode or the comma-joined batch, with both chosen
     * shelf states. The server message is shown, and status 1 reloads page 1. An empty body only
     * hides the loader.
     */
    private void postGoods() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage("无法连接到网络，请检查网络设置");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("pcShelfState", printerStatus);
        map.put("shelfState", appletStatus);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGoodsShelfState(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                if (TextUtils.isEmpty(s)) return;
                BaseData data = new Gson().fromJson(s, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    page = 1;
                    getGoods();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showMessage(error);
                hideDialog();
            }
        });
    }

    /**
     * The empty view shows for a null or empty list and is hidden otherwise.
     */
    private void setEmpty(List<GoodsData> dataList) {
        if (dataList == null) {
            linEmpty.setVisibility(View.VISIBLE);
        } else if (dataList.size() <= 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 商品分类排序
     *
     * @param goodsKindList
     */
    public void postCateSort(String goodsKindList) {
        // Posts the ordered JSON array of group names and uniques. A response status of 1 shows a
        // message and reloads the categories, which also resets the selection to the first group.
        // A body without an int status raises a JSONException, which is caught and ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("goods_kind_list", goodsKindList);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getbaocun(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("1111111", "保存分类排序 = " + s);
                if (TextUtils.isEmpty(s)) return;
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("status") == 1) {
                        showMessage("排序成功");
                        getCate();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * 转移分类
     * @param kindUnique
     */
    private void postGoodsKingTransfer (String kindUnique) {
        // Moves goodsBarcode to the category returned from GoodsCateActivity. On status 1 it
        // reloads the categories and, through getCate, page 1 of the goods.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        map.put("kindUnique", kindUnique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGoodsKindTransfer(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                BaseData data = new Gson().fromJson(s, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    getCate();
                }
            }
        });
    }

    /**
     * Deletes goodsBarcode, which is either a single barcode from the More sheet or the
     * comma-joined batch. On status 1 it reloads page 1.
     */
    public void postGoodsDel() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.deletegoods(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e(tag, "删除商品 = " + s);
                BaseData data = new Gson().fromJson(s, BaseData.class);
                showMessage(data.getMsg());
                if (data.getStatus() == 1) {
                    page = 1;
                    getGoods();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored for every request code, including the return from
        // the printer settings screen.
        if (data != null) {
            switch (requestCode) {
                case 2:
                    // Code 2: the add screen returned data, so page 1 is reloaded.
                    page = 1;
                    getGoods();
                    break;
                case 7://转移分类
                    // Code 7: asks before transferring. The "unique" extra is read now and
                    // captured by the confirm callback.
                    String unique = data.getStringExtra("unique");
                    IAlertDialog.showDialog(getActivity(), "确认转移商品分类？", "确认", (dialog, i) -> {
                        postGoodsKingTransfer(unique);
                    });
                    break;
                case 9://连接打印机
                    // Code 9: reads the stored printer type again, then retries the print that
                    // matches printType.
                    printerType = sharedPreferencesUtil.getInt(0, "printer_type");
                    if (printType == 1) {
                        setPrintBatch();
                    } else {
                        setPrint();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_goods;
    }
}
