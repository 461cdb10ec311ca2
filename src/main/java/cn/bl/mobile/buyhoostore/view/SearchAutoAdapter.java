/*
 * Suggestion adapter over saved search history. initSearchHistory reads the comma-separated
 * history from SharedPreferences into history. performFiltering copies up to maxMatch entries that
 * start with a prefix into shown, and shown backs getCount and getView. Saved order is kept, so
 * earlier entries in the stored string appear first. The adapter only reads the history and never
 * writes it.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史匹配：历史存在 "search_history" 文件的同名键里（逗号分隔，新的在前），
 * 最多显示 maxMatch 条以输入开头的记录
 */
public class SearchAutoAdapter extends BaseAdapter {
    private static final String SEARCH_HISTORY = "search_history";

    private final Context context;
    private final int maxMatch;
    private final List<String> history = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();

    public SearchAutoAdapter(Context context, int maxMatch) {
        this.context = context;
        this.maxMatch = maxMatch;
        initSearchHistory();
    }

    /**
     * 重新读取历史（保存新的搜索词后调用）
     */
    public void initSearchHistory() {
        history.clear();
        String saved = context.getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE).getString(SEARCH_HISTORY, "");
        // Empty pieces from leading, trailing or doubled commas are skipped, so an empty saved
        // string yields no history.
        for (String word : saved.split(",")) {
            if (!TextUtils.isEmpty(word)) {
                history.add(word);
            }
        }
        // An empty prefix matches every word, so shown starts as the first maxMatch entries.
        performFiltering("");
    }

    public void performFiltering(CharSequence prefix) {
        shown.clear();
        for (String word : history) {
            // Checked before matching, so a maxMatch of zero or less shows nothing.
            if (shown.size() >= maxMatch) {
                break;
            }
            // Matching is case-sensitive; prefix must not be null, since toString is called on it.
            if (word.startsWith(prefix.toString())) {
                shown.add(word);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused; only new rows are inflated from the platform's single-line
            // layout.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(shown.get(position));
        return convertView;
    }
}
