/*
 * Holds one offer's text, picture URL, link, theme colours and identifiers as an immutable value
 * that can be written to a Parcel.
 */
package ru.telvoro.mellalio.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Every field after
 * darkThemeBackgroundColor has a default, so callers may leave it out and get an empty string,
 * null or false.
 */
@Parcelize
data class OfferModel(
    val id: Long,
    val link: String,
    val title: String,
    val body: String,
    val pictureUrl: String,
    val actionButtonTitle: String,
    val lightThemeBackgroundColor: String?,
    val darkThemeBackgroundColor: String?,
    val dsThemeBackground: String? = null,
    val templateName: String = "",
    val offerType: String = "",
    val productCode: String = "",
    val productType: String = "",
    val propositionId: Long? = null,
    val gpc: String = "",
    val lpc: String = "",
    val closable: Boolean = false,
    val bonusId: Long? = null,
    val bonusCode: String? = null,
    val displayedErid: String? = null,
    val erid: String? = null,
    val clientName: String? = null,
) : Parcelable
