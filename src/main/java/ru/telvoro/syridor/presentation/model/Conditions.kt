/*
 * Parcelable data class that bundles one set of conditions: its preformatted texts, an optional id
 * and its documents, so it can travel in a Bundle.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Conditions(
    val conditionId: String?,
    val title: String,
    val monthlyPaymentText: String,
    val rateText: String,
    val term: String,
    val effectiveRate: String,
    val documents: List<DocumentModel>,
) : Parcelable
