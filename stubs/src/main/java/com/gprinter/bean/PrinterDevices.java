// Stand-in for the Gprinter SDK (com.gprinter): the printer to connect to.
package com.gprinter.bean;

import android.content.Context;

import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;

public class PrinterDevices {

    private String macAddress;
    private CallbackListener callbackListener;

    public String getMacAddress() {
        return macAddress;
    }

    /** The Bluetooth name; unknown, as no device is reached. */
    public String getBlueName() {
        return null;
    }

    public CallbackListener getCallbackListener() {
        return callbackListener;
    }

    public static class Build {

        private final PrinterDevices devices = new PrinterDevices();

        /**
         * Drops the context, as do setConnMethod and setCommand their arguments; the Gprinter SDK
         * builder stores each on the device.
         */
        public Build setContext(Context context) {
            return this;
        }

        public Build setConnMethod(ConnMethod connMethod) {
            return this;
        }

        public Build setMacAddress(String macAddress) {
            devices.macAddress = macAddress;
            return this;
        }

        public Build setCommand(Command command) {
            return this;
        }

        public Build setCallbackListener(CallbackListener callbackListener) {
            devices.callbackListener = callbackListener;
            return this;
        }

        public PrinterDevices build() {
            return devices;
        }
    }
}
