/*
 * One business card as read-only fields: the owner's identity, contact details, company and
 * personal introductions with picture and voice file lists, a share image, and like status.
 * CardAdapter compares userId with the staff id to mark the viewer's own card. The list fields may
 * be null when missing.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card.bean;

import java.util.List;

/**
 * 名片
 */
public class CardData {
    /**
     * Identifies the card itself, while userId identifies its owner, so a staff member's own card
     * is matched by userId, not id.
     */
    private String id;
    private String userId;//名片所属员工id
    private String userName;
    private String icon;//头像
    private String position;//职位
    private String weChat;//联系电话
    private String email;
    private String companyName;
    private String companyAddress;
    private String companyIntroduce;
    /**
     * Null when missing; CardCompanyActivity shows only the first entry of an image list like
     * this.
     */
    private List<String> companyPicFileList;
    private String personalIntroduce;
    private List<String> personalPicFileList;
    private List<String> personalVoiceFileList;//语音介绍
    private String shareUrl;//分享图
    /**
     * Only 1 means liked; the int default 0 reads as not liked.
     */
    private int thumbsUpStatus;//1已点赞
    /**
     * A field separate from thumbsUpStatus, so changing the status does not adjust this count
     * here.
     */
    private int thumbsNum;//点赞数

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPosition() {
        return position;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyIntroduce() {
        return companyIntroduce;
    }

    public List<String> getCompanyPicFileList() {
        return companyPicFileList;
    }

    public String getPersonalIntroduce() {
        return personalIntroduce;
    }

    public List<String> getPersonalPicFileList() {
        return personalPicFileList;
    }

    public List<String> getPersonalVoiceFileList() {
        return personalVoiceFileList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getThumbsUpStatus() {
        return thumbsUpStatus;
    }

    public int getThumbsNum() {
        return thumbsNum;
    }
}
