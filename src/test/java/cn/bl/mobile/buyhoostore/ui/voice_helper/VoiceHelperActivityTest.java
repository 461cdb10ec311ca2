/*
 * Drives the assistant with saved phrases, typed questions and a spoken one, and checks the chat
 * list, the title and the chatSessions and chatMessages rows the stub server keeps. Each question
 * stores two messages, the question and its answer. A question that names no known screen is
 * answered with FALLBACK. One that names a screen starts that screen and finishes the assistant.
 * The record list's pick reaches a new assistant screen only through a result the test delivers by
 * hand.
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;
import cn.bl.mobile.buyhoostore.ui.shop.activity.FeedBackActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.SettingActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.activity.VoiceHelperActivity;
import cn.bl.mobile.buyhoostore.ui.voice_helper.activity.VoiceHelperRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.str;

/**
 * The voice assistant: its saved phrases, a written question and a command sent to
 * the AI service with the answer shown or the named screen opened, the kept conversations, and a
 * spoken command (the speech SDK's result handed to the screen's listener).
 */
public class VoiceHelperActivityTest extends ShopTest {

    /**
     * Chat texts are compared with this whole string, so any change to the answer must be made
     * here too.
     */
    private static final String FALLBACK = "我还正在学习，请换个说法试试~ 您可以对我说：“意见反馈”、“商品兑换”、“店铺设置”";

    /**
     * Three saved phrases shown means the screen has loaded before any input.
     */
    private VoiceHelperActivity open() {
        login();
        VoiceHelperActivity screen = start(VoiceHelperActivity.class);
        waitFor(() -> rows(screen.findViewById(R.id.rvRecommend)).size() == 3);
        return screen;
    }

    /** Writes a question through the input dialog and sends it. */
    private void ask(VoiceHelperActivity screen, String question) {
        // The text is set on the dialog's field directly, not typed.
        click(screen, R.id.linInput);
        ((EditText) dialog().findViewById(R.id.etDialogContent)).setText(question);
        clickInDialog(R.id.tvDialogSend);
    }

