/*
 * Tests the message centre and the push broadcasts the app receives. Messages sent through the
 * backend drive the unread counts per category, and opening a category lists only its messages.
 * Push broadcasts are sent as the push service would send them: a registration stores the id, a
 * received notification shows the home's unread dot and is acknowledged to the backend, and an
 * opened notification starts the list for the message's tag.
 */
package com.melsafen.lfyyfw.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.melsafen.lfyyfw.AppTestCase;
import com.melsafen.lfyyfw.R;
import com.melsafen.lfyyfw.mvp.ui.activity.MainActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MessageActivity;
import com.melsafen.lfyyfw.mvp.ui.activity.MessageListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessagesTest extends AppTestCase {

    @Test
    public void theUnreadCountsShowAndACategoryOpensItsList() {
        String userCode = loggedIn("13800138000");
        backend.messages.send(userCode, 1, "您的高龄补贴已发放");
        backend.messages.send(userCode, 1, "您的高龄补贴发放金额已调整");
        // Two tag-1 messages and one tag-2 message; the counts below show tag 1 as the subsidy
        // category (2) and tag 2 as the auth category (1).
        backend.messages.send(userCode, 2, "您的人脸认证已通过");
        MainActivity main = start(MainActivity.class);

        idle();
        click(main, R.id.iv_message);
        MessageActivity messages = next(main, MessageActivity.class);
        // The counts arrive after the screen opens, so the auth count is awaited before the
        // subsidy count is checked.
        waitUntil(() -> text(messages, R.id.tv_auth_count).equals("1"));
        assertEquals("2", text(messages, R.id.tv_subsidy_count));

        idle();
        click(messages, R.id.ll_auth_message);
        MessageListActivity list = next(messages, MessageListActivity.class);
        assertEquals("认证消息", text(list, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The auth list holds one row, the single tag-2 message.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("您的人脸认证已通过", text(rows.getLayoutManager().findViewByPosition(0), R.id.tv_message_title));
    }

    @Test
    public void theRegistrationIdIsStored() {
        push("cn.jpush.android.intent.REGISTRATION", new Intent().putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970a2b3c4d"));

        assertEquals("1a0018970a2b3c4d", SPUtils.getInstance().getString("regId"));
    }

    @Test
    public void aReceivedNotificationIsAcknowledgedAndShowsTheUnreadDot() {
        // the home opened before the login asks for no unread tips: only the push can show the dot
        MainActivity main = start(MainActivity.class);
        // Logging in after the home started means the home's own unread check ran logged out.
        String msgId = backend.messages.send(loggedIn("13800138000"), 1, "您的高龄补贴已发放");

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", new Intent()
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", "{\"msgId\":\"" + msgId + "\",\"tag\":1}"));

        // The dot shows as soon as the broadcast is handled, while the acknowledgement reaches the
        // backend later and is awaited.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_point).getVisibility());
        waitUntil(() -> backend.messages.received(msgId));
    }

    @Test
    public void anOpenedNotificationOpensTheListOfItsType() {
        String msgId = backend.messages.send(loggedIn("13800138000"), 2, "您的人脸认证已通过");

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", new Intent()
                .putExtra("cn.jpush.android.EXTRA", "{\"msgId\":\"" + msgId + "\",\"tag\":2}"));

        // The receiver starts the list from the application, so the intent is read from the
        // application's shadow rather than an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());
        // The list is started with the received intent, so its title follows the tag the
        // notification carried.
        MessageListActivity list = start(MessageListActivity.class, intent);
        assertEquals("认证消息", text(list, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        // a tap while the list is open starts it again
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", new Intent()
                .putExtra("cn.jpush.android.EXTRA", "{\"msgId\":\"" + msgId + "\",\"tag\":2}"));
        // The second opened notification starts the list again even though one is open.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The push service's broadcast to the app, as the manifest's receiver gets it. */
    private void push(String action, Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        // Action, category and package are all set so the broadcast is delivered within the app's
        // own package.
        app.sendBroadcast(extras.setAction(action).addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        // Lets the receiver run before the caller asserts on its effects.
        idle();
    }
}
