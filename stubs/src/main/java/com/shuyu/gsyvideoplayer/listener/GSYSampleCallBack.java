// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): plain stand-in, the playback events
// never occur because nothing plays.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }

    public void onComplete(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }
}
