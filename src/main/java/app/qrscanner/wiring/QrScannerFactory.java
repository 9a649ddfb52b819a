/*
 * Supplies one dependency of the qr scanner component per instance, chosen by the id fixed at
 * construction. Each invoke call either builds a new object or returns one fetched from the
 * component's dependencies. Platform services such as context, dispatchers and view state come
 * from coreDependencies, while navigators, launchers, toggles and repositories come from
 * dependencies. Some cases call back into the component, through getRouter, errorMessageLazy,
 * getFilePickerActions and getEvreZoActions, so those members must already be usable when invoke
 * runs.
 */
package app.qrscanner.wiring;

import app.mitetec.AppCoreDependencies;
import app.core.factory.ComponentPropertyReference;
import app.qr.analytics.NonPayableLinkAnalytics;
import qrscanner.QrScannerApiImpl;
import app.coroutines8.QrScannerRepositoryImpl;
import app.qr.QrScannerInteractorImpl;
import app.qr.UrlLinkQrDetectInteractor;
import qrscanner2.DemoRestApi;
import app.notices.coroutines.QrScannerRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.accruals.AccrualDtoMapper;
import ru.telvoro.qrscanner.QrScannerDependencies;
import ru.telvoro.qrscanner.domain.repo.QrScannerRepository;
import ru.telvoro.qrscanner.infrastructure.permission.CameraPermissionChecker;

// Creates the qr scanner binding selected by id.
public final class QrScannerFactory implements Function0 {

    public final QrScannerComponentImpl component;
    public final int id;

    public QrScannerFactory(QrScannerComponentImpl qrscannerComponent, int i) {
        this.id = i;
        this.component = qrscannerComponent;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 8 each pick a named case; any other id, including a negative one, falls to the
        // default and builds a repository.
        switch (id) {
            case 0:
                AppCoreDependencies ourDeps = component.coreDependencies;
                QrScannerDependencies theirDeps = component.dependencies;
                return new QrScannerRouter(ourDeps.coreComponent.getCoroutineScope(), ourDeps.coreComponent.getContext(), theirDeps.getPaymentNavigator(), theirDeps.getFeatureToggles(), theirDeps.getPaymentsRepository(), theirDeps.getAccountsRepository(), theirDeps.getTransferNavigator(), theirDeps.getTaxNavigator(), theirDeps.getDocumentNavigator(), new AccrualDtoMapper(), theirDeps.getNetworkDependencies().getJsonConverter(), ourDeps.coreComponent.getViewStateStore());
            case 1:
                return new CameraPermissionChecker(component.coreDependencies.coreComponent.getContext(), component.getRouter());
            case 2:
                return component.dependencies.getQrPaymentLauncher();
            case 3:
                return component.dependencies.getSbpLauncher();
            case 4:
                return component.dependencies.getDeepLinkHandler();
            case 5:
                // The api receives two references to this same component, distinguished only by
                // the fixed numbers 18 and 19.
                return new QrScannerApiImpl(new ComponentPropertyReference(component, 18), new ComponentPropertyReference(component, 19));
            case 6:
                return new NonPayableLinkAnalytics(component.dependencies.getAnalyticsTracker());
            case 7:
                // The repository comes from the component's errorMessageLazy holder cast to
                // QrScannerRepository, not from a fresh build as in the default case; a value of
                // another type there fails with ClassCastException.
                return new QrScannerInteractorImpl((QrScannerRepository) component.errorMessageLazy.getValue());
            case 8:
                return new UrlLinkQrDetectInteractor(component.coreComponent.getResourceManager());
            // Each call here builds a new repository and a new DemoRestApi, drawing network,
            // dispatcher, error and session pieces from both dependency sources.
            default:
                return new QrScannerRepositoryImpl(new DemoRestApi(component.coreDependencies.coreComponent.getApiFactory(), component.dependencies.getNetworkDependencies(), component.coreDependencies.coreComponent.getDispatchers()), component.coreDependencies.coreComponent.getViewStateStore(), component.coreDependencies.coreComponent.getErrorHandler(), component.getFilePickerActions(), component.getEvreZoActions(), component.dependencies.getFeatureToggles(), component.dependencies.getSessionStorage());
        }
    }
}
