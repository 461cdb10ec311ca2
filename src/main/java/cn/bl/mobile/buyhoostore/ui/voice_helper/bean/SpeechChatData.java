/*
 * One chunk of a streamed assistant reply: a message id plus choices, each holding a delta with
 * either text content or an instruction, its type and a target page.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper.bean;

import java.util.List;

/**
 * 智能助手：对话回复（流式返回的一段）
 */
public class SpeechChatData {
    private int message_id;
    private List<ChoicesBean> choices;

    public int getMessage_id() {
        return message_id;
    }

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    /**
     * Each choice wraps a single delta; choices and delta are null when absent, so check them
     * before reading content.
     */
    public static class ChoicesBean {
        private DeltaBean delta;

        public DeltaBean getDelta() {
            return delta;
        }

        public static class DeltaBean {
            private String type;//text：文本 instruction：指令
            private String content;
            private String cmdType;//指令类型
            /**
             * The page value is kept as a String, not a number, so parse it before using it as an
             * index.
             */
            private String pageIndex;//页面

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getCmdType() {
                return cmdType;
            }

            public String getPageIndex() {
                return pageIndex;
            }
        }
    }
}
