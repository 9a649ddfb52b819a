/*
 * Declares conversion of one BribeTor plus a nullable rate into a ClosingTermScreenModel.
 */
package ru.telvoro.brarera.presentation.mapper

import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.presentation.model.close.ClosingTermScreenModel

internal interface ClosingTermScreenModelMapper {

    fun mapToClosingTermScreenModel(installment: BribeTor, rate: Float?): ClosingTermScreenModel
}
