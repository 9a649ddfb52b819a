/*
 * Decides what the search screen shows before a query: a predictions block, a recommendations
 * block, a placeholder or empty content. loadEntryPoints reads the stored entry point, asks the
 * repository for predictions, falls back to stored recommendations only when predictions gave
 * nothing, and then picks the result. Predictions and the placeholder share one gate: history
 * enabled, entry point other than HISTORY_SCREEN, and a RETAIL client.
 */
package search.domain.loading

import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.search.ConfigActions
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.domain.repo.SearchRepository
import search.result.InitialContentEmpty
import search.result.InitialContentPlaceholder
import search.result.InitialContentSuccess
import search.result.PredictionsContentBlock
import search.result.RecommendationsContentBlock
import search.result.SearchQueryInfoPageModel
import app.delegate.SortingComparator

class SearchEntryPointLoader(
    private val searchRepository: SearchRepository,
    private val searchDataStorage: SearchDataStorage,
    private val configActions: ConfigActions,
    private val clientManager: ClientManager,
) {

    suspend fun loadEntryPoints(): SearchQueryInfoPageModel {
        val placeholder = InitialContentPlaceholder

        val entryPointType = searchDataStorage.getEntryPoint()
        // The storefront entry point returns empty content without requesting predictions or
        // reading recommendations.
        if (entryPointType == SearchEntryPointType.STOREFRONT_SCREEN) {
            return InitialContentEmpty
        }

        val blocks = buildList {
            loadPredictions(entryPointType)?.let { add(it) }
            // At most one block is built, because recommendations are read only when predictions
            // added nothing.
            if (isEmpty()) {
                loadRecommendations()?.let { add(it) }
            }
        }

        return when {
            blocks.isNotEmpty() -> InitialContentSuccess(blocks)
            // Reached only when no block exists; with this gate open, predictions were eligible
            // but came back null or without buttons. Example: a retail client on HISTORY_SCREEN
            // with history enabled skips predictions and, lacking recommendations, gets
            // InitialContentEmpty.
            configActions.isHistoryEnabled && entryPointType != SearchEntryPointType.HISTORY_SCREEN && clientManager.segment == Client.Segment.RETAIL -> placeholder
            else -> InitialContentEmpty
        }
    }

    suspend fun loadPredictions(entryPointType: SearchEntryPointType): PredictionsContentBlock? {
        if (!configActions.isHistoryEnabled || entryPointType == SearchEntryPointType.HISTORY_SCREEN || clientManager.segment != Client.Segment.RETAIL) {
            return null
        }

        val predictions = searchRepository.getPredictions(3000L)
        // A response whose buttons list is empty counts as no predictions.
        return predictions?.takeUnless { it.buttons.isEmpty() }?.let(::PredictionsContentBlock)
    }

    private fun loadRecommendations(): RecommendationsContentBlock? {
        val recommendationsBlock = searchDataStorage.getRecommendations()
        if (recommendationsBlock == null || recommendationsBlock.recommendations.isNullOrEmpty()) {
            return null
        }

        return RecommendationsContentBlock(
            recommendationsBlock.copy(
                recommendations = recommendationsBlock.recommendations.sortedWith(SortingComparator(29))
            )
        )
    }

}
