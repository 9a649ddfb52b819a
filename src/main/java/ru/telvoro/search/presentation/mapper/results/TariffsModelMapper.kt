/*
 * Declares the mapping from an account tariff and its tariff element to an item model.
 */
package ru.telvoro.search.presentation.mapper.results

import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.model.results.TariffsModel

/** Builds the search result item of an account's tariff. */
interface TariffsModelMapper {
    /**
     * Also takes the client's main products, as the account mapper does, and returns the account
     * tariff variant of the item model.
     */
    fun toAccountTariffModel(
        entity: SearchResultsEntity.AccountTariffEntity,
        element: SearchResultsEntity.TariffElementEntity,
        mainProductsEntity: MainProductsEntity,
    ): TariffsModel.ItemModel.AccountTariffModel
}
