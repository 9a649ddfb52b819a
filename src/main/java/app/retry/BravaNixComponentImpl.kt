/*
 * Creates the view models and services of one feature from a CoreComponent and a
 * BravaNixDependencies set. Shared instances are held in lazy properties, each built by a
 * BravaNixProviders given this component and an index, and are read through .value with a cast to
 * the expected type. The create methods build a new view model on every call and pass it the
 * shared router, plus collaborators taken from deps or coreComponent. The lazy properties are
 * assigned during construction, so these methods work only once the constructor has finished.
 */
package app.retry

import app.deeplink2.BravaNixViewModel
import app.deeplink2.DeeplinkViewModel
import lazyutil.lazyProvide
import mappers.ComponentApi
import mappers.QrResultMapper
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.bravanix.BravaNixApi
import ru.telvoro.bravanix.BravaNixDependencies
import ru.telvoro.bravanix.data.mapper.C2GPayStatusMapper
import ru.telvoro.bravanix.di.BravaNixComponent
import ru.telvoro.bravanix.domain.interactor.BravaNixInteractor
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent
import ru.telvoro.core.di.CoreComponent
import bravanix.viewmodel.VellaRaViewModel
import bravanix.viewmodel.ErrorScreenViewModel

class BravaNixComponentImpl(
    val coreComponent: CoreComponent,
    val deps: BravaNixDependencies
) : BravaNixComponent {

    /**
     * Reads the instance built for index 0; the cast throws ClassCastException if the provider
     * returns another type.
     */
    override fun provideApi(): BravaNixApi = apiLazy.value as BravaNixApi
    override fun getRouter(): Router = routerLazy.value as Router

    // Each lazy instance is built by BravaNixProviders, selected by the index.
    val apiLazy = lazyProvide(BravaNixProviders(this, 0))

    /**
     * Index 2 backs getRouter, so every view model created here gets the same router object.
     */
    val routerLazy = lazyProvide(BravaNixProviders(this, 2))

    override fun getFeatureComponent(): ComponentApi = ComponentApi()

    /**
     * No lazy state is involved, so each call returns a separate view model for the given model.
     */
    override fun createTransferStore(model: BravaNixModel): BravaNixViewModel = BravaNixViewModel(
        qrInfo = model,
        router = getRouter(),
    )

    /**
     * Combines lazily built parts (interactor at index 5, status mapper at index 3) with values
     * fetched from deps on each call.
     */
    override fun createScreenState(model: BravaNixModel): VellaRaViewModel = VellaRaViewModel(
        input = model,
        interactor = interactorLazy.value as BravaNixInteractor,
        router = getRouter(),
        stringResources = deps.getStringResources(),
        resourceManager = coreComponent.resourceManager,
        torreTecActions = deps.provideStorageApi(),
        configApi = deps.provideConfigApi(),
        statusMapper = payStatusMapperLazy.value as C2GPayStatusMapper,
        networkApi = deps.provideNetworkApi()
    )

    override fun createErrorScreen(params: ErrorScreenParams): ErrorScreenViewModel = ErrorScreenViewModel(
        params = params,
        router = getRouter(),
    )

    override fun getTransferScreen(): VellaRaScreenContent =
        transferScreenLazy.value as VellaRaScreenContent

    /**
     * The mapper is given the resources of deps.provideRouterApi(), which are separate from the
     * deps.provideResources() value passed as resources.
     */
    override fun createDeeplinkHandler(initParams: C2GDeeplinkInitParams): DeeplinkViewModel = DeeplinkViewModel(
        c2gDeeplinkInitParams = initParams,
        router = getRouter(),
        resources = deps.provideResources(),
        uiDeeplinkMapper = QrResultMapper(deps.provideRouterApi().resources)
    )

    override fun getTorreTec(): TorreTecActions {
        // This is the same storage API that createScreenState passes as torreTecActions.
        return deps.provideStorageApi()
    }

    /**
     * Unlike the other properties, this uses Kotlin's lazy, so the screen content is built on
     * first access and the same value is returned afterwards.
     */
    val transferScreenLazy = lazy(BravaNixProviders(this, 1))

    val payStatusMapperLazy = lazyProvide(BravaNixProviders(this, 3))

    val settingsLazy = lazyProvide(BravaNixProviders(this, 4))

    val interactorLazy = lazyProvide(BravaNixProviders(this, 5))

    val connectorLazy = lazyProvide(BravaNixProviders(this, 6))
}
