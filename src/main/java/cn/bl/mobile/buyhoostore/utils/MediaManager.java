/*
 * Plays one audio clip at a time through a single static MediaPlayer, created on first use and
 * reused afterwards. pause, reset and release all act on that same player.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * 音频播放（名片语音介绍）：同一时间只播放一段
 */
public class MediaManager {
    private static MediaPlayer mPlayer;

    /**
     * 播放音频（本地路径或网络地址）
     */
    public static void playSound(Context context, String path, MediaPlayer.OnCompletionListener listener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            // reset returns a reused player to its idle state, which setDataSource requires; it
            // also stops any clip still playing.
            mPlayer.reset();
        }
        try {
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(listener);
            mPlayer.setDataSource(context, Uri.parse(path));
            // prepare blocks the calling thread until the source is ready, including for a network
            // address. Failures are only printed, and nothing plays.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 音频时长（毫秒），读取失败为0
     */
    public static int getDuration(Context context, String path) {
        // Uses a separate throwaway player so the duration can be read without disturbing the
        // shared one.
        MediaPlayer player = MediaPlayer.create(context, Uri.parse(path));
        if (player == null) {
            return 0;
        }
        int duration = player.getDuration();
        player.release();
        return duration;
    }

    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public static void reset() {
        if (mPlayer != null) {
            mPlayer.reset();
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Cleared after release so the next playSound builds a fresh player.
            mPlayer = null;
        }
    }
}
