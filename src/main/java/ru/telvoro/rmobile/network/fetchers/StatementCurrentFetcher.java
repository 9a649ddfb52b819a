/*
 * Runs the statementCurrent service call for one positive Long id and routes the result into a
 * store, dropping a call whose key hash is still reported in flight. fetch rejects ids of zero or
 * below, builds a cache key and its hash, checks isInFlight, then wraps the call in IO scheduling,
 * a ResponseCacheMapper, a FetcherCallback on the store, a start callback, the ErrorConsumer from
 * newRequest and a completion callback. The CallbackObserver is subscribed and then handed to
 * track under the same hash. CardStatementCallback instances carry the hash and key into start and
 * complete.
 */
package ru.telvoro.rmobile.network.fetchers;

import android.net.Uri;

import app.common3.CommonUtils2;
import app.creditcard.items.CreditCardTermsAdapter;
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

public final class StatementCurrentFetcher extends AbstractNetworkFetcher {
    /**
     * Written by the FetcherCallback in each chain; the constructor rejects null, so it is never
     * null here.
     */
    public final StorePutInterface store;

    public StatementCurrentFetcher(ServiceProvider provider, ItemConsumer consumer, CreditCardTermsAdapter store) {
        super(provider, consumer);

        Checks.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * Appends o.hashCode() to the text concatStrings gives for "p0" and "/"; Long 42 hashes to 42,
     * so the key ends in "42".
     */
    public static String cacheKey(Object o) {
        return CommonUtils2.concatStrings("p0", "/")
                .append(o.hashCode())
                .toString();
    }

    @Override public final Uri getUri() {
        return RMRestService.statementCurrentUri;
    }

    @Override public final void fetch(Object param) {
        // A non-Long param throws ClassCastException here, and a null one throws
        // NullPointerException when it is unboxed on the next line.
        Long l = (Long) param;
        long longValue = l;

        // Ids of zero and below return before any key is built; for example 0L and -1L, which
        // would both hash to 0, never reach the service.
        if (longValue <= 0L) return;

        int hash = cacheKey(l).hashCode();

        // A hash still in flight ends the call after a debug log, so no second request is sent.
        if (isInFlight(hash)) {
            Object[] args = new Object[0];
            LogBroadcaster.debug(args);

            return;
        }

        String cacheKey = cacheKey(l);

        ScheduledSource scheduled = serviceProvider.getService().statementCurrent(longValue)
                .subscribeOn(SchedulerBootstrap.ioScheduler);
        // The mapper gets the same key string that newRequest and both CardStatementCallback
        // instances receive.
        ResponseCacheMapper cacheMapper = new ResponseCacheMapper(cacheKey, 6);
        ErrorResumeSingle mapped = new ErrorResumeSingle(scheduled, cacheMapper, 0);
        FetcherCallback storeCallback = new FetcherCallback(store, 0);
        ErrorResumeSingle stored = new ErrorResumeSingle(mapped, storeCallback, 0);
        CardStatementCallback subscribeCallback = new CardStatementCallback(this, hash, cacheKey, 0);
        CallbackObservable subscribed = new CallbackObservable(stored, subscribeCallback, 0);
        ErrorConsumer errorConsumer = newRequest(hash, cacheKey);
        SingleOperator2 withErrors = new SingleOperator2(2, subscribed, errorConsumer);
        CardStatementCallback successCallback = new CardStatementCallback(this, hash, cacheKey, 1);
        RequestSource source = new CallbackObservable(withErrors, successCallback, 1);
        SuccessCallback onSuccess = FunctionalUtils.positiveLongFunction;
        SwitchingCallbackAdapter onError = new SwitchingCallbackAdapter(longValue, 18);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        source.subscribe(observer);

        // track receives the observer only after subscribe has run, under the hash that isInFlight
        // checks.
        track(hash, observer);
    }
}
