@file:JvmName("PresetCalculationParamKt")

package ru.telvoro.qualetra.domain.entity

/**
 * Проверить, что предзаполненные значения согласованы (заданы либо и сумма, и карта, либо ни то, ни другое)
 */
fun PresetCalculationParam.isConsistent() = (amount != null) xor (debitIcdbCardId == null)
