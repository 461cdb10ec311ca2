/*
 * Fills a ListView with the names of the devices currently paired with the default Bluetooth
 * adapter. It does this when the view is created and again whenever updateAdapter is called.
 */
package cn.bl.mobile.buyhoostore.printer.dialogs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import cn.bl.mobile.buyhoostore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机选择框：列出已配对的蓝牙设备，配对状态变化时 updateAdapter 刷新
 */
public class BluetoothTestDialogFragment extends DialogFragment {
    private ListView mLv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_printer_bluetooth, container, false);
        mLv = view.findViewById(R.id.printer_Lv_bonded);
        updateAdapter();
        return view;
    }

    public void updateAdapter() {
        // Before onCreateView the list does not exist yet, so an early call is ignored; the first
        // real fill comes from onCreateView.
        if (mLv == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        // Every call builds a fresh adapter from the current bonded set, so the list reflects
        // pairing at the time of the call; only the names are kept, in the set's iteration order.
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            names.add(device.getName());
        }
        mLv.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }
}
