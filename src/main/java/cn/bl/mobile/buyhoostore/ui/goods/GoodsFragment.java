/*
 * Shows a store's goods list with a category sidebar, sort columns, shelf-state tabs, paging and
 * pull-to-refresh, and runs single-item and batch actions on it: shelf-state changes, category
 * transfer, deletion, sync and label printing. Category taps, sort taps, tab taps, bus events and
 * activity results reset page to 1 and call getGoods. getGoods posts the current groupUnique,
 * kindUnique, order, orderType and status, and also refreshes the tab counts through
 * getGoodsCount. goodsBarcode, goodsName, goodsPrice and the two shelf states are shared state:
 * onMoreClick fills them for one row, in batch mode getBatchList rewrites goodsBarcode as the
 * comma-joined checked barcodes, and the post methods send whatever they hold. Printing goes to
 * one of two printer paths chosen by the saved printer type, and falls back to
 * PrinterSettingActivity with a retry from onActivityResult.
 */
package cn.bl.mobile.buyhoostore.ui.goods;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.bean.GoodsCountData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.printer.jiabo.ThreadPoolManager;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.UkaupGoodsDeleteDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsChangeRecordActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsSearchActivity;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.CateSortAdapter;
import cn.bl.mobile.buyhoostore.ui.goods.adapter.MyItemTouchHelper;
import cn.bl.mobile.buyhoostore.ui.goods.bean.CateMoreData;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.pan.activity.PanGoodsRecordActivity;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.gprinter.command.LabelCommand;
import com.gprinter.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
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

/**
 * Created through newInstance with an empty argument bundle. initView wires the adapters and
 * measures views, initData loads categories, and the category reply then triggers the first goods
 * page.
 */
public class GoodsFragment  extends BaseFragment {

    /**
     * 记录打印是否出错
     */
    private boolean isError = false;

    /**
     * 记录是否取消打印
     */
    private boolean isCancel = false;
    /**
     * Page total of the current PrintUtil job. printLabel sets it to num; onProgress compares
     * against it to end the job, and onBufferFree compares against it to stop generating page
     * data.
     */
    private int pageCount;
    /**
     * Copies per page for the current PrintUtil job; onProgress ends the job once the reported
     * copy index equals it on the last page.
     */
    private  int quantity;

    /**
     * 已生成的当前打印数据页
     */
    private int generatedPrintDataPageCount = 0;

    /**
     * 保存指令的json数据
     */
    private ArrayList<String> jsonList = new ArrayList<>();
    /**
     * Per-page print-settings strings, kept index-aligned with jsonList. setPrinterData appends
     * one entry to each list per page, and onBufferFree commits matching sublists of both.
     */
    private ArrayList<String> infoList = new ArrayList<>();

    /***********************buttons******************************************/
    @BindView(R.id.relParent)
    RelativeLayout relParent;

    @BindView(R.id.ivMore)
    ImageView ivMore;
    /**
     * The two pop-out buttons (add and scan) that buttonAnimation fans out from ivMore; initView
     * fills the list.
     */
    private List<ImageView> buttonItems = new ArrayList<>();
    /**
     * 1 while the pop-out menu is closed and -1 while it is open. ivMore flips it before calling
     * buttonAnimation, which also multiplies the radius by it.
     */
    private int flag=1;
    /**
     * Measured size of relParent, read in a post() callback after layout; it stays zero until that
     * callback runs.
     */
    private int wParent,hParent;
    /**
     * Measured size of ivMore, captured the same way. buttonAnimation starts the buttons wView
     * plus 15dp in from the right edge and hView plus 100dp up from the bottom.
     */
    private int wView,hView;

    /**头部栏**/
    @BindView(R.id.relTop0)
    RelativeLayout relTop0;

    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    /**头部栏二**/
    @BindView(R.id.relTop1)
    RelativeLayout relTop1;

    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    /**
     * Sidebar adapter; both click listeners change cateList and then hand the whole list back
     * through setDataList to redraw it.
     */
    private CateAdapter cateAdapter;
    /**
     * Sidebar rows: index 0 is a locally added all-goods row, followed by the groups from getCate.
     * isShow marks the expanded group and isCheck the selected row or kind.
     */
    private List<CateData> cateList = new ArrayList<>();
    /**
     * Rows for the reorder dialog. It holds the groups from getCate whose sort is above -1, then a
     * separator row named 更多分类 with sort -2, then the extra kinds from getCateMore with sort -1.
     */
    private List<CateData> cateSortList = new ArrayList<>();

    /**
     * Selected group, sent with both the list and the count requests. It comes from the tapped
     * sidebar row, or from row 0 after getCate.
     */
    private String groupUnique;

    /**
     * Selected kind within the group. A group tap sets it to -1; a child tap sets it to that
     * child's kindUnique.
     */
    private String kindUnique;

    /**
     * Total goods count from getGoodsCount; the all tab shows it when it is positive.
     */
    private int count;

    /**
     * Shelf-state tab: 0 all, 1 on shelf, 2 off shelf, matching the labels set in setGoodsCount.
     * getGoods sends it as pcShelfState only when it is nonzero.
     */
    private int status = 0;


    /**上下架状态****/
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

