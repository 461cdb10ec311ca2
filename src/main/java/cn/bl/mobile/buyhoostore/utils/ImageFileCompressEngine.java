/*
 * Compression engine for PictureSelector that passes the chosen image Uris to Luban. Each result
 * comes back through the selector's callback, keyed by the source string Luban reports. The
 * callbacks arrive from Luban after launch, one per image.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector 的图片压缩引擎（Luban），100KB 以下的图片不压缩
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                // A null result keeps the original image.
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
