/*
 * Builds one feature object per call, chosen by kind, from the objects held by a
 * CodeWordComponentImpl. Kinds 0 to 4 give the API, router, repository, update interactor and
 * switching REST API; any other value gives the validator. Every call constructs a new object, so
 * nothing is shared between calls unless the caller keeps the result. Cases 2 and 3 read lazies on
 * the component, and the first read of a lazy runs its initializer.
 */
package app.codeword.di;

import app.codeword.CodeWordRepositoryImpl;
import app.codeword.api.CodeWordApiImpl;
import app.codeword.nav.CodeWordRouterImpl;
import app.di.lazy.ReceiverPropertyReference;
import app.util.ext.GeneralUtils;
import app.bridge3.ServiceLocator2;
import codeword.CodeWordUpdateInteractor;
import codeword.CodeWordValidatorImpl;
import codeword.demo.SwitchingRestApi;
import codeword.error.mapping.ServerExceptionMapper;
import zenmetix.SwitchFunctionReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.codeword.data.network.api.RestApi;
import ru.telvoro.codeword.domain.repo.CodeWordRepository;
import ru.telvoro.codeword.infrastructure.Encryptor;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.notification.NotificationInteractor;

public final class FeatureFactory implements Function0 {
    /**
     * Only 0 to 4 have their own case; every other value, negative ones included, falls through to
     * the validator.
     */
    public final int kind;
    public final CodeWordComponentImpl dependencies;

    public FeatureFactory(CodeWordComponentImpl dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    // Builds the dependency selected by kind.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CodeWordComponentImpl dep = this.dependencies;
                return new CodeWordApiImpl(new ReceiverPropertyReference(dep, 27), new SwitchFunctionReference(dep.deps, 3), new ReceiverPropertyReference(dep, 28));
            case 1:
                CoreComponent coreComponent = this.dependencies.coreComponent;
                return new CodeWordRouterImpl(coreComponent.getGlobalNavigator(), coreComponent.getContext(), NotificationInteractor.defaults, coreComponent.getResourceManager());
            case 2:
                // storageLazy's value is cast to RestApi, so a lazy holding another type fails
                // here with ClassCastException, and the error mapper gets its tracker from the
                // global ServiceLocator2 instance.
                return new CodeWordRepositoryImpl((RestApi) this.dependencies.storageLazy.getValue(), new ServerExceptionMapper(GeneralUtils.getTracker(ServiceLocator2.instance)));
            case 3:
                // The repository and encryptor come from two separate lazies; a bad cast of either
                // one throws before the interactor is built.
                return new CodeWordUpdateInteractor((CodeWordRepository) this.dependencies.repositoryLazy.getValue(), (Encryptor) this.dependencies.defaultLazy.getValue());
            case 4:
                CodeWordComponentImpl deps4 = this.dependencies;
                return new SwitchingRestApi(deps4.coreComponent.getDemoMode(), deps4.deps.getRemoteApi(), deps4.coreComponent.getDeepLinkNavigator());
            default:
                return new CodeWordValidatorImpl(this.dependencies.coreComponent.getResourceManager());
        }
    }
}
