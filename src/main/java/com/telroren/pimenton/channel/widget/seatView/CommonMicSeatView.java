/*
 * Binds one seat bean into a common seat view. bindMicInfo keeps the bean and its index, then
 * draws one of three states: occupied (the bean has a user id), locked (mcStatus 3) or empty. It
 * always ends by calling updateMicInfo for the subclass. Subclasses change the look through
 * getLayoutId, initView and the art and colour getters, which the constructor and the binding call
 * back into.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.NumberTextUtils;
import com.telroren.pimenton.ui.image.ImageLoader;

/**
 * The usual seat: an avatar (or the empty / locked seat art), the user's name, the seat number and
 * the love value. Subclasses give the layout and the art, and add to updateMicInfo.
 */
public class CommonMicSeatView extends AbsMicSeatView {

    /** mcStatus of a locked seat. */
    private static final int STATUS_LOCKED = 3;

    /**
     * initView fills these in from the constructor; any whose id the layout lacks stays null.
     */
    protected ImageView seatImageView;
    protected TextView nameText;
    protected TextView seatNumberText;
    protected View loveLayout;
    protected TextView loveValueText;

    public CommonMicSeatView(@NonNull Context context) {
        this(context, null);
    }

    public CommonMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's root becomes a child of this FrameLayout and
        // inflate returns this view itself.
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // An override of initView runs here, inside the base constructor, before the subclass's
        // own field initializers, so it must not rely on them.
        initView(contentView);
    }

    protected void initView(View contentView) {
        seatImageView = contentView.findViewById(R.id.iv_seat);
        nameText = contentView.findViewById(R.id.tv_seat_name);
        seatNumberText = contentView.findViewById(R.id.tv_seat_number);
        loveLayout = contentView.findViewById(R.id.ll_seat_love);
        loveValueText = contentView.findViewById(R.id.tv_seat_love_value);
    }

    protected int getLayoutId() {
        return R.layout.wl_layout_mic_seat_view_simple;
    }

    @Override
    public int getBossSeatIndex() {
        return -1;
    }

    @Override
    public void bindMicInfo(VoiceRoomMcInfoBean bean, int seatStyle, boolean showLove, boolean showBossSeat) {
        micInfo = bean;
        // The bean's index replaces any index set earlier by setSeatInfo.
        seatIndex = bean.getIndex();
        // Occupancy is judged only by the user id, so a seat with a user is drawn as occupied even
        // when its status is 3.
        if (!isSeatOccupied()) {
            if (bean.getMcStatus() == STATUS_LOCKED) {
                seatImageView.setImageResource(getSeatLockedResId());
                // The name is cleared, but its text colour is left as it was.
                setName("");
                hideLoveValue();
            } else {
                showEmptySeat();
            }
        } else {
            ImageLoader.loadImage(getContext(), bean.getIconUrl(), seatImageView);
            // The name colour is set again because showEmptySeat may have left the dimmed colour.
            nameText.setTextColor(getNameTextColor());
            setName(bean.getUserName());
            if (showLove && bean.getLoveValue() != null) {
                setLoveValue(bean.getLoveValue());
            } else {
                hideLoveValue();
            }
        }
        // Runs for all three states; showPmGift is always false from here.
        updateMicInfo(bean, showLove, false, showBossSeat);
    }

    /** What a seat type adds to the common binding; the plain seat adds nothing. */
    protected void updateMicInfo(VoiceRoomMcInfoBean micInfo, boolean showLove, boolean showPmGift, boolean mIsShowBossSeat) {
    }

    protected void showEmptySeat() {
        seatImageView.setImageResource(getEmptySeatResId());
        nameText.setTextColor(getEmptySeatTextColor());
        // Seat 0 is labelled 主持; any other index shows its number, e.g. 3 as "3".
        setName(seatIndex == 0 ? "主持" : String.valueOf(seatIndex));
        hideLoveValue();
    }

    /** Stops what the seat plays before a win or lose animation takes it over. */
    protected void prepareResultAnimation() {
        seatImageView.clearAnimation();
    }

    public void setSeatInfo(boolean isHost, boolean isVisible, int micId) {
        seatIndex = micId;
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setLoveValue(String loveValue) {
        loveLayout.setVisibility(VISIBLE);
        NumberTextUtils.setNumberText(loveValueText, loveValue);
    }

    public void hideLoveValue() {
        // INVISIBLE keeps the row's space, so the seat's layout does not shift when the love value
        // appears or goes.
        loveLayout.setVisibility(INVISIBLE);
    }

    public boolean isSeatOccupied() {
        // A null bean, or a null or empty user id, counts as an empty seat.
        return !TextUtils.isEmpty(getSeatViewUid());
    }

    public String getSeatViewUid() {
        return micInfo == null ? null : micInfo.getUserId();
    }

    protected int getEmptySeatResId() {
        return R.mipmap.wl_icon_default_gray_circle;
    }

    protected int getSeatLockedResId() {
        return R.mipmap.wl_ic_vr_mic_seat_locked;
    }

    protected int getEmptySeatTextColor() {
        return ContextCompat.getColor(getContext(), R.color.common_white_50_text_color);
    }

    protected int getNameTextColor() {
        return ContextCompat.getColor(getContext(), R.color.common_white_text_color);
    }
}
