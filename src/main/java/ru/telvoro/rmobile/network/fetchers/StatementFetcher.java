/*
 * Runs the statement service call for one Long id and routes the result into a store, dropping a
 * call whose key hash is still reported in flight. fetch builds a cache key and its hash from the
 * id and checks isInFlight. It then wraps the call in IO scheduling, a ResponseCacheMapper, a
 * FetcherCallback on the store, a start callback, the ErrorConsumer from newRequest and a
 * completion callback. The CallbackObserver is subscribed and then handed to track under the same
 * hash. StatementStoreCallback instances carry the hash and key into start and complete.
 */
package ru.telvoro.rmobile.network.fetchers;

import android.net.Uri;

import app.common3.CommonUtils2;
import app.creditcard.items.CreditCardSummaryAdapter;
import app.delegate.Checks;
import app.di.factory2.ItemConsumer;
import app.logging2.LogBroadcaster;
import app.rx.operators.CallbackObservable;
import app.rx.operators.ErrorResumeSingle;
import app.rx.operators.ScheduledSource;
import app.rx.operators.SingleOperator2;
import app.rx3.CallbackObserver;
import app.scheduling.SchedulerBootstrap;
import app.util.ErrorConsumer;

import callbacks.SuccessCallback;

import functional.FunctionalUtils;

import io.renberel.renberel.data.stores.interfaces.StorePutInterface;

import reactive.RequestSource;
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;

public final class StatementFetcher extends AbstractNetworkFetcher {
    /**
     * Written by the FetcherCallback in each chain; the constructor rejects null, so it is never
     * null here.
     */
    public final StorePutInterface store;

    public StatementFetcher(ServiceProvider provider, ItemConsumer consumer, CreditCardSummaryAdapter store) {
        super(provider, consumer);

        Checks.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * Appends o.hashCode() to the text concatStrings gives for "i0" and "/"; Long 42 hashes to 42,
     * so the key ends in "42", and -1L and 0L both hash to 0.
     */
    public static String cacheKey(Object o) {
        return CommonUtils2.concatStrings("i0", "/")
                .append(o.hashCode())
                .toString();
    }

    @Override public final Uri getUri() {
        return RMRestService.cardStatementUri;
    }

    @Override public final void fetch(Object param) {
        // A non-Long param throws ClassCastException here, and null throws NullPointerException on
        // unboxing; there is no range check, so zero and negative ids are sent.
        Long l = (Long) param;
        long longValue = l;

        int hash = cacheKey(l).hashCode();

        // A hash still in flight ends the call after a debug log, so no second request is sent.
        if (isInFlight(hash)) {
            Object[] args = new Object[0];
            LogBroadcaster.debug(args);

            return;
        }

        String cacheKey = cacheKey(l);

        ScheduledSource scheduled = serviceProvider.getService().statement(longValue)
                .subscribeOn(SchedulerBootstrap.ioScheduler);
        // The mapper gets the same key string that newRequest and both StatementStoreCallback
        // instances receive.
        ResponseCacheMapper cacheMapper = new ResponseCacheMapper(cacheKey, 4);
        ErrorResumeSingle mapped = new ErrorResumeSingle(scheduled, cacheMapper, 0);
        FetcherCallback storeCallback = new FetcherCallback(store, 0);
        ErrorResumeSingle stored = new ErrorResumeSingle(mapped, storeCallback, 0);
        StatementStoreCallback subscribeCallback = new StatementStoreCallback(this, hash, cacheKey, 0);
        CallbackObservable subscribed = new CallbackObservable(stored, subscribeCallback, 0);
        ErrorConsumer errorConsumer = newRequest(hash, cacheKey);
        SingleOperator2 withErrors = new SingleOperator2(2, subscribed, errorConsumer);
        StatementStoreCallback successCallback = new StatementStoreCallback(this, hash, cacheKey, 1);
        RequestSource source = new CallbackObservable(withErrors, successCallback, 1);
        SuccessCallback onSuccess = FunctionalUtils.positiveLongFunction;
        SwitchingCallbackAdapter onError = new SwitchingCallbackAdapter(longValue, 17);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        source.subscribe(observer);

        // track receives the observer only after subscribe has run, under the hash that isInFlight
        // checks.
        track(hash, observer);
    }
}
