/*
 * Carries one event as a text, an optional type and an optional number, all fixed at construction
 * and read through getters; a constructor that takes no num leaves it 0, and one that takes no
 * types keeps the field's default.
 */
package com.bradanix.commonlibrary.bean;

/**
 * EventBus消息
 */
public class EventData {

    private String msg;
    /**
     * "" when the event carries no type, so a switch on it never meets null.
     */
    private String types = "";
    private int num;

    public EventData(String msg) {
        this.msg = msg;
    }

    public EventData(String msg, int num) {
        this.msg = msg;
        this.num = num;
    }

    /**
     * @param types 消息类型
     * @param msg   消息内容
     */
    public EventData(String types, String msg) {
        this.types = types;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getTypes() {
        return types;
    }

    public int getNum() {
        return num;
    }
}
