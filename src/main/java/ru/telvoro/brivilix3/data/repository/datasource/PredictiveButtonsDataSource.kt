package ru.telvoro.brivilix3.data.repository.datasource

import ru.telvoro.brivilix3.data.network.model.button.MessageButton

/**
 * Storage for [MessageButton]s.
 */
interface PredictiveButtonsDataSource {
    suspend fun getButtons(): List<MessageButton>

    suspend fun saveButtons(buttons: List<MessageButton>)

    /**
     * Marks the stored buttons as used.
     */
    suspend fun markAsUsed()
}
