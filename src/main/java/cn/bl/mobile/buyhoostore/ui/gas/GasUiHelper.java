/*
 * Turns backend codes and raw values for the gas-station screens into display text, and caps the
 * height of a Spinner's dropdown. Each label method is a pure function over its arguments. Known
 * codes map to fixed texts; unknown ones fall back to the raw value or a placeholder. The spinner
 * part posts a height update now and again after each touch release. It then sets the height
 * through reflection on AppCompatSpinner's drop-down field and on the popup's setHeight method,
 * and skips silently whatever step the runtime classes do not support.
 */
package cn.bl.mobile.buyhoostore.ui.gas;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.HashMap;
import java.util.Map;

/**
 * 加油站模块通用展示工具。
 */
public final class GasUiHelper {
    /**
     * Filled once in the static block and only read afterwards by categoryLabel.
     */
    private static final Map<String, String> CATEGORY_LABEL = new HashMap<>();

    static {
        CATEGORY_LABEL.put("gasoline", "\u6c7d\u6cb9");
        CATEGORY_LABEL.put("diesel", "\u67f4\u6cb9");
        CATEGORY_LABEL.put("gas", "\u5929\u7136\u6c14");
    }

    private GasUiHelper() {
    }

    public static String categoryLabel(String category) {
        if (TextUtils.isEmpty(category)) {
            return "";
        }
        String label = CATEGORY_LABEL.get(category);
        // Unknown codes fall through unchanged, e.g. "kerosene" returns "kerosene", while null or
        // "" returns "".
        return label != null ? label : category;
    }

