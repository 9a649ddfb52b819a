/*
 * Base for network fetchers whose behaviour is picked by a state flag that depends on the
 * constructor used: 0 for the consumer-only constructor, 1 for the one taking a ServiceProvider.
 * In state 0, fetch() turns a key into a cache key, skips the request if that key's hash is
 * already in flight, and otherwise hands the key to the subclass's load(). In state 1, run()
 * builds an Rx chain around the open-cards service call, feeding results to the store and
 * reporting start and completion back to the fetcher under one hash. Each of the two methods does
 * nothing in the other state.
 */
package fetch.cache;

import app.json3.PassportFieldValidator;
import app.logging2.LogBroadcaster;

import cards.network.OpenCardListRequest;

import app.util.ErrorConsumer;

import app.rx.operators.n_2;

import io.reactivex.functions.Consumer;
import io.renberel.renberel.data.stores.interfaces.StorePutInterface;


import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.ServiceProvider;
import ru.telvoro.rmobile.network.fetchers.AbstractNetworkFetcher;
import ru.telvoro.rmobile.network.fetchers.FetcherCallback;
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebitV3;
import io.reactivex.Single;

public abstract class FetchCacheBase extends AbstractNetworkFetcher {
    // Selects which variant's behaviour fetch() and run() carry out.
    public final int state;

    public FetchCacheBase(ServiceProvider serviceProvider, Consumer consumer) {
        super(serviceProvider, consumer);
        this.state = 1;
    }

    public FetchCacheBase(Consumer consumer) {
        super(consumer);
        this.state = 0;
    }

    /**
     * Joins the URI text and the key's hash, so URI text "a" and a key whose hashCode() is 5 give
     * "a/5"; a null key throws NullPointerException.
     */
    public String cacheKey(Object key) {
        return getUri().toString() + "/" + key.hashCode();
    }

    /**
     * Implemented by subclasses to start the actual load; fetch() calls it only when no request
     * with the same cache-key hash is in flight.
     */
    public abstract void load(Object key);

    @Override
    public void fetch(Object key) {
        switch (this.state) {
            case 0:
                // The in-flight check uses the hash of the cache-key string, not the raw key's own
                // hash.
                if (!isInFlight(cacheKey(key).hashCode())) {
                    load(key);
                    return;
                }
                // Already in flight: only a debug line is logged, with an empty argument array,
                // and load() is not called.
                cacheKey(key);
                Object[] args = new Object[0];
                LogBroadcaster.Companion.logDebug(args);
                return;
            default:
                return;
        }
    }

    @Override
    public void run() {
        switch (this.state) {
            case 1:
                // These casts require this object to be both an OpenCardListRequest and a
                // StoreFetchBase; otherwise ClassCastException is thrown here or a few lines
                // below.
                OpenCardListRequest request = (OpenCardListRequest) this;
                if (isInFlight(request.getUri().toString().hashCode())) {
                    request.getUri().toString();
                    Object[] args = new Object[0];
                    LogBroadcaster.Companion.logDebug(args);
                    return;
                }
                StoreFetchBase fetcher = (StoreFetchBase) this;
                OpenCardListRequest cardRequest = (OpenCardListRequest) fetcher;
                String key = cardRequest.getUri().toString();
                // This hash is the one checked by isInFlight above and passed to both
                // FetchPutConsumers, to newRequest and to trackRequest, so all of them refer to
                // the same request.
                int hash = key.hashCode();
                Single<OpenCardDebitV3> openCardsV3 = cardRequest.serviceProvider.getService().getOpenCardsV3();
                SwitchingCallbackAdapter adapter = new SwitchingCallbackAdapter(7);
                // Each cp stage wraps the one built before it, so the chain reads outward: service
                // call, adapter, validator carrying the URI key, FetcherCallback over the store,
                // then the start and completion callbacks.
                n_2 scheduled = new cp.h_2(openCardsV3, adapter, 1).g(kp.f_2.b);
                PassportFieldValidator validator = new PassportFieldValidator(key, 8);
                cp.h_2 mapped = new cp.h_2(scheduled, validator, 0);
                StorePutInterface store = fetcher.store;
                FetcherCallback putCallback = new FetcherCallback(store, 0);
                cp.h_2 stored = new cp.h_2(mapped, putCallback, 0);
                // Kind 0 receives a Disposable and calls start(hash, key) on the fetcher.
                FetchPutConsumer onSubscribe = new FetchPutConsumer(fetcher, hash, key, 0);
                cp.f_2 subscribed = new cp.f_2(stored, onSubscribe, 0);
                ErrorConsumer finalizer = fetcher.newRequest(hash, key);
                cp.d_2 finished = new cp.d_2(2, subscribed, finalizer);
                // Kind 1 receives a Boolean and calls complete(hash, key, value) on the fetcher.
                FetchPutConsumer onSuccess = new FetchPutConsumer(fetcher, hash, key, 1);
                Single single = new cp.f_2(finished, onSuccess, 1);
                tu0.b successConsumer = vo.g_2.d;
                SwitchingCallbackAdapter errorHandler = new SwitchingCallbackAdapter(24);
                wo.h_2 observer = new wo.h_2(successConsumer, errorHandler);
                // The observer is handed to the chain first and only then registered with
                // trackRequest under the same hash.
                single.a(observer);
                fetcher.trackRequest(hash, observer);
                return;
            default:
                return;
        }
    }
}
