package cn.bl.mobile.buyhoostore.model;

/**
 * 推送消息
 */
public class PushMessageBean {
}
