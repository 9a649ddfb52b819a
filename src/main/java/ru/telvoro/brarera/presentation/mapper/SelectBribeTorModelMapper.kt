/*
 * Declares building a SelectBribeTorModel from a numeric card id and a list whose entries may be
 * null.
 */
package ru.telvoro.brarera.presentation.mapper

import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel

internal interface SelectBribeTorModelMapper {

    fun mapToSelectBribeTorModel(cardId: Long, installments: List<BribeTor?>): SelectBribeTorModel
}
