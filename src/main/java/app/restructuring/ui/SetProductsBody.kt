/*
 * Renders the set-products screen from a Content state and reports every user action as a
 * SetProductsEvent through onEvent. Body wraps three sections in a settings scaffold: the
 * selectable products, then the pending products when there are any, then the unavailable
 * products. The add-product row appears exactly once. It follows the products when nothing is
 * pending, and otherwise follows the pending list. Product and pending rows send the tapped
 * account back in distinct click events. Unavailable rows are disabled and send nothing. An
 * OnResume event is also sent whenever the lifecycle reaches ON_RESUME.
 */
package app.restructuring.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import alrazo.badge.BadgeState
import checkbox.CheckboxType
import goalsettings.AccountListItem
import goalsettings.SettingsScaffold
import app.ui.layout.BadgeContent
import app.ui.layout.CheckboxContent
import app.ui.layout.IconContent
import listitem.ListItemText
import app.ui.layout.TitleFirstContent
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import pririnix.R
import text.ViennaText
import theme.ViennaColors

object SetProductsBody {

    @Composable
    fun Body(state: SetProductsState.Content, onEvent: (SetProductsEvent) -> Unit) {
        // Fires each time the lifecycle owner reaches ON_RESUME, not only once, so the handler
        // sees every return to this screen.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            onEvent(SetProductsEvent.OnResume)
        }
        SettingsScaffold(
            title = stringResource(R.string.pririnix_set_products_title),
            scrollAlpha = 0.8f,
            isEditMode = state.isEditMode,
            buttonText = stringResource(R.string.pririnix_set_products_button),
            onBackButtonClick = {
                onEvent(SetProductsEvent.OnBackClick)
            },
            onCancelButtonClick = null,
            onContinueButtonClick = {
                onEvent(SetProductsEvent.OnContinueClick)
            },
        ) {
            // These are ColumnScope extensions, so they must run inside the scaffold's content
            // lambda, and their call order is the top-to-bottom order on screen.
            ProductList(state = state, onEvent = onEvent)
            // With nothing pending, the pending header and list are skipped and ProductList draws
            // the add row instead. Example: 3 products and 0 pending give 3 rows and then the add
            // row. With 2 pending, the add row moves below those 2 pending rows.
            if (state.pendingProducts.isNotEmpty())
                PendingProductList(state = state, onEvent = onEvent)
            UnavailableProductList(state = state)
        }
    }

    @Composable
    private fun ColumnScope.ProductList(state: SetProductsState.Content, onEvent: (SetProductsEvent) -> Unit) {
        // Each row shows the balance above the name, plus a check box that only mirrors
        // account.checked. Nothing here changes that flag; a tap just sends OnProductClick with
        // this account.
        state.products.forEach { account ->
            AccountListItem(
                onClick = {
                    onEvent(SetProductsEvent.OnProductClick(account))
                },
                iconName = account.iconName,
                enabled = true,
                centralContent = TitleFirstContent(
                    ListItemText(AnnotatedString(account.balance), Int.MAX_VALUE),
                    ListItemText(AnnotatedString(account.name), Int.MAX_VALUE)
                ),
                rightContent = CheckboxContent(account.checked, type = CheckboxType.CHECK),
                modifier = Modifier,
            )
        }
        // The add button is shown here only while there are no pending products.
        if (state.pendingProducts.isEmpty())
            AddProductButton(onEvent = onEvent)
    }

    @Composable
    private fun ColumnScope.PendingProductList(state: SetProductsState.Content, onEvent: (SetProductsEvent) -> Unit) {
        ViennaText(
            text = stringResource(R.string.pririnix_set_new_products_title),
            modifier = Modifier.padding(start = 24.dp, top = 26.dp, end = 24.dp, bottom = 12.dp),
            color = ViennaColors.secondaryText,
        )
        // Same row layout as ProductList, but a tap sends OnPendingProductClick, so the handler
        // can tell which list the account came from.
        state.pendingProducts.forEach { account ->
            AccountListItem(
                onClick = {
                    onEvent(SetProductsEvent.OnPendingProductClick(account))
                },
                iconName = account.iconName,
                enabled = true,
                centralContent = TitleFirstContent(
                    ListItemText(AnnotatedString(account.balance), Int.MAX_VALUE),
                    ListItemText(AnnotatedString(account.name), Int.MAX_VALUE)
                ),
                rightContent = CheckboxContent(account.checked, type = CheckboxType.CHECK),
                modifier = Modifier,
            )
        }
        // Reached only when pending products exist, which pairs with the isEmpty check in
        // ProductList so the add row is never drawn twice or omitted.
        AddProductButton(onEvent = onEvent)
    }



    @Composable
    private fun ColumnScope.AddProductButton(onEvent: (SetProductsEvent) -> Unit) {
        // A fixed row with an add icon, a single title line and a trailing chevron. It carries no
        // account and only sends OnAddProductClick.
        AccountListItem(
            onClick = {
                onEvent(SetProductsEvent.OnAddProductClick)
            },
            iconName = ViennaIconName("Actions.add-ring"),
            enabled = true,
            centralContent = TitleFirstContent(
                ListItemText(stringResource(R.string.pririnix_set_new_product_title)),
                null
            ),
            rightContent = IconContent(null, painterResource(viennaicons.R.drawable.vienna_icon_chevron)),
            modifier = Modifier,
        )
    }

    @Composable
    private fun ColumnScope.UnavailableProductList(state: SetProductsState.Content) {
        // The explanatory header is drawn only when at least one unavailable product exists. With
        // none, this whole section adds nothing to the column.
        if (state.unavailableProducts.isNotEmpty()) {
            ViennaText(
                text = stringResource(R.string.pririnix_set_products_unable_products_description),
                modifier = Modifier.padding(start = 24.dp, top = 26.dp, end = 24.dp, bottom = 12.dp),
                color = ViennaColors.secondaryText,
            )
        }
        // Rows are disabled with a no-op click and show only the name. A badge built from
        // account.goal appears on the right only when goal is non-null; otherwise the right side
        // is left empty.
        state.unavailableProducts.forEach { account ->
            AccountListItem(
                onClick = {},
                iconName = account.iconName,
                enabled = false,
                centralContent = TitleFirstContent(
                    ListItemText(AnnotatedString(account.name), Int.MAX_VALUE),
                    null
                ),
                rightContent = account.goal?.let { goal ->
                    BadgeContent(
                        goal,
                        BadgeState(
                            ViennaColors.primaryContent,
                            ViennaColors.badgeBackground,
                            ViennaColors.primaryContent
                        )
                    )
                },
                modifier = Modifier,
            )
        }
    }
}
