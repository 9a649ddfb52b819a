/*
 * Builds the row of transaction actions. Each enabled action flag adds a label button with its
 * icon, text and remembered click callback, in a fixed order. The first five flags add buttons
 * without a limit, and each later one only while fewer than five are present, so earlier actions
 * take the slots. One appearance, built from the color tokens, feeds whichever container style the
 * count selects. More than three buttons get a row of fixed-width items in a scrollable mode, and
 * fewer get the default style.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.EventCallback
import app.compose7.ButtonStyles
import app.core.CoreStringIds
import zh5.DefaultViennaIconButtonAppearance
import app.icons.painterResource
import app.labelbuttons.LabelButtonsContainer
import app.producthistory.StringIds
import app.resources8.ViennaIconIds
import app.scrollable.ScrollablePadding
import app.spinner.DefaultSpinnerStyle
import app.ui.compose19.defaultLabelButtonsContainerStyle
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ui.button.actions.ViennaLabelButtonDefaults
import ui.button.actions.ViennaLabelButtonModel
import vienna.labelbuttons.container.DefaultViennaLabelButtonsContainerStyle

@Composable
internal fun ActionsMenu(
    item: TransactionDetailsModel.ActionsModel,
    modifier: Modifier,
    onEvent: (TransactionDetailsEvent) -> Unit
) {
    // buildList exposes size, which the later checks read to cap the list as it grows.
    val menuItems = buildList {
        if (item.actionsConfig.hasDispute) {
            // remember is keyed on onEvent and item, so the callback is rebuilt only when either
            // changes; the trailing number given to ActionCallback differs per action.
            add(
                ViennaLabelButtonModel(
                    onClick = remember(onEvent, item) { ActionCallback(onEvent, item, 1) },
                    icon = painterResource(id = ViennaIconIds.vienna_icon_court),
                    text = StringResources.getString(id = StringIds.transactiondetails_v3_action_dispute),
                    loading = false
                )
            )
        }
        // Either receipt flag adds a single receipt button, never two.
        if (item.actionsConfig.hasReceipt || item.actionsConfig.hasReceiptDuplicate) {
            add(
                ViennaLabelButtonModel(
                    onClick = remember(item, onEvent) { ActionCallback(item, onEvent) },
                    icon = painterResource(id = ViennaIconIds.vienna_icon_invoice_2),
                    text = StringResources.getString(id = StringIds.transactiondetails_v3_action_receipt),
                    loading = false
                )
            )
        }
        // Shares its icon and text with the receipt button but sends its own event through
        // EventCallback, so both can show at once.
        if (item.actionsConfig.hasReceiptAlt) {
            add(
                ViennaLabelButtonModel(
                    onClick = remember(onEvent) { EventCallback(10, onEvent) },
                    icon = painterResource(id = ViennaIconIds.vienna_icon_invoice_2),
                    text = StringResources.getString(id = StringIds.transactiondetails_v3_action_receipt),
                    loading = false
                )
            )
        }
        if (item.actionsConfig.hasRepeat) {
            add(
                ViennaLabelButtonModel(
                    onClick = remember(onEvent, item) { ActionCallback(onEvent, item, 4) },
                    icon = painterResource(id = ViennaIconIds.vienna_icon_refreshrepeat),
                    text = StringResources.getString(id = StringIds.transactiondetails_v3_action_repeat),
                    loading = false
                )
            )
        }
        if (item.actionsConfig.hasHelp) {
            add(
                ViennaLabelButtonModel(
                    onClick = remember(onEvent, item) { ActionCallback(onEvent, item, 5) },
                    icon = painterResource(id = ViennaIconIds.vienna_icon_hint_ring),
                    text = StringResources.getString(id = StringIds.transactiondetails_v3_action_help),
                    loading = false
                )
            )
        }
        // The remaining actions are only added while fewer than five are present.
        if (size < 5) {
            // Example: with dispute, receipt, repeat and help set, the list holds four, so this
            // button makes five and every later check fails.
            if (item.actionsConfig.hasBralaVel) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent) { EventCallback(11, onEvent) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_hint_ring),
                        text = StringResources.getString(id = StringIds.transactiondetails_v3_action_subscription_help),
                        loading = false
                    )
                )
            }
        }
        // Each check reads size after the previous add, so one action added above can block all
        // that follow.
        if (size < 5) {
            if (item.actionsConfig.hasTemplate) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent, item) { ActionCallback(onEvent, item, 6) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_fav_empty_star_),
                        text = StringResources.getString(id = StringIds.transactiondetails_v3_action_template),
                        loading = false
                    )
                )
            }
        }
        if (size < 5) {
            if (item.actionsConfig.hasForeignTransferOpen) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent) { EventCallback(7, onEvent) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_search),
                        text = StringResources.getString(id = StringIds.transactiondetails_v3_foreign_transfer_open_button),
                        loading = false
                    )
                )
            }
        }
        // Example: dispute, repeat, help, template, documents and refund set gives three buttons
        // before template. Template makes four, documents makes five, and refund is skipped.
        if (size < 5) {
            if (item.actionsConfig.hasDocuments) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent, item) { ActionCallback(onEvent, item, 0) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_invoice_2),
                        text = StringResources.getString(id = StringIds.transactiondetails_v3_action_documents),
                        loading = false
                    )
                )
            }
        }
        if (size < 5) {
            if (item.actionsConfig.hasCashbackDetails) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent) { EventCallback(8, onEvent) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_list_cashback),
                        text = StringResources.getString(id = StringIds.transactiondetails_v3_action_cashback_details),
                        loading = false
                    )
                )
            }
        }
        // Its text comes from the core string set, not the transaction details one.
        if (size < 5) {
            if (item.actionsConfig.hasAutoTransfer) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent, item) { ActionCallback(onEvent, item, 2) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_payment_auto),
                        text = StringResources.getString(id = CoreStringIds.core_autotransfer),
                        loading = false
                    )
                )
            }
        }
        if (size < 5) {
            if (item.actionsConfig.hasRefund) {
                add(
                    ViennaLabelButtonModel(
                        onClick = remember(onEvent) { EventCallback(9, onEvent) },
                        icon = painterResource(id = ViennaIconIds.vienna_icon_reply),
                        text = StringResources.getString(id = StringIds.transactiondetails_v3_action_refund),
                        loading = false
                    )
                )
            }
        }
    }

    // Built on every recomposition and shared by both container styles below.
    val labelButtonsAppearance = ViennaLabelButtonDefaults.defaultAppearance(
        DefaultViennaIconButtonAppearance(
            loaderStyle = DefaultSpinnerStyle(
                loaderColor = ColorTokens.loaderColor()
            ),
            buttonColors = ButtonStyles.buttonColors(
                ColorTokens.containerColor()
            ),
            contentColor = ColorTokens.contentColor()
        ),
        null
    )

    // Because the later actions stop at five, the list never holds more than five, and take(5)
    // passes it whole.
    LabelButtonsContainer(
        buttons = menuItems.take(5),
        modifier = modifier.padding(top = 24.dp),
        style = if (menuItems.size > 3) {
            // Items keep a fixed width of 92, one label line and no flexible sizing, with 16dp
            // side padding and a scrollable mode; maxItemCount follows the list size, so every
            // button is allowed.
            DefaultViennaLabelButtonsContainerStyle(
                containerMaxWidth = Float.NaN,
                itemWidth = 92,
                labelButtonsAppearance = labelButtonsAppearance,
                labelButtonsDimensions = ViennaLabelButtonDefaults.defaultDimensions(),
                padding = PaddingValues(horizontal = 16.dp),
                maxItemCount = menuItems.size,
                mode = ScrollablePadding(8),
                itemMaxLines = 1,
                isFlexibleItems = false
            )
        } else {
            // Only the appearance is overridden, and every other setting comes from the shared
            // default style.
            defaultLabelButtonsContainerStyle(labelButtonsAppearance = labelButtonsAppearance)
        }
    )
}
