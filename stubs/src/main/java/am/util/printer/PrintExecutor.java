// Stand-in for the am.util.printer ESC/POS printer library. Talking to a Bluetooth printer is a
// device feature: plain stand-in. A print request reports the connecting state and then the
// result -2 (socket creation failed), or -5 (missing device or data), on the main thread.
package am.util.printer;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

public class PrintExecutor {

    public interface OnPrintResultListener {
        void onResult(int errorCode);
    }

    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private PrintSocketHolder.OnStateChangedListener stateListener;
    private OnPrintResultListener resultListener;

    public PrintExecutor(BluetoothDevice device, int type) {
        this.device = device;
    }

    public void setOnStateChangedListener(PrintSocketHolder.OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnPrintResultListener(OnPrintResultListener listener) {
        resultListener = listener;
    }

    public void doPrinterRequestAsync(final PrintDataMaker maker) {
        main.post(() -> {
            if (device == null || maker == null) {
                if (resultListener != null) resultListener.onResult(-5);
                return;
            }
            if (stateListener != null) stateListener.onStateChanged(1);
            if (resultListener != null) resultListener.onResult(-2);
        });
    }

    /** No socket is ever opened. */
    public void closeSocket() {
    }
}
