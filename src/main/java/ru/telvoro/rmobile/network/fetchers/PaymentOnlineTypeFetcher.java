/*
 * Loads online payment types into a store through run rather than fetch, since the request takes
 * no argument. Every call uses one fixed key, so a new request is skipped while the tracked
 * observer for it is not disposed. Otherwise the chain maps the response with
 * SwitchingCallbackAdapter, writes it to the store and reports status through
 * PaymentOnlineTypeStateCallback and the base class. The observer is then registered with track.
 */
package ru.telvoro.rmobile.network.fetchers;

import app.util.ErrorConsumer;

import android.net.Uri;

import app.support2.NavigationHelper;
import io.reactivex.Single;
import app.di.factory2.ItemConsumer;
import functions.Callbacks;
import io.renberel.renberel.data.stores.interfaces.StorePutInterface;
import app.creditcard.items.CreditCardAlertAdapter;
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

/**
 * Fetches the online payment types and puts them into the store
 */
public final class PaymentOnlineTypeFetcher extends AbstractNetworkFetcher {
    public static final int DEFAULT_KIND = 0;
    public final StorePutInterface store;

    @Override
    public final Uri getUri() {
        return RMRestService.paymentOnlineTypeUri;
    }

    public PaymentOnlineTypeFetcher(final ServiceProvider api, final ItemConsumer callback, final CreditCardAlertAdapter store) {
        super(api, callback);
        // Together with the base constructor, this check leaves no null api, callback or store for
        // run to meet.
        NavigationHelper.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * Fetches the online payment types
     */
    @Override
    public final void run() {
        // The hash of this literal is the same on every call. The literal is also passed to
        // newRequest here and hard-coded in PaymentOnlineTypeStateCallback, so all of them must
        // change together for the lock hash and the reported key to describe one operation.
        final int requestHash = "d0".hashCode();
        if(!isInFlight(requestHash)) {
            // map the response, store it, report start, handle errors and report completion
            final SubscribeOnSingle source = api.getService().paymentOnlineTypeV2()
                    .subscribeOn(SchedulerBootstrap.secondService);
            final MappingSingle cached = new MappingSingle(source, new SwitchingCallbackAdapter(this, 13), 1);
            final MappingSingle stored = new MappingSingle(cached, new FetcherCallback(store, 0), 0);
            final CallbackObservable started = new CallbackObservable(stored,
                    new PaymentOnlineTypeStateCallback(this, requestHash, 0), 0);
            final ErrorConsumer onError = newRequest(requestHash, "d0");
            final ErrorResumeSingle resumed = new ErrorResumeSingle(2, started, onError);
            final Single completed = new CallbackObservable(resumed,
                    new PaymentOnlineTypeStateCallback(this, requestHash, 1), 1);
            final CallbackObserver observer = new CallbackObserver(Callbacks.DEFAULT_CONSUMER,
                    new SwitchingCallbackAdapter(14));
            completed.subscribe(observer);
            // The observer is subscribed first and then stored, replacing and disposing any older
            // observer still active under this hash.
            track(requestHash, observer);
        } else {
            Logger.logDebug();
        }
    }
}
