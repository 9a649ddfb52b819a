/*
 * Parcelable parameters that pair a numeric id with an identifier and its IdentifierType.
 */
package ru.telvoro.garlavex.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.accruals.IdentifierType

@Parcelize
data class GarlaVexParams(
    val id: Long,
    val identifierType: IdentifierType,
    val identifier: String
) : Parcelable
