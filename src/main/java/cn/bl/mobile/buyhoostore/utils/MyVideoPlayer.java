/*
 * Extends GSYVideoPlayer's standard player to pass the end-of-playback event on to one optional
 * listener set through setMyVideoAllCallBack.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 商品详情的视频播放器：播放结束时回调
 */
public class MyVideoPlayer extends StandardGSYVideoPlayer {
    private MyVideoAllCallBack myVideoAllCallBack;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public void setMyVideoAllCallBack(MyVideoAllCallBack myVideoAllCallBack) {
        this.myVideoAllCallBack = myVideoAllCallBack;
    }

    @Override
    public void onAutoCompletion() {
        // The superclass runs first, so its own completion handling finishes before the listener
        // is told; with no listener set, nothing else happens.
        super.onAutoCompletion();
        if (myVideoAllCallBack != null) {
            myVideoAllCallBack.onAutoComplete();
        }
    }

    public interface MyVideoAllCallBack {
        void onAutoComplete();
    }
}
