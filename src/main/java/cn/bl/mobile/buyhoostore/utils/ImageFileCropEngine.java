/*
 * Crop engine for PictureSelector that opens no crop screen: onStartCrop at once reports success
 * to the fragment, with the source Uri given as the output.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

/**
 * PictureSelector 的裁剪引擎。
 * Stand-in: the crop library (uCrop) is not available to this build, so no crop screen is opened
 * and the picture is handed back uncropped, as the result a crop screen would return.
 */
public class ImageFileCropEngine implements CropFileEngine {

    /**
     * @param activity the screen a crop screen would be opened over
     */
    public ImageFileCropEngine(Activity activity) {
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        data.putExtra(MediaStore.EXTRA_OUTPUT, srcUri);
        // The result is delivered synchronously through the fragment's onActivityResult, with the
        // same requestCode and RESULT_OK. destinationUri and dataSource are ignored, and the
        // constructor keeps nothing.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}
