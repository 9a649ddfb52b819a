/*
 * Loads the transfer accounts list into a store through run, since the request takes no argument.
 * Every call uses one fixed key, so a new request is skipped while the tracked observer for it is
 * not disposed. Otherwise the chain maps the response with SwitchingCallbackAdapter, writes it to
 * the store and reports status through RubTransferStateCallback and the base class. The observer
 * is then registered with track.
 */
package ru.telvoro.rmobile.network.fetchers;

import app.util.ErrorConsumer;

import android.net.Uri;

import app.support2.NavigationHelper;
import io.reactivex.Single;
import app.di.factory2.ItemConsumer;
import functions.Callbacks;
import io.renberel.renberel.data.stores.interfaces.StorePutInterface;
import listconfig.FirstSectionConfig;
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
 * Fetches the rouble transfer accounts and puts them into the store
 */
public final class RubTransferAccountsFetcher extends AbstractNetworkFetcher {

    public static final int DEFAULT_KIND = 0;
    public final StorePutInterface store;

    public RubTransferAccountsFetcher(final ServiceProvider api, final ItemConsumer callback, final FirstSectionConfig store) {
        super(api, callback);
        NavigationHelper.requireNonNull(store, "store cannot be null.");
        // Together with the base constructor, this check leaves no null api, callback or store for
        // run to meet.
        this.store = store;
    }

    @Override
    public final Uri getUri() {
        return RMRestService.rubleTransferAccountsUri;
    }

    /**
     * Fetching the list
     */
    @Override
    public final void run() {
        // This literal is also passed to newRequest and hard-coded in RubTransferStateCallback.
        // All of them must change together so that the lock hash and the reported key describe one
        // operation.
        final int requestHash = "g0".hashCode();
        if(!isInFlight(requestHash)) {
            // map the response, store it, report start, handle errors and report completion
            final SubscribeOnSingle source = api.getService().rubTransferAccountsV2()
                    .subscribeOn(SchedulerBootstrap.secondService);
            final MappingSingle cached = new MappingSingle(source, new SwitchingCallbackAdapter(15), 0);
            final MappingSingle stored = new MappingSingle(cached, new FetcherCallback(store, 0), 0);
            final CallbackObservable started = new CallbackObservable(stored,
                    new RubTransferStateCallback(this, requestHash, 0), 0);
            final ErrorConsumer onError = newRequest(requestHash, "g0");
            final ErrorResumeSingle resumed = new ErrorResumeSingle(2, started, onError);
            final Single completed = new CallbackObservable(resumed,
                    new RubTransferStateCallback(this, requestHash, 1), 1);
            final CallbackObserver observer = new CallbackObserver(Callbacks.DEFAULT_CONSUMER,
                    new SwitchingCallbackAdapter(16));
            completed.subscribe(observer);
            // track runs after subscribe and disposes any older observer still active under the
            // same hash.
            track(requestHash, observer);
        } else {
            Logger.logDebug();
        }
    }
}
