package cn.bl.mobile.buyhoostore.sale;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SaleStatisticsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 43: sales by goods over the paid orders of a period, searched and filtered by date. */
public class SaleStatisticsTest extends SaleTest {

    @Test
    public void salesByGoodsOfTodayThenSearchedAndOverTwoDays() {
        login();
        SaleStatisticsActivity screen = start(SaleStatisticsActivity.class);
        View header = waitText(find(screen, R.id.rvTitle), "销量(15.00)");
        assertEquals(Arrays.asList("销量(15.00)", "销售额(41.00)", "销售占比", "利润总额", "商品码"), texts(header));
        RecyclerView list = find(screen, R.id.recyclerView);
        // today: water 6 + 5 bottles, crisps 1 + 1 bags, cola 2 bottles
        assertEquals(Arrays.asList("11.00瓶", "22.00", "53.66%", "8.80", "6901234567002", "农夫山泉 550ml"),
                texts(row(list, "农夫山泉")));
        assertEquals(Arrays.asList("2.00瓶", "6.00", "14.63%", "2.00", "6901234567001", "可口可乐 500ml"),
                texts(row(list, "可口可乐")));

        EditText search = find(screen, R.id.etSearch);
        search.setText("薯片");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(header, "销量(2.00)");
        assertEquals("销售额(13.00)", texts(header).get(1));
        assertFalse(has(list, "农夫山泉"));

        click(screen, R.id.ivClear);
        click(screen, R.id.tvDay1); // yesterday too: six more bottles of cola (two not shipped yet) and two of water
        waitText(header, "销量(23.00)");
        assertEquals(Arrays.asList("8.00瓶", "24.00", "38.10%", "8.00", "6901234567001", "可口可乐 500ml"),
                texts(row(list, "可口可乐")));
        assertEquals("筛选：" + text(screen, R.id.tvStartTime) + "至" + text(screen, R.id.tvEndTime), text(screen, R.id.tvScreen));
    }
}
