package ru.telvoro.search.data.storage

import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.search.domain.entity.PredictionsEntity
import ru.telvoro.search.domain.entity.RecommendationsEntity

/**
 * What search keeps between its screens: the last recommendations and predictions, and the entry
 * point the search was opened from.
 */
interface SearchDataStorage {

    fun saveRecommendations(entity: RecommendationsEntity?)

    fun getRecommendations(): RecommendationsEntity?

    fun savePredictions(entity: PredictionsEntity?)

    fun getPredictions(): PredictionsEntity?

    fun saveEntryPoint(type: SearchEntryPointType?)

    fun getEntryPoint(): SearchEntryPointType?
}
