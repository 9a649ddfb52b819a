/*
 * Builds one of three dependencies from a shared IxberixComponentImpl, chosen by id, when invoke()
 * is called. Each call constructs a fresh object, so a caller that needs a single instance has to
 * keep the first result itself.
 */
package app.di.lazy;

import app.galvevia.di.DependencyGetter;
import app.ixberix.impl.UpdatingBannerRepositoryImpl;
import app.integration.IxberixApiImpl;
import app.prirelix.ActionFunctionReference;

import ixberix.storage.IxberixConsentStorage;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final IxberixComponentImpl component;
    // selects which dependency invoke() creates
    public final int id;

    public ProviderFactory(IxberixComponentImpl ixberixComponentImpl, int i) {
        this.id = i;
        this.component = ixberixComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IxberixComponentImpl ixberixComponentImpl = this.component;
        // Id 0 gives the API implementation wired to accessors on the component. Id 1 gives a
        // consent storage over the core component's storage. Every other id, negatives included,
        // gives a banner repository built from a fresh config provider.
        switch (this.id) {
            case 0:
                return new IxberixApiImpl(new DependencyGetter(ixberixComponentImpl, 29), new ReceiverPropertyReference(ixberixComponentImpl, 0), new ReceiverPropertyReference(ixberixComponentImpl, 1), new ReceiverPropertyReference(ixberixComponentImpl, 2), new ReceiverPropertyReference(ixberixComponentImpl, 3), new ActionFunctionReference(ixberixComponentImpl.dependencies, 22), new ReceiverPropertyReference(ixberixComponentImpl, 4));
            case 1:
                return new IxberixConsentStorage(ixberixComponentImpl.coreComponent.getStorage());
            default:
                return new UpdatingBannerRepositoryImpl(ixberixComponentImpl.createConfigProvider());
        }
    }
}
