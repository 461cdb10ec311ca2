/*
 * Mutable row model for one found Bluetooth printer. PrinterListAdapter reads name and address as
 * shown text and chooses the status label from state.
 */
package cn.bl.mobile.buyhoostore.printer.jc;

/**
 * 搜索到的蓝牙打印机
 */
public class PrinterData {

    private String name;
    private String address;
    /**
     * 先是系统的配对状态（BluetoothDevice.BOND_*），连接时改为0已连接、1连接中、2未连接
     */
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
