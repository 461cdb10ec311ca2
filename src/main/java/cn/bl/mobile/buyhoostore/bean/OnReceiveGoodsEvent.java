/*
 * Carries one int goodsId, set at construction; the field stays public and writable.
 */
package cn.bl.mobile.buyhoostore.bean;

public class OnReceiveGoodsEvent {
    public int goodsId;

    public OnReceiveGoodsEvent(int goodsId) {
        this.goodsId = goodsId;
    }
}
