// Stand-in for the Kozen scanner HAL (vendor.kozen.hardware.scan.V1_0), a device interface:
// plain stand-in. Scan results.
package vendor.kozen.hardware.scan.V1_0;

public interface IScanCallback {

    void onScanResult(String barcode, String result);

    void onTimeOut();

    /**
     * Unlike generated HIDL code, this Stub does not extend HwBinder.
     */
    abstract class Stub implements IScanCallback {
    }
}
