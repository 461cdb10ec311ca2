/*
 * Holds one cart row: the shop's name, unique and hours, the goods id, name, barcode, picture
 * path, sale price and count, the cart id, and a checked flag. The String fields only pass values
 * through their accessors, while isChecked is the one primitive field kept beside them.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class ShopCarResponseModel {

	//配送时间
	private String shopHours;
	//商品数量
	private String shoppingCartCount;
	//店铺唯一码
	private String shopUnique;
	//商品售价
	private String goodsSalePrice;
	//店铺名称
	private String shopName;
	//商品图片路径
	private String goodsPicturepath;
	//购物车ID
	private String shoppingCartId;
	public String getShoppingCartCount() {
		return shoppingCartCount;
	}
	public void setShoppingCartCount(String shoppingCartCount) {
		this.shoppingCartCount = shoppingCartCount;
	}
	public String getGoodsSalePrice() {
		return goodsSalePrice;
	}
	public void setGoodsSalePrice(String goodsSalePrice) {
		this.goodsSalePrice = goodsSalePrice;
	}
	public String getShopUnique() {
		return shopUnique;
	}
	public void setShopUnique(String shopUnique) {
		this.shopUnique = shopUnique;
	}
	/**
	 * goodsId is declared after these accessors, which Java allows, so the order of fields in the
	 * class body does not matter here.
	 */
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	//商品ID
	private String goodsId;

	public String getGoodsPicturepath() {
		return goodsPicturepath;
	}
	public void setGoodsPicturepath(String goodsPicturepath) {
		this.goodsPicturepath = goodsPicturepath;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getShoppingCartId() {
		return shoppingCartId;
	}
	public void setShoppingCartId(String shoppingCartId) {
		this.shoppingCartId = shoppingCartId;
	}
	public String getShopHours() {
		return shopHours;
	}
	public void setShopHours(String shopHours) {
		this.shopHours = shopHours;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsBarcode() {
		return goodsBarcode;
	}
	public void setGoodsBarcode(String goodsBarcode) {
		this.goodsBarcode = goodsBarcode;
	}
	private String goodsName;
	private String goodsBarcode;


	/**
	 * As a primitive boolean it starts false and is never null. For example, setChecked(true)
	 * followed by isChecked() returns true.
	 */
	private boolean isChecked;

	public boolean isChecked() {
		return isChecked;
	}
	/**
	 * The setter is named setChecked and the getter isChecked, following the boolean accessor
	 * pattern rather than getIsChecked.
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
