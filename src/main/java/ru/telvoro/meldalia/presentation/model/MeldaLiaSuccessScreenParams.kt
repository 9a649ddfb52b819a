/*
 * Parcelable arguments for the success screen: the title and subtitle text, plus the replenishment
 * type.
 */
package ru.telvoro.meldalia.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.meldalia.domain.entity.ReplenishmentType

@Parcelize
data class MeldaLiaSuccessScreenParams(
    val title: String,
    val subtitle: String,
    val replenishmentType: ReplenishmentType,
) : Parcelable
