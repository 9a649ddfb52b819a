package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

/**
 * quaraRa is nullable, yet the return type is a non-null cell, so an implementation must build
 * a cell even without card data.
 */
interface QuaraRaUiMapper {

    /**
     * Конвертирует бизнес-модель корпоративной зарплатной карты в вью-модель.
     *
     * @param quaraRa - бизнес-модель карты.
     * @param balanceVisible - видимость баланса.
     */
    fun mapQuaraRa(
        quaraRa: QuaraRaEntity?,
        balanceVisible: Boolean,
        settings: FenmeNiaEntity,
        isFavorite: Boolean
    ): ProductCellContainerModel
}
