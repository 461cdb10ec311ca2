/*
 * Binds a list of semicolon-separated strings to two-line rows (title and subtitle) and reports
 * row taps, by position, to one optional listener. Each row view is inflated once and then reused
 * through a ViewHolder kept in the view's tag. The filter it hands out does no matching; whatever
 * the query, it returns the same list with its full size.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import java.util.List;

public class PoiKeyTipListAdapter extends BaseAdapter implements Filterable {

    /**
     * Optional; it is set through setOnDataChangedListener, and while it is null, taps on rows do
     * nothing.
     */
    private  OnDataChangedListener changedListener;

   private List<String> stringArrayList;
   private Context context;

    public PoiKeyTipListAdapter(List<String> stringArrayList, Context context) {
        this.stringArrayList = stringArrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return stringArrayList == null ? 0 : stringArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null here, but the position is not range-checked against a non-null
        // list.
        return stringArrayList == null ? null : stringArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

      ViewHolder  viewHolder = null;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row layout use the parent's layout
            // params without adding the view twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_holder_result, parent,false);
            viewHolder = new ViewHolder();
            viewHolder.textTitle = (TextView) convertView.findViewById(R.id.text_title);
            viewHolder.textSubTitle = (TextView) convertView.findViewById(R.id.text_title_sub);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each entry is "title;subtitle[;subtitle suffix]"
        String[] s = stringArrayList.get(position).split(";");

        // Only one to three parts are handled; with four or more parts, the row keeps whatever
        // text its reused view showed last.
        if (s.length ==1) {
            viewHolder.textTitle.setText(s[0]);
        }else if (s.length ==2) {
            viewHolder.textTitle.setText(s[0]);
            viewHolder.textSubTitle.setText(s[1]);
        }else if (s.length ==3){
            // For example, "Park;Road;No. 5" gives the title "Park" and the subtitle "RoadNo. 5",
            // because the last two parts are joined with no separator.
            viewHolder.textTitle.setText(s[0]);
            viewHolder.textSubTitle.setText(s[1]+s[2]);
        }

        // A new listener is set on every bind, so the reported position matches the row shown now
        // and not the row the recycled view first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changedListener!=null){
                    changedListener.dataChangedListener(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {

        // Returns null when the list is null or empty, so any caller must handle a missing filter.
        if (stringArrayList!=null && stringArrayList.size()>0) {
            return new MyFilter();
        }
        return null;
    }

    class MyFilter extends Filter{

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint is ignored, so every query yields the whole current list.
            return new MyFilterResults();
        }

        class MyFilterResults extends FilterResults{
            public MyFilterResults( ) {
                super();
                // Built on the calling thread at filtering time; it reads the outer list, so it
                // relies on getFilter having checked that the list is non-null.
                this.values = stringArrayList;
                this.count = stringArrayList.size();
            }
        }
    }
    static class ViewHolder {
        private TextView textTitle;
        private TextView textSubTitle;
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener){
        changedListener = onDataChangedListener;
    }


    public interface OnDataChangedListener{
        /**
         * Receives the adapter position of the tapped row.
         */
        void dataChangedListener(int position);
    }
}
