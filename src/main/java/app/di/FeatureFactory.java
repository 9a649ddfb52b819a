/*
 * Deferred provider whose invoke builds a fresh object on each call, chosen by kind. Kind 0 gives
 * an API bridge bound to holder references, 1 a router built from the core context and global
 * navigator, and 2 a data source built from demo mode, the holder's data provider and the deep
 * link navigator. Any other kind gives a repository over the holder's lazy data source. The holder
 * supplies every dependency, so it must be fully set up before invoke runs.
 */
package app.di;

import app.evbeto.DependencyPropertyReference;

import app.valbelix.ValbeLixRepositoryImpl;

import app.zenlador.ValbeLixRouter;

import valbelix.bridge.ValbeLixApiImpl;

import valbelix.data.ValbeLixDataSource;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class FeatureFactory
        implements Function0<Object> {

    public final int kind;

    public final ValbeLixComponentImpl holder;

    public FeatureFactory(ValbeLixComponentImpl holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0, 1 and 2, such as 3 or -1, match no case and fall through to build
        // the repository.
        switch (kind) {
            case 0 -> {
                {
                    ValbeLixComponentImpl holder = this.holder;
                    // Both references point at the same holder and differ only by the index passed
                    // with it.
                    return new ValbeLixApiImpl(
                            new DependencyPropertyReference(holder, 5),
                            new DependencyPropertyReference(holder, 6)
                    );
                }
            }
            case 1 -> {
                {
                    CoreComponent coreComponent = holder.coreComponent;
                    GlobalNavigator navigator = coreComponent.getGlobalNavigator();
                    return new ValbeLixRouter(
                            coreComponent.getContext(),
                            navigator
                    );
                }
            }
            case 2 -> {
                {
                    ValbeLixComponentImpl holder = this.holder;
                    CoreComponent coreComponent = holder.coreComponent;
                    return new ValbeLixDataSource(
                            coreComponent.getDemoMode(),
                            holder.deps.getDataProvider(),
                            coreComponent.getDeepLinkNavigator()
                    );
                }
            }
        }
        // Throws ClassCastException if the holder's lazy dependency does not yield a
        // ValbeLixDataSource. The lazy, not this factory, decides whether that source is
        // shared.
        final ValbeLixDataSource dep = (ValbeLixDataSource)
                this.holder.dependencyLazy.getValue();
        return new ValbeLixRepositoryImpl(dep);
    }
}
