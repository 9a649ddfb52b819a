/*
 * Creates broker components for an OblaTiaModuleImpl on demand. Kind 0 builds a
 * BrokerMessageFormatter from the module's network manager, application launcher and global
 * navigator. Any other kind builds a BrokerMessagesDataSource from the context, demo-mode flag and
 * data-source dependency. Each invoke constructs a new object, so any sharing has to be done by
 * the caller.
 */
package app.di5;

import kotlin.jvm.functions.Function0;

import broker.argument.BrokerMessageFormatter;
import broker.data.BrokerMessagesDataSource;

public final class ComponentProvider implements Function0 {
    public final int kind;
    public final OblaTiaModuleImpl owner;

    public ComponentProvider(OblaTiaModuleImpl oblaTiaModuleImpl, int kind) {
        this.kind = kind;
        this.owner = oblaTiaModuleImpl;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OblaTiaModuleImpl oblaTiaModuleImpl = owner;
                return new BrokerMessageFormatter(oblaTiaModuleImpl.dependencies.getNetworkManager(), oblaTiaModuleImpl.coreDependencies.coreComponent.getApplicationLauncher(), oblaTiaModuleImpl.coreDependencies.coreComponent.getGlobalNavigator());
            default:
                OblaTiaModuleImpl oblaTiaModuleImpl2 = owner;
                return new BrokerMessagesDataSource(oblaTiaModuleImpl2.coreDependencies.coreComponent.getContext(), oblaTiaModuleImpl2.coreDependencies.coreComponent.getDemoMode(), oblaTiaModuleImpl2.dependencies.getDataSourceDependency());
        }
    }
}
