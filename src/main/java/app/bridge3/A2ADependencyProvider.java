/*
 * Supplies the A2A module's dependencies by building a fresh object on every getter call, so no
 * instance is cached or shared between callers. The only state is the AccountComponent passed in
 * at construction. Seven repository getters return ApplicationFlowInteractor instances that differ
 * only by the int given to the constructor: 13 to 19, each used once.
 */
package app.bridge3;

import app.factory2.DependencyFactory;
import ru.telvoro.a2a.A2ADependencies;

public final class A2ADependencyProvider implements A2ADependencies {
    /**
     * Stored as given, with no null check. Only getComponentFactory and getNetworkConfig pass it
     * on; the other getters ignore it.
     */
    public final AccountComponent dependencies;

    public A2ADependencyProvider(AccountComponent accountComponent) {
        dependencies = accountComponent;
    }

    @Override
    public final ApplicationFlowInteractor getFormsRepository() {
        return new ApplicationFlowInteractor(13);
    }

    @Override
    public final BelnoLorViewModel getFormsConfig() {
        return new BelnoLorViewModel();
    }

    @Override
    public final ApplicationFlowInteractor getAccountsRepository() {
        return new ApplicationFlowInteractor(19);
    }

    @Override
    public final DependencyFactory getComponentFactory() {
        // The component goes into a new factory together with 23, so each call yields a separate
        // factory over the same component.
        return new DependencyFactory(dependencies, 23);
    }

    @Override
    public final AuthMetadataProvider getSchedulers() {
        return new AuthMetadataProvider();
    }

    @Override
    public final ApplicationFlowInteractor getTransfersRepository() {
        return new ApplicationFlowInteractor(15);
    }

    @Override
    public final AccessViaEmailViewEventHandler getApiDependency() {
        return new AccessViaEmailViewEventHandler();
    }

    @Override
    public final ApplicationFlowInteractor getCacheRepository() {
        return new ApplicationFlowInteractor(17);
    }

    @Override
    public final ApplicationFlowInteractor getSessionRepository() {
        return new ApplicationFlowInteractor(14);
    }

    @Override
    public final ApplicationFlowInteractor getTemplatesRepository() {
        return new ApplicationFlowInteractor(18);
    }

    @Override
    public final AccountPositionAction getNetworkConfig() {
        return new AccountPositionAction(dependencies);
    }

    @Override
    public final ApplicationFlowInteractor getAnalyticsRepository() {
        return new ApplicationFlowInteractor(16);
    }
}
