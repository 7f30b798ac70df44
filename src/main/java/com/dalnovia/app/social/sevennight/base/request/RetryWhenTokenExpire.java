/*
 * Supplies a retryWhen handler that turns every error notification into an error signal, so the
 * wrapped source is never resubscribed and ends on its first failure.
 */
package com.dalnovia.app.social.sevennight.base.request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RetryWhenTokenExpire implements Function<Observable<Throwable>, ObservableSource<?>> {
    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return observable
                .flatMap(throwable -> Observable.error(throwable)
                )
                .subscribeOn(Schedulers.io());
    }
}
