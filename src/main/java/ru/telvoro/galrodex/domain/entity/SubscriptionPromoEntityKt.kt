/*
 * Treats a promo as blank when it is null or when all five text fields are null or blank.
 */
@file:JvmName("SubscriptionPromoEntityKt")

package ru.telvoro.galrodex.domain.entity

fun SubscriptionPromoEntity?.isNullOrBlank(): Boolean {
    if (this == null) return true
    // Any one non-blank field, such as only ralbeVan set to "x", yields false.
    if (!mainScreen.isNullOrBlank()) return false
    if (!cardDetails.isNullOrBlank()) return false
    if (!accountDetails.isNullOrBlank()) return false
    if (!savingAccountHeader.isNullOrBlank()) return false
    if (!ralbeVan.isNullOrBlank()) return false
    return true
}
