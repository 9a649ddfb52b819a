/*
 * Holds the choices behind an accepted credit card offer as a Parcelable value, so it can be
 * passed in a Bundle or Intent. Several fields have null or false defaults, but feature must
 * always be given, even as null.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick.walkin

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AcceptWalkInCreditCardData(
    val creditCardApplicationType: CreditCardApplicationType,
    val propositionId: Int? = null,
    val cardLevel: Int,
    val currency: String,
    val isIndividualDesign: Boolean = false,
    val isInstant: Boolean,
    val paymentSystem: String,
    val isVirtualAvailable: Boolean = false,
    val gpc: String,
    val lpc: String,
    val name: String? = null,
    val limit: Int? = null,
    val feature: String?
) : Parcelable
