package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.eq;
import static stubserver.Store.num;
import static stubserver.Store.str;
import static stubserver.StubServer.ok;

/**
 * Voice assistant: the shop's common phrases, and the AI service under URL_AI
 * ({code: 200} envelope): recordings, chat sessions and their messages, and the streamed answer.
 * The assistant answers a prompt naming one of the phrases (speechCommands: cmdDescribe or
 * speechTextPhone) with the instruction to open its screen, and anything else with what it can do.
 * Tables: speechCommands, chatSessions (id, title, updated_at, current_message_id), chatMessages.
 */
public class VoiceRoutes implements Routes {
    private static final String CHAT = StubServer.AI + "noAuth/api/v0/";

    @Override
    public void register(StubServer s) {
        Store st = s.store();

        s.on("/shopUpdate/speech/queryCommonSpeechList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.find("speechCommands", "appType", r.param("appType", "001"))) {
                if (!c.has("shopUnique") || eq(c, "shopUnique", r.param("shopUnique", ""))) list.add(c);
            }
            return ok(StubServer.array(StubServer.page(list, r.intParam("page", 1), r.intParam("pageSize", 10))));
        });

        s.on(StubServer.AI + "noAuth/file/upload", r -> CardRoutes.upload(s, r));
        s.onStream(CHAT + "chat/webFluxCompletion", r -> {
            String id = r.param("chat_session_id", ""), prompt = r.param("prompt", "").trim();
            if (id.isEmpty() || prompt.isEmpty()) return List.of(code(400, "请输入内容").toString());
            JsonElement refs = r.jsonObject().get("ref_file_ids");
            if (refs != null && refs.isJsonArray()) {
                for (JsonElement f : refs.getAsJsonArray()) {
                    if (st.files.keySet().stream().noneMatch(k -> k.startsWith(f.getAsString() + "_"))) return List.of(code(404, "文件不存在").toString());
                }
            }
            JsonObject session = st.one("chatSessions", "id", id);
            if (session == null) {
                session = new JsonObject();
                session.addProperty("id", id);
                session.addProperty("title", prompt);
                st.insert("chatSessions", session);
            }
            long asked = message(st, id, "user", prompt, r.intParam("parent_message_id", 0));
            JsonObject command = null;
            for (JsonObject c : st.rows("speechCommands")) {
                if (prompt.contains(String.valueOf(str(c, "cmdDescribe"))) || prompt.contains(String.valueOf(str(c, "speechTextPhone")))) command = c;
            }
            String answer;
            if (command != null) {
                answer = "好的，正在为您打开「" + str(command, "cmdDescribe") + "」";
            } else {
                List<String> can = new ArrayList<>();
                for (JsonObject c : st.rows("speechCommands")) can.add("“" + str(c, "cmdDescribe") + "”");
                answer = "我还正在学习，请换个说法试试~ 您可以对我说：" + String.join("、", can);
            }
            long answered = message(st, id, "assistant", answer, asked);
            session.addProperty("current_message_id", answered);
            session.addProperty("updated_at", System.currentTimeMillis());
            List<String> events = new ArrayList<>();
            for (int i = 0; i < answer.length(); i += 8) {
                events.add(chunk(answered, "text", answer.substring(i, Math.min(answer.length(), i + 8)), null).toString());
            }
            if (command != null) events.add(chunk(answered, "instruction", null, command).toString());
            events.add("[DONE]");
            return events;
        });
        s.on(CHAT + "chat/history_messages", r -> {
            JsonObject session = st.one("chatSessions", "id", r.param("chat_session_id", ""));
            if (session == null) return code(404, "会话不存在");
            JsonArray messages = new JsonArray();
            for (JsonObject m : st.find("chatMessages", "chat_session_id", str(session, "id"))) messages.add(m);
            JsonObject title = new JsonObject();
            title.add("title", session.get("title"));
            JsonObject d = new JsonObject();
            d.add("chat_session", title);
            d.add("chat_messages", messages);
            JsonObject o = code(200, "成功");
            o.add("data", d);
            return o;
        });
        s.on(CHAT + "chat_session/fetch_page", r -> {
            List<JsonObject> list = new ArrayList<>(st.rows("chatSessions"));
            list.sort((a, b) -> Double.compare(num(b, "updated_at"), num(a, "updated_at")));
            JsonObject o = code(200, "成功");
            o.add("data", StubServer.array(StubServer.page(list, 1, r.intParam("count", 100))));
            return o;
        });
        s.on(CHAT + "chat_session/update_title", r -> {
            JsonObject session = st.one("chatSessions", "id", r.param("chat_session_id", ""));
            if (session == null) return code(404, "会话不存在");
            if (r.param("title", "").trim().isEmpty()) return code(400, "请输入标题");
            session.addProperty("title", r.param("title").trim());
            return code(200, "修改成功");
        });
        s.on(CHAT + "chat_session/delete", r -> {
            JsonObject session = st.one("chatSessions", "id", r.param("chat_session_id", ""));
            if (session == null) return code(404, "会话不存在");
            st.delete("chatSessions", session);
            for (JsonObject m : st.find("chatMessages", "chat_session_id", str(session, "id"))) st.delete("chatMessages", m);
            return code(200, "删除成功");
        });
    }

    private static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Stores one message of the session; returns its message_id. */
    private static long message(Store st, String session, String role, String content, long parent) {
        JsonObject m = new JsonObject();
        long id = st.nextId("chatMessages", "message_id");
        m.addProperty("message_id", id);
        m.addProperty("parent_id", parent);
        m.addProperty("chat_session_id", session);
        m.addProperty("role", role);
        m.addProperty("content", content);
        st.insert("chatMessages", m);
        return id;
    }

    /** One streamed piece of the answer: text, or the instruction to open a command's screen. */
    private static JsonObject chunk(long messageId, String type, String content, JsonObject command) {
        JsonObject delta = new JsonObject();
        delta.addProperty("type", type);
        if (content != null) delta.addProperty("content", content);
        if (command != null) {
            delta.add("cmdType", command.get("cmdType"));
            delta.add("pageIndex", command.get("pageIndex"));
        }
        JsonObject choice = new JsonObject();
        choice.add("delta", delta);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.addProperty("message_id", messageId);
        o.add("choices", choices);
        return o;
    }
}
