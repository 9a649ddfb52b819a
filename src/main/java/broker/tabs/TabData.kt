/*
 * Describes one broker tab: its title, its type and a factory that creates its fragment.
 */
package broker.tabs

import androidx.fragment.app.Fragment
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType

data class TabData(
    val title: String,
    val type: BrokerTabType,
    val producer: () -> Fragment
)
