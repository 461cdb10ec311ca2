/*
 * A single process-wide entry point that forwards playback control and queries to one
 * PlayerManager. getInstance creates the shared object, and init must then supply a Context to
 * build the manager. Most methods throw a RuntimeException while no manager exists, so callers
 * should check hasInit or call init first. Controls such as play, pause, seek, skip and the list
 * and listener setters are synchronized on the instance, while the position, duration and state
 * queries are not.
 */
package com.pelvolio.sdk.player;

import android.content.Context;

import com.pelvolio.sdk.player.core.MyPlayerListener;
import com.pelvolio.util.LogUtil;

/**
 * 提供播放器基本功能和一些进阶功能的管家类
 */

public class KaoLaPlayer {

    /**
     * The shared instance, created lazily by getInstance and null until its first call.
     */
    private static KaoLaPlayer mInstance;

    /**
     * Built by init and then kept; null here is the "not initialized" state each guard checks.
     */
    private PlayerManager mManager;

    private KaoLaPlayer() {
    }

    /**
     * The null check runs twice, outside and inside the class lock, so concurrent first calls
     * build one instance while later calls skip locking.
     */
    public static KaoLaPlayer getInstance() {
        if (mInstance == null) {
            synchronized (KaoLaPlayer.class) {
                if (mInstance == null) {
                    mInstance = new KaoLaPlayer();
                }
            }
        }
        return mInstance;
    }

    public long getCurrentPosition() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.getCurrentPosition();
    }

    public long getDuration() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.getDuration();
    }

    public boolean hasInit() {
        return mManager != null;
    }

    /**
     * Builds the manager only on the first call; later calls keep it and ignore the new Context.
     * Returning the shared instance allows chaining such as getInstance().init(context).play().
     */
    public synchronized KaoLaPlayer init(Context context) {
        if (mManager == null) {
            mManager = new PlayerManager(context);
        }
        return mInstance;
    }

    public boolean isPause() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.isPause();
    }

    public boolean isPlaying() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.isPlaying();
    }

    public synchronized void pause() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        mManager.pause();
    }

    public synchronized void play() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        // Logs each play request before handing it to the manager.
        LogUtil.log(" mManager.play();");
        mManager.play();
    }

    /**
     * Returns the manager's int result unchanged.
     */
    public synchronized int playNext() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.playNext();
    }

    public synchronized int playNextRadio() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.playNextRadio();
    }

    public synchronized int playPre() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.playPre();
    }

    public synchronized int playPreRadio() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        return mManager.playPreRadio();
    }

    public void release() {
        mManager.release();
    }

    public synchronized void resume() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        mManager.resume();
    }

    public synchronized void seekTo(int pos) {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        mManager.seekTo(pos);
    }

    /**
     * @deprecated 请使用{@link #setMyListener(MyPlayerListener)}
     */
    @Deprecated
    public synchronized void setListener(IKaoLaPlayerListener listener) {
        // Uses hasInit for the same null test the other methods write inline.
        if (!hasInit()) {
            throw new RuntimeException("please init player first!");
        }
        mManager.setListener(listener);
    }

    public synchronized void setMyListener(MyPlayerListener listener) {
        mManager.setMyListener(listener);
    }

    /**
     * Hands the list to the manager, which the skip methods above then step through.
     */
    public synchronized void setPlayList(IPlayList list) {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        mManager.setPlayList(list);
    }

    public void setVolume(float left, float right) {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        mManager.setVolume(left, right);
    }

    public synchronized void stop() {
        if (mManager == null) {
            throw new RuntimeException("please init player first!");
        }
        mManager.stop();
    }


}
