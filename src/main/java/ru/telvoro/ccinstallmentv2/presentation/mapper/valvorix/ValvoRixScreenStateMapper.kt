/*
 * Reduces a star-projected SimpleLce to a ValvoRixState, so implementations handle any content
 * type.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix

import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal interface ValvoRixScreenStateMapper {

    fun toState(lce: SimpleLce<*>): ValvoRixState
}
