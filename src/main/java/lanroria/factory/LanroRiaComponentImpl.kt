/*
 * Acts as the feature's dependency container, where each create method builds a fresh view model
 * from its arguments, taking shared services from coreComponent and feature services from
 * dependencies. The api, the Router and the repository are lazy, so each is created at most once
 * per component instance. The same Router goes to every view model, and the same repository goes
 * to each view model that takes one. No view model is cached, so callers own each returned
 * instance. Most screens built from AccountsInfoEntity get the same four inputs (resource manager,
 * entity, repository and router) and differ only in the class constructed.
 */
package lanroria.factory

import altelin.AlteLinViewModel
import app.account.AdditionalInfoViewModel
import datasearch.DataSearchViewModel
import addressdetails.AddressDetailsViewModelImpl
import individualinfo.IndividualInfoViewModel
import garsaro.GarsaRoViewModel
import ownerinfo.OwnerInfoViewModel
import torvavo.SignViewModel
import app.counterparty.events.CounterpartyViewModel
import app.belnomex.BelnoMexViewModel
import app.lanroria.licenses.LicensesViewModel
import tariff.TariffViewModel
import app.openaccount.welcome.WelcomeViewModel
import app.openaccount.status.StatusViewModel
import accounttransactions2.AccountTransactionsViewModel
import app.api4.DelegatingAdapter
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.lanroria.LanroRiaApi
import ru.telvoro.lanroria.LanroRiaDependencies
import ru.telvoro.lanroria.di.LanroRiaComponent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.BelnoMexEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import ru.telvoro.lanroria.presentation.navigation.Router

class LanroRiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: LanroRiaDependencies,
) : LanroRiaComponent {

    /**
     * Created on first access, the api receives this component itself rather than individual
     * dependencies.
     */
    override val api: LanroRiaApi by lazy { LanroRiaApiImpl(this) }

    /**
     * Welcome and Status are the only screens given the app dependency, and each creation wraps it
     * in a new DelegatingAdapter; Welcome alone also gets the pdf dependency.
     */
    override fun createWelcomePresenter(): WelcomeViewModel {
        return WelcomeViewModel(
            repository = repository,
            router = router,
            clientManager = coreComponent.clientManager,
            networkDependency = dependencies.getNetworkDependency(),
            pdfDependency = dependencies.getPdfDependency(),
            appDependency = DelegatingAdapter(dependencies.getAppDependency())
        )
    }


    /**
     * This screen takes its model from the caller instead of AccountsInfoEntity, uses no
     * repository, and is the only one given the update dependency.
     */
    override fun createStatusScreen(
        statusScreenModel: StatusScreenModel
    ): StatusViewModel {
        return StatusViewModel(
            model = statusScreenModel,
            router = router,
            updateDependency = dependencies.getUpdateDependency(),
            networkDependency = dependencies.getNetworkDependency(),
            appDependency = DelegatingAdapter(dependencies.getAppDependency())
        )
    }


    override fun createAccountsStatusFlow(accountsInfo: AccountsInfoEntity): OwnerInfoViewModel {
        return OwnerInfoViewModel(
            resourceManager = coreComponent.resourceManager,
            neededData = accountsInfo,
            repository = repository,
            router = router
        )
    }


    /**
     * Unlike its neighbours built from AccountsInfoEntity, the sign view model gets no resource
     * manager.
     */
    override fun createAccountsRequest(accountsInfo: AccountsInfoEntity): SignViewModel {
        return SignViewModel(
            neededData = accountsInfo,
            router = router,
            repository = repository
        )
    }


    /**
     * The selected list is handed over as given, and apart from it the view model receives only
     * the router, with no repository from here.
     */
    override fun createItemList(selectedBelnoMex: List<BelnoMexEntity>): BelnoMexViewModel {
        return BelnoMexViewModel(
            selectedOptions = selectedBelnoMex,
            router = router
        )
    }


    override fun createAccountsForm(accountsInfo: AccountsInfoEntity): AdditionalInfoViewModel {
        return AdditionalInfoViewModel(
            resourceManager = coreComponent.resourceManager,
            neededData = accountsInfo,
            repository = repository,
            router = router
        )
    }


    override fun createAccountsOverview(accountsInfo: AccountsInfoEntity): GarsaRoViewModel {
        return GarsaRoViewModel(
            resourceManager = coreComponent.resourceManager,
            neededData = accountsInfo,
            repository = repository,
            router = router,
        )
    }


    override fun createAccountsSummary(accountsInfo: AccountsInfoEntity): AccountTransactionsViewModel {
        return AccountTransactionsViewModel(
            resourceManager = coreComponent.resourceManager,
            neededData = accountsInfo,
            repository = repository,
            router = router,
        )
    }


    /**
     * A null counterparties model is passed through unchanged, so how null is handled rests with
     * CounterpartyViewModel.
     */
    override fun createCounterparties(counterpartiesModel: CounterpartiesModel?): CounterpartyViewModel {
        return CounterpartyViewModel(
            counterpartiesModel = counterpartiesModel,
            router = router
        )
    }

    override fun createAccountsDetails(accountsInfo: AccountsInfoEntity): TariffViewModel {
        return TariffViewModel(
            resourceManager = coreComponent.resourceManager,
            neededData = accountsInfo,
            repository = repository,
            router = router,
        )
    }


    /**
     * Apart from the screen that createAccountsInfoScreen builds, this is the only view model
     * given the ixberix dependency.
     */
    override fun createDataSearch(dataSearchInputModel: DataSearchInputModel): DataSearchViewModel {
        return DataSearchViewModel(
            dataSearchInputModel = dataSearchInputModel,
            router = router,
            ixberixDependency = dependencies.getIxberixDependency(),
            repository = repository
        )
    }


    override fun createAccountsFlow(accountsInfo: AccountsInfoEntity): LicensesViewModel {
        return LicensesViewModel(
            resourceManager = coreComponent.resourceManager,
            neededData = accountsInfo,
            repository = repository,
            router = router,
        )
    }

    /**
     * Builds the address view model from one person's address plus the search input model, and
     * gives it only the router besides these, with no repository or resource manager.
     */
    override fun createAddressSearch(
        address: FullFormEntity.Person.Address,
        dataSearchInputModel: DataSearchInputModel,
    ): AddressDetailsViewModelImpl {
        return AddressDetailsViewModelImpl(
            address = address,
            dataSearchInputModel = dataSearchInputModel,
            router = router,
        )
    }


    /**
     * The only view model here that also receives crashlytics; it and DataSearchViewModel are the
     * only ones given ixberixDependency.
     */
    override fun createAccountsInfoScreen(accountsInfo: AccountsInfoEntity): IndividualInfoViewModel {
        return IndividualInfoViewModel(
            neededData = accountsInfo,
            router = router,
            clientManager = coreComponent.clientManager,
            ixberixDependency = dependencies.getIxberixDependency(),
            repository = repository,
            resourceManager = coreComponent.resourceManager,
            crashlytics = coreComponent.crashlytics
        )
    }


    /**
     * The type value is forwarded as it is, together with the shared router.
     */
    override fun createAlteLin(alteLinType: AlteLinType): AlteLinViewModel {
        return AlteLinViewModel(
            alteLinType = alteLinType,
            router = router,
        )
    }

    /**
     * There is one Router per component, made on first use, and every create method above passes
     * this same instance. Kotlin's default lazy is synchronized, so concurrent first calls still
     * produce one Router.
     */
    override val router: Router by lazy { Router() }

    /**
     * This property is public but not part of the component interface. It is lazy, so
     * LanroRiaRepositoryImpl is built from dependencies once, on first need, and shared by every
     * view model that takes a repository.
     */
    val repository: LanroRiaRepository by lazy { LanroRiaRepositoryImpl(dependencies) }
}
