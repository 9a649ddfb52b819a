/*
 * Holds a skeleton flag alongside the list of payment categories.
 */
package ru.telvoro.transfersv2.presentation.model

import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity

internal data class AllPaymentsScreenModel(
    val isSkeleton: Boolean,
    val paymentCategories: List<PaymentCategoryEntity>,
)
