/*
 * Holds one first-level goods category: its kind name and id, a group name and id, a selected
 * flag, and a list of second-level kind entries modeled by the inner class. Both levels carry
 * their own groupUnique string and their own selected flag. Neither flag affects the other. The
 * outer object keeps the list reference exactly as it is given.
 */
package cn.bl.mobile.buyhoostore.model.response;

import java.util.List;

/**
 * Description: 商品分类中的第一级分类
 */
public class GoodsClassify1ResponseModel {
    private String goods_kind_name;
    private String goods_kind_unique;
    private String groupName;
    private String groupUnique;
    private List<KindGoodsDetailModel> kindDetail;
    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Null until setKindDetail is called, so check before iterating.
     */
    public List<KindGoodsDetailModel> getKindDetail() {
        return kindDetail;
    }

    public void setKindDetail(List<KindGoodsDetailModel> kindDetail) {
        this.kindDetail = kindDetail;
    }

    public String getGoods_kind_name() {
        return goods_kind_name;
    }

    public void setGoods_kind_name(String goods_kind_name) {
        this.goods_kind_name = goods_kind_name;
    }

    public String getGoods_kind_unique() {
        return goods_kind_unique;
    }

    public void setGoods_kind_unique(String goods_kind_unique) {
        this.goods_kind_unique = goods_kind_unique;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupUnique() {
        return groupUnique;
    }

    public void setGroupUnique(String groupUnique) {
        this.groupUnique = groupUnique;
    }

    /**
     * A non-static inner class, so creating one with new requires an enclosing
     * GoodsClassify1ResponseModel instance, as in outer.new KindGoodsDetailModel().
     */
    public class KindGoodsDetailModel{
        private String kindId;
        private String kindName;
        private String kindUnique;
        /**
         * Separate from the outer groupUnique; nothing here keeps the two equal.
         */
        private String groupUnique;
        private String kindAlias;
        private String editType;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Declared after its accessors but behaves like the other fields. It defaults to false and
         * is independent of the outer selected flag.
         */
        private boolean selected;

        public String getKindId() {
            return kindId;
        }

        public void setKindId(String kindId) {
            this.kindId = kindId;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getKindUnique() {
            return kindUnique;
        }

        public void setKindUnique(String kindUnique) {
            this.kindUnique = kindUnique;
        }

        public String getGroupUnique() {
            return groupUnique;
        }

        public void setGroupUnique(String groupUnique) {
            this.groupUnique = groupUnique;
        }

        public String getKindAlias() {
            return kindAlias;
        }

        public void setKindAlias(String kindAlias) {
            this.kindAlias = kindAlias;
        }

        public String getEditType() {
            return editType;
        }

        public void setEditType(String editType) {
            this.editType = editType;
        }
    }
}
