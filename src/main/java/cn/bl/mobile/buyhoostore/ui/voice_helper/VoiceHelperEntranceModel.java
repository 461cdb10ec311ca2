/*
 * Holds the shared flags that control the floating entrance. A single process-wide instance,
 * created on the first getInstance call, exposes read-only LiveData to observers, and only this
 * class's setters change the values.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VoiceHelperEntranceModel extends ViewModel {

    public static VoiceHelperEntranceModel getInstance(){
        return ViewModelHolder.INSTANCE;
    }
    /**
     * The holder class is initialised on first access, which the JVM makes thread-safe without
     * locking.
     */
    private static class ViewModelHolder{
        private static final VoiceHelperEntranceModel INSTANCE = new VoiceHelperEntranceModel();
    }

    private VoiceHelperEntranceModel(){
        isShowWindow = new MutableLiveData<>();
        isShowSuspendWindow = new MutableLiveData<>();
        isVisible = new MutableLiveData<>();
    }

    private final MutableLiveData<Boolean> isShowWindow;
    private final MutableLiveData<Boolean> isShowSuspendWindow;
    private final MutableLiveData<Boolean> isVisible;

    public LiveData<Boolean> getIsShowWindow() {
        return isShowWindow;
    }
    public LiveData<Boolean> getIsShowSuspendWindow() {
        return isShowSuspendWindow;
    }
    public LiveData<Boolean> getIsVisible() {
        return isVisible;
    }

    /**
     * setValue must run on the main thread, and it delivers the new value to active observers
     * immediately.
     */
    public void setIsShowWindow(boolean b) {
        isShowWindow.setValue(b);
    }

    public void setIsShowSuspendWindow(boolean b) {
        isShowSuspendWindow.setValue(b);
    }

    public void setIsVisible(boolean b) {
        isVisible.setValue(b);
    }

}
