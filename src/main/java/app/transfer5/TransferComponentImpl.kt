/*
 * Builds the transfer feature's object graph from coreComponent, deps and sharedPrideNoComponent.
 * Mappers feed the repositories, repositories both use restApi and feed the interactors, and
 * createTransfer gathers these into a TransferViewModel. Each lazy property is built on its first
 * read and then kept, so createTransfer creates this chain the first time it runs.
 * getAmountInputActions and getTransferApi read only deps and leave that chain unbuilt.
 */
package app.transfer5

import android.content.Context
import app.bridge3.ServiceLocator2
import app.contacts3.ClipboardPhoneRepository
import app.contacts3.TemplateRepositoryImpl
import app.contacts3.TransferRepositoryImpl
import app.prideno.mock.DemoSwitchingRestApi
import app.telralio.GetQuickSumsUseCaseImpl
import app.telralio.TemplateInteractorImpl
import app.telralio.TransferInteractorImpl
import app.transfer.ui2.TransferScreenContentImpl
import app.transfer4.TransferViewModel
import app.util.ext.GeneralUtils
import clipboard2.AndroidClipboardManager
import util.LazyFactory
import prideno.mapper.AmountMapper
import prideno.mapper.TemplateMapper
import prideno.mapper2.OperatorMapperDependencies
import prideno.mapper2.ProviderColorMapper
import prideno.mapper2.ProviderIconMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.di.PrideNoComponent
import ru.telvoro.prideno.di.transfer.TransferComponent
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity

class TransferComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: PrideNoDependencies,
    private val sharedPrideNoComponent: PrideNoComponent,
) :
    TransferComponent {

    private val restApi by LazyFactory.create {
        DemoSwitchingRestApi(
            demoMode = coreComponent.demoMode,
            deepLinkNavigator = coreComponent.deepLinkNavigator,
            dependencies = deps.restApiDependencies,
        )
    }

    private val apiConfig by lazy { TemplateMapper() }

    private val transferConfig by lazy { AmountMapper() }

    private val providerMapperDependencies by lazy {
        ProviderIconMapper(
            resourceManager = coreComponent.resourceManager,
            dependencies = deps.providerIconDependencies,
        )
    }

    private val templateSource by lazy {
        ProviderColorMapper(coreComponent.resourceManager)
    }

    /**
     * providerMapperDependencies goes in as phoneInteractor, so this data source and the view
     * model's providerIconMapper get the same ProviderIconMapper instance.
     */
    private val transferDataSource by lazy {
        OperatorMapperDependencies(
            resourceManager = coreComponent.resourceManager,
            phoneInteractor = providerMapperDependencies,
            dependencies = deps.operatorDependencies,
        )
    }

    /**
     * GeneralUtils.getTracker(ServiceLocator2.DEFAULT) runs only once, when this repository is
     * first needed, and its result is kept.
     */
    private val transferRepository by lazy {
        // transferConfig (an AmountMapper) goes in as amountMapper; templateRepository below also
        // uses restApi, so transfer and template calls share the API built by LazyFactory.create.
        TransferRepositoryImpl(
            api = restApi,
            contactSource = GeneralUtils.getTracker(ServiceLocator2.DEFAULT),
            amountMapper = transferConfig
        )
    }

    private val transferInteractor by lazy {
        TransferInteractorImpl(
            repository = transferRepository,
            dataSource = transferDataSource,
        )
    }

    private val templateRepository by lazy {
        TemplateRepositoryImpl(
            api = restApi,
            templateMapper = apiConfig,
        )
    }

    private val templateInteractor by lazy {
        TemplateInteractorImpl(templateRepository = templateRepository)
    }

    /**
     * The non-null cast throws if the service lookup returns null or another type;
     * phoneClipboardRepository is the only reader, so such a failure shows up on the first
     * createTransfer call.
     */
    private val clipboard by lazy {
        AndroidClipboardManager(
            coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        )
    }

    private val phoneClipboardRepository by lazy {
        ClipboardPhoneRepository(
            clipboardManager = clipboard,
        )
    }

    private val quickSumsUseCase by lazy {
        GetQuickSumsUseCaseImpl(
            resourceManager = coreComponent.resourceManager,
            clientManager = coreComponent.clientManager,
        )
    }

    /**
     * This same deps.amountInputActions object is also the launcher in getTransferApi and the
     * snackbarManager of every TransferViewModel.
     */
    override fun getAmountInputActions(): AmountInputActions {
        return deps.amountInputActions
    }

    /**
     * Builds a new TransferScreenContentImpl on every call, using only deps, so none of the lazy
     * properties above are touched.
     */
    override fun getTransferApi(): TransferScreenContentImpl {
        return TransferScreenContentImpl(
            launcher = deps.amountInputActions,
            coroutineScope = deps.coroutineScope,
        )
    }

    /**
     * Each call returns a new view model, while the interactors, mappers, repositories and
     * quickSumsUseCase it receives are shared by every view model this component creates. Null
     * accountId and templateDate are passed through unchanged.
     */
    override fun createTransfer(
        accountId: Long?,
        templateDate: PrideNoParamsEntity.TemplateData?
    ): TransferViewModel {
        return TransferViewModel(
            accountId = accountId,
            prideNoParamsEntity = templateDate,
            snackbarManager = deps.amountInputActions,
            transferInteractor = transferInteractor,
            resourceManager = coreComponent.resourceManager,
            templateInteractor = templateInteractor,
            operatorDependencies = deps.coroutineScope,
            router = sharedPrideNoComponent.getRouter(),
            clientManager = coreComponent.clientManager,
            templateSource = templateSource,
            provider = sharedPrideNoComponent.getPrideNoAnalytics(),
            providerIconMapper = providerMapperDependencies,
            quickSumsUseCase = quickSumsUseCase,
            dependencies = sharedPrideNoComponent.getDependencies(),
            showTransfersUseCase = deps.showTransfersUseCase,
            contactManager = deps.contactManager,
            clipboardRepository = phoneClipboardRepository
        )
    }
}
