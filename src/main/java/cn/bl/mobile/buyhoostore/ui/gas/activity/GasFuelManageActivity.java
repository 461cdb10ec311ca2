/*
 * Lists gas fuel products and lets the user filter them, open the add or edit screen, switch a
 * product's shelf state and quickly change its price. Every filter lives in a field: category,
 * shelfState and the search text. loadFuels reads these on each call and asks for page 1 with 50
 * rows. It runs on pull-to-refresh, on each filter change, after each successful update and in
 * onResume, which also does the first load. Category chips start from a built-in list and are
 * rebuilt from the server's active categories when that list comes back non-empty.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.GasStoreApi;
import cn.bl.mobile.buyhoostore.ui.gas.adapter.GasFuelAdapter;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelCategoryBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelCategoryPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelProductBean;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GasFuelManageActivity extends BaseActivity {

  /** 启用品类列表无数据或接口失败时的兜底 */
  private static final String[][] FALLBACK_CATEGORIES = new String[][] {
      {"", "全部"},
      {"gasoline", "汽油"},
      {"diesel", "柴油"},
      {"gas", "天然气"},
  };

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvRight)
  TextView tvRight;
  @BindView(R.id.etSearch)
  EditText etSearch;
  @BindView(R.id.spShelf)
  Spinner spShelf;
  @BindView(R.id.linCategory)
  LinearLayout linCategory;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.linEmpty)
  LinearLayout linEmpty;

  private GasFuelAdapter fuelAdapter;
  /**
   * Empty string is the key of the "全部" chip and is passed through unchanged as the category
   * filter.
   */
  private String category = "";
  /**
   * Null means no shelf filter, 1 means on shelf and 2 means off shelf. The same codes are sent by
   * updateShelf.
   */
  private Integer shelfState;
  /**
   * An Android Spinner reports its initial selection once after the adapter is set. This flag
   * swallows that first callback so it does not trigger a load on top of the one from onResume.
   */
  private boolean shelfSpinnerInitializing = true;

  /**
   * Each row is {code, label}. The map keeps chips in insertion order, keyed by code. A duplicate
   * code overwrites the earlier map entry, so only the last chip with that code gets restyled.
   */
  private final List<String[]> categoryList = new ArrayList<>();
  private final Map<String, TextView> categoryViews = new LinkedHashMap<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_gas_fuel_manage;
  }

  @Override
  public void initViews() {
    setStatusBar(false);
    tvTitle.setText("油品管理");
    tvRight.setText("新增油品");

    fuelAdapter = new GasFuelAdapter(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(fuelAdapter);
    // With load-more off, the list never shows more than the 50 rows of page 1 requested by
    // loadFuels.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadFuels());

    ArrayAdapter<String> shelfAdapter = new ArrayAdapter<>(
        this,
        android.R.layout.simple_spinner_item,
        new String[]{"全部状态", "上架", "下架"}
    );
    shelfAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spShelf.setAdapter(shelfAdapter);
    spShelf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the spinner position to the filter: position 0 "全部状态" gives null, 1 "上架" gives 1, 2
        // "下架" gives 2.
        if (position == 1) {
          shelfState = 1;
        } else if (position == 2) {
          shelfState = 2;
        } else {
          shelfState = null;
        }
        if (shelfSpinnerInitializing) {
          shelfSpinnerInitializing = false;
          return;
        }
        loadFuels();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Any editor action, not only search, reloads the list. Returning true consumes the action.
    etSearch.setOnEditorActionListener((v, actionId, event) -> {
      loadFuels();
      return true;
    });

    // No list load happens here, because onResume runs after initViews and performs the first
    // load.
    loadCategories();
    setupFuelActions();
  }

  private void setupCategoryChips() {
    // Rebuilds the chips from scratch, so the fallback chips are fully replaced when server
    // categories arrive.
    linCategory.removeAllViews();
    categoryViews.clear();
    for (String[] row : categoryList) {
      TextView chip = new TextView(this);
      chip.setText(row[1]);
      chip.setPadding(24, 12, 24, 12);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
      params.setMargins(0, 0, 12, 0);
      chip.setLayoutParams(params);
      // Each lambda captures its own row, so the tap sets that chip's code, restyles all chips and
      // reloads the list.
      chip.setOnClickListener(v -> {
        category = row[0];
        refreshCategoryChips();
        loadFuels();
      });
      linCategory.addView(chip);
      // A code is kept in category even when a rebuilt list no longer contains it, in which case
      // no chip appears selected but the filter still applies.
      categoryViews.put(row[0], chip);
    }
    refreshCategoryChips();
  }

  /**
   * 只请求「启用」品类；失败或无数据时用 {@link #FALLBACK_CATEGORIES}，保证「全部」等 Chip 始终可点。
   */
  private void loadCategories() {
    // Fallback chips are shown at once, so filters work while the request is pending and stay in
    // place if it fails.
    applyFallbackCategories();
    GasStoreApi.listActiveFuelCategories(this, new RequestListener<GasFuelCategoryPageData>() {
      @Override
      public void success(GasFuelCategoryPageData data) {
        // Null data or null rows count as empty, and an empty result returns early so the fallback
        // chips remain.
        List<GasFuelCategoryBean> rows = data != null && data.getRows() != null
            ? data.getRows() : new ArrayList<GasFuelCategoryBean>();
        if (rows.isEmpty()) {
          return;
        }
        categoryList.clear();
        // "全部" is always first with the empty code. Server rows with a null or empty code are
        // skipped, so they never collide with that key. A missing name falls back to the code as
        // label.
        categoryList.add(new String[]{"", "全部"});
        for (GasFuelCategoryBean c : rows) {
          if (c == null || TextUtils.isEmpty(c.getCode())) {
            continue;
          }
          String label = TextUtils.isEmpty(c.getName()) ? c.getCode() : c.getName();
          categoryList.add(new String[]{c.getCode(), label});
        }
        setupCategoryChips();
      }

      @Override
      public void onError(String message) {
        // 已经 applyFallbackCategories()
      }
    });
  }

  private void applyFallbackCategories() {
    categoryList.clear();
    for (String[] f : FALLBACK_CATEGORIES) {
      categoryList.add(new String[]{f[0], f[1]});
    }
    setupCategoryChips();
  }

  /**
   * Builds a fresh rounded background per chip on every call. Example: with category "diesel",
   * only the chip keyed "diesel" gets the blue text on light blue, and all others get grey.
   */
  private void refreshCategoryChips() {
    for (Map.Entry<String, TextView> entry : categoryViews.entrySet()) {
      boolean selected = TextUtils.equals(category, entry.getKey());
      GradientDrawable background = new GradientDrawable();
      background.setCornerRadius(40);
      background.setColor(android.graphics.Color.parseColor(selected ? "#E8F1FF" : "#F2F2F2"));
      entry.getValue().setBackground(background);
      entry.getValue().setTextColor(android.graphics.Color.parseColor(selected ? "#1677FF" : "#666666"));
    }
  }

  private void setupFuelActions() {
    fuelAdapter.setActionListener(new GasFuelAdapter.ActionListener() {
      @Override
      public void onEdit(GasFuelProductBean item) {
        Intent intent = new Intent(GasFuelManageActivity.this, GasFuelEditActivity.class);
        intent.putExtra("fuelId", item.getFuelId());
        startActivity(intent);
      }

      @Override
      public void onToggleShelf(GasFuelProductBean item) {
        // A null shelf state counts as off. Example: state 1 becomes 2 only after the confirm
        // dialog, and state 2 or null becomes 1 with no prompt.
        boolean isShelfOn = item.getShelfState() != null && item.getShelfState() == 1;
        int newState = isShelfOn ? 2 : 1;
        if (isShelfOn) {
          String productName = TextUtils.isEmpty(item.getName()) ? "该油品" : item.getName();
          new AlertDialog.Builder(GasFuelManageActivity.this)
              .setTitle("提示")
              .setMessage("确认下架「" + productName + "」？")
              .setNegativeButton("取消", null)
              .setPositiveButton("确认下架", (dialog, which) -> updateShelf(item.getOilNum(), newState))
              .show();
        } else {
          updateShelf(item.getOilNum(), newState);
        }
      }

      @Override
      public void onChangePrice(GasFuelProductBean item) {
        View view = getLayoutInflater().inflate(R.layout.dialog_gas_price, null);
        EditText etPrice = view.findViewById(R.id.etPrice);
        EditText etOrigin = view.findViewById(R.id.etOriginPrice);
        TextView tvProduct = view.findViewById(R.id.tvProduct);
        TextView tvPriceLabel = view.findViewById(R.id.tvPriceLabel);
        // Only the label lookup is null-checked. The other three views are used directly and must
        // exist in dialog_gas_price.
        if (tvPriceLabel != null) {
          tvPriceLabel.setText(requiredLabel("*现价(元/L)"));
        }
        tvProduct.setText("油品：" + item.getName());
        etPrice.setText(item.getPrice());
        etOrigin.setText(item.getOriginPrice());
        new AlertDialog.Builder(GasFuelManageActivity.this)
            .setTitle("快速改价")
            .setView(view)
            .setNegativeButton("取消", null)
            .setPositiveButton("保存", (dialog, which) -> {
              // Only the current price is required. An empty original price is sent as an empty
              // string. On an empty price the standard dialog button still closes the dialog, so
              // the entry is lost.
              String price = etPrice.getText().toString().trim();
              if (price.isEmpty()) {
                showMessage("请输入现价");
                return;
              }
              GasStoreApi.updateFuelPrice(
                  GasFuelManageActivity.this,
                  item.getOilNum(),
                  price,
                  etOrigin.getText().toString().trim(),
                  new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                      // A non-empty server message is shown as is. Otherwise a default success
                      // text is shown.
                      showMessage(TextUtils.isEmpty(data) ? "价格已更新" : data);
                      loadFuels();
                    }

                    @Override
                    public void onError(String message) {
                      showMessage(message);
                    }
                  }
              );
            })
            .show();
      }
    });
  }

  private void updateShelf(Integer oilNum, int shelfState) {
    GasStoreApi.updateFuelShelf(this, oilNum, shelfState, new RequestListener<String>() {
      @Override
      public void success(String data) {
        showMessage(TextUtils.isEmpty(data) ? "操作成功" : data);
        loadFuels();
      }

      @Override
      public void onError(String message) {
        showMessage(message);
      }
    });
  }

  private void loadFuels() {
    // Reads the search text, category and shelfState fields at call time, so whatever set them
    // last wins.
    GasStoreApi.listFuelProducts(
        this,
        etSearch.getText().toString().trim(),
        category,
        shelfState,
        1,
        50,
        new RequestListener<GasFuelPageData>() {
          @Override
          public void success(GasFuelPageData data) {
            List<GasFuelProductBean> rows = data != null && data.getRows() != null
                ? data.getRows() : new ArrayList<GasFuelProductBean>();
            // The adapter always gets a non-null list, and the empty view replaces the list when
            // it has no rows.
            fuelAdapter.setDataList(rows);
            if (rows.isEmpty()) {
              recyclerView.setVisibility(View.GONE);
              linEmpty.setVisibility(View.VISIBLE);
            } else {
              recyclerView.setVisibility(View.VISIBLE);
              linEmpty.setVisibility(View.GONE);
            }
            // finishRefresh is called on both success and error, so the pull-to-refresh indicator
            // always stops.
            smartRefreshLayout.finishRefresh();
          }

          @Override
          public void onError(String message) {
            smartRefreshLayout.finishRefresh();
            showMessage(message);
          }
        }
    );
  }

  /**
   * 改价 Dialog 等：标签前导 * 用红色，不染整段灰字
   */
  private static CharSequence requiredLabel(String textWithAsterisk) {
    // Text without a leading "*" is returned unchanged. For "*现价(元/L)" only the span from index 0
    // to 1, the asterisk, turns red.
    if (TextUtils.isEmpty(textWithAsterisk) || !textWithAsterisk.startsWith("*")) {
      return textWithAsterisk;
    }
    SpannableString s = new SpannableString(textWithAsterisk);
    s.setSpan(
        new ForegroundColorSpan(android.graphics.Color.parseColor("#EB4340")),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    return s;
  }

  /**
   * Reloading here shows changes made on the edit screen when the user comes back, and gives the
   * initial load.
   */
  @Override
  protected void onResume() {
    super.onResume();
    loadFuels();
  }

  @Override
  public void initData() {
  }

  /**
   * Both ids arrive through the same bound onClick, and any other id is ignored.
   */
  @OnClick({R.id.ivBack, R.id.tvRight})
  public void onClick(View view) {
    if (view.getId() == R.id.ivBack) {
      onBackPressed();
    } else if (view.getId() == R.id.tvRight) {
      startActivity(new Intent(this, GasFuelEditActivity.class));
    }
  }

}
