/*
 * Draws the delivery-method filter sheet from the view model's state. Nothing is drawn until that
 * state is non-null. Each filter row and the apply button send events through the view model's
 * perform, so state changes come back only through a new state emission. Whether the apply button
 * is enabled is taken straight from state.isAvailableSaveButton.
 */
package app.compose.adapters

import actions.ApplyClickAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carddelivery.mapping2.DeliveryMethodFilterViewModel
import app.delivery.state.DeliveryMethodFilterState
import buttons.PrimaryButton
import carddelivery2.CardDeliveryStrings
import app.ui.layout.TextValue as CellText
import cellmodels.DefaultCellEndIcon
import cellmodels.DefaultCellTitle
import cells.Cell
import cells.CellDefaults
import clicks.ItemClickAction
import features.FilterSelectAdapter
import modifiers.clickableArea
import modifiers.withBackground
import ru.telvoro.carddeliveryv2.presentation.event.DeliveryMethodFilterEvent
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel
import shapes.AppShapes
import sheet.DragHandle
import theme.AppColors
import theme.LocalAppTypography
import uikit.AppText
import uikit.stringRes
import uistate.collectAsUiState

internal object DeliveryFilterComposables {

    @Composable
    fun DeliveryFilterScreen(viewModel: DeliveryMethodFilterViewModel) {
        // Reading .value subscribes this composable, so it recomposes on every new state.
        val state = viewModel.state().collectAsUiState().value
        // A null state, such as before the first emission, renders nothing.
        state?.let {
            // The method reference is the single event sink for every click in the sheet.
            DeliveryFilterContent(it, viewModel::perform)
        }
    }

    @Composable
    fun DeliveryFilterContent(
        state: DeliveryMethodFilterState,
        onFilterClick: (DeliveryMethodFilterEvent) -> Unit,
    ) {
        Column(
            modifier = j2_2.k(Modifier)
                .withBackground(AppColors.surface, AppShapes.sheetShape)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            DragHandle()
            AppText(
                text = stringRes(CardDeliveryStrings.card_delivery_v2_filter_title),
                modifier = Modifier.padding(top = 4.dp, bottom = 20.dp).padding(horizontal = 24.dp),
                color = AppColors.textPrimary,
                style = LocalAppTypography.current.headline,
            )
            // remember inside forEach is keyed by call position plus onFilterClick, so each row
            // keeps its adapter until the callback changes.
            state.filters.forEach { model ->
                val onItemClick = remember(onFilterClick) {
                    // The adapter, built with code 19, turns the event callback into the
                    // (FilterModel) -> Unit shape that FilterItem expects.
                    FilterSelectAdapter(19, onFilterClick)
                }
                FilterItem(model = model, onFilterClick = onItemClick)
            }
            Spacer(Modifier.height(16.dp))
            val clickTrigger = remember(onFilterClick) {
                // The apply action, built with code 17, sends its event through the same callback
                // as the rows.
                ApplyClickAction(17, onFilterClick)
            }
            PrimaryButton(
                buttonText = stringRes(CardDeliveryStrings.card_delivery_v2_filter_title_button),
                buttonClick = clickTrigger,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                isEnabled = state.isAvailableSaveButton
            )
        }
    }

    @Composable
    fun FilterItem(
        model: FilterModel,
        onFilterClick: (FilterModel) -> Unit,
    ) {
        // Keyed on the model too, so a row whose model changes, for example a toggled checked
        // flag, gets a fresh click action.
        val clickTrigger = remember(model, onFilterClick) {
            ItemClickAction(13, model, onFilterClick)
        }
        val modifier = Modifier.clickableArea(onClick = clickTrigger)
        // The end icon shows model.checked, so a row's selection mark changes only through new
        // state.
        Cell(
            defaultCellTitle = DefaultCellTitle(CellText(stringRes(model.text)), null),
            defaultCellIcon = DefaultCellEndIcon(model.checked),
            modifier = modifier,
            cellStyle = CellDefaults.style(contentPadding = PaddingValues(horizontal = 24.dp)),
        )
    }
}
