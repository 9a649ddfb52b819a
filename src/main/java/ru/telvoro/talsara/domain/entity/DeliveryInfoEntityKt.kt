/*
 * Judges booking success from the address, time window and date fields.
 */
@file:JvmName("DeliveryInfoEntityKt")

package ru.telvoro.talsara.domain.entity

import app.connection.StringUtils

fun DeliveryInfoEntity?.isBookingSuccessful(): Boolean {
    // Null info is unsuccessful.
    if (this == null) return false
    return address.isNotBlank() && timeWindow != null && StringUtils.hasText(date)
}
