/*
 * Entry points of the search feature: one suspends while the interactor loads initial content, and
 * the other records where search was opened from and then routes to the query.
 */
package app.search

import auth.di.ComponentPropertyReference
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.search.SearchApi
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.domain.interactor.SearchInteractor
import ru.telvoro.search.infrastructure.analytics.SearchEventHandler
import ru.telvoro.search.presentation.navigation.Router

public class SearchApiImpl(
    private val searchInteractorProvider: ComponentPropertyReference,
    private val routerProvider: ComponentPropertyReference,
    private val searchEventHandlerProvider: ComponentPropertyReference,
    private val searchDataStorageProvider: ComponentPropertyReference,
) : SearchApi {

    public override suspend fun search() {
        (searchInteractorProvider() as SearchInteractor).loadInitialContent()
    }

    /**
     * The entry point is saved and then passed to the event handler before openLink receives the
     * query, so both steps happen before navigation starts; the query is passed on untrimmed and
     * unchecked.
     */
    public override fun openSearch(searchEntryPointType: SearchEntryPointType, searchQuery: String) {
        val searchDataStorage = searchDataStorageProvider() as SearchDataStorage
        searchDataStorage.saveEntryPoint(searchEntryPointType)

        val searchEventHandler = searchEventHandlerProvider() as SearchEventHandler
        searchEventHandler.handleEntryPoint(searchEntryPointType)

        val router = routerProvider() as Router
        router.openLink(searchQuery)
    }
}
