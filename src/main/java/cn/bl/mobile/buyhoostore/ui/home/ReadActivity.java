/*
 * Order detail host. The static launchers write the order's data into static fields before
 * starting the activity, and onCreate places a ReadFragment that reads them. Because the fields
 * are static, only one order's data exists at a time, and each launch overwrites the last. They
 * also fall back to defaults if the process restarts, and the Intent carries no extras.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.fragment.ReadFragment;

/**
 * 销售订单详情：订单及其在列表中的位置放在静态字段里，由 ReadFragment 读取
 */
public class ReadActivity extends AppCompatActivity {
    public static int pageIndex;//订单在列表中的位置
    public static String orderId;//saleListUnique
    public static int shipping_method;//1 送货上门，2 自提
    public static int delivery_type;
    public static int handleState;//订单所在列表的状态
    public static boolean isShowSendButton;
    /**
     * setOrder never writes it, so it keeps its value across launches.
     */
    public static boolean checked;

    public static void toReadActivity(Context context, int position, String saleListUnique, int shippingMethod,
                                      int deliveryType, int state, boolean showSendButton) {
        // The fields must be set before startActivity so they are in place when the fragment reads
        // them.
        setOrder(position, saleListUnique, shippingMethod, deliveryType, state, showSendButton);
        context.startActivity(new Intent(context, ReadActivity.class));
    }

    public static void toReadActivityforResult(Activity activity, int position, String saleListUnique, int shippingMethod,
                                               int deliveryType, int state, boolean showSendButton, int requestCode) {
        setOrder(position, saleListUnique, shippingMethod, deliveryType, state, showSendButton);
        // Same as toReadActivity, but the caller later gets onActivityResult with requestCode.
        activity.startActivityForResult(new Intent(activity, ReadActivity.class), requestCode);
    }

    private static void setOrder(int position, String saleListUnique, int shippingMethod, int deliveryType,
                                 int state, boolean showSendButton) {
        pageIndex = position;
        orderId = saleListUnique;
        shipping_method = shippingMethod;
        delivery_type = deliveryType;
        handleState = state;
        isShowSendButton = showSendButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a configuration change the fragment manager restores the
        // existing fragment, and replacing it would create a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ReadFragment.newInstance(null))
                    .commit();
        }
    }
}
