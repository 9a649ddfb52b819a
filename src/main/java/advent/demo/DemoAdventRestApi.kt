/*
 * Routes every advent RestApi call either to the real client or to a mock-backed wrapper, choosing
 * between them on each call from the demo mode flag.
 */
package advent.demo

import ru.telvoro.advent.NetworkActions
import ru.telvoro.advent.data.network.api.RestApi
import ru.telvoro.advent.data.network.dto.NewAdventRequestDto
import ru.telvoro.core.model.DemoMode
import app.autotest.MockInterceptor

internal class DemoAdventRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val restApi = networkActions.restApi
    /**
     * The wrapper is built around the same restApi taken from networkActions, so both branches end
     * at one underlying client and differ only in the mocks set up first.
     */
    private val autoTestRestApi = AutoTestAdventRestApi(restApi, autoTestMocker)

    /**
     * Evaluated on each access, so every method below reads the demo flag at call time.
     */
    val currentApi: RestApi
        get() = if (demoMode.isEnabled()) autoTestRestApi else restApi

    override suspend fun checkCurrentAdvent() = currentApi.checkCurrentAdvent()

    override suspend fun checkNewAdvent(newAdventRequestDto: NewAdventRequestDto) =
        currentApi.checkNewAdvent(newAdventRequestDto)

    override suspend fun dayShown(year: Int, day: Int) = currentApi.dayShown(year, day)

    override suspend fun getAdvent(calendarName: String?) = currentApi.getAdvent(calendarName)

    override suspend fun getPrize(
        weekNumber: Int,
        calendarId: Int,
        prizeType: String,
        prizeTypeCode: String?
    ) = currentApi.getPrize(weekNumber, calendarId, prizeType, prizeTypeCode)
}
