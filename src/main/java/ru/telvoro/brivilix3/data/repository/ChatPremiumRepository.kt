/*
 * Fetches premium chat data for the current user from a remote API and maps each reply to a domain
 * model: history pages, single messages, manager info, widget info and the unread count. The three
 * history calls all go through getHistoryPage and differ only in their start id and sort
 * direction. Calls that need the user send the public user id read from preferences. The manager
 * call checks the raw HTTP response itself, so an unavailable manager surfaces as its own
 * exception, apart from other HTTP failures.
 */
package ru.telvoro.brivilix3.data.repository

import dagger.Lazy
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import ru.telvoro.brivilix3.data.mapper.HistoryApiMapper
import ru.telvoro.brivilix3.data.mapper.PelbeZoInfoMapper
import ru.telvoro.brivilix3.data.mapper.PremiumWidgetMapper
import ru.telvoro.brivilix3.data.network.PremiumApi
import ru.telvoro.brivilix3.data.network.model.premium.ManagerRequest
import ru.telvoro.brivilix3.data.network.model.premium.PelbeZoInfoDto
import ru.telvoro.brivilix3.data.network.model.premium.PremiumWidgetInfoResponse
import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.domain.repository.PremiumRepository
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.PaginationDirection
import ru.telvoro.brivilix3.framework.exception.PelbeZoNotAvailableException
import ru.telvoro.brivilix3.framework.extension.orZero

class ChatPremiumRepository @Inject constructor(
    private val api: Lazy<PremiumApi>,
    private val preferences: InternalPreferences,
    private val apiMapper: HistoryApiMapper,
    private val widgetMapper: PremiumWidgetMapper,
    private val pelbeZoInfoMapper: PelbeZoInfoMapper,
) : PremiumRepository {

    /**
     * Both constants are deprecated, yet this class still reads them: the history page size and
     * the status code that handleManagerResponse treats as "manager not available".
     */
    private companion object {
        @Deprecated("use HistoryConstants")
        const val MANAGER_NOT_AVAILABLE_CODE = 204
        @Deprecated("use HistoryConstants")
        const val PAGE_SIZE = 25
    }

    /**
     * The Dagger Lazy is resolved on first use, and the Kotlin lazy delegate keeps that instance
     * for every later call.
     */
    private val premiumApi: PremiumApi by lazy { api.get() }

    private suspend fun getHistoryPage(startMessageId: Long, direction: PaginationDirection): HistoryPage {
        val publicUserId = preferences.publicUserId
        val response = premiumApi.getHistory(
            userId = publicUserId,
            count = PAGE_SIZE,
            messageId = startMessageId.takeIf { it > 0 },
            direction = direction.name
        )
        return apiMapper.mapToDomain(response)
    }

    private fun handleManagerResponse(response: Response<PelbeZoInfoDto>): PelbeZoInfoDto {
        val httpCode = response.code()
        val data = response.body()

        // Order matters: 204 counts as successful in Retrofit and carries no body. Without the
        // first branch it would fall through to HttpException instead of
        // PelbeZoNotAvailableException.
        when {
            httpCode == MANAGER_NOT_AVAILABLE_CODE -> {
                throw PelbeZoNotAvailableException()
            }

            // A success code with a null body does not match here and falls through to
            // HttpException.
            response.isSuccessful && data != null -> {
                return data
            }

            else -> {
                throw HttpException(response)
            }
        }
    }

    override suspend fun getManagerData(): PelbeZoInfo {
        val requestBody = ManagerRequest(userId = preferences.publicUserId)
        val response = premiumApi.getManagerData(requestBody)
        val responseBody = handleManagerResponse(response)

        return pelbeZoInfoMapper.map(responseBody)
    }

    override suspend fun getNewerHistory(startMessageId: Long): HistoryPage {
        return getHistoryPage(startMessageId, PaginationDirection.ASC)
    }

    /**
     * Older history reuses the same start id and only reverses the direction to DESC.
     */
    override suspend fun getOlderHistory(startMessageId: Long): HistoryPage {
        return getHistoryPage(startMessageId, PaginationDirection.DESC)
    }

    override suspend fun getPendingHistory(lastLoadedMessageId: Long): HistoryPage {
        // Starts one past the last loaded message. For example, 100 becomes 101 in ascending
        // order. A value of 0 becomes 1, which is then sent as a real id rather than as null.
        return getHistoryPage(lastLoadedMessageId + 1, PaginationDirection.ASC)
    }

    override suspend fun getSingleMessage(messageId: Long): MessageItem {
        val apiItem = premiumApi.getHistoryMessage(preferences.publicUserId, messageId)

        return apiMapper.mapSingleItem(apiItem)
    }

    override suspend fun getWidgetInfo(): PremiumWidgetInfo {
        val response: PremiumWidgetInfoResponse = premiumApi.getWidgetInfo()

        return widgetMapper.map(response)
    }

    override suspend fun loadUnreadMessagesCount(): Int {
        val response = premiumApi.getUnreadMessagesCount()

        return response.count.orZero()
    }
}
