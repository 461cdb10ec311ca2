/*
 * Lists goods in/out stock records in a ListView, showing supplier, label, time, kind, piece count
 * and total for each record. The numeric label and kind codes are turned into Chinese words, and
 * the kind text is joined with the title given to the constructor. Tapping a row opens
 * GooRecordDetailsActivity with the translated texts plus the purchase price and the person in
 * charge. The context must be an AppCompatActivity, because the click handler casts it.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodInOutLibRecord;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GooRecordDetailsActivity;

import java.util.List;

public class GoodsIORecoadBaseAdapter extends BaseAdapter {

    private Context context;
    private List<GoodInOutLibRecord.Data> records;
    /**
     * Appended to the kind text: for kind "1" and title "X" the row shows "手动X".
     */
    private String title;

    public GoodsIORecoadBaseAdapter(Context context, List<GoodInOutLibRecord.Data> records
            , String title) {
        this.context = context;
        this.records = records;
        this.title = title;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return this.records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attach false keeps the XML layout parameters
            // without adding the row to the list itself.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_goodsdetailslibrecord,parent, false);

            holder.mSupplierName = convertView.findViewById(R.id.gDetailsRecord_suppName);
            holder.mLibLabel = convertView.findViewById(R.id.gDetailsRecord_Label);
            holder.mLibTime = convertView.findViewById(R.id.gDetailsRecord_time);
            holder.mLibKind = convertView.findViewById(R.id.gDetailsRecord_libKind);
            holder.mLibPiece = convertView.findViewById(R.id.gDetailsRecord_piece);
            holder.mLibTotal = convertView.findViewById(R.id.gDetailsRecord_money);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodInOutLibRecord.Data data = records.get(position);

        //标签：1—报损，2—退货，3—换货
        String libLabel = data.getLibLabel();
        // An empty label adds "-" after the supplier name, so supplier "A" shows as "A-"; any
        // other label adds nothing. A null label would throw here.
        String libLabelMatching = libLabel.isEmpty() ? "-" : "";
        // Codes other than "1", "2" and "3", including the empty string, stay unchanged and are
        // shown as they are.
        switch (libLabel) {
            case "1":
                libLabel = "报损";
                break;

            case "2":
                libLabel = "退货";
                break;

            case "3":
                libLabel = "换货";
                break;
        }

        String libTime = data.getLibTime();
        //1-手动，2-网单
        String libKind = data.getLibKind();
        String libPiece = data.getLibPiece();
        String libTotal = data.getLibTotal();
        String libPurchasePrice = data.getLibPurchasePrice();
        String libPersonInCharge = data.getLibPersonInCharge();
        // Only codes "1" and "2" get the title appended; any other kind is shown raw without the
        // title. Like the label, a null kind would throw.
        switch (libKind) {
            case "1":
                libKind = "手动"+title;
                break;

            case "2":
                libKind = "网单"+title;
                break;
        }

        holder.mSupplierName.setText(data.getLibSupplierName() +libLabelMatching);
        holder.mLibLabel.setText(libLabel);
        holder.mLibTime.setText(libTime);
        holder.mLibKind.setText(libKind);
        holder.mLibPiece.setText(libPiece);
        holder.mLibTotal.setText(libTotal);

        // The lambda can only capture effectively final variables, and libLabel and libKind were
        // reassigned above, so their final values are copied here.
        String finalLibLabel = libLabel;
        String finalLibKind = libKind;
        // The details screen receives the translated label and kind, not the raw codes; a context
        // that is not an AppCompatActivity fails with ClassCastException only at the time of the
        // click.
        convertView.setOnClickListener(v -> GooRecordDetailsActivity.toGooRecordDetailsActivity(
                (AppCompatActivity) context,data.getLibSupplierName(), finalLibLabel,libPiece,
                libPurchasePrice,libTotal,libPersonInCharge,libTime,finalLibKind));
        return convertView;
    }

    /**
     * Stored in each row's tag so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView mSupplierName;
        TextView mLibLabel;
        TextView mLibTime;
        //出入库方式
        TextView mLibKind;
        //件数
        TextView mLibPiece;
        //金额
        TextView mLibTotal;

    }
}
