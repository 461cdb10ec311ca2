/*
 * Shows a purchase cart as a RecyclerView list in which each row is one goods line, grouped by
 * supplier, with a shop header shown only on the first row of each run of equal supplier ids.
 * Tapping minus, plus, the count or delete changes the row's GoodsListBean and starts a
 * form-encoded POST through AccessNetwork on a new thread. It also notifies the registered edit or
 * delete listener. The responses come back on the adapter's Handler, keyed by message code 2, 3 or
 * 4. Selecting a row or a supplier group is written into the beans and into public static fields,
 * and toggling a group also posts an EventBus event. Each row hosts a nested ListView of gift
 * details, fed by the inner BaseAdapter.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.ScrollTextView;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.ShopingCarActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.GoodsListBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsCarAdapter extends RecyclerView.Adapter<GoodsCarAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Replaced by the constructor argument. The adapter changes counts, selection flags and
     * removes rows directly on this list, so the caller's list object holds the same changes.
     */
    List<GoodsListBean> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnEditClickListener mOnEditClickListener;
    private OnResfreshListener mOnResfreshListener;
    /**
     * Scratch reference that each click handler points at the clicked row's detail list before
     * building the gift string from it.
     */
    List<GoodsListBean.DetailBean> listDetaildata = new ArrayList<>();
    /**
     * Reused on every bind. It is cleared first so the promotion lines of one row never carry over
     * into the next.
     */
    List<String> goodstitle = new ArrayList<String>();
    private String[] strings = {};
    private boolean isRunning = true;
    int number = 0;
    List<String> list_state = new ArrayList<String>();
    /**
     * Holds the row bound most recently, and is overwritten on each call to onBindViewHolder.
     */
    private GoodsListBean categoryBean;
    /**
     * Written by the row check handler as the clicked row's details joined as "barcode:count"
     * pairs with ";". It is only written when the row has details, so an empty detail list leaves
     * the previous value in place.
     */
    public static String giftMessage;
    /**
     * Barcode of the row whose check box was tapped last, kept in a static so it can be reached
     * without an adapter instance.
     */
    public static String goodsbarcodetrue = "";
    /**
     * Supplier id of the row or group whose check box was tapped last. Both the row check and the
     * group check write it.
     */
    public static long goods_supplier;


    /**
     * Only an inflater is kept from the context. Its context is the one every later dialog, toast
     * and drawable lookup uses.
     */
    public GoodsCarAdapter(Context context, List<GoodsListBean> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while RecyclerView still attaches the view itself.
        View itemView = mInflater.inflate(R.layout.item_shopcarlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row 0 always shows its header; a later row shows it only when its supplier id differs
        // from the row above. Rows of one supplier must therefore be contiguous to get one header
        // per shop. Example: supplier ids 7, 7, 9 give headers visible, gone, visible.
        if (position > 0) {
            if (data.get(position).getSupplierUnique() == data.get(position - 1).getSupplierUnique()) {
                holder.headview.setVisibility(View.GONE);
            } else {
                holder.headview.setVisibility(View.VISIBLE);
            }
        } else {
            holder.headview.setVisibility(View.VISIBLE);
        }
        // The delete button is shown only for beans whose isdel flag is set.
        if (data.get(position).isdel()) {
            holder.del.setVisibility(View.VISIBLE);
        } else {
            holder.del.setVisibility(View.GONE);
        }
        holder.tv_goods_name.setText(data.get(position).getGoodsName());
        holder.tv_goods_price.setText("￥" + data.get(position).getGoodsPrice());
        holder.tv_count.setText(data.get(position).getGoodsCount() + "");
        holder.shopname.setText(data.get(position).getSupplierName());


        String goodsListPho = data.get(position).getGoodsPicturePath();
        // The image URL is the shop photo base from ZURL followed by the bean's relative picture
        // path.
        String newPho = ZURL.getShopPhontoUrl() + goodsListPho;
        holder.iv_goods_image.setImageUrl(newPho);

        // A fresh gift adapter is built on every bind, over this row's own detail list.
        holder.list_zeng.setAdapter(new shoppingadapter(data.get(position).getDetail()));

        categoryBean = data.get(position);
        goodstitle.clear();
        for (int i = 0; i < categoryBean.getListPro().size(); i++) {
            goodstitle.add(categoryBean.getListPro().get(i));
        }

        strings = strings.clone();
        strings = goodstitle.toArray(new String[goodstitle.size()]);

        // When the row has promotion lines, the scroller gets them and is restarted on every bind;
        // otherwise it is hidden.
        if (strings.length > 0) {
            holder.satisfy_meet.setVisibility(View.VISIBLE);
            holder.satisfy_meet.setItems(strings);
            holder.satisfy_meet.startScroll();

        } else {
            holder.satisfy_meet.setVisibility(View.GONE);
        }


        // The result is true only when every row is selected. An empty list yields false, because
        // the loop never runs. Example: selections true, false, true stop at index 1 with false.
        // This runs on each bind, so the listener is called once per bound row.
        if (mOnResfreshListener != null) {
            boolean isAllSelect = false;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    isAllSelect = true;
                } else {
                    isAllSelect = false;
                    break;
                }
            }

            mOnResfreshListener.onResfresh(isAllSelect);
        }


        // Minus only acts when the count is above zero and the row's gift type is 1. A count of 1
        // therefore drops to 0 rather than removing the row.
        holder.tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getGoodsCount() > 0) {
                    if (data.get(position).getGiftType() == 1) {
                        int count = data.get(position).getGoodsCount() - 1;

                        String goodsBarcode = data.get(position).getGoodsBarcode();
                        long supplier_unique = data.get(position).getSupplierUnique();

                        // The gift string joins the row's details as "barcode:count;" and then
                        // strips the final ";". Example: details A×2 and B×1 give "A:2;B:1", and
                        // no details give "".
                        listDetaildata = data.get(position).getDetail();
                        String str_purlist = "";
                        for (int i = 0; i < listDetaildata.size(); i++) {
                            str_purlist += (listDetaildata.get(i).getPGoodsBarcode() + ":" + listDetaildata.get(i).getPGoodsCount() + ";");
                        }
                        String gift_message;
                        if (!str_purlist.equals("")) {
                            gift_message = str_purlist.substring(0, str_purlist.length() - 1);
                        } else {
                            gift_message = "";
                        }

                        // Lists every row of the same supplier with its count. It is built before
                        // setGoodsCount, so the clicked row appears with its old count. Example:
                        // count 3 is sent as 3, alongside detailCount -1.
                        String goodsBarcodeform = "";
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getSupplierUnique() == supplier_unique) {
                                goodsBarcodeform += data.get(i).getGoodsBarcode() + ":" + String.valueOf(data.get(i).getGoodsCount()) + ";";
                            }
                        }
                        if (!goodsBarcodeform.equals("")) {
                            goodsBarcodeform = goodsBarcodeform.substring(0, goodsBarcodeform.length() - 1);
                        } else {
                            goodsBarcodeform = "";
                        }

                        // Minus sends the change as a delta of -1 to the getnewcaigou endpoint,
                        // and the response arrives on the handler as message 3.
                        new Thread(new AccessNetwork("POST", ZURL.getnewcaigou(), "shopUnique=" + ShopingCarActivity.shopId + "&supplierUnique=" + supplier_unique + "&goodsBarcode=" + goodsBarcode + "&detailCount=" + -1 + "&giftMessage=" + gift_message + "&goodsGiftMessage=" + goodsBarcodeform, handler, 3, -1)).start();


                        // The edit listener is told the delta of -1 before the bean's count is
                        // changed.
                        if (mOnEditClickListener != null) {
                            mOnEditClickListener.onEditClick(position, data.get(position).getPurListUnique(), -1);
                        }
                        // The local count changes without waiting for the server reply. The full
                        // rebind also reruns the all-select check above.
                        data.get(position).setGoodsCount(count);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // Plus mirrors minus with a delta of +1. There is no upper bound, and like minus it only
        // acts on rows of gift type 1.
        holder.tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getGiftType() == 1) {
                    int count = data.get(position).getGoodsCount() + 1;

                    String goodsBarcode = data.get(position).getGoodsBarcode();
                    long supplier_unique = data.get(position).getSupplierUnique();

                    listDetaildata = data.get(position).getDetail();
                    String str_purlist = "";
                    for (int i = 0; i < listDetaildata.size(); i++) {
                        str_purlist += (listDetaildata.get(i).getPGoodsBarcode() + ":" + listDetaildata.get(i).getPGoodsCount() + ";");
                    }
                    String gift_message;
                    if (!str_purlist.equals("")) {
                        gift_message = str_purlist.substring(0, str_purlist.length() - 1);
                    } else {
                        gift_message = "";
                    }

                    String goodsBarcodeform = "";
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getSupplierUnique() == supplier_unique) {
                            goodsBarcodeform += data.get(i).getGoodsBarcode() + ":" + String.valueOf(data.get(i).getGoodsCount()) + ";";
                        }
                    }
                    if (!goodsBarcodeform.equals("")) {
                        goodsBarcodeform = goodsBarcodeform.substring(0, goodsBarcodeform.length() - 1);
                    } else {
                        goodsBarcodeform = "";
                    }
                    String url = ZURL.getnewcaigou();

                    String renew = "shopUnique=" + ShopingCarActivity.shopId + "&supplierUnique=" + supplier_unique + "&goodsBarcode=" + goodsBarcode + "&detailCount=" + 1 + "&giftMessage=" + gift_message + "&goodsGiftMessage=" + goodsBarcodeform;
                    AccessNetwork req_newcaigou = new AccessNetwork("POST", url, renew, handler, 3, -1);
                    new Thread(req_newcaigou).start();

                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(position, data.get(position).getPurListUnique(), 1);
                    }
                    data.get(position).setGoodsCount(count);
                    notifyDataSetChanged();
                }
            }
        });
        // Both check icons are drawn from the bean flags on every bind, so recycled rows never
        // keep another row's state.
        if (data.get(position).isSelect()) {
            holder.check_goods.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_check));
        } else {
            holder.check_goods.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_unchecked));
        }
        if (data.get(position).isShopSelect()) {
            holder.allcheck.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_check));
        } else {
            holder.allcheck.setImageDrawable(mInflater.getContext().getResources().getDrawable(R.drawable.ico_unchecked));
        }
        // The delete request for this barcode is started first, and then the row is removed
        // locally. showDialog shows no dialog; it notifies the delete listener and removes the
        // row.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsBarcodes = data.get(position).getGoodsBarcode();

                DeleteGoods(goodsBarcodes);
                showDialog(v, position);

            }
        });
        // Only rows of gift type 1 can be toggled. After the toggle, the shop flag of every
        // group's first row (isFirst 1) is recomputed as true only when all rows with that
        // supplier id are selected. Example: supplier 7 rows selected and unselected give false.
        holder.check_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getGiftType() == 1) {
                    data.get(position).setSelect(!data.get(position).isSelect());
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getIsFirst() == 1) {
                            for (int j = 0; j < data.size(); j++) {
                                if (data.get(j).getSupplierUnique() == data.get(i).getSupplierUnique()) {
                                    if (!data.get(j).isSelect()) {
                                        data.get(i).setShopSelect(false);
                                        break;

                                    } else {
                                        data.get(i).setShopSelect(true);
                                    }
                                }
                            }
                        }
                        // This block sits inside the outer loop over data, so it repeats once per
                        // row with the same result. Whichever way the row was toggled, the same
                        // three statics are recorded.
                        if (data.get(position).isSelect()) {
                            listDetaildata = data.get(position).getDetail();
                            String str_purlist = "";
                            for (int k = 0; k < listDetaildata.size(); k++) {
                                str_purlist += (listDetaildata.get(k).getPGoodsBarcode() + ":" + listDetaildata.get(k).getPGoodsCount() + ";");
                            }
                            if (!str_purlist.equals("")) {
                                giftMessage = str_purlist.substring(0, str_purlist.length() - 1);
                            }
                            goodsbarcodetrue = data.get(position).getGoodsBarcode();
                            goods_supplier = data.get(position).getSupplierUnique();
                        } else if (!data.get(position).isSelect()) {
                            listDetaildata = data.get(position).getDetail();
                            String str_purlist = "";
                            for (int k = 0; k < listDetaildata.size(); k++) {
                                str_purlist += (listDetaildata.get(k).getPGoodsBarcode() + ":" + listDetaildata.get(k).getPGoodsCount() + ";");
                            }
                            if (!str_purlist.equals("")) {
                                giftMessage = str_purlist.substring(0, str_purlist.length() - 1);
                            }
                            goodsbarcodetrue = data.get(position).getGoodsBarcode();
                            goods_supplier = data.get(position).getSupplierUnique();
                        }
                    }
                    notifyDataSetChanged();
                }

            }
        });
        // Tapping the count opens a dialog whose number-only field takes an absolute count. This
        // applies only to rows of gift type 1.
        holder.tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getGiftType() == 1) {
                    final EditText editText = new EditText(mInflater.getContext());
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    AlertDialog.Builder inputDialog = new AlertDialog.Builder(mInflater.getContext());
                    inputDialog.setTitle("请输入商品数量").setView(editText);
                    inputDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // ShopingCarActivity.paycode() runs before anything is read
                                    // from the dialog or the row.
                                    ShopingCarActivity.paycode();
                                    String goodsBarcode = data.get(position).getGoodsBarcode();
                                    long supplier_unique = data.get(position).getSupplierUnique();

                                    String editcount = editText.getText().toString();
                                    if (!editcount.equals("")) {
                                        // A value too large for an int makes Integer.parseInt
                                        // throw NumberFormatException, and nothing here catches
                                        // it.
                                        int count = Integer.parseInt(editcount);

                                        listDetaildata = data.get(position).getDetail();
                                        String str_purlist = "";
                                        for (int i = 0; i < listDetaildata.size(); i++) {
                                            str_purlist += (listDetaildata.get(i).getPGoodsBarcode() + ":" + listDetaildata.get(i).getPGoodsCount() + ";");
                                        }
                                        String gift_message;
                                        if (!str_purlist.equals("")) {
                                            gift_message = str_purlist.substring(0, str_purlist.length() - 1);
                                        } else {
                                            gift_message = "";
                                        }

                                        String goodsBarcodeform = "";
                                        for (int i = 0; i < data.size(); i++) {
                                            if (data.get(i).getSupplierUnique() == supplier_unique) {
                                                goodsBarcodeform += data.get(i).getGoodsBarcode() + ":" + String.valueOf(data.get(i).getGoodsCount()) + ";";
                                            }
                                        }
                                        if (!goodsBarcodeform.equals("")) {

                                            goodsBarcodeform = goodsBarcodeform.substring(0, goodsBarcodeform.length() - 1);
                                        } else {
                                            goodsBarcodeform = "";
                                        }
                                        // Unlike plus and minus, this sends the typed absolute
                                        // count, to the getnum endpoint, and its reply arrives as
                                        // message 4, the only reply that shows a toast.
                                        String url = ZURL.getnum();
                                        String send = "shopUnique=" + ShopingCarActivity.shopId + "&supplierUnique=" + supplier_unique + "&goodsBarcode=" + goodsBarcode + "&detailCount=" + count + "&giftMessage=" + gift_message + "&goodsGiftMessage=" + goodsBarcodeform;
                                        AccessNetwork req_num = new AccessNetwork("POST", url, send, handler, 4, -1);
                                        new Thread(req_num).start();
                                        if (editText.getText().toString() != null & !editText.getText().toString().equals("")) {
                                            // The request above has already been sent by the time
                                            // this check runs. Negative values return here, so
                                            // neither the edit listener nor the local count is
                                            // updated for them.
                                            if (Integer.parseInt(editText.getText().toString()) < 0) {
                                                return;
                                            }
                                        }
                                        // Here the edit listener's tag is the typed count itself,
                                        // whereas the buttons pass -1 or +1. Example: typing 12
                                        // passes 12 and sets the bean to 12.
                                        if (editText.getText().toString() != null & !editText.getText().toString().equals("")) {

                                            if (mOnEditClickListener != null) {
                                                mOnEditClickListener.onEditClick(position, data.get(position).getPurListUnique(), Integer.parseInt(editText.getText().toString()));
                                            }
                                            data.get(position).setGoodsCount(Integer.parseInt(editText.getText().toString()));
                                            notifyDataSetChanged();
                                        }
                                    } else {
                                        // With empty input a toast asks for a count and no request
                                        // is sent. Duration 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(mInflater.getContext(), "请输入商品数量", 0).show();
                                        return;
                                    }

                                }
                            }).show();
                }
            }
        });
        // Only a group's first row (isFirst 1) reacts. The new shop flag is copied to the select
        // flag of every row with the same supplier id.
        holder.allcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getIsFirst() == 1) {
                    data.get(position).setShopSelect(!data.get(position).isShopSelect());
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getSupplierUnique() == data.get(position).getSupplierUnique()) {
                            data.get(i).setSelect(data.get(position).isShopSelect());
                        }
                    }
                    // goods_supplier is recorded either way, and one of two FirstEvent strings is
                    // posted depending on whether the group is now selected or cleared.
                    if (data.get(position).isShopSelect()) {
                        goods_supplier = data.get(position).getSupplierUnique();
                        EventBus.getDefault().post(new FirstEvent("ghs"));
                    } else if (!data.get(position).isShopSelect()) {
                        goods_supplier = data.get(position).getSupplierUnique();
                        EventBus.getDefault().post(new FirstEvent("fghs"));
                    }

                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * the toast in case 4 runs there. Each case casts msg.obj to String and parses it as JSON. A
     * body that is not JSON or lacks "status" is caught as JSONException and only printed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = "";
            JSONObject jo = null;

            switch (msg.what) {
                case 2://删除购物车
                    str = (String) msg.obj;
                    Log.i("", str);

                    try {
                        jo = new JSONObject(str);
                        String isTrue = jo.getString("status");
                        if (isTrue.equals("1")) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3://加减按钮
                    str = (String) msg.obj;
                    Log.i("", str);
                    try {
                        jo = new JSONObject(str);
                        String isTrue = jo.getString("status");
                        if (isTrue.equals("1")) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4://输入商品数量
                    str = (String) msg.obj;
                    Log.i("", str);
                    try {
                        jo = new JSONObject(str);
                        String isTrue = jo.getString("status");
                        if (isTrue.equals("1")) {
                            // Only a status of "1" shows the success toast; cases 2 and 3 give no
                            // feedback on any status.
                            Toast.makeText(mInflater.getContext(), "修改成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    /**
     * The listener is called before the removal, so it still sees the row's position and
     * purListUnique. The shortened list is then passed to ShopingCarActivity.isSelectFirst and
     * fully rebound.
     */
    private void showDialog(final View v, final int position) {
        if (mOnDeleteClickListener != null) {
            mOnDeleteClickListener.onDeleteClick(v, position, data.get(position).getPurListUnique());
        }
        data.remove(position);
        ShopingCarActivity.isSelectFirst(data);
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for a null list as well as an empty one.
     */
    @Override
    public int getItemCount() {
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            return data.size();
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 删除点击的接口
     */
    public interface OnDeleteClickListener {
        /**
         * Receives the removed row's purListUnique along with its view and position.
         */
        void onDeleteClick(View view, int position, int purListUnique);
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
    }

    public interface OnEditClickListener {
        /**
         * The tag is -1 for minus, +1 for plus, or the typed absolute count from the count dialog.
         */
        void onEditClick(int position, int puchesListUnique, int tag);
    }

    public void setResfreshListener(OnResfreshListener onResfreshListener) {
        this.mOnResfreshListener = onResfreshListener;
    }

    public interface OnResfreshListener {
        /**
         * isAllSelect is true only when every row in the list is selected.
         */
        void onResfresh(boolean isAllSelect);
    }

    /**
     * Posts a delete of the given barcodes against ShopingCarActivity.purchase_list_unique, and
     * the reply arrives as message 2.
     */
    public void DeleteGoods(String goodsbarcodes) {
        new Thread(new AccessNetwork("POST", ZURL.deletesome2(), "purListUnique=" + ShopingCarActivity.purchase_list_unique + "&goodsBarcodes=" + goodsbarcodes, handler, 2, -1)).start();
    }

    /**
     * paycode() is called first, and then whatever ShopingCarActivity.stringBuilder holds is sent
     * as the barcodes to delete.
     */
    public void DeleteShopCar() {
        ShopingCarActivity.paycode();
        String goods_id = ShopingCarActivity.stringBuilder.toString();

        new Thread(new AccessNetwork("POST", ZURL.deletesome2(), "purListUnique=" + ShopingCarActivity.purchase_list_unique + "&goodsBarcodes=" + goods_id, handler, 2, -1)).start();


    }

    /**
     * Looks up each child view once per inflated row, so binds only set content and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView shopname, tv_goods_name, tv_goods_price, tv_count, tv_jian, tv_jia, del;
        ImageView check_goods, allcheck;
        AsyncImageView iv_goods_image;
        ListView list_zeng;
        ScrollTextView satisfy_meet;
        LinearLayout headview;


        public ViewHolder(View itemView) {
            super(itemView);
            shopname = (TextView) itemView.findViewById(R.id.shopname);
            allcheck = (ImageView) itemView.findViewById(R.id.allcheck);
            headview = (LinearLayout) itemView.findViewById(R.id.headview);

            check_goods = (ImageView) itemView.findViewById(R.id.check_goods);
            iv_goods_image = (AsyncImageView) itemView.findViewById(R.id.iv_goods_image);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_jian = (TextView) itemView.findViewById(R.id.tv_jian);
            tv_jia = (TextView) itemView.findViewById(R.id.tv_jia);
            del = (TextView) itemView.findViewById(R.id.del);
            satisfy_meet = (ScrollTextView) itemView.findViewById(R.id.satisfy_meet);
            list_zeng = (ListView) itemView.findViewById(R.id.list_zeng);

        }
    }

    /**
     * Caches the four child views of one gift row and is stored as the recycled view's tag.
     */
    private class ViewHolders {
        AsyncImageView iv_gift_image;
        TextView tv_gift_name, tv_gift_guige, gift_count;
    }

    /**
     * Feeds a row's nested ListView from that row's gift detail list, which is held by reference.
     */
    class shoppingadapter extends BaseAdapter {
        private List<GoodsListBean.DetailBean> lists;
        GoodsListBean.DetailBean categoryBean;
        ViewHolders holders;

        public shoppingadapter(List<GoodsListBean.DetailBean> lists) {
            super();
            this.lists = lists;
        }

        @Override
        public int getCount() {

            return lists.size();
        }

        @Override
        public Object getItem(int position) {

            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The item id is just the position, so ids are not stable across changes to the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new gift row view is inflated and tagged with its holder only when there is no
            // view to recycle. A recycled view gets its holder back from the tag.
            if (convertView == null) {
                holders = new ViewHolders();
                convertView = LayoutInflater.from(mInflater.getContext()).inflate(R.layout.item_giftcarlist, null);
                holders.iv_gift_image = (AsyncImageView) convertView.findViewById(R.id.iv_gift_image);
                holders.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
                holders.tv_gift_guige = (TextView) convertView.findViewById(R.id.tv_gift_guige);
                holders.gift_count = (TextView) convertView.findViewById(R.id.gift_count);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolders) convertView.getTag();
            }

            // The gift image URL is built the same way as the row image: shop photo base plus the
            // relative path.
            String bannerurl = lists.get(position).getPGoodsPicturePath();
            String BA = ZURL.getShopPhontoUrl() + bannerurl;
            holders.iv_gift_image.setImageUrl(BA);
            holders.tv_gift_name.setText(lists.get(position).getPGoodsName());
            holders.tv_gift_guige.setText(lists.get(position).getPGoodsStandard());
            holders.gift_count.setText(lists.get(position).getPGoodsCount());
            return convertView;
        }
    }
}
