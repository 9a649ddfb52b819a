/*
 * Loads the onboarding broker messages and publishes the entry under the fixed regulation-text key
 * into the given Compose state, overwriting whatever it held.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import dalberel.res.DalbeRelGraphHolder
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

internal class RegulationTextLoader(
    private val state: MutableState<BrokerMessage?>
) {
    suspend fun load() {
        val content = DalbeRelGraphHolder.component.messagesActions().loadMessages(BrokerMessageScreen.Onboarding)
        state.value = content["onboarding.regulationtext"]
    }
}
