/*
 * Builds the objects of the A3 payment module from the received dependencies and the core
 * component. The steps data set, the accounts map and the destination chip interactor are created
 * lazily, once per locator. By contrast, createUseCases and createRemoteSource build a new
 * repository or router on every call.
 */
package a3payment.wiring

import bridge.ServiceLocator2
import interactor.DestinationChipFragmentInteractor
import mapper.AccountsInfoMapper
import mapper.AccountsTransactionMapper
import app.a3payment.memory.TransactionAccountsMap
import app.a3payment.demo.DemoSwitchingRestApi
import app.payment3.A3RepositoryImpl
import app.a3payment.A3RouterImpl
import ru.telvoro.a3payment.A3Dependencies
import ru.telvoro.a3payment.data.memory.A3StepsLocalDataSet
import ru.telvoro.a3payment.di.A3Module
import ru.telvoro.a3payment.domain.interactor.A3DestinationChipFragmentInteractor
import ru.telvoro.core.di.CoreComponent
import app.util.ext.GeneralUtils

/**
 * DI граф для модуля A3 платежей.
 * @param dependencies принимаемые данные из общего модуля.
 */
class A3ServiceLocator(
    val dependencies: A3Dependencies,
    val coreComponent: CoreComponent,
) : A3Module {

    /**
     * Created on first access and then shared by every repository that createUseCases returns.
     */
    private val stepsDataSource by lazy { A3StepsLocalDataSet() }

    private val repository by lazy { TransactionAccountsMap() }

    /**
     * Each call wires a new remote API and new mappers around the shared local stores, so all
     * repositories built from one locator see the same cached steps and accounts.
     */
    fun createUseCases(): A3RepositoryImpl = A3RepositoryImpl(
        remote = DemoSwitchingRestApi(
            demoModel = coreComponent.demoMode,
            host = coreComponent.deepLinkNavigator,
            provider = dependencies.provideLogger(),
        ),
        live = stepsDataSource,
        localDataSet = repository,
        tracker = GeneralUtils.getTracker(ServiceLocator2.config),
        tokenBroadcaster = coreComponent.getTokenBroadcaster(),
        accountsTransactionMapper = AccountsTransactionMapper(),
        accountInfoMapper = AccountsInfoMapper(),
    )

    /**
     * Lazy, so every view model built from this locator receives this single interactor instance.
     */
    val destinationChipInteractor: A3DestinationChipFragmentInteractor by lazy { DestinationChipFragmentInteractor() }

    fun createRemoteSource(): A3RouterImpl =
        A3RouterImpl(
            navigationBroadcaster = coreComponent.globalNavigator,
            context = coreComponent.context,
            config = dependencies.provideConfig()
        )
}
