/*
 * Activity holding only a static delete flag, shared process-wide and read and reset by other
 * screens.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 商品新增/编辑（"goodsBarcode"，"types" 1 编辑、2 新增）；删除了商品时 delete 置 true，
 * 由列表页在 onResume 中清掉
 */
public class GoodsAddUpdateActivity extends AppCompatActivity {
    public static boolean delete;
}
