// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written from this app's callers.
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For {@code retryWhen}: resubscribes after each error, {@code retryDelaySecond} seconds later,
 * at most {@code maxRetries} times; the error after that is passed on.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int mMaxRetries;
    private final int mRetryDelaySecond;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.mMaxRetries = maxRetries;
        this.mRetryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(error -> retries.incrementAndGet() <= mMaxRetries
                ? Observable.timer(mRetryDelaySecond, TimeUnit.SECONDS)
                : Observable.<Long>error(error));
    }
}
