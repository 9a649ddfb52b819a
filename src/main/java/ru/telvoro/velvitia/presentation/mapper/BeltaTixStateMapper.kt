/*
 * Declares how product info, an optional category-type set and an optional search query become the
 * screen's data state.
 */
package ru.telvoro.velvitia.presentation.mapper

import ru.telvoro.velvitia.domain.entity.OpenProductsInfoEntity
import ru.telvoro.velvitia.presentation.model.BeltaTixState

internal interface BeltaTixStateMapper {
    fun buildData(productsInfo: OpenProductsInfoEntity, selectedCategoryTypes: Set<String>? , searchQuery: String?): BeltaTixState.Data
}
