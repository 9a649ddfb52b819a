/*
 * Fetches the initial predictive buttons from the network API and stores the server's expiresAfter
 * value in preferences as buttonsCacheLifetime on each fetch. The response items are then copied
 * into MessageButton objects. Marking and saving are no-ops here, so local state is left to other
 * sources.
 */
package ru.telvoro.brivilix3.data.repository.datasource

import javax.inject.Inject
import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.network.model.response.PredictiveButtonsResponse
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

class PredictiveButtonsDataSourceRemote @Inject constructor(
    private val api: PredictiveButtonsApi,
    private val preferences: InternalPreferences,
) : PredictiveButtonsDataSource {

    override suspend fun getButtons(): List<MessageButton> {
        val buttonsResponse = api.getInitialButtons()
        // Written before mapping; if the API call throws, the stored lifetime stays as it was.
        preferences.buttonsCacheLifetime = buttonsResponse.expiresAfter
        return buttonsResponse.mapButtons()
    }

    override suspend fun markAsUsed() = Unit

    override suspend fun saveButtons(buttons: List<MessageButton>) = Unit

    private fun PredictiveButtonsResponse.mapButtons(): List<MessageButton> {
        // Only type, title and command are carried over from each response item.
        return buttons.map { SuggestButton ->
            MessageButton(
                type = SuggestButton.type,
                title = SuggestButton.title,
                command = SuggestButton.command,
            )
        }
    }
}
