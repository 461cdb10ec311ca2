/*
 * Builds the byte chunks that a receipt printer needs for one sale order. The receipt holds a
 * header with the shop name and address from preferences, one row per sold item, then the totals,
 * customer and order details. An optional QR image follows, then paper feeds and a partial cut.
 * The constructor stores the order and sizing and reads the shop data. getPrintData drives the
 * writer and calls printQRCode between the text and the cut.
 */
package cn.bl.mobile.buyhoostore.printer;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.printer.util.QRCodeUtil;

import java.util.ArrayList;
import java.util.List;

public class PrinterPrintDataMaker implements PrintDataMaker {

    private static final String PATTERN = "yyyy/MM/dd HH:mm";


    /**
     * Both values go to the writer's constructor, and width holds the qrLen argument.
     */
    private int width, height;
    private Context context;
    private SaleBean1.DataBean salelistatabean;
    private SharedPreferences sharedPreferences;
    /**
     * Whether the QR image is added; it is false whenever either size is zero or negative.
     */
    private boolean enable;
    private String shopAddress, shopName , qr;

    public PrinterPrintDataMaker(Context context, SaleBean1.DataBean salelistatabean, boolean isPrintQR, int qrLen, int height) {
        this.context = context;
        this.salelistatabean = salelistatabean;

        enable = isPrintQR;
        width = qrLen;
        this.height = height;

        // A non-positive size turns the QR image off even when isPrintQR is true: qrLen 0 with
        // isPrintQR true leaves enable false.
        if (qrLen <= 0 || height <= 0) {
            enable = false;
        }

        // Missing keys fall back to empty strings, so the header then prints only its labels.
        sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopName = sharedPreferences.getString("constantShopName", "");
        shopAddress = sharedPreferences.getString("constantShopAddress", "");
    }

    @Override
    public List<byte[]> getPrintData(int lineWidth) {

        ArrayList<byte[]> data = new ArrayList<>();

        try {

            PrinterWriter printerWriter;
            // Only exactly 58 selects the 58 mm writer; every other value, such as 76 or 0, gets
            // the 80 mm layout.
            if (lineWidth == 58) {
                printerWriter = new PrinterWriter58mm(height, width);
            } else {
                printerWriter = new PrinterWriter80mm(height, width);
            }

            printerWriter.setAlignCenter();
            // The first chunk holds only the centre-alignment command, which goes out before any
            // receipt text.
            data.add(printerWriter.getDataAndReset());

            printerWriter.setAlignCenter();
            printerWriter.setEmphasizedOn();
            printerWriter.setFontSize(0);
            printerWriter.print("***********" + context.getString(R.string.printer_label) + "***********");
            printerWriter.printLineFeed();

            printerWriter.setEmphasizedOff();
            printerWriter.setAlignLeft();
            printerWriter.print("店铺名：" + shopName);
            printerWriter.printLineFeed();
            printerWriter.print("店铺地址："+shopAddress);
            printerWriter.printLineFeed();
            // printInOneLine places a left and a right string on one row, and this header lines up
            // with the item rows printed below.
            printerWriter.printInOneLine("品名    单价", "数量    金额", 0);
            printerWriter.printLineFeed();

            List<SaleBean1.DataBean.ListDetailBean> list = salelistatabean.getListDetail();
            // A null or empty detail list prints just the column header and no item rows.
            if (list != null && list.size() > 0) {
                for (SaleBean1.DataBean.ListDetailBean bean : list) {
                    printerWriter.printInOneLine(bean.getGoodsName() + "    " + bean.getSaleListDetailPrice(), bean.getSaleListDetailCount() + "    " + bean.getSubTotal(), 0);
                    printerWriter.printLineFeed();
                }
            }
            
            printerWriter.setEmphasizedOn();
            // An emphasized separator line divides the items from the totals.
            printerWriter.printLine();
            printerWriter.setEmphasizedOff();

            printerWriter.printLineFeed();

            printerWriter.print("合计金额："+ salelistatabean.getSaleListTotal());
            printerWriter.printLineFeed();

            printerWriter.print("实收金额："+ salelistatabean.getActuallyReceived());
            printerWriter.printLineFeed();

            printerWriter.print("交易件数："+ salelistatabean.getTotalCount()+"");
            printerWriter.printLineFeed();

            printerWriter.print("下单时间："+ salelistatabean.getDateTime());
            printerWriter.printLineFeed();

            printerWriter.printInOneLine("姓名："+ salelistatabean.getSaleListName(), "电话：" + salelistatabean.getSaleListPhone(), 0);
            printerWriter.printLineFeed();

            printerWriter.print("支付状态："+salelistatabean.getSaleListState());
            printerWriter.printLineFeed();

            printerWriter.printLineFeed();
            printerWriter.printLineFeed();

            printerWriter.print("送货地址："+ salelistatabean.getSaleListAddress());
            printerWriter.printLineFeed();

            printerWriter.print("备注："+ salelistatabean.getSaleListRemarks());
            printerWriter.printLineFeed();

            printerWriter.print("订单号："+ salelistatabean.getSaleListUnique());
            printerWriter.printLineFeed();

            // Centre alignment is set last so that it goes out in this chunk, ahead of any QR
            // image bytes added next.
            printerWriter.setAlignCenter();

            data.add(printerWriter.getDataAndReset());

            // Image bytes are appended between the text chunk and the closing chunk.
            if (enable) {
                printQRCode(printerWriter, data);
            }

            printerWriter.printLineFeed();
            printerWriter.printLineFeed();
            printerWriter.printLineFeed();

            // The partial cut follows the feed lines, and getDataAndClose ends the writer, so the
            // writer is not used after this.
            printerWriter.feedPaperCutPartial();
            data.add(printerWriter.getDataAndClose());

            return data;

        } catch (Exception e) {
            // Any failure drops the chunks gathered so far and returns an empty list, not null.
            return new ArrayList<>();
        }
    }

    /**
     * Appends image bytes to data, using the bundled drawable when the bitmap cannot be allocated
     * or the QR cannot be drawn.
     */
    private void printQRCode(PrinterWriter printerWriter, ArrayList<byte[]> data) {
        Bitmap bitmap;

        try {
            // The bitmap is a fixed 380 by 380 ARGB image, whatever width and height are.
            bitmap = Bitmap.createBitmap(380, 380, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            data.addAll(printerWriter.getImageByte(context.getResources(), R.drawable.wutugoodsimg));
            // No bitmap was allocated, so this returns without recycling.
            return;
        }

        // 生成二维码
        if (QRCodeUtil.createQRCode(qr, bitmap)) {
            data.addAll(printerWriter.getImageByte(bitmap));
        } else {
            data.addAll(printerWriter.getImageByte(context.getResources(), R.drawable.wutugoodsimg));
        }

        // Frees the bitmap's pixels after its bytes have been taken, so the bitmap must not be
        // reused.
        bitmap.recycle();
    }
}
