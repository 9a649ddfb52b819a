/*
 * Supplies one of two objects for the update module, chosen by classId. Id 0 makes a
 * PlayInAppUpdates from the owner's context and lazily held analytics. Any other id makes a
 * BrokerInAppUpdateAnalytics around the owner's router.
 */
package app.inappupdate.di;

import kotlin.jvm.functions.Function0;

import ru.telvoro.inappupdate.infrastructure.InAppUpdateAnalytics;

import app.inappupdate5.PlayInAppUpdates;

import app.inappupdate.analytics.BrokerInAppUpdateAnalytics;

public final class ProviderLambda implements Function0 {
    public final int classId;
    public final InAppUpdateSpecificModuleImpl owner;

    public ProviderLambda(InAppUpdateSpecificModuleImpl owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Reading analyticsLazy here forces that value to be built if it was not already,
                // and each invoke constructs a new object.
                return new PlayInAppUpdates(this.owner.coreDependencies.contextProvider.getContext(), (InAppUpdateAnalytics) this.owner.analyticsLazy.getValue());
            default:
                return new BrokerInAppUpdateAnalytics(this.owner.dependencies.getRouter());
        }
    }
}
