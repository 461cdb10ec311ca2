/*
 * Holds one goods entry with an id, name, amount, unit, price, image and a sold-out marker, each
 * behind a plain getter and setter.
 */
package cn.bl.mobile.buyhoostore.bean;

public class YhbtItem {
	//[{"goodsId":1212154,"goodsName":"巴旦木","preAmount":"0.1000","goodsunitName":"斤",
	//"promotionPrice":10},
	private int goods_id ;// id
	private String goods_name;//优惠标题
	/**
	 * preAmount is text, so a value like "0.1000" keeps its four decimals. new
	 * BigDecimal("0.1000") preserves that scale, while Double.parseDouble drops it.
	 */
	private String preAmount;//优惠
	private String goodsunit_name;//单位
	/**
	 * promotion_price is a String, so arithmetic needs parsing first, and parsing fails on null or
	 * non-numeric text.
	 */
	private String promotion_price;//原价
	private String goods_img;
	/**
	 * isSoldOut is an int that reads 0 until set.
	 */
	private int isSoldOut;

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getPreAmount() {
		return preAmount;
	}

	public void setPreAmount(String preAmount) {
		this.preAmount = preAmount;
	}

	public String getGoodsunit_name() {
		return goodsunit_name;
	}

	public void setGoodsunit_name(String goodsunit_name) {
		this.goodsunit_name = goodsunit_name;
	}

	public String getPromotion_price() {
		return promotion_price;
	}

	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public int getIsSoldOut() {
		return isSoldOut;
	}

	public void setIsSoldOut(int isSoldOut) {
		this.isSoldOut = isSoldOut;
	}
}
