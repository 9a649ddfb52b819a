/*
 * Builds session dependencies on demand from a SybeZaComponent2, with kind choosing what invoke
 * returns. The choices are the session utils API, the token status repository, the session RestApi
 * and the lifecycle callbacks; any other kind gives the dispatchers provider. Cases 0, 1 and 3 and
 * the default branch construct a new object on every call.
 */
package session.factories;

import android.app.Application;

import app.bridge3.AppComponent;
import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.session.SessionDependencies;
import ru.telvoro.session.data.network.api.RestApi;
import ru.telvoro.session.data.storage.SessionStorage;
import ru.telvoro.session.domain.repo.TokenStatusRepository;

import app.cq.SessionUtilsApiImpl;
import session.autotest.AutoTestRestApi;
import sessiondispatchers.DispatchersProviderImpl;
import session.lifecycle.SessionLifecycleCallbacks;
import tokenstatus.TokenStatusRepositoryImpl;

public final class SessionDependencyFactory implements Function0 {
    public final int kind;
    /**
     * Source of every dependency; cases 0 and 1 read its fields through getValue, while the other
     * branches read its coreComponent or sessionDependencies.
     */
    public final SybeZaComponent2 module;

    public SessionDependencyFactory(SybeZaComponent2 sybeZaComponent2, int i) {
        this.kind = i;
        this.module = sybeZaComponent2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SybeZaComponent2 sybeZaComponent2 = this.module;
                // Casts each getValue result to the type SessionUtilsApiImpl expects; a value of
                // any other type fails here with ClassCastException.
                return new SessionUtilsApiImpl(sybeZaComponent2.getLogoutManager(), sybeZaComponent2.getLoginManager(), (Application.ActivityLifecycleCallbacks) sybeZaComponent2.activityLifecycleCallbacks.getValue(), (SessionStorage) sybeZaComponent2.sessionStorage.getValue(), (TokenStatusRepository) sybeZaComponent2.tokenStatusRepository.getValue());
            case 1:
                SybeZaComponent2 sybeZaComponent22 = this.module;
                return new TokenStatusRepositoryImpl((RestApi) sybeZaComponent22.restApi.getValue(), sybeZaComponent22.coreComponent.getCrashlytics());
            case 2:
                AppComponent.Companion.getClass();
                // The RestApi comes from the global network API, not from module, so both return
                // paths below share this source.
                RestApi restApi = (RestApi) AppComponent.getNetworkApi().getSessionRestApi();
                CoreComponent coreComponent = this.module.coreComponent;
                // In demo mode the API is wrapped for autotests
                if (!coreComponent.getDemoMode().isEnabled()) {
                    return restApi;
                }
                // AutoTestRestApi receives the deep link navigator and wraps the plain RestApi.
                return new AutoTestRestApi(coreComponent.getDeepLinkNavigator(), restApi);
            case 3:
                SybeZaComponent2 sybeZaComponent24 = this.module;
                SessionDependencies sessionDependencies = sybeZaComponent24.sessionDependencies;
                return new SessionLifecycleCallbacks(sessionDependencies.getConfigs(), sessionDependencies.getValidator(), sybeZaComponent24.coreComponent.getUrlBuilder());
            default:
                return new DispatchersProviderImpl(this.module.coreComponent.getCoroutineDispatchers());
        }
    }
}
