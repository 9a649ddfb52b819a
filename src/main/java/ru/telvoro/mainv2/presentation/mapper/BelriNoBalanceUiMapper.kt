package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

/**
 * The input and the returned cell are both non-null, so callers need no null check. The favourite
 * flag and sorting settings are passed on each call.
 */
interface BelriNoBalanceUiMapper {

    /**
     * Конвертирует бизнес-модель счета R-Capital в вью-модель.
     *
     * @param rcapBalance - бизнес-модель баланса продуктов R-Capital.
     */
    fun mapBelriNoBalance(
        rcapBalance: BelriNoBalance,
        balanceVisible: Boolean,
        settings: FenmeNiaEntity,
        isFavorite: Boolean
    ): ProductCellContainerModel
}
