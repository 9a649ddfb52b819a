/*
 * Runs the statementDetails service call for a StatementDetailsRequest and routes the result into
 * a store, dropping a call whose key hash is still reported in flight. fetch ignores any param
 * that is not a StatementDetailsRequest, derives a cache key and hash from the request object, and
 * checks isInFlight. It then wraps the call in IO scheduling, a ResponseCacheMapper, a
 * FetcherCallback on the store, a start callback, the ErrorConsumer from newRequest and a
 * completion callback. The CallbackObserver is subscribed and then handed to track under the same
 * hash.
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
import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;
import statement.StatementDetailsRequest;

public final class StatementDetailsFetcher extends AbstractNetworkFetcher {
    /**
     * Written by the FetcherCallback in each chain; the constructor rejects null, so it is never
     * null here.
     */
    public final StorePutInterface store;

    public StatementDetailsFetcher(ServiceProvider provider, ItemConsumer consumer, CreditCardTermsAdapter store) {
        super(provider, consumer);

        Checks.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * Appends o.hashCode() to the text concatStrings gives for "k0" and "/"; here o is the request
     * object, so requests with equal hash codes share one key and one in-flight hash.
     */
    public static String cacheKey(Object o) {
        return CommonUtils2.concatStrings("k0", "/")
                .append(o.hashCode())
                .toString();
    }

    @Override public final Uri getUri() {
        return RMRestService.cardStatementIdUri;
    }

    @Override public final void fetch(Object param) {
        // instanceof is false for null and for any other type, so both return silently instead of
        // throwing.
        if (!(param instanceof StatementDetailsRequest)) return;

        StatementDetailsRequest request = (StatementDetailsRequest) param;

        int hash = cacheKey(request).hashCode();

        // A hash still in flight ends the call after a debug log, so no second request is sent.
        if (isInFlight(hash)) {
            request.toString();
            Object[] args = new Object[0];
            LogBroadcaster.debug(args);

            return;
        }

        String cacheKey = cacheKey(request);

        // accountId and statementId are the only request data sent to the service.
        long accountId = request.accountId;
        String statementId = request.statementId;
        ScheduledSource scheduled = serviceProvider.getService().statementDetails(accountId, statementId)
                .subscribeOn(SchedulerBootstrap.ioScheduler);
        // The mapper gets the same key string that newRequest and both
        // StatementDetailsStoreCallback instances receive.
        ResponseCacheMapper cacheMapper = new ResponseCacheMapper(cacheKey, 5);
        ErrorResumeSingle mapped = new ErrorResumeSingle(scheduled, cacheMapper, 0);
        FetcherCallback storeCallback = new FetcherCallback(store, 0);
        ErrorResumeSingle stored = new ErrorResumeSingle(mapped, storeCallback, 0);
        StatementDetailsStoreCallback subscribeCallback = new StatementDetailsStoreCallback(this, hash, cacheKey, 0);
        CallbackObservable subscribed = new CallbackObservable(stored, subscribeCallback, 0);
        ErrorConsumer errorConsumer = newRequest(hash, cacheKey);
        SingleOperator2 withErrors = new SingleOperator2(2, subscribed, errorConsumer);
        StatementDetailsStoreCallback successCallback = new StatementDetailsStoreCallback(this, hash, cacheKey, 1);
        RequestSource source = new CallbackObservable(withErrors, successCallback, 1);
        SuccessCallback onSuccess = FunctionalUtils.positiveLongFunction;
        FetcherCallback onError = new FetcherCallback(request, 7);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        source.subscribe(observer);

        track(hash, observer);
    }
}
