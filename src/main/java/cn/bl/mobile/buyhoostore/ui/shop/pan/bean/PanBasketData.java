/*
 * Serializable holder for a list of bucket records, each an integer id paired with a weight stored
 * as a double, shaped like the sample in the class comment.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.bean;

import java.io.Serializable;
import java.util.List;

public class PanBasketData implements Serializable {
    /**
     * bucketWeightList : [{"bucketId":1,"bucketWeight":20.9}]
     */

    private List<BucketWeightListBean> bucketWeightList;

    public List<BucketWeightListBean> getBucketWeightList() {
        return bucketWeightList;
    }

    public void setBucketWeightList(List<BucketWeightListBean> bucketWeightList) {
        this.bucketWeightList = bucketWeightList;
    }

    /**
     * The no-argument constructor leaves bucketId at 0 and bucketWeight at 0.0, while the
     * two-argument one sets both at once.
     */
    public static class BucketWeightListBean implements Serializable {
        public BucketWeightListBean() {
        }

        public BucketWeightListBean(int bucketId, double bucketWeight) {
            this.bucketId = bucketId;
            this.bucketWeight = bucketWeight;
        }

        /**
         * bucketId : 1
         * bucketWeight : 20.9
         */

        private int bucketId;
        /**
         * Stored as a double, so a weight such as 20.9 keeps its fraction.
         */
        private double bucketWeight;

        public int getBucketId() {
            return bucketId;
        }

        public void setBucketId(int bucketId) {
            this.bucketId = bucketId;
        }

        public double getBucketWeight() {
            return bucketWeight;
        }

        public void setBucketWeight(double bucketWeight) {
            this.bucketWeight = bucketWeight;
        }
    }
}
