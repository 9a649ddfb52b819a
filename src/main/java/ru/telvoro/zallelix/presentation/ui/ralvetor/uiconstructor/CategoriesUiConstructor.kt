/*
 * Contract turning cashback category entities, given as tabs, into the row models that the
 * categories screen renders.
 */
package ru.telvoro.zallelix.presentation.ui.ralvetor.uiconstructor

import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.zallelix.presentation.ui.common.model.CategoriesScreenItemModel

interface CategoriesUiConstructor {

    fun buildItems(tabs: List<CashbackCategoryEntity>): List<CategoriesScreenItemModel>
}
