package cn.bl.mobile.buyhoostore.goods;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.AppTest;

public class SmokeTest extends AppTest {
    @Test
    public void all() throws Exception {
        login();
        String[] names = {
                "cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsSearchActivity",
                "cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity",
                "cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsEditActivity",
                "cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsQuickAddActivity",
                "cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity",
                "cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsUnitActivity",
                "cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsChangeRecordActivity",
                "cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity",
                "cn.bl.mobile.buyhoostore.printer.PrinterTypeActivity",
                "cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity",
                "cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity",
                "cn.bl.mobile.buyhoostore.ui.shop.activity.StockActivity",
                "cn.bl.mobile.buyhoostore.ui.shop.activity.StockSearchActivity",
        };
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Intent i = new Intent(context(), c).putExtra("result", "6901234567001").putExtra("goodsBarcode", "6901234567001");
                start(c, i);
                settle();
                System.out.println("OK " + n);
            } catch (Throwable t) {
                System.out.println("FAIL " + n + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
