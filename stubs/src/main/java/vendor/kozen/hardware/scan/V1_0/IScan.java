// Stand-in for the Kozen scanner HAL (vendor.kozen.hardware.scan.V1_0). The scanner is a device:
// plain stand-in. The service takes the callback and the timeout but never calls back by itself.
package vendor.kozen.hardware.scan.V1_0;

import android.os.RemoteException;

public interface IScan {

    void setCallback(IScanCallback callback) throws RemoteException;

    void setTimeout(int timeoutMs) throws RemoteException;

    /**
     * Builds a new no-op object instead of fetching a registered HIDL service.
     */
    static IScan getService() throws RemoteException {
        return new IScan() {
            @Override
            public void setCallback(IScanCallback callback) {
            }

            @Override
            public void setTimeout(int timeoutMs) {
            }
        };
    }
}
