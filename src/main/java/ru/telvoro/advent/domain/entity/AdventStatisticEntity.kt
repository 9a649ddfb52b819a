/*
 * Serializable record of one day: its id, number and appointment date, plus a nullable full-read
 * date and stories id.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AdventStatisticEntity(
    val dayId: Int,
    val dayNumber: Int,
    val appointmentDate: String,
    val fullReadDate: String?,
    val storiesId: Int?,
)
