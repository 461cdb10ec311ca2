/*
 * Scans barcodes with the camera or searches goods by typed text, then passes the chosen barcode
 * on according to the type extra. initViews reads type and scanType, wires the search box, starts
 * the camera only once permission is held, and sets up the result list. Both a decoded scan and a
 * tapped list row end in setResult(String). After a decode, analysis is switched off so that one
 * code is not reported again and again, and onResume switches it back on when the user returns.
 * onDestroy releases the camera.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SearchUniqueBean;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsListScanAdapter;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives decoded ZXing results through onScanResultCallback once initScan has registered this
 * activity.
 */
public final class ScanActivity extends BaseActivity implements CameraScan.OnScanResultCallback<Result> {

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivLight)
    ImageView ivLight;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    /**
     * Stays null until initScan runs, which happens only when camera permission is held; every use
     * checks for null for that reason.
     */
    private CameraScan<Result> mCameraScan;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    /**
     * Flattened goods entries from the last search; their positions match the adapter rows, which
     * is how a row click maps back to a barcode.
     */
    private List<SearchUniqueBean.DataBean.ListDetailBean> dataList = new ArrayList<>();
    private int type;//0.扫码查询商品信息 1.厂商入库 2.快速添加商品
    private GoodsListScanAdapter mAdapter;
    /**
     * Read from the Intent with a default of 0, which falls to the default branch in initScan.
     */
    private int scanType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        Window window = getWindow();
        // Keeps the screen on while the camera preview runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Clearing the translucent flag and enabling system bar backgrounds is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.color_333));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        type = getIntent().getIntExtra("type",0);
        scanType = getIntent().getIntExtra("scanType",0);
        // The history link is shown only for type 1.
        if (type == 1){
            tvHistory.setVisibility(View.VISIBLE);
        }else {
            tvHistory.setVisibility(View.GONE);
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or through ivClear, also clears the results and
                // hides the list, so old results never show against an empty query.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                    dataList.clear();
                    // mAdapter is created at the end of initViews, and this watcher fires only on
                    // later edits, so the adapter exists by then.
                    mAdapter.clear();
                    rvGoods.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both branches run only when isQuicklyClick returns false; returning false at the end
            // leaves the editor's default action handling in place.
            if (!isQuicklyClick()) {

                String s = etSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showMessage("输入商品条码/商品名称");
                    dataList.clear();
                    mAdapter.clear();
                    rvGoods.setVisibility(View.GONE);
                } else {
                    page = 1;
                    getUpdate(s);
                }
            }
            return false;
        });

        // Without permission the scan is not started here; it starts from
        // onRequestPermissionsResult once request code 4 comes back fully granted, and the
        // callback finishes the activity on a nonzero status.
        if (PermissionUtils.checkPermissionsGroup(this, 0)) {
            initScan();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0, status -> {
                if (status != 0) finish();
            });
        }
        // The list is set up whether or not the camera starts, so text search works without it.
        setGoodsAdapter();
    }


    @OnClick({R.id.ivBack, R.id.ivLight, R.id.ivClear, R.id.tvHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivLight:
                // The torch toggles from its current state, and the icon's selected state mirrors
                // the new value.
                if (null != mCameraScan) {
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                    if (null != ivLight) {
                        ivLight.setSelected(!isTorch);
                    }
                }
                break;
            case R.id.ivClear://清空商品列表
                // Setting empty text fires the watcher, which empties the list and hides it.
                etSearch.setText("");
                break;
            case R.id.tvHistory:
                goToActivity(ChuRuHistoryActivity.class);
                break;
        }
    }

    private void setGoodsAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsListScanAdapter(this);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A tapped row takes the same path as a scanned code, using that row's barcode.
            setResult(dataList.get(position).getGoodsBarcode());
        });
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        if (null != mCameraScan) {
            // Analysis pauses before the result is passed on, so the same code is not decoded
            // again while the next screen opens.
            mCameraScan.setAnalyzeImage(false);
        }
        // For types 1 and 2 this activity stays underneath, and onResume restarts analysis when
        // the user comes back.
        setResult(result.getResult().getText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(tag, "mCameraScan = " + mCameraScan);
        // This is null on the first resume while permission is still pending.
        if (null != mCameraScan) {
            mCameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mCameraScan) {
            // Frees the camera that initScan bound to the preview.
            mCameraScan.release();
        }
        super.onDestroy();
    }

    public void initScan() {
        //设置扫码框的宽
        viewfinderView.setFrameWidth(DensityUtils.getScreenWidth(this) - 100);
        //设置扫码框的高
        viewfinderView.setFrameHeight(DensityUtils.dip2px(this, 200));
        //取消扫码框边框
        viewfinderView.setFrameColor(getResources().getColor(R.color.transparent));
        //设置扫码框4个角的颜色
        viewfinderView.setFrameCornerColor(getResources().getColor(R.color.red));
        //设置4个角的线宽
        viewfinderView.setFrameCornerStrokeWidth(3);
        //设置扫码线的颜色
        viewfinderView.setLaserColor(getResources().getColor(R.color.red));
        //初始化 CameraScan
        mCameraScan = new BaseCameraScan<>(this, previewView);
        //根据需要设置相机的配置
        DecodeConfig config = new DecodeConfig();
        Map<DecodeHintType, Object> hints;
        switch (scanType) {
            case 1:
                hints = DecodeFormatManager.TWO_DIMENSIONAL_HINTS;//仅仅扫二维码
                break;
            case 2:
                hints = DecodeFormatManager.DEFAULT_HINTS;//自动判断  二维码、一维码
                break;
            default:
                hints = DecodeFormatManager.ONE_DIMENSIONAL_HINTS;//仅仅扫一维码
                break;
        }
        // With full-area scan the analyzer decodes the whole preview, not only the drawn frame, so
        // the frame serves only as a visual guide.
        config.setHints(hints)
                //设置是否支持垂直码识别
                .setSupportVerticalCode(true)
                //设置是否支持识别反色码
                .setSupportLuminanceInvert(true)
                //设置是否全区域识别
                .setFullAreaScan(true);
        //绑定解码器和设置参数
        mCameraScan.setAnalyzer(new MultiFormatAnalyzer(config))
                //设置扫码结果回调
                .setOnScanResultCallback(this)
                //设置是否播放音效
                .setPlayBeep(true);
        //启动预览
        mCameraScan.startCamera();
    }

    /**
     * 延迟一秒后继续启动扫码分析
     */
    private void resumeScan() {
        new Handler().postDelayed(() -> {
            if (null != mCameraScan) {
                mCameraScan.setAnalyzeImage(true);
            }
        }, 1000);
    }

    //0.扫码查询商品信息 1.厂商入库 2.快速添加商品
    private void setResult(String barcode) {
        // A type other than 0, 1 or 2 does nothing, and analysis then stays paused until the next
        // onResume.
        switch (type) {
            case 0:
                // The caller reads back result code 1 with the barcode under the key result.
                setResult(1, new Intent().putExtra("result", barcode));
                finish();
                break;
            case 1:
                // Opens the next screen with the barcode under the key result, and this activity
                // stays in the back stack.
                startActivity(new Intent(this, ChuRuSelectActivity.class).putExtra("result", barcode));
                break;
            case 2:
                // This path passes the barcode under goodsBarcode rather than result.
                startActivity(new Intent(this, GoodsQuickAddActivity.class).putExtra("goodsBarcode", barcode));
                break;
        }
    }

    /**
     * Posts the shop id and the typed text as goodsBarcode; the reply is a list of goods groups,
     * and their detail lists are merged into dataList.
     */
    public void getUpdate(String s) {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("shopUnique", getShop_id());
        maps.put("goodsBarcode", s);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getgoodsname(), maps, SearchUniqueBean.DataBean.class, new RequestListListener<SearchUniqueBean.DataBean>() {
            @Override
            public void onResult(List<SearchUniqueBean.DataBean> data) {
                hideDialog();
                // A null reply leaves the previous list on screen, with the dialog already hidden.
                if (null == data){
                    return;
                }
                dataList.clear();
                // For example, two groups with 2 and 3 details give five rows, kept in group
                // order.
                for (int i = 0; i < data.size(); i++) {
                    dataList.addAll(data.get(i).getListDetail());
                }
                if (dataList.size() > 0) {
                    rvGoods.setVisibility(View.VISIBLE);
                    // The adapter receives dataList itself, so a row position indexes straight
                    // into it.
                    mAdapter.setDataList(dataList);
                } else {
                    rvGoods.setVisibility(View.GONE);
                    showMessage("暂无搜索结果");
                }

            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request code passed to requestPermissions in initViews.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED, so a single denial closes the screen.
                // initScan runs only when nothing is denied, which includes an empty result array.
                if (grantResult == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    finish();
                    return;
                }
            }
            initScan();
        }
    }

}
