package cn.bl.mobile.buyhoostore.bean;

/**
 * compareTo orders by goodName and then goodsBarcode, and returns 0 only when both match.
 * equals and hashCode are not overridden, so HashSet and List.contains still match by
 * identity, not by name and barcode.
 */
public class GoodOutBean implements Comparable<GoodOutBean> {

    /**
     * goodImage : image
     * goodName : name
     * goodColor : color
     * Kind : kind
     * stock : stock
     * stockPrice : price
     * goodsCount : count
     * goodsBarcode : bar
     * flagImageUrl : flagImageUrl
     */

    private String goodImage;
    private String goodName;
    private String goodColor;
    private String Kind;
    private String stock;
    private String stockPrice;
    private String goodsCount;
    private String goodsBarcode;
    private String flagImageUrl;

    public GoodOutBean() {
    }

    public GoodOutBean(String goodImage, String goodName, String goodColor, String kind, String stock, String stockPrice, String goodsCount, String goodsBarcode, String flagImageUrl) {
        this.goodImage = goodImage;
        this.goodName = goodName;
        this.goodColor = goodColor;
        // The field is spelled Kind with a capital letter, so it is assigned without this; the
        // parameter kind differs from it only in case.
        Kind = kind;
        this.stock = stock;
        this.stockPrice = stockPrice;
        this.goodsCount = goodsCount;
        this.goodsBarcode = goodsBarcode;
        this.flagImageUrl = flagImageUrl;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodColor() {
        return goodColor;
    }

    public void setGoodColor(String goodColor) {
        this.goodColor = goodColor;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String kind) {
        Kind = kind;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public void setStockPrice(String stockPrice) {
        this.stockPrice = stockPrice;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public String getFlagImageUrl() {
        return flagImageUrl;
    }

    public void setFlagImageUrl(String flagImageUrl) {
        this.flagImageUrl = flagImageUrl;
    }

    @Override
    public int compareTo(GoodOutBean goodOutBean) {//相同返回0，不同返回非0
        // Orders by goodName, then goodsBarcode, with a null field before any value. A null
        // argument throws NullPointerException.
        int result = compareText(goodName, goodOutBean.goodName);
        return result != 0 ? result
                : compareText(goodsBarcode, goodOutBean.goodsBarcode);
    }

    private static int compareText(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }


}
