/*
 * Mutable state for one goods item in the cart: display text, prices, quantity, and the checked
 * and editing flags that the expandable adapter reads and writes.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche.bean;

/**
 * 进货车里的一个商品
 */
public class GoodsBean {
    private String id;
    private String name;
    private String imageLogo;
    private String desc;
    private double price;
    /**
     * This is the price the adapter shows on each row and multiplies by count for the selected
     * total.
     */
    private double discountPrice;
    private int count;
    private int goodsStatus;
    /**
     * Set by row clicks, store clicks and select-all; the adapter derives the store's checked
     * state and the totals from it.
     */
    private boolean isChecked;
    private boolean isEditing;

    /**
     * Leaves strings null, numbers zero and both flags false until setters run.
     */
    public GoodsBean() {
    }

    public GoodsBean(String id, String name, String imageLogo, String desc, double price, double discountPrice,
                     int count, int goodsStatus, boolean isChecked, boolean isEditing) {
        this.id = id;
        this.name = name;
        this.imageLogo = imageLogo;
        this.desc = desc;
        this.price = price;
        this.discountPrice = discountPrice;
        this.count = count;
        this.goodsStatus = goodsStatus;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Takes a boxed Double and unboxes it into the primitive field.
     */
    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * A change here takes effect in totals only after the adapter recomputes them.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }
}
