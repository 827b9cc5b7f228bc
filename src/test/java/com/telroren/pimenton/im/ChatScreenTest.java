/*
 * Drives the one-to-one chat screen, the message tab and the chat dialog under Robolectric, with
 * the app's HTTP calls answered by a local server from Backend.start(). Most tests call openChat,
 * which points the app's base URL at that server, logs "me" in to IM, launches SingleChatActivity
 * and spins the main looper until the title shows. Messages then go in through the panel's views
 * or the IM manager's receive call, and are read back from the adapter, the IM history or laid-out
 * rows. The @After method waits until the shared HTTP client is idle, so late answers are handled
 * before the next test starts.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.channel.core.event.ImEvents;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.pimenton.http.HttpManager;
import com.telroren.pimenton.im.api.ChatTicketParams;
import com.telroren.pimenton.im.api.IChatModule;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.im.chat.ChatDialogActivity;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.chat.chatsingle.c2c.ChatAdapter;
import com.telroren.pimenton.im.chat.chatsingle.c2c.view.C2CChatPanel;
import com.telroren.pimenton.im.ui.databinding.ItemConversationComponentBinding;
import com.telroren.pimenton.oldlib.TestContext;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatGiftInfoEvent;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.utils.SharedPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /**
     * Texts of the ImMessageReceivedEvents seen by onReceived; filled only while a test has
     * registered this instance with EventBusUtils, and JUnit builds a fresh instance for each
     * test, so it starts empty every time.
     */
    private final List<String> posted = new ArrayList<>();

    /**
     * Event bus subscriber that records the text of every received message, whatever peer it came
     * from.
     */
    @Subscribe
    public void onReceived(ImEvents.ImMessageReceivedEvent event) {
        posted.add(event.msg.getContent());
    }

    /** A user the backend stand-in holds, made by a login with his name; his id. */
    private static String backendUser(String phone, String name) throws Exception {
        // Backend.start() yields the port the local server listens on; the phone and name are
        // pasted into the JSON body as they are, so they must hold no quotes or backslashes.
        String body = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + Backend.start() + "/intf/login")
                .post(RequestBody.create("{\"phone\":\"" + phone + "\",\"userName\":\"" + name + "\"}", MediaType.parse("application/json")))
                .build()).execute().body().string();
        // The id sits at data.userId in the reply; Gson turns an untyped JSON number into a
        // Double, so a numeric id such as 61 would come back as "61.0".
        return String.valueOf(((Map<?, ?>) new Gson().fromJson(body, Map.class).get("data")).get("userId"));
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper after each sleep so
     * posted callbacks can run; the final assert fails the test if the condition never held.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The chat's requests still on their way are answered in this test, not in the next one's setup. */
    @After
    public void answersLandInTheirOwnTest() throws InterruptedException {
        // Retrofit's call factory is the OkHttpClient that HttpManager shares, so its dispatcher
        // counts the requests the chat screens still have running.
        okhttp3.Dispatcher calls = ((OkHttpClient) HttpManager.INSTANCE.getRetrofit().callFactory()).dispatcher();
        await(() -> calls.runningCallsCount() == 0);
        // Once the dispatcher shows no running calls, their callbacks may still be queued for the
        // main thread; the pause and idle let them run inside this test.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message tab, on a page of its own, with "me" logged in to IM. */
    static Fragment messageTab() {
        // The null callback means the login result is not observed; the tab is created after it so
        // it lists the conversations of "me".
        V2TIMManager.getInstance().login("me", "sig", null);
        // setup() takes the bare host activity to resumed, so commitNow below attaches the tab and
        // creates its view at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment comes from whichever implementation ServiceCenter holds for IChatModule.
        Fragment tab = ServiceCenter.getService(IChatModule.class).createChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** Opens the chat with peer once the backend stand-in has answered the relation query. */
    private static C2CChatPanel openChat(String peer) throws InterruptedException {
        String base = "http://127.0.0.1:" + Backend.start() + "/";
        // The base URL is stored before the activity is built, so the screen's requests go to the
        // local server.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, base);
        V2TIMManager.getInstance().login("me", "sig", null);
        // The peer id and nickname travel as one ChatTicketParams extra under the key
        // chat_with_param.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class)
                .putExtra("chat_with_param", new ChatTicketParams.Builder().setTargetUid(peer).setNickName("Bob").build());
        SingleChatActivity activity = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
        // The title shows once the relation has come back and the panel is bound to the peer.
        for (int i = 0; i < 200 && activity.findViewById(R.id.page_title).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop above does not assert, so a chat whose title never shows is still returned
        // after about 4 s and the caller's own checks fail instead.
        return activity.findViewById(R.id.chat_panel);
    }

    /**
     * Reads the texts straight from the ChatAdapter's message list, so it does not depend on the
     * rows having been laid out.
     */
    private static List<String> shown(C2CChatPanel panel) {
        List<String> texts = new ArrayList<>();
        for (MessageInfo info : ((ChatAdapter) ((RecyclerView) panel.findViewById(R.id.chat_list)).getAdapter()).getMessages()) {
            texts.add(info.getContent());
        }
        return texts;
    }

    @Test
    public void aMessageTypedInTheChatIsStoredAndListed() throws Exception {
        C2CChatPanel panel = openChat("u5");
        EditText input = panel.findViewById(com.telroren.pimenton.oldlib.R.id.chat_message_input);
        input.setText("hi Bob");
        panel.findViewById(com.telroren.pimenton.oldlib.R.id.send_btn).performClick();
        // Idling runs whatever the send click posted before the history and the adapter are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> stored = new ArrayList<>();
        // stored is checked straight after this call with no wait, so the test counts on onSuccess
        // having run by then; onError leaves it empty and the first assertion fails.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("u5", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage msg : messages) {
                    stored.add(msg.getTextElem().getText());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals(List.of("hi Bob"), stored);
        assertEquals(List.of("hi Bob"), shown(panel));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void imagesPickedFromTheGalleryAreSentAsTheirOwnFilesInTheCache() throws Exception {
        C2CChatPanel panel = openChat("u17");
        Activity activity = (Activity) panel.getContext();
        Uri first = Uri.parse("content://media/external/images/media/1");
        Uri second = Uri.parse("content://media/external/images/media/2");
        // The shadow ContentResolver serves these bytes for each content URI, so the panel can
        // read the picked images without a media store.
        shadowOf(activity.getContentResolver()).registerInputStream(first, new ByteArrayInputStream("first image".getBytes(StandardCharsets.UTF_8)));
        shadowOf(activity.getContentResolver()).registerInputStream(second, new ByteArrayInputStream("second image".getBytes(StandardCharsets.UTF_8)));
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", first);
        // Two items in one ClipData give the shape of a multi-select gallery result.
        clip.addItem(new ClipData.Item(second));
        picked.setClipData(clip);

        panel.findViewById(com.telroren.pimenton.oldlib.R.id.btnSendImage).performClick();
        // The image button must have started an activity for result; its intent is answered with
        // RESULT_OK and the two URIs, which delivers them to the activity's onActivityResult.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> sent = new ArrayList<>();
        for (MessageInfo info : ((ChatAdapter) ((RecyclerView) panel.findViewById(R.id.chat_list)).getAdapter()).getMessages()) {
            // Each message's file must sit directly in the activity's cache directory and hold the
            // bytes of its own stream, in pick order.
            File file = new File(info.getTimMessage().getPath());
            assertEquals(activity.getCacheDir(), file.getParentFile());
            sent.add(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        assertEquals(List.of("first image", "second image"), sent);
    }

    @Test
    public void aMessageFromThePeerShowsInTheChatAndReachesTheEventBus() throws Exception {
        // Only the lookup matters here; the returned module is not used.
        ServiceCenter.getService(IChatModule.class);
        EventBusUtils.register(this);
        C2CChatPanel panel = openChat("u6");

        // One message for the open chat's peer and one for another peer: the panel must list only
        // the first, while the event bus sees both.
        V2TIMManager.getMessageManager().receive("u6", null, V2TIMManager.getMessageManager().createTextMessage("hello"));
        V2TIMManager.getMessageManager().receive("u9", null, V2TIMManager.getMessageManager().createTextMessage("other chat"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("hello"), shown(panel));
        // containsAll rather than equals, as posted may also hold messages from setup.
        assertTrue(posted.containsAll(List.of("hello", "other chat")));
        // Runs only if the assertions above pass; a failure leaves this instance registered on the
        // bus.
        EventBusUtils.unregister(this);
    }

    @Test
    public void aGiftCostingMoreThanTheBalanceOpensRecharge() throws Exception {
        openChat("u7");

        // The chat screen is expected to react to this bus event alone, with no gift panel being
        // opened or tapped.
        EventBusUtils.post(new ChatGiftInfoEvent(2, "g1", 3, 10, "2", "chat", null));
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestAlertDialog gives null when no AlertDialog was shown, hence the null check
        // before isShowing.
        AlertDialog recharge = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(recharge != null && recharge.isShowing());
    }

    @Test
    public void theMessageTabListsTheConversationOfASentMessage() {
        Fragment tab = messageTab();

        // The message is sent through the IM manager directly, not through a chat screen, with an
        // empty callback; the tab must pick up the new conversation on its own.
        V2TIMManager.getMessageManager().sendMessage(MessageFactory.createTextMessage("see you").getTimMessage(), "u8", null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // The tab's root view is the RecyclerView; a measure and a layout at 1000 by 2000 make it
        // bind its rows, so getChildAt(0) exists.
        RecyclerView list = (RecyclerView) tab.getView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // bind returns the data binding of the row view, giving its typed fields.
        ItemConversationComponentBinding first = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals("u8", first.senderName.getText().toString());
        assertEquals("see you", first.messageContent.getText().toString());
    }

    @Test
    public void anEmojiGoesInAtTheCursorAsAnImageAndDeleteTakesTheWholeCode() throws Exception {
        C2CChatPanel panel = openChat("u10");
        EditText input = panel.findViewById(com.telroren.pimenton.oldlib.R.id.chat_message_input);
        input.setText("ok");
        // The cursor sits after both characters, so the emoji is expected at the end of the text.
        input.setSelection(2);
        panel.findViewById(com.telroren.pimenton.oldlib.R.id.ivFaceButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The face button fills more_groups; its first child holds the cells, the first an emoji
        // and the last a delete key.
        ViewGroup faces = (ViewGroup) ((ViewGroup) panel.findViewById(com.telroren.pimenton.oldlib.R.id.more_groups)).getChildAt(0);

        faces.getChildAt(0).performClick();
        assertEquals("ok[微笑]", input.getText().toString());
        // The text keeps the emoji's bracketed code while exactly one ImageSpan draws it as a
        // picture.
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);

        // One tap on the delete cell must remove the whole bracketed code, not only its closing
        // bracket.
        faces.getChildAt(faces.getChildCount() - 1).performClick();
        assertEquals("ok", input.getText().toString());
    }

    @Test
    public void aVoiceRecordingIsSentOnlyWhenItLastsTwoSeconds() throws Exception {
        C2CChatPanel panel = openChat("u11");
        // Granting these up front lets the record button start without a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        panel.findViewById(com.telroren.pimenton.oldlib.R.id.ivMoreButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the more button, the first child of more_groups is the record button itself.
        View record = ((ViewGroup) panel.findViewById(com.telroren.pimenton.oldlib.R.id.more_groups)).getChildAt(0);

        // A 1 s hold lists nothing; the 3 s hold below passes the two-second mark and lists one
        // voice message.
        hold(record, Duration.ofSeconds(1));
        assertEquals(List.of(), shown(panel));

        hold(record, Duration.ofSeconds(3));
        assertEquals(List.of("[语音]"), shown(panel));
    }

    @Test
    public void theChatTitleShowsTheNameTheBackendHolds() throws Exception {
        // The peer is made through the backend's login, so the backend holds the name that the
        // title must show.
        String peer = backendUser("13900006201", "Dora");
        C2CChatPanel panel = openChat(peer);

        TextView title = panel.getRootView().findViewById(R.id.page_title);
        assertEquals("Dora", title.getText().toString());
    }

    @Test
    public void quickRepliesAreLoadedWhenTheChatOpens() throws Exception {
        // A quick reply is added on the backend before the chat opens; the response is closed
        // unread.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + Backend.start() + "/intf/quickChat/addChat")
                .post(RequestBody.create("{\"context\":\"你好呀\"}", MediaType.parse("application/json"))).build()).execute().close();
        View quick = openChat("u14").getRootView().findViewById(R.id.rv_quick_send);
        // The quick list becomes visible once its data has arrived, so the test waits for that
        // before reading the adapter.
        await(() -> quick.getVisibility() == View.VISIBLE);

        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) quick).getAdapter()).getData().size() > 0);
    }

    @Test
    public void aCardFromThePeerOpensItsPageAndTheAvatarTheSendersPageAfterWhichTheChatGoesOn() throws Exception {
        // shadowOf(app) records the activities started through the application, which the checks
        // below read one by one.
        Application app = TestContext.install();
        C2CChatPanel panel = openChat("u13");
        // A custom message whose JSON payload has type 6 and a jump URL must render as a card row.
        V2TIMManager.getMessageManager().receive("u13", null, V2TIMManager.getMessageManager().createCustomMessage(
                "{\"type\":\"6\",\"jumpUrl\":\"https://h5.pimenton.test/card\"}".getBytes(StandardCharsets.UTF_8), "[卡片]", null));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = panel.findViewById(R.id.chat_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Each call takes one recorded start off the queue until it returns null, so later calls
        // see only starts made by this test's clicks.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' starts are not this test's
        }

        // A tap on the row must open the jump URL under the extra callborad_webUrl; the avatar tap
        // below opens the sender's page with his id under userId.
        list.getChildAt(0).performClick();
        assertEquals("https://h5.pimenton.test/card", shadowOf(app).getNextStartedActivity().getStringExtra("callborad_webUrl"));
        list.getChildAt(0).findViewById(R.id.iv_chat_avatar).performClick();
        assertEquals("u13", shadowOf(app).getNextStartedActivity().getStringExtra("userId"));

        // back from the profile, the chat goes on
        list.getChildAt(0).performClick();
        assertEquals("https://h5.pimenton.test/card", shadowOf(app).getNextStartedActivity().getStringExtra("callborad_webUrl"));
        V2TIMManager.getMessageManager().receive("u13", null, V2TIMManager.getMessageManager().createTextMessage("still here"));
        shadowOf(Looper.getMainLooper()).idle();
        // A new layout pass makes the message just received bind as child 1.
        list.layout(0, 0, 1000, 2000);
        assertEquals("still here", ((TextView) list.getChildAt(1).findViewById(R.id.tv_chat_content)).getText().toString());
    }

    @Test
    public void ownMessagesShowOnTheRightAndThePeersOnTheLeft() throws Exception {
        C2CChatPanel panel = openChat("u16");
        EditText input = panel.findViewById(com.telroren.pimenton.oldlib.R.id.chat_message_input);
        // Each send is followed by one message from the peer, giving the order mine, yours, mine
        // again, yours.
        for (String text : List.of("mine", "mine again")) {
            input.setText(text);
            panel.findViewById(com.telroren.pimenton.oldlib.R.id.send_btn).performClick();
            V2TIMManager.getMessageManager().receive("u16", null, V2TIMManager.getMessageManager().createTextMessage("yours"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = panel.findViewById(R.id.chat_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        List<String> sides = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View bubble = list.getChildAt(i).findViewById(R.id.tv_chat_content);
            int[] at = new int[2];
            bubble.getLocationOnScreen(at);
            // A bubble whose centre lies past x 500, half the 1000 pixels given to layout, counts
            // as right; e.g. one spanning 700 to 950 has its centre at 825.
            sides.add(at[0] + bubble.getWidth() / 2 > 500 ? "right" : "left");
        }
        assertEquals(List.of("right", "left", "right", "left"), sides);
    }

    @Test
    public void theMessageTabNamesThePeerAndClearsHisUnreadCountOnceHisChatWasRead() throws Exception {
        String peer = backendUser("13900006202", "Finn");
        Fragment tab = messageTab();
        V2TIMManager.getMessageManager().receive(peer, null, V2TIMManager.getMessageManager().createTextMessage("hi"));
        RecyclerView list = (RecyclerView) tab.getView();
        // Measure and layout run inside the lambda so each retry rebinds row 0 until the backend's
        // name for the peer has come in.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return "Finn".contentEquals(((ItemConversationComponentBinding) DataBindingUtil.bind(list.getChildAt(0))).senderName.getText());
        });
        // The badge reads 1 for the single message received.
        assertEquals("1", ((ItemConversationComponentBinding) DataBindingUtil.bind(list.getChildAt(0))).unreadBadge.getText().toString());

        // Opening the peer's chat and tapping the left group of its title bar is what must reset
        // the count.
        openChat(peer).getRootView().findViewById(R.id.page_title_left_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Layout again so row 0 is rebound with the new count.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals("0", ((ItemConversationComponentBinding) DataBindingUtil.bind(list.getChildAt(0))).unreadBadge.getText().toString());
    }

    @Test
    public void aNameTappedInTheChatHallOpensTheChatsDialogForm() throws Exception {
        Application app = TestContext.install();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' starts are not this test's
        }

        // With true as the last argument the call must start ChatDialogActivity, which the next
        // lines check.
        ActToActManager.toChatActivityWithUser("u15", "Gus", true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatDialogActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is fed to a real build of the activity, so its extras decide what
        // goes into fl_fragment_content.
        ChatDialogActivity dialog = Robolectric.buildActivity(ChatDialogActivity.class, started).setup().get();

        assertTrue(((ViewGroup) dialog.findViewById(R.id.fl_fragment_content)).findViewById(R.id.chat_panel) != null);
    }

    /**
     * Presses and releases the same view at (0,0) with no other touch between.
     */
    private static void hold(View button, Duration duration) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // idleFor moves the main looper's clock on by the duration, so timers set at the press
        // fire before the release.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
