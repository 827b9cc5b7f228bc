package com.telroren.pimenton.utils;

import io.reactivex.y0.A_2;

import java.util.concurrent.TimeUnit;

public class RxSchedulers {
    public static <T> io.reactivex.i<T, T> applyIoSchedulers() {
        return applySchedulers(A_2.O());
    }

    public static <T> io.reactivex.i<T, T> applySchedulers(final io.reactivex.g0 scheduler) {
        return upstream -> upstream.j6(scheduler).o4(io.reactivex.p0.O.Code_2.Z());
    }

    /**
     * retryCount belongs to the instance and is never reset, so one handler counts failures across
     * every subscription it serves. Create a new handler for each retried chain.
     */
    public static class RetryHandler implements io.reactivex.t0.h<io.reactivex.b<? extends Throwable>, io.reactivex.b<?>> {
        private final int maxRetries;
        private final int retryDelayMillis;
        private int retryCount;

        public RetryHandler(final int maxRetries, final int retryDelayMillis) {
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
            this.retryCount = 0;
        }

        @Override
        public io.reactivex.b<?> apply(final io.reactivex.b<? extends Throwable> attempts) {
            return attempts.u2(new io.reactivex.t0.h<Throwable, io.reactivex.b<?>>() {


                @Override
                public io.reactivex.b<?> apply(final Throwable throwable) {
                    // Pre-increment: with maxRetries 3, the first two errors retry and the third
                    // passes on, so there are at most maxRetries - 1 retries. A value of 1 or less
                    // never retries.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        return io.reactivex.b.o7(retryDelayMillis,
                                TimeUnit.MILLISECONDS);
                    }

                    // Max retries hit. Just pass the error along.
                    return io.reactivex.b.o2(throwable);
                }
            });
        }
    }
}
