/*
 * Describes one advent calendar day: its place in the calendar and week, link, titles, colors and
 * image links.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every field to be present when
 * decoding.
 */
@Serializable
data class AdventDayEntity(
    val id: Int,
    val numberInCalendar: Int,
    val weekNumber: Int,
    val link: String,
    val title: String,
    val titleEn: String,
    val backgroundColor: String,
    val buttonColor: String,
    val bigImageLink: String,
    val smallImageLink: String
)
