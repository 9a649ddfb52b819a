/*
 * Loads payment cards for a map of request parameters into a store. The key comes from the map's
 * hashCode, so maps with the same entries share one key and one in-flight slot, and the call is
 * skipped while that slot holds an undisposed observer. Otherwise the API call runs on a shared
 * scheduler and ResponseCacheMapper mode 3 wraps the response as a List entry. The entry is
 * written to the store, start, error and completion are reported through the base class, and track
 * then registers the observer.
 */
package ru.telvoro.rmobile.network.fetchers;

import app.util.ErrorConsumer;

import android.net.Uri;

import app.support2.NavigationHelper;
import io.reactivex.Single;
import app.di.factory2.ItemConsumer;
import functions.Callbacks;
import io.renberel.renberel.data.stores.interfaces.StorePutInterface;
import listconfig.EleventhSectionConfig;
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

import java.util.HashMap;

/**
 * Fetches payment cards and puts them into the store
 */
public final class PaymentCardsFetcher extends AbstractNetworkFetcher {
    public final StorePutInterface store;

    @Override
    public final Uri getUri() {
        return RMRestService.paymentCardsUri;
    }

    public PaymentCardsFetcher(final ServiceProvider api,
                               final ItemConsumer callback,
                               final EleventhSectionConfig store) {
        super(api, callback);
        NavigationHelper.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * A HashMap's hashCode is the sum of its entry hashes, so an empty map yields 0 and entry
     * order does not matter. A null obj throws NullPointerException.
     */
    public static String keyFor(final Object obj) {
        return CommonUtils.concatStrings("b0", "/")
                .append(obj.hashCode())
                .toString();
    }

    /**
     * Getting data from the API
     * @param requestObject the request parameters
     */
    @Override
    public final void fetch(final Object requestObject) {
        // The null check has to run before keyFor, which would otherwise fail on obj.hashCode().
        NavigationHelper.requireNonNull(requestObject, "Fetch obj cannot be null.");
        final int requestHash = keyFor(requestObject).hashCode();
        if(!isInFlight(requestHash)) {
            final String requestKey = keyFor(requestObject);
            // The cast runs only when no request is in flight. A non-HashMap argument then throws
            // ClassCastException, while the String type arguments are not checked at runtime.
            final HashMap<String, String> map = (HashMap<String, String>) requestObject;
            // wrap the response, store it, report start, handle errors and report completion
            final SubscribeOnSingle source = api.getService().paymentCards(map)
                    .subscribeOn(SchedulerBootstrap.secondService);
            final MappingSingle cached = new MappingSingle(source, new ResponseCacheMapper(requestKey, 3), 0);
            final MappingSingle stored = new MappingSingle(cached, new FetcherCallback(store, 0), 0);
            final CallbackObservable started = new CallbackObservable(stored,
                    new PaymentCardsStateCallback(this, requestHash, requestKey, 0), 0);
            final ErrorConsumer onError = newRequest(requestHash, requestKey);
            final ErrorResumeSingle resumed = new ErrorResumeSingle(2, started, onError);
            final Single completed = new CallbackObservable(resumed,
                    new PaymentCardsStateCallback(this, requestHash, requestKey, 1), 1);
            final CallbackObserver observer = new CallbackObserver(Callbacks.DEFAULT_CONSUMER,
                    new SwitchingCallbackAdapter(12));
            completed.subscribe(observer);
            // track runs after subscribe and disposes any older observer still active under this
            // hash.
            track(requestHash, observer);
        } else {
            Logger.logDebug();
        }
    }
}
