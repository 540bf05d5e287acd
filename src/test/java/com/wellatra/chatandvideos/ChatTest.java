/*
 * Exercises the chat flow under Robolectric. The picker shows a dialog for 1.5 seconds, then opens
 * the chat screen with the chosen name and picture. The chat screen adds each sent message and
 * answers it after one second with the next reply, until the replies run out. ChatAdapter is
 * checked for row kind and layout. The tests count child views directly, so they rely on setup
 * laying the screens out.
 */
package com.wellatra.chatandvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.ChatAdapter;
import chat.ChatReplies;

import com.wellatra.chatandvideos.DRTY_Chat.DRTY_ChatAc1;
import com.wellatra.chatandvideos.DRTY_Chat.DRTY_ChatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Chat picker, chat screen and its adapter. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * setup() runs create, start, resume and visible, so views and listeners exist before the test
     * touches them.
     */
    private DRTY_ChatActivity chat(Intent intent) {
        return Robolectric.buildActivity(DRTY_ChatActivity.class, intent).setup().get();
    }

    /**
     * Goes through the button's click listener, the same path as a tap.
     */
    private void send(DRTY_ChatActivity chat, String text) {
        chat.messageInput.setText(text);
        chat.sendButton.performClick();
    }

    @Test
    public void pickerOpensChatWithThatPersonAfterTheWait() {
        DRTY_ChatAc1 picker = Robolectric.setupActivity(DRTY_ChatAc1.class);
        // On setup the picker's ad container gets exactly one child view.
        assertEquals(1, ((RelativeLayout) picker.findViewById(R.id.adMobView11)).getChildCount());
        picker.findViewById(R.id.img3).performClick();
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        // After 1499 ms the dialog is still up, and one more millisecond closes it. This pins the
        // delay at exactly 1500 ms.
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
        assertTrue(hud.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(hud.isShowing());
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(DRTY_ChatActivity.class.getName(), opened.getComponent().getClassName());
        // img3 maps to the name Ruhana and the picture pic_3_3, sent as the extras username and
        // dp.
        assertEquals("Ruhana", opened.getStringExtra("username"));
        assertEquals(R.drawable.pic_3_3, opened.getIntExtra("dp", 0));
    }

    @Test
    public void sendAddsMessageAndRepliesFollowInOrderUntilTheyRunOut() {
        DRTY_ChatActivity chat = chat(new Intent(RuntimeEnvironment.getApplication(), DRTY_ChatActivity.class)
                .putExtra("username", "Soha").putExtra("dp", R.drawable.pic_3_1));
        assertEquals("Soha", chat.usernameText.getText().toString());
        // The name is drawn in the activity's own typeface field.
        assertEquals(chat.typeface, chat.usernameText.getTypeface());
        assertEquals(R.drawable.pic_3_1, shadowOf(chat.profileImage.getDrawable()).getCreatedFromResId());
        assertEquals(1, ((RelativeLayout) chat.findViewById(R.id.adMobView11)).getChildCount());
        // An empty input adds nothing and is not answered.
        send(chat, "");
        assertEquals(0, chat.messages.size());
        send(chat, "hello");
        assertEquals(Arrays.asList("hello"), chat.messages);
        // Sending also clears the input field.
        assertEquals("", chat.messageInput.getText().toString());
        // The first child of chatRecycler tracks the list: one child after the send and two after
        // the reply.
        ViewGroup rows = (ViewGroup) chat.chatRecycler.getChildAt(0);
        assertEquals(1, rows.getChildCount());
        // One second of looper time delivers exactly one reply, replies[0].
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("hello", ChatReplies.replies[0]), chat.messages);
        assertEquals(2, rows.getChildCount());
        // Sends one message per reply. The first replies.length - 1 sends get the remaining
        // replies, and the last send gets none because the list has run out.
        for (int i = 1; i <= ChatReplies.replies.length; i++) {
            send(chat, "more");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // With 5 replies the count is 2 from the first exchange plus 5 sends and 4 replies, 11 in
        // all. The last entry is therefore a send, and the one before it is the final reply.
        assertEquals(2 + 2 * ChatReplies.replies.length - 1, chat.messages.size());
        assertEquals(ChatReplies.replies[ChatReplies.replies.length - 1], chat.messages.get(chat.messages.size() - 2));
    }

    @Test
    public void defaultPictureAndBackCloses() {
        DRTY_ChatActivity chat = chat(new Intent(RuntimeEnvironment.getApplication(), DRTY_ChatActivity.class));
        // Without a dp extra the chat falls back to dp_default.
        assertEquals(R.drawable.dp_default, shadowOf(chat.profileImage.getDrawable()).getCreatedFromResId());
        chat.backButton.performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void adapterShowsRepliesReceivedWithPictureAndOwnMessagesSent() {
        // "hi" is not a reply and replies[1] is, so these two positions give SENT and RECEIVED.
        ArrayList<String> messages = new ArrayList<>(Arrays.asList("hi", ChatReplies.replies[1]));
        ChatAdapter adapter = new ChatAdapter(RuntimeEnvironment.getApplication(), messages, R.drawable.pic_3_2);
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        assertEquals(ChatAdapter.SENT, adapter.getItemViewType(0));
        assertEquals(ChatAdapter.RECEIVED, adapter.getItemViewType(1));
        ChatAdapter.Holder sent = adapter.onCreateViewHolder(parent, ChatAdapter.SENT);
        ChatAdapter.Holder received = adapter.onCreateViewHolder(parent, ChatAdapter.RECEIVED);
        adapter.onBindViewHolder(received, 1);
        // A sent row holds only the text. A received row adds the picture because pic_3_2 is not
        // 0.
        assertEquals(1, ((ViewGroup) sent.itemView).getChildCount());
        assertEquals(2, ((ViewGroup) received.itemView).getChildCount());
        assertEquals(ChatReplies.replies[1], ((TextView) received.text).getText().toString());
    }
}
