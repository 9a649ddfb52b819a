/*
 * Sends a feedback form through the service and reports start and completion to the base class,
 * with no cache-mapping or store step. Every call uses the same key, the feedback endpoint's URI
 * text, so all calls share one hash. A call made while that hash is reported in flight is dropped,
 * whatever its params. The response goes straight to FeedbackResponseCallback, which turns it into
 * a success flag for complete.
 */
package ru.telvoro.rmobile.network.fetchers;

import android.net.Uri;

import app.di.factory2.ItemConsumer;
import app.logging2.LogBroadcaster;
import app.rx.operators.CallbackObservable;
import app.rx.operators.ScheduledSource;
import app.rx.operators.SingleOperator2;
import app.rx3.CallbackObserver;
import app.scheduling.SchedulerBootstrap;
import app.util.ErrorConsumer;

import callbacks.SuccessCallback;

import functional.FunctionalUtils;

import reactive.RequestSource;
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.RMRestService;
import ru.telvoro.rmobile.network.ServiceProvider;
import ru.telvoro.rmobile.pojo.obj.FeedbackParams;

public final class FeedbackFetcher extends AbstractNetworkFetcher {
    /**
     * Computed once when the class loads; fetch uses it as the key and uses its hashCode as the
     * request hash.
     */
    public static final String endpointKey = RMRestService.feedbackUri.toString();

    public FeedbackFetcher(ServiceProvider provider, ItemConsumer consumer) {
        super(provider, consumer);
    }

    @Override public final Uri getUri() {
        return RMRestService.feedbackUri;
    }

    @Override public final void fetch(Object param) {
        // The key does not depend on param, so two different feedback forms still map to the same
        // hash.
        String key = FeedbackFetcher.endpointKey;
        int hash = key.hashCode();

        // The check runs before param is cast, so a dropped call never looks at its params.
        if (isInFlight(hash)) {
            Object[] args = new Object[0];
            LogBroadcaster.debug(args);

            return;
        }

        // A non-FeedbackParams param throws ClassCastException here; null passes the cast.
        FeedbackParams params = (FeedbackParams) param;

        final ScheduledSource scheduled = serviceProvider.getService().sendFeedback(params)
                .subscribeOn(SchedulerBootstrap.ioScheduler);
        final FeedbackResponseCallback subscribeCallback = new FeedbackResponseCallback(this, hash, key, 0);
        final CallbackObservable subscribed = new CallbackObservable(scheduled, subscribeCallback, 0);
        final ErrorConsumer errorConsumer = newRequest(hash, key);
        final SingleOperator2 withErrors = new SingleOperator2(2, subscribed, errorConsumer);
        final FeedbackResponseCallback successCallback = new FeedbackResponseCallback(this, hash, key, 1);
        final RequestSource source = new CallbackObservable(withErrors, successCallback, 1);
        final SuccessCallback onSuccess = FunctionalUtils.positiveLongFunction;
        // No id is passed to this error handler, only the selector argument.
        final SwitchingCallbackAdapter onError = new SwitchingCallbackAdapter(11);
        final CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        source.subscribe(observer);

        track(hash, observer);
    }
}
