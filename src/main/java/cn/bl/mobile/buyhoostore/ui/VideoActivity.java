/*
 * Plays the video at the "video" string extra in a VideoView. The platform MediaController
 * provides the play, pause and seek controls, and playback starts as soon as the views are set up.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * 播放视频（extra "video" 为视频地址）
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video;
    }

    @Override
    public void initViews() {
        videoView.setMediaController(new MediaController(this));
        // Uri.parse does not validate the string, so a bad address surfaces as a VideoView
        // playback error instead of an exception here.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        videoView.start();
    }
}
