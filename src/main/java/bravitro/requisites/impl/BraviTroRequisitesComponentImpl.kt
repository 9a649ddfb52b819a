/*
 * Builds view models for the requisites screens (address, passport, phone, email, requisites and
 * status exit) from core and feature dependencies. Shared collaborators such as the API, router,
 * interactor and mappers sit in holders made by LazyFactory and are read through value with a
 * cast, so every feature built by one component instance draws on the same holder fields.
 * Router-only screens receive just getRouter(). Phone and email screens also get the interactor,
 * mappers, navigation API, analytics and resource manager. Address and passport screens get no
 * collaborators and have their data pushed in as state after construction.
 */
package bravitro.requisites.impl

import app.bravitro.email.BraviTroEmailAskViewModel
import app.bravitro.email.BraviTroEmailViewModel
import app.ixrania.AddressViewModel
import app.ixrania.PassportViewModel
import app.ixrania.PhoneAddViewModel
import app.ixrania.PhoneAskViewModel
import app.ixrania.PhoneNumberViewModel
import app.ixrania.RequisitesViewModel
import app.ixrania.StatusExitViewModel
import util.LazyFactory
import routeprovider.RouteFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.digitalrublerequisites.BraviTroRequisitesApi
import ru.telvoro.digitalrublerequisites.BraviTroRequisitesDependencies
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroCompleteEmailStatusMapper
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroCompletePhoneStatusMapper
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroInitPhoneStatusMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport
import ru.telvoro.digitalrublerequisites.di.BraviTroRequisitesComponent
import ru.telvoro.digitalrublerequisites.domain.interactor.BraviTroRequisitesInteractor
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroAddressState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPassportState
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

/**
 * Реализация компонентов для работы с цифровыми рублями
 */
class BraviTroRequisitesComponentImpl constructor(
    val coreComponent: CoreComponent,
    val deps: BraviTroRequisitesDependencies,
) : BraviTroRequisitesComponent {

    /**
     * Each holder is created from a callback bound to this component and a distinct integer from 0
     * to 8. The holder values are untyped, so getters and factory methods cast them, and a wrong
     * type fails with ClassCastException only at that use.
     */
    val apiLazy = LazyFactory.create(ActionCallback(this, 0))
    val routerLazy = LazyFactory.create(ActionCallback(this, 1))
    val networkApiLazy = LazyFactory.create(ActionCallback(this, 2))
    val dataSourceLazy = LazyFactory.create(ActionCallback(this, 3))
    val initPhoneStatusMapper =
        LazyFactory.create(ActionCallback(this, 4))
    val completePhoneStatusMapper =
        LazyFactory.create(ActionCallback(this, 5))
    val completeEmailStatusMapper =
        LazyFactory.create(ActionCallback(this, 6))
    val repositoryLazy = LazyFactory.create(ActionCallback(this, 7))
    val interactor = LazyFactory.create(ActionCallback(this, 8))
    /**
     * Uses Kotlin's lazy, so the RouteFactory initializer runs once on first access (synchronized
     * by default) and its result is reused.
     */
    val routeLazy: Lazy<Any> = lazy(
        RouteFactory(
            this
        )
    )

    override fun getApi(): BraviTroRequisitesApi {
        return apiLazy.value as BraviTroRequisitesApi
    }

    /**
     * Every factory method below reaches the router through this getter, so all of them receive
     * the value held by routerLazy.
     */
    override fun getRouter(): Router {
        return routerLazy.value as Router
    }

    /**
     * Создание фичи, отображающей адресные данные
     *
     * @see BraviTroAddress адрес
     *
     * @return экземпляр ViewModel для работы с адресными данными
     */
    override fun createAddressFeature(address: BraviTroAddress): AddressViewModel {
        val viewModel = AddressViewModel()
        // The address is wrapped in BraviTroAddressState and handed over through updateState
        // before the caller gets the view model.
        viewModel.updateState(BraviTroAddressState(address))
        return viewModel
    }

    override fun createPhoneAddFeature() = PhoneAddViewModel(
        router = getRouter(),
    )

    override fun createEmailAskFeature(email: String) = BraviTroEmailAskViewModel(
        email = email,
        router = getRouter(),
    )

    /**
     * Reads the interactor and the email status mapper from their holders when the feature is
     * created. Analytics and navigation come from deps, and resources come from coreComponent.
     */
    override fun createEmailFeature(email: String) = BraviTroEmailViewModel(
        email = email,
        router = getRouter(),
        navigationApi = deps.navigationApi,
        interactor = interactor.value as BraviTroRequisitesInteractor,
        completeEmailStatusMapper = completeEmailStatusMapper.value as BraviTroCompleteEmailStatusMapper,
        analytics = deps.analytics,
        resourceManager = coreComponent.resourceManager,
    )

    override fun createRequisitesFeature() = RequisitesViewModel(
        router = getRouter(),
        interactor = interactor.value as BraviTroRequisitesInteractor,
        resourceManager = coreComponent.resourceManager,
    )

    /**
     * Needs both phone status mappers, init and complete, along with the same interactor holder
     * used by the email and requisites features.
     */
    override fun createPhoneNumberFeature(phoneNumber: String) = PhoneNumberViewModel(
        phoneNumber = phoneNumber,
        router = getRouter(),
        navigationApi = deps.navigationApi,
        interactor = interactor.value as BraviTroRequisitesInteractor,
        initPhoneStatusMapper = initPhoneStatusMapper.value as BraviTroInitPhoneStatusMapper,
        completePhoneStatusMapper = completePhoneStatusMapper.value as BraviTroCompletePhoneStatusMapper,
        analytics = deps.analytics,
        resourceManager = coreComponent.resourceManager,
    )

    override fun createStatusExitFeature() = StatusExitViewModel(
        router = getRouter(),
    )

    override fun createPhoneAskFeature(phoneNumber: String) = PhoneAskViewModel(
        phoneNumber = phoneNumber,
        router = getRouter(),
    )

    /**
     * Создание фичи, отображающей паспортные данные
     *
     * @see BraviTroPassport паспортные данные
     *
     * @return экземпляр ViewModel для работы с данными паспорта
     */
    override fun createPassportFeature(passport: BraviTroPassport): PassportViewModel {
        val viewModel = PassportViewModel()
        // Follows the address pattern: the view model is constructed empty, then the passport
        // wrapped in BraviTroPassportState is pushed in through updateState.
        viewModel.updateState(BraviTroPassportState(passport))
        return viewModel
    }

}
