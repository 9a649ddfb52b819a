/*
 * Converts the account list of a network widget payload into a selection-widget bundle, with one
 * item per account. Each account's optional action set is translated through the injected actions
 * mapper. showMoreVisible is raised when the payload holds more accounts than the visible limit.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import javax.inject.Inject
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataAccount
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataPayload
import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.WidgetItemAccount

@Reusable
class WidgetAccountPayloadMapper @Inject constructor(
    private val actionsMapper: AvailableActionsMapper,
) {

    fun map(from: WidgetDataPayload, id: Long): SelectionWidgetBundle {
        return SelectionWidgetBundle(
            id = id,
            showMoreVisible = from.accounts.size > MAX_ACCOUNTS_VISIBLE,
            items = from.accounts.map { account ->
                WidgetItemAccount(
                    actions = mapAccountItem(account),
                    maskedNumber = account.maskedNumber,
                    attachedCards = account.cards,
                    balance = "${account.balance} ${account.currency}",
                    currency = account.currency,
                    name = account.name,
                )
            },
        )
    }

    private fun mapAccountItem(account: WidgetDataAccount): BusinessActions {
        // A null action set yields BusinessActions.none() and skips the mapper.
        return account.actions?.let { actionsMapper.mapActions(it) } ?: BusinessActions.none()
    }

    companion object {
        private const val MAX_ACCOUNTS_VISIBLE = 4
    }
}
