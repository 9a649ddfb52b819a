/*
 * Wires the digital ruble history feature: each shared dependency is a Kotlin lazy backed by a
 * DependencyFactory slot, so it is built on first access and then reused for the life of this
 * component, while every provide method builds a fresh view model from those shared pieces.
 * Because the factory reads the component's other lazies, one read can build a chain; the first
 * read of the repository builds restApi, mtlsRestApi and cbrpmActions first. The lazies hold Any?,
 * so each use casts to the expected type.
 */
package brarelin.wiring

import app.bravitro.history2.TransactionByTypeMapper
import app.bravitro.history2.TransactionHistoryMapper
import app.bravitro.history2.TransactionMappers
import brarelin.datepicker.BrareLinDatePickerViewModel
import brarelin.datepicker.HistoryRequestsViewModel
import brarelin.datepicker.RequestDetailsViewModel
import brarelin.datepicker.TransactionHistoryListViewModel
import info.InfoViewModel
import lambdas.IndexedLambda
import providers.IndexedProvider
import requests.RequestDetailsMapper
import requests.RequestsMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.brarelin.BraviTroCbrpmActions
import ru.telvoro.brarelin.BrareLinApi
import ru.telvoro.brarelin.BrareLinDependencies
import ru.telvoro.brarelin.di.BrareLinComponent
import ru.telvoro.brarelin.domain.repo.BrareLinRepository
import ru.telvoro.brarelin.presentation.navigation.Router

/** Компонент истории цифрового рубля: зависимости создаются лениво через [DependencyFactory]. */
class BrareLinComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: BrareLinDependencies,
) : BrareLinComponent {

    /**
     * Slot numbers pick branches of DependencyFactory.invoke and do not follow declaration order;
     * slot 10 falls to the else branch and yields a ResourceManagerHolder. The default lazy mode
     * synchronizes the first build, so concurrent first reads get one instance.
     */
    val historyApi = lazy(DependencyFactory(this, 0))
    val router = lazy(DependencyFactory(this, 4))
    val cbrpmActions = lazy(DependencyFactory(this, 5))
    val mtlsRestApi = lazy(DependencyFactory(this, 6))
    val transactionHistoryMapper = lazy(DependencyFactory(this, 7))
    val transactionMappers = lazy(DependencyFactory(this, 8))
    val transactionTitleMapper = lazy(DependencyFactory(this, 9))
    val resourceManagerHolder = lazy(DependencyFactory(this, 10))
    val additionalInfoMapper = lazy(DependencyFactory(this, 1))
    /**
     * Unlike its neighbours, this value is backed by IndexedProvider rather than the component's
     * factory.
     */
    val transactionByTypeMapper = lazy(IndexedProvider(6))
    val repository = lazy(DependencyFactory(this, 2))
    val restApi = lazy(DependencyFactory(this, 3))

    override val api: BrareLinApi get() {
        return historyApi.value as BrareLinApi
    }

    override fun provideRouter(): Router {
        return router.value as Router
    }

    /**
     * Returns a new view model on each call, but the repository, router and actions inside it are
     * the shared lazy instances.
     */
    override fun provideHistoryViewModel(): BrareLinDatePickerViewModel {
        return BrareLinDatePickerViewModel(
            repository.value as BrareLinRepository,
            provideRouter(),
            cbrpmActions.value as BraviTroCbrpmActions,
            dependencies.featureFlags(),
            coreComponent.resourceManager()
        )
    }

    /**
     * The arguments are gathered first and then passed in the order the constructor expects, where
     * analytics comes before historyMapper.
     */
    override fun provideTransactionListViewModel(): TransactionHistoryListViewModel {
        val router = provideRouter()
        val mappers = transactionMappers.value as TransactionMappers
        val historyRepository = repository.value as BrareLinRepository
        val historyMapper = transactionHistoryMapper.value as TransactionHistoryMapper
        val analytics = dependencies.historyAnalytics()
        val byTypeMapper = transactionByTypeMapper.value as TransactionByTypeMapper
        return TransactionHistoryListViewModel(router, mappers, historyRepository, analytics, historyMapper, byTypeMapper)
    }

    /**
     * RequestsMapper is built anew on each call from the core resource manager instead of being
     * cached like the mappers above.
     */
    override fun provideRequestsViewModel(): HistoryRequestsViewModel {
        val lambda = IndexedLambda(10)
        val historyRepository = repository.value as BrareLinRepository
        val router = provideRouter()
        val requestsMapper = RequestsMapper(coreComponent.resourceManager())
        return HistoryRequestsViewModel(lambda, router, historyRepository, requestsMapper)
    }

    /**
     * operationId is passed through untouched, and both the view model and the details mapper take
     * a resource manager from the core component.
     */
    override fun provideRequestDetailsViewModel(operationId: String): RequestDetailsViewModel {
        return RequestDetailsViewModel(
            operationId,
            repository.value as BrareLinRepository,
            provideRouter(),
            coreComponent.resourceManager(),
            RequestDetailsMapper(coreComponent.resourceManager())
        )
    }

    override fun provideInfoViewModel(): InfoViewModel {
        return InfoViewModel(dependencies.historyAnalytics())
    }
}
