/*
 * Tests business cards against the stub server. The list shows the shop's cards. The owner creates
 * a card through a validated edit form and its child screens, and another card is liked, unliked
 * and deleted. The list screen is polled with waitRunning, the info and edit screens with waitFor.
 * The cards and cardThumbs tables are checked for the stored card, its uploaded icon and the
 * likes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.str;

/** Business cards: the shop's list, creating one's own card with a photo and an introduction, liking and deleting. */
public class CardActivityTest extends ShopTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void createsTheOwnersCard() {
        login();
        CardActivity cards = start(CardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The one seeded card belongs to the cashier, so the owner still sees the create button.
        waitRunning(() -> rows(list).size() == 1);
        assertTrue(rowTexts(list).get(0).containsAll(List.of("李收银", "收银员", "惠民便利店", "13800000001")));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.tvConfirm).getVisibility());

        click(cards, R.id.tvConfirm);
        CardEditActivity edit = start(CardEditActivity.class, nextStarted(cards));
        assertEquals("创建新名片", text(edit, R.id.tvTitle));
        click(edit, R.id.tvConfirm);
        // Checks run in order: photo, email, phone, then introduction, each with its own toast.
        assertEquals("请上传头像", toast());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        resetPickerClock();
        click(edit, R.id.linHead);
        clickInDialog(R.id.tvDialogAlbum);
        pick(image("card.jpg"));
        waitFor(() -> !dialog().isShowing()); // the upload's loading dialog closes with its answer
        type(edit, R.id.etName, "王店主");
        type(edit, R.id.etEmail, "wang@");
        click(edit, R.id.tvConfirm);
        assertEquals("请输入正确的邮箱", toast());
        type(edit, R.id.etEmail, "wang@example.com");
        type(edit, R.id.etJob, "店长");
        // A seven-digit phone is refused and an eleven-digit one passes.
        type(edit, R.id.etMobile, "1380000");
        click(edit, R.id.tvConfirm);
        assertEquals("请输入正确的联系电话", toast());
        type(edit, R.id.etMobile, "13800000000");
        click(edit, R.id.tvConfirm);
        assertEquals("请填写个人简介", toast());

        // The voice-intro screen is only opened and checked by its title; the text introduction is
        // what the form requires.
        click(edit, R.id.tvPersonVoice);
        assertEquals("个人语音简介", text(start(CardPersonVoiceActivity.class, nextStarted(edit)), R.id.tvTitle));
        click(edit, R.id.tvPersonIntro);
        Intent introIntent = nextStarted(edit);
        CardPersonActivity intro = start(CardPersonActivity.class, introIntent);
        type(intro, R.id.etContent, "经营便利店十年，欢迎光临");
        click(intro, R.id.tvConfirm);
        // The introduction goes back to the edit form under request code 40.
        Shadows.shadowOf(edit).receiveResult(introIntent, 40, Shadows.shadowOf(intro).getResultIntent());

        click(edit, R.id.tvConfirm);
        waitFor(edit::isFinishing);
        JsonObject card = server.store().one("cards", "userId", "1");
        assertEquals("王店主", str(card, "userName"));
        assertEquals("经营便利店十年，欢迎光临", str(card, "personalIntroduce"));
        assertTrue(str(card, "icon").endsWith("card.jpg"));

        // the list comes back with the new card, marked as one's own; no second one can be made
        waitRunning(() -> rows(list).size() == 2);
        assertTrue(rowTexts(list).get(0).contains("王店主"));
        // The new card is listed first and shows the marker for one's own card.
        assertEquals(View.VISIBLE, rows(list).get(0).findViewById(R.id.tvItemMe).getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.tvConfirm).getVisibility());
    }

    @Test
    public void likesAndDeletesACard() {
        login();
        CardActivity cards = start(CardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        waitRunning(() -> rows(list).size() == 1);
        tapRow(list, "李收银");
        CardInfoActivity info = start(CardInfoActivity.class, nextStarted(cards));
        waitFor(() -> text(info, R.id.tvName).equals("李收银"));
        assertEquals("0", text(info, R.id.tvLike));
        // Each tap toggles the like: one cardThumbs row appears, then is removed again.
        click(info, R.id.linLike);
        waitFor(() -> text(info, R.id.tvLike).equals("1"));
        assertEquals(1, server.store().find("cardThumbs", "cardId", "1").size());
        click(info, R.id.linLike);
        waitFor(() -> text(info, R.id.tvLike).equals("0"));
        assertTrue(server.store().find("cardThumbs", "cardId", "1").isEmpty());

        pause();
        click(rows(list).get(0).findViewById(R.id.ivItemDel));
        clickInDialog(R.id.tv_tips_dialog_confirm);
        // Deleting the only card empties the list, so the empty view becomes visible.
        waitFor(() -> cards.findViewById(R.id.linEmpty).getVisibility() == View.VISIBLE);
        assertTrue(server.store().rows("cards").isEmpty());
        assertEquals("删除成功", toast());
    }
}
