/*
 * Supplies sample states for Compose previews of the account actions widget. The getter builds a
 * two-element sequence, a Content state holding four action buttons followed by the Loading state,
 * so each preview using this provider renders once for each of those two states.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget

import account.details.ui.AccountDetailsDrawables
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.util2.ListFormatter
import app.resources8.ViennaIconIds

class AccountActionsWidgetPreviewProvider : PreviewParameterProvider<AccountActionsWidgetState> {

    /**
     * Declared as a getter, so every read builds a new sequence. The Content sample covers four of
     * the six ActionButton types and leaves out MONEY_BLOCK and ORDER_CASH. Its last button takes
     * its icon from AccountDetailsDrawables rather than ViennaIconIds.
     */
    override val values: Sequence<AccountActionsWidgetState>
        get() = sequenceOf(
            AccountActionsWidgetState.Content(
                actionButtons = ListFormatter(
                    listOf(
                        ActionButton(
                            type = ActionButton.Type.ORDER_CERTIFICATE_OR_STATEMENT,
                            title = "Заказать справку или выписку",
                            icon = ViennaIconIds.vienna_icon_seal_stamp,
                        ),
                        ActionButton(
                            type = ActionButton.Type.RENAME_ACCOUNT,
                            title = "Переименовать счет",
                            icon = ViennaIconIds.vienna_icon_edit,
                        ),
                        ActionButton(
                            type = ActionButton.Type.CLOSE_ACCOUNT,
                            title = "Закрыть счет",
                            icon = ViennaIconIds.vienna_icon_closecancelx,
                        ),
                        ActionButton(
                            type = ActionButton.Type.SBP_CONNECTED,
                            title = "Счет подключен к СБПэй",
                            icon = AccountDetailsDrawables.account_details_v2_icon_sbp
                        ),
                    )
                )
            ),
            AccountActionsWidgetState.Loading,
        )
}
