package com.telroren.wtp.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步日志分发器，负责日志的异步写入。
 */
class AsyncLogDispatcher extends Handler {

    private final static int MSG_DISPATCH = 1001;

    private final static int MSG_FLUSH = 1002;

    private final BlockingQueue<LogRecord> queue = new LinkedBlockingQueue<>();
    /**
     * While this is above zero, dispatchLoop exits after its current record. Dispatch resumes only
     * through release().
     */
    private final AtomicInteger refCount = new AtomicInteger();

    private final List<LogPrinter> printers = new CopyOnWriteArrayList<>();

    /** Queued by flushBlocking, and never printed: it wakes the loop so that it yields to the flush. */
    private static final LogRecord FLUSH_WAKE = LogRecord.newBuilder(false).build();

    public AsyncLogDispatcher(Looper looper) {
        super(looper);
        // Dispatch starts on the given looper's thread as soon as the handler exists.
        scheduleDispatch();
    }

    private void scheduleDispatch() {
        sendEmptyMessage(MSG_DISPATCH);
    }

    /**
     * 检查是否有其他引用持有。
     *
     * @return 如果有引用存在返回true，否则返回false
     */
    private boolean isRetained() {
        return refCount.get() > 0;
    }

    /**
     * 主分发循环，持续处理队列中的日志记录。
     */
    private void dispatchLoop() {
        // The loop returns, while refCount is zero, only for a pending flush, and it rechecks only
        // after take() hands back a record. An acquire() made while the queue is empty takes
        // effect after the next record. Interrupts are swallowed and the loop goes on.
        while (!isRetained() && !hasMessages(MSG_FLUSH)) {
            try {
                LogRecord log = queue.poll();
                if (log == null) {
                    // The queue is drained: write out what the printers buffer before blocking,
                    // since a flush message can't be handled while this loop runs.
                    for (LogPrinter lp : this.printers) {
                        lp.flush();
                    }
                    log = queue.take();
                }
                if (log == FLUSH_WAKE) {
                    continue;
                }
                for (LogPrinter lp : this.printers) {
                    lp.print(log);
                }
            } catch (InterruptedException ignored) {}
        }
    }

    /**
     * Runs on the looper thread. It prints only what is queued at this moment, flushes every
     * printer, then wakes the caller of flushBlocking().
     */
    private void drainAndFlush(CountDownLatch latch) {
        while (true) {
            LogRecord log = queue.poll();
            if (log == null) {
                break;
            }
            if (log == FLUSH_WAKE) {
                continue;
            }
            for (LogPrinter lp : this.printers) {
                lp.print(log);
            }
        }
        for (LogPrinter lp : this.printers) {
            lp.flush();
        }
        latch.countDown();
    }

    /**
     * Waits at most 2000 ms. On timeout it returns quietly, and the drain may still run later.
     */
    public void flushBlocking() {
        CountDownLatch latch = new CountDownLatch(1);
        sendMessage(Message.obtain(this, MSG_FLUSH, latch));
        queue.offer(FLUSH_WAKE);

        try {
            latch.await(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除日志打印器。
     *
     * @param pr 要移除的打印器
     */
    public void removePrinter(LogPrinter pr) {
        printers.remove(pr);
    }

    /**
     * 释放引用计数。
     * <p>当引用计数归零时，重新调度分发任务。</p>
     */
    public void release() {
        // Only the step down to zero reschedules, so nested acquire/release pairs restart dispatch
        // once.
        if (refCount.decrementAndGet() == 0) {
            scheduleDispatch();
        }
    }


    /**
     * 添加日志打印器。
     *
     * @param pr 要添加的打印器
     */
    public void addPrinter(LogPrinter pr) {
        printers.add(pr);
    }

    /**
     * 将日志记录入队。
     *
     * @param record 日志记录
     */
    public void enqueue(LogRecord record) {
        queue.offer(record);
    }

    /**
     * 增加引用计数。
     * <p>防止分发循环在引用被持有时运行。</p>
     */
    public void acquire() {
        refCount.incrementAndGet();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DISPATCH:
                dispatchLoop();
                break;
            case MSG_FLUSH:
                CountDownLatch latch = (CountDownLatch) msg.obj;
               drainAndFlush(latch);
                scheduleDispatch();
                break;
        }
    }
}
