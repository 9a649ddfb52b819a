/*
 * Implements the card delivery limitation manager as a holder of preferences storage and config
 * actions, declaring no members of its own.
 */
package app.carddelivery6

import preferences.PreferencesStorage
import ru.telvoro.carddeliveryv2.ConfigsActions
import ru.telvoro.carddeliveryv2.domain.manager.CardDeliveryLimitationManager

class CardDeliveryLimitationManagerImpl(
    @JvmField val cardDeliveryPreferences: PreferencesStorage,
    @JvmField val configsActions: ConfigsActions,
) : CardDeliveryLimitationManager {
}