    public static String buildTaxOptionLabel(Long taxId, String taxName, String taxPlatformPrice, String taxPriceRate, String platformProdCode) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(taxName)) {
            sb.append(taxName);
            sb.append(" \u00b7 ");
        }
        // True exactly when taxName was empty, so the label always starts with some name: either
        // taxName or a fixed default.
        if (TextUtils.isEmpty(sb.toString())) {
            sb.append("\u9ed8\u8ba4");
            sb.append(" \u00b7 ");
        }
        sb.append(TextUtils.isEmpty(taxPriceRate) ? "" : taxPriceRate);
        // Strips the trailing separator when no rate was appended, e.g. taxName "A" and rate
        // "0.13" give "A · 0.13", but taxName "A" and an empty rate give just "A".
        return sb.toString().replaceAll(" \u00b7 $", "");
    }

    public static String taxText(String taxPriceName, String taxPriceRate) {
        if (TextUtils.isEmpty(taxPriceName) && TextUtils.isEmpty(taxPriceRate)) {
            return "";
        }
        String rate = "";
        if (!TextUtils.isEmpty(taxPriceRate)) {
            try {
                // Reads the rate as a fraction and rounds it to a whole percent: "0.13" gives
                // "(13%)", and "0.125" gives 12.5, which rounds to "(13%)".
                rate = "(" + Math.round(Double.parseDouble(String.valueOf(taxPriceRate).trim()) * 100.0) + "%)";
            } catch (Exception e) {
                // A rate that does not parse as a number, such as "abc", is shown as is, giving
                // "(abc)".
                rate = "(" + taxPriceRate + ")";
            }
        }
        if (TextUtils.isEmpty(taxPriceName)) {
            return rate;
        }
        if (!TextUtils.isEmpty(rate)) {
            return taxPriceName + " " + rate;
        }
        return taxPriceName;
    }

    public static String formatGunNos(String gunNo) {
        if (TextUtils.isEmpty(gunNo)) {
            return "-";
        }
        // Input like "1, 2,,3" splits into "1", " 2", "", "3"; trimming and the empty check below
        // drop blank entries, so three guns are printed.
        String[] gunArr = gunNo.split(",");
        StringBuilder gunNoFormat = new StringBuilder();
        for (int i = 0; i < gunArr.length; i++) {
            String cur = gunArr[i].trim();
            if (!cur.isEmpty()) {
                // The separator goes only between entries, never before the first, and each entry
                // gets the fixed suffix after it.
                if (gunNoFormat.length() > 0) {
                    gunNoFormat.append("\u3001");
                }
                gunNoFormat.append(cur);
                gunNoFormat.append("\u53f7");
            }
        }
        // "-" covers input made only of commas and spaces, such as ", ,", matching the empty-input
        // case above.
        return gunNoFormat.length() == 0 ? "-" : gunNoFormat.toString();
    }

    public static String issueStatusLabel(String issueStatus) {
        if ("issue_success".equals(issueStatus)) {
            return "\u5f00\u7968\u6210\u529f";
        }
        if ("issue_failed".equals(issueStatus)) {
            return "\u5f00\u7968\u5931\u8d25";
        }
        if ("issue_processing".equals(issueStatus)) {
            return "\u5f00\u7968\u4e2d";
        }
        if ("issue_pending".equals(issueStatus)) {
            return "\u5f85\u5f00\u7968";
        }
        // The four known codes get fixed labels; null or "" gets a fixed label of its own; any
        // other code is returned raw.
        return TextUtils.isEmpty(issueStatus) ? "\u672a\u5f00\u7968" : issueStatus;
    }

    public static String payChannelLabel(Object payChannel) {
        if (payChannel == null) {
            return "\u5176\u4ed6";
        }
        // String.valueOf lets numeric codes match too, so an Integer 3 becomes "3"; names are
        // matched ignoring case, numeric codes exactly.
        String channel = String.valueOf(payChannel).trim();
        if ("wechat".equalsIgnoreCase(channel)
                || "WECHAT_PAY".equalsIgnoreCase(channel)
                || "3".equals(channel)
                || "13".equals(channel)) {
            return "\u5fae\u4fe1";
        }
        if ("alipay".equalsIgnoreCase(channel)
                || "ALI_PAY".equalsIgnoreCase(channel)
                || "2".equals(channel)
                || "11".equals(channel)) {
            return "\u652f\u4ed8\u5b9d";
        }
        if ("CASH".equalsIgnoreCase(channel)) {
            return "\u73b0\u91d1";
        }
        // Null and every unmatched value share this same fallback label.
        return "\u5176\u4ed6";
    }

    public static String sceneTypeLabel(String sceneType) {
        if ("gas_station".equals(sceneType)) {
            return "\u52a0\u6cb9\u7ad9";
        }
        return TextUtils.isEmpty(sceneType) ? "-" : sceneType;
    }

    /**
     * 将下拉列表高度固定为 maxItems 行（每行 48dp），不随列表项数量变化。
     */
    public static void limitSpinnerDropDownToItems(Spinner spinner, int maxItems) {
        if (spinner == null || maxItems <= 0) {
            return;
        }
        // Each row is 48dp converted to pixels and truncated before multiplying: density 2.75
        // gives 132px, and 5 items give 660px.
        float density = spinner.getResources().getDisplayMetrics().density;
        final int fixedHeight = (int) (48 * density) * maxItems;

        final Runnable applyHeight = () -> applySpinnerDropDownMaxHeight(spinner, fixedHeight);

        // Posted rather than called directly so it runs after the current layout pass, once the
        // spinner's popup objects exist.
        spinner.post(applyHeight);
        // This replaces any touch listener set on the spinner before; returning false leaves the
        // event unconsumed, so the spinner's own handling still opens the dropdown.
        spinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Reapplies the height after each finger release, so the cap is set again every
                // time the dropdown is about to open.
                spinner.post(applyHeight);
            }
            return false;
        });
    }

    private static void applySpinnerDropDownMaxHeight(Spinner spinner, int maxHeightPx) {
        // AppCompatSpinner keeps its own drop-down height field besides the popup's, so both are
        // set; a plain Spinner only has the popup updated.
        if (spinner instanceof AppCompatSpinner) {
            setAppCompatSpinnerDropDownHeight((AppCompatSpinner) spinner, maxHeightPx);
        }
        setSpinnerPopupHeight(spinner, maxHeightPx);
    }

    private static void setAppCompatSpinnerDropDownHeight(AppCompatSpinner spinner, int px) {
        try {
            // Reads a private field by name; if it is missing or inaccessible, the exception is
            // swallowed and the call does nothing.
            java.lang.reflect.Field f = AppCompatSpinner.class.getDeclaredField("mDropDownHeight");
            f.setAccessible(true);
            f.setInt(spinner, px);
        } catch (Exception ignored) {
        }
    }

    private static void setSpinnerPopupHeight(Spinner spinner, int px) {
        Object popup = getSpinnerPopup(spinner);
        if (popup == null) {
            return;
        }
        invokeSetHeight(popup, px);
    }

    private static Object getSpinnerPopup(Spinner spinner) {
        // Walks from the runtime class up through its superclasses, because the popup field may be
        // declared on any ancestor; the first non-null value wins.
        Class<?> c = spinner.getClass();
        while (c != null) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("mPopup");
                f.setAccessible(true);
                Object popup = f.get(spinner);
                if (popup != null) {
                    return popup;
                }
            } catch (Exception ignored) {
            }
            c = c.getSuperclass();
        }
        // Null when no class in the chain has a non-null popup; the caller then skips the height
        // change.
        return null;
    }

    private static void invokeSetHeight(Object popup, int px) {
        Class<?> c = popup.getClass();
        while (c != null) {
            try {
                // Looks for setHeight(int) from the popup's class upward; a lookup or invoke
                // failure moves on to the superclass, and the loop returns after the first call
                // that succeeds.
                java.lang.reflect.Method m = c.getDeclaredMethod("setHeight", int.class);
                m.setAccessible(true);
                m.invoke(popup, px);
                return;
            } catch (Exception ignored) {
                c = c.getSuperclass();
            }
        }
    }
}
