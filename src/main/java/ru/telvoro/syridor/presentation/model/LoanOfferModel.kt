/*
 * Parcelable pairing of an application id with its personal conditions, passable through Android
 * bundles.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanOfferModel(
    val appId: String,
    val personalConditions: Conditions,
) : Parcelable
