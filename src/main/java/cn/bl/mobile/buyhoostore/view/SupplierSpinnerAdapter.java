/*
 * Fills a Spinner's drop-down rows with supplier names and, when a matching price array is given,
 * a price beside each name. Only the names reach ArrayAdapter, so the item count and the closed
 * spinner view come from the names and the given resource.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

public class SupplierSpinnerAdapter<T> extends ArrayAdapter<String> {
    private String[] itemsName;
    private String[] itemsPrice;


    private Spinner spinner;
    private String type="";

    public SupplierSpinnerAdapter(Context context, int resource, String[] objects,String type, Spinner spinner) {
        super(context, resource, objects);
        itemsName = objects;
        this.spinner =spinner;
        this.type = type;
    }
    /**
     * Names go to the superclass and set the item count. The prices array must be at least as
     * long, or a drop-down row would index past its end.
     */
    public SupplierSpinnerAdapter(Context context, int resource, String[] objects1,String[] objects2, Spinner spinner) {
        super(context, resource, objects1);
        itemsName = objects1;
        itemsPrice = objects2;
        this.spinner =spinner;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        final View contentView = View.inflate(getContext(),
                R.layout.spinner_item_supplier, null);
        TextView itemNameTv = (TextView) contentView
                .findViewById(R.id.spinner_item_name);
        TextView itemPriceTv = (TextView) contentView
                .findViewById(R.id.spinner_item_price);

        // With the two-array constructor, a price is needed for every name index. For example, price
        // "12.5" shows as "￥12.5".
        itemNameTv.setText(itemsName[position]);
        // With the first constructor itemsPrice stays null, so the price view keeps whatever text
        // the layout gives it.
        if (itemsPrice != null) {
            itemPriceTv.setText("￥"+itemsPrice[position]);
        }

        return contentView;
    }


}
