/*
 * Assistant conversation detail: a status code, the session title, and the ordered messages.
 * Messages can also be built on the device through the constructor, and they carry a local flag
 * for a reply that is still in progress. Content and that flag are the only mutable fields, so a
 * message can have its text replaced while it streams and be marked finished afterwards.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper.bean;

import java.util.List;

/**
 * 智能助手：对话详情（会话及消息）
 */
public class SpeechInfoData {
    private int code;//200成功
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ChatSessionBean chat_session;
        private List<ChatMessagesBean> chat_messages;

        public ChatSessionBean getChat_session() {
            return chat_session;
        }

        public List<ChatMessagesBean> getChat_messages() {
            return chat_messages;
        }

        public static class ChatSessionBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class ChatMessagesBean {
            private String role;//user：用户 assistant：助手
            private String content;
            private boolean doing;//回复中（本地）

            /**
             * The constructor lets a user or assistant message be created locally before any
             * server copy exists, with doing set to true for a reply still being written.
             */
            public ChatMessagesBean(String role, String content, boolean doing) {
                this.role = role;
                this.content = content;
                this.doing = doing;
            }

            public String getRole() {
                return role;
            }

            public String getContent() {
                return content;
            }

            /**
             * This replaces the whole text rather than appending to it, so to grow a streamed
             * reply, pass the accumulated string.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public boolean isDoing() {
                return doing;
            }

            public void setDoing(boolean doing) {
                this.doing = doing;
            }
        }
    }
}