    /**
     * Gives null when nextStarted gives null, so a test can check that nothing was started.
     */
    private String started(VoiceHelperActivity screen) {
        Intent next = nextStarted(screen);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void opensTheScreenOfASavedPhrase() {
        VoiceHelperActivity screen = open();
        RecyclerView phrases = screen.findViewById(R.id.rvRecommend);
        assertEquals(List.of(List.of("意见反馈"), List.of("商品兑换"), List.of("店铺设置")), rowTexts(phrases));
        // Tapping a phrase row opens its screen and closes the assistant.
        tapRow(phrases, "商品兑换");
        assertEquals(cn.bl.mobile.buyhoostore.ui.shop.activity.ConvertGoodsActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answersAQuestionAndOpensANamedScreen() {
        VoiceHelperActivity screen = open();
        click(screen, R.id.tvSend);
        // Sending with nothing written gives a toast.
        assertEquals("请输入文字", toast());

        ask(screen, "今天生意怎么样");
        RecyclerView chat = screen.findViewById(R.id.rvInfo);
        // The question is at row 0 and the answer at row 1. The waitFor needs both before
        // checking.
        waitFor(() -> rows(chat).size() == 2 && texts(rows(chat).get(1)).contains(FALLBACK));
        assertTrue(texts(rows(chat).get(0)).contains("今天生意怎么样"));
        // The first question becomes the conversation title, both on screen and in the stored
        // session.
        assertEquals("今天生意怎么样", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        JsonObject session = server.store().rows("chatSessions").get(0);
        assertEquals("今天生意怎么样", str(session, "title"));

        ask(screen, "帮我打开店铺设置");
        waitFor(screen::isFinishing);
        assertEquals(SettingActivity.class.getName(), started(screen));
        // the second question answers the first one's reply, in the same conversation
        List<JsonObject> messages = server.store().find("chatMessages", "chat_session_id", str(session, "id"));
        // Four messages in one session: question, answer, question, answer. The second question's
        // parent_id equals the first answer's message_id, which chains the turns.
        assertEquals(4, messages.size());
        assertEquals(str(messages.get(1), "message_id"), str(messages.get(2), "parent_id"));
    }

    @Test
    public void startsANewConversation() {
        VoiceHelperActivity screen = open();
        ask(screen, "今天生意怎么样");
        RecyclerView chat = screen.findViewById(R.id.rvInfo);
        waitFor(() -> rows(chat).size() == 2 && texts(rows(chat).get(1)).contains(FALLBACK));
        // the input dialog's new-conversation button: the next question opens a second conversation
        click(screen, R.id.linInput);
        // The new-conversation button empties the chat list at once.
        clickInDialog(R.id.tvDialogAdd);
        assertEquals(0, rows(chat).size());
        ask(screen, "今天卖了多少");
        waitFor(() -> server.store().rows("chatMessages").size() == 4);
        // Four messages but two sessions, so the second question went into a new conversation.
        assertEquals(2, server.store().rows("chatSessions").size());
    }

    @Test
    public void keepsTheConversations() {
        VoiceHelperActivity screen = open();
        ask(screen, "今天生意怎么样");
        waitFor(() -> server.store().rows("chatMessages").size() == 2);

        // The record list is started from the Intent the assistant sent, so it gets the
        // assistant's extras.
        click(screen, R.id.tvRight);
        VoiceHelperRecordActivity list = start(VoiceHelperRecordActivity.class, nextStarted(screen));
        RecyclerView sessions = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows(sessions).size() == 1);
        click(rows(sessions).get(0).findViewById(R.id.ivItemMore));
        // The row's more button opens a popup; Robolectric's application shadow gives the latest
        // one.
        PopupWindow more = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(more.getContentView().findViewById(R.id.tvPopEdit));
        ((EditText) dialog().findViewById(R.id.etDialogContent)).setText("生意咨询");
        clickInDialog(R.id.tvDialogConfirm);
        // The rename must reach the store, and the list must show the new title with its Q： prefix
        // in place of the old one.
        waitFor(() -> "生意咨询".equals(str(server.store().rows("chatSessions").get(0), "title")));
        waitRunning(() -> texts(sessions).contains("Q：生意咨询") && !texts(sessions).contains("Q：今天生意怎么样"));

        // picking it brings the conversation back on a new assistant screen
        VoiceHelperActivity again = start(VoiceHelperActivity.class);
        // The assistant's Intent to the list is kept so the list's result can be delivered against
        // it. The pick sets the list's result intent, which is passed with request code 34.
        click(again, R.id.tvRight);
        Intent pickIntent = nextStarted(again);
        click(row(sessions, "Q：生意咨询").findViewById(R.id.relItem));
        Shadows.shadowOf(again).receiveResult(pickIntent, 34, Shadows.shadowOf(list).getResultIntent());
        RecyclerView chat = again.findViewById(R.id.rvInfo);
        // The picked conversation is reloaded with its two messages and its new title.
        waitFor(() -> rows(chat).size() == 2);
        assertEquals("生意咨询", ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(texts(rows(chat).get(1)).contains(FALLBACK));

        VoiceHelperRecordActivity list2 = start(VoiceHelperRecordActivity.class);
        RecyclerView sessions2 = list2.findViewById(R.id.recyclerView);
        waitFor(() -> rows(sessions2).size() == 1);
        click(rows(sessions2).get(0).findViewById(R.id.ivItemMore));
        // Deleting goes through the popup and then a confirmation dialog.
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPopDel));
        clickInDialog(R.id.tv_tips_dialog_confirm);
        waitFor(() -> server.store().rows("chatSessions").isEmpty());
        // Deleting a session also removes its messages.
        assertTrue(server.store().rows("chatMessages").isEmpty());
    }

    @Test
    public void speaksACommand() throws Exception {
        VoiceHelperActivity screen = open();
        // ivChange switches to hold-to-talk, which shows linTalk.
        click(screen, R.id.ivChange);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linTalk).getVisibility());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        View talk = screen.findViewById(R.id.linTalk);
        long t = SystemClock.uptimeMillis();
        // A press on the talk area starts recognition. Its failure is read from the toast after
        // settle.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        // the stand-in speech service is unreachable: its error is shown
        assertEquals("语音识别服务不可用(错误码:20001)", toast());

        // what the speech SDK does on a recognised utterance: it records the audio at the path set
        // and hands the result to the listener
        File audio = new File(screen.getExternalFilesDir("msc"), "iat.wav");
        // A 12-byte RIFF header of type WAVE is written to iat.wav under the app's msc folder
        // before the results are given.
        Files.write(audio.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'A', 'V', 'E'});
        // The listener is private, so reflection reads it; renaming the field breaks this test.
        java.lang.reflect.Field f = VoiceHelperActivity.class.getDeclaredField("mRecognizerListener");
        f.setAccessible(true);
        RecognizerListener listener = (RecognizerListener) f.get(screen);
        listener.onBeginOfSpeech();
        // Two partial results, the second flagged as last, must be joined into one phrase. The
        // first stored message shows the joined text.
        listener.onResult(result("我要"), false);
        listener.onResult(result("提意见"), true);
        listener.onEndOfSpeech();
        waitFor(screen::isFinishing);
        // The spoken phrase opens the feedback screen and finishes the assistant.
        assertEquals(FeedBackActivity.class.getName(), started(screen));
        assertEquals("我要提意见", str(server.store().rows("chatMessages").get(0), "content"));
    }

    /** A recognition result as the SDK gives it: {"ws":[{"cw":[{"w":"..."}]}]}. */
    private static RecognizerResult result(String words) throws Exception {
        // words is concatenated into the JSON unescaped, so it must hold no quote or backslash.
        RecognizerResult r = new RecognizerResult();
        java.lang.reflect.Field f = RecognizerResult.class.getDeclaredField("resultString");
        f.setAccessible(true);
        f.set(r, "{\"ws\":[{\"cw\":[{\"w\":\"" + words + "\"}]}]}");
        return r;
    }
}
