/*
 * Wraps a single int, memberUpdateType, which reads 0 until its setter runs.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

public class MemberLevelTypeData {
    private int memberUpdateType;

    public int getMemberUpdateType() {
        return memberUpdateType;
    }

    public void setMemberUpdateType(int memberUpdateType) {
        this.memberUpdateType = memberUpdateType;
    }
}
