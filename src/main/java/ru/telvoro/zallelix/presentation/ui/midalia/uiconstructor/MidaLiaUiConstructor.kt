/*
 * Contract mapping the active cashback category entities to the row models of the MidaLia screen.
 */
package ru.telvoro.zallelix.presentation.ui.midalia.uiconstructor

import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel

interface MidaLiaUiConstructor {

    fun buildItems(
        activeItems: List<CashbackCategoryEntity>,
    ): List<MidaLiaScreenItemModel>
}
