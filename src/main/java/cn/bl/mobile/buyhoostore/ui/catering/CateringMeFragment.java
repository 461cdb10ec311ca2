/*
 * Shows a catering shop's profile and a daily sales summary, and sends taps on its menu entries to
 * other screens. Each time the fragment resumes or is shown again, onRefresh resets the query
 * date. It then starts getShopInfo and getOrderCount, whose callbacks fill the header and the
 * three totals. The date field is shared state: the date dialog overwrites it and reruns
 * getOrderCount, and the next refresh overwrites it again. A tap on the payment-code entry runs a
 * chain of permission check, QR generation and file save, with the bitmap field carrying the image
 * from getQrcode to saveImageToGallery.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopInfoResponseModel;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishCateActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishSpecsActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.DishCodeActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.PrinterActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.ReconciliationActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.SettingDinnerActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.SettingPrintActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.TicketHeActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.OrderCountData;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.AboutUsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SalesSumActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.bean.AggregatePayStatusData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.FileUtils;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CateringMeFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvSaleTotal)
    TextView tvSaleTotal;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvPayTotal)
    TextView tvPayTotal;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Preferences file "shop", opened in initView. The date dialog writes the chosen day into it
     * under "shop_time", so initView must have run before that dialog can be used.
     */
    private SharedPreferences sp;
    /**
     * Day sent as queryDate by getOrderCount and preselected in the date dialog. It is written by
     * onRefresh and by the dialog callback.
     */
    private String date;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static CateringMeFragment newInstance() {
        CateringMeFragment fragment = new CateringMeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fm_me_catering;
    }

    /**
     * Left empty because all loading happens in onRefresh, which onResume, onHiddenChanged and
     * pull-to-refresh trigger.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Pull-to-refresh runs the same reload as resuming. Load-more is switched off because the
        // screen has no paged list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Reloads on every resume, so coming back from any screen opened here shows fresh shop data
     * and totals.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * onResume is not called when a fragment is only shown or hidden inside the same activity, so
     * this reload covers switching back to this fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @OnClick({R.id.ivHead,R.id.tvDate, R.id.linPayment, R.id.linSalesSum, R.id.tvMenu0, R.id.tvMenu1, R.id.tvMenu2, R.id.tvMenu3, R.id.tvMenu4, R.id.tvMenu5, R.id.tvMenu6,R.id.tvMenu11, R.id.tvMenu7, R.id.tvMenu8, R.id.tvMenu9, R.id.tvMenu10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                // CLEAR_TOP finishes the activities above an existing SettingActivity in the task
                // instead of stacking another copy.
                startActivity(new Intent(getActivity(), SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.linSalesSum:
                goToActivity(SalesSumActivity.class);
                break;
            case R.id.tvDate:
                // The callback saves the pick, updates the label and reloads only the totals. Shop
                // info is not fetched again because it does not depend on the day. The chosen day
                // lasts only until the next onRefresh resets it.
                DateDialog.showDialog(getActivity(), date, dateStr -> {
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("shop_time", dateStr);
                    // commit writes synchronously before returning, so the stored day is on disk
                    // by the time the totals request starts.
                    edit.commit();
                    this.date = dateStr;
                    tvDate.setText(date);
                    getOrderCount();
                });
                break;
            case R.id.tvMenu1:
                //菜品分类
                goToActivity(DishCateActivity.class);
                break;
            case R.id.tvMenu2:
                //菜品规格
                goToActivity(DishSpecsActivity.class);
                break;
            case R.id.tvMenu3:
                //聚合收款
                getAggregatePayStatus();
                break;
            case R.id.tvMenu4:
                //对账
                goToActivity(ReconciliationActivity.class);
                break;
            case R.id.tvMenu5:
                //收款码
                checkPermissions();
                break;
            case R.id.tvMenu6:
                goToActivity(SettingDinnerActivity.class);
                break;
            case R.id.tvMenu7:
                //打印机设置
                goToActivity(PrinterActivity.class);
                break;
            case R.id.tvMenu8:
                //打印设置
                goToActivity(SettingPrintActivity.class);
                break;
            case R.id.tvMenu9:
                goToActivity(TicketHeActivity.class);
                break;
            case R.id.tvMenu10:
                //关于我们
                goToActivity(AboutUsActivity.class);
                break;
            case R.id.tvMenu11:
                goToActivity(DishCodeActivity.class);
                break;
        }
    }

    /**
     * Resets the day to DateUtils.getOldDate(0) before fetching, so a day picked in the dialog
     * does not survive a resume. finishRefresh runs straight away, so the pull indicator closes
     * before either request returns. The two requests run independently and update separate views.
     */
    private void onRefresh() {
        date = DateUtils.getOldDate(0);
        tvDate.setText(date);
        smartRefreshLayout.finishRefresh();
        getShopInfo();
        getOrderCount();
    }

    private void checkPermissions() {
        // Permission group 5 must be granted before the QR code is built. Otherwise a request is
        // made, and onRequestPermissionsResult continues with getQrcode once every result comes
        // back granted.
        boolean hasPermissionsGranted = PermissionUtils.checkPermissionsGroup(getActivity(), 5);
        if (hasPermissionsGranted) {
            getQrcode();
        } else {
            PermissionUtils.requestPermissions(this, 4, 5);
        }
    }

    private void getQrcode() {
        // Encodes a link carrying the shop id into a square image, 180 dp per side converted to
        // pixels. The result is kept in the bitmap field for saveImageToGallery.
        bitmap = ZxingUtils.createQRImage("https://shop.example/orderDetail?saleListUnique="+getShop_id(), DensityUtils.dip2px(getActivity(),180), DensityUtils.dip2px(getActivity(),180), null);
        download();
    }


    private void download() {
        // From API level TIRAMISU on, saving needs all-files access. Without it the system
        // settings screen opens and nothing is saved, so the user has to tap again after granting
        // access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager()) {
                startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
            } else {
                saveImageToGallery();
            }
        } else {
            // Below that level, permission group 3 is checked instead and requested if it is
            // missing.
            boolean hasPermissionsGranted = PermissionUtils.checkPermissionsGroup(getActivity(), 3);
            if (hasPermissionsGranted) {
                saveImageToGallery();
            } else {
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }
    }

    /**
     * Last QR image built by getQrcode. It stays null until then, and in that case saving shows
     * the failure message.
     */
    private Bitmap bitmap;
    /**
     * Kept as a field so the scanner callbacks can reach the connection they belong to.
     */
    private MediaScannerConnection connection;

    public void saveImageToGallery() {
        if (bitmap == null) {
            showMessage("下载失败，请重试");
            return;
        }
        // A loading dialog stays up while the file is written. Both the success path and the
        // IOException path hide it again.
        showDialog();
        String path = FileUtils.getPath(getActivity());
        final File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        // The file name is fixed, so each save overwrites the previous code in the same folder.
        final File mediaFile = new File(file, "收款码.jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(mediaFile);
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            showMessage("下载成功");
            hideDialog();
            // The file goes to the media scanner only after a successful write, so gallery apps
            // can list it.
            scanFile(mediaFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("下载失败，请重试");
            hideDialog();
        }
    }

    /**
     * Connecting is asynchronous. The scan starts from onMediaScannerConnected, and the connection
     * is closed when the scan reports completion.
     */
    private void scanFile(final String filePath) {
        connection = new MediaScannerConnection(getActivity(), new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                connection.scanFile(filePath, null);
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection.disconnect();
            }
        });
        connection.connect();
    }


    /**
     * Parses the raw text into a JSONObject first, so malformed JSON is caught as JSONException
     * and ignored, and only then maps it with Gson. Empty text, a null model or null data leave
     * the header unchanged. If the image fails to load, the default head icon is shown instead.
     */
    private void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getShopInfoUrlTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                if (TextUtils.isEmpty(result)) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    ShopInfoResponseModel responseModel = gson.fromJson(String.valueOf(jsonObject), ShopInfoResponseModel.class);
                    if (responseModel == null) return;
                    if (responseModel.getData() == null) return;
                    Glide.with(getActivity()).load(StringUtils.handledImgUrl(responseModel.getData().getShopImagePath())).apply(new RequestOptions().error(R.mipmap.ic_default_head)).into(ivHead);
                    tvShopName.setText(responseModel.getData().getShopName());
                    tvAddress.setText(responseModel.getData().getShopAddress());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Posts the shop id and the current date field as the body and maps the reply to
     * OrderCountData. The two money totals are formatted by DFUtils.getNum2, and the order count
     * is shown as a plain integer. A null response keeps the previous values on screen.
     */
    private void getOrderCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("queryDate",date);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getBarbecueOrderCount(), map, OrderCountData.class,new RequestListener<OrderCountData>() {

            @Override
            public void success(OrderCountData response) {
                if(response==null)return;
                tvSaleTotal.setText(DFUtils.getNum2(response.getSaleMoneyTotal()));
                tvOrderCount.setText(String.valueOf(response.getOrderCount()));
                tvPayTotal.setText(DFUtils.getNum2(response.getPendingPayTotal()));
            }

        });
    }

    private void getAggregatePayStatus(){
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.getAggregatePayStatus(), map, AggregatePayStatusData.DataBean.class, new RequestListener<AggregatePayStatusData.DataBean>() {
            @Override
            public void success(AggregatePayStatusData.DataBean result) {
                if (result == null) {
                    return;
                }
                // Status 0 or 2 opens the application screen, with the images and agreement links
                // it needs. Any other status opens the progress screen, which also receives the
                // refusal reason.
                if (result.getAggregateAuditStatus() == 0 || result.getAggregateAuditStatus() == 2) {
                    startActivity(new Intent(getActivity(), AggregationActivity.class).
                            putExtra("status", result.getAggregateAuditStatus()).
                            putExtra("indexImage", result.getAggregateIndexImage()).
                            putExtra("payImage", result.getAggregatePayImage())
                            .putExtra("guideImage", result.getNotLegalGuideImage())
                            .putExtra("helibao", result.getHelibaoAuthBookUrl())
                            .putExtra("ruiyinxin", result.getRuiyinxinAuthBookUrl())
                            .putExtra("applyType", result.getAggregateApplyType()));
                } else {
                    startActivity(new Intent(getActivity(), AggregationApplyStateActivity.class).
                            putExtra("status", result.getAggregateAuditStatus()).
                            putExtra("reason", result.getAggregateRefuseReason()).
                            putExtra("applyType", result.getAggregateApplyType())
                            .putExtra("guideImage", result.getNotLegalGuideImage())
                            .putExtra("helibao", result.getHelibaoAuthBookUrl())
                            .putExtra("ruiyinxin", result.getRuiyinxinAuthBookUrl())
                            .putExtra("applyType", result.getAggregateApplyType()));
                }
            }
        });
    }

    /**
     * Request code 4 resumes the QR flow and 16 resumes saving. A single entry equal to -1
     * (PackageManager.PERMISSION_DENIED) stops the flow with a message asking the user to enable
     * the permission in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4:
                // An empty grantResults array, which Android delivers when a request is
                // interrupted, passes this loop and the flow continues.
                for (int grant : grantResults) {
                    if (grant == -1) {
                        //提示用户缺少权限
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                getQrcode();
                break;
            case 16:
                for (int grant : grantResults) {
                    if (grant == -1) {
                        //提示用户缺少权限
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                saveImageToGallery();
                break;
        }
    }
}
