/*
 * Sends and deletes this device's push token through NotificationsApi for the public user id in
 * InternalPreferences, taking client and app details from ChatConfig. Both send paths build the
 * same SaveTokenRequest with platform 0: forcePushTokenUpdate sends the token it is given, and
 * sendPushToken sends the configured token. The API instance is resolved from the Dagger Lazy only
 * on first use.
 */
package ru.telvoro.brivilix3.data.repository

import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.data.network.NotificationsApi
import ru.telvoro.brivilix3.data.network.model.request.SaveTokenRequest
import ru.telvoro.brivilix3.domain.repository.NotificationsRepository
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

/**
 * [ChatNotificationsRepository] is a class that implements repository according to domain layer
 * to control push notifications using [NotificationsApi]
 */
class ChatNotificationsRepository @Inject constructor(
    private val config: ChatConfig,
    private val api: dagger.Lazy<NotificationsApi>,
    private val preferences: InternalPreferences
) : NotificationsRepository {
    /**
     * The delegate calls api.get() once, when the first method needs the API, not when the
     * repository is constructed.
     */
    private val notificationsApi: NotificationsApi by lazy { api.get() }

    override suspend fun deletePushToken() {
        notificationsApi.deletePushToken(preferences.publicUserId, config.client.type)
    }

    override suspend fun forcePushTokenUpdate(token: String) {
        notificationsApi.sendPushToken(
            userId = preferences.publicUserId,
            request = SaveTokenRequest(
                platform = NOTIFICATION_TYPE,
                token = token,
                appId = config.client.appId,
                appVersion = config.appVersion,
                deviceId = ChatInternal.deviceId ?: ""
            )
        )
    }

    override suspend fun sendPushToken() {
        // An empty configured token skips the network call entirely instead of sending an empty
        // token.
        config.pushToken
            .takeIf { it.isNotEmpty() }
            ?.let {
                notificationsApi.sendPushToken(
                    userId = preferences.publicUserId,
                    request = SaveTokenRequest(
                        platform = NOTIFICATION_TYPE,
                        token = it,
                        appId = config.client.appId,
                        appVersion = config.appVersion,
                        deviceId = ChatInternal.deviceId ?: ""
                    )
                )
            }
    }

    private companion object Companion {
        private const val NOTIFICATION_TYPE = 0
    }
}
