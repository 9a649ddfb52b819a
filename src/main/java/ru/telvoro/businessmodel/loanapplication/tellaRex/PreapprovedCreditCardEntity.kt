/*
 * Parcelable card offer record; every field is nullable, and limit and rate are BigDecimal,
 * keeping exact decimal values rather than floating-point approximations.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreapprovedCreditCardEntity(
    val id: Int?,
    val paymentSystem: String?,
    val cardLevel: String?,
    val currency: String?,
    val feature: String?,
    val isIndividualDesign: Boolean?,
    val isInstant: Boolean?,
    val limit: BigDecimal?,
    val rate: BigDecimal?
) : Parcelable
