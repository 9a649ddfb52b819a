/*
 * Handles the outcome of push service initialization, delivered as a boxed kotlin Result. A
 * failure with retryOnFailure set disables push on the owning interactor; otherwise
 * LogBroadcaster.finishAll runs and the error is recorded. A success stores the returned string in
 * core preferences when StringUtils.isValid accepts it, else a PushServiceInitException goes to
 * crashlytics.
 */
package app.push.init;

import app.bridge4.TaggedWrapper;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.connection.StringUtils;

import app.logging2.LogBroadcaster;

import ru.telvoro.core.infrastructure.preferences.CorePreferences;
import ru.telvoro.taltanix.infrastructure.exception.PushServiceInitException;

public final class PushInitCallback implements Function1 {
    public final PushSdkInteractorImpl owner;
    public final boolean retryOnFailure;

    public PushInitCallback(PushSdkInteractorImpl pushSdkInteractorImpl, boolean retryOnFailure) {
        this.owner = pushSdkInteractorImpl;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result is an inline class, so the boxed argument is unwrapped first; the raw value is
        // either the success string or a failure inspected through the Result helpers.
        Object unbox_impl = ((Result) obj).unbox_impl();
        boolean retryOnFailure = this.retryOnFailure;
        PushSdkInteractorImpl pushSdkInteractorImpl = this.owner;
        if (!Result.isSuccess_impl(unbox_impl)) {
            Throwable error = Result.exceptionOrNull_impl(unbox_impl);
            if (error != null) {
                if (retryOnFailure) {
                    pushSdkInteractorImpl.setPushEnabled(false);
                } else {
                    LogBroadcaster.finishAll();
                    pushSdkInteractorImpl.recordException5(error);
                }
            }
        } else if (StringUtils.isValid((String) unbox_impl)) {
            // The preferences wrapper's value is cast to CorePreferences, and saveToken runs only
            // for a string that passed isValid.
            TaggedWrapper preferences = pushSdkInteractorImpl.preferences;
            if (unbox_impl != null) {
                ((CorePreferences) preferences.value).saveToken((String) unbox_impl);
            }
        } else {
            pushSdkInteractorImpl.crashlytics.report(new PushServiceInitException());
        }
        return Unit.INSTANCE;
    }
}
