/*
 * Resolves a selected file for PictureSelector by copying it into the app's sandbox through
 * SandboxTransformUtils and answering with the copy's path.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * PictureSelector 的沙盒文件引擎：把所选文件复制到应用自己的目录，得到可直接读取的路径
 */
public class MeSandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            // The callback key is the original srcPath, so the selector can match the copy to its
            // source; with no callback, nothing is copied.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
