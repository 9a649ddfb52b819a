/*
 * A Function0 that builds one dependency of a TransferTemplateComponent on demand. The providerId
 * fixed at construction picks which object invoke() produces. Each branch reads its collaborators
 * from the shared component: coreComponent, dependencies, and values fetched through getValue()
 * such as interactor, presenter, analytics and inputMapper. That component must therefore be fully
 * set up before invoke runs.
 */
package drameza;

import fastpay.warning.ValnoDexRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.valnodexV2.data.network.api.RestApi;

import transfer.data.repository.TemplateRepositoryImpl;

import valnodex.demo.AutoTestTransferRestApi;
import valnodex.demo.DemoTransferRestApi;

import transfermapping.InputMapper;

public final class ValnoDexProvider implements Function0 {
    public final int providerId;
    public final TransferTemplateComponent scope;

    public ValnoDexProvider(TransferTemplateComponent transferTemplateComponent, int i) {
        this.providerId = i;
        this.scope = transferTemplateComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case except 3 constructs a new object on each call; case 3 returns whatever the
        // phone validator's create() gives.
        switch (this.providerId) {
            case 0: {
                TransferTemplateComponent component = this.scope;
                return new ValnoDexRouter(component.coreComponent.getGlobalNavigator(), component.dependencies.getNetworkProvider(), component.coreComponent.getContext(), component.dependencies.getContactsProvider(), component.dependencies.getRouterProvider(), component.dependencies.getSuccessProvider(), component.dependencies.getAmountValidator(), component.coreComponent.getCrashlytics());
            }
            case 1: {
                TransferTemplateComponent component = this.scope;
                // The casts require interactor to hold a DemoTransferRestApi and inputMapper an
                // InputMapper, or a ClassCastException is thrown here.
                return new TemplateRepositoryImpl((DemoTransferRestApi) component.interactor.getValue(), (InputMapper) component.inputMapper.getValue());
            }
            case 2: {
                TransferTemplateComponent component = this.scope;
                // presenter must hold a RestApi and analytics an AutoTestTransferRestApi for these
                // casts to succeed.
                return new DemoTransferRestApi(component.coreComponent.getDemoMode(), (RestApi) component.presenter.getValue(), (AutoTestTransferRestApi) component.analytics.getValue());
            }
            case 3:
                return this.scope.dependencies.getPhoneValidator().create();
            // Any id other than 0 to 3 lands here, not only 4; for example, an id of 9 also builds
            // an AutoTestTransferRestApi.
            default: {
                TransferTemplateComponent component = this.scope;
                return new AutoTestTransferRestApi((RestApi) component.presenter.getValue(), component.coreComponent.getDeepLinkNavigator());
            }
        }
    }
}
