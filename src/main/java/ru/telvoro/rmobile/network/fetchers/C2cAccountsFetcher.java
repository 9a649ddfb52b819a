/*
 * Requests the C2C transfer accounts through api.getService().transferC2CAccounts() and wires the
 * result through a chain of wrappers that ends with this fetcher's store. Every run uses one fixed
 * id, so a run that finds that id in flight only logs and returns. Each wrapper in run takes the
 * previous stage and one callback, in this order: a SwitchingCallbackAdapter, a FetcherCallback
 * over the store, a FetcherCallback2 in mode 0, a RequestCallback from newRequest, and a
 * FetcherCallback2 in mode 1. The last Single is given a wo.h_2 observer, and that observer is
 * then passed to track.
 */
package ru.telvoro.rmobile.network.fetchers;

import common.RequestCallback;
import app.support2.NavigationHelper;
import app.di.factory2.ItemConsumer;
import app.creditcard.items.CreditCardRowAdapter;

import android.net.Uri;

import io.renberel.renberel.data.stores.interfaces.StorePutInterface;

import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;
import io.reactivex.Single;

public final class C2cAccountsFetcher extends AbstractNetworkFetcher {

    /**
     * The FetcherCallback built in run writes to this; it is set once in the constructor after the
     * null check.
     */
    public final StorePutInterface store;

    public C2cAccountsFetcher(ServiceProvider network,
                                        ItemConsumer processorProvider,
                                        CreditCardRowAdapter cache) {
        super(network, processorProvider);
        NavigationHelper.requireNotNull(cache, "store cannot be null.");
        this.store = cache;
    }

    @Override
    public void run() {
            // The id is the hash of the constant "t0", so it is the same for every run and every
            // instance; the same "t0" goes to newRequest and, through FetcherCallback2, to start
            // and complete.
            int id = "t0".hashCode();
            if (isInFlight(id)) {
                // the same request is already running: only log it
                Object[] logArgs = new Object[0];
                dm5.a_2.b(logArgs);
                return;
            }

            cp.n_2 request = api.getService().transferC2CAccounts().g(kp.f_2.b);
            SwitchingCallbackAdapter mapper = new SwitchingCallbackAdapter(19);
            cp.h_2 mapped = new cp.h_2(request, mapper, 0);
            StorePutInterface store = this.store;
            FetcherCallback storePut = new FetcherCallback(store, 0);
            cp.h_2 stored = new cp.h_2(mapped, storePut, 0);
            // Mode 0 makes FetcherCallback2 call start(id, "t0") and ignore its input.
            FetcherCallback2 startCallback = new FetcherCallback2(this, id, 0);
            cp.f_2 started = new cp.f_2(stored, startCallback, 0);
            RequestCallback requestCallback = newRequest(id, "t0");
            cp.d_2 tracked = new cp.d_2(2, started, requestCallback);
            // Mode 1 makes FetcherCallback2 cast its input to Boolean and call complete(id, "t0",
            // value).
            FetcherCallback2 completeCallback = new FetcherCallback2(this, id, 1);
            Single single = new cp.f_2(tracked, completeCallback, 1);
            tu0.b successConsumer = vo.g_2.d;
            SwitchingCallbackAdapter errorCallback = new SwitchingCallbackAdapter(20);
            wo.h_2 observer = new wo.h_2(successConsumer, errorCallback);
            single.a(observer);

            // track gets the same id that isInFlight was asked about above, together with the
            // observer just given to single.a.
            track(id, observer);
    }

    @Override
    public Uri getUri() {
        // A constant that does not depend on any state of this fetcher.
        return RMRestService.c2cAccountsUri;
    }

}
