/*
 * Assembles the OTP confirmation dependencies from one OtpModuleImpl. It provides the confirmation
 * API, two g_2 instances built from the module context, and a NonUniqueRecoveryFactory wired with
 * interactors, a timer, an error handler and a router. Each provide method builds new objects on
 * every call. Shared pieces come from the module's core component, from its dependencies, and from
 * holders on the module that are read with getValue.
 */
package app.otp.di;

import com.bumptech.glide.g_2;

import app.appupdate.wiring.ReceiverPropertyRef;

import app.balance.BalanceApiImpl;

import otp.activation.SilentConfirmationInteractorImpl;

import otp.confirmation2.OtpConfirmationRouter;

import otp.errorhandling.OtpErrorHandler;

import otp.timer.CountDownOtpTimer;

import recovery.NonUniqueRecoveryFactory;

import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.otpv2.OtpConfirmationApi;
import ru.telvoro.otpv2.di.OtpConfirmationComponent;
import ru.telvoro.otpv2.di.OtpConfirmationModule;
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor;
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor;
import ru.telvoro.otpv2.domain.interactor.OtpPushNotifyInteractor;

public final class OtpConfirmationComponentImpl implements OtpConfirmationComponent, OtpConfirmationModule {

    /**
     * Sole source of every dependency; each provide method reads it afresh.
     */
    public final OtpModuleImpl component;

    public OtpConfirmationComponentImpl(OtpModuleImpl component) {
        this.component = component;
    }

    @Override
    public final OtpConfirmationApi provideOtpConfirmationApi() {
        // Each ReceiverPropertyRef pairs the module with an index, and its position in the
        // argument list decides which parameter receives it. The order is 4, 5, 7, 6, then 8 to
        // 11, with the coroutine scope and Crashlytics from the core component placed between and
        // after them.
        return new BalanceApiImpl(
                new ReceiverPropertyRef(component, 4),
                new ReceiverPropertyRef(component, 5),
                new ReceiverPropertyRef(component, 7),
                new ReceiverPropertyRef(component, 6),
                component.coreComponent.getCoroutineScope(),
                new ReceiverPropertyRef(component, 8),
                new ReceiverPropertyRef(component, 9),
                new ReceiverPropertyRef(component, 10),
                new ReceiverPropertyRef(component, 11),
                component.coreComponent.getCrashlytics()
        );
    }

    @Override
    public final g_2 provideGlideRequestManager() {
        // Differs from provideGlideRequestFactory only in passing 2 instead of 1 as the second
        // argument.
        return new g_2(component.dependencies.getModuleContext(), 2);
    }

    @Override
    public final NonUniqueRecoveryFactory provideRecoveryFactory() {
        // confirmationRepository is read three times, for the factory, the error handler and the
        // router, and each read is cast to OtpConfirmationStatusNotifyInteractor; a held value
        // that does not implement that interface throws ClassCastException.
        // createConfirmationService is called twice, once for the factory and once for the silent
        // confirmation interactor. The value of confirmationService serves as the
        // OtpEventInteractor, and the timer, error handler and router are new on every call.
        return new NonUniqueRecoveryFactory(
                component.createConfirmationService(),
                (OtpConfirmationStatusNotifyInteractor) component.confirmationRepository.getValue(),
                (OtpPushNotifyInteractor) component.pushNotifyInteractor.getValue(),
                (OtpEventInteractor) component.confirmationService.getValue(),
                new CountDownOtpTimer(),
                new OtpErrorHandler(
                        component.coreComponent.getCrashlytics(),
                        (OtpConfirmationStatusNotifyInteractor) component.confirmationRepository.getValue(),
                        NotificationInteractor.Companion,
                        component.coreComponent.getResourceManager()
                ),
                new OtpConfirmationRouter(
                        component.coreComponent.getGlobalNavigator(),
                        new SilentConfirmationInteractorImpl(
                                component.createConfirmationService(),
                                component.coreComponent.getCrashlytics()
                        ),
                        (OtpConfirmationStatusNotifyInteractor) component.confirmationRepository.getValue()
                ),
                component.coreComponent.getResourceManager(),
                component.dependencies.getConfirmationSettings()
        );
    }

    @Override
    public final g_2 provideGlideRequestFactory() {
        return new g_2(component.dependencies.getModuleContext(), 1);
    }
}
