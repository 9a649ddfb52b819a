/*
 * Local source contract for payment categories: the full list, or one category chosen by a boolean
 * flag.
 */
package ru.telvoro.transfersv2.data.source.local

import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity

interface LocalPaymentsDataSourceV2 {
    fun getCategories(): List<PaymentCategoryEntity>
    fun getCategory(timestamp: Boolean): PaymentCategoryEntity
}
