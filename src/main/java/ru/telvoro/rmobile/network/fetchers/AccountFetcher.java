/*
 * Loads one account by its numeric id into a store. fetch skips the request while an undisposed
 * observer is tracked under the same key hash. Otherwise it chains the API call on a shared
 * scheduler through response wrapping, the store write and AccountStateCallback, which reports
 * start and completion through the base class, and then registers the final observer with track.
 */
package ru.telvoro.rmobile.network.fetchers;

import app.util.ErrorConsumer;

import android.net.Uri;

import app.support2.NavigationHelper;
import io.reactivex.Single;
import app.di.factory2.ItemConsumer;
import functions.Callbacks;
import io.renberel.renberel.data.stores.interfaces.StorePutInterface;
import app.creditcard.items.CreditCardHeaderAdapter;
import logging.Logger;
import app.rx3.CallbackObserver;
import app.rx.operators.CallbackObservable;
import app.rx.operators.ErrorResumeSingle;
import operators.MappingSingle;
import operators.SubscribeOnSingle;
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;
import app.scheduling.SchedulerBootstrap;
import strings.CommonUtils;

/**
 * Fetches account data by id and puts it into the store
 */
public final class AccountFetcher extends AbstractNetworkFetcher {
    public final StorePutInterface store;

    @Override
    public final Uri getUri() {
        return RMRestService.accountUri;
    }


    public AccountFetcher(final ServiceProvider api, final ItemConsumer callback, final CreditCardHeaderAdapter store) {
        super(api, callback);
        // The base constructor has already rejected a null api or callback, and the store gets the
        // same check here, so fetch never meets a null store.
        NavigationHelper.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * The key is the concatStrings result followed by the decimal hashCode of obj, so a Long id of
     * 42 gives a hash part of 42, and ids with equal hash codes share one key. A null obj throws
     * NullPointerException.
     */
    public static String keyFor(final Object obj) {
        return CommonUtils.concatStrings("d", "/")
                .append(obj.hashCode())
                .toString();
    }

    /**
     * Getting data from the API
     * @param requestObject account id
     */
    @Override
    public final void fetch(final Object requestObject) {
        // A requestObject that is not a Long throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        final long id = (long) requestObject;
        // This int hash, not the key string, indexes the keyed lock and the inFlight map.
        final int requestHash = keyFor(id).hashCode();

        if(!isInFlight(requestHash)) {
            // The key is recomputed from the same id, so it is the exact string whose hash was
            // checked above.
            final String requestKey = keyFor(id);
            // wrap the response, store it, report start, handle errors and report completion
            final SubscribeOnSingle source = api.getService().accountV2(id)
                    .subscribeOn(SchedulerBootstrap.secondService);
            final MappingSingle cached = new MappingSingle(source, new ResponseCacheMapper(requestKey, 0), 0);
            final MappingSingle stored = new MappingSingle(cached, new FetcherCallback(store, 0), 0);
            final CallbackObservable started = new CallbackObservable(stored,
                    new AccountStateCallback(this, requestHash, requestKey, 0), 0);
            final ErrorConsumer onError = newRequest(requestHash, requestKey);
            final ErrorResumeSingle resumed = new ErrorResumeSingle(2, started, onError);
            final Single completed = new CallbackObservable(resumed,
                    new AccountStateCallback(this, requestHash, requestKey, 1), 1);
            final CallbackObserver observer = new CallbackObserver(Callbacks.DEFAULT_CONSUMER,
                    new SwitchingCallbackAdapter(id, 8));
            // The observer is subscribed before track runs, and track disposes any older observer
            // still active under the same hash.
            completed.subscribe(observer);
            track(requestHash, observer);
        } else {
            Logger.logDebug();
        }
    }
}
