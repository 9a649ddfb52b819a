/*
 * Runs the cardInsurance service call for one account number and routes the result into a store,
 * while dropping a call whose request is still reported in flight. fetch turns the number into a
 * cache key and an int hash, and returns early if isInFlight reports that hash. Otherwise it wraps
 * the service call in IO scheduling, a ResponseCacheMapper, a FetcherCallback on the store, a
 * start callback, the ErrorConsumer from newRequest and a completion callback. The resulting
 * source is subscribed with a CallbackObserver, which is then handed to track under the same hash.
 */
package ru.telvoro.rmobile.network.fetchers;

import android.net.Uri;
import android.text.TextUtils;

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
import app.util.ErrorConsumer;

import callbacks.SuccessCallback;

import functional.FunctionalUtils;

import io.renberel.renberel.data.stores.interfaces.StorePutInterface;

import listconfig.ThirdSectionConfig;
import reactive.RequestSource;
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;

public final class AccountsFetcher extends AbstractNetworkFetcher {
    /**
     * Wrapped by the FetcherCallback in each fetch chain; the constructor rejects null, so it is
     * never null once built.
     */
    public final StorePutInterface store;

    public AccountsFetcher(ServiceProvider provider, ItemConsumer consumer, ThirdSectionConfig store) {
        super(provider, consumer);

        Checks.requireNonNull(store, "store cannot be null.");
        this.store = store;
    }

    /**
     * Appends the decimal hashCode of s to the text CommonUtils2.concatStrings gives for "i" and
     * "/"; for "abc" the hash is 96354, so the key ends in "96354". Strings with equal hash codes
     * share a key, and a null s throws NullPointerException.
     */
    public static String cacheKey(String s) {
        return CommonUtils2.concatStrings("i", "/")
                .append(s.hashCode())
                .toString();
    }

    @Override public final Uri getUri() {
        return RMRestService.cardInsuranceUri;
    }

    @Override public final void fetch(Object param) {
        // String.valueOf turns a null param into the text "null", which is not empty and so passes
        // the check below; only an empty string returns early.
        String accountNumber = String.valueOf(param);

        if (TextUtils.isEmpty(accountNumber)) return;

        // The request is identified by the hash of the key string; this same int goes to
        // isInFlight, newRequest, both AccountsStoreCallback instances and track.
        int hash = cacheKey(accountNumber).hashCode();

        // A repeat call for a number whose hash is still reported in flight only logs at debug
        // level and returns, so no second service call is made.
        if (isInFlight(hash)) {
            "Found an ongoing request for accounts ".concat(accountNumber);
            Object[] args = new Object[0];
            LogBroadcaster.debug(args);

            return;
        }

        String cacheKey = cacheKey(accountNumber);

        ScheduledSource scheduled = serviceProvider.getService().cardInsurance(accountNumber)
                .subscribeOn(SchedulerBootstrap.ioScheduler);
        ResponseCacheMapper cacheMapper = new ResponseCacheMapper(cacheKey, 2);
        ErrorResumeSingle mapped = new ErrorResumeSingle(scheduled, cacheMapper, 0);
        FetcherCallback storeCallback = new FetcherCallback(store, 0);
        ErrorResumeSingle stored = new ErrorResumeSingle(mapped, storeCallback, 0);
        // Mode 0 makes this instance call start(hash, key) when it receives the subscription's
        // Disposable.
        AccountsStoreCallback subscribeCallback = new AccountsStoreCallback(this, hash, cacheKey, 0);
        CallbackObservable subscribed = new CallbackObservable(stored, subscribeCallback, 0);
        // newRequest gets the same hash and key; its ErrorConsumer sits between the mode 0 start
        // callback and the mode 1 completion callback.
        ErrorConsumer errorConsumer = newRequest(hash, cacheKey);
        SingleOperator2 withErrors = new SingleOperator2(2, subscribed, errorConsumer);
        AccountsStoreCallback successCallback = new AccountsStoreCallback(this, hash, cacheKey, 1);
        RequestSource source = new CallbackObservable(withErrors, successCallback, 1);
        SuccessCallback onSuccess = FunctionalUtils.positiveLongFunction;
        SwitchingCallbackAdapter onError = new SwitchingCallbackAdapter(accountNumber, 10);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        source.subscribe(observer);

        // track receives the observer only after subscribe has run, under the hash that isInFlight
        // checks.
        track(hash, observer);
    }
}
