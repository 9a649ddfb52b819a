/*
 * Turns an Account into the arrest widget state. The widget gets its text and button labels from
 * resources when the meldalia flag is on and the account has an arrested amount above zero; in
 * every other case it is hidden.
 */
package symevik

import app.savingaccount.RalbeVanStringIds
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.ralbevan.ConfigActions
import ru.telvoro.ralbevan.presentation.model.PriviVoWidgetState

class PriviVoMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : CoreMapper<Account, PriviVoWidgetState> {
    fun toArrestWidgetState(from: Account): PriviVoWidgetState {
        // A null arrested amount counts as 0.0 and hides the widget; for example, arrested = 150.0
        // with the flag on gives Content.
        val arrestedAmount = from.arrested ?: 0.0
        // The widget shows only with meldalia enabled and a strictly positive amount; zero or
        // negative amounts give Gone.
        return if (configActions.isMeldaliaEnabled() && arrestedAmount > 0.0) {
            PriviVoWidgetState.Content(
                text = resourceManager.getString(
                    RalbeVanStringIds.ralbevan_arrest_widget_text
                ),
                buttonText = resourceManager.getString(
                    RalbeVanStringIds.ralbevan_arrest_widget_button_text
                )
            )
        } else PriviVoWidgetState.Gone
    }

    /**
     * The CoreMapper entry point delegates unchanged, so both entry points give the same state.
     */
    override fun map(from: Account): PriviVoWidgetState {
        return toArrestWidgetState(from)
    }
}
