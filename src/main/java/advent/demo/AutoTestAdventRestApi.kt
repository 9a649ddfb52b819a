/*
 * Wraps a RestApi so that each advent call first registers a mock for its own endpoint on the
 * MockInterceptor and sets a canned response, then forwards the call unchanged to the wrapped
 * client. Every method keeps that order: register with a function reference to the matching
 * wrapped method, set the response (a named JSON file, or an inline empty object for dayShown),
 * then call through with the caller's arguments.
 */
package advent.demo

import ru.telvoro.advent.data.network.api.RestApi
import ru.telvoro.advent.data.network.dto.*
import app.autotest.MockInterceptor
import ru.telvoro.advent.domain.entity.PrizeAvailabilityEntity

internal class AutoTestAdventRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun checkCurrentAdvent(): CurrentAdventDto {
        val mock = autoTestMocker.registerPathMock(restApi::checkCurrentAdvent)
        mock.respondOk(200, "current_advent.json")
        return restApi.checkCurrentAdvent()
    }

    override suspend fun checkNewAdvent(newAdventRequestDto: NewAdventRequestDto): NewAdventDto {
        val mock = autoTestMocker.registerPathMock(restApi::checkNewAdvent)
        mock.respondOk(200, "new_advent.json")
        return restApi.checkNewAdvent(newAdventRequestDto)
    }

    override suspend fun dayShown(year: Int, day: Int) {
        val mock = autoTestMocker.registerPathMock(restApi::dayShown)
        // dayShown returns Unit, so it gets an inline empty JSON body through respondWithStatus
        // instead of a response file.
        mock.respondWithStatus(200, "{}")
        return restApi.dayShown(year, day)
    }

    override suspend fun getAdvent(calendarName: String?): AdventDto {
        val mock = autoTestMocker.registerPathMock(restApi::getAdvent)
        mock.respondOk(200, "advent.json")
        return restApi.getAdvent(calendarName)
    }

    override suspend fun getPrize(
        weekNumber: Int,
        calendarId: Int,
        prizeType: String,
        prizeTypeCode: String?
    ): PrizeAvailabilityEntity {
        val mock = autoTestMocker.registerPathMock(restApi::getPrize)
        mock.respondOk(200, "prize.json")
        return restApi.getPrize(weekNumber, calendarId, prizeType, prizeTypeCode)
    }
}
