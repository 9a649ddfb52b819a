package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId

/**
 * Идентификатор ячейки ghost-баннера для UI-слоя.
 *
 * @param entity модель баннера.
 */
@Immutable
data class GhostBannerProductCellId(
    val entity: ElbeVelEntity,
) : BaseProductCellId
