/*
 * Binds each GoodOutBean of a shared list to one row showing an image, name, color and spec,
 * stock, and two editable fields for price and quantity. Changes go back to the owning screen
 * through a Handler. Edits in the two fields are cleaned up in TextWatchers, written into the
 * bean, and followed by a message whose what is toUpdateFlag. Confirming the delete dialog sends
 * deleteFlag with the row position in arg1. Because rows are recycled, each EditText keeps its
 * current watcher in its tag so getView can detach it before rebinding. Local images are shrunk
 * through getSmallBitmap and calculateInSampleSize before display.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodOutBean;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GooDetailsActivity;
import cn.bl.mobile.buyhoostore.utils.SolvePhotoRotate;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;

/**
 * 货物列表的adapter
 * 出库界面或者入库界面
 */
public class GoodsOutBaseAdapter extends BaseAdapter {

    private Context ctx;
    /**
     * Held by reference, not copied: getCount and getItem read it directly, and the watchers
     * change its beans in place, so the owner sees edits without any copy step.
     */
    private ArrayList<GoodOutBean> mGoodInfos;
    private int deleteFlag;//删除商品的方法标志
    private int toUpdateFlag;//更新进价、数量的方法的标志
    /**
     * Receives every delete and update message, and getView sends on it during each bind, so it
     * must be non-null before the first row is drawn.
     */
    private Handler mhandler;//adapter上的该界面的handler
    /**
     * Any value other than 出库 takes the inbound path for both the price label and the quantity
     * check.
     */
    private String title;//判定是出库还是入库
    private int detailsFlag;//跳转商品详情的标志

    /**
     * Only stores the references; the list must already be non-null, because getCount calls size
     * on it.
     */
    public GoodsOutBaseAdapter(Context ctx, ArrayList<GoodOutBean> mGoodInfos,
                               Handler mhandler, int deleteFlag, int toUpdateFlag, String title, int detailsFlag) {
        super();
        this.ctx = ctx;
        this.mGoodInfos = mGoodInfos;
        this.mhandler = mhandler;
        this.deleteFlag = deleteFlag;
        this.toUpdateFlag = toUpdateFlag;
        this.title = title;
        this.detailsFlag = detailsFlag;
    }

