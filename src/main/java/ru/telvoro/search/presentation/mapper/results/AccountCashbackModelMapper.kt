package ru.telvoro.search.presentation.mapper.results

import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.model.results.AccountCashbackModel

/** Builds the search result item of an account's cashback; null when there is nothing to show. */
interface AccountCashbackModelMapper {
    fun buildItemModel(elementEntity: SearchResultsEntity.AccountCashbackElementEntity): AccountCashbackModel.ItemModel?
}
