/*
 * Loads one page of card transactions described by a PagerParamRequestCard and writes it into a
 * store, dropping a request whose key hash is still reported in flight. The raw Transactions
 * result is first passed to a TransactionsPageMapper, which wraps it into a TransactionsPage with
 * the card's page number. It then goes through a DispatchingListener built with the card and key,
 * a FetcherCallback on the store, a start callback, the ErrorConsumer from newRequest and a
 * completion callback. The final CallbackObserver is subscribed and then given to track under the
 * same hash.
 */
package ru.telvoro.rmobile.network.fetchers;

import android.net.Uri;

import app.common3.CommonUtils2;
import app.delegate.Checks;
import app.di.factory2.ItemConsumer;
import app.logging2.LogBroadcaster;
import app.rx.operators.CallbackObservable;
import app.rx.operators.ErrorResumeSingle;
import app.rx.operators.ScheduledSource;
import app.rx.operators.SingleOperator2;
import app.rx3.CallbackObserver;
import app.scheduling.SchedulerBootstrap;
import app.util.DispatchingListener;
import app.util.ErrorConsumer;

import callbacks.SuccessCallback;

import functional.FunctionalUtils;

import io.renberel.renberel.data.stores.interfaces.StorePutInterface;

import java.util.Map;

import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;
import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import listconfig.FourteenthSectionConfig;
import reactive.RequestSource;

public final class CardTransactionsFetcher extends AbstractNetworkFetcher {
    /**
     * Written by the FetcherCallback in each chain; the constructor rejects null, so it is never
     * null here.
     */
    public final StorePutInterface store;

    public CardTransactionsFetcher(ServiceProvider provider, ItemConsumer consumer,
            FourteenthSectionConfig store) {
        super(provider, consumer);

        Checks.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * Appends o.hashCode() to the text concatStrings gives for "l" and "/"; here o is the whole
     * PagerParamRequestCard, so requests with equal hash codes share one key and one in-flight
     * hash.
     */
    public static String cacheKey(Object o) {
        return CommonUtils2.concatStrings("l", "/")
                .append(o.hashCode())
                .toString();
    }

    @Override public final Uri getUri() {
        return RMRestService.cardTransactionsUri;
    }

    @Override public final void fetch(Object param) {
        // Any other param type throws ClassCastException here; a null param passes the cast and
        // then throws NullPointerException inside cacheKey.
        final PagerParamRequestCard card = (PagerParamRequestCard) param;

        final int hash = cacheKey(card).hashCode();

        // A hash still in flight ends the call after a debug log, so no second pipeline is built
        // for the same request.
        if (isInFlight(hash)) {
            card.toString();
            Object[] args = new Object[0];
            LogBroadcaster.debug(args);

            return;
        }

        final String key = cacheKey(card);

        // Only cardId and params are passed to the service; the page number reaches the result
        // through TransactionsPageMapper instead.
        final long cardId = card.getCardId();
        final Map<String, String> params = card.getParams();

        final RequestSource<Transactions> transactions = serviceProvider.getService().cardTransactions(cardId, params);
        // Used with mode 1 so its apply turns Transactions into a TransactionsPage before the
        // DispatchingListener step sees the value.
        TransactionsPageMapper pageMapper = new TransactionsPageMapper(card);

        final ScheduledSource scheduled = new ErrorResumeSingle(transactions, pageMapper, 1)
                .subscribeOn(SchedulerBootstrap.ioScheduler);
        // Gets the same card and key as the rest of the chain, so its step works on the request
        // whose hash is tracked.
        final DispatchingListener cacheMapper = new DispatchingListener(27, card, key);
        final ErrorResumeSingle mapped = new ErrorResumeSingle(scheduled, cacheMapper, 0);
        final FetcherCallback storeCallback = new FetcherCallback(store, 0);
        final ErrorResumeSingle stored = new ErrorResumeSingle(mapped, storeCallback, 0);
        final CardTransactionsStoreCallback subscribeCallback = new CardTransactionsStoreCallback(this, hash, key, 0);
        final CallbackObservable subscribed = new CallbackObservable(stored, subscribeCallback, 0);
        final ErrorConsumer errorConsumer = newRequest(hash, key);
        final SingleOperator2 withErrors = new SingleOperator2(2, subscribed, errorConsumer);
        final CardTransactionsStoreCallback successCallback = new CardTransactionsStoreCallback(this, hash, key, 1);
        final RequestSource source = new CallbackObservable(withErrors, successCallback, 1);
        final SuccessCallback onSuccess = FunctionalUtils.positiveLongFunction;
        // A second mapper for the same card, used here only through accept, which logs the
        // Throwable.
        final TransactionsPageMapper onError = new TransactionsPageMapper(card);
        final CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        source.subscribe(observer);

        // The observer is registered under the hash only after subscribe has run.
        track(hash, observer);
    }
}
