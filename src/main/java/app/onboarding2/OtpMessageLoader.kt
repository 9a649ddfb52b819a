/*
 * Loads the onboarding broker messages through the graph holder's messages actions and publishes
 * into the Compose state the one whose key is the detail's value.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import dalberel.res.DalbeRelGraphHolder
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.otp.OtpInformationDetail

internal class OtpMessageLoader(
    private val detail: OtpInformationDetail?,
    private val state: MutableState<BrokerMessage?>
) {
    suspend fun load() {
        val content = DalbeRelGraphHolder.INSTANCE.component.messagesActions().loadMessages(BrokerMessageScreen.Onboarding)
        // The lookup key is null when no detail was given.
        state.value = content[detail?.value]
    }
}
