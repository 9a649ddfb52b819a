/*
 * Assembles one feature's collaborators from its dependencies and the core component, and creates
 * the view models for its screens. Interactors, repositories, routers and actions are Kotlin
 * lazies, so each is built on first access and then reused by every view model this instance
 * creates. Each override that returns a view model builds a new one per call. Several view models
 * share the same router, personal info interactor and client repository, so any state held in
 * those objects is seen across screens of the same component.
 */
package melvolio.di

import melvolio.personalinfo.AgreementViewModel
import melvolio.personalinfo.CardRecipientViewModel
import melvolio.personalinfo.ClientNotExistViewModel
import melvolio.personalinfo.ContactsViewModel
import melvolio.personalinfo.GarriTroCardViewModel
import melvolio.personalinfo.PersonalInfoViewModel
import melvolio.personalinfo.ShowMainScreenViewModel
import ru.telvoro.belbevik.BelbeVikApi
import ru.telvoro.belbevik.BelbeVikDependencies
import ru.telvoro.belbevik.ContactsActions
import ru.telvoro.belbevik.di.BelbeVikComponent
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor

class BelbeVikComponentImpl(
    private val belbeVikDependencies: BelbeVikDependencies,
    private val coreComponent: CoreComponent
) : BelbeVikComponent {

    /**
     * Hands this component to the API object, which is built only when belbeVikApi is first read.
     */
    private val belbeVikApiLazy = lazy {
        BelbeVikComponentApiImpl(coreComponent = coreComponent, component = this)
    }

    override val belbeVikApi: BelbeVikApi get() {
        return belbeVikApiLazy.value
    }

    /**
     * Caches coreComponent.clientManager for agreementInteractor; the other members here read
     * coreComponent.clientManager directly on each call.
     */
    internal val clientManagerProvider = lazy {
        coreComponent.clientManager
    }

    private val agreementInteractor = lazy {
        AgreementInteractorImpl(
            clientManager = clientManagerProvider.value,
        )
    }

    /**
     * belbeVikRouterProvider.provide() runs once, on the first router access, and RouterImpl wraps
     * that result.
     */
    private val mainRouter = lazy {
        belbeVikDependencies.belbeVikRouterProvider.provide()
    }

    /**
     * The contacts picker screen provider and the analytics actions are read from the dependencies
     * once, when getContactsActions is first called.
     */
    private val contactsActions = lazy {
        with(belbeVikDependencies) {
            ContactsActionsImpl(
                contactsHelperNavigationProvider = belbeVikRouterProvider.getContactsPickerScreenProvider(),
                featureProvider = analyticsActions
            )
        }
    }

    private val router = lazy {
        RouterImpl(
            mainRouter = mainRouter.value,
            dependencies = belbeVikDependencies,
            coreComponent = coreComponent
        )
    }

    private val belbeVikInteractor = lazy {
        BelbeVikInteractorImpl(clientRepositoryProvider.value)
    }

    private val errorStateMapper = lazy {
        ErrorStateMapper()
    }

    private val clientRepositoryProvider = lazy {
        ClientRepositoryImpl(coreComponent, belbeVikDependencies)
    }

    override fun getRouter(): Router {
        return router.value
    }

    /**
     * Forcing personalInfoInteractor here also builds the client repository, belbeVikInteractor
     * and error mapper on the first call.
     */
    override fun getFlowComponent(): ContactsViewModel {
        return ContactsViewModel(
            getRouter(),
            getContactsActions(),
            belbeVikDependencies.analyticsActions,
            personalInfoInteractor.value
        )
    }

    /**
     * Shares one ClientRepositoryImpl with belbeVikInteractor and
     * activeOperationInteractor, so all three work with the same repository object.
     */
    private val personalInfoInteractor = lazy {
        PersonalInfoInteractorImpl(
            coreComponent.clientManager,
            clientRepositoryProvider.value,
            belbeVikInteractor.value,
            errorStateMapper.value
        )
    }

    /**
     * The phone number passed in goes straight to the view model. The notification interactor is
     * the shared NotificationInteractor.defaults rather than one owned by this component.
     */
    override fun createNavigation(phoneNumber: String): PersonalInfoViewModel {
        return PersonalInfoViewModel(
            getRouter(),
            personalInfoInteractor.value,
            belbeVikDependencies.analyticsActions,
            belbeVikDependencies.networkActions,
            coreComponent.clientManager,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
            phoneNumber
        )
    }

    override fun createFlow(flowInfo: FlowInfo): AgreementViewModel {
        return AgreementViewModel(
            agreementInteractor.value,
            getRouter(),
            belbeVikDependencies.analyticsActions,
            flowInfo
        )
    }

    override fun getOperationsComponent(): ShowMainScreenViewModel {
        return ShowMainScreenViewModel(
            getRouter(),
        )
    }

    /**
     * Receives the same arguments in the same order as getNotificationComponent, so both view
     * models work with one activeOperationInteractor and one personalInfoInteractor.
     */
    override fun getCardsComponent(): CardRecipientViewModel {
        return CardRecipientViewModel(
            belbeVikDependencies.analyticsActions,
            belbeVikDependencies.storageActions,
            activeOperationInteractor.value,
            personalInfoInteractor.value,
            getRouter(),
            coreComponent.resourceManager,
            NotificationInteractor.defaults
        )
    }

    override fun getDeliveryComponent(): ClientNotExistViewModel {
        return ClientNotExistViewModel(
            getRouter(),
        )
    }

    override fun getNotificationComponent(): GarriTroCardViewModel {
        return GarriTroCardViewModel(
            belbeVikDependencies.analyticsActions,
            belbeVikDependencies.storageActions,
            activeOperationInteractor.value,
            personalInfoInteractor.value,
            getRouter(),
            coreComponent.resourceManager,
            NotificationInteractor.defaults
        )
    }

    private val activeOperationInteractor = lazy {
        ActiveOperationInteractorImpl(
            clientRepositoryProvider.value,
            belbeVikDependencies
        )
    }

    override fun getContactsActions(): ContactsActions = contactsActions.value
}
