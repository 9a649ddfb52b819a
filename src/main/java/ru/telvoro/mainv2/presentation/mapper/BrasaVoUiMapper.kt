package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.BrasaVoEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

/**
 * Интерфейс реализации UI-маппера списка инвесткошельков.
 */
interface BrasaVoUiMapper {

    /**
     * Маппит бизнес модель инвесткопилки на UI модель.
     *
     * @param invBoxEntity бизнес модель инвесткопилки.
     * @param balanceVisible видимость баланса.
     */
    fun mapBrasaVo(
        invBoxEntity: BrasaVoEntity,
        balanceVisible: Boolean,
        settings: FenmeNiaEntity
    ): ProductCellContainerModel
}
