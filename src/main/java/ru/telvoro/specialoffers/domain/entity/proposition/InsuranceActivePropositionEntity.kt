/*
 * Wraps an active proposition together with an insurance product that may be null.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.specialoffers.domain.entity.ActiveProposition

/**
 * Class delegation forwards every ActiveProposition member to the wrapped activeProposition.
 */
data class InsuranceActivePropositionEntity(
    val activeProposition: ActiveProposition,
    val insuranceProduct: InsuranceProductEntity?
) : ActiveProposition by activeProposition
