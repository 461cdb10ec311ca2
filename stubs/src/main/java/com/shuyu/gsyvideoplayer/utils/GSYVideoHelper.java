// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer). A video player is a device feature:
// plain stand-in: nothing plays, there is no small window and no full screen.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {

    private final StandardGSYVideoPlayer player;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.player = player;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
    }

    public void addVideoPlayer(int position, View imgView, String tag, ViewGroup container, View playBtn) {
    }

    public void setPlayPositionAndTag(int playPosition, String playTag) {
    }

    public void startPlay() {
    }

    public void releaseVideoPlayer() {
    }

    public boolean isSmall() {
        return false;
    }

    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
    }

    public void smallVideoToNormal() {
    }

    /**
     * Always false, so a back press is never taken here, whereas GSYVideoPlayer returns true after
     * leaving full screen.
     */
    public boolean backFromFull() {
        return false;
    }

    /** The play options; none of them matters when nothing plays. */
    public static class GSYVideoHelperBuilder {

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) {
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            return this;
        }

        public GSYVideoHelperBuilder setIsTouchWiget(boolean isTouchWiget) {
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) {
            return this;
        }

        public GSYVideoHelperBuilder setDismissControlTime(int dismissControlTime) {
            return this;
        }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotateViewAuto) {
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lockLand) {
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
            return this;
        }

        public GSYVideoHelperBuilder setUrl(String url) {
            return this;
        }
    }
}
