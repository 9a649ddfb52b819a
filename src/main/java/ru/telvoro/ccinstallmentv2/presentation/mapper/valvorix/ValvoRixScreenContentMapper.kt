/*
 * Turns the whole ValvoRixEntity into the screen's ValvoRixModel in one call, with no other
 * inputs.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix

import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixModel

interface ValvoRixScreenContentMapper {

    fun toModel(entity: ValvoRixEntity): ValvoRixModel
}
