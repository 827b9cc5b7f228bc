/*
 * Inflates a mock mic-seat layout into a parent at a given rectangle. It toggles that seat's
 * selected visuals, plays a click Lottie animation, and loads the avatar and seat frame from a
 * MicInfo. It is a plain helper rather than a View, and its view fields stay null until inflate
 * runs, so inflate must come before every other call. selectedState gates both setSelected and
 * playClickedAnim, so the click animation only plays on seats that are not yet selected.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.MicInfo;
import com.telroren.pimenton.ui.image.ImageLoader;

public class MicSeatView {
    // views
    private View rootView;
    private ImageView avatarView;
    private SVGAImageView frameView;
    private LottieAnimationView selectedAnim;
    private LottieAnimationView clickedAnim;

    // data
    private MicInfo micInfo;

    // state
    private boolean selectedState;

    /**
     * The seat is sized to the rect and placed through translation rather than layout margins.
     * Example: a rect (100,200)-(180,280) gives an 80x80 view shifted 100px right and 200px down.
     */
    public View inflate(ViewGroup parent, Rect rect) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_layout_mock_mic_seat_view, parent, false);
        avatarView = view.findViewById(R.id.ivAvatar);
        frameView = view.findViewById(R.id.ivSeatFrame);
        selectedAnim = view.findViewById(R.id.animSelected);
        clickedAnim = view.findViewById(R.id.animClicked);
        // A finished click animation hides itself; a looping one never ends on its own, and
        // hideClickedAnim stops it.
        clickedAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                clickedAnim.setVisibility(View.GONE);
            }
        });
        view.setLayoutParams(new ViewGroup.LayoutParams(rect.width(), rect.height()));
        parent.addView(view);
        view.setTranslationX(rect.left);
        view.setTranslationY(rect.top);
        rootView = view;
        return view;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Acts only on a change of state. The click animation is started before selectedState is set
     * to true, because playClickedAnim returns early once the seat counts as selected.
     */
    public void setSelected(boolean selected) {
        if (selectedState != selected) {
            if (selected) {
                playClickedAnim(false);
            }
            selectedState = selected;
            // INVISIBLE rather than GONE keeps the seat's size, so the translated layout does not
            // shift.
            avatarView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            frameView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            if (selected) {
                selectedAnim.setVisibility(View.VISIBLE);
            } else {
                selectedAnim.clearAnimation();
                selectedAnim.setVisibility(View.INVISIBLE);
                clickedAnim.clearAnimation();
                clickedAnim.setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean isSelected() {
        return selectedState;
    }

    /**
     * Does nothing on a selected seat. With repeat set, the animation loops until hideClickedAnim
     * or deselection hides it.
     */
    public void playClickedAnim(boolean repeat) {
        if (selectedState) {
            return;
        }
        clickedAnim.setProgress(0);
        clickedAnim.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        clickedAnim.playAnimation();
        clickedAnim.setVisibility(View.VISIBLE);
    }

    public void hideClickedAnim() {
        clickedAnim.cancelAnimation();
        clickedAnim.setVisibility(View.GONE);
    }

    public MicInfo getMicInfo() {
        return micInfo;
    }

    /**
     * The info is stored even when null, but a null returns before touching the views, so the
     * previous avatar and frame stay on screen.
     */
    public void bindMicInfo(MicInfo micInfo) {
        this.micInfo = micInfo;
        if (micInfo == null) {
            return;
        }
        // An empty avatar URL skips loading and leaves whatever image the view already holds.
        if (!TextUtils.isEmpty(micInfo.avatarUrl)) {
            ImageLoader.loadImage(avatarView.getContext(), micInfo.avatarUrl, avatarView);
        }
        // An SVGA URL takes priority. Without one, the old frame is cleared through Glide, and
        // then frameUrl is loaded through the same SVGA loader if present.
        if (!TextUtils.isEmpty(micInfo.svgaUrl)) {
            ImageLoader.loadSvga(frameView.getContext(), micInfo.svgaUrl, frameView);
        } else {
            frameView.clearAnimation();
            Glide.with(frameView.getContext()).clear(frameView);
            if (!TextUtils.isEmpty(micInfo.frameUrl)) {
                ImageLoader.loadSvga(frameView.getContext(), micInfo.frameUrl, frameView);
            }
        }
    }
}
