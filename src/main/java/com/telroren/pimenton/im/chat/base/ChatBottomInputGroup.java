/*
 * Hosts the chat input row and a shared panel area under it, into which the face, gift or
 * audio-record fragment is swapped. inflateLayout must run first: it inflates one of two layouts,
 * casts the context to AppCompatActivity and wires the listeners, and until then the view fields
 * are null. currentPanel records which panel is open. Each show method calls closePanels, makes
 * the more_groups container visible and replaces its fragment, and each toggle closes the
 * container when its own panel is already current. Typed text is watched to cap its length, show
 * or hide the send button and render emoji, and onClick turns it into a plain, @-carrying or club
 * message for the MessageListener set through setMsgHandler.
 */
package com.telroren.pimenton.im.chat.base;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.telroren.pimenton.im.bean.MessageFactory;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.imcommon.bean.SendCostomMsg;
import com.telroren.pimenton.oldlib.imcommon.common.component.audio.UIKitAudioArmMachine;
import com.telroren.pimenton.oldlib.imcommon.common.component.face.Emoji;
import com.telroren.pimenton.oldlib.imcommon.common.component.face.FaceFragment;
import com.telroren.pimenton.oldlib.imcommon.common.component.face.FaceManager;
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils;
import com.telroren.pimenton.oldlib.imcommon.custom.customview.AudioRecordFragment;
import com.telroren.pimenton.oldlib.imcommon.custom.customview.ChatGiftFragment;
import com.telroren.pimenton.oldlib.imcommon.custom.customview.ChatMoreFragment;
import com.telroren.pimenton.permission.PermissionHelper;
import com.telroren.pimenton.photopicker.picker.ImagePicker;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.SpHelper;
import com.telroren.pimenton.utils.constants.Constants;
import com.telroren.wtp.log.LoggerFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天消息输入区域
 */
