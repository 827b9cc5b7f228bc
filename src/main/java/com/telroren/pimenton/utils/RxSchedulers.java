/*
 * RxJava 2 helpers. The transformers subscribe on a given scheduler and deliver results on the
 * Android main thread. RetryHandler is a retryWhen function that re-subscribes after a fixed delay
 * until a failure count is reached.
 */
package com.telroren.pimenton.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxSchedulers {
    public static <T> FlowableTransformer<T, T> applyIoSchedulers() {
        return applySchedulers(Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> applySchedulers(final Scheduler scheduler) {
        // Applied through compose(). subscribeOn moves the upstream work, while observeOn moves
        // only what comes after it.
        return upstream -> upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }

    public static class RetryHandler implements Function<Flowable<? extends Throwable>, Flowable<?>> {
        private final int maxRetries;
        private final int retryDelayMillis;
        /**
         * Never reset, so one RetryHandler counts failures across every subscription that shares
         * it.
         */
        private int retryCount;

        public RetryHandler(final int maxRetries, final int retryDelayMillis) {
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
            this.retryCount = 0;
        }

        @Override
        public Flowable<?> apply(final Flowable<? extends Throwable> attempts) {
            return attempts.flatMap(new Function<Throwable, Flowable<?>>() {


                @Override
                public Flowable<?> apply(final Throwable throwable) {
                    // The pre-increment makes maxRetries a count of failures. With 3, the first
                    // two errors each start a timer and the third passes through, so at most three
                    // attempts run in total. With 1 or less, no retry happens.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        return Flowable.timer(retryDelayMillis,
                                TimeUnit.MILLISECONDS);
                    }

                    // Max retries hit. Just pass the error along.
                    return Flowable.error(throwable);
                }
            });
        }
    }
}
