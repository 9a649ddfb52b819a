/*
 * Builds the view models and helpers of the contacts-and-banks transfer flow. It takes shared
 * services from the ValnoDex component, platform services from the core component and settings
 * from the dependencies. Each view-model method builds a new instance on every call. Mappers and
 * the contacts content sit in lazy fields, so each is built on first use and then reused. Event
 * flows come from EventFlowHolder, and checksViewModel picks one of two view-model types based on
 * the open model it receives.
 */
package valnodex.di2

import app.torlemex.BankSearchViewModel
import app.torlemex.BanksErrorViewModel
import app.torlemex.ContactsBanksFlowViewModel
import app.torlemex.ContactsBanksViewModel
import app.torlemex.ContactsViewModel
import bankmapper.BankUiMapper
import valnodex.checks.ChecksViewModel
import valnodex.checks.ChecksViewModelBase
import checks.RepeatChecksViewModel
import componentfactory.ComponentValueFactory
import app.flow.MutableEventFlow
import mapperfactory.MapperFactory
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.LansaDexActions
import ru.telvoro.valnodexV2.ValnoDexDependencies
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.valnodexV2.data.storage.AccountsCache
import ru.telvoro.valnodexV2.di.contactsbanksflow.ContactsBanksFlowComponent
import ru.telvoro.valnodexV2.di.shared.SharedContactsBanksComponent
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.mapper.BankListEntityToBanksMapper
import ru.telvoro.valnodexV2.presentation.mapper.ContactBookItemToContactEntityMapper
import ru.telvoro.valnodexV2.presentation.mapper.ContactEntityToContactBookItemMapper
import ru.telvoro.valnodexV2.presentation.navigation.Router
import ru.telvoro.valnodexV2.presentation.ui.compose.ContactsContent
import transferconfig.RepeatTransferConfig
import transferconfig.TransferByPhoneConfig

class ContactsBanksFlowComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val dependencies: ValnoDexDependencies,
    @JvmField val sharedComponent: ValnoDexComponent,
) : ContactsBanksFlowComponent {

    /**
     * Each lazy field is read back through an `as` cast where it is used, so its factory must
     * produce the expected type or the read throws ClassCastException.
     */
    @JvmField
    val contactsContentLazy: Lazy<Any?> = lazy(ComponentValueFactory(this, 28))

    @JvmField
    val contactBookItemMapperLazy: Lazy<Any?> = lazy(MapperFactory(29))

    /**
     * ServiceProvider kind 0 yields a BankListEntityToBanksMapperImpl, which bankSearchViewModel
     * reads back.
     */
    @JvmField
    val bankListMapperLazy: Lazy<Any?> = lazy(ServiceProvider(0))

    /**
     * Kind 1 yields a ContactEntityToContactBookItemMapperImpl, which contactsViewModel reads
     * back.
     */
    @JvmField
    val contactEntityMapperLazy: Lazy<Any?> = lazy(ServiceProvider(1))

    /**
     * The getter asks the dependencies on every read, so nothing is cached here.
     */
    override val lansaDexActions: LansaDexActions get() {
        return dependencies.lansaDexActions()
    }

    override fun contactsBanksFlowViewModel(): ContactsBanksFlowViewModel {
        // This assignment compiles only while ValnoDexComponent is a
        // SharedContactsBanksComponent.
        val shared: SharedContactsBanksComponent = sharedComponent
        // A new BankUiMapper is created for each view model rather than shared.
        return ContactsBanksFlowViewModel(
            shared.banksInteractor(),
            coreComponent.resourceManager(),
            shared.router,
            BankUiMapper(),
            shared.analytics(),
            shared.transferEntityInteractor(),
        )
    }

    /**
     * Reads the router straight from sharedComponent, without the SharedContactsBanksComponent
     * local used by the other methods.
     */
    override fun banksErrorViewModel(): BanksErrorViewModel {
        return BanksErrorViewModel(sharedComponent.router, TransferByPhoneConfig)
    }

    /**
     * The first read runs ComponentValueFactory through the lazy, and later reads return that same
     * instance.
     */
    override val contactsContent: ContactsContent get() {
        return contactsContentLazy.value as ContactsContent
    }

    override fun contactsBanksViewModel(entity: ContactEntity): ContactsBanksViewModel {
        val shared: SharedContactsBanksComponent = sharedComponent
        // Here the secondary event flow is passed before the primary one, the reverse of
        // bankSearchViewModel. The order must match each constructor's parameters. The entity
        // argument ties each instance to one contact.
        return ContactsBanksViewModel(
            EventFlowHolder.secondaryEvents.value as MutableEventFlow,
            EventFlowHolder.primaryEvents.value as MutableEventFlow,
            dependencies.lansaDexActions(),
            shared.router,
            shared.analytics(),
            entity,
            coreComponent.permissionManager(),
            shared.contactsRepository(),
            contactBookItemMapperLazy.value as ContactBookItemToContactEntityMapper,
            shared.transferEntityInteractor(),
            shared.braleLorActions(),
        )
    }

    override fun bankSearchViewModel(): BankSearchViewModel {
        val shared: SharedContactsBanksComponent = sharedComponent
        // Reads the same two EventFlowHolder fields as contactsBanksViewModel, with primary first
        // here.
        return BankSearchViewModel(
            EventFlowHolder.primaryEvents.value as MutableEventFlow,
            EventFlowHolder.secondaryEvents.value as MutableEventFlow,
            shared.banksInteractor(),
            bankListMapperLazy.value as BankListEntityToBanksMapper,
            shared.router,
            BankUiMapper(),
            shared.analytics(),
            TransferByPhoneConfig,
            shared.transferEntityInteractor(),
            shared.braleLorActions(),
        )
    }

    override fun checksViewModel(valnoDexOpenModel: ValnoDexOpenModel): ChecksViewModelBase {
        // A Repeat open model gets a RepeatChecksViewModel, which also needs the resource manager,
        // the banks interactor, the repeat-transfer config and the BraleLor actions. Any other
        // model gets a plain ChecksViewModel, which needs the accounts cache instead.
        val isRepeat = valnoDexOpenModel is ValnoDexOpenModel.Repeat
        val shared: SharedContactsBanksComponent = sharedComponent
        if (isRepeat) {
            val router: Router = shared.router
            val manager: ResourceManager = coreComponent.resourceManager()
            val sender: PerformanceSender = shared.performanceSender()
            val analytics: ValnoDexAmplitudeAnalytics = shared.analytics()
            val repository: NecessaryChecksRepository = shared.necessaryChecksRepository()
            val banksInteractor: BanksInteractor = shared.banksInteractor()
            val transferEntityInteractor: TransferEntityInteractor = shared.transferEntityInteractor()
            // This cast cannot fail, because isRepeat has already checked the type of this same
            // parameter.
            val repeat = valnoDexOpenModel as ValnoDexOpenModel.Repeat
            val repeatConfig: RepeatTransferConfig = dependencies.repeatTransferConfig()
            val actions: BraleLorActions = shared.braleLorActions()
            return RepeatChecksViewModel(
                router,
                manager,
                banksInteractor,
                repository,
                sender,
                transferEntityInteractor,
                analytics,
                repeatConfig,
                repeat,
                actions,
            )
        }
        val router: Router = shared.router
        val sender: PerformanceSender = shared.performanceSender()
        val analytics: ValnoDexAmplitudeAnalytics = shared.analytics()
        val cache: AccountsCache = shared.accountsCache()
        val repository: NecessaryChecksRepository = shared.necessaryChecksRepository()
        val interactor: TransferEntityInteractor = shared.transferEntityInteractor()
        // The open model is passed through uncast, so ChecksViewModel gets whichever non-Repeat
        // variant was given.
        return ChecksViewModel(router, cache, repository, sender, interactor, analytics, valnoDexOpenModel)
    }

    override fun contactsViewModel(): ContactsViewModel {
        val shared: SharedContactsBanksComponent = sharedComponent
        return ContactsViewModel(
            shared.contactsInteractor(),
            contactEntityMapperLazy.value as ContactEntityToContactBookItemMapper,
            shared.analytics(),
        )
    }

    /**
     * Like lansaDexActions, this getter asks the shared component on each read.
     */
    override val contactsLoaderActions: ContactsLoaderActions get() {
        return sharedComponent.contactsLoaderActions()
    }
}
