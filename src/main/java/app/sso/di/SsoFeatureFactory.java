/*
 * Builds SSO feature objects on demand: invoke switches on the caseIndex fixed at construction and
 * returns a newly assembled use case, interactor, checker or list. Inputs come from
 * SsoComponentImpl in three ways: shared objects from its sharedComponent, platform services from
 * coreComponent, and app-supplied providers from dependencies. Some cases also read lazy holders
 * whose getValue() results are cast to the expected interface. Because the class implements
 * Function0, one instance per case index can be handed to any Kotlin code expecting a
 * zero-argument factory.
 */
package app.sso.di;

import app.auth.AuthByCardImpl;
import app.auth.AuthByPinUseCaseImpl;
import app.auth.AuthInteractorImpl;
import app.auth.AuthMetadataProvider;
import app.auth.CheckForAvailableEmailsInteractorImpl;
import app.auth.CodeWordInteractorImpl;
import app.auth.CountDownTimerUseCaseImpl;
import app.auth.ExternalRefreshTokenDispatcher;
import app.auth.GetEmailForRecoveryImpl;
import app.auth.IntentTokenLoginImpl;
import app.auth.OnePinLoginInteractorImpl;
import app.auth.PasswordChanger;
import app.auth.RecoveryAccessByEmailImpl;
import app.auth.RecoveryByEmailImpl;
import app.auth.RefreshTokensInteractorImpl;
import app.auth.SetPasswordUseCaseImpl;
import app.auth.SsoAuthInteractorImpl;
import app.external.ExternalRefreshTokenRepositoryImpl;
import app.installcheck.AppInstalledCheckerImpl;
import app.nfc3.NfcManagerFactory;
import app.nfc.callback.TagConsumer;
import lifecycle.observer2.NfcStatusChecker;
import app.sso.deps.FlagProvider;
import app.sso.flow.NavigationRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.sso.domain.entity.TelvoroApplicationEntity;
import ru.telvoro.sso.domain.interactor.ChangePasswordInteractor;
import ru.telvoro.sso.domain.interactor.ExternalRefreshTokenInteractor;
import ru.telvoro.sso.domain.interactor.OnePinLoginInteractor;
import ru.telvoro.sso.domain.interactor.RefreshTokenByOnePinInteractor;
import ru.telvoro.sso.domain.interactor.SendPasswordInteractor;
import ru.telvoro.sso.domain.interactor.SmsInteractor;
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor;
import ru.telvoro.sso.domain.repo.SsoRepository;
import ru.telvoro.sso.domain.storage.AuthDataStorage;
import ru.telvoro.sso.infrastructure.SsoPreferences;
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider;
import ru.telvoro.sso.presentation.navigation.Router;

