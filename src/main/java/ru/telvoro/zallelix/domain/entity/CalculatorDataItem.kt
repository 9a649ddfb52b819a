/*
 * Enumerates three data kinds, whose ordinals follow declaration order: BASIC is 0 and PARTNER is
 * 2.
 */
package ru.telvoro.zallelix.domain.entity

internal enum class CalculatorDataItem {
    BASIC,
    SUBSCRIPTION,
    PARTNER
    ;
}
