/*
 * Serves as the factory function behind each of SearchComponentImpl's lazy holders. invoke
 * switches on the index fixed at construction and builds one object, reading other holders or the
 * owner's helpers when that object needs them. Indexes 0 to 7 each have a branch, and every other
 * index, which is only 8 in the shown component, builds ContactsRepositoryImpl. Results come back
 * as Any?, so each reader casts to the type its index produces.
 */
package search

import android.content.ClipboardManager
import android.content.Context
import auth.di.ComponentPropertyReference
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.search.data.network.api.RestApi
import search.analytics.ContactsCountAnalytics
import search.compose.SearchScreenContentImpl
import app.search2.ContactsRepositoryImpl
import app.search2.SearchRepositoryImpl
import app.search.SearchApiImpl
import search.navigation.SearchRouter
import search.mock.DemoRestApi
import searchpages.SearchResultsByCategoryPageMapper
import session.search.SessionSearchDataStorage
import app.navigation13.WebViewUrlNavigator

/**
 * Creates the lazily initialized dependencies of [SearchComponentImpl], selected by [index].
 */
internal class SearchLazyInitializer(
    internal val owner: SearchComponentImpl,
    internal val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // SearchApiImpl takes the references as interactor, router, event handler and
                // storage, which is not the order they are declared in here.
                val router = ComponentPropertyReference(owner, 18)
                val interactor = ComponentPropertyReference(owner, 19)
                val eventHandler = ComponentPropertyReference(owner, 20)
                val dataStorage = ComponentPropertyReference(owner, 21)

                SearchApiImpl(
                    interactor,
                    router,
                    eventHandler,
                    dataStorage,
                )
            }

            1 -> {
                val coreComponent = owner.coreComponent

                val searchDependencies = owner.searchDependencies

                // Gets a new analytics tracker from the owner, separate from the trackers held by
                // view models and interactors.
                SearchRouter(
                    coreComponent.globalNavigator,
                    coreComponent.context,
                    searchDependencies.historyModule,
                    searchDependencies.dataStorage,
                    searchDependencies.feedbackModule,
                    owner.createSearchAnalytics(),
                    WebViewUrlNavigator(),
                    searchDependencies.config,
                    searchDependencies.networkModule,
                )
            }

            2 -> {
                val searchDependencies = owner.searchDependencies
                val profileModule = searchDependencies.profileModule

                val paymentsModule = searchDependencies.paymentsModule
                SearchScreenContentImpl(
                    paymentsModule,
                    profileModule,
                )
            }

            3 -> {
                // On first use, reading restApiLazy runs branch 6, and reading searchDataStorage
                // below runs branch 4, both before the repository is constructed.
                val api = owner.restApiLazy.value as RestApi

                val coreComponent = owner.coreComponent

                val coreExceptionMapper = coreComponent.coreExceptionMapper

                val searchResultsByCategoryPageMapper = SearchResultsByCategoryPageMapper()

                val searchAnalytics = owner.createSearchAnalytics()
                val dataStorage = owner.searchDataStorage

                // This is the same scope that the component's destroy cancels, which ties the
                // repository's coroutines to the component's lifetime.
                val scope = owner.coroutineScopeLazy.value as CoroutineScope
                val dispatchers = coreComponent.viewStateStore

                SearchRepositoryImpl(
                    api,
                    searchResultsByCategoryPageMapper,
                    coreExceptionMapper,
                    searchAnalytics,
                    dataStorage,
                    scope,
                    dispatchers,
                )
            }

            4 -> {
                val dispatchers = owner.coreComponent.coroutineDispatchers
                SessionSearchDataStorage(dispatchers)
            }

            5 -> {
                // getSystemService may return null, in which case the cast to a non-null
                // ClipboardManager throws when the holder is first read.
                owner.coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            }

            6 -> {
                // This branch always builds DemoRestApi, from the core demo-mode provider, the
                // feature dispatchers and the core deep-link navigator.
                val demoAppConfigProvider = owner.coreComponent.demoMode
                val dispatcherProvider = owner.searchDependencies.dispatchers
                val globalNavigator = owner.coreComponent.deepLinkNavigator

                DemoRestApi(
                    demoAppConfigProvider,
                    dispatcherProvider,
                    globalNavigator,
                )
            }

            // The else branch reads this holder, so contacts analytics are always created before
            // the contacts repository.
            7 -> {
                val accountsModule = owner.searchDependencies.accountsModule

                ContactsCountAnalytics(
                    accountsModule,
                )
            }

            else -> ContactsRepositoryImpl(
                owner.searchDependencies.cardsModule,
                owner.contactsCountAnalyticsLazy.value as ContactsCountAnalytics,
            )
        }
    }
}