public final class SsoFeatureFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases. Any other int, negative
     * ones included, falls through to default.
     */
    public final int caseIndex;
    /**
     * The source of every dependency: its sharedComponent, coreComponent and dependencies members,
     * and its lazy holders such as smsInteractor and refreshTokenUseCases.
     */
    public final SsoComponentImpl component;

    public SsoFeatureFactory(SsoComponentImpl component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // No result is kept between calls, so two invokes of the same constructing case build two
        // separate objects. Case 2 returns whatever NfcManagerFactory.create gives back.
        switch (caseIndex) {
            case 0:
                return new NfcStatusChecker(component.coreComponent.getContext());
            case 1:
                // Case 1 and default both return SetPasswordUseCaseImpl, but from different
                // inputs. Here it gets a SendPasswordInteractor, the success handler and
                // preferences. In default it gets a ChangePasswordInteractor, the auth helper and
                // the auth provider.
                return new SetPasswordUseCaseImpl(
                        (SendPasswordInteractor) component.sendPasswordInteractor.getValue(),
                        component.sharedComponent.successAuthHandlerInteractor(),
                        component.sharedComponent.ssoPreferences());
            case 2:
                // The TagConsumer is built from the owning component and the constant 18. It is
                // passed to NfcManagerFactory.create, and that call's result is returned as is.
                return NfcManagerFactory.create(new TagConsumer(component, 18));
            case 3:
                return new CodeWordInteractorImpl(
                        component.dependencies.getKeyProvider(),
                        component.sharedComponent.getSsoRepository(),
                        component.sharedComponent.getRouter(),
                        component.sharedComponent.getSessionHolder());
            case 4:
                return new AppInstalledCheckerImpl(
                        component.coreComponent.getContext(),
                        component.dependencies.getPolicyProvider());
            case 5:
                return new AuthInteractorImpl(
                        (SmsInteractor) component.smsInteractor.getValue(),
                        component.sharedComponent.getSsoRepository(),
                        component.sharedComponent.getAuthHelper(),
                        component.sharedComponent.getNavigationRegistry(),
                        component.sharedComponent.getRouter());
            case 6:
                {
                    SsoRepository ssoRepository = component.sharedComponent.getSsoRepository();
                    AuthMetadataProvider authHelper = component.sharedComponent.getAuthHelper();
                    NavigationRegistry navigationRegistry = component.sharedComponent.getNavigationRegistry();
                    // Cases 6, 9 and 17 read repository, registry and helper into locals in
                    // different orders. All of them pass the values as (authHelper,
                    // navigationRegistry, ssoRepository). The locals fix only evaluation order;
                    // the argument positions decide which parameter gets what.
                    return new RecoveryAccessByEmailImpl(authHelper, navigationRegistry, ssoRepository);
                }
            case 7:
                {
                    FlagProvider flagProvider = component.dependencies.getFlagProvider();
                    CoreComponent coreComponent = component.coreComponent;
                    // one token repository per external application from the seamless auth config
                    Iterable externalApplications =
                            flagProvider.createSeamlessAuthConfig(coreComponent.getContext()).getExternalApplications();
                    List<ExternalRefreshTokenRepositoryImpl> list =
                            new ArrayList<>(CollectionsKt.n(externalApplications));
                    // Each element of the raw Iterable is cast to TelvoroApplicationEntity, so any
                    // other element type throws in the loop. Example: three applications give a
                    // list of three repositories. Each repository is keyed by its own application
                    // id and shares the one context and crashlytics.
                    for (TelvoroApplicationEntity application :
                            (Iterable<TelvoroApplicationEntity>) externalApplications) {
                        list.add(new ExternalRefreshTokenRepositoryImpl(
                                application.getApplicationId(),
                                coreComponent.getContext(),
                                coreComponent.getCrashlytics()));
                    }
                    return list;
                }
            case 8:
                {
                    NavigationRegistry navigationRegistry = component.sharedComponent.getNavigationRegistry();
                    List refreshTokenUseCases = (List) component.refreshTokenUseCases.getValue();
                    // The raw List from refreshTokenUseCases is passed on as the same list object.
                    // No copy is made here, so later changes to that list are visible to the
                    // dispatcher.
                    return new ExternalRefreshTokenDispatcher(refreshTokenUseCases, navigationRegistry);
                }
            case 9:
                {
                    SsoRepository ssoRepository = component.sharedComponent.getSsoRepository();
                    NavigationRegistry navigationRegistry = component.sharedComponent.getNavigationRegistry();
                    AuthMetadataProvider authHelper = component.sharedComponent.getAuthHelper();
                    return new SsoAuthInteractorImpl(authHelper, navigationRegistry, ssoRepository);
                }
            case 10:
                // Cases 10 and 11 read the same externalRefreshTokenInteractor holder, so both
                // products receive whatever instance that holder supplies.
                return new IntentTokenLoginImpl(
                        component.sharedComponent.getDeeplinkIntentTokenHandler(),
                        (ExternalRefreshTokenInteractor) component.externalRefreshTokenInteractor.getValue(),
                        component.sharedComponent.getNavigationRegistry(),
                        component.sharedComponent.getQuickLoginInteractor());
            case 11:
                return new RefreshTokensInteractorImpl(
                        (ExternalRefreshTokenInteractor) component.externalRefreshTokenInteractor.getValue(),
                        component.sharedComponent.internalAuthInformationRepository(),
                        component.sharedComponent.internalRefreshTokenInteractor(),
                        component.coreComponent.getDispatcherProvider());
            case 12:
                return new OnePinLoginInteractorImpl(
                        (RefreshTokenByOnePinInteractor) component.refreshTokenByOnePin.getValue(),
                        component.sharedComponent.getQuickLoginInteractor(),
                        component.sharedComponent.getOnePinSetupInteractor());
            case 13:
                return new GetEmailForRecoveryImpl(
                        component.sharedComponent.getSsoRepository(),
                        component.sharedComponent.getNavigationRegistry());
            case 14:
                return new AuthByPinUseCaseImpl(
                        (OnePinLoginInteractor) component.authByPinUseCase.getValue(),
                        component.sharedComponent.onePinCheckInteractor());
            case 15:
                return new CheckForAvailableEmailsInteractorImpl(
                        component.sharedComponent.getSsoRepository(),
                        component.sharedComponent.getNavigationRegistry());
            case 16:
                return new CountDownTimerUseCaseImpl(component.coreComponent.getResourceManager());
            case 17:
                {
                    SsoRepository ssoRepository = component.sharedComponent.getSsoRepository();
                    NavigationRegistry navigationRegistry = component.sharedComponent.getNavigationRegistry();
                    AuthMetadataProvider authHelper = component.sharedComponent.getAuthHelper();
                    return new AuthByCardImpl(authHelper, navigationRegistry, ssoRepository);
                }
            case 18:
                // Cases 13, 15 and 18 build three different classes from the same two inputs,
                // always passed as repository then registry.
                return new RecoveryByEmailImpl(
                        component.sharedComponent.getSsoRepository(),
                        component.sharedComponent.getNavigationRegistry());
            case 19:
                {
                    Router router = component.sharedComponent.getRouter();
                    SsoRepository ssoRepository = component.sharedComponent.getSsoRepository();
                    AuthDataStorage authDataStorage = component.sharedComponent.authDataStorage();
                    NavigationRegistry navigationRegistry = component.sharedComponent.getNavigationRegistry();
                    AuthMetadataProvider authHelper = component.sharedComponent.getAuthHelper();
                    AuthEventsProvider authEventsProvider = component.sharedComponent.authEventsProvider();
                    SsoPreferences ssoPreferences = component.sharedComponent.ssoPreferences();
                    SuccessAuthHandlerInteractor successAuthHandlerInteractor =
                            component.sharedComponent.successAuthHandlerInteractor();
                    // Argument order differs from local order. For example, ssoPreferences is read
                    // after authHelper but passed fourth. When adding a parameter, follow the
                    // constructor's positional order, not the order of the locals.
                    return new PasswordChanger(router, ssoRepository, authDataStorage, ssoPreferences,
                            navigationRegistry, authHelper, authEventsProvider, successAuthHandlerInteractor);
                }
            default:
                // Reached for caseIndex 20 and for any other value without a case, such as -1.
                return new SetPasswordUseCaseImpl(
                        (ChangePasswordInteractor) component.setPasswordChanger.getValue(),
                        component.sharedComponent.getAuthHelper(),
                        component.dependencies.getAuthProvider());
        }
    }
}
