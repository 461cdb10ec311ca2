/*
 * Lets the user choose a label printer type, print direction and label type, all kept in shared
 * preferences, and then find and connect a Bluetooth printer. Startup runs setUI, setAdapter and
 * initPermission in that order; initPermission leads to initBluetooth, then registerReceiver,
 * which builds the worker executor and starts a scan. Found devices fill dataList through the
 * broadcast receiver, and tapping a row records pos and calls connectBluetooth. Printer type 1
 * pairs or connects on the single worker thread. Other types connect through Printer.connect,
 * which reports back through this activity's CallbackListener methods. The confirm button returns
 * result code 9 to the caller.
 */
package cn.bl.mobile.buyhoostore.printer;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.printer.jc.BluetoothUtils;
import cn.bl.mobile.buyhoostore.printer.jc.PrintUtil;
import cn.bl.mobile.buyhoostore.printer.jc.PrinterData;
import cn.bl.mobile.buyhoostore.printer.jiabo.Printer;
import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述：打印机设置
 */
public class PrinterSettingActivity extends BaseActivity implements CallbackListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPrinterImg)
    ImageView ivPrinterImg;
    @BindView(R.id.tvPrinterTitle)
    TextView tvPrinterTitle;
    @BindView(R.id.tvPrinterName)
    TextView tvPrinterName;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvPrinterType)
    TextView tvPrinterType;
    @BindView(R.id.ivDirection0)
    ImageView ivDirection0;
    @BindView(R.id.ivDirection1)
    ImageView ivDirection1;
    @BindView(R.id.ivTag0)
    ImageView ivTag0;
    @BindView(R.id.ivTag1)
    ImageView ivTag1;
    @BindView(R.id.ivTag2)
    ImageView ivTag2;
    @BindView(R.id.linTag0)
    LinearLayout linTag0;
    @BindView(R.id.linTag1)
    LinearLayout linTag1;
    @BindView(R.id.linTag2)
    LinearLayout linTag2;
    @BindView(R.id.ivTag3)
    ImageView ivTag3;
    @BindView(R.id.linTag3)
    LinearLayout linTag3;
    @BindView(R.id.ivTag4)
    ImageView ivTag4;
    @BindView(R.id.linTag4)
    LinearLayout linTag4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from "printer_type" in setUI with default 0; 1 and 2 select their own discovery filter,
     * layout and connect path, and every other value takes the default branches.
     */
    private int printerType;

    /**
     * Read from "print_direction" with default 0; setUI checks only for 0, so any nonzero value
     * counts as the second direction.
     */
    private int printDirection;

    /**
     * Read from "print_type" with default 1; values 1 to 5 map to rows linTag0 to linTag4, and an
     * unknown value shows the first row as selected.
     */
    private int printType;

    /**
     * Devices found in the current scan, each address at most once; searchBluetoothJC clears it at
     * the start of every scan.
     */
    private List<PrinterData> dataList = new ArrayList<>();
    private PrinterListAdapter mAdapter;
    private BluetoothAdapter mBluetoothAdapter;//蓝牙
    /**
     * Row index of the last tapped device; every use checks dataList.size() > pos first, because a
     * new scan can empty the list while a connection is in progress.
     */
    private int pos;
    private SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Request code for the system enable-Bluetooth screen, matched in onActivityResult.
     */
    public static final int REQUEST_ENABLE_BT = 2;

    /**
     * Request code for the location settings screen; onActivityResult registers the receiver on
     * any result.
     */
    public static final int REQUEST_ENABLE_GPS = 3;


    /**
     * Created in registerReceiver with one thread, so pairing and connect tasks run one at a time
     * in the order they are submitted.
     */
    private ExecutorService executorService;

    @Override
    public void initViews() {
        // setUI must run before the scan starts, because the receiver filters found devices by the
        // printerType it loads.
        tvTitle.setText("连接蓝牙打印机");
        sharedPreferencesUtil = SharedPreferencesUtil.getInstantiation(this);
        setUI();
        setAdapter();

        initPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_setting;
    }

    @OnClick({R.id.ivBack, R.id.linDirection0, R.id.linDirection1, R.id.linTag0, R.id.linTag1, R.id.linTag2, R.id.linTag3, R.id.linTag4, R.id.linPrinter, R.id.tvConfirm, R.id.linPrinterType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linDirection0:
                if (printDirection != 0) {
                    sharedPreferencesUtil.putInt(0, "print_direction");
                    setUI();
                }
                break;
            case R.id.linDirection1:
                if (printDirection != 1) {
                    sharedPreferencesUtil.putInt(1, "print_direction");
                    setUI();
                }
                break;
            case R.id.linTag0:
                if (printType != 1) {
                    sharedPreferencesUtil.putInt(1, "print_type");
                    setUI();
                }
                break;
            case R.id.linTag1:
                if (printType != 2) {
                    sharedPreferencesUtil.putInt(2, "print_type");
                    setUI();
                }
                break;
            case R.id.linTag2:
                if (printType != 3) {
                    sharedPreferencesUtil.putInt(3, "print_type");
                    setUI();
                }
                break;
            case R.id.linTag3:
                if (printType != 4) {
                    sharedPreferencesUtil.putInt(4, "print_type");
                    setUI();
                }
                break;
            case R.id.linTag4:
                if (printType != 5) {
                    sharedPreferencesUtil.putInt(5, "print_type");
                    setUI();
                }
                break;
            case R.id.linPrinter:
                searchBluetoothJC();
                break;
            case R.id.tvConfirm:
                // Result code 9 with an empty Intent is all the caller gets; the connection itself
                // is held outside this screen.
                setResult(9, new Intent());
                finish();
                break;
            case R.id.linPrinterType:
                // Request code 34 is handled in onActivityResult, which reloads the UI and reruns
                // the permission and scan chain for the new type.
                startActivityForResult(new Intent(this, PrinterTypeActivity.class), 34);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onConnecting() {
        Log.e(tag, "连接中");
        tvPrinterTitle.setText("设备连接中");
        tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_999));
        tvPrinterName.setText("连接中");
        ivPrinterImg.setImageResource(R.mipmap.ic_printer_img001);
        tvConfirm.setVisibility(View.GONE);

        if (dataList.size() > pos) {
            dataList.get(pos).setState(1);//连接中
            mAdapter.notifyItemChanged(pos);
        }

    }

    @Override
    public void onCheckCommand() {
        Log.e(tag, "onCheckCommand");
    }

    @Override
    public void onSuccess(PrinterDevices printerDevices) {
        Log.e(tag, "连接成功 = " + printerDevices.getMacAddress());
        tvPrinterTitle.setText("设备已连接");
        tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_333));
        tvPrinterName.setText("蓝牙打印机已连接）" + printerDevices.getBlueName() + "）");
        ivPrinterImg.setImageResource(R.mipmap.ic_printer_img002);
        tvConfirm.setVisibility(View.VISIBLE);

        if (dataList.size() > pos) {
            dataList.get(pos).setState(0);//已配对
            mAdapter.notifyItemChanged(pos);
        }

    }

    @Override
    public void onReceive(byte[] bytes) {
        Log.e(tag, "onReceive = " + bytes);
    }

    @Override
    public void onFailure() {
        Log.e(tag, "连接失败");

        tvPrinterTitle.setText("设备未连接");
        tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_999));
        tvPrinterName.setText("请连接蓝牙打印机");
        ivPrinterImg.setImageResource(R.mipmap.ic_printer_img001);
        tvConfirm.setVisibility(View.GONE);

        if (dataList.size() > pos) {
            dataList.get(pos).setState(2);//未配对
            mAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onDisconnect() {
        Log.e(tag, "断开连接");
        tvPrinterTitle.setText("设备断开连接");
        tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_999));
        tvPrinterName.setText("请连接蓝牙打印机");
        ivPrinterImg.setImageResource(R.mipmap.ic_printer_img001);
        tvConfirm.setVisibility(View.GONE);

        if (dataList.size() > pos) {
            dataList.get(pos).setState(2);//未配对
            mAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Turns the three stored preferences into the screen state. Images show the chosen direction,
     * one label-type icon is marked selected, and the printer type decides which label-type rows
     * are visible.
     */
    private void setUI() {
        printerType = sharedPreferencesUtil.getInt(0, "printer_type");
        printDirection = sharedPreferencesUtil.getInt(0, "print_direction");
        printType = sharedPreferencesUtil.getInt(1, "print_type");

        if (printDirection == 0) {
            ivDirection0.setImageResource(R.mipmap.ic_chosen001);
            ivDirection1.setImageResource(R.mipmap.ic_chose001);
        } else {
            ivDirection0.setImageResource(R.mipmap.ic_chose001);
            ivDirection1.setImageResource(R.mipmap.ic_chosen001);
        }

        switch (printType) {
            case 1:
            default:
                ivTag0.setSelected(true);
                ivTag1.setSelected(false);
                ivTag2.setSelected(false);
                ivTag3.setSelected(false);
                ivTag4.setSelected(false);
                break;
            case 2:
                ivTag0.setSelected(false);
                ivTag1.setSelected(true);
                ivTag2.setSelected(false);
                ivTag3.setSelected(false);
                ivTag4.setSelected(false);
                break;
            case 3:
                ivTag0.setSelected(false);
                ivTag1.setSelected(false);
                ivTag2.setSelected(true);
                ivTag3.setSelected(false);
                ivTag4.setSelected(false);
                break;
            case 4:
                ivTag0.setSelected(false);
                ivTag1.setSelected(false);
                ivTag2.setSelected(false);
                ivTag3.setSelected(true);
                ivTag4.setSelected(false);
                break;
            case 5:
                ivTag0.setSelected(false);
                ivTag1.setSelected(false);
                ivTag2.setSelected(false);
                ivTag3.setSelected(false);
                ivTag4.setSelected(true);
                break;
        }

        // Type 1 shows linTag1 and, in direction 0, linTag2; type 2 shows only linTag4; every
        // other type shows linTag0, linTag1 and linTag3.
        switch (printerType) {
            case 1:
                tvPrinterType.setText("精臣 NIIMBOT B3S");
                linTag0.setVisibility(View.GONE);
                linTag1.setVisibility(View.VISIBLE);
                linTag3.setVisibility(View.GONE);
                linTag4.setVisibility(View.GONE);

                if (printDirection == 0) {
                    //正向
                    linTag2.setVisibility(View.VISIBLE);
                } else {
                    //逆向
                    linTag2.setVisibility(View.GONE);

                    // In the second direction, type 1 allows only label type 2, so any other
                    // stored choice is overwritten and saved. For example, stored print_type 3
                    // with direction 1 becomes 2, and ivTag1 is selected.
                    if (printType != 2) {
                        printType = 2;
                        sharedPreferencesUtil.putInt(2, "print_type");
                    }
                    ivTag0.setSelected(false);
                    ivTag1.setSelected(true);
                    ivTag2.setSelected(false);
                    ivTag3.setSelected(false);
                    ivTag4.setSelected(false);
                }
                break;
            // This branch changes only visibility and does not rewrite print_type, so the stored
            // value keeps whatever was last chosen.
            case 2:
                tvPrinterType.setText("芯烨");
                linTag0.setVisibility(View.GONE);
                linTag1.setVisibility(View.GONE);
                linTag2.setVisibility(View.GONE);
                linTag3.setVisibility(View.GONE);
                linTag4.setVisibility(View.VISIBLE);
                break;
            default:
                tvPrinterType.setText("佳博 CP-M322");
                linTag0.setVisibility(View.VISIBLE);
                linTag1.setVisibility(View.VISIBLE);
                linTag2.setVisibility(View.GONE);
                linTag3.setVisibility(View.VISIBLE);
                linTag4.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        mAdapter = new PrinterListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Stops a running scan before connecting. The tapped index is stored in pos so that the
        // pairing broadcast and the connect callbacks can update the same row later.
        mAdapter.setOnItemClickListener((view, pos) -> {
            this.pos = pos;
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
            connectBluetooth();
        });
    }

    private void initPermission() {
        // Android 12 (S) and later use permission group 6, and older versions use group 1. Both
        // request with code 4, which onRequestPermissionsResult checks before it calls
        // initBluetooth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PermissionUtils.checkPermissionsGroup(this, 6)) {
                initBluetooth();
            } else {
                PermissionUtils.requestPermissions(this, 4, 6);
            }
        } else {
            if (PermissionUtils.checkPermissionsGroup(this, 1)) {
                initBluetooth();
            } else {
                PermissionUtils.requestPermissions(this, 4, 1);
            }
        }
    }

    /**
     * Each exit leads to registerReceiver, directly or through onActivityResult. A missing adapter
     * closes the screen, Bluetooth turned off starts the system enable request, and location
     * turned off on a GPS-equipped device opens a dialog that leads to location settings.
     */
    private void initBluetooth() {
        //基本检查
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showMessage("设备不支持蓝牙");
            finish();
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // 请求打开蓝牙
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else {
            //检查GPS定位功能是否打开，如果没有则弹出弹窗
            if (SystemUtils.hasGPSDevice(this)) {
                if (!SystemUtils.isLocationEnabled(this)) {
                    // The dialog has only a confirm button, so the scan starts only after the
                    // settings screen returns with REQUEST_ENABLE_GPS.
                    new AlertDialog.Builder(TAG)
                            .setTitle("提示")
                            .setMessage(getString(R.string.gps_permission))
                            .setIcon(R.mipmap.mylogo)
                            .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivityForResult(intent, REQUEST_ENABLE_GPS);
                            }).create().show();
                } else {
                    registerReceiver();
                }
            } else {
                registerReceiver();
            }
        }
    }


    /**
     * Registers for discovery, bond, ACL and pairing broadcasts, although the receiver acts only
     * on ACTION_FOUND and ACTION_BOND_STATE_CHANGED. It then builds the executor and starts the
     * first scan, so the executor exists before any scan or connect code uses it.
     */
    private void registerReceiver() {
        // 注册Receiver来获取蓝牙设备相关的结果
        IntentFilter intent = new IntentFilter();
        // 用BroadcastReceiver来取得搜索结果
        intent.addAction(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intent.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intent.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        registerReceiver(receiver, intent);
        Log.d(tag, "初始化: 注册完成");

        //多线程处理配对
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("connect_activity_pool_%d");
                return thread;
            }
        };
        // One core thread and at most one thread in all, with a queue of up to 1024 tasks;
        // AbortPolicy throws RejectedExecutionException once the queue is full.
        executorService = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(1024), threadFactory, new ThreadPoolExecutor.AbortPolicy());

        searchBluetoothJC();
    }


    /**
     * 搜索蓝牙设备
     */
    private void searchBluetoothJC() {
        Log.e(tag, "开始搜索设备");
        if (mBluetoothAdapter == null) {
            showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            showMessage("蓝牙未开启");
        }
        dataList.clear();
        // A scan already running is cancelled first, and a new one starts on the worker thread
        // after a 1000 ms pause. If cancelDiscovery returns false, no new scan is started.
        if (mBluetoothAdapter.isDiscovering()) {
            boolean result = mBluetoothAdapter.cancelDiscovery();
            if (result) {
                executorService.execute(() -> {
                    try {
                        Thread.sleep(1000);
                        mBluetoothAdapter.startDiscovery();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            }
        } else {
            mBluetoothAdapter.startDiscovery();
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only two actions do work here: found devices fill the list, and bond changes update
            // the tapped row. The start and finish of a scan are only logged.
            String action = intent.getAction();
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device == null) {
                        return;
                    }
                    Log.e(tag, "device = " + device.getName() + " address = " + device.getAddress());

                    // Devices with no name are dropped. Types 1 and 2 also require a fixed name
                    // prefix, so only their own model appears, while every other type accepts any
                    // named device.
                    if (TextUtils.isEmpty(device.getName())) {
                        return;
                    }
                    if (printerType == 1 && !device.getName().startsWith("B3S")) {
                        return;
                    }
                    if (printerType == 2 && !device.getName().startsWith("XP")) {
                        return;
                    }

                    PrinterData data = new PrinterData();
                    data.setName(device.getName());
                    data.setAddress(device.getAddress());
                    // Stores the Android bond state here, so BOND_BONDED (12) lets
                    // connectBluetooth skip pairing for a device that is already paired.
                    data.setState(device.getBondState());

                    // A device can be reported more than once in a scan, so a repeated address is
                    // ignored.
                    for (PrinterData d1 : dataList) {
                        if (d1.getAddress().equals(data.getAddress())) {
                            return;
                        }
                    }
                    // New devices go to the top of the list, and the whole list is handed to the
                    // adapter again.
                    dataList.add(0, data);
                    mAdapter.setDataList(dataList);

                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    Log.e(tag, "开始搜索");
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    Log.e(tag, "搜索结束");
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // Defaults to -1 when the extra is missing. The new state is written to row
                    // pos, the row last tapped, rather than looked up by address.
                    int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    Log.d(tag, "测试:配对状态改变:0 " + state);
                    if (dataList.size() > pos) {
                        dataList.get(pos).setState(state);
                        mAdapter.notifyItemChanged(pos);
                        // When pairing that was started by createBond in connectBluetooth
                        // finishes, this calls connectBluetooth again. For type 1 the row now
                        // reads BOND_BONDED, so it goes straight to connecting.
                        if (state == BluetoothDevice.BOND_BONDED && !isQuicklyClick()) {
                            connectBluetooth();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Connects the device in row pos. Type 1 pairs first when needed and connects on the worker
     * thread, while other types connect through Printer.connect and report back through the
     * callbacks above.
     */
    private void connectBluetooth() {
        if (dataList.size() <= pos) {
            return;
        }
        if (printerType == 1) {
            // Only a row already marked BOND_BONDED (12) is connected here. Any other state,
            // including the 0, 1 or 2 set by the callbacks, goes to the pairing branch.
            if (dataList.get(pos).getState() == BluetoothDevice.BOND_BONDED) {
                //已经配对则直接连接，其他状态则先配对
                String address = dataList.get(pos).getAddress();
                String name = dataList.get(pos).getName();
                executorService.execute(() -> {
                    Log.e(tag, "连接中");
                    PrintUtil.setConnectedType(-1);//断开原有已连接
                    // A blocking call on the worker thread where 0 means connected. The result
                    // goes back to the UI thread through runOnUiThread, because views can only be
                    // changed there.
                    int i = PrintUtil.connectBluetoothPrinter(address);
                    Log.d(tag, "测试：连接结果 " + i);
                    runOnUiThread(() -> {
                    if (i == 0) {
                        if (dataList.size() > pos) {
                            // A successful connect sets the row to 0, the same connected marker
                            // the callbacks use.
                            dataList.get(pos).setState(0);
                            mAdapter.notifyItemChanged(pos);
                        }

                        tvPrinterTitle.setText("设备已连接");
                        tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_333));
                        tvPrinterName.setText("蓝牙打印机已连接）" + name + "）");
                        ivPrinterImg.setImageResource(R.mipmap.ic_printer_img002);
                        tvConfirm.setVisibility(View.VISIBLE);
                    } else {
                        tvPrinterTitle.setText("设备未连接");
                        tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_999));
                        tvPrinterName.setText("请连接蓝牙打印机");
                        ivPrinterImg.setImageResource(R.mipmap.ic_printer_img001);
                        tvConfirm.setVisibility(View.GONE);
                    }
                    });
                });
            } else {
                // The device is looked up by its stored address and pairing runs on the worker
                // thread. Its boolean result is only logged, and ACTION_BOND_STATE_CHANGED reports
                // the outcome and triggers the connect.
                BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(dataList.get(pos).getAddress());
                executorService.submit(() -> {
                    Log.d(tag, "配对: 开始");
                    boolean isBond = false;
                    try {
                        // Any exception from pairing is caught and logged, so a failure leaves the
                        // row unchanged and the worker thread keeps running.
                        isBond = BluetoothUtils.createBond(device);
                    } catch (Exception e) {
                        //闪退日志
                        Log.d(tag, "闪退日志" + e.getMessage());
                    }
                    Log.d(tag, "配对: 进行中:" + isBond);
                });
            }
        } else {
            tvPrinterTitle.setText("设备连接中");
            tvPrinterTitle.setTextColor(getResources().getColor(R.color.color_999));
            tvPrinterName.setText("连接中");
            // Builds a Bluetooth connection with the TSC command set and this activity as the
            // listener; progress and result come through onConnecting, onSuccess and onFailure.
            Printer.connect(new PrinterDevices.Build()
                    .setContext(this)
                    .setConnMethod(ConnMethod.BLUETOOTH)
                    .setMacAddress(dataList.get(pos).getAddress())
                    .setCommand(Command.TSC)
                    .setCallbackListener(this)
                    .build());
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry (-1) stops the chain with a message. An empty grantResults array
        // counts as success and goes on to initBluetooth.
        if (requestCode == 4) {
            boolean isSuccess = true;
            for (int index : grantResults) {
                if (index == -1) {
                    isSuccess = false;
                    break;
                }
            }
            if (!isSuccess) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                return;
            }
            initBluetooth();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // If the user declines to turn Bluetooth on, the screen closes, because scanning
                // cannot work without it.
                if (resultCode == RESULT_OK) {
                    registerReceiver();
                } else {
                    showMessage("蓝牙未开启");
                    finish();
                }
                break;
            case REQUEST_ENABLE_GPS://打开gps
                // Runs whether or not location was actually turned on in settings.
                registerReceiver();
                break;
            case 34:
                // The type picker sent data back, so setUI reloads the new printer_type and
                // initPermission runs the chain again, which ends in a fresh scan filtered for
                // that type.
                if (data != null) {
                    setUI();
                    initPermission();
                }
                break;
        }
    }

}
