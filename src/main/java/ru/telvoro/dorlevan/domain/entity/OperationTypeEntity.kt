/*
 * Parcelable enum of operation kinds, so its values can be put into Android bundles.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class OperationTypeEntity : Parcelable {
    CARD, ACCOUNT, UNKNOWN
}
