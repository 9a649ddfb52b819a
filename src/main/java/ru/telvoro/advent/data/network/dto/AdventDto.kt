/*
 * Holds one advent calendar as decoded from JSON, with its screen design, statistics, prizes, days
 * and special prizes nested as their own DTOs.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to camelCase properties through SerialName. No property has a default
 * value, so under default Json settings every key must be present, and only priority, countReadDay
 * and gettingPrizes accept a JSON null.
 */
@Serializable
data class AdventDto(
    @SerialName("calendar_id") val id: Int,
    @SerialName("name") val name: String,
    @SerialName("weeks_count") val weeksCount: Int,
    @SerialName("group_name") val groupName: String,
    val priority: Int?,
    @SerialName("current_week_number") val currentWeekNumber: Int,
    @SerialName("current_advent_day") val currentAdventDay: Int,
    @SerialName("day_by_day") val dayByDay: Int,
    @SerialName("count_read_day") val countReadDay: Int?,
    @SerialName("pdf_link") val pdfLink: String,
    @SerialName("getting_prizes") val gettingPrizes: String?,
    @SerialName("screen_design") val screenDesign: AdventScreenDesignDto,
    @SerialName("show_statistic") val showStatistic: List<AdventStatisticDto>,
    val prizes: List<AdventPrizeDto>,
    val days: List<AdventDayDto>,
    @SerialName("special_prizes") val specialPrizes: List<AdventSpecialPrizeDto>
)
