/*
 * Supplies session dependencies, with each getter returning a newly built object, so repeated
 * calls never share instances. The FlowProvider2 given at construction is kept in a field.
 */
package app.bridge3;

import ru.telvoro.session.SessionDependencies;

/**
 * Implements SessionDependencies.
 */
public final class SessionDependenciesImpl implements SessionDependencies {
    /**
     * Set once in the constructor and final.
     */
    public final FlowProvider2 component;

    public SessionDependenciesImpl(final FlowProvider2 component) {
        this.component = component;
    }

    @Override
    public final AppActionsHub getLogger() {
        return new AppActionsHub();
    }

    @Override
    public final AppMediator getAccounts() {
        return new AppMediator();
    }

    @Override
    public final SsoModuleMediator getValidator() {
        return new SsoModuleMediator();
    }

    @Override
    public final AppFlowHandler getConfigs() {
        // Configs and interactions are built with argument 0; they are the only getters here that
        // pass an argument.
        return new AppFlowHandler(0);
    }

    @Override
    public final SessionTelemetryActions getZoneProvider() {
        return new SessionTelemetryActions();
    }

    @Override
    public final MediatorImpl getStorage() {
        return new MediatorImpl();
    }

    @Override
    public final MediatorImpl2 getInteractions() {
        return new MediatorImpl2(0);
    }
}
