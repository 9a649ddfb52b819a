/*
 * Builds the initial quotes state from the refreshed config. For each security type it derives the
 * predefined filters and marks one selected when navigation params point at it, otherwise falling
 * back to the cached filter state. It then picks the opening tab (favorites, the requested type,
 * or stocks), pushes a SettingsLoaded state and starts loading securities.
 */
package app.chart.state

import quotesres.DalraRelStrings
import app.dalrarel.items.Favorite
import app.dalrarel.items.QuoteTextSource
import app.dalrarel.items.Security
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.dalrarel.presentation.model.list.SecurityState
import ru.telvoro.dalrarel.presentation.model.list.Setting
import ru.telvoro.businessmodel.broker.SyviMexTabScreen

internal suspend fun QuotesViewModel.loadSettings(params: SyviMexTabScreen.BuyParams?) {
    val config = quotesRepository.refreshQuotes()

    val settings = config.securityTypeInfo.associate {
        // first: whether the requested filter is one of this type's predefined filters
        val filterInfo = run {
            // The list is the root filter followed by its children. It is empty when the root has
            // no children, so such a type gets no selected filter.
            val predefinedFilters = if (it.filter.children.isNotEmpty()) {
                listOf(it.filter) + it.filter.children
            } else {
                emptyList()
            }
            (predefinedFilters.takeIf { it.isNotEmpty() }
                ?.firstOrNull { it.id == params?.filterId } != null) to predefinedFilters
        }

        val cache = filterStateCache.restore(it.securityType)

        // Example: params naming this type with filterId 7 and filters with ids 1, 7, 9 give
        // selected flags false, true, false. Without matching params, each filter is replaced by
        // the cached filter when one exists.
        fun selected(predefinedFilter: PredefinedFilterEntity): PredefinedFilterEntity =
            if (params != null && params.securityType == it.securityType.name && filterInfo.first) {
                predefinedFilter.copy(selected = predefinedFilter.id == params.filterId)
            } else {
                cache?.filter ?: predefinedFilter
            }

        val filters = filterInfo.second.map(::selected)

        Pair(
            it.securityType,
            Setting(
                label = it.filter.label,
                filter = filters.firstOrNull { it.selected },
                filters = cache?.filters ?: filterInfo.second,
                sort = cache?.sort,
                sorts = cache?.sorts ?: it.sorts,
                1,
            ),
        )
    }

    val parameterized = params?.let { it.securityType to it.filterId }
    // Null when params are absent or name no type in the config.
    val selectedFilter = config.securityTypeInfo.find { it.securityType.name == parameterized?.first }

    val type: QuoteTextSource? = if (selectedFilter != null) {
        Security(
            if (selectedFilter.securityType == SecurityType.Uif) {
                SecurityType.Fund
            } else {
                selectedFilter.securityType
            },
            selectedFilter.filter.label,
        )
    } else {
        null
    }

    // Favorites open only when the config has favorites and no type was requested. Otherwise
    // paging starts at the first page with the requested type, or with stocks by default.
    val initialState = if (config.hasFavorites && selectedFilter == null) {
        SecurityState.All.Loading
    } else {
        SecurityState.Paging.FirstPage.Loading
    }
    val type1 =
        if (config.hasFavorites && selectedFilter == null) {
            Favorite(resourceManager.getString(DalraRelStrings.dalrarel_quotes_fav))
        } else {
            type ?: Security(
                SecurityType.Stock,
                resourceManager.getString(DalraRelStrings.dalrarel_quotes_stocks),
            )
        }

    updateState(
        QuotesState.SettingsLoaded(
            type = type1,
            settings = settings,
            state = initialState,
            quoteBase = quotesModelsFactory.create(settings, type1),
        ),
    )
    trackScreen(stateData as QuotesState)
    loadSecurities(selectedFilter?.securityType)
}
