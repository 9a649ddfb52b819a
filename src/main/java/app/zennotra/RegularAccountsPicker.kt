/*
 * Shows a list of accounts and sends the chosen one to the view model. The outer composable
 * collects the view model's picker state and passes it down. The inner composable keeps a local
 * selection that changes when an item is tapped. That selection reaches the view model only when
 * the primary button is pressed.
 */
package app.zennotra

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brokerage.testTag
import app.compose6.clickable
import app.flow.toFlow
import app.state.collectAsState
import app.storefront.ui2.ScreenContent
import meldalia.replenishment.RegularReplenishmentViewModel
import ru.telvoro.meldalia.presentation.model.regular.RegularAccountsPickerModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent

@Composable
internal fun RegularAccountsPicker(
    viewModel: RegularReplenishmentViewModel
) {
    // The state is collected again on each recomposition, so the content always receives the
    // latest model value.
    RegularAccountsPickerContent(
        model = viewModel.accountsPickerState
            .toFlow()
            .collectAsState()
            .value,
        onAction = remember(viewModel) {
            // Keyed on the view model, so recompositions reuse the same callback unless the view
            // model instance changes.
            viewModel::handleViewEvent
        }
    )
}

@Composable
internal fun RegularAccountsPickerContent(
    model: RegularAccountsPickerModel,
    onAction: (RegularReplenishmentEvent) -> Unit
) {
    // The remember call has no key, so the selection is seeded from model.selectedAccount only on
    // the first composition. Later model updates do not overwrite a choice the user has already
    // made.
    var selectedAccount by remember { mutableStateOf(model.selectedAccount) }
    ScreenContent(
        primaryButton = {
            ShippingButton(
                onClick = {
                    onAction(RegularReplenishmentEvent.Screen.AccountsPickerStateChanged(selectedAccount))
                },
                modifier = Modifier.testTag(TEST_TAG_REGULAR_REPLENISHMENT_ACCOUNTS_PICKER_PRIMARY_BUTTON),
                title = stringResource(meldaliaResourcesDimension.meldalia_Choose)
            )
        },
        content = { contentPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding
            ) {
                // An item shows as selected when it equals the local selection. Tapping an item
                // changes only that local state and sends no event.
                items(model.accounts) { item ->
                    RegularAccountsPickerItem(
                        title = item.title,
                        number = item.number,
                        isSelected = selectedAccount == item,
                        modifier = Modifier
                            .testTag(TEST_TAG_REGULAR_REPLENISHMENT_ACCOUNTS_PICKER_ITEM)
                            .clickable { selectedAccount = item }
                    )
                }
            }
        }
    )
}
