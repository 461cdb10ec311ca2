// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), the base of the app's MyVideoPlayer.
// A video player is a device feature: plain stand-in, an empty frame that plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class StandardGSYVideoPlayer extends FrameLayout {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public void setDialogProgressBar(Drawable drawable) {
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
    }

    /**
     * Always 0, unlike GSYVideoPlayer, which gives the loaded video's duration.
     */
    public int getDuration() {
        return 0;
    }

    public long getCurrentPositionWhenPlaying() {
        return 0;
    }

    /** Called when a video plays to its end; never here, since nothing plays. */
    public void onAutoCompletion() {
    }
}
