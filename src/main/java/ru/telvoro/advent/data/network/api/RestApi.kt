/*
 * Declares the Retrofit endpoints of the advent calendar: detecting a new calendar, marking a day
 * as shown, checking prize availability, and fetching a calendar by name or the current one. Every
 * call is a suspend function returning a body type, so a non-success HTTP status throws instead of
 * returning.
 */
package ru.telvoro.advent.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.advent.data.network.dto.AdventDto
import ru.telvoro.advent.data.network.dto.CurrentAdventDto
import ru.telvoro.advent.data.network.dto.NewAdventDto
import ru.telvoro.advent.data.network.dto.NewAdventRequestDto
import ru.telvoro.advent.domain.entity.PrizeAvailabilityEntity

interface RestApi {
    @POST("cvm/advent_calendar/new")
    suspend fun checkNewAdvent(
        @Body request: NewAdventRequestDto
    ): NewAdventDto

    @PATCH("cvm/advent_calendar/show_day")
    suspend fun dayShown(
        @Query("day_id") dayId: Int,
        @Query("calendar_id") calendarId: Int
    )

    /**
     * When the prize type code is null, Retrofit leaves it out of the query.
     */
    @GET("cvm/advent_calendar/prize")
    suspend fun getPrize(
        @Query("week_number") weekNumber: Int,
        @Query("calendar_id") calendarId: Int,
        @Query("prize_type") prizeType: String,
        @Query("type_prize_code") prizeTypeCode: String?
    ): PrizeAvailabilityEntity

    /**
     * A null calendar name likewise drops the parameter.
     */
    @GET("cvm/advent_calendar")
    suspend fun getAdvent(
        @Query("calendar_name") calendarName: String?
    ): AdventDto

    @GET("cvm/advent_calendar/current")
    suspend fun checkCurrentAdvent(): CurrentAdventDto
}
