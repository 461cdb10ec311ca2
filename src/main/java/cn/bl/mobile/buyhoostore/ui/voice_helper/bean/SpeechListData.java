/*
 * List of assistant conversations: a status code and, for each conversation, its id, title, update
 * timestamp, current message id, and a group label that is filled in locally. The title and the
 * local group label can be changed after loading.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper.bean;

import java.util.List;

/**
 * 智能助手：对话记录列表
 */
public class SpeechListData {
    private int code;//200成功
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;//会话id
        private String title;
        /**
         * A boxed Long that can be null; unboxing it into a long in that case throws a
         * NullPointerException.
         */
        private Long updated_at;//更新时间（时间戳）
        private int current_message_id;
        private String time;//分组时间（本地）

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Long getUpdated_at() {
            return updated_at;
        }

        public int getCurrent_message_id() {
            return current_message_id;
        }

        public String getTime() {
            return time;
        }

        /**
         * The group label is never part of the received data; it is set on the device so that list
         * items can be grouped under headings.
         */
        public void setTime(String time) {
            this.time = time;
        }
    }
}
