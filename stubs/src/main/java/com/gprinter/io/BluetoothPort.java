// Stand-in for the Gprinter SDK (com.gprinter). A Bluetooth printer is a device: plain stand-in.
// openPort reports connecting and then failure to the device's listener on the main thread, and
// no data can be written.
package com.gprinter.io;

import android.os.Handler;
import android.os.Looper;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.utils.CallbackListener;

import java.util.Vector;

public class BluetoothPort extends PortManager {

    private final PrinterDevices devices;

    public BluetoothPort(PrinterDevices devices) {
        this.devices = devices;
    }

    @Override
    public boolean openPort() {
        final CallbackListener listener = devices.getCallbackListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onConnecting();
                listener.onFailure();
            });
        }
        return false;
    }

    @Override
    public boolean closePort() {
        return true;
    }

    @Override
    public boolean writeDataImmediately(Vector<Byte> data) {
        return false;
    }
}
