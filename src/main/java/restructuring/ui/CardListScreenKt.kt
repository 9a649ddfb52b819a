/*
 * Draws the card-list step by handing the model's title, subtitle, items, footer and back flag to
 * showFooter with item animation turned off, and passing the caller's callbacks straight through.
 */
package restructuring.ui

import androidx.compose.runtime.Composable
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel

@Composable
internal fun CardListScreen(
    model: RestructuringFlowModel.CardListModel,
    onBackClicked: () -> Unit,
    onPrimaryClicked: () -> Unit = {},
    onFooterLinkClicked: (url: String) -> Unit = {},
    onTableCardSelected: (id: String) -> Unit,
    onFooterAction: (id: String, action: RestructuringFooterModel.ButtonModel) -> Unit = { _, _ -> },
) {
    // The primary, footer-link and footer-action callbacks default to empty lambdas, so a caller
    // that passes only back and card selection gets buttons and links that do nothing.
    showFooter(
        title = model.title,
        subtitle = model.subtitle,
        items = model.items,
        footer = model.footer,
        backEnabled = model.backButtonEnabled,
        isAnimateItems = false,
        onBackClicked = onBackClicked,
        onPrimaryButtonClicked = onPrimaryClicked,
        onLinkClicked = onFooterLinkClicked,
        onTableCardSelected = onTableCardSelected,
        onFooterAction = onFooterAction,
    )
}
