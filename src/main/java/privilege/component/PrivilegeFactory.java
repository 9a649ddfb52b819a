/*
 * Each invoke builds a fresh object from the holder's coreComponent, dependencies and lazies;
 * nothing is cached here. kind picks the type: 0 API adapter, 1 router, 2 screen content, 3
 * commission mapper, 4 and 5 interactors, 6 repository, 7 demo-switching REST API, and any other
 * value the analytics handler. Kinds 4 and 5 take their repository from repositoryLazy, and kind 6
 * takes its RestApi from unusedLazy, so those results depend on what the holder's lazies yield.
 */
package privilege.component;

import app.meltevan.ComponentPropertyReference;
import app.privilege.adapters.DemoSwitchingRestApi;
import app.privilege.bridge.PrivilegeApiAdapter;
import app.privilege.mapper.CommissionStateMapper;
import app.privileges.analytics.AmplitudePrivilegesEventHandler;
import app.screens7.PrivilegeRouter;

import kotlin.jvm.functions.Function0;

import privilege.banner.PrivilegesScreenContentImpl;
import privilege.data.repository.PrivilegeRepositoryImpl;
import privilege.interactor.impl.DisconnectInteractorImpl;
import privilege.interactor.impl.PrivilegeInteractorImpl;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.privilege.PrivilegeDependencies;
import ru.telvoro.privilege.data.network.api.RestApi;
import ru.telvoro.privilege.domain.repo.PrivilegeRepository;

// Provider lambda for the privilege component; kind selects which dependency is built.
public final class PrivilegeFactory implements Function0 {
    public final int kind;
    /**
     * Shared by all kinds; every branch reads it and nothing here writes to it.
     */
    public final PrivilegeDependencyHolder component;

    public PrivilegeFactory(PrivilegeDependencyHolder privilegeDependencyHolder, int kind) {
        this.kind = kind;
        this.component = privilegeDependencyHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PrivilegeDependencyHolder privilegeDependencyHolder = this.component;
        switch (kind) {
            case 0:
                // The two ComponentPropertyReference objects point back at this same holder with
                // kinds 2 and 3, so the adapter gets references to the holder rather than built
                // values.
                return new PrivilegeApiAdapter(privilegeDependencyHolder.coreComponent.getClientManager(), new ComponentPropertyReference(privilegeDependencyHolder, 2), new ComponentPropertyReference(privilegeDependencyHolder, 3));
            case 1:
                {
                    CoreComponent coreComponent = privilegeDependencyHolder.coreComponent;
                    PrivilegeDependencies dependencies = privilegeDependencyHolder.dependencies;
                    return new PrivilegeRouter(coreComponent.getGlobalNavigator(), coreComponent.getContext(), dependencies.getRemoteConfig(), dependencies.getUserSettings(), dependencies.getIoDispatcher(), dependencies.getAmplitude(), dependencies.getDeepLinkRouter(), dependencies.getFeatureToggles());
                }
            case 2:
                {
                    PrivilegeDependencies dependencies = privilegeDependencyHolder.dependencies;
                    return new PrivilegesScreenContentImpl(dependencies.getPreferences(), dependencies.getFeatureToggles(), dependencies.getAnalyticsState(), dependencies.getSessionStore());
                }
            case 3:
                return new CommissionStateMapper(privilegeDependencyHolder.coreComponent.getResourceManager());
            case 4:
                // The cast requires repositoryLazy to yield a PrivilegeRepository; any other value
                // throws ClassCastException here, and the same holds in kind 5.
                return new PrivilegeInteractorImpl((PrivilegeRepository) privilegeDependencyHolder.repositoryLazy.getValue(), privilegeDependencyHolder.coreComponent.getClientManager());
            case 5:
                return new DisconnectInteractorImpl((PrivilegeRepository) privilegeDependencyHolder.repositoryLazy.getValue());
            case 6:
                // The cast requires unusedLazy to yield a RestApi, or this branch throws
                // ClassCastException.
                return new PrivilegeRepositoryImpl((RestApi) privilegeDependencyHolder.unusedLazy.getValue());
            case 7:
                {
                    CoreComponent coreComponent = privilegeDependencyHolder.coreComponent;
                    return new DemoSwitchingRestApi(coreComponent.getDemoMode(), privilegeDependencyHolder.dependencies.getOtpRepository(), coreComponent.getDeepLinkNavigator());
                }
            // Any kind outside 0 to 7 falls through to this branch, so an out-of-range kind still
            // returns an object instead of failing.
            default:
                return new AmplitudePrivilegesEventHandler(privilegeDependencyHolder.dependencies.getMainDispatcher(), privilegeDependencyHolder.coreComponent.getClientManager());
        }
    }
}
