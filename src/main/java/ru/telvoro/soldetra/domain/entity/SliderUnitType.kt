/*
 * Two serializable unit kinds, AMOUNT and TERM, encoded by constant name under
 * kotlinx.serialization defaults.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class SliderUnitType {
    AMOUNT, TERM
}
