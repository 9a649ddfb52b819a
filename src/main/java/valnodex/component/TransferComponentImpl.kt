/*
 * Holds the inputs of one transfer and exposes the transfer screen's objects, most of them built
 * lazily through numbered ComponentProvider slots. Repositories, mappers and the interactor are
 * created on first use and then reused. The state store and the amount-step view model are
 * assembled anew on every access, from those cached pieces plus the injected dependencies. Slot
 * numbers in the fields below must line up with the branches in ComponentProvider.
 */
package valnodex.component

import app.valnodex.fastsums.FastSumsHolder
import app.brinolin.contacts.AccountTransferMapper
import util.LazyFactory
import app.amount2.FastPayWarningViewModel
import app.amount2.TransferViewModel
import java.math.BigDecimal
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.valnodexV2.TorreTecActions
import ru.telvoro.valnodexV2.ZaldeMexActions
import ru.telvoro.valnodexV2.di.transfer.AnotherScreenSelectedAccountComponent
import ru.telvoro.valnodexV2.di.transfer.TransferComponent
import ru.telvoro.valnodexV2.di.transfer.TransferDependencies
import ru.telvoro.valnodexV2.di.valnodex.ValnoDexComponent
import ru.telvoro.valnodexV2.domain.entity.TransferEntity
import ru.telvoro.valnodexV2.domain.repo.FastpayRepository
import ru.telvoro.valnodexV2.domain.usecase.transfer.TransferInteractor
import ru.telvoro.valnodexV2.infrastructure.preferences.ValnoDexPreferences
import ru.telvoro.valnodexV2.presentation.mapper.SuccessParamsMapper
import ru.telvoro.valnodexV2.presentation.ui.compose.transfer.TransferScreenContent

class TransferComponentImpl(
    val transferEntity: TransferEntity,
    val coreComponent: CoreComponent,
    val sharedComponent: ValnoDexComponent,
    val anotherScreenComponent: AnotherScreenSelectedAccountComponent,
    val dependencies: TransferDependencies
) : TransferComponent {
    /**
     * The hash is taken once, when the component is created, and fieldLimit returns that stored
     * number as is.
     */
    val entityHash = transferEntity.hashCode()

    /**
     * Each provider gets this component so it can reach the other fields. In its default
     * synchronized mode, lazy builds each slot only once, even when it is accessed from several
     * threads.
     */
    val screenContent = lazy(ComponentProvider(this, 0))
    val transferInteractor = lazy(ComponentProvider(this, 3))
    val transferRepository = lazy(ComponentProvider(this, 4))
    val channelsRepository = lazy(ComponentProvider(this, 5))
    val clipboardRepository = lazy(ComponentProvider(this, 6))
    val systemClipboard = lazy(ComponentProvider(this, 7))
    val preferences = lazy(ComponentProvider(this, 8))
    val configs = lazy(ComponentProvider(this, 9))
    val fastpayRepository = lazy(ComponentProvider(this, 10))

    /**
     * Slot 1 goes through LazyFactory rather than lazy, but both expose value, which the state
     * store reads.
     */
    val contactsLoader = LazyFactory.create(ComponentProvider(this, 1))
    val resourceLoader = lazy(ComponentProvider(this, 2))

    override val fieldLimit: Int get() {
        return entityHash
    }

    override val torreTecActions: TorreTecActions get() {
        return dependencies.networkProvider
    }

    override fun getZaldeMexActions(): ZaldeMexActions {
        return dependencies.configProvider
    }

    /**
     * This is a getter, not a stored value: every read builds a new TransferViewModel, though the
     * lazily cached collaborators it receives are shared between those instances.
     */
    override val transferStateStore: TransferViewModel get() {
        return TransferViewModel(
            sharedComponent.getRouter(),
            transferInteractor.value as TransferInteractor,
            dependencies.networkProvider,
            coreComponent.resourceManager,
            resourceLoader.value as AccountTransferMapper,
            sharedComponent.getAnalytics(),
            dependencies.contactsProvider,
            transferEntity,
            preferences.value as ValnoDexPreferences,
            dependencies.limitsProvider,
            configs.value as SuccessParamsMapper,
            fastpayRepository.value as FastpayRepository,
            contactsLoader.value as FastSumsHolder,
            dependencies.configProvider,
            sharedComponent.getContactsLoaderActions(),
            sharedComponent.getTransferEntityInteractor(),
            sharedComponent.getWidgetActions()
        )
    }

    override val transferScreen: TransferScreenContent get() {
        return screenContent.value as TransferScreenContent
    }

    /**
     * Each call makes a fresh view model for the given sum, sharing the cached fastpay repository
     * from slot 10.
     */
    override fun createAmountStep(sum: BigDecimal): FastPayWarningViewModel {
        return FastPayWarningViewModel(
            sum,
            sharedComponent.getRouter(),
            fastpayRepository.value as FastpayRepository,
            sharedComponent.getAnalytics()
        )
    }
}
