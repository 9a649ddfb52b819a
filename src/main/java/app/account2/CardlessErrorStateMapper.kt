/*
 * Turns each cardless error screen type into the title, subtitle, button text and button style of
 * an error screen, with strings taken from the ResourceManager. The map function is a when
 * expression without an else branch, so every subtype must have its own branch. Regular,
 * AccountsNotFound and the three Rejected types take message and description from the error itself
 * and fall back to default strings when those are null. The remaining types always use fixed
 * strings.
 */
package app.account2

import cardless.impl.CardlessStrings
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.error.CardlessErrorState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Holds no state apart from the resource manager, so one instance can map any number of errors.
 */
class CardlessErrorStateMapper(
    private val resourceManager: ResourceManager,
) : CoreMapper<CardlessErrorScreenType, CardlessErrorState> {

    /**
     * BothOperationsDisabled is the only case that gets a PRIMARY button. AccountsNotFound and
     * BothOperationsDisabled each have their own button text, and every other case uses the
     * regular button text.
     */
    override fun map(from: CardlessErrorScreenType): CardlessErrorState {
        return when (from) {
            is CardlessErrorScreenType.Regular -> {
                // The only branch with no subtitle. A null message falls back to the regular
                // default title.
                CardlessErrorState(
                    title = from.message
                        ?: resourceManager.getString(CardlessStrings.cardless_error_title_regular),
                    subtitle = null,
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.BothOperationsDisabled -> {
                // Builds the state only from resources and reads nothing from the error itself.
                CardlessErrorState(
                    title = resourceManager.getString(CardlessStrings.cardless_error_title_both_operations_disabled),
                    subtitle = resourceManager.getString(CardlessStrings.cardless_error_subtitle_both_operations_disabled),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_both_operations_disabled),
                    buttonStyle = CardlessErrorState.ButtonAppearance.PRIMARY
                )
            }

            is CardlessErrorScreenType.AccountsNotFound -> {
                // Title and subtitle fall back separately. For example, a message with a null
                // description gives the error's own title with the default subtitle.
                CardlessErrorState(
                    title = from.message
                        ?: resourceManager.getString(CardlessStrings.cardless_error_title_accounts_not_found),
                    subtitle = from.description
                        ?: resourceManager.getString(CardlessStrings.cardless_error_subtitle_accounts_not_found),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_accounts_not_found),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.MonthLimitsEndsWithdraw -> {
                // Texts are fixed. The button uses the regular label.
                CardlessErrorState(
                    title = resourceManager.getString(CardlessStrings.cardless_error_title_month_limits_ends_withdraw),
                    subtitle = resourceManager.getString(CardlessStrings.cardless_error_subtitle_month_limits_ends_withdraw),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.MonthLimitsEndsCurrencySale -> {
                // Same shape as the withdrawal limit case, with texts for currency sale.
                CardlessErrorState(
                    title = resourceManager.getString(CardlessStrings.cardless_error_title_month_limits_ends_currency_sale),
                    subtitle = resourceManager.getString(CardlessStrings.cardless_error_subtitle_month_limits_ends_currency_sale),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.WithdrawAccountsEmpty -> {
                // The three "accounts empty" cases share one title and differ only in their
                // subtitle.
                CardlessErrorState(
                    title = resourceManager.getString(CardlessStrings.cardless_error_title_accounts_empty),
                    subtitle = resourceManager.getString(CardlessStrings.cardless_error_subtitle_accounts_empty_withdraw),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.DepositAccountsEmpty -> {
                // Same title as the withdraw case, with the deposit subtitle.
                CardlessErrorState(
                    title = resourceManager.getString(CardlessStrings.cardless_error_title_accounts_empty),
                    subtitle = resourceManager.getString(CardlessStrings.cardless_error_subtitle_accounts_empty_deposit),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.CurrencySaleAccountsEmpty -> {
                // Same title again, with the currency sale subtitle.
                CardlessErrorState(
                    title = resourceManager.getString(CardlessStrings.cardless_error_title_accounts_empty),
                    subtitle = resourceManager.getString(CardlessStrings.cardless_error_subtitle_accounts_empty_currency_sale),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.DepositRejected -> {
                // Each field falls back to its deposit default on its own when the error does not
                // supply it.
                CardlessErrorState(
                    title = from.message
                        ?: resourceManager.getString(CardlessStrings.cardless_error_title_deposit_not_possible),
                    subtitle = from.description
                        ?: resourceManager.getString(CardlessStrings.cardless_error_subtitle_deposit_not_possible),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.WithdrawalRejected -> {
                // Same fallback pattern, with withdrawal defaults.
                CardlessErrorState(
                    title = from.message
                        ?: resourceManager.getString(CardlessStrings.cardless_error_title_withdrawal_not_possible),
                    subtitle = from.description
                        ?: resourceManager.getString(CardlessStrings.cardless_error_subtitle_withdrawal_not_possible),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }

            is CardlessErrorScreenType.CurrencySaleRejected -> {
                // Same fallback pattern, with currency sale defaults.
                CardlessErrorState(
                    title = from.message
                        ?: resourceManager.getString(CardlessStrings.cardless_error_title_currency_sale_not_possible),
                    subtitle = from.description
                        ?: resourceManager.getString(CardlessStrings.cardless_error_subtitle_currency_sale_not_possible),
                    buttonText = resourceManager.getString(CardlessStrings.cardless_error_buttontext_regular),
                    buttonStyle = CardlessErrorState.ButtonAppearance.SECONDARY
                )
            }
        }
    }
}