    /*******排序**********/
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ivSort)
    ImageView ivSort;

    @BindView(R.id.tvKucun)
    TextView tvKucun;
    @BindView(R.id.ivKucun)
    ImageView ivKucun;

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivPrice)
    ImageView ivPrice;

    @BindView(R.id.tvSale)
    TextView tvSale;
    @BindView(R.id.ivSale)
    ImageView ivSale;

    @BindView(R.id.ivSulu)
    ImageView ivSule;

    //0不排序，1 上升 2 下降
    private int orderType;

    //0.默认排序 1.排序 2.销量 3.价格 4.库存
    private int order;

    /**刷新**/
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**列表**/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Goods list adapter. After each load it shows dataList, so the positions in the row callbacks
     * index dataList.
     */
    private GoodsAdapter mAdapter;
    /**
     * Goods loaded so far across pages. A page-1 reply clears it; replies for later pages append
     * to it.
     */
    private List<GoodsData> dataList = new ArrayList<>();
    /**
     * Checked goods, rebuilt from dataList by getBatchList only while isBatch is true. Batch
     * printing, deletion and sync read it.
     */
    private List<GoodsData> batchList = new ArrayList<>();

    @BindView(R.id.tvOperate)
    TextView tvOperate;

    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Cashier shelf state chosen in the platform dialog and sent as pcShelfState: 0 none chosen, 1
     * up, 2 down. onMoreClick copies the row's value into it; onCheckClick resets it to 0.
     */
    private int printerStatus;

    /**
     * Applet shelf state, handled like printerStatus but sent as shelfState.
     */
    private int appletStatus;

    /**
     * Target of the single and batch actions. It holds one barcode after onMoreClick, or the
     * comma-joined checked barcodes after getBatchList in batch mode.
     */
    private String goodsBarcode;

    private String goodsName;

    private String goodsImg;

    /**
     * Sale price as text, taken with String.valueOf in onMoreClick. The PrintUtil path appends
     * goodsUnit to it when a unit is set.
     */
    private String goodsPrice;

    private String goodsUnit;

    /**
     * Item menu. It is kept in a field so that later actions, including the asynchronous sync
     * reply, can dismiss it.
     */
    private Dialog dialogMore;

    private Dialog dialogPlatform;

    private ImageView ivPrinterUp, ivPrinterDown, ivAppletUp, ivAppletDown;

    /**
     * True while the batch header is shown and rows carry checkboxes; getBatchList does nothing
     * while it is false.
     */
    private boolean isBatch;

    /**
     * Batch menu, kept so that batch delete and batch sync can dismiss it after they finish.
     */
    private Dialog dialogBatch;

    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Printer type from preferences. 0 or 2 routes printing to the Printer and LabelCommand path;
     * any other value goes to PrintUtil. It is re-read after PrinterSettingActivity returns.
     */
    private int printerType;

    /**
     * Off-shelf count; tab 2 shows it only while that tab is selected.
     */
    private int shelfOffCount;

    /**
     * On-shelf count; tab 1 shows it only while that tab is selected.
     */
    private int shelfOnCount;

    /**
     * 0 for single-item printing, 1 for batch printing. The menu click sets it before printing;
     * setPrinterData and the retry in onActivityResult read it.
     */
    private int printType;

    /**
     * Per-page label fields, filled by setPrinterData from either the single-item fields or
     * batchList.
     */
    private String printBarcode;
    private String printName;
    private String printPrice;

    /**
     * Sync status of the row opened with onMoreClick. Status 2 blocks a new sync request; status 3
     * makes delete offer the two-choice dialog.
     */
    private int ukaupSyncStatus;

    public static GoodsFragment newInstance() {
        Bundle args = new Bundle();
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId () {
        return R.layout.fm_goods;
    }

    @Override
    protected void initView (Bundle savedInstanceState) {
        // The saved printer type is read once here, and onActivityResult reads it again after the
        // settings screen.
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation (getActivity ());
        printerType = sharedPreferencesUtil.getInt (0, "printer_type");
        setAdapter ();
        buttonItems.add ( ivAdd);
        buttonItems.add ( ivSule);

        // Sizes are read through post() because measured sizes are 0 before the first layout pass.
        relParent.post (() -> {
            wParent = relParent.getMeasuredWidth ();
            hParent = relParent.getMeasuredHeight ();
        });
        ivMore.post (() -> {
            wView = ivMore.getMeasuredWidth ();
            hView = ivMore.getMeasuredHeight ();
        });
    }

    /**
     * Moves each pop-out button from a start point near ivMore to that point minus a polar offset,
     * spinning it once in 200 ms. Angles start at 148 degrees and step by 60/(n-1) in integer
     * degrees, so the two buttons from initView sit at 148 and 208 degrees. When opening (flag -1)
     * with radius r, the first button ends about 0.85r left and 0.53r up, and the second about
     * 0.88r left and 0.47r down.
     */
    public void  buttonAnimation(int radius){
        for (int i = 0; i < buttonItems.size(); i++) {
            buttonItems.get (i).setVisibility (View.VISIBLE);
            float angleX=(float) (flag*radius * Math.cos(Math.toRadians(60 / (buttonItems.size()-1) * i + 148)));
            float angleY=-(float) (flag*radius * Math.sin(Math.toRadians(60 / (buttonItems.size()-1) * i + 148)));
            ObjectAnimator animX = ObjectAnimator.ofFloat(buttonItems.get (i), "x", wParent-wView-DensityUtils.dip2px (getActivity (), 15), wParent-wView-DensityUtils.dip2px (getActivity (), 15)-angleX);
            ObjectAnimator animY=ObjectAnimator.ofFloat(buttonItems.get (i), "y",hParent-hView-DensityUtils.dip2px (getActivity (), 100), hParent-hView-DensityUtils.dip2px (getActivity (), 100)-angleY);
            ObjectAnimator animRotation=ObjectAnimator.ofFloat(buttonItems.get (i),"rotation",0,360);
            animX.setDuration(200);
            animX.start();
            animY.setDuration(200);
            animY.start();
            animRotation.setDuration(200);
            animRotation.start();
            if(flag==-1) {
                animX.addListener (new Animator.AnimatorListener () {
                    @Override
                    public void onAnimationStart (Animator animator) {
                    }
                    @Override
                    public void onAnimationEnd (Animator animator) {

                    }
                    @Override
                    public void onAnimationCancel (Animator animator) {
                    }
                    @Override
                    public void onAnimationRepeat (Animator animator) {
                    }
                });
            }else{
                // With flag 1, the closing case, every button is set GONE right after its
                // animators start, so closing hides the buttons at once.
                for (int j = 0; j < buttonItems.size(); j++) {
                    buttonItems.get (j).setVisibility (View.GONE);
                }
            }
        }
    }

    @Override
    public void initData () {
        // Only categories are fetched here; getCate's reply sets the selection and loads the first
        // goods page.
        getCate ();
    }

    /**
     * Dispatches the header, sort and tab taps. Every sort and tab branch sets page to 1 before
     * getGoods, so the reply replaces dataList instead of appending to it.
     */
    @OnClick({R.id.tvCateSort,R.id.linSort, R.id.linKucun, R.id.linPrice, R.id.linSale, R.id.linType0, R.id.linType1, R.id.linType2,
            R.id.ivSearch, R.id.tvCancel, R.id.tvOperate,R.id.ivSulu,R.id.ivMore,R.id.ivAdd,R.id.ivBatch})
    public void onClick (View view) {
        switch (view.getId ()) {
            case R.id.ivSearch:
                goToActivity (GoodsSearchActivity.class);
                break;
            case R.id.ivAdd:
                // Adding needs the manager role or the goods-add permission; the scan entry at
                // ivSulu uses the same check.
                if (!isManager () && !isPowerGoodsAdd ()) {
                    showMessage ("没有权限");
                    return;
                }
                // Request code 2; onActivityResult reloads page 1 when the editor returns with
                // data.
                startActivityForResult (new Intent (getActivity (), GoodsEditActivity.class), 2);
                break;
            case R.id.tvCancel:
                // Leaving batch mode only swaps the headers and hides the checkboxes. batchList
                // and goodsBarcode keep their last values until getBatchList runs again in batch
                // mode.
                isBatch = false;
                relTop0.setVisibility (View.VISIBLE);
                relTop1.setVisibility (View.GONE);
                mAdapter.setShow (isBatch);
                break;
            case R.id.ivBatch:
                isBatch = true;
                relTop0.setVisibility (View.GONE);
                relTop1.setVisibility (View.VISIBLE);
                mAdapter.setShow (isBatch);
                // Builds batchList from rows that are already checked, so the operate button shows
                // the right count from the start.
                getBatchList ();
                break;
            case R.id.tvCateSort:
                showDialogCate();
                break;
            case R.id.ivSulu:
                if (!isManager () && !isPowerGoodsAdd ()) {
                    showMessage ("没有权限");
                    return;
                }
                startActivity (new Intent (getActivity (), ScanActivity.class)
                        .putExtra ("type", 2));
                break;
            case  R.id.ivMore:
                // flag is flipped before the animation so that buttonAnimation sees the new state:
                // 1 to -1 opens the menu, -1 to 1 closes it.
                if(flag==1){
                    flag=-1;
                    ivMore.setImageResource (R.mipmap.ic_close003);
                }else{
                    flag=1;
                    ivMore.setImageResource (R.mipmap.ic_add004);
                }
                buttonAnimation (DensityUtils.dip2px (getActivity (), 84));
                break;
            //排序
            case R.id.linSort:
                // All four sort columns work the same way. Tapping the active column flips
                // orderType between 1 and 2; tapping another column selects it with a starting
                // direction. Sort and price start at 1, stock and sales start at 2. Example: a
                // first stock tap gives order 4 and orderType 2, and a second tap gives orderType
                // 1.
                clearOrder ();
                tvSort.setTextColor (getResources ().getColor (R.color.blue));
                if (order == 1) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivSort.setImageResource (R.mipmap.ic_arrow007);
                    }else{
                        orderType=1;
                        ivSort.setImageResource (R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 1;
                    orderType = 1;
                    ivSort.setImageResource (R.mipmap.ic_arrow006);
                }
                page = 1;
                getGoods ();
                break;
            case R.id.linKucun:
                clearOrder ();
                tvKucun.setTextColor (getResources ().getColor (R.color.blue));
                if (order == 4) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivKucun.setImageResource (R.mipmap.ic_arrow007);
                    }else{
                        orderType=1;
                        ivKucun.setImageResource (R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 4;
                    orderType = 2;
                    ivKucun.setImageResource (R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoods ();
                break;
            case R.id.linPrice:
                clearOrder ();
                tvPrice.setTextColor (getResources ().getColor (R.color.blue));
                if (order == 3) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivPrice.setImageResource (R.mipmap.ic_arrow007);
                    }else{
                        orderType=1;
                        ivPrice.setImageResource (R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 3;
                    orderType = 1;
                    ivPrice.setImageResource (R.mipmap.ic_arrow006);
                }
                page = 1;
                getGoods ();
                break;
            case R.id.linSale:
                clearOrder ();
                tvSale.setTextColor (getResources ().getColor (R.color.blue));
                if (order == 2) {
                    if (orderType == 1) {
                        orderType = 2;
                        ivSale.setImageResource (R.mipmap.ic_arrow007);
                    }else{
                        orderType=1;
                        ivSale.setImageResource (R.mipmap.ic_arrow006);
                    }
                } else {
                    order = 2;
                    orderType = 2;
                    ivSale.setImageResource (R.mipmap.ic_arrow007);
                }
                page = 1;
                getGoods ();
                break;
            //状态
            case R.id.linType0:
                // Tapping the tab that is already selected returns early, which skips a duplicate
                // reload.
                if (status == 0) {
                    return;
                }
                status = 0;
                clearType ();
                tvType0.setTextColor (getResources ().getColor (R.color.blue));
                vType0.setVisibility (View.VISIBLE);
                page = 1;
                getGoods ();
                break;
            case R.id.linType1:
                if (status == 1) {
                    return;
                }
                status = 1;
                clearType ();
                tvType1.setTextColor (getResources ().getColor (R.color.blue));
                vType1.setVisibility (View.VISIBLE);
                page = 1;
                getGoods ();
                break;
            case R.id.linType2:
                if (status == 2) {
                    return;
                }
                status = 2;
                clearType ();
                tvType2.setTextColor (getResources ().getColor (R.color.blue));
                vType2.setVisibility (View.VISIBLE);
                page = 1;
                getGoods ();
                break;
            case R.id.tvOperate:
                // The batch menu opens only when at least one row is checked.
                if (batchList.size () < 1) {
                    showMessage ("请选择商品");
                    return;
                }
                showDialogBatch();
                break;
        }
    }

    @Override
    public void onResume () {
        super.onResume ();
        // Registration is guarded because onResume runs on every return to the screen, and
        // EventBus rejects registering the same subscriber twice. Unregistering happens only in
        // onDestroy, so events are also handled while the fragment is paused.
        if (!EventBusManager.getInstance ().getGlobaEventBus ().isRegistered (this)) {
            EventBusManager.getInstance ().getGlobaEventBus ().register (this);
        }
    }


    @Override
    public void onDestroy () {
        super.onDestroy ();
        if (EventBusManager.getInstance ().getGlobaEventBus ().isRegistered (this)) {
            EventBusManager.getInstance ().getGlobaEventBus ().unregister (this);
        }
    }

    /**
     * goods_cate reloads categories, which in turn reload goods; goods_list reloads only the first
     * goods page. Other messages are ignored.
     */
    @Subscribe
    public void onEventReceive (EventData event) {
        if (event == null) {
            return;
        }
        switch (event.getMsg ()) {
            case "goods_cate":
                getCate ();
                break;
            case "goods_list":
                page = 1;
                getGoods ();
                break;
        }
    }

    private void setAdapter () {
        rvCate.setLayoutManager (new LinearLayoutManager (getActivity ()));
        cateAdapter = new CateAdapter (getActivity ());
        rvCate.setAdapter (cateAdapter);
        // Group tap: toggles the tapped group's expansion and collapses the others, then clears
        // every group and kind check and checks only this group. kindUnique -1 is sent so the list
        // covers the whole group, and the list restarts at page 1.
        cateAdapter.setOnItemClickListener ((view, position) -> {
            if (cateList.get (position).isShow ()) {
                cateList.get (position).setShow (false);
            } else {
                for (int i = 0; i < cateList.size (); i++) {
                    cateList.get (i).setShow (false);
                }
                cateList.get (position).setShow (true);
            }
            for (int i = 0; i < cateList.size (); i++) {
                cateList.get (i).setCheck (false);
                for (int j = 0; j < cateList.get (i).getKindDetail ().size (); j++) {
                    cateList.get (i).getKindDetail ().get (j).setCheck (false);
                }
            }
            cateList.get (position).setCheck (true);
            cateAdapter.setDataList (cateList);
            groupUnique = cateList.get (position).getGroupUnique ();
            kindUnique = "-1";
            page = 1;
            getGoods ();
        });
        cateAdapter.setOnItemChildClickListener ((view, position, childPosition) -> {
            // Tapping the kind that is already checked does nothing. Otherwise only the kinds in
            // this group are unchecked, and groupUnique stays as the last group tap set it.
            if (cateList.get (position).getKindDetail ().get (childPosition).isCheck ()) {
                return;
            }
            for (int i = 0; i < cateList.get (position).getKindDetail ().size (); i++) {
                cateList.get (position).getKindDetail ().get (i).setCheck (false);
            }
            cateList.get (position).getKindDetail ().get (childPosition).setCheck (true);
            cateAdapter.setDataList (cateList);
            kindUnique = cateList.get (position).getKindDetail ().get (childPosition).getKindUnique ();
            page = 1;
            getGoods ();
        });

        recyclerView.setLayoutManager (new LinearLayoutManager (getActivity ()));
        mAdapter = new GoodsAdapter (getActivity ());
        recyclerView.setAdapter (mAdapter);
        // Pull-to-refresh restarts at page 1. Load-more increments page, and getGoods appends the
        // reply for any page above 1.
        smartRefreshLayout.setEnableAutoLoadMore (true);
        smartRefreshLayout.setOnRefreshListener (refreshLayout -> {
            page = 1;
            getGoods ();
        });
        smartRefreshLayout.setOnLoadMoreListener (refreshLayout -> {
            page++;
            getGoods ();
        });
        mAdapter.setListener (new GoodsAdapter.MyListener () {
            @Override
            public void onItemClick (View view, int position) {
               // Opens the editor with type 1 for the tapped row's barcode and sync status. It
               // starts without a request code, so onActivityResult is not involved.
               startActivity (new Intent (getActivity (), GoodsEditActivity.class)
                        .putExtra ("goodsBarcode", mAdapter.getDataList ().get (position).getGoodsBarcode ())
                        .putExtra ("type", 1)
                        .putExtra ("ukaupSyncStatus", mAdapter.getDataList ().get (position).getUkaupSyncStatus ()));
            }

            @Override
            public void onMoreClick (View view, int position) {
                // Copies the row into the shared fields so that every item-menu action and the
                // single print path act on this row.
                goodsBarcode = dataList.get (position).getGoodsBarcode ();
                goodsName = dataList.get (position).getGoodsName ();
                goodsImg = dataList.get (position).getGoodsPicturePath ();
                goodsPrice = String.valueOf (dataList.get (position).getGoodsSalePrice ());
                goodsUnit = dataList.get(position).getGoodsUnit();
                printerStatus = dataList.get (position).getPcShelfState ();
                appletStatus = dataList.get (position).getShelfState ();
                ukaupSyncStatus = dataList.get (position).getUkaupSyncStatus ();
                showDialogMore ();
            }

            @Override
            public void onCheckClick (View view, int position) {
                // Clears both shelf choices so the platform dialog opens with nothing selected for
                // a batch. It then toggles the row's check and rebuilds batchList and the joined
                // barcodes.
                printerStatus = 0;
                appletStatus = 0;
                dataList.get (position).setCheck (!dataList.get (position).isCheck ());
                mAdapter.notifyItemChanged (position, dataList);
                getBatchList ();
            }
        });
    }

    /**
     * Recomputes batchList and goodsBarcode from the check flags in dataList. Example: checked
     * rows with barcodes 6901 and 6902 give goodsBarcode 6901,6902 and the label 操作(2); with no
     * rows checked, goodsBarcode becomes empty. While batch mode is on, this replaces any
     * single-item barcode set by onMoreClick.
     */
    private void getBatchList () {
        if (!isBatch) {
            return;
        }
        batchList.clear ();
        for (int i = 0; i < dataList.size (); i++) {
            if (dataList.get (i).isCheck ()) {
                batchList.add (dataList.get (i));
            }
        }
        goodsBarcode = "";
        for (int i = 0; i < batchList.size (); i++) {
            if (TextUtils.isEmpty (goodsBarcode)) {
                goodsBarcode = batchList.get (i).getGoodsBarcode ();
            } else {
                goodsBarcode = goodsBarcode + "," + batchList.get (i).getGoodsBarcode ();
            }
        }
        tvOperate.setText ("操作(" + batchList.size () + ")");
    }

    /**
     * Bottom sheet for reordering groups. cateSortList is passed to both the adapter and
     * MyItemTouchHelper, and confirm reads it in its current order.
     */
    private void showDialogCate () {
        Dialog dialog = new BaseDialog (getActivity (), R.style.dialog_bottom);
        @SuppressLint("InflateParams") View view = View.inflate (getActivity (), R.layout.dialog_cate_sort, null);
        dialog.setContentView (view);
        View vDialog = view.findViewById (R.id.vDialog);
        TextView tvDialogCancel = view.findViewById (R.id.tvDialogCancel);
        TextView tvDialogConfirm = view.findViewById (R.id.tvDialogConfirm);
        RecyclerView rvDialogCate = view.findViewById (R.id.rvDialogCate);

        Window window = dialog.getWindow ();
        window.setGravity (Gravity.BOTTOM);
        window.setWindowAnimations (R.style.dialog_anim);
        window.setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show ();

        vDialog.setOnClickListener (v -> dialog.dismiss ());
        tvDialogCancel.setOnClickListener (v -> dialog.dismiss ());
        // Builds the new group order from rows in their current order and stops at the 更多分类
        // separator, so only rows above it are saved. Example: [A, B, separator, C] dragged into
        // [A, C, separator, B] sends A then C.
        tvDialogConfirm.setOnClickListener (v -> {
            JSONArray array = new JSONArray ();
            for (int i = 0; i < cateSortList.size (); i++) {
                JSONObject object = new JSONObject ();
                if (cateSortList.get (i).getGroupName ().equals ("更多分类")) {
                    break;
                }
                try {
                    object.put ("goods_kind_name", cateSortList.get (i).getGroupName ());
                    object.put ("goods_kind_unique", cateSortList.get (i).getGroupUnique ());
                    array.put (object);
                } catch (JSONException e) {
                    e.printStackTrace ();
                }
            }
            Log.e (tag, "array = " + array);
            // postCateSort saves the array and then reloads categories, which rebuilds
            // cateSortList.
            postCateSort (array.toString ());
            dialog.dismiss ();
        });

        rvDialogCate.setLayoutManager (new LinearLayoutManager (getActivity ()));
        CateSortAdapter adapter = new CateSortAdapter (getActivity ());
        rvDialogCate.setAdapter (adapter);
        adapter.setDataList (cateSortList);
        ItemTouchHelper.Callback callback = new MyItemTouchHelper<> (getActivity (), cateSortList, adapter);
        ItemTouchHelper helper = new ItemTouchHelper (callback);
        helper.attachToRecyclerView (rvDialogCate);
    }

    /**
     * Per-item bottom menu. Each entry gets its own MyClickListener, which dispatches on view id
     * and uses the fields set by onMoreClick.
     */
    private void showDialogMore () {
        dialogMore = new BaseDialog (getActivity (), R.style.dialog_bottom);
        @SuppressLint("InflateParams") View view = View.inflate (getActivity (), R.layout.dialog_more, null);
        dialogMore.setContentView (view);
        view.findViewById (R.id.linDialogCate).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogPrint).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogChu).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogRu).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogStatus).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogPan).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogChange).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogDel).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogSyncUkaup).setOnClickListener (new MyClickListener ());

        Window window = dialogMore.getWindow ();
        window.setGravity (Gravity.BOTTOM);
        window.setWindowAnimations (R.style.dialog_anim);
        window.setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogMore.show ();
    }

    /**
     * Batch menu for the checked rows. Its entries use the same MyClickListener dispatch and read
     * batchList or the joined goodsBarcode.
     */
    private void showDialogBatch () {
        dialogBatch = new BaseDialog (getActivity (), R.style.dialog_bottom);
        @SuppressLint("InflateParams") View view = View.inflate (getActivity (), R.layout.dialog_batch, null);
        dialogBatch.setContentView (view);
        view.findViewById (R.id.linDialogBatchCate).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogBatchPrint).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogBatchDel).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogBatchStatus).setOnClickListener (new MyClickListener ());
        view.findViewById (R.id.linDialogBatchSyncUkaup).setOnClickListener (new MyClickListener ());

        Window window = dialogBatch.getWindow ();
        window.setGravity (Gravity.BOTTOM);
        window.setWindowAnimations (R.style.dialog_anim);
        window.setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBatch.show ();
    }

    /**
     * Shelf-state dialog shared by the single and batch paths. The icons start from printerStatus
     * and appletStatus, so a single item shows its current states and a batch shows none selected.
     * Confirm needs both states to be nonzero, then posts goodsBarcode, which is one barcode or
     * the joined list.
     */
    private void showDialogPlatform () {
        dialogPlatform = new BaseDialog (getActivity (), R.style.dialog_bottom);
        @SuppressLint("InflateParams") View view = View.inflate (getActivity (), R.layout.dialog_platform, null);
        dialogPlatform.setContentView (view);
        ivPrinterUp = view.findViewById (R.id.ivDialogPrinterUp);
        ivPrinterDown = view.findViewById (R.id.ivDialogPrinterDown);
        ivAppletUp = view.findViewById (R.id.ivDialogAppletUp);
        ivAppletDown = view.findViewById (R.id.ivDialogAppletDown);

        ivPrinterUp.setOnClickListener (new MyClickListener ());
        ivPrinterDown.setOnClickListener (new MyClickListener ());
        ivAppletUp.setOnClickListener (new MyClickListener ());
        ivAppletDown.setOnClickListener (new MyClickListener ());

        ivPrinterUp.setImageResource (R.mipmap.ic_chose001);
        ivPrinterDown.setImageResource (R.mipmap.ic_chose001);
        switch (printerStatus) {
            case 1:
                ivPrinterUp.setImageResource (R.mipmap.ic_chosen001);
                break;
            case 2:
                ivPrinterDown.setImageResource (R.mipmap.ic_chosen001);
                break;
        }
        ivAppletUp.setImageResource (R.mipmap.ic_chose001);
        ivAppletDown.setImageResource (R.mipmap.ic_chose001);
        switch (appletStatus) {
            case 1:
                ivAppletUp.setImageResource (R.mipmap.ic_chosen001);
                break;
            case 2:
                ivAppletDown.setImageResource (R.mipmap.ic_chosen001);
                break;
        }

        Window window = dialogPlatform.getWindow ();
        window.setGravity (Gravity.BOTTOM);
        window.setWindowAnimations (R.style.dialog_anim);
        window.setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogPlatform.show ();
        view.findViewById (R.id.tvDialogConfirm).setOnClickListener (view1 -> {
            if (printerStatus == 0) {
                showMessage ("请选择收银机上下架状态");
                return;
            }
            if (appletStatus == 0) {
                showMessage ("请选择小程序上下架状态");
                return;
            }
            postGoods ();
            dialogPlatform.dismiss ();
        });
    }

    /**
     * Single-item print. For printer type 0 or 2 with an open port, the LabelCommand bytes are
     * written on a pool thread and the result is shown on the UI thread. Without a connection it
     * opens PrinterSettingActivity with code 9, and onActivityResult retries. Other printer types
     * go to printLabel with one page and one copy when PrintUtil reports 0, the value printLabel
     * treats as connected.
     */
    private void setPrint () {
        if (TextUtils.isEmpty (goodsBarcode)) {
            showMessage ("商品条码不能为空");
            return;
        }
        if (TextUtils.isEmpty (goodsName)) {
            showMessage ("商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty (goodsPrice)) {
            showMessage ("商品售价不能为空");
            return;
        }
        if (printerType == 0 || printerType == 2) {
            if (Printer.getPortManager () != null && Printer.getConnectState ()) {
                ThreadPoolManager.getInstance ().addTask (() -> {
                    try {
                        if (Printer.getPortManager () == null)      // 保证connect和print时不置空
                        {
                            getActivity ().runOnUiThread (() -> showMessage (getString (R.string.conn_first)));
                        } else {
                            boolean result = Printer.getPortManager ().writeDataImmediately (getLabel (goodsBarcode, goodsName, goodsPrice));
                            getActivity ().runOnUiThread (() -> {
                                if (result) {
                                    tipsDialog (getString (R.string.send_success));
                                } else {
                                    tipsDialog (getString (R.string.send_fail));
                                }
                            });
                            LogUtils.e ("send result", result);
                        }
                    } catch (Exception e) {
                        getActivity ().runOnUiThread (() -> tipsDialog (getString ((R.string.print_fail)) + e.getMessage ()));
                    } finally {
                        if (Printer.getPortManager () == null)
                        {
                            Printer.close ();
                        }
                    }
                });
            } else {
                startActivityForResult (new Intent (getActivity (), PrinterSettingActivity.class), 9);
            }
        } else {
            if (PrintUtil.isConnection() == 0) {
                printLabel(1,1);
            }else{
                startActivityForResult (new Intent (getActivity (), PrinterSettingActivity.class), 9);
            }

        }
    }

    /**
     * Batch print with the same routing as setPrint. On the PrintUtil path it prints one page per
     * checked row, one copy each.
     */
    private void setPrintBatch () {
        if (printerType == 0 || printerType == 2) {
            if (Printer.getPortManager () != null && Printer.getConnectState ()) {
                ThreadPoolManager.getInstance ().addTask (() -> {
                    try {
                        if (Printer.getPortManager () == null)      // 保证connect和print时不置空
                        {
                            getActivity ().runOnUiThread (() -> showMessage (getString (R.string.conn_first)));
                        } else {
                            // Each item is read into local goodsBarcode, goodsName and goodsPrice,
                            // so the fields keep the joined batch selection. Items with an
                            // empty barcode, name or price are skipped without a message.
                            for (int i = 0; i < batchList.size (); i++) {
                                String goodsBarcode = batchList.get (i).getGoodsBarcode ();
                                String goodsName = batchList.get (i).getGoodsName ();
                                String goodsPrice = String.valueOf (batchList.get (i).getGoodsSalePrice ());
                                if (TextUtils.isEmpty (goodsBarcode)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty (goodsName)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty (goodsPrice)) {
                                    continue;
                                }
                                boolean result = Printer.getPortManager ().writeDataImmediately (getLabel (goodsBarcode, goodsName, goodsPrice));
                                Log.e (tag, "send result = " + result);
                                // Only the last index raises the result dialog, and it shows that
                                // row's write result. If the checks above skip the last row, no
                                // dialog appears.
                                if (i == batchList.size () - 1) {
                                    getActivity ().runOnUiThread (() -> {
                                        if (result) {
                                            tipsDialog (getString (R.string.send_success));
                                        } else {
                                            tipsDialog (getString (R.string.send_fail));
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        getActivity ().runOnUiThread (() -> tipsDialog (getString ((R.string.print_fail)) + e.getMessage ()));
                    } finally {
                        if (Printer.getPortManager () == null)
                        {
                            Printer.close ();
                        }
                    }
                });
            } else {
                startActivityForResult (new Intent (getActivity (), PrinterSettingActivity.class), 9);
            }
        } else {
            if (PrintUtil.isConnection() == 0) {
                printLabel(batchList.size(),1);
            }else{
                startActivityForResult (new Intent (getActivity (), PrinterSettingActivity.class), 9);
            }

        }
    }

    /**
     * 生成标签打印指令
     */
    public Vector<Byte> getLabel (String barcode, String name, String price) {
        // Builds one label as LabelCommand bytes. printer_type 2 uses size 75 by 40; otherwise
        // print_type 4 uses 50 by 30 and any other type 70 by 38. Layouts 1, 2, 4 and 5 place the
        // name, the price and a CODE128 barcode, and layouts 2, 4 and 5 add the shop name. Any
        // other print_type produces a label with no text.
        int mType  = sharedPreferencesUtil.getInt (1, "print_type");
        int printerModel = sharedPreferencesUtil.getInt (0, "printer_type");
        LabelCommand tsc = new LabelCommand ();
        tsc.addUserCommand ("\r\n");
        if (printerModel == 2) {
            tsc.addSize (75, 40);
        } else {
            if (mType == 4) {
                tsc.addSize (50, 30);
            } else {
                tsc.addSize (70, 38);
            }
        }
        tsc.addGap (2);
        tsc.addReference (0, 0);
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        // Clears the buffer before the drawing commands that follow, after the size, gap,
        // reference, density and tear settings are in place.
        tsc.addCls ();
        int direction = sharedPreferencesUtil.getInt (0, "print_direction");
        if (direction == 0) {
            tsc.addDirection (LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            switch (mType) {
                case 1:
                    // 绘制简体中文字符串
                    tsc.addText (124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    tsc.addText (415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 绘制条码
                    tsc.add1DBarcode (115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2:
                    tsc.addText (230, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText (88, 76, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    tsc.addText (400, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 绘制条码
                    tsc.add1DBarcode (60, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 4:
                    // 绘制简体中文字符串
                    tsc.addText (155, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText (44, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    tsc.addText (255, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 绘制条码
                    tsc.add1DBarcode (35, 152, LabelCommand.BARCODETYPE.CODE128, 25, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, 1, 2, barcode);
                    break;
                case 5:
                    // 绘制简体中文字符串
                    tsc.addText (320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, getShop_name());
                    tsc.addText (90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    tsc.addText (385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, price);
                    tsc.add1DBarcode (90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;

                default:
                    break;
            }
        } else {
            // Backward printing keeps the layout 1 and 5 coordinates. Layout 4 shifts every x by
            // 40, and layout 2 shifts x by 20 to 40 depending on the field.
            tsc.addDirection (LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
            switch (mType) {
                case 1:
                    // 绘制简体中文字符串
                    tsc.addText (124, 25, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    tsc.addText (415, 194, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 绘制条码
                    tsc.add1DBarcode (115, 154, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 2:
                    tsc.addText (270, 16, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText (118, 73, LabelCommand.FONTTYPE.SIMPLIFIED__32_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    tsc.addText (420, 216, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 绘制条码
                    tsc.add1DBarcode (100, 185, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;
                case 4:
                    // 绘制简体中文字符串
                    tsc.addText (195, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, getShop_name());
                    tsc.addText (84, 62, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, name);
                    tsc.addText (295, 185, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, price);
                    // 绘制条码
                    tsc.add1DBarcode (75, 152, LabelCommand.BARCODETYPE.CODE128, 25, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, 1, 2, barcode);
                    break;
                case 5:
                    // 绘制简体中文字符串
                    tsc.addText (320, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, getShop_name());
                    tsc.addText (90, 80, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                    tsc.addText (385, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                            LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, price);
                    tsc.add1DBarcode (90, 250, LabelCommand.BARCODETYPE.CODE128, 40, LabelCommand.READABEL.EANBEL,
                            LabelCommand.ROTATION.ROTATION_0, barcode);
                    break;

                default:
                    break;
            }
        }
        // 打印标签
        tsc.addPrint (1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound (2, 100);
        return tsc.getCommand ();
    }

    /**
     *  jc 打印机打印标签
     * @param num       打印页数
     * @param count     每页份数
     */
    private void printLabel(int num, int count) {
        // Starts a PrintUtil job of num pages with count copies each; onBufferFree produces page
        // data on demand. The per-job state (error and cancel flags, both lists, the
        // generated-page count) is reset before startPrintJob so page indexes start from 0.
        // Example: num 3 and count 1 set the total quantity to 3.
        if (PrintUtil.isConnection () != 0){
            showMessage ("未连接打印机");
            return;
        }

        isError = false;
        isCancel = false;
        jsonList.clear();
        infoList.clear();
        generatedPrintDataPageCount = 0;

        pageCount = num;
        quantity = count;

        PrintUtil.getInstance().setTotalPrintQuantity(num * count);

        PrintUtil.getInstance().startPrintJob(4, 1, 1, new PrintCallback() {
            /**
             * 打印进度更新时回调
             *
             * @param currentPage 当前页的下标
             * @param label       当前页面中当前标签
             * @param arg         与进度相关的其他参数
             */
            @Override
            public void onProgress(int currentPage, int label, HashMap<String, Object> arg) {

                // Called as copies print. The job is ended only when the report reaches the last
                // page and its last copy, and endPrintJob's result chooses the success or failure
                // dialog.
                String tip = "打印进度:已打印到第" + currentPage + "页," + "第" + label + "份";
                Log.d(tag, "测试" + ":" + tip);

                //结束打印
                if (currentPage == pageCount && label == quantity) {
                    Log.d(tag, "测试" + ":onProgress: 结束打印");

                    requireActivity().runOnUiThread(() -> {
                        //结束打印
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
            public void onError(int errorCode, int currentPage) {
                // Sets isError so that onBufferFree generates no more data for this job.
                Log.d(tag, "测试：报错");
                //标记打印出错
                isError = true;
                requireActivity().runOnUiThread(() -> {
                    showMessage("打印出错" + " " + "errorCode = " + errorCode + " printState = " + currentPage);
                });

            }

            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onCancelJob(boolean isCompletion) {
                // Sets isCancel so that onBufferFree generates no more data for this job.
                Log.d(tag, "onCancelJob: " + isCompletion);
                isCancel = true;
                requireActivity().runOnUiThread(() -> {
                    showMessage("取消打印");
                });
            }

            /**
             * 在第一次调用startPrintJob()方法之后，可以调用该方法获取SDK剩余可用的缓存区大小。
             *该方法在子线程中回调。
             *@param pageIndex 将要进行打印的下标
             *@param remainBufferSize 缓存区可接受多少页数据
             */
            @Override
            public void onBufferFree(int pageIndex, int remainBufferSize) {
                //传递数据
                //pageIndex 将要打印的页码的下标。
                //remainBufferSize 当前剩余缓冲区可以存储的数据(页数)。

                //如果没有打印错误且未取消，并且页面数组下标没有大于所设置的打印的页数，则会根据剩余缓冲区大小以及所需打印的页数生成打印需要的数据,并提交数据
                if (!isError) {
                    // isError is set by onError or by a short page range, and isCancel by onCancelJob. Once either is set,
                    // no further page data is generated for this job. printLabel clears both
                    // before starting.
                    if (!isCancel) {
                        if (pageIndex <= pageCount) {
                            if (generatedPrintDataPageCount < pageCount) {

                                // Pages still to generate are capped by the free buffer space.
                                // Example: pageCount 5 and remainBufferSize 3 produce pages 0 to 2
                                // on the first call and leave the count at 3. A later call
                                // produces min(2, space) more pages, ending at 5.
                                int tempPageIndex = pageCount - generatedPrintDataPageCount;
                                int dataPageCount = Math.min(tempPageIndex, remainBufferSize);
                                //拼接指令,生成数据
                                setPrinterData(generatedPrintDataPageCount, generatedPrintDataPageCount + dataPageCount);
                                // setPrinterData returns early on an empty name, barcode or price,
                                // which leaves fewer entries than requested. The job is then
                                // marked as failed and nothing is committed.
                                if (jsonList.size() < generatedPrintDataPageCount + dataPageCount) {
                                    isError = true;
                                    return;
                                }
                                //提交指令
                                PrintUtil.getInstance().commitData(jsonList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + dataPageCount), infoList.subList(generatedPrintDataPageCount, generatedPrintDataPageCount + dataPageCount));
                                //更新已生成的页数
                                generatedPrintDataPageCount += dataPageCount;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 在该方法生成打印数据
     * @param index      起始页下标
     * @param cycleIndex 结束页下标(不含)
     */
    private void setPrinterData(int index, int cycleIndex) {
        // Builds one label per index in [index, cycleIndex) and appends its JSON and its settings
        // string to jsonList and infoList. printType 0 repeats the single item for every index.
        // printType 1 takes batchList at the same index, and an index past its end gets empty
        // fields, which fail the checks below.
        for (int i = index; i < cycleIndex; i++) {
            Log.e (tag, "index = " + i + " cycleIndex = " + cycleIndex + " printType = " + printType+" size = "+batchList.size ());

            if (printType == 0){
                printName = goodsName;
                printBarcode = goodsBarcode;
                // The unit is appended when one is set. Example: price 12.5 with unit kg prints
                // 12.5/kg.
                if (TextUtils.isEmpty(goodsUnit)){
                    printPrice = goodsPrice;
                }else{
                    printPrice = goodsPrice+"/"+goodsUnit;
                }
            }else{
                if (batchList.size () > i){
                    printName = batchList.get (i).getGoodsName ();
                    printBarcode = batchList.get (i).getGoodsBarcode ();
                    if (TextUtils.isEmpty(batchList.get(i).getGoodsUnit())){
                        // Batch prices are formatted with DFUtils.getNum2 before the unit is
                        // appended, while the single-item path uses goodsPrice as stored.
                        printPrice = DFUtils.getNum2(batchList.get(i).getGoodsSalePrice());
                    }else{
                        printPrice = DFUtils.getNum2(batchList.get(i).getGoodsSalePrice())+"/"+batchList.get(i).getGoodsUnit();
                    }
                }else{
                    printName = "";
                    printBarcode = "";
                    printPrice = "";
                }
            }
            // An empty field stops the whole loop, not only this page. The message is posted to
            // the UI thread because this runs in the SDK callback.
            if (TextUtils.isEmpty (printName)) {
                requireActivity ().runOnUiThread (() -> showMessage ("商品名称不能为空"));
                return;
            }
            if (TextUtils.isEmpty (printBarcode)) {
                requireActivity ().runOnUiThread (() -> showMessage ("商品条码不能为空"));
                return;
            }
            if (TextUtils.isEmpty (printPrice)) {
                requireActivity ().runOnUiThread (() -> showMessage ("商品售价不能为空"));
                return;
            }
            int direction = sharedPreferencesUtil.getInt (0, "print_direction");
            // Forward direction has two layouts: print_type 3 draws the name, the barcode and a
            // ¥-prefixed price without the shop name, and other types add the shop name on top.
            // Any other direction draws the shop-name layout rotated 180.
            if (direction == 0) {
                PrintUtil.getInstance().drawEmptyLabel( 70, 38,0,"");
                if (sharedPreferencesUtil.getInt(2,"print_type") == 3){
                    PrintUtil.getInstance().drawLabelText(40,13,30, 5, printName, "", 6, 0, 0,0, 6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                    PrintUtil.getInstance().drawLabelBarCode(25,22, 40, 7, 20, printBarcode, 3.0f, 0,  3.0f, 0);
                    PrintUtil.getInstance().drawLabelText(40, 27, 30, 7, "¥"+printPrice, "", 7, 0, 0,0, 6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                }else{
                    PrintUtil.getInstance().drawLabelText(31, 0, 39, 5, getShop_name(), "", 6, 0, 0,0, 6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                    PrintUtil.getInstance().drawLabelText(12, 7, 55, 5, printName, "", 6, 0, 0,0, 6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                    PrintUtil.getInstance().drawLabelBarCode(10, 23, 28,8, 20, printBarcode, 3.0f, 0, 3.0f, 0);
                    PrintUtil.getInstance().drawLabelText(48, 25, 23, 7, printPrice, "", 7, 0, 0,0, 6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                }

            }else{
                PrintUtil.getInstance().drawEmptyLabel(70, 38, 0, "");
                PrintUtil.getInstance().drawLabelText(0,30, 40, 5, getShop_name(), "", 6, 180,0, 0,6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                PrintUtil.getInstance().drawLabelText(0, 22, 60, 5, printName, "", 6, 180, 0, 0, 6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
                PrintUtil.getInstance().drawLabelBarCode(34, 5, 28, 8, 20, printBarcode, 3.0f, 180, 3.0f, 0);
                PrintUtil.getInstance().drawLabelText(0, 3, 23, 7, printPrice, "", 7, 180,  0, 0,6, 0.0f, 1.0f, new boolean[] {true, false, false, false});
            }
            // Serialises the drawn page. The info entry below carries fixed settings for a 70 by
            // 38 label with one copy, the same size passed to drawEmptyLabel.
            byte[] jsonBinary = PrintUtil.getInstance().generateLabelJson();
            String jsonStr = new String(jsonBinary);
            jsonList.add(jsonStr);

            String rotatePrintDataInfo = "{" +
                    "  \"printerImageProcessingInfo\": {" +
                    "    \"orientation\":0, " +
                    "  \"margin\": [" +
                    "      0," +
                    "      0," +
                    "      0," +
                    "      0" +
                    "    ]," +
                    "    \"printQuantity\": 1," +
                    "    \"horizontalOffset\": 0," +
                    "    \"verticalOffset\": 0," +
                    "    \"width\":70.0, " +
                    "  \"height\":38.0," +
                    "\"printMultiple\":8.0," +
                    "  \"epc\": \"\"" +
                    "  }" +
                    "}";
            infoList.add(rotatePrintDataInfo);
        }
    }

    /**
     * Result dialog with one confirm button that only closes it.
     */
    private void tipsDialog (String tip) {
        new AlertDialog.Builder (getActivity ())
                .setTitle ("提示")
                .setMessage (tip)
                .setIcon (R.mipmap.mylogo)
                .setPositiveButton (getString (R.string.confirm), (dialog, which) -> {

                })
                .create ().show ();
    }

    /**
     * Resets every sort column to grey text and the neutral arrow; the tapped column highlights
     * itself afterwards.
     */
    private void clearOrder () {
        tvSort.setTextColor (getResources ().getColor (R.color.color_666));
        ivSort.setImageResource (R.mipmap.ic_arrow008);
        tvKucun.setTextColor (getResources ().getColor (R.color.color_666));
        ivKucun.setImageResource (R.mipmap.ic_arrow008);
        tvPrice.setTextColor (getResources ().getColor (R.color.color_666));
        ivPrice.setImageResource (R.mipmap.ic_arrow008);
        tvSale.setTextColor (getResources ().getColor (R.color.color_666));
        ivSale.setImageResource (R.mipmap.ic_arrow008);
    }

    /**
     * Unhighlights all three tabs; the caller then highlights the chosen one.
     */
    private void clearType () {
        tvType0.setTextColor (getResources ().getColor (R.color.black));
        vType0.setVisibility (View.INVISIBLE);
        tvType1.setTextColor (getResources ().getColor (R.color.black));
        vType1.setVisibility (View.INVISIBLE);
        tvType2.setTextColor (getResources ().getColor (R.color.black));
        vType2.setVisibility (View.INVISIBLE);
    }

    /**
     * Loads the groups, puts a local 全部 row first, and fills cateSortList with groups whose sort
     * is above -1. Row 0 is then checked and its groupUnique used. The kind branch needs kinds on
     * row 0, but row 0 is the added row with an empty kind list, so kindUnique keeps its previous
     * value. The reply then loads page 1 and fetches the extra kinds for the reorder dialog.
     */
    private void getCate () {
        if (!NetworkUtils.isConnectInternet (getActivity ())) {
            showMessage ("无法连接到网络，请检查网络设置");
            return;
        }
        Map<String, Object> map = new HashMap<> ();
        map.put ("shop_unique", getShop_id ());
        RXHttpUtil.requestByFormPostAsResponseList (getActivity (), ZURL.getdapaixu (), map, CateData.class, new RequestListListener<CateData> () {
            @Override
            public void onResult (List<CateData> data) {
                cateList.clear ();
                CateData bean = new CateData ();
                bean.setGroupName ("全部");
                bean.setKindDetail (new ArrayList<> ());
                cateList.add (bean);
                cateList.addAll (data);

                cateSortList.clear ();
                for (int i = 0; i < data.size (); i++) {
                    if (data.get (i).getSort () > -1) {
                        cateSortList.add (data.get (i));
                    }
                }

                if (!cateList.isEmpty ()) {
                    cateList.get (0).setCheck (true);
                    groupUnique = cateList.get (0).getGroupUnique ();
                    if (cateList.get (0).getKindDetail () != null && !cateList.get (0).getKindDetail ().isEmpty ()) {
                        cateList.get (0).getKindDetail ().get (0).setCheck (true);
                        kindUnique = cateList.get (0).getKindDetail ().get (0).getKindUnique ();
                    }
                }
                cateAdapter.setDataList (cateList);
                page = 1;
                getGoods ();
                getCateMore ();
            }
        });
    }

    private void getCateMore () {
        Map<String, Object> map = new HashMap<> ();
        map.put ("shop_unique", getShop_id ());
        RXHttpUtil.requestByFormPostAsResponseList (getActivity (), ZURL.getmoreclass (), map, CateMoreData.class, new RequestListListener<CateMoreData> () {
            @Override
            public void onResult (List<CateMoreData> data) {
                if (data == null) {
                    return;
                }
                // Appended after getCate has cleared and refilled cateSortList, so each category
                // reload rebuilds this separator and tail once. showDialogCate stops reading at
                // the separator.
                cateSortList.add (new CateData ("更多分类", "", -2));
                for (int i = 0; i < data.size (); i++) {
                    cateSortList.add (new CateData (data.get (i).getGoods_kind_name (), data.get (i).getGoods_kind_unique (), -1));
                }
            }

            @Override
            public void onError (String error) {
                Log.e (tag, "更多分类 error = " + error);
            }
        });
    }

    /**
     * Fetches one page of 20 rows for the current group, kind, sort and tab, and also refreshes
     * the tab counts and shows the loading dialog. order, orderType and status are sent only when
     * nonzero, so 0 leaves them out. Callers set page first: page 1 replaces dataList, higher
     * pages append.
     */
    private void getGoods () {
        if (!NetworkUtils.isConnectInternet (getActivity ())) {
            showMessage ("无法连接到网络，请检查网络设置");
            return;
        }
        getGoodsCount ();
        showDialog ();
        Map<String, Object> map = new HashMap<> ();
        map.put ("shopUnique", getShop_id ());
        map.put ("kindUnique", kindUnique);
        map.put ("groupUnique", groupUnique);
        map.put ("pageIndex", page);
        map.put ("pageSize", 20);
        if (order != 0) {
            map.put ("order", order);
        }
        if (orderType != 0) {
            map.put ("orderType", orderType);
        }
        if (status != 0) {
            map.put ("pcShelfState", status);
        }
        RXHttpUtil.requestByFormPostAsResponseList (getActivity (), ZURL.getSelectGoods (), map, GoodsData.class, new RequestListListener<GoodsData> () {
            @Override
            public void onResult (List<GoodsData> data) {
                hideDialog ();
                smartRefreshLayout.finishRefresh ();
                smartRefreshLayout.finishLoadMore ();
                if (page == 1) {
                    dataList.clear ();
                }
                dataList.addAll (data);
                mAdapter.setDataList (dataList);
                setEmpty (dataList);
                // Derives batchList again from the reloaded dataList, so the operate count and the
                // joined barcodes match the rows on screen.
                getBatchList ();
            }

            @Override
            public void onError (String error) {
                Log.e (tag, "商品列表 error = " + error);
                hideDialog ();
                smartRefreshLayout.finishRefresh ();
                smartRefreshLayout.finishLoadMore ();
                // A failed first page empties the list and shows the empty view; a failed later
                // page keeps the rows already shown.
                if (page == 1) {
                    dataList.clear ();
                    mAdapter.clear ();
                    linEmpty.setVisibility (View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posts both shelf states for goodsBarcode, which is one barcode or the comma-joined batch. On
     * success it shows the reply text and reloads page 1.
     */
    private void postGoods () {
        if (!NetworkUtils.isConnectInternet (getActivity ())) {
            showMessage ("无法连接到网络，请检查网络设置");
            return;
        }
        showDialog ();
        Map<String, Object> map = new HashMap<> ();
        map.put ("shopUnique", getShop_id ());
        map.put ("goodsBarcode", goodsBarcode);
        map.put ("pcShelfState", printerStatus);
        map.put ("shelfState", appletStatus);
        RXHttpUtil.requestByFormPostAsResponse (getActivity (), ZURL.getGoodsShelfState (), map, String.class, new RequestListener<String> () {
            @Override
            public void success (String response) {
                hideDialog ();
                showMessage (response);
                page = 1;
                getGoods ();
            }

            @Override
            public void onError (String error) {
                showMessage (error);
                hideDialog ();
            }
        });
    }

    private void setEmpty (List<GoodsData> data) {
        // Shows the empty view when dataList has no rows and hides it otherwise.
        if (dataList == null) {
            linEmpty.setVisibility (View.VISIBLE);
            return;
        }
        if (dataList.size () > 0) {
            linEmpty.setVisibility (View.GONE);
        } else {
            linEmpty.setVisibility (View.VISIBLE);
        }
    }

    //修改分类排序
    public void postCateSort (String array) {
        // array is the JSON text from showDialogCate, sent as goods_kind_list. Success reloads
        // categories, which also reload goods.
        Map<String, Object> map = new HashMap<> ();
        map.put ("shop_unique", getShop_id ());
        map.put ("goods_kind_list", array);
        RXHttpUtil.requestByFormPostAsResponse (getActivity (), ZURL.getbaocun (), map, String.class, new RequestListener<String> () {
            @Override
            public void success (String response) {
                showMessage (response);
                getCate ();
            }
        });
    }

    //转移品类
    private void postGoodsKingTransfer (String type) {
        // Moves goodsBarcode, one barcode or the joined batch, to the kind picked in
        // GoodsCateActivity. onActivityResult calls it after the user confirms.
        Map<String, Object> map = new HashMap<> ();
        map.put ("shopUnique", getShop_id ());
        map.put ("goodsBarcode", goodsBarcode);
        map.put ("kindUnique", type);
        RXHttpUtil.requestByFormPostAsResponse (getActivity (), ZURL.getGoodsKindTransfer (), map, String.class, new RequestListener<String> () {
            @Override
            public void success (String response) {
                showMessage (response);
                getCate ();
            }
        });
    }

    /**
     * 单个删除确认：仅对已同步商品弹出双选对话框
     */
    private void confirmDeleteGoods(Runnable afterConfirm) {
        // Status 3 offers two choices: delete on both platforms (flag 1) or locally only (flag 0).
        // Any other status gets a plain confirm that sends no flag. afterConfirm runs only after a
        // choice, so the caller's menu stays open if none is made.
        if (ukaupSyncStatus == 3) {
            UkaupGoodsDeleteDialog.show(getActivity(), goodsName, new UkaupGoodsDeleteDialog.Callback() {
                @Override
                public void onDeleteBoth() {
                    postGoodsDel(1);
                    if (afterConfirm != null) {
                        afterConfirm.run();
                    }
                }

                @Override
                public void onDeleteLocalOnly() {
                    postGoodsDel(0);
                    if (afterConfirm != null) {
                        afterConfirm.run();
                    }
                }
            });
            return;
        }
        IAlertDialog.showDialog(getActivity(), "确认删除该商品？", "确认", (dialogInterface, i) -> {
            postGoodsDel(null);
            if (afterConfirm != null) {
                afterConfirm.run();
            }
        });
    }

    /**
     * 批量删除确认：弹出提示框明确本次删除范围；若含已同步商品，沿用双选弹窗
     */
    private void confirmBatchDeleteGoods() {
        // Rebuilds the selection first so that the checks and the message match the rows checked
        // now. Example: five checked rows, two of them at status 3, show the multi-row message
        // with count 2. A single synced row shows its name, or 该商品 when the name is empty.
        getBatchList();
        if (batchList == null || batchList.isEmpty()) {
            showMessage("请选择商品");
            return;
        }
        String syncedName = null;
        int syncedCount = 0;
        for (int i = 0; i < batchList.size(); i++) {
            if (batchList.get(i).getUkaupSyncStatus() == 3) {
                syncedCount++;
                if (syncedName == null) {
                    syncedName = batchList.get(i).getGoodsName();
                }
            }
        }
        Runnable afterConfirm = () -> {
            if (dialogBatch != null) {
                dialogBatch.dismiss();
            }
        };
        if (syncedCount > 0) {
            String message;
            if (batchList.size() == 1) {
                String name = TextUtils.isEmpty(syncedName) ? "该商品" : "「" + syncedName + "」";
                message = name + "已同步到 UKaup。\n删除后是否同时删除两个平台的数据？";
            } else {
                message = "所选商品中包含已同步到 UKaup 的商品（共" + syncedCount + "个）。\n删除后是否同时删除两个平台的数据？";
            }
            UkaupGoodsDeleteDialog.showWithMessage(getActivity(), message, new UkaupGoodsDeleteDialog.Callback() {
                @Override
                public void onDeleteBoth() {
                    postGoodsDel(1);
                    afterConfirm.run();
                }

                @Override
                public void onDeleteLocalOnly() {
                    postGoodsDel(0);
                    afterConfirm.run();
                }
            });
            return;
        }
        IAlertDialog.showDialog(getActivity(), "确认删除选中的 " + batchList.size() + " 个商品？", "确认",
                (dialogInterface, i) -> {
                    postGoodsDel(null);
                    afterConfirm.run();
                });
    }

    //删除商品
    public void postGoodsDel(Integer ukaupSyncDelete) {
        // A null ukaupSyncDelete leaves the parameter out; 1 and 0 come from the two-choice
        // dialog. goodsBarcode may be one barcode or the joined batch. Success shows the reply and
        // reloads page 1.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        if (ukaupSyncDelete != null) {
            map.put("ukaupSyncDelete", ukaupSyncDelete);
        }
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.deletegoods(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                showMessage(response);
                page = 1;
                getGoods();
            }
        });
    }

    private void postSyncToUkaup(View btn) {
        // Rejects a row with no barcode or with status 2. It then disables the tapped menu entry
        // until a reply arrives. The menu closes only on success.
        if (TextUtils.isEmpty(goodsBarcode)) {
            showMessage("该商品暂无条码");
            return;
        }
        if (ukaupSyncStatus == 2) {
            showMessage("同步中，请稍后");
            return;
        }
        btn.setEnabled(false);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcode", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.syncGoodsToUkaup(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                btn.setEnabled(true);
                showMessage(TextUtils.isEmpty(response) ? "同步成功" : response);
                if (dialogMore != null) {
                    dialogMore.dismiss();
                }
                page = 1;
                getGoods();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                btn.setEnabled(true);
                showMessage(error);
            }
        });
    }

    private void confirmBatchSyncToUkaup() {
        getBatchList();
        if (batchList == null || batchList.isEmpty()) {
            showMessage("请选择商品");
            return;
        }
        // Caps a batch sync at 100 checked rows before asking for confirmation.
        if (batchList.size() > 100) {
            showMessage("单次最多同步100个商品，请分批操作");
            return;
        }
        IAlertDialog.showDialog(getActivity(), "确认将已勾选的 " + batchList.size() + " 个商品同步到 UKaup？",
                "确认", (dialogInterface, i) -> postBatchSyncToUkaup());
    }

    private void postBatchSyncToUkaup() {
        // Rebuilds goodsBarcode just before sending, so the request carries the joined barcodes of
        // the rows checked at that moment.
        getBatchList();
        if (TextUtils.isEmpty(goodsBarcode)) {
            showMessage("请选择商品");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsBarcodes", goodsBarcode);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.batchSyncGoodsToUkaup(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(formatBatchUkaupSyncMsg(response));
                if (dialogBatch != null) {
                    dialogBatch.dismiss();
                }
                page = 1;
                getGoods();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * Turns the batch sync reply into a message. Example: {"async":true,"accepted":8,"rejected":2}
     * gives 已提交8个同步任务，2个未提交, and accepted or rejected fall back to success or fail.
     * {"success":3,"fail":1} gives 批量同步完成：成功3个，失败1个. An empty reply gives a fixed text; non-JSON
     * text and JSON that fails to parse are returned unchanged.
     */
    private String formatBatchUkaupSyncMsg(String response) {
        if (TextUtils.isEmpty(response)) {
            return "已提交同步任务";
        }
        String trimmed = response.trim();
        if (trimmed.startsWith("{")) {
            try {
                JSONObject object = new JSONObject(trimmed);
                if (object.optBoolean("async", false) || object.has("accepted")) {
                    int accepted = object.optInt("accepted", object.optInt("success", 0));
                    int rejected = object.optInt("rejected", object.optInt("fail", 0));
                    String msg = "已提交" + accepted + "个同步任务";
                    if (rejected > 0) {
                        msg += "，" + rejected + "个未提交";
                    }
                    return msg;
                }
                int success = object.optInt("success", 0);
                int fail = object.optInt("fail", 0);
                return "批量同步完成：成功" + success + "个，失败" + fail + "个";
            } catch (JSONException e) {
                Log.e(tag, "formatBatchUkaupSyncMsg", e);
            }
        }
        return response;
    }

    /**
     * Requests totals for the current group, kind and sort without the tab filter, so one reply
     * gives the all, on-shelf and off-shelf counts. A null reply zeroes the counts but leaves the
     * tab labels as they are; an error zeroes the counts and redraws the labels.
     */
    private void getGoodsCount () {
        Map<String, Object> map = new HashMap<> ();
        map.put ("shopUnique", getShop_id ());
        map.put ("kindUnique", kindUnique);
        map.put ("groupUnique", groupUnique);
        if (order != 0) {
            map.put ("order", order);
        }
        if (orderType != 0) {
            map.put ("orderType", orderType);
        }
        RXHttpUtil.requestByFormPostAsResponse (this, ZURL.getGoodsMessageCount (), map, GoodsCountData.class, new RequestListener<GoodsCountData> () {
            @Override
            public void success (GoodsCountData response) {
                if (response == null) {
                    count = 0;
                    shelfOnCount = 0;
                    shelfOffCount = 0;
                    return;
                }
                count = response.getCount ();
                shelfOnCount = response.getShelfOnCount ();
                shelfOffCount = response.getShelfOffCount ();
                setGoodsCount ();
            }

            @Override
            public void onError (String error) {
                count = 0;
                shelfOnCount = 0;
                shelfOffCount = 0;
                setGoodsCount ();
            }
        });
    }

    /**
     * Only the selected tab shows its count in brackets, and only when the count is positive.
     * Example: status 1 with 12 on-shelf goods gives 已上架(12) beside plain 全部 and 已下架.
     */
    private void setGoodsCount () {
        switch (status) {
            case 1:
                if (shelfOnCount > 0) {
                    tvType1.setText ("已上架(" + shelfOnCount + ")");
                } else {
                    tvType1.setText ("已上架");
                }
                tvType0.setText ("全部");
                tvType2.setText ("已下架");
                break;
            case 2:
                if (shelfOffCount > 0) {
                    tvType2.setText ("已下架(" + shelfOffCount + ")");
                } else {
                    tvType2.setText ("已下架");
                }
                tvType0.setText ("全部");
                tvType1.setText ("已上架");
                break;
            default:
                if (count > 0) {
                    tvType0.setText ("全部(" + count + ")");
                } else {
                    tvType0.setText ("全部");
                }
                tvType1.setText ("已上架");
                tvType2.setText ("已下架");
                break;
        }
    }

    /**
     * Results without data are ignored, including those from PrinterSettingActivity, so a print
     * retry happens only when that screen returns an Intent. Code 2 reloads after adding, 7
     * confirms a category transfer to the returned unique, and 9 re-reads the printer type and
     * retries the print kind recorded in printType.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 2:
                page = 1;
                getGoods ();
                break;
            case 7:
                IAlertDialog.showDialog (getActivity (), "确认转移商品分类？", "确认", (dialogInterface, i) -> postGoodsKingTransfer (data.getStringExtra ("unique")));
                break;
            case 9:
                printerType = sharedPreferencesUtil.getInt (0, "printer_type");
                if (printType == 1) {
                    setPrintBatch ();
                } else {
                    setPrint ();
                }
                break;
        }
    }

    /**
     * One handler for the item menu, the batch menu and the platform dialog, keyed on view id.
     * Menu actions dismiss their dialog after starting; the permission and barcode checks return
     * early and leave it open.
     */
    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick (View v) {
            Log.e (tag, "v = " + v.getId ());
            switch (v.getId ()) {
                case R.id.linDialogCate:
                    // Request code 7: the picked kind comes back in onActivityResult and is
                    // applied to goodsBarcode.
                    startActivityForResult (new Intent (getActivity (), GoodsCateActivity.class)
                            .putExtra ("type", 1), 7);
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogChange:
                    startActivity (new Intent (getActivity (), GoodsChangeRecordActivity.class)
                            .putExtra ("goodsBarcode", goodsBarcode)
                            .putExtra ("goodsName", goodsName)
                            .putExtra ("img", goodsImg));
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogPrint:
                    printType = 0;
                    setPrint ();
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogChu:
                    // Both stock entries (isRu 2 here, 1 below) need the manager role or the stock
                    // permission, and a barcode.
                    if (!isManager () && !isPowerStock ()) {
                        showMessage ("没有权限");
                        return;
                    }
                    if (TextUtils.isEmpty (goodsBarcode)) {
                        showMessage ("该商品暂无条码");
                        return;
                    }
                    startActivity (new Intent (getActivity (), ChuRuSelectActivity.class)
                            .putExtra ("result", goodsBarcode).putExtra ("isRu", 2));
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogRu:
                    if (!isManager () && !isPowerStock ()) {
                        showMessage ("没有权限");
                        return;
                    }
                    if (TextUtils.isEmpty (goodsBarcode)) {
                        showMessage ("该商品暂无条码");
                        return;
                    }
                    startActivity (new Intent (getActivity (), ChuRuSelectActivity.class)
                            .putExtra ("result", goodsBarcode).putExtra ("isRu", 1));
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogStatus:
                    showDialogPlatform ();
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogPan:
                    startActivity (new Intent (getActivity (), PanGoodsRecordActivity.class)
                            .putExtra ("goodsBarcode", goodsBarcode));
                    if (dialogMore != null) {
                        dialogMore.dismiss ();
                    }
                    break;
                case R.id.linDialogDel:
                    if (!isManager () && !isPowerGoodsDel ()) {
                        showMessage ("没有权限");
                        return;
                    }
                    // The item menu is dismissed only after a delete choice is made.
                    confirmDeleteGoods(() -> {
                        if (dialogMore != null) {
                            dialogMore.dismiss ();
                        }
                    });
                    break;
                case R.id.linDialogSyncUkaup:
                    // The tapped entry is passed in so that postSyncToUkaup can disable it while
                    // the request runs.
                    postSyncToUkaup(v);
                    break;
                // Tapping the selected option again clears the choice to 0, and tapping the other
                // option switches to it. The platform confirm rejects 0, so a cleared choice must
                // be picked again.
                case R.id.ivDialogPrinterUp:
                    if (printerStatus == 1) {
                        printerStatus = 0;
                        ivPrinterUp.setImageResource (R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource (R.mipmap.ic_chose001);
                    } else {
                        printerStatus = 1;
                        ivPrinterUp.setImageResource (R.mipmap.ic_chosen001);
                        ivPrinterDown.setImageResource (R.mipmap.ic_chose001);
                    }
                    break;
                case R.id.ivDialogPrinterDown:
                    if (printerStatus == 2) {
                        printerStatus = 0;
                        ivPrinterUp.setImageResource (R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource (R.mipmap.ic_chose001);
                    } else {
                        printerStatus = 2;
                        ivPrinterUp.setImageResource (R.mipmap.ic_chose001);
                        ivPrinterDown.setImageResource (R.mipmap.ic_chosen001);
                    }
                    break;
                case R.id.ivDialogAppletUp:
                    if (appletStatus == 1) {
                        appletStatus = 0;
                        ivAppletUp.setImageResource (R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource (R.mipmap.ic_chose001);
                    } else {
                        appletStatus = 1;
                        ivAppletUp.setImageResource (R.mipmap.ic_chosen001);
                        ivAppletDown.setImageResource (R.mipmap.ic_chose001);
                    }
                    break;
                case R.id.ivDialogAppletDown:
                    if (appletStatus == 2) {
                        appletStatus = 0;
                        ivAppletUp.setImageResource (R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource (R.mipmap.ic_chose001);
                    } else {
                        appletStatus = 2;
                        ivAppletUp.setImageResource (R.mipmap.ic_chose001);
                        ivAppletDown.setImageResource (R.mipmap.ic_chosen001);
                    }
                    break;
                case R.id.linDialogBatchCate:
                    startActivityForResult (new Intent (getActivity (), GoodsCateActivity.class)
                            .putExtra ("type", 1), 7);
                    if (dialogBatch != null) {
                        dialogBatch.dismiss ();
                    }
                    break;
                case R.id.linDialogBatchPrint:
                    // printType 1 makes setPrinterData and the retry after printer setup take
                    // their rows from batchList.
                    printType = 1;
                    setPrintBatch();
                    if (dialogBatch != null) {
                        dialogBatch.dismiss ();
                    }
                    break;
                case R.id.linDialogBatchStatus:
                    showDialogPlatform ();
                    if (dialogBatch != null) {
                        dialogBatch.dismiss ();
                    }
                    break;
                case R.id.linDialogBatchDel:
                    // Batch delete needs the manager role or the delete permission; the confirm
                    // method then rebuilds the selection and dismisses the batch menu once a
                    // choice is made.
                    if (!isManager () && !isPowerGoodsDel ()) {
                        showMessage ("没有权限");
                        return;
                    }
                    confirmBatchDeleteGoods();
                    break;
                case R.id.linDialogBatchSyncUkaup:
                    confirmBatchSyncToUkaup();
                    break;
            }
        }
    }


}
