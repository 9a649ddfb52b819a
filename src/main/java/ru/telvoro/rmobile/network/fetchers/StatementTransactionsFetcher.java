/*
 * Fetches statement transactions for one StatementTransactionsRequest and routes the response into
 * its store through the same wrapper chain C2cAccountsFetcher uses. Here the key is built per
 * request rather than from a constant. The key comes from cacheKey, and its hash is the id used
 * for the in-flight check, newRequest, the start and complete FeedbackStoreCallback instances and
 * track; the key string itself also goes to ResponseCacheMapper. Two requests with the same
 * hashCode therefore share one key and one id, and fetch returns early for the second whenever
 * isInFlight reports that id.
 */
package ru.telvoro.rmobile.network.fetchers;

import common.RequestCallback;
import app.support2.NavigationHelper;
import app.di.factory2.ItemConsumer;
import app.creditcard.items.CreditCardLimitAdapter;
import strings.StringBuilders;

import android.net.Uri;

import io.renberel.renberel.data.stores.interfaces.StorePutInterface;

import java.util.Map;

import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest;
import io.reactivex.Single;

public final class StatementTransactionsFetcher extends AbstractNetworkFetcher {

    public final StorePutInterface store;

    public StatementTransactionsFetcher(ServiceProvider network,
                                        ItemConsumer processorProvider,
                                        CreditCardLimitAdapter cache) {
        super(network, processorProvider);
        NavigationHelper.requireNotNull(cache, "store cannot be null.");
        this.store = cache;
    }

    /**
     * Builds the key from "r0", "/" and request.hashCode(), so only the request's hashCode matters
     * and equal requests give equal keys; a null request throws NullPointerException here.
     */
    public static String cacheKey(Object request) {
        return StringBuilders.concatStrings("r0", "/").append(request.hashCode()).toString();
    }

    @Override
    public void fetch(Object param) {
        // Any param that is not a StatementTransactionsRequest, null included, is ignored without
        // logging.
        if (param instanceof StatementTransactionsRequest) {
            StatementTransactionsRequest params = (StatementTransactionsRequest)param;
            int id = cacheKey(params).hashCode();
            if (isInFlight(id)) {
                // the same request is already running: only log it
                params.toString();
                Object[] logArgs = new Object[0];
                dm5.a_2.b(logArgs);
                return;
            }
            // Recomputed from the same input, so it equals the string whose hash became id above.
            String key = cacheKey(params);
            long accountId = params.getAccountId();
            String statementDateId = params.getStatementDateId();
            // Query parameters come from the request's getParamRequestCard().getParams(); a null
            // card throws NullPointerException before any request is built.
            Map<String, String> queryParams = params.getParamRequestCard().getParams();
            cp.n_2 request = api.getService().statementTransaction(accountId, statementDateId, queryParams)
                    .g(kp.f_2.b);
            ResponseCacheMapper mapper = new ResponseCacheMapper(key, 7);
            cp.h_2 mapped = new cp.h_2(request, mapper, 0);
            StorePutInterface store = this.store;
            FetcherCallback storePut = new FetcherCallback(store, 0);
            cp.h_2 stored = new cp.h_2(mapped, storePut, 0);
            // FeedbackStoreCallback in modes 0 and 1 takes the place that FetcherCallback2 in
            // modes 0 and 1 has in C2cAccountsFetcher, and it also receives the key.
            FeedbackStoreCallback startCallback = new FeedbackStoreCallback(this, id, key, 0);
            cp.f_2 started = new cp.f_2(stored, startCallback, 0);
            RequestCallback requestCallback = newRequest(id, key);
            cp.d_2 tracked = new cp.d_2(2, started, requestCallback);
            FeedbackStoreCallback completeCallback = new FeedbackStoreCallback(this, id, key, 1);
            Single single = new cp.f_2(tracked, completeCallback, 1);
            tu0.b successConsumer = vo.g_2.d;
            // The error callback is built around the request params with mode 15, unlike the start
            // and complete callbacks, which hold this fetcher.
            FetcherCallback errorCallback = new FetcherCallback(params, 15);
            wo.h_2 observer = new wo.h_2(successConsumer, errorCallback);
            single.a(observer);

            track(id, observer);
        }
    }

    @Override
    public Uri getUri() {
        // A constant that does not depend on the request.
        return RMRestService.statementTransactionsUri;
    }

}
