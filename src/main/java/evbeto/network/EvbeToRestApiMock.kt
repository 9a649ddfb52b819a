/*
 * Wraps the real REST API for autotests. Each call first registers a canned response with the mock
 * interceptor for its HTTP method and route, then forwards the same arguments to the wrapped
 * RestApi and returns what that returns. Registration always comes before the delegated call, so
 * the mock is set up by the time the request is made. The two reads register status 200 with their
 * JSON assets, while all four changing calls, three PUT and one POST, register status 403 with an
 * asset of their own.
 */
package evbeto.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.network.http.HttpMethod
import app.tortania.transactions.WorkUtils
import ru.telvoro.evbeto.data.network.api.RestApi
import ru.telvoro.evbeto.data.network.dto.ChangeCardTariffBodyDto
import ru.telvoro.evbeto.data.network.dto.ChangeTariffPhoneBodyDto
import ru.telvoro.evbeto.data.network.dto.NotificationTariffResponseDto
import ru.telvoro.evbeto.data.network.dto.OpenedCardsNotificationSubscriptionResponseDto
import ru.telvoro.evbeto.data.network.dto.RemoveTariffSubscription

class EvbeToRestApiMock(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getNotificationSubscriptions(): OpenedCardsNotificationSubscriptionResponseDto {

        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.GET, requestRoute = "/rest/2/rcontrol/subscription"
        ).let {
            // Throws ClassCastException unless the interceptor returns a GarroNiaMock.
            // The let result is not used.
            return@let (it as GarroNiaMock).respondOk(
                statusCode = 200,
                jsonAssetName = "evbeto_subscriptions.json",)
        }

        // The returned DTO always comes from the wrapped API call, never from the mock setup.
        return restApi.getNotificationSubscriptions()

    }

    override suspend fun getNotificationTariffs(cardId: Long): List<NotificationTariffResponseDto> {
        // The registered route holds no card id, while the real call below passes cardId, so one
        // registration serves whichever card is asked for.
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.GET,
            requestRoute = "api/client-subscription/notification/subscription"
        ).let {
            return@let (it as GarroNiaMock).respondOk(
                200, "notificationtariffs.json"
            )
        }

        return restApi.getNotificationTariffs(cardId)
    }

    override suspend fun changeCardTariff(cardChangeTariffBodyDto: ChangeCardTariffBodyDto) {
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.PUT,
            requestRoute = "api/client-subscription/notification/subscription/strategy"
        ).also {
            // also returns the mock object itself; here it registers a 403 Forbidden response with
            // the named JSON asset as the body.
            it.respondOk(403, "evbeto_update_to_push_sms.json")
        }

        return restApi.changeCardTariff(cardChangeTariffBodyDto)
    }

    override suspend fun changeTariffPhone(phoneBodyDto: ChangeTariffPhoneBodyDto) {
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.PUT, requestRoute = "api/client-subscription/notification/subscription/phone"
        ).also {
            it.respondOk(403, "evbeto_phone_update.json")
        }

        return restApi.changeTariffPhone(phoneBodyDto)
    }

    override suspend fun removeCardTariffSubscription(clientSubscriptionDto: RemoveTariffSubscription) {

        // This route is shared with the GET for tariffs and the POST that creates a subscription,
        // so only the HTTP method tells the three registrations apart.
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.PUT, requestRoute = "api/client-subscription/notification/subscription"
        ).also {
            it.respondOk(403, "evbeto_deactivation.json")
        }

        // The subscription body goes only to the real call; the mock registration does not use it.
        return restApi.removeCardTariffSubscription(clientSubscriptionDto)
    }

    override suspend fun createCardTariffSubscription(createSubscriptionBodyDto: ChangeCardTariffBodyDto) {
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.POST,
            requestRoute = "api/client-subscription/notification/subscription"
        ).also {
            it.respondOk(403, "evbeto_activate_push_only.json")
        }

        return restApi.createCardTariffSubscription(createSubscriptionBodyDto)
    }
}
