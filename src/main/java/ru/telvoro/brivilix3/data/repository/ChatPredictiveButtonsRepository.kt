/*
 * Serves predictive chat buttons from a local source and refreshes it from a remote source once
 * the cache lifetime has passed. getButtons checks expiry against times stored in
 * InternalPreferences, copies the remote list into the local source if needed, then reads from the
 * local source and maps the result.
 */
package ru.telvoro.brivilix3.data.repository

import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Named
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.repository.datasource.PredictiveButtonsDataSource
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.repository.PredictiveButtonsRepository
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.framework.extension.toChatButtons

/**
 * [ChatPredictiveButtonsRepository] is a class that implements repository according to domain layer
 * to get predictive buttons from local and remote data sources
 */
class ChatPredictiveButtonsRepository @Inject constructor(
    @Named private val sourceLocal: PredictiveButtonsDataSource,
    @Named private val sourceRemote: PredictiveButtonsDataSource,
    private val preferences: InternalPreferences
) : PredictiveButtonsRepository {
    /**
     * The cache expires only when now is strictly past last sync plus lifetime; for example, with
     * last sync 1000 and lifetime 300, it is still fresh at 1300 and expired at 1301.
     */
    private val cacheExpired: Boolean
        get() = currentSeconds >
                preferences.buttonsCacheLastSync + preferences.buttonsCacheLifetime

    private val currentSeconds: Long
        get() = Instant.now().atZone(ZoneId.of("UTC")).toEpochSecond()

    private fun List<MessageButton>.mapButtons(): ChatButtonsBundle =
        toChatButtons(0L, 0L, "id", true)

    private suspend fun refreshButtons() {
        sourceRemote.getButtons().also {
            sourceLocal.saveButtons(it)
            // The sync time is stored only after saveButtons returns, so if the remote or local
            // call fails, the cache stays expired and the next getButtons tries again.
            preferences.buttonsCacheLastSync = currentSeconds
        }
    }

    override suspend fun getButtons(): ChatButtonsBundle {
        if (cacheExpired) {
            refreshButtons()
        }
        return sourceLocal.getButtons().mapButtons()
    }

    override suspend fun markAsUsed() {
        sourceLocal.markAsUsed()
    }
}
