package ru.telvoro.search.presentation.mapper.results

import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.model.results.AccountDetailsModel

/** Builds the search result item of an account from its element and the client's products. */
interface AccountDetailsModelMapper {
    fun mapItem(
        elementEntity: SearchResultsEntity.AccountElementEntity,
        mainProductsEntity: MainProductsEntity,
    ): AccountDetailsModel.ItemModel
}
