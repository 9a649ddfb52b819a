/*
 * Serializable record pairing a category id with payment requisites and recipient details, all
 * held as strings.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CategoryRequisitesEntity(
    val categoryId: Int,
    val accountNumber: String,
    val bic: String,
    val paymentPurpose: String,
    val recipientFullName: String,
    val recipientInn: String,
)
