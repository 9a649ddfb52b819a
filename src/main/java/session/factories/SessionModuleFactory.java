/*
 * Builds session objects from an AuthAction on demand, with kind choosing the product: 0 gives
 * SessionApiImpl, 1 gives SessionUpdaterImpl, and any other value gives SessionHub. Every call
 * constructs a new object. Inputs come from the owner's coreComponent, sessionDependencies and
 * loginComponent.
 */
package session.factories;

import android.content.Context;

import androidx.room.n0_2;

import bridge.AppInfoProxy;
import bridge.SessionAccountsProxy;
import bridge.SessionStorageProxy;
import bridge.SessionTelemetryProxy;
import bridge.SsoValidatorProxy;

import kotlin.jvm.functions.Function0;

import providers.LazyProvider;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.preferences.CorePreferences;
import ru.telvoro.session.SessionDependencies;
import ru.telvoro.session.domain.LoginManager;
import ru.telvoro.session.domain.SessionUpdater;

import app.service.TokenCache;

import app.cq.SessionApiImpl;
import app.session4.SessionHub;
import app.session3.SessionUpdaterImpl;

public final class SessionModuleFactory implements Function0 {
    public final int kind;
    /**
     * Supplies all inputs; each branch reads the owner's fields on every call, so they must be set
     * before invoke runs.
     */
    public final AuthAction owner;

    public SessionModuleFactory(AuthAction authAction, int i) {
        this.kind = i;
        this.owner = authAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    AuthAction authAction = this.owner;
                    // Passes providers rather than built objects: two LazyProviders and three n0_2
                    // wrappers over sessionDependencies, each with its own index, plus the app
                    // config, which is read right away.
                    return new SessionApiImpl(new LazyProvider(authAction, 2), authAction.coreComponent.getAppConfig(),
                            new LazyProvider(authAction.loginComponent, 3), new n0_2(authAction.sessionDependencies, 6),
                            new n0_2(authAction.sessionDependencies, 7), new n0_2(authAction.sessionDependencies, 8));
                }
            case 1:
                {
                    AuthAction authAction = this.owner;
                    SessionDependencies sessionDependencies = authAction.sessionDependencies;
                    CoreComponent coreComponent = authAction.coreComponent;
                    // The validator and zone provider come from sessionDependencies; the URL
                    // builder and view state store come from coreComponent.
                    return new SessionUpdaterImpl(sessionDependencies.getValidator(), coreComponent.getUrlBuilder(),
                            coreComponent.getViewStateStore(), sessionDependencies.getZoneProvider());
                }
            default:
                {
                    AuthAction authAction = this.owner;
                    CoreComponent coreComponent = authAction.coreComponent;
                    Context context = coreComponent.getContext();
                    TokenCache urlBuilder = coreComponent.getUrlBuilder();
                    CorePreferences corePreferences = coreComponent.getCorePreferencesAdapter();
                    SessionDependencies sessionDependencies = authAction.sessionDependencies;
                    SessionStorageProxy sessionStorage = sessionDependencies.getStorage();
                    // The updater comes from authAction.getSessionUpdater(), not from a new
                    // SessionUpdaterImpl like the one kind 1 builds.
                    SessionUpdater sessionUpdater = authAction.getSessionUpdater();
                    SessionAccountsProxy sessionAccountsProxy = sessionDependencies.getAccounts();
                    SsoValidatorProxy ssoValidatorProxy = sessionDependencies.getValidator();
                    AppInfoProxy appInfoProxy = sessionDependencies.getLogger();
                    LoginManager loginManager = authAction.loginComponent.getLoginManager();
                    // getZoneProvider yields a SessionTelemetryProxy, which is passed as the last
                    // SessionHub argument.
                    SessionTelemetryProxy sessionTelemetryProxy = sessionDependencies.getZoneProvider();
                    // The constructor order differs from the fetch order above: sessionUpdater
                    // comes before sessionStorage, so keep the arguments aligned with SessionHub's
                    // parameters when editing.
                    return new SessionHub(context, urlBuilder, corePreferences, sessionUpdater, sessionStorage,
                            sessionAccountsProxy, ssoValidatorProxy, appInfoProxy, loginManager, sessionTelemetryProxy);
                }
        }
    }
}
