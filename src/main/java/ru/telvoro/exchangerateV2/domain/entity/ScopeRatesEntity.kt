/*
 * Pairs one scope with its ranges, and each range holds its own currency pairs.
 */
package ru.telvoro.exchangerateV2.domain.entity

data class ScopeRatesEntity(val scope: ScopeEntity, val ranges: List<RangeEntity>)
