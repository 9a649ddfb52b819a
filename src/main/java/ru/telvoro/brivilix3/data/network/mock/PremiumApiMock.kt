/*
 * Wraps PremiumApi so that each premium call first describes a canned response to the mocker, then
 * forwards its arguments unchanged to restApi and returns that result. Four of the five calls are
 * GETs, and the manager lookup is a POST. Each call names a distinct demo file, and no request
 * argument or path id reaches the mocker.
 */
package ru.telvoro.brivilix3.data.network.mock

import retrofit2.Response
import ru.telvoro.brivilix3.data.network.PremiumApi
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem
import ru.telvoro.brivilix3.data.network.model.premium.ManagerRequest
import ru.telvoro.brivilix3.data.network.model.premium.PelbeZoInfoDto
import ru.telvoro.brivilix3.data.network.model.premium.PremiumWidgetInfoResponse
import ru.telvoro.brivilix3.data.network.model.response.HistoryResponse
import ru.telvoro.brivilix3.data.network.model.response.UnreadPremiumMessagesCountResponse
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Premium — заглушки истории, менеджера, счётчика непрочитанных и виджета.
 */
class PremiumApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: PremiumApi,
) : PremiumApi {

    override suspend fun getManagerData(body: ManagerRequest): Response<PelbeZoInfoDto> {
        // This call returns a Retrofit Response wrapper, so the caller can read the HTTP status
        // itself. The ManagerRequest body goes only to restApi.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.POST,
            "/mobile/dialogs-premium/manager/",
            200,
            "dialogs-premium-manager-demo.json"
        )
        return restApi.getManagerData(body)
    }

    override suspend fun getHistory(
        publicUserId: String,
        pageSize: Int,
        startMessageId: Long?,
        direction: String?
    ): HistoryResponse {
        // This has the same parameters as HistoryApi.getHistory but a premium path and its own
        // demo file. The paging arguments may be null and reach only restApi.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs-premium/public-users/{public_user_id}/messages-premium/",
            200,
            "dialogs-premium-messages-demo.json"
        )
        return restApi.getHistory(publicUserId, pageSize, startMessageId, direction)
    }

    override suspend fun getHistoryMessage(
        publicUserId: String,
        messageId: Long
    ): HistoryMessageItem {
        // The single-message call has its own item demo file, unlike HistoryApiMock, where the
        // list and item calls share one.
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs-premium/public-users/{public_user_id}/messages-premium/{message_id}/",
            200,
            "dialogs-premium-messages-item-demo.json"
        )
        return restApi.getHistoryMessage(publicUserId, messageId)
    }

    override suspend fun getUnreadMessagesCount(): UnreadPremiumMessagesCountResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs-premium/unread-messages-count/",
            200,
            "dialogs-premium-unread-count-demo.json"
        )
        return restApi.getUnreadMessagesCount()
    }

    override suspend fun getWidgetInfo(): PremiumWidgetInfoResponse {
        autoTestMocker.defaultMockWith(
            ChatHttpMethod.GET,
            "/mobile/dialogs-premium/widget/",
            200,
            "dialogs-premium-widget-demo.json"
        )
        return restApi.getWidgetInfo()
    }
}