public class ChatBottomInputGroup extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Panel ids kept in currentPanel; PANEL_NONE means the more_groups container is hidden.
     */
    private static final int PANEL_NONE = -1;
    private static final int PANEL_KEYBOARD = 0;
    private static final int PANEL_MORE = 1;
    private static final int PANEL_FACE = 2;
    private static final int PANEL_AUDIO = 3;
    private static final int PANEL_GIFT = 4;
    private static final int PANEL_CARD = 5;
    private static final int PANEL_LIST = 6;

    /**
     * Set in inflateLayout by casting the view's context, then used for the fragment manager,
     * permission requests, the image picker and event reports.
     */
    private AppCompatActivity activity;

    private ImageView moreButton;
    private ImageView faceButton;
    private ImageView giftButton;
    private EditText inputEditText;
    private Button sendButton;
    private View sendImageButton;
    private View rootView;
    private View moreGroupsView;
    /**
     * Row that gets the gradient background while a panel or the keyboard is open and has it
     * cleared when they close.
     */
    private View inputPanelLayout;

    private FaceFragment faceFragment;
    public ChatGiftFragment giftFragment;
    private ChatMoreFragment moreFragment;
    public AudioRecordFragment audioRecordFragment;

    private MessageListener msgListener;
    /**
     * The toggles compare against this to decide between closing the container and opening their
     * panel.
     */
    public int currentPanel;
    /**
     * onClick sends and clears the input only while this is 0, and resetInput puts it back to 0.
     */
    private int inputMode;
    private FragmentManager fragmentManager;

    /**
     * Passed to ChatGiftFragment only when that fragment is first created.
     */
    private List<VcGiftInfoBean.GiftListBean.ListBean> giftInfos = new ArrayList<>();
    private List<GuGuPriceCardResponse> guguCards;
    /**
     * A value of 0 makes showGiftPanel fall back to the balance that setGuguBalance saved in
     * SpHelper.
     */
    private double guguBalance;

    public static final int MODE_SINGLE = 0;// 1 对 1 聊天

    private int lastLineCount; //输入框当前行数

    /**
     * When it contains "Club", sends go through sendClubMessage instead of straight to the
     * listener.
     */
    private String chatId = "";
    /**
     * With MODE_GROUP, afterTextChanged leaves the send button's visibility alone and
     * toggleGiftPanel opens the gift panel in group form; setPanelVisible resets this to
     * MODE_SINGLE.
     */
    public int chatMode; //默认是单聊
    public static final int MODE_GROUP = 1;  //群聊

    public static final int MODE_CLUB = 2;

    private String chatName;

    /**
     * Text before the latest edit, written by beforeTextChanged; emoji rendering runs only when
     * the new text differs from it.
     */
    private String lastText;

    /**
     * Filled outside this class; while it is non-empty a send becomes a custom message that
     * carries this map, and the map is cleared after each such send.
     */
    public Map<String, String> atUsers = new HashMap<>(); // 被@的用户


    public static final int STYLE_NORMAL = 0;  //普通的

    public static final int STYLE_DIALOG = 1; //弹窗类的

    public static final int STYLE_COMPACT = 2;

    /**
     * Neither constructor builds any UI, so inflateLayout has to be called before the view is
     * used.
     */
    public ChatBottomInputGroup(Context context) {
        super(context);
    }

    public ChatBottomInputGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A duration below 2000 shows a toast and resets the record layout, for example 1500; 3000
     * sends an audio message built from the recorder's file path and the duration cast to int.
     * With no listener set, nothing happens at all.
     */
    private void onRecordFinished(long duration) {
        if (msgListener != null) {
            if (duration < 2000) {
                LoggerFacade.logVerboseMessage("录音时间过短: " + duration);
                ToastUtils.showShort("录音时间过短");
                if (audioRecordFragment != null) {
                    audioRecordFragment.initRecordLayout();
                }
                return;
            }
            MessageInfo msg = MessageFactory.createAudioMessage(UIKitAudioArmMachine.getInstance().getRecordAudioPath(), (int) duration);
            msgListener.sendMessage(msg);
        }
    }

    /**
     * The gift button's listener is attached only when the inflated layout contains it; the face,
     * more, send-image, send and input views are used without a null check.
     */
    private void initViews() {
        moreGroupsView = findViewById(R.id.more_groups);
        sendButton = findViewById(R.id.send_btn);
        inputEditText = findViewById(R.id.chat_message_input);
        giftButton = findViewById(R.id.ivGiftButton);
        if (giftButton != null) {
            giftButton.setOnClickListener(v -> ChatBottomInputGroup.this.onGiftButtonClick(v));
        }
        faceButton = findViewById(R.id.ivFaceButton);
        faceButton.setOnClickListener(v -> onFaceButtonClick(v));
        moreButton = findViewById(R.id.ivMoreButton);
        moreButton.setOnClickListener(v -> onMoreButtonClick(v));
        sendImageButton = findViewById(R.id.btnSendImage);
        sendImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImages();
            }
        });
        sendButton.setOnClickListener(this);
        inputEditText.addTextChangedListener(this);
        inputEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false still lets the EditText handle the touch, so the cursor moves
                // while the keyboard opens and any open panel is hidden.
                openKeyboard();
                return false;
            }
        });

        // 删除键整体删除光标前的 "@xxx " 片段
        inputEditText.setOnKeyListener((view, keyCode, keyEvent) -> {
            EditText editText = (EditText) view;
            Editable editor = editText.getText();
            int selectIndex = editText.getSelectionStart();

            String beforeString = editor.toString().substring(0, selectIndex);
            // The whole text before the cursor must match, so the key acts only when the cursor
            // sits right after an "@name " mention; "hi @Tom " matches, while "hi @Tom x" does
            // not.
            Pattern pattern = Pattern.compile(".*@.+\\s");
            Matcher matcher = pattern.matcher(beforeString);
            if (matcher.find() && keyEvent.getAction() == KeyEvent.ACTION_DOWN && TextUtils.equals(matcher.group(), beforeString)) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        List<Integer> indexList = new ArrayList<>();
                        // The lazy pattern records where each "@... " segment starts, and the last
                        // one is the mention just before the cursor: for "hi @Tom " it finds 3, so
                        // delete(3, 8) removes "@Tom " and returning true consumes the key.
                        Pattern pattern1 = Pattern.compile("@.+?\\s");
                        Matcher matcher1 = pattern1.matcher(beforeString);
                        while (matcher1.find()) {
                            indexList.add(matcher1.start());
                        }
                        if (indexList.size() > 0) {
                            int lastIndex = indexList.get(indexList.size() - 1);
                            editor.delete(lastIndex, beforeString.length());
                            return true;
                        }
                        break;
                }
            }
            return false;
        });

        // Returning false leaves the IME action to the default handling.
        inputEditText.setOnEditorActionListener((v, actionId, event) -> false);

        inputPanelLayout = findViewById(R.id.inputPanelLayout);
    }

    public interface MessageListener {
        void sendMessage(MessageInfo msg);
    }

    /**
     * setText runs the text back through the new 200-character LengthFilter, so any text already
     * in the box is trimmed to the limit as well.
     */
    private void resetInput() {
        inputMode = 0;
        inputEditText.setHint("请输入消息…");
        int maxLength=200;
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        inputEditText.setText(inputEditText.getText().toString());
    }

    /**
     * Hides the container without touching currentPanel, which the caller sets.
     */
    private void hideMorePanel() {
        moreGroupsView.setVisibility(View.GONE);
        inputPanelLayout.setBackground(null);
    }

    /**
     * A second tap while the face panel is open only hides the container, leaving focus and the
     * keyboard as they are; any other state opens the face panel.
     */
    private void onFaceToggle() {
        EventBusUtils.postSticky(new PubEventBusBean("Sersors_clickRbLiwu"));
        PageEventReporter.reportDeprecatedEvent(activity, "click_chat_voice_emoji");
        if (currentPanel == PANEL_FACE) {
            currentPanel = PANEL_NONE;
            moreGroupsView.setVisibility(GONE);
            inputPanelLayout.setBackground(null);
        } else {
            EventBusUtils.postSticky(new PubEventBusBean("Sersors_Face"));
            showFacePanel();
            // Set after showFacePanel because closePanels inside it resets currentPanel to
            // PANEL_NONE.
            currentPanel = PANEL_FACE;
        }
    }

    private void onGiftToggle() {
        EventBusUtils.postSticky(new PubEventBusBean("Sersors_clickRbLiwu"));
        toggleGiftPanel();
    }

    private void onGiftButtonClick(View v) {
        onGiftToggle();
    }

    private void onFaceButtonClick(View v) {
        onFaceToggle();
    }

    private void onAudioPermissionResult(boolean granted) {
        if (granted) {
            showAudioPanel();
        } else {
            ToastUtils.showShort("需要开启录音权限才能发送语音");
        }
    }

    /**
     * 更多
     */
    private void onMoreButtonClick(View v) {
        // The more button asks for audio and storage permissions, and on grant
        // onAudioPermissionResult toggles the audio-record panel through showAudioPanel.
        PermissionHelper.requestPermissions(activity, new String[]{
                "android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, false, Constants.PERMISSION_REQUEST_AUDIO, this::onAudioPermissionResult);
    }

    /**
     * The picker hands back a raw list that is cast to Uri; each URI becomes an image message and
     * is sent one by one, skipping those the factory returns as null, so msgListener must already
     * be set.
     */
    private void sendPickedImages(List uris) {
        List<Uri> list = (List<Uri>) uris;
        for (Uri imgUri : list) {
            MessageInfo imgMsg = MessageFactory.createImageMessage(imgUri, activity);
            if (imgMsg != null) {
                msgListener.sendMessage(imgMsg);
            }
        }
    }

    private void onRecordSend() {
        LoggerFacade.logMessage("OnRecordClickListener:", "onRecordSend");
        onRecordFinished(UIKitAudioArmMachine.getInstance().getDuration());
    }

    private void pickImages() {
        // The picker allows at most 9 images per pick.
        ImagePicker.pick(activity, 9, this::sendPickedImages);
    }

    /**
     * 发俱乐部消息
     *
     * @param isNormal 是否发送纯文本消息或自定义已at人的消息:
     * @param msg
     * @param json     自定义消息json
     */
    private void sendClubMessage(boolean isNormal, final String msg, final String json) {

        //获取自定义群名片
        TIMGroupManager.getInstance().getSelfInfo(chatId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int code, String desc) {
                // On failure only the SDK's description is shown as a toast and nothing is sent.
                ToastUtils.showShort(desc + "");
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo nameCard) {
                // The message is built only once the group self info arrives, so it carries the
                // sender's group name card; a null result sends nothing, and isNormal chooses the
                // club text message or the club custom message.
                if (nameCard != null) {
                    if (isNormal) {
                        MessageInfo sendMsg = MessageFactory.createClubTextMessage(msg, nameCard.getNameCard());
                        msgListener.sendMessage(sendMsg);
                    } else {
                        MessageInfo sendMsg = MessageFactory.createClubCustomMessage(json, msg, nameCard.getNameCard());
                        msgListener.sendMessage(sendMsg);
                    }
                }
            }
        });
    }

    private void showFacePanel() {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        // closePanels hides the keyboard and clears focus first, then focus is requested back so
        // the input keeps its cursor while the panel is shown.
        closePanels();
        moreGroupsView.setVisibility(View.VISIBLE);
        inputPanelLayout.setBackgroundResource(R.drawable.rect_gradient_ffdee3ff_ffcfd6ff);
        inputEditText.requestFocus();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {

            @Override
            public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                // Custom faces are sent at once as their own message instead of being inserted
                // into the text.
                MessageInfo customFaceMsg = MessageFactory.createCustomFaceMessage(groupIndex, emoji.getFilter());
                msgListener.sendMessage(customFaceMsg);
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = inputEditText.getSelectionStart();
                Editable editable = inputEditText.getText();
                // The emoji's code is inserted at the cursor, and then FaceManager renders the
                // whole text again.
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(inputEditText, editable.toString(), true);
            }

            @Override
            public void onEmojiDelete() {
                int index = inputEditText.getSelectionStart();
                Editable editable = inputEditText.getText();
                // At the start of the text there is nothing to delete.
                if (index <= 0) {
                    return;
                }
                boolean isDeleted = false;
                // For "ok[xy]" with the cursor at 6, the scan finds '[' at 2 and removes "[xy]"
                // whole if FaceManager knows that code; otherwise only the ']' at 5 is deleted.
                // The scan stops at the first '[' either way.
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String faceCharacter = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(faceCharacter)) {
                                editable.delete(i, index);
                                isDeleted = true;
                            }
                            break;
                        }
                    }
                }
                if (!isDeleted) {
                    editable.delete(index - 1, index);
                }
            }
        });
        // The container holds one fragment at a time, and commitAllowingStateLoss lets the swap go
        // through even after the activity has saved its state.
        fragmentManager.beginTransaction().replace(R.id.more_groups, faceFragment).commitAllowingStateLoss();
    }

    private void showGiftPanel(boolean isGroup) {
        if (fragmentManager == null) {
            fragmentManager = activity.getSupportFragmentManager();
        }
        if (giftFragment == null) {
            // The balance is guguBalance when it is non-zero, otherwise the saved string,
            // otherwise 0; with guguBalance 0 and "12.5" saved, it is 12.5. A saved value that is
            // not a number makes parseDouble throw.
            String preBelanceT = SpHelper.getString("currChatgiftBelance");
            double preBelance = guguBalance == 0 ? StringUtils.isEmpty(preBelanceT) ? 0 : Double.parseDouble(preBelanceT) : guguBalance;
            giftFragment = ChatGiftFragment.newInstance(giftInfos, guguCards, preBelance, isGroup);
        } else {
            // A fragment that already exists is reused and only has its selected recipient reset,
            // so gift data set later through setGiftData does not reach it.
            giftFragment.rfSelectAccepter(null);
        }
        closePanels();
        moreGroupsView.setVisibility(View.VISIBLE);
        inputPanelLayout.setBackgroundResource(R.drawable.rect_gradient_ffdee3ff_ffcfd6ff);
        inputEditText.requestFocus();
        fragmentManager.beginTransaction().replace(R.id.more_groups, giftFragment).commitAllowingStateLoss();
    }

    private void showAudioPanel() {
        // Acts as a toggle: it closes when the audio panel is current, which makes the more button
        // open and close the recorder.
        if (currentPanel == PANEL_AUDIO) {
            currentPanel = PANEL_NONE;
            moreGroupsView.setVisibility(GONE);
            inputPanelLayout.setBackground(null);
        } else {
            if (fragmentManager == null) {
                fragmentManager = activity.getSupportFragmentManager();
            }
            if (audioRecordFragment == null) {
                audioRecordFragment = AudioRecordFragment.newInstance();
            }
            closePanels();
            moreGroupsView.setVisibility(View.VISIBLE);
            inputPanelLayout.setBackgroundResource(R.drawable.rect_gradient_ffdee3ff_ffcfd6ff);
            inputEditText.requestFocus();
            // The send callback is set each time the panel opens and leads to onRecordFinished
            // with the recorder's duration.
            audioRecordFragment.setListener(() -> onRecordSend());
            fragmentManager.beginTransaction().replace(R.id.more_groups, audioRecordFragment).commitAllowingStateLoss();
            currentPanel = PANEL_AUDIO;
        }
    }

    /**
     * Always opens the gift panel, never closes it, and it opens in the non-group form whatever
     * chatMode is.
     */
    public void openGiftPanel() {
        showGiftPanel(false);
        currentPanel = PANEL_GIFT;
    }

    public void inflateLayout(boolean isDialogStyle) {
        // Inflating with attachToRoot false and then calling addView puts the row in as this
        // view's only child.
        rootView = LayoutInflater.from(getContext()).inflate(isDialogStyle ? R.layout.wl_chat_bottom_group_dialog : R.layout.wl_chat_bottom_group_common, this, false);
        addView(rootView);
        // The context must be an AppCompatActivity, or the cast throws.
        activity = (AppCompatActivity) getContext();
        initViews();
        if (moreFragment == null) {
            moreFragment = ChatMoreFragment.newInstance();
        }
        if (audioRecordFragment == null) {
            audioRecordFragment = AudioRecordFragment.newInstance();
        }
    }

    /**
     * Resets currentPanel, so callers that open a panel set their own id after calling this.
     */
    public void closePanels() {
        KeyboardUtils.hideSoftInput(inputEditText);
        inputEditText.clearFocus();
        moreGroupsView.setVisibility(View.GONE);
        currentPanel = PANEL_NONE;
        inputPanelLayout.setBackground(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Over 200 characters, the text is cut to its first 200. setText runs this watcher again
        // with the shorter text.
        if (s.length() > 200) {
            inputEditText.setText(s.subSequence(0, 200));
            UIUtils.toastLongMessage("已达最大消息长度");
            return;
        }
        // Whitespace-only text hides the send button outside group mode, and non-blank text shows
        // it.
        if (TextUtils.isEmpty(s.toString().trim())) {
            if (chatMode != MODE_GROUP) {
                sendButton.setVisibility(GONE);
            }
        } else {
            if (chatMode != MODE_GROUP) {
                sendButton.setVisibility(VISIBLE);
            }
            if (inputEditText.getLineCount() != lastLineCount) {
                lastLineCount = inputEditText.getLineCount();
            }
        }
        // Re-rendering only on real changes stops emoji handling from running again when the text
        // stays the same.
        String editStr = inputEditText.getText().toString();
        if (!TextUtils.equals(lastText, editStr)) {
            FaceManager.handlerEmojiText(inputEditText, editStr, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int end) {
        // Captured before the change so afterTextChanged can compare against it.
        lastText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_btn) {
            PageEventReporter.reportDeprecatedEvent(activity, "click_chat_message_send");
            if (inputMode == 0) {
                if (msgListener != null) {
                    if (atUsers.isEmpty()) {
                        // A club chat takes the asynchronous name-card path; any other chat sends
                        // a text message right away.
                        if (chatId != null && chatId.contains("Club")) {
                            sendClubMessage(true, inputEditText.getText().toString(), "");
                        } else {
                            MessageInfo msgInfo = MessageFactory.createTextMessage(inputEditText.getText().toString());
                            msgListener.sendMessage(msgInfo);
                        }
                    } else {
                        final String msg = inputEditText.getText().toString();
                        // 含@信息时以自定义消息发送

                        SendCostomMsg scMSg = new SendCostomMsg();
                        // The payload carries the @ map, vcType -100 and the raw text, and is
                        // serialized with Gson before either send path runs.
                        scMSg.setAtDic(atUsers);
                        scMSg.setVcType(-100);
                        scMSg.setText(msg);
                        String atStr = new Gson().toJson(scMSg);
                        if (chatId != null && chatId.contains("Club")) {
                            sendClubMessage(false, msg, atStr);
                        } else {
                            MessageInfo customMessage = MessageFactory.createCustomTextMessage(atStr, msg);
                            msgListener.sendMessage(customMessage);
                        }
                        // Clearing here cannot affect the asynchronous club send, because the map
                        // was already turned into atStr.
                        atUsers.clear();

                    }
                }
                // The input is cleared even when no listener is set, and the watcher then hides
                // the send button outside group mode.
                inputEditText.setText("");
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The watcher is added only in initViews, so once removed here it is not attached again by
        // this class.
        inputEditText.removeTextChangedListener(this);
    }

    public void setPanelVisible(boolean isVisible, boolean isShowGiftBottom) {
        // Also forces single-chat mode before showing or hiding the row, and resetInput reapplies
        // the length filter.
        chatMode = MODE_SINGLE;
        if (!isVisible) {
            rootView.setVisibility(GONE);
        } else {
            rootView.setVisibility(VISIBLE);
        }
        resetInput();
    }

    public void setGuguBalance(double guguBalance){
        // The balance is also saved as a string so a later gift fragment can fall back to it when
        // the field is 0.
        this.guguBalance = guguBalance;
        String cPayBelance = String.valueOf(guguBalance);
        SpHelper.putString("currChatgiftBelance", cPayBelance);
    }
    public void setMsgHandler(MessageListener handler) {
        msgListener = handler;
    }

    public void setmChatId(String mChatId) {
        this.chatId = mChatId;
    }

    /**
     * Used only when the gift fragment is next created; an existing fragment keeps its old data.
     */
    public void setGiftData(List<VcGiftInfoBean.GiftListBean.ListBean> giftInfos, List<GuGuPriceCardResponse> guguCards, double guguBalance) {
        this.giftInfos = giftInfos;
        this.guguCards = guguCards;
        this.guguBalance = guguBalance;
    }

    public void setGiftButtonVisible(boolean visible) {
        if (giftButton != null) {
            giftButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }


    public void toggleGiftPanel() {
        // Tapping while the gift panel is open closes the container; otherwise it reports the
        // click, posts a sticky event bus event and opens the panel in single or group form based
        // on chatMode.
        if (currentPanel == PANEL_GIFT) {
            currentPanel = PANEL_NONE;
            moreGroupsView.setVisibility(GONE);
            inputPanelLayout.setBackground(null);
        } else {
            PageEventReporter.reportDeprecatedEvent(activity, "click_chat_gift");
            EventBusUtils.postSticky(new PubEventBusBean("Sersors_Gift"));
            if (chatMode == MODE_SINGLE) {
                showGiftPanel(false);
            } else {
                showGiftPanel(true);
            }
            // Set after showGiftPanel because its closePanels call resets currentPanel.
            currentPanel = PANEL_GIFT;
        }
    }
    public void openKeyboard() {
        // The panel container is hidden before the keyboard is shown, so the panel and the
        // keyboard are never visible together.
        hideMorePanel();
        currentPanel = PANEL_KEYBOARD;
        inputEditText.requestFocus();
        KeyboardUtils.showSoftInput(inputEditText);
        inputPanelLayout.setBackgroundResource(R.drawable.rect_gradient_ffdee3ff_ffcfd6ff);
    }
}
