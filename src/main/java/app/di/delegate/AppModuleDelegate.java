/*
 * Adapts a CoreAppModule to the AppModule interface: initialize does nothing, and each getter
 * forwards to the wrapped module and returns its result unchanged.
 */
package app.di.delegate;

import ru.telvoro.app.di.module.AppModule;

import app.di6.CoreAppModule;

import app.auth.analytics.AuthDependencies;

import app.info.FunctionAdapter2;

import checker.SecureBankCheckerHolder;

/**
 * Exposes the dependencies of a CoreAppModule as an AppModule.
 */
public final class AppModuleDelegate implements AppModule {

    /**
     * Set once in the constructor with no null check, so a null value fails on the first getter
     * call.
     */
    public final CoreAppModule delegate;

    public AppModuleDelegate(CoreAppModule delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void initialize() {}

    @Override
    public final SecureBankCheckerHolder getAppealsApi() {
        return delegate.getAppealsApi();
    }

    @Override
    public final FunctionAdapter2 getAppealsNavigation() {
        return delegate.getAppealsNavigation();
    }

    @Override
    public final AuthDependencies getAnalytics() {
        return delegate.getAnalytics();
    }
}
