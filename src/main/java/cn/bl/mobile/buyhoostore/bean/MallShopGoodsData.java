/*
 * Describes one mall product as a flat record of identifiers, prices, units, stock and supplier
 * fields, each with a getter and setter that read or write it directly. It implements
 * Serializable, and every field is a primitive or a String, so an instance can be serialized as
 * is. MallShopListBean carries a list of these as its data.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and serialized copies written before the change will then fail
 * to deserialize.
 */
public class MallShopGoodsData implements Serializable {

	private String goods_ground;
	/**
	 * goods_retail, sale_count and the other String fields hold their values as text. Unlike the
	 * double price fields, they need parsing before any arithmetic and are null when unset.
	 */
	private String goods_retail;
	/**
	 * Prices are doubles, so sums over many goods pick up binary rounding error; round before
	 * showing or comparing amounts.
	 */
	private double supply_price;
	private String base_barcode;
	private String goods_barcode;
	private String company_name;
	private String spec_name;
	private String unit;
	private String baseunit_sign;
	private String shop_name;
	private String company_code;
	private String goods_name;
	private String goods_img;
	private String mnemonic_code;
	private String sale_count;
	private int delivery_id;
	private int auto_fxiaoshou;
	private int goods_id;
	private int class_id;
	private int unit_id;
	private int audit_status;
	/**
	 * stock_count is an int defaulting to 0, so to callers a missing value and a real zero stock
	 * look the same.
	 */
	private int stock_count;
	/**
	 * is_binding is an int rather than a boolean, so any value can be stored, not only 0 or 1.
	 */
	private int is_binding;
	private int id;
	/**
	 * Named in camelCase, unlike its neighbours, and its accessors follow that name; rename the
	 * field and both accessors together.
	 */
	private int sourceCount;
	/**
	 * proportion_num and smallunit_id are plain ints, and nothing here ties them to each other or
	 * to unit_id; any consistency between them must be kept by the code that sets them.
	 */
	private int proportion_num;
	private int smallunit_id;
	private int start_order;
	private double wholesale_price;
	private double gold_deduct;
	private double online_price;
	/**
	 * A long, so it can hold values beyond the int range; it is 0 when never set.
	 */
	private long update_time;

	public int getProportion_num() {
		return proportion_num;
	}

	public void setProportion_num(int proportion_num) {
		this.proportion_num = proportion_num;
	}

	public int getSmallunit_id() {
		return smallunit_id;
	}

	public void setSmallunit_id(int smallunit_id) {
		this.smallunit_id = smallunit_id;
	}

	public String getBase_barcode() {
		return base_barcode;
	}

	public void setBase_barcode(String base_barcode) {
		this.base_barcode = base_barcode;
	}


	public int getClass_id() {
		return class_id;
	}

	public void setClass_id(int class_id) {
		this.class_id = class_id;
	}

	public int getDelivery_id() {
		return delivery_id;
	}

	public void setDelivery_id(int delivery_id) {
		this.delivery_id = delivery_id;
	}

	public double getSupply_price() {
		return supply_price;
	}

	public void setSupply_price(double supply_price) {
		this.supply_price = supply_price;
	}

	public int getAudit_status() {
		return audit_status;
	}

	public void setAudit_status(int audit_status) {
		this.audit_status = audit_status;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}

	public String getGoods_barcode() {
		return goods_barcode;
	}

	public void setGoods_barcode(String goods_barcode) {
		this.goods_barcode = goods_barcode;
	}

	public String getSale_count() {
		return sale_count;
	}

	public void setSale_count(String sale_count) {
		this.sale_count = sale_count;
	}

	public String getGoods_retail() {
		return goods_retail;
	}

	public void setGoods_retail(String goods_retail) {
		this.goods_retail = goods_retail;
	}

	public double getWholesale_price() {
		return wholesale_price;
	}

	public void setWholesale_price(double wholesale_price) {
		this.wholesale_price = wholesale_price;
	}

	public String getMnemonic_code() {
		return mnemonic_code;
	}

	public void setMnemonic_code(String mnemonic_code) {
		this.mnemonic_code = mnemonic_code;
	}

	public String getGoods_ground() {
		return goods_ground;
	}

	public void setGoods_ground(String goods_ground) {
		this.goods_ground = goods_ground;
	}

	public int getUnit_id() {
		return unit_id;
	}

	public void setUnit_id(int unit_id) {
		this.unit_id = unit_id;
	}

	public String getBaseunit_sign() {
		return baseunit_sign;
	}

	public void setBaseunit_sign(String baseunit_sign) {
		this.baseunit_sign = baseunit_sign;
	}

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

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public double getOnline_price() {
		return online_price;
	}

	public void setOnline_price(double online_price) {
		this.online_price = online_price;
	}

	public int getStart_order() {
		return start_order;
	}

	public void setStart_order(int start_order) {
		this.start_order = start_order;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getCompany_code() {
		return company_code;
	}

	public void setCompany_code(String company_code) {
		this.company_code = company_code;
	}

	public double getGold_deduct() {
		return gold_deduct;
	}

	public void setGold_deduct(double gold_deduct) {
		this.gold_deduct = gold_deduct;
	}

	public int getStock_count() {
		return stock_count;
	}

	public void setStock_count(int stock_count) {
		this.stock_count = stock_count;
	}

	public int getAuto_fxiaoshou() {
		return auto_fxiaoshou;
	}

	public void setAuto_fxiaoshou(int auto_fxiaoshou) {
		this.auto_fxiaoshou = auto_fxiaoshou;
	}

	public int getIs_binding() {
		return is_binding;
	}

	public void setIs_binding(int is_binding) {
		this.is_binding = is_binding;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getSpec_name() {
		return spec_name;
	}

	public void setSpec_name(String spec_name) {
		this.spec_name = spec_name;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public int getSourceCount() {
		return sourceCount;
	}

	public void setSourceCount(int sourceCount) {
		this.sourceCount = sourceCount;
	}
}
