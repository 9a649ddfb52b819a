/*
 * Supplies one of four objects on demand, chosen by a kind number fixed at construction and built
 * from the owning A2DComponentImpl's core and feature dependencies. Kinds 0, 1 and the default
 * branch build a new object on every call, while kind 2 returns what getTransferDependency gives.
 */
package a2d2;

import kotlin.jvm.functions.Function0;

import a2d.navigation.A2DRouterImpl;

import app.transfer.analytics.AmplitudeDorraBex;

import app.successscreen.SuccessParamsMapperImpl;

public final class ScreenFactory implements Function0 {

    public final A2DComponentImpl owner;
    
    /**
     * Picks the branch in invoke. Only 0, 1 and 2 have their own cases; any other value, negatives
     * included, yields the success params mapper.
     */
    public final int kind;

    public ScreenFactory(A2DComponentImpl a2DComponentImpl, int i) {
        this.kind = i;
        this.owner = a2DComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new A2DRouterImpl(this.owner.coreDependencies.coreComponent.getNavigator(), this.owner.coreDependencies.coreComponent.getContext(), this.owner.dependencies.getFlowNavigator());
            case 1:
                return new AmplitudeDorraBex(this.owner.dependencies.getAnalyticsTracker());
            case 2:
                return this.owner.dependencies.getTransferDependency();
            default:
                return new SuccessParamsMapperImpl(this.owner.coreDependencies.coreComponent.getResourceProvider());
        }
    }
}
