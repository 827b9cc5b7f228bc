/*
 * Holds list data back until the tab can show it. updateData passes data straight to the
 * FlushListener when the host is visible or a forced flush is armed; otherwise it stores the data
 * and mode. checkFlushData, run by onVisibleToUser and requestFlush, flushes what is stored or,
 * when nothing is stored, arms the forced flush for the next update.
 */
package com.telroren.listframe.feature;

import com.telroren.listframe.RefreshListener;
import com.telroren.wtp.util.ServiceLocator;

import java.util.List;

/**
 * 用于处理实际数据刷新的交互行为,例如切换Fragment触发列表刷新、改变tab触发刷新等.
 */
public class RefreshDataFeature extends BaseFeature {

    private static final String TAG = "O";

    private final FlushListener flushListener;

    private List pendingData;

    private RefreshListener.RefreshMode pendingMode;

    private boolean hasDataUpdated;

    private boolean needRefreshForce;//为true时,下次数据到来立即刷新

    public RefreshDataFeature(FlushListener flushListener) {
        this.flushListener = flushListener;
    }

    private boolean canFlushImmediately() {
        return getHost().isVisibleToUser() || needRefreshForce;
    }

    /**
     * Only the latest pending update is kept. Example: while hidden, updateData(A, REPLACE_ALL)
     * then updateData(B, ADD_TO_TAIL) leave B and ADD_TO_TAIL; becoming visible flushes B with
     * ADD_TO_TAIL and A is never flushed.
     */
    public void updateData(List data, RefreshListener.RefreshMode refreshMode) {
        if (canFlushImmediately()) {//如果当前tab可见/needRefreshForce，立即刷新
            ServiceLocator.logSink.info(TAG, "needFlushDataImmediately = true");
            // A forced flush is used once; the next update while hidden is stored again.
            needRefreshForce = false;
            if (flushListener != null) {
                flushListener.flushData(data, refreshMode);
            }
        } else {//不可见/不需要立即刷新
            ServiceLocator.logSink.info(TAG, "needFlushDataImmediately = false");
            hasDataUpdated = true;
            pendingMode = refreshMode;
            pendingData = data;
        }
    }

    /**
     * first judge rather have new data, otherwise judge have is need refresh
     */
    protected void checkFlushData() {
        ServiceLocator.logSink.info(TAG, "checkFlushData hasDataUpdated = " + hasDataUpdated + " needRefreshForce = " + needRefreshForce + this);
        // Nothing is stored, so the next updateData is delivered even if the tab is still hidden.
        if (hasDataUpdated) {
            if (flushListener != null) {
                flushListener.flushData(pendingData, pendingMode);
            }
            hasDataUpdated = false;
        } else {
            needRefreshForce = true;
        }
    }

    public void requestFlush() {
        checkFlushData();
    }

    @Override
    public void onVisibleToUser() {
        ServiceLocator.logSink.info(TAG, "onVisibleToUser hasDataUpdated = " + hasDataUpdated + " needRefreshForce = " + needRefreshForce + this);
        checkFlushData();
        super.onVisibleToUser();
    }

    /**
     * 刷新监听.
     */
    public interface FlushListener {

        void flushData(List data, RefreshListener.RefreshMode mode);
    }

}
