/*
 * Shows one of four images full screen, chosen by static state in QualifyActivity: checked (1 to
 * 4) picks the slot and checked_choose picks the source. A tap on the image closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.bl.mobile.buyhoostore.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class BigPictureActivity extends Activity {
    ImageView big_img;
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .displayer(new RoundedBitmapDisplayer(0))
            .build();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture);
        big_img = findViewById(R.id.big_img);
        // When checked_choose is false the image is a Bitmap held in memory; any checked value
        // outside 1 to 4 leaves it null.
        if (!QualifyActivity.checked_choose){  //拍照
            Bitmap addbm = null;
            if (QualifyActivity.checked==1){
                addbm = QualifyActivity.image_path1;
            }else if (QualifyActivity.checked==2){
                addbm = QualifyActivity.image_path2;
            }else if (QualifyActivity.checked==3){
                addbm = QualifyActivity.image_path3;
            }else if (QualifyActivity.checked==4){
                addbm = QualifyActivity.image_path4;
            }
            big_img.setImageBitmap(addbm);
        }else {
            String url = null;
            if (QualifyActivity.checked==1){
                url = QualifyActivity.url1;
            }else if (QualifyActivity.checked==2){
                url = QualifyActivity.url2;
            }else if (QualifyActivity.checked==3){
                url = QualifyActivity.url3;
            }else if (QualifyActivity.checked==4){
                url = QualifyActivity.url4;
            }
            // Otherwise the slot's URL is loaded through Universal Image Loader with options whose
            // corner radius is 0, so the corners stay square.
            ImageLoader.getInstance().displayImage(url, big_img, options);
        }
        big_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
