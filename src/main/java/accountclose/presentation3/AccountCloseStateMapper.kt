/*
 * Turns a ValidateEntity into the screen state for the account-close flow: the entity's route
 * picks one of six layouts, each with its own illustration and button set, and the entity's header
 * and description become the title and text. Four routes fall back to string resources when that
 * text is empty, and any other route yields null. The mapper keeps no state beyond the
 * ResourceManager, so calls are independent of one another.
 */
package accountclose.presentation3

import accountclose.presentation2.AccountCloseStringIds
import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.entity.ValidateEntity
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseViewState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.resources8.ViennaIconIds

/**
 * The ResourceManager supplies every button label and the empty-text fallbacks; the header and
 * description are otherwise used as given.
 */
class AccountCloseStateMapper(
    private val resources: ResourceManager,
) {

    // Returns null for routes that have no screen state (including a missing route).
    fun buildStateData(
        validateEntity: ValidateEntity,
    ): AccountCloseViewState.StateData? {
        // Header and description are read once and shared by every branch; in each branch that
        // builds state, non-empty text is used in place of any resource fallback.
        val title = validateEntity.header
        val description = validateEntity.description
        // Routes not matched below, including any value later added to RoutingType, fall into else
        // and produce null, so a new route shows nothing until it gets its own branch.
        val stateData = when (validateEntity.route) {
            RoutingType.GoToChat -> {
                // ifEmpty runs the lambda only for a zero-length header, so the resource lookup is
                // skipped when text is present; a header made only of spaces counts as non-empty
                // and is shown as is.
                val chatTitle = title.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_across_chat_title)
                }
                val chatDescription = description.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_across_chat_description)
                }
                val illustration = ViennaIconIds.vienna_icon_chat_raif
                // Here the primary button confirms with OkClick and the secondary one leads to
                // chat, whereas the next route puts the chat step on the primary button.
                val primaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_across_chat_primary_btn),
                    event = AccountCloseViewEvent.OkClick,
                )
                val secondaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_across_chat_secondary_btn),
                    event = AccountCloseViewEvent.ToChatButtonClick,
                )
                AccountCloseViewState.StateData(
                    title = chatTitle,
                    description = chatDescription,
                    illustration = illustration,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                )
            }

            // Same shape as the chat route, but with message-specific fallback strings and a
            // keep-account secondary button instead of a chat one.
            RoutingType.CopyMessageAndGoToChat -> {
                val chatTitle = title.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_across_chat_with_message_title)
                }
                val chatDescription = description.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_across_chat_with_message_description)
                }
                val illustration = ViennaIconIds.vienna_icon_chat_raif
                // One event stands for both copying and going to chat; the mapper itself copies
                // nothing.
                val primaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_across_chat_with_message_primary_btn),
                    event = AccountCloseViewEvent.CopyAndGoToChatButtonClick,
                )
                val secondaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_keep_account_btn),
                    event = AccountCloseViewEvent.KeepAccountClick,
                )
                AccountCloseViewState.StateData(
                    title = chatTitle,
                    description = chatDescription,
                    illustration = illustration,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                )

            }

            // Example: header "" and description "Move funds" give the positive-balance resource
            // as title and "Move funds" as text.
            RoutingType.TransferMoney -> {
                val positiveBalanceTitle = title.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_positive_balance_title)
                }
                val positiveBalanceDescription = description.ifEmpty {
                    // This fallback resource is shared with the replenish route, so changing it
                    // changes both screens.
                    resources.getString(AccountCloseStringIds.accountclose_no_zero_balance_description)
                }
                // Both balance routes use the same illustration and differ in title, primary label
                // and primary event.
                val illustration = ViennaIconIds.vienna_icon_arrows_diag
                val primaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_positive_balance_primary_btn),
                    event = AccountCloseViewEvent.ToTransferWithdrawClick,
                )
                // The keep-account secondary button is built the same way in three routes; a
                // change to it has to be made in each of them.
                val secondaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_keep_account_btn),
                    event = AccountCloseViewEvent.KeepAccountClick,
                )
                AccountCloseViewState.StateData(
                    title = positiveBalanceTitle,
                    description = positiveBalanceDescription,
                    illustration = illustration,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                )
            }

            // Counterpart of the transfer route for the other balance case: its primary button
            // sends ToTransferReplenishClick instead.
            RoutingType.ReplenishAccount -> {
                val negativeBalanceTitle = title.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_negative_balance_title)
                }
                val negativeBalanceDescription = description.ifEmpty {
                    resources.getString(AccountCloseStringIds.accountclose_no_zero_balance_description)
                }
                val illustration = ViennaIconIds.vienna_icon_arrows_diag
                val primaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_negative_balance_primary_btn),
                    event = AccountCloseViewEvent.ToTransferReplenishClick,
                )
                val secondaryButton = AccountCloseViewState.Button(
                    text = resources.getString(AccountCloseStringIds.accountclose_keep_account_btn),
                    event = AccountCloseViewEvent.KeepAccountClick,
                )
                AccountCloseViewState.StateData(
                    title = negativeBalanceTitle,
                    description = negativeBalanceDescription,
                    illustration = illustration,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                )
            }

            // This route and the close-later route have no resource fallback, so empty server text
            // is shown empty. No secondary button is passed here.
            RoutingType.FindBranch -> {
                // Only a primary button is passed, so the default declared by StateData decides
                // the secondary slot.
                AccountCloseViewState.StateData(
                    title = title,
                    description = description,
                    illustration = ViennaIconIds.vienna_icon_passport,
                    primaryButton = AccountCloseViewState.Button(
                        text = resources.getString(AccountCloseStringIds.accountclose_to_branch_primary_btn),
                        event = AccountCloseViewEvent.FindBranchClick,
                    ),
                )
            }


            // The close-later route covers both the withdraw and the replenish retry.
            RoutingType.CanCloseLater -> {
                // Like the branch route, this one passes title and description through unchanged
                // and relies on the StateData default for the secondary button.
                AccountCloseViewState.StateData(
                    title = title,
                    description = description,
                    illustration = ViennaIconIds.vienna_icon_doc_error,
                    primaryButton = AccountCloseViewState.Button(
                        text = resources.getString(AccountCloseStringIds.accountclose_try_to_close_later_primary_btn),
                        event = AccountCloseViewEvent.TryToCloseLaterClick,
                    ),
                )
            }

            else -> null
        }
        // Null here comes only from the else branch; every named route returns a full StateData.
        return stateData
    }
}
