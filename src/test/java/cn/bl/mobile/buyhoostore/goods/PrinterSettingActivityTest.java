/*
 * Exercises the label printer setup screen and the label the goods tab builds from the stored
 * settings. Bluetooth, location and permissions are faked through Robolectric shadows, and a found
 * printer is simulated with a broadcast. The settings the screen writes through the app's
 * preferences helper are then read back, both directly and as the TSC commands in the goods tab's
 * label bytes.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.nio.charset.Charset;
import java.util.Vector;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.ui.goods.GoodsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Label printer setup, and the label built for a goods item (the printer is a device). */
public class PrinterSettingActivityTest extends GoodsTest {

    /** A stored printer setting, read as the app reads it. */
    private int setting(String key) {
        // Reads through the app's own preferences helper, so the test sees exactly what the setup
        // screen stored.
        return SharedPreferencesUtil.getInstantiation(context()).getInt(-1, key);
    }

    @Test
    public void searchingWithTheBluetoothPermissionsDeniedOnlySaysSo() {
        login();
        PrinterSettingActivity screen = start(PrinterSettingActivity.class);
        click(screen, R.id.linPrinter);
        // No permissions are granted in this test, so the search tap only shows the permission
        // toast.
        assertEquals("因权限未开启，该功能无法使用，请去设置中开启。", toast());
    }

    @Test
    public void findPrinterChooseLabelAndBuildIt() {
        login();
        // All Bluetooth and location permissions are granted, the adapter is switched on and the
        // GPS provider is enabled. With all of these in place, the screen can start a device
        // search.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(bluetooth).setEnabled(true);
        Shadows.shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The printer type is stored before the screen starts, because the screen shows the type
        // name when it opens.
        SharedPreferencesUtil.getInstantiation(context()).putInt(0, "printer_type"); // the Gprinter (the default)
        PrinterSettingActivity screen = start(PrinterSettingActivity.class);
        assertEquals("佳博 CP-M322", text(screen, R.id.tvPrinterType));

        // a printer found by the Bluetooth search is listed; connecting to it reaches the device
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(printer).setName("GP-M322");
        // An ACTION_FOUND broadcast carrying the shadow device stands in for the search finding a
        // printer. The screen lists it by its set name.
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("GP-M322"));
        click(row(list, 0));
        waitFor(() -> text(screen, R.id.tvPrinterTitle).equals("设备未连接"));

        // label 4 (50 x 30), printed upside down
        click(screen, R.id.linTag3);
        click(screen, R.id.linDirection1);
        assertEquals(4, setting("print_type"));
        assertEquals(1, setting("print_direction"));

        // the goods tab builds the label for the Gprinter (printer type 0)
        GoodsFragment goods = new GoodsFragment();
        AppCompatActivity tab = host(goods);
        Vector<Byte> bytes = goods.getLabel("6901234567001", "可口可乐 500ml", "3.00");
        // `getLabel` returns a `Vector<Byte>`. It is unboxed into an array and decoded as GB18030
        // so the Chinese text in the commands can be matched.
        byte[] raw = new byte[bytes.size()];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = bytes.get(i);
        }
        String tsc = new String(raw, Charset.forName("GB18030"));
        // Each assertion ties the label to a stored setting: label 4 gives SIZE 50 mm,30 mm,
        // direction 1 gives DIRECTION 1,0, and the price uses 2 x 2 scaling where the other texts
        // use 1 x 1.
        assertTrue(tsc, tsc.contains("SIZE 50 mm,30 mm\r\n"));
        assertTrue(tsc, tsc.contains("DIRECTION 1,0\r\n"));
        assertTrue(tsc, tsc.contains("TEXT 195,15,\"TSS24.BF2\",0,1,1,\"惠民便利店\"\r\n"));
        assertTrue(tsc, tsc.contains("TEXT 84,62,\"TSS24.BF2\",0,1,1,\"可口可乐 500ml\"\r\n"));
        assertTrue(tsc, tsc.contains("TEXT 295,185,\"TSS24.BF2\",0,2,2,\"3.00\"\r\n"));
        assertTrue(tsc, tsc.contains("BARCODE 75,152,\"128\",25,1,0,1,2,\"6901234567001\"\r\n"));
        assertTrue(tsc, tsc.endsWith("PRINT 1,1\r\nSOUND 2,100\r\n"));

        // printing while no printer is connected opens the printer setup
        RecyclerView goodsList = tab.findViewById(R.id.recyclerView);
        // The goods tab's list holds the server's four goods. The first row's "more" menu offers
        // print, and with no printer connected, print starts the setup screen.
        waitFor(() -> goodsList.getAdapter().getItemCount() == 4);
        click(row(goodsList, 0).findViewById(R.id.ivItemMore));
        clickDialog(R.id.linDialogPrint);
        assertEquals(PrinterSettingActivity.class.getName(), nextStarted(tab).getComponent().getClassName());
    }
}
