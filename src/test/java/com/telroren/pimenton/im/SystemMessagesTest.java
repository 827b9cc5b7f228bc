/*
 * Drives SystemMessageAdapter inside a real RecyclerView. Activity-type system messages must show
 * their text, and a tap must report their jump type and target to the listener unless the message
 * has expired. pubJump builds a MessageBean by parsing JSON with Gson, nesting the message body as
 * a JSON string inside msgJson. The adapter's current time is set explicitly, so expiry is decided
 * against a fixed clock.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.im.ui.system.SystemMessageAdapter;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    private static SystemMsgBean.MessageBean pubJump(String text, long expireTime) {
        // The text is joined in raw, so it must not contain quotes or backslashes.
        String body = "{\"chattype\":1,\"content\":\"" + text + "\",\"isJump\":1,\"type\":3,\"typeParam\":\"/act/1\",\"expireTime\":" + expireTime + "}";
        // The body is serialised again with toJson, so it lands as an escaped string value of
        // msgJson rather than as a nested object.
        return new Gson().fromJson("{\"msgType\":4,\"msgTime\":\"12:00\",\"msgJson\":" + new Gson().toJson(body) + "}",
                SystemMsgBean.MessageBean.class);
    }

    @Test
    public void anActivityMessageOpensItsPageUntilItExpires() {
        List<SystemMsgBean.MessageBean> messages = new ArrayList<>();
        // The test expects expireTime 0 to still open, while 1000 is earlier than the current time
        // of 2000, so only this first row should report a jump.
        messages.add(pubJump("summer party", 0));
        messages.add(pubJump("old party", 1000));
        SystemMessageAdapter adapter = new SystemMessageAdapter(messages);
        adapter.setCurrentTime(2000);
        List<String> opened = new ArrayList<>();
        // Records each jump as type and url, so the pub message gives "3 /act/1" from its type 3
        // and typeParam.
        adapter.setPubJumpListener((type, url) -> opened.add(type + " " + url));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // A fixed 1000 by 2000 size, followed by the explicit measure and layout, makes the
        // RecyclerView bind both rows at once, so getChildAt(0) and getChildAt(1) exist.
        host.setContentView(list, new FrameLayout.LayoutParams(1000, 2000));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals("summer party", ((TextView) list.getChildAt(0).findViewById(R.id.sys_msg_pub_content_tv)).getText().toString());
        list.getChildAt(0).findViewById(R.id.sys_mes_pub_item_ll).performClick();
        list.getChildAt(1).findViewById(R.id.sys_mes_pub_item_ll).performClick();
        // Idling the main looper before asserting lets any work the clicks posted run first.
        shadowOf(Looper.getMainLooper()).idle();

        // The expired one ("old party") opens nothing.
        assertEquals(List.of("3 /act/1"), opened);
    }
}
