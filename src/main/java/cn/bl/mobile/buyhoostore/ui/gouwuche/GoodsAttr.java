/*
 * Holds one attribute id and its quantity, both as strings. It is Serializable so instances can go
 * through Java serialization, and toString writes both values in a quoted, brace-wrapped form.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import java.io.Serializable;

public class GoodsAttr implements Serializable{
	
	private String attr_id;
	private String quantity;

	public GoodsAttr(String attr_id, String quantity) {
		super();
		this.attr_id = attr_id;
		this.quantity = quantity;
	}

	@Override
	public String toString() {
		// For attr_id "7" and quantity "2" this returns {attr_id:'7', quantity:'2'}.
		return "{attr_id:'" + attr_id + "', quantity:'" + quantity + "'}";
	}
	
	public String getAttr_id() {
		return attr_id;
	}

	public void setAttr_id(String attr_id) {
		this.attr_id = attr_id;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

}