    @Override
    public int getCount() {
        return mGoodInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mGoodInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are removed or inserted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row inflates the layout once and caches its child views in a ViewHolder kept as
        // the row's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_goodin_out_layout, parent, false);

            viewHolder.vHGoodDel = (ImageView) convertView.findViewById(R.id.goodOutDelImg);
            viewHolder.vHGoodImage = (ImageView) convertView.findViewById(R.id.goodOutImg);
            viewHolder.vHGoodName = (TextView) convertView.findViewById(R.id.goodOutGoodNameTv);
            viewHolder.vHGoodKind = (TextView) convertView.findViewById(R.id.goodOutKindTv);
            viewHolder.vHGooodStock = (TextView) convertView.findViewById(R.id.goodoutStockTv);
            viewHolder.vHGoodInPriceLabel = (TextView) convertView.findViewById(R.id.goodOutInPriceLabelTv);
            viewHolder.vHGoodPurchasePrice = (EditText) convertView.findViewById(R.id.goodOutPurchasePriceTv);
            viewHolder.vHGoodNumber = (EditText) convertView.findViewById(R.id.goodOutNumberTv);
            viewHolder.vHGoodRight = (ImageView) convertView.findViewById(R.id.goodOutRightIv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //解决数据紊乱
        viewHolder.vHGoodPurchasePrice.clearFocus();
        viewHolder.vHGoodNumber.clearFocus();

        // The watcher from the previous bind lives in the field's tag; removing it here stops the
        // old bean from receiving this row's text.
        if (viewHolder.vHGoodPurchasePrice.getTag() instanceof TextWatcher) {
            viewHolder.vHGoodPurchasePrice.removeTextChangedListener((TextWatcher) viewHolder.vHGoodPurchasePrice.getTag());
        }
        if (viewHolder.vHGoodNumber.getTag() instanceof TextWatcher) {
            viewHolder.vHGoodNumber.removeTextChangedListener((TextWatcher) viewHolder.vHGoodNumber.getTag());
        }
        // compareTo returning 0 means the title equals 出库; title must be non-null here.
        if ("出库".compareTo(title) == 0) {
            viewHolder.vHGoodInPriceLabel.setText("出库价");
        } else {
            viewHolder.vHGoodInPriceLabel.setText("进价");
        }

        final GoodOutBean mGoodInfo = mGoodInfos.get(position);

        //标志为"0"时按图片地址加载，否则按本地文件解码并纠正旋转角度
        if ("0".equals(mGoodInfo.getFlagImageUrl())) {
            // The remote path is normalized by handledImgUrl and loaded asynchronously into the
            // recycled ImageView.
            String imageUrl = StringUtils.handledImgUrl(mGoodInfo.getGoodImage());
            ImageLoader.getInstance().displayImage(imageUrl, viewHolder.vHGoodImage);
        } else {
            // For any other flag value, goodImage is treated as a local file path: its rotation is
            // read, the file is decoded at reduced size, then rotated, all during binding on the
            // UI thread.
            String goodImage = mGoodInfo.getGoodImage();
            SolvePhotoRotate solvePhoroRotate = new SolvePhotoRotate();
            int degrees = solvePhoroRotate.getImageDegrees(goodImage);
            // 480 by 480 is the target handed to calculateInSampleSize; the worked example is
            // there.
            Bitmap bitmap = getSmallBitmap(goodImage, 480, 480);
            Bitmap cameraBitmap = solvePhoroRotate.imageWithFixedRotation(bitmap, degrees);
            viewHolder.vHGoodImage.setImageBitmap(cameraBitmap);
        }

        //库存存量
        String mStock = mGoodInfo.getStock();
        viewHolder.vHGoodName.setText(mGoodInfo.getGoodName());
        String goodColor = mGoodInfo.getGoodColor();//颜色
        // Color and spec each get a bullet prefix only when non-empty, so color 红 with an empty
        // kind shows •红. Both getters must return non-null.
        if (!goodColor.isEmpty()) {
            goodColor = "•" + goodColor;
        }

        String kind = mGoodInfo.getKind();//规格
        if (!kind.isEmpty()) {
            kind = "•" + kind;
        }
        viewHolder.vHGoodKind.setText(goodColor + kind);
        viewHolder.vHGooodStock.setText("库存：" + mStock);
        // No watcher is attached yet, so filling these fields neither changes the bean nor sends a
        // message.
        viewHolder.vHGoodPurchasePrice.setText(Editable.Factory.getInstance().newEditable(mGoodInfo.getStockPrice()));
        viewHolder.vHGoodNumber.setText(Editable.Factory.getInstance().newEditable(mGoodInfo.getGoodsCount()));

        // The listener captures this bind's position. Confirming sends deleteFlag with arg1 =
        // position, and cancelling does nothing. Removing the item is left to the handler.
        viewHolder.vHGoodDel.setOnClickListener(v -> {
            //设置你的操作事项
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setTitle("提示");
            builder.setMessage("确定删除吗？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                Message m = new Message();
                m.what = deleteFlag;
                m.arg1 = position;
                mhandler.sendMessage(m);
            });

            builder.setNegativeButton("取消", (dialog, which) -> {
            });

            builder.create().show();
        }
        );

        final ViewHolder finalViewHolder = viewHolder;

        /**
         * viewHolder.vHGoodPurchasePrice的TextWatcher
         */
        TextWatcher otherEtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (TextUtils.isEmpty(temp)) {
                    mGoodInfo.setStockPrice("");
                } else {
                    int posDot = temp.indexOf(".");
                    int currSta = cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(temp);
                    // Status 0 prepends a 0, puts the caret at index 2 and returns, so storing the
                    // value is left to the re-entered call.
                    if (currSta == 0) {
                        String s1 = "0" + temp;
                        finalViewHolder.vHGoodPurchasePrice.setText(Editable.Factory.getInstance().newEditable(s1));
                        finalViewHolder.vHGoodPurchasePrice.setSelection(2);
                        return;
                    } else if (currSta == 1) {
                        temp = temp.substring(1);
                        finalViewHolder.vHGoodPurchasePrice.setText(Editable.Factory.getInstance().newEditable(temp));
                        finalViewHolder.vHGoodPurchasePrice.setSelection(temp.length());
                    } else if (currSta == 2) {
                        // Keeps at most two digits after the dot. For 12.345, posDot is 2 and 6 -
                        // 1 - 2 = 3 > 2, so the text becomes substring(0, 5) = 12.34.
                        if (temp.length() - 1 - posDot > 2) {
                            temp = temp.substring(0, posDot + 3);
                            finalViewHolder.vHGoodPurchasePrice.setText(Editable.Factory.getInstance().newEditable(temp));
                            finalViewHolder.vHGoodPurchasePrice.setSelection(temp.length());
                        }
                    }
                    mGoodInfo.setStockPrice(temp);
                }
                // Every path that reaches here, including the empty case, sends toUpdateFlag so
                // the owner can recompute.
                Message m = new Message();
                m.what = toUpdateFlag;
                mhandler.sendMessage(m);
            }
        };

        /**
         * viewHolder.vHGoodNumber的TextWatcher
         */
        TextWatcher otherEtTextWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cleanup matches the price watcher, with two differences: status 0 empties
                // the field and shows a toast instead of repairing the text, and there is no
                // status 1 branch.
                String temp = s.toString();

                if (TextUtils.isEmpty(temp)) {
                    mGoodInfo.setGoodsCount("");
                } else {
                    int posDot = temp.indexOf(".");
                    int currSta = cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(temp);
                    if (currSta == 0) {
                        String s1 = "";
                        finalViewHolder.vHGoodNumber.setText(Editable.Factory.getInstance().newEditable(s1));
                        Toast.makeText(ctx, ctx.getString(R.string.goodPriceJudge), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (currSta == 2) {
                        if (temp.length() - 1 - posDot > 2) {
                            temp = temp.substring(0, posDot + 3);
                            finalViewHolder.vHGoodNumber.setText(Editable.Factory.getInstance().newEditable(temp));
                            finalViewHolder.vHGoodNumber.setSelection(temp.length());
                        }
                    }
                    //出库提示，存量不够时
                    if ("出库".equals(title)) {
                        double dStock = Double.parseDouble(mStock);
                        double dEditStock = Double.parseDouble(temp);
                        if (dEditStock > dStock) {
                            finalViewHolder.vHGoodNumber.setText(Editable.Factory.getInstance().newEditable(""));
                            Toast.makeText(ctx, ctx.getString(R.string.goodStockHint), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    //判断商品数量是否大于0
                    boolean isGoodNumber = Double.parseDouble(temp) > 0;
                    if (!isGoodNumber) {
                        Toast.makeText(ctx, ctx.getString(R.string.goodCountGreaterThanZero), Toast.LENGTH_SHORT).show();
                        finalViewHolder.vHGoodNumber.setText(Editable.Factory.getInstance().newEditable(""));
                        return;
                    }

                    mGoodInfo.setGoodsCount(temp);
                }
                Message m = new Message();
                m.what = toUpdateFlag;
                mhandler.sendMessage(m);
            }
        };

        // Watchers are attached only after the fields hold this row's values, and each is saved in
        // its field's tag so the next bind can remove it.
        viewHolder.vHGoodPurchasePrice.addTextChangedListener(otherEtTextWatcher);
        viewHolder.vHGoodPurchasePrice.setTag(otherEtTextWatcher);
        viewHolder.vHGoodNumber.addTextChangedListener(otherEtTextWatcher2);
        viewHolder.vHGoodNumber.setTag(otherEtTextWatcher2);

        //通知最上层更新界面
        Message m = new Message();
        m.what = toUpdateFlag;
        mhandler.sendMessage(m);

        // Opens the detail screen with the bean's current values plus title and position; ctx must
        // be an AppCompatActivity or the cast throws.
        viewHolder.vHGoodRight.setOnClickListener(view ->
            GooDetailsActivity.toGooDetailsActivity((AppCompatActivity) ctx, mGoodInfo.getGoodImage(),
                    mGoodInfo.getGoodName(), mGoodInfo.getGoodColor(), mGoodInfo.getKind(),
                    mGoodInfo.getGoodsBarcode(), mGoodInfo.getStockPrice(), mGoodInfo.getGoodsCount(),
                    mGoodInfo.getStock(), mGoodInfo.getFlagImageUrl(), title, position)
        );

        return convertView;
    }

    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, fills outWidth and outHeight
     * without allocating pixels; the second decodes with the computed sample size. BitmapFactory
     * returns null for a file it cannot decode.
     */
    public  Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 计算inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        return bitmap;
    }

    /**
     * height / reqHeight is integer division, so Math.round gets an already truncated value, and
     * the smaller ratio wins. Example: 3000x2000 against 480x480 gives ratios 6 and 4, so the
     * result is 4 and the bitmap decodes at 750x500. When only one side exceeds its target, the
     * other ratio is 0, which BitmapFactory treats as 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round(height / reqHeight);
            final int widthRatio = Math.round(width / reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Child views looked up once per inflated row and reached later through the row's tag.
     */
    class ViewHolder {
        ImageView vHGoodDel;
        ImageView vHGoodImage;
        TextView vHGoodName;
        TextView vHGoodKind;
        TextView vHGooodStock;
        TextView vHGoodInPriceLabel;
        EditText vHGoodPurchasePrice;
        EditText vHGoodNumber;
        ImageView vHGoodRight;
    }
}
