/*
 * Pages through a mixed list of contract files and shows each one as an image or a PDF. The
 * serializable "img" extra fills list. The adapter checks each item's getFileTypeFlag: flag 1
 * builds a Glide-loaded ImageView, and any other value builds a PDFView. For a PDF page, loadPdf
 * starts a background thread that downloads the file into the cache directory and then hands it to
 * the PDFView on the UI thread. Only image pages close the activity on tap.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractFileData;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查看图片和pdf（extra "img" 为 ContractFileData 列表，"index" 为打开时的位置）
 */
public class ImgBigAndPdfActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Filled once in initViews before the adapter is attached. The page count and each page's type
     * and URL come from this list.
     */
    private List<ContractFileData> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_and_pdf_big;
    }

    @Override
    public void initViews() {
        List<ContractFileData> img = (List<ContractFileData>) getIntent().getSerializableExtra("img");
        if (img != null) {
            list.addAll(img);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view;
                // Any flag other than 1 takes the PDF branch, so an unknown type also goes through
                // the download.
                if (list.get(position).getFileTypeFlag() == 1) {//图片
                    ImageView imageView = new ImageView(ImgBigAndPdfActivity.this);
                    Glide.with(ImgBigAndPdfActivity.this).load(list.get(position).getFileUrl()).into(imageView);
                    imageView.setOnClickListener(v -> finish());
                    view = imageView;
                } else {//pdf
                    // The PDFView is created in code with no XML attributes, which is why the
                    // attribute set is null.
                    PDFView pdfView = new PDFView(ImgBigAndPdfActivity.this, null);
                    // The download is asynchronous, so the page is added empty and fills in once
                    // the file is ready.
                    loadPdf(pdfView, list.get(position).getFileUrl(), position);
                    view = pdfView;
                }
                // Added without explicit params, so ViewPager's default layout params make the
                // page fill the pager.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The index extra defaults to 0, the first file.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /**
     * 下载pdf到缓存目录后显示
     */
    private void loadPdf(PDFView pdfView, String url, int position) {
        // Android does not allow network I/O on the main thread, so the request and the file write
        // run on a plain thread.
        new Thread(() -> {
            try {
                Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                // The file name depends only on position, so revisiting a page overwrites the same
                // cache file. For example, position 2 always writes pdf2.pdf.
                File file = new File(getCacheDir(), "pdf" + position + ".pdf");
                InputStream inputStream = response.body().byteStream();
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
                // Only len bytes of each chunk are written, because a read can fill less than the
                // buffer.
                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.close();
                inputStream.close();
                // PDFView is a view, so loading has to go back to the UI thread. The file is fully
                // written and closed before this line runs.
                runOnUiThread(() -> pdfView.fromFile(file).load());
            } catch (Exception e) {
                e.printStackTrace();
                // A failure in the request, the read or the write ends here and reports through
                // showMessage on the UI thread.
                runOnUiThread(() -> showMessage("文件加载失败"));
            }
        }).start();
    }
}
