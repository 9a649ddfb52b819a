/*
 * Provider function bound to one owner component and one kind. Each invoke builds a new object for
 * that kind from the owner's coreComponent, deps and lazy values. Kinds 0 through 5 build, in
 * order, the API, two status mappers, the router, the resource holder and the repository. Any
 * other kind builds the interactor.
 */
package garrovan;

import android.content.Context;

import bravitro.c2b.BraviTroC2BApiImpl;
import app.bravitro.c2b.BraviTroC2BInteractorImpl;
import app.bravitro.mapper2.PossibilityStatusMapper;
import app.bravitro.mapper2.SellingTransferStatusMapper;

import app.navigation.impl.AppRouter;

import renvovel.BraviTroC2BRepositoryImpl;

import kotlin.jvm.functions.Function0;

import resourcemanager.ResourceManagerHolder;

import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.digitalrublec2b.data.network.OneWayTlsRestApi;
import ru.telvoro.digitalrublec2b.data.repo.BraviTroC2BRepository;
import ru.telvoro.notification.NotificationInteractor;

public final class FeatureFactory implements Function0 {
    public final int kind;
    public final BraviTroC2BComponentImpl owner;

    public FeatureFactory(BraviTroC2BComponentImpl braviTroC2BComponentImpl, int kind) {
        this.kind = kind;
        this.owner = braviTroC2BComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The braces limit navigator and context to this case. The constructor takes the
            // context first, then the navigator.
            case 0: {
                GlobalNavigator navigator = this.owner.coreComponent.getGlobalNavigator();
                Context context = this.owner.coreComponent.getContext();
                return new BraviTroC2BApiImpl(context, navigator);
            }
            case 1:
                // Both mappers call configProvider().get() at build time, so each one gets the
                // value current when it is created.
                return new SellingTransferStatusMapper(this.owner.deps.configProvider().get(), this.owner.coreComponent.getResourceManager());
            case 2:
                return new PossibilityStatusMapper(this.owner.deps.configProvider().get(), this.owner.coreComponent.getResourceManager());
            case 3:
                return new AppRouter(this.owner.coreComponent.getGlobalNavigator(), NotificationInteractor.defaults, this.owner.deps.resourceProvider());
            case 4:
                return new ResourceManagerHolder(this.owner.coreComponent.getResourceManager());
            case 5:
                // Reads the owner's modelFactoryLazy value and casts it to OneWayTlsRestApi, so
                // that lazy must hold one.
                return new BraviTroC2BRepositoryImpl((OneWayTlsRestApi) this.owner.modelFactoryLazy.getValue());
            default:
                // Casts the owner's contextLazy value to BraviTroC2BRepository and adds three more
                // values from deps.
                return new BraviTroC2BInteractorImpl((BraviTroC2BRepository) this.owner.contextLazy.getValue(), this.owner.deps.networkClient(), this.owner.deps.featureToggles(), this.owner.deps.analyticsTracker());
        }
    }
}
