/*
 * Enumerates the form steps; Parcelize makes each value Parcelable for Bundles.
 */
package ru.telvoro.teldedex.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class Step : Parcelable {
    PERSONAL_DATA,
    EMPLOYER,
    POSITION,
    INCOME,
    OCR,
    FAMILY,
    CONFIRMATION,
}
