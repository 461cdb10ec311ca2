/*
 * Screen for creating or editing one fuel product: the merchant picks a platform fuel name, a
 * category, a tax classification from the invoice settings, prices, a sort order, a shelf state
 * and the guns to bind, then posts everything in one save request. Loading is a chain of
 * callbacks: the fuel list, then the tax list, then the gun list, then the product's detail when
 * editing. Each step runs in both the success and error callbacks, so one failed request does not
 * stop the steps after it. Saved values from the detail are kept in pending fields until the
 * matching spinner exists, and are then applied by position.
 */
package cn.bl.mobile.buyhoostore.ui.gas.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.gas.GasStoreApi;
import cn.bl.mobile.buyhoostore.ui.gas.GasUiHelper;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelCategoryBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelCategoryPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelDetailBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelGunBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelInvoiceConfigBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelOptionBean;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelOptionPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasFuelTaxPageData;
import cn.bl.mobile.buyhoostore.ui.gas.bean.GasGunPageData;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增/编辑油品。
 */
public class GasFuelEditActivity extends BaseActivity {

    /**
     * Each row is a pair: index 0 is the code sent as "category" on save, index 1 is the label
     * shown in the spinner. The rows are shown until the server returns at least one usable
     * category.
     */
    private static final String[][] FALLBACK_CATEGORIES = {
        {"gasoline", "汽油"},
        {"diesel", "柴油"},
        {"gas", "天然气"}
    };

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spName)
    Spinner spName;
    @BindView(R.id.spCategory)
    Spinner spCategory;
    @BindView(R.id.spTax)
    Spinner spTax;
    @BindView(R.id.tvTaxHint)
    TextView tvTaxHint;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etOriginPrice)
    EditText etOriginPrice;
    @BindView(R.id.etSort)
    EditText etSort;
    @BindView(R.id.swShelf)
    Switch swShelf;
    @BindView(R.id.gridGuns)
    GridLayout gridGuns;

    /**
     * Read from the intent extra "fuelId". A value above 0 means edit mode; the default 0 means a
     * new product.
     */
    private long fuelId;
    private final List<GasFuelInvoiceConfigBean> taxOptions = new ArrayList<>();
    /** 当前平台配置的油枪 */
    private final List<GasFuelGunBean> platformGuns = new ArrayList<>();
    /**
     * Platform fuel choices. Spinner position 0 is a placeholder, so position p maps to index p -
     * 1.
     */
    private final List<GasFuelOptionBean> fuelOptions = new ArrayList<>();
    /**
     * Same code/label pair shape as FALLBACK_CATEGORIES. The spinner position equals the list
     * index, because this spinner has no placeholder row.
     */
    private final List<String[]> categoryList = new ArrayList<>();
    /**
     * Gun numbers currently checked. Kept in step with the checkboxes by their listeners, and sent
     * as "gunNos" on save.
     */
    private final Set<Integer> selectedGunNos = new HashSet<>();
    /**
     * Checkbox for each gun number, used by the detail load to tick the guns that were saved.
     */
    private final Map<Integer, CheckBox> gunCheckBoxes = new HashMap<>();

    /**
     * Tax config id from the loaded detail. It is held here so it can be matched against the tax
     * list once that list is shown.
     */
    private Long pendingFuelInvoiceConfigId;
    /**
     * Fuel name from the loaded detail, matched against fuelOptions by name.
     */
    private String pendingFuelName;
    /**
     * Oil number of the currently chosen fuel option. It is set when the user picks a fuel and
     * when the detail loads, and is also used as a second key when matching the pending fuel.
     */
    private Integer oilNum;
    /** 编辑时详情内的 oilNum，提交时作为 originalOilNum 传回 */
    private Integer originalOilNum;
    /**
     * Id of the chosen tax config. It stays null while the placeholder is selected or the list is
     * empty, and save checks it only when tax options exist.
     */
    private Long selectedFuelInvoiceConfigId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_fuel_edit;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // Sets the labels before any data arrives. The category spinner gets the fallback rows at
        // once, so it is never empty while the request runs.
        applyRequiredLabels();
        applyFallbackCategorySpinner();
        fuelId = getIntent().getLongExtra("fuelId", 0L);
        tvTitle.setText(fuelId > 0 ? "编辑油品" : "新增油品");
    }

    @Override
    public void initData() {
        // The category request runs on its own, in parallel with the fuel, tax, gun and detail
        // chain that loadFuelOptions starts.
        loadCategories();
        loadFuelOptions();
    }

    private void loadCategories() {
        GasStoreApi.listActiveFuelCategories(this, new RequestListener<GasFuelCategoryPageData>() {
            @Override
            public void success(GasFuelCategoryPageData data) {
                // A null page or null rows is treated as an empty list. An empty list returns
                // early and leaves the current categories in place.
                List<GasFuelCategoryBean> rows = data != null && data.getRows() != null
                    ? data.getRows()
                    : new ArrayList<>();
                if (rows.isEmpty()) {
                    return;
                }
                List<String[]> loaded = new ArrayList<>();
                for (GasFuelCategoryBean r : rows) {
                    // Rows without a code are dropped because the code is the value sent on save.
                    // A missing name falls back to the code, so a row {code "x", name ""} is shown
                    // as "x".
                    if (r == null || TextUtils.isEmpty(r.getCode())) {
                        continue;
                    }
                    String label = TextUtils.isEmpty(r.getName()) ? r.getCode() : r.getName();
                    loaded.add(new String[]{r.getCode(), label});
                }
                // If every row was dropped, the spinner keeps its previous rows instead of
                // becoming empty.
                if (loaded.isEmpty()) {
                    return;
                }
                categoryList.clear();
                categoryList.addAll(loaded);
                applyCategorySpinner();
            }

            @Override
            public void onError(String msg) {
                // 保持默认分类
            }
        });
    }

    private void applyFallbackCategorySpinner() {
        categoryList.clear();
        for (String[] b : FALLBACK_CATEGORIES) {
            // Copies each pair into a new array so categoryList does not share arrays with the
            // static table.
            categoryList.add(new String[]{b[0], b[1]});
        }
        applyCategorySpinner();
    }

    /**
     * Rebuilds the adapter from the labels (index 1) only. The codes stay in categoryList at the
     * same positions, and save reads them from there.
     */
    private void applyCategorySpinner() {
        List<String> items = new ArrayList<>();
        for (String[] b : categoryList) {
            items.add(b[1]);
        }
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategory.setAdapter(adapter);
    }

    private void loadFuelOptions() {
        GasStoreApi.listPlatformFuelOptions(this, new RequestListener<GasFuelOptionPageData>() {
            @Override
            public void success(GasFuelOptionPageData data) {
                // The error path also builds the spinner, with no real choices, and still moves on
                // to the tax step.
                fuelOptions.clear();
                if (data != null && data.getRows() != null) {
                    fuelOptions.addAll(data.getRows());
                }
                setupFuelSpinner();
                loadTaxOptions();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                setupFuelSpinner();
                loadTaxOptions();
            }
        });
    }

    private void setupFuelSpinner() {
        List<String> names = new ArrayList<>();
        // Placeholder at position 0, which save rejects. A spinner with only the placeholder is
        // disabled.
        names.add("请选择油品");
        for (GasFuelOptionBean o : fuelOptions) {
            names.add(o.getName());
        }
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spName.setAdapter(adapter);
        // GasUiHelper.limitSpinnerDropDownToItems is applied with 5 to this spinner's drop-down.
        GasUiHelper.limitSpinnerDropDownToItems(spName, 5);
        if (fuelOptions.isEmpty()) {
            spName.setEnabled(false);
        } else {
            spName.setEnabled(true);
            spName.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {
                    // Ignores the placeholder. For example, pos 3 takes fuelOptions[2], stores its
                    // oil number, and moves the category spinner to that option's category when
                    // one is set.
                    if (pos > 0 && pos <= fuelOptions.size()) {
                        GasFuelOptionBean sel = fuelOptions.get(pos - 1);
                        oilNum = sel.getOilNum();
                        if (!TextUtils.isEmpty(sel.getCategory())) {
                            applyCategory(sel.getCategory());
                        }
                    }
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> parent) {
                }
            });
        }
        // Reapplies any fuel already known from the detail or from an earlier selection, now that
        // the spinner has entries.
        applyPendingFuelSelection();
    }

    /**
     * Looks up the category by its code (index 0). An unknown or null code leaves the current
     * selection unchanged.
     */
    private void applyCategory(String category) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (TextUtils.equals(categoryList.get(i)[0], category)) {
                spCategory.setSelection(i);
                return;
            }
        }
    }

    /**
     * Called both when the fuel spinner is built and when the detail arrives. Matching is by name
     * first or by oil number, and the first option that matches either one wins. The spinner index
     * is i + 1 because of the placeholder.
     */
    private void applyPendingFuelSelection() {
        if (pendingFuelName == null && oilNum == null) {
            return;
        }
        for (int i = 0; i < fuelOptions.size(); i++) {
            GasFuelOptionBean o = fuelOptions.get(i);
            if ((pendingFuelName != null && TextUtils.equals(pendingFuelName, o.getName()))
                || (oilNum != null && oilNum.equals(o.getOilNum()))) {
                spName.setSelection(i + 1);
                return;
            }
        }
    }

    private void loadTaxOptions() {
        GasStoreApi.listFuelInvoiceConfigs(this, new RequestListener<GasFuelTaxPageData>() {
            @Override
            public void success(GasFuelTaxPageData data) {
                // Same pattern as the fuel step: both callbacks build the spinner and then go on
                // to load the guns.
                taxOptions.clear();
                if (data != null && data.getRows() != null) {
                    taxOptions.addAll(data.getRows());
                }
                setupTaxSpinner();
                loadGunOptions();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                setupTaxSpinner();
                loadGunOptions();
            }
        });
    }

    private void setupTaxSpinner() {
        List<String> names = new ArrayList<>();
        names.add("请选择税收分类");
        for (GasFuelInvoiceConfigBean t : taxOptions) {
            // Each label is built by GasUiHelper.buildTaxOptionLabel from the config's fuel id,
            // goods name, fuel name, tax classification code and tax rate.
            names.add(GasUiHelper.buildTaxOptionLabel(
                t.getFuelId(),
                t.getGoodsName(),
                t.getFuelName(),
                t.getTaxClassificationCode(),
                t.getTaxRate()));
        }
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTax.setAdapter(adapter);
        GasUiHelper.limitSpinnerDropDownToItems(spTax, 5);
        // With no configs the field is disabled and its hint asks for the invoice settings to be
        // set up first. Save then skips the tax check.
        if (taxOptions.isEmpty()) {
            tvTaxHint.setText("请先在开票设置中维护税收分类");
            spTax.setEnabled(false);
        } else {
            tvTaxHint.setText("从开票设置已配置的税收分类中选择，保存后关联到该油品");
            spTax.setEnabled(true);
        }
        spTax.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 or a position out of range clears the choice. Position 2, for
                // example, picks taxOptions[1].getId().
                if (pos > 0 && pos <= taxOptions.size()) {
                    selectedFuelInvoiceConfigId = taxOptions.get(pos - 1).getId();
                } else {
                    selectedFuelInvoiceConfigId = null;
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                selectedFuelInvoiceConfigId = null;
            }
        });
        // Restores the saved tax config if the detail arrived before this spinner was built.
        applyPendingTaxSelection();
    }

    private void applyPendingTaxSelection() {
        // Sets the selected id directly rather than waiting for the listener, so the saved config
        // is kept even before the selection event fires. If the id is not in the list, nothing is
        // selected.
        if (pendingFuelInvoiceConfigId == null || taxOptions.isEmpty()) {
            return;
        }
        for (int i = 0; i < taxOptions.size(); i++) {
            if (pendingFuelInvoiceConfigId.equals(taxOptions.get(i).getId())) {
                spTax.setSelection(i + 1);
                selectedFuelInvoiceConfigId = pendingFuelInvoiceConfigId;
                return;
            }
        }
    }

    private void loadGunOptions() {
        GasStoreApi.listPlatformGunOptions(this, new RequestListener<GasGunPageData>() {
            @Override
            public void success(GasGunPageData data) {
                platformGuns.clear();
                if (data != null && data.getRows() != null) {
                    platformGuns.addAll(data.getRows());
                    // Guns are sorted by gun number, with a null number sorted as 0, so the grid
                    // shows them in ascending order.
                    Collections.sort(platformGuns, (a, b) -> Integer.compare(
                        a.getGunNo() == null ? 0 : a.getGunNo(),
                        b.getGunNo() == null ? 0 : b.getGunNo()));
                }
                setupGunGrid();
                // The detail is loaded only in edit mode and only after the grid exists, so its
                // gun numbers can tick existing checkboxes.
                if (fuelId > 0) {
                    loadDetail();
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
                setupGunGrid();
                if (fuelId > 0) {
                    loadDetail();
                }
            }
        });
    }

    private void setupGunGrid() {
        // Clears the old views and the checkbox map together, so the map never points at
        // checkboxes that were removed.
        gridGuns.removeAllViews();
        gunCheckBoxes.clear();
        if (platformGuns.isEmpty()) {
            TextView tip = new TextView(this);
            tip.setText("暂无平台油枪配置");
            tip.setTextColor(getResources().getColor(R.color.color_999));
            tip.setTextSize(14);
            gridGuns.addView(tip);
            return;
        }
        int pad = getResources().getDimensionPixelSize(R.dimen.dp8);
        for (int i = 0; i < platformGuns.size(); i++) {
            GasFuelGunBean g = platformGuns.get(i);
            // Guns without a number are skipped because the number is the key used for selection
            // and for saving.
            if (g.getGunNo() == null) {
                continue;
            }
            CheckBox cb = new CheckBox(this);
            // Uses the gun name if there is one. Otherwise the label is the number plus "号", e.g.
            // 3 becomes "3号".
            cb.setText(TextUtils.isEmpty(g.getGunName()) ? (g.getGunNo() + "号") : g.getGunName());
            cb.setTextColor(getResources().getColor(R.color.color_333));
            cb.setTextSize(14);
            // Two columns: item i goes to row i / 2, column i % 2. For example, i = 3 lands in row
            // 1, column 1. Width 0 with weight 1 splits the row evenly between the two columns.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                GridLayout.spec(i / 2),
                GridLayout.spec(i % 2, 1f));
            lp.width = 0;
            lp.height = GridLayout.LayoutParams.WRAP_CONTENT;
            lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            cb.setLayoutParams(lp);
            final int gunNo = g.getGunNo();
            // Each checkbox adds or removes its own gun number in selectedGunNos, so the set
            // always matches what is ticked on screen.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedGunNos.add(gunNo);
                } else {
                    selectedGunNos.remove(gunNo);
                }
            });
            gridGuns.addView(cb);
            gunCheckBoxes.put(gunNo, cb);
        }
    }

    private void loadDetail() {
        GasStoreApi.getFuelProduct(this, fuelId, new RequestListener<GasFuelDetailBean>() {
            @Override
            public void success(GasFuelDetailBean d) {
                if (d == null) {
                    return;
                }
                // The fuel name goes into a pending field so it can be matched against the fuel
                // options.
                pendingFuelName = d.getName();
                applyPendingFuelSelection();

                etPrice.setText(String.valueOf(d.getPrice()));
                etOriginPrice.setText(String.valueOf(d.getOriginPrice()));
                // A null sort order is shown as 0.
                etSort.setText(String.valueOf(d.getSortOrder() == null ? 0 : d.getSortOrder()));
                oilNum = d.getOilNum();
                // The saved oil number is kept apart from oilNum, which can change as soon as the
                // user picks another fuel.
                originalOilNum = d.getOilNum();
                // Shelf state 1 means on the shelf; any other value, including null, leaves the
                // switch off.
                swShelf.setChecked(d.getShelfState() != null && d.getShelfState() == 1);

                pendingFuelInvoiceConfigId = d.getFuelInvoiceConfigId();
                applyPendingTaxSelection();

                applyCategory(d.getCategory());

                // Replaces the selection with the saved gun numbers, then ticks each checkbox
                // whose number is in the set. Saved numbers that have no checkbox stay in the set
                // and are sent on save.
                selectedGunNos.clear();
                if (d.getGunNos() != null) {
                    selectedGunNos.addAll(d.getGunNos());
                }
                for (Map.Entry<Integer, CheckBox> e : gunCheckBoxes.entrySet()) {
                    e.getValue().setChecked(selectedGunNos.contains(e.getKey()));
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvCancel, R.id.tvSave})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack || id == R.id.tvCancel) {
            onBackPressed();
        } else if (id == R.id.tvSave) {
            save();
        }
    }

    /**
     * Checks run in order — fuel name, price, tax, guns on the shelf — and the first one that
     * fails shows its message and stops the save.
     */
    private void save() {
        int namePos = spName.getSelectedItemPosition();
        if (namePos <= 0 || namePos > fuelOptions.size()) {
            showMessage("请选择油品名称");
            return;
        }
        GasFuelOptionBean opt = fuelOptions.get(namePos - 1);
        String name = opt.getName();
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showMessage("请填写现价");
            return;
        }
        // A tax config is required only when there are options to choose from.
        if (!taxOptions.isEmpty() && selectedFuelInvoiceConfigId == null) {
            showMessage("请选择税收分类");
            return;
        }
        // A product put on the shelf needs at least one bound gun; one taken off the shelf may
        // have none.
        if (swShelf.isChecked() && selectedGunNos.isEmpty()) {
            showMessage("上架须至少绑定1把启用枪");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("name", name);
        // The category code comes from the pair at the spinner's position, not from its label.
        String category = categoryList.get(spCategory.getSelectedItemPosition())[0];
        param.put("category", category);
        param.put("price", price);
        String origin = etOriginPrice.getText().toString().trim();
        // An empty original price is sent as the current price; "7.5" with an empty original sends
        // 7.5 for both.
        param.put("originPrice", TextUtils.isEmpty(origin) ? price : origin);
        // An empty sort field is sent as 0.
        param.put("sortOrder", Integer.parseInt(etSort.getText().toString().trim().isEmpty()
            ? "0" : etSort.getText().toString().trim()));
        // Shelf state 1 means on the shelf and 2 means off, the same coding the detail load reads.
        param.put("shelfState", swShelf.isChecked() ? 1 : 2);
        param.put("gunNos", new ArrayList<>(selectedGunNos));
        if (selectedFuelInvoiceConfigId != null) {
            param.put("fuelInvoiceConfigId", selectedFuelInvoiceConfigId);
        }
        // The oil number comes from the chosen option, not from the oilNum field.
        param.put("oilNum", opt.getOilNum());
        // originalOilNum is sent only when editing and the detail supplied a value.
        if (fuelId > 0 && originalOilNum != null) {
            param.put("originalOilNum", originalOilNum);
        }

        GasStoreApi.saveFuelProduct(this, param, new RequestListener<String>() {
            @Override
            public void success(String msg) {
                showMessage(TextUtils.isEmpty(msg) ? "保存成功" : msg);
                // The screen closes only after a successful save. On error it stays open so the
                // user can retry.
                finish();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    private void applyRequiredLabels() {
        setRequiredLabel(R.id.tvLabelName, "*油号名称");
        setRequiredLabel(R.id.tvLabelCategory, "*分类");
        setRequiredLabel(R.id.tvLabelTax, "*税收分类");
        setRequiredLabel(R.id.tvLabelPrice, "*现价(元/L)");
        setRequiredLabel(R.id.tvLabelGuns, "*绑定油枪");
    }

    /**
     * Only labels that start with "*" are changed: the asterisk (character 0 up to 1) is colored
     * red and the rest keeps the view's color. A missing view or a label without "*" is left as it
     * is.
     */
    private void setRequiredLabel(int viewId, String label) {
        TextView textView = findViewById(viewId);
        if (textView == null || TextUtils.isEmpty(label) || !label.startsWith("*")) {
            return;
        }
        SpannableString ss = new SpannableString(label);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#EB4340")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }
}
