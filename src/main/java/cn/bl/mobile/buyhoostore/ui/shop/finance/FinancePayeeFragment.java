/*
 * Shows the payee account details from the FinanceData passed to newInstance and lets the user
 * copy or share them, or fetch a payment-code image to save or share. The data is read from the
 * arguments on first visibility, when setUI stores the bank, name and account number in fields
 * that the click handlers later read. Both downloading and sharing the code go through
 * postDownload. It reports the download to the server and receives an image address, then fetches
 * the bitmap on a worker thread and saves or shares it on the main thread. After a successful
 * fetch, later shares reuse mBitmap without another request.
 */
package cn.bl.mobile.buyhoostore.ui.shop.finance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FinanceData;
import cn.bl.mobile.buyhoostore.utils.CopyUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;
import com.bradanix.commonlibrary.utils.FileUtils;
import com.bradanix.commonlibrary.utils.SystemUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 *  收款方信息
 */
public class FinancePayeeFragment extends LazyBaseFragment {

    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.linName)
    LinearLayout linName;

    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNo)
    TextView tvNo;

    /**
     * Set from the arguments in onFragmentFirstVisible. If it is null, setUI returns early and
     * leaves the views and cached fields unset.
     */
    private FinanceData data;
    /**
     * Holds the copy and share text, which is rebuilt from scratch on each click that uses it.
     */
    private String str;
    private String bank;
    private String name;
    private String no;
    /**
     * Payment-code image from the last fetch. It is null until a fetch completes, and also after a
     * fetch that produced no image.
     */
    private Bitmap mBitmap;

    public static FinancePayeeFragment newInstance(FinanceData data) {
        Bundle args = new Bundle();
        // The data travels in the arguments Bundle, so the fragment can be re-created with the
        // same data; putSerializable requires FinanceData to be Serializable.
        args.putSerializable("data", data);
        FinancePayeeFragment fragment = new FinancePayeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The shop name comes from getShop_name rather than the arguments, so it is set as soon as
        // the view is created.
        tvShopName.setText(getShop_name());
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Until this runs, bank, name and no are null, and the copy buttons show their "missing"
        // messages.
        data = (FinanceData) getArguments().getSerializable("data");


        setUI();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_finance_payee;
    }

    @OnClick({R.id.ivCopyBank, R.id.ivCopyName, R.id.ivCopyNo, R.id.tvDownload, R.id.tvCopy, R.id.tvRecord, R.id.tvShareCode, R.id.tvShareName})
    public void onViewClicked(View v) {
        // Taps that isQuicklyClick flags are dropped before any branch runs.
        if (isQuicklyClick())
            return;

        switch (v.getId()) {
            case R.id.ivCopyBank:
                if (TextUtils.isEmpty(bank))
                    showMessage("暂无账户银行");
                else
                    CopyUtils.copyText(Objects.requireNonNull(getActivity()), bank);

                break;
            case R.id.ivCopyName:
                if (TextUtils.isEmpty(name))
                    showMessage("暂无账户名称");
                else
                    CopyUtils.copyText(Objects.requireNonNull(getActivity()), name);

                break;
            case R.id.ivCopyNo:
                if (TextUtils.isEmpty(no))
                    showMessage("暂无账户卡号");
                else
                    CopyUtils.copyText(Objects.requireNonNull(getActivity()), no);

                break;
            case R.id.tvDownload:
                // Type 0 saves the fetched image to the gallery; type 1, used by the share button,
                // shares it instead.
                postDownload(0);
                break;
            case R.id.tvRecord:
                goToActivity(FinanceDownloadRecordActivity.class);

                break;
            case R.id.tvCopy:
                // The text is built from whichever parts are present, one per line; with all three
                // set, it reads bank, name and number on three lines.
                str = "";
                if (!TextUtils.isEmpty(bank))
                    str = "账户银行：" + bank;
                if (!TextUtils.isEmpty(name))
                    str += "\n账户名称：" + name;
                if (!TextUtils.isEmpty(no))
                    str += "\n账号卡号：" + no;

                // Only the account number decides whether anything is copied: with no number, the
                // message appears even if the bank and name are set.
                if (TextUtils.isEmpty(no))
                    showMessage("暂无账户信息");
                else
                    CopyUtils.copyText(Objects.requireNonNull(getActivity()), str);

                break;

            case R.id.tvShareCode:
                // A bitmap from an earlier download is reused. Otherwise postDownload(1) fetches
                // it first and shares it once it arrives.
                if (mBitmap != null)
                    WXShare.shareBitmapToWx(getActivity(), mBitmap);
                else
                    postDownload(1);


                break;
            case R.id.tvShareName:
                str = "";
                if (!TextUtils.isEmpty(bank))
                    str = "账户银行：" + bank;
                if (!TextUtils.isEmpty(name))
                    str += "\n账户名称：" + name;
                if (!TextUtils.isEmpty(no))
                    str += "\n账号卡号：" + no;

                // As with copying, sharing requires the account number to be present.
                if (TextUtils.isEmpty(no))
                    showMessage("暂无账户信息");
                else
                    WXShare.shareTextToWx(getActivity(), str);


                break;
            default:
                break;
        }
    }


    private void setUI() {
        if (data == null)
            return;
        // The account-name row is visible only when getIsTax is 1. Bank, name and number are
        // stored and shown in either case, so the name copy button still works while its row is
        // hidden.
        if (data.getIsTax() == 1) {
            linName.setVisibility(View.VISIBLE);
        } else {
            linName.setVisibility(View.GONE);
        }


        bank = data.getBuyHooBankName();
        name = data.getBuyHooCompanyName();
        no = data.getSubAccount();
        tvBank.setText(bank);
        tvName.setText(name);
        tvNo.setText(no);

    }

    /**
     * 保存至相册
     */
    private void saveImageToGallery() {
        // Does nothing without a bitmap, as when the fetch in postDownload failed.
        if (mBitmap == null) {
            return;
        }
        showDialog();
        // The file name joins the shop name and the current time to the second, so saves made in
        // different seconds get different names.
        String media = getShop_name() + DateUtils.getCurrentDate(DateUtils.PATTERN_SECOND) + ".jpg";
        String path = FileUtils.getPath(getContext());// 保存图片的路径
        File file1 = new File(path);
        if (!file1.exists()) {
            file1.mkdir();
        }
        File imgFile = new File(file1, media);
        if (!imgFile.exists()) {
            try {
                imgFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(imgFile);
            // The image is written as JPEG at quality 100, the highest value the compressor
            // accepts.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
            hideDialog();
            showMessage("下载成功");
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            showMessage("下载失败，请重试");
        }
        try {
            // Besides being written to the file above, the image is registered with MediaStore
            // under the same title.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), imgFile.getAbsolutePath(), media, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imgFile.getAbsolutePath())));
    }


    /**
     * 上传下载记录  并返回二维码
     */
    private void postDownload(int type) {
        // The request carries the shop id and name, the staff id and the device model, and the
        // String it returns is used as the image address.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("shopName", getShop_name());
        map.put("staffId", getStaff_id());
        map.put("deviceType", SystemUtils.getSystemModel());
        showDialog();
        RXHttpUtil.requestByGetAsResponse(getActivity(), ZURL.getFinanceDownload(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {

                // The bitmap is fetched off the main thread, because network access on the main
                // thread throws. Once it has come, mBitmap is set and used on the main thread.
                new Thread(() -> {
                    Bitmap bitmap = FileUtils.getBitmapFromURL(response);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The page may have been left while the picture was on its way.
                        if (getContext() == null)
                            return;
                        mBitmap = bitmap;
                        // The dialog opened before the request closes only here, so it covers both
                        // the request and the image fetch.
                        hideDialog();
                        // Like the save, the share is skipped when the picture could not be fetched.
                        if (type == 0) {
                            // saveImageToGallery opens its own dialog for the file write, since
                            // the one above is already closed.
                            saveImageToGallery();
                        } else if (mBitmap != null) {
                            WXShare.shareBitmapToWx(getActivity(), mBitmap);

                        }

                    });
                }).start();
            }

            @Override
            public void onError(String msg) {
                // When the request fails, nothing is fetched and mBitmap keeps its earlier value.
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
