/*
 * Wraps one page of cards in rows, which is null when missing.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card.bean;

import java.util.List;

/**
 * 名片列表（分页）
 */
public class CardListData {
    private List<CardData> rows;

    public List<CardData> getRows() {
        return rows;
    }
}
