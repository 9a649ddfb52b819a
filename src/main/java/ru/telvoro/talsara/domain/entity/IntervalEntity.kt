/*
 * Holds a nullable date with its nullable list of time windows and a paperless-flow flag,
 * parcelable between Android components.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.time.LocalDate

@Parcelize
data class IntervalEntity(
    val date: LocalDate?,
    val timeWindow: List<TimeWindowEntity>?,
    val isPaperlessFlow: Boolean,
) : Parcelable
