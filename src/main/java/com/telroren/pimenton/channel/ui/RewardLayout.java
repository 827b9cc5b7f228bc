/*
 * Routes incoming gift events onto two display runways and buffers whatever they cannot take.
 * addGift first tries tryShowOnRunway: a gift matching the one a runway is showing (same gift id,
 * user id and user name) is added there as a combo, otherwise an idle runway shows it. Gifts that
 * fit nowhere go into pendingQueues, a FIFO of per-sender, per-gift queues. When a runway's
 * listener fires, playQueue takes the oldest pending queue, shows its head on that runway and
 * feeds the remaining gifts in as combos.
 */
package com.telroren.pimenton.channel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.data.bean.SendGiftBean;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class RewardLayout extends LinearLayout {

    /**
     * Each inner queue holds gifts that isSameGift matches against its head; the outer queue keeps
     * the order in which each group first arrived.
     */
    private final Queue<Queue<SendGiftBean>> pendingQueues = new LinkedList<>();

    /**
     * Runway ids passed to playQueue to pick which view receives the next queue.
     */
    private static int RUNWAY_ONE = 1;
    private static int RUNWAY_TWO = 2;

    private final RewardItemView runwayOne;
    private final RewardItemView runwayTwo;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before findViewById, and it must contain both runway ids as
        // RewardItemView.
        UIUtils.inflate(context, R.layout.wl_gift_reward_layout, this);

        runwayOne = findViewById(R.id.reward_runway_one);
        runwayTwo = findViewById(R.id.reward_runway_two);

        // Tying each runway's finish to playQueue lets buffered gifts play without any new input.
        runwayOne.setRewardAnimationListener(this::onRunwayOneFinished);
        runwayTwo.setRewardAnimationListener(this::onRunwayTwoFinished);

    }

    private void onRunwayOneFinished() {
        playQueue(RUNWAY_ONE);
    }

    private void onRunwayTwoFinished() {
        playQueue(RUNWAY_TWO);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * 尝试将礼物直接送到走马灯上播放
     */
    private boolean tryShowOnRunway(SendGiftBean sendGiftBean) {
        // RunwayOne is matched first; if its addComboGift returns false, the result is false and
        // runwayTwo is not tried, so the gift goes to the pending queue.
        if (runwayOne.getGiftBean() != null && isSameGift(runwayOne.getGiftBean(), sendGiftBean)) {
            return runwayOne.addComboGift(sendGiftBean);
        }

        if (runwayTwo.getGiftBean() != null && isSameGift(runwayTwo.getGiftBean(), sendGiftBean)) {
            return runwayTwo.addComboGift(sendGiftBean);
        }

        // Idle checks come after the combo checks, so a matching gift extends the running combo
        // instead of opening a second runway for the same sender.
        if (runwayOne.isIdle()) {
            runwayOne.showGift(sendGiftBean);
            return true;
        }

        if (runwayTwo.isIdle()) {
            runwayTwo.showGift(sendGiftBean);
            return true;
        }
        return false;
    }

    private void playQueue(int runway) {
        // The queue is taken out of pendingQueues before its size is checked, so an empty one is
        // simply discarded.
        Queue<SendGiftBean> queue = pendingQueues.poll();

        if (queue != null && queue.size() > 0) {
            //从待播放队列中取出第一个礼物，展示它
            SendGiftBean gift = queue.poll();
            if (runway == RUNWAY_ONE) {
                runwayOne.showGift(gift);
            } else if (runway == RUNWAY_TWO) {
                runwayTwo.showGift(gift);
            }
            // 将队列中其它礼物添加到走马灯连击，并从队列中删除
            Iterator<SendGiftBean> iterator = queue.iterator();
            while (iterator.hasNext()) {
                SendGiftBean nextGift = iterator.next();
                if (runway == RUNWAY_ONE) {
                    runwayOne.addComboGift(nextGift);
                } else if (runway == RUNWAY_TWO) {
                    runwayTwo.addComboGift(nextGift);
                }
                iterator.remove();
            }
        } else {
            // An empty queue was dropped, so this tries the next one; recursion ends once
            // pendingQueues is empty or a non-empty queue is found.
            if (pendingQueues.size() > 0) {
                playQueue(runway);
            }
        }
    }

    /**
     * 将礼物暂时存放在一个队列中，保留顺序，播放结束后立即检查队列中是否有连击的礼物
     */
    private void enqueueGift(SendGiftBean sendGiftBean) {
        // Linear scan for the first queue whose head matches, pruning empty queues on the way.
        // Example: pending [[A],[B]] plus a new A gives [[A,A],[B]], while a new C appends [C].
        boolean isJoinExistQueue = false;
        Iterator<Queue<SendGiftBean>> iterator = pendingQueues.iterator();
        while (iterator.hasNext()) {
            Queue<SendGiftBean> queue = iterator.next();
            SendGiftBean giftPeek = queue.peek();
            if (giftPeek == null) {
                iterator.remove();
                continue;
            }
            if (isSameGift(giftPeek, sendGiftBean)) {
                queue.offer(sendGiftBean);
                isJoinExistQueue = true;
                break;
            }
        }

        // 不存在一个更合适的队列，放到新队列里
        if (!isJoinExistQueue) {
            Queue<SendGiftBean> queue = new LinkedList<>();
            queue.offer(sendGiftBean);
            pendingQueues.offer(queue);
        }
    }

    public static boolean isSameGift(SendGiftBean sendGiftBeanA, SendGiftBean sendGiftBeanB) {
        // A null user id or user name on the first bean throws NullPointerException.
        return sendGiftBeanA.getGid() == sendGiftBeanB.getGid() && sendGiftBeanA.getUserId().equals(sendGiftBeanB.getUserId()) && sendGiftBeanA.getUserName().equals(sendGiftBeanB.getUserName());
    }

    public void addGift(SendGiftBean sendGiftBean) {
        // A queued gift is not re-checked against the runways; it waits until a runway finishes.
        if (!tryShowOnRunway(sendGiftBean)) {
            enqueueGift(sendGiftBean);
        }
    }

    public void addGifts(List<SendGiftBean> sendGiftBeans) {
        if (!ListUtils.isEmpty(sendGiftBeans)) {
            // Gifts go through addGift in list order, so earlier ones claim the runways first.
            for (SendGiftBean sendGiftBean : sendGiftBeans) {
                addGift(sendGiftBean);
            }
        }
    }

}
