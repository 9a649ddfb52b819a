/*
 * Immutable view state for closing an account with cards: header text, condition rows with an icon
 * style, and two buttons that each carry the event they send on click.
 */
package ru.telvoro.accountclose.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.accountclose.domain.entity.ConditionIconStyle
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CloseAccountWithCardsState(
    val header: String = "",
    val conditions: List<ConditionModel> = emptyList(),
    val primaryButton: ButtonModel = ButtonModel(),
    val secondaryButton: ButtonModel = ButtonModel(),
) : CoreViewState {

    @Immutable
    data class ConditionModel(
        val text: String,
        val icon: String,
        val iconStyle: ConditionIconStyle = ConditionIconStyle.NEUTRAL,
    )

    /**
     * A button built with defaults is not loading, has empty text, and sends
     * KeepAccountFromCardsInfoClick when clicked.
     */
    @Immutable
    data class ButtonModel(
        val isLoading: Boolean = false,
        val text: String = "",
        val event: AccountCloseViewEvent = AccountCloseViewEvent.KeepAccountFromCardsInfoClick,
    )
}
