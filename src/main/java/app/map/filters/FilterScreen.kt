/*
 * Draws the map filter panel as a card of checkbox rows. FilterPanel observes the view model's
 * state LiveData and, once a value exists, passes its filtersState and the view model's perform
 * method to FilterContent. FilterContent lays out a services section with a deposit toggle and an
 * object-type section with ATM and MFO toggles. Each toggle is a SquircleCell whose click only
 * sends a MapEvent through onEvent, leaving the filter change to the view model. SectionTitle
 * draws the heading above each group.
 */
package app.map.filters

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layout.createListItemStyle
import app.map2.MapViewModel
import app.ui.colors.ViennaSquircleCell
import app.resources8.ViennaIconIds
import app.ui.layout.CheckboxContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.passport.ui.ContainerCard
import ru.telvoro.addressv2.R
import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
public fun FilterPanel(viewModel: MapViewModel) {
    // observeAsState yields null until the LiveData has emitted its first value.
    val mapState by viewModel.state().observeAsState()
    // Nothing is drawn while the state is still null, so the panel appears only after the view
    // model publishes a state.
    mapState?.let { state ->
        FilterContent(
            filtersState = state.filtersState,
            onEvent = viewModel::perform,
        )
    }
}

/**
 * Each row's checked flag comes from a MapFilterState field: the deposit row from a plain Boolean,
 * and the ATM and MFO rows from the value of their state holders. Clicks do not flip these flags
 * locally; they only emit the matching toggle event.
 */
@Composable
public fun FilterContent(
    filtersState: MapFilterState,
    onEvent: (MapEvent) -> Unit,
) {
    // The filter state is wrapped in a remembered mutable state, and every checkbox below reads
    // from it through filters.value.
    val filters = remember { mutableStateOf(filtersState) }
    // The card is inset by the system bar sizes and gets 20dp of bottom padding, so the last row
    // stays clear of the navigation bar.
    ContainerCard(
        modifier = Modifier.systemBarsPadding(),
        contentPaddings = PaddingValues(
            bottom = 20.dp,
        ),
        content = {
            SectionTitle(stringResource(R.string.address_v2_map_screen_filters_title_section_services))
            SquircleCell(
                model = ViennaSquircleModel(
                    backgroundColor = ColorTokens.paletteGreenV3K2,
                    icon = painterResource(ViennaIconIds.vienna_icon_finance_coins_on_hand),
                ),
                checked = filters.value.showOnlyWithDepositSelected,
                title = stringResource(R.string.address_v2_map_screen_filters_can_deposit),
                onClick = {
                    onEvent(MapEvent.ToggleCanDepositFilter)
                },
            )

            SectionTitle(stringResource(R.string.address_v2_map_screen_filters_title_section_object_type))
            SquircleCell(
                model = ViennaSquircleModel(
                    backgroundColor = ColorTokens.paletteVioletV2K2,
                    icon = painterResource(ViennaIconIds.vienna_icon_transport_atm_money),
                ),
                checked = filters.value.showAtmOffSelected.value,
                title = stringResource(R.string.address_v2_map_module_service_atm_buatm),
                subtitle = stringResource(R.string.address_v2_map_module_service_atm_description),
                onClick = {
                    onEvent(MapEvent.ToggleAtmFilter())
                },
            )
            SquircleCell(
                model = ViennaSquircleModel(
                    backgroundColor = ColorTokens.paletteAquaV2K2,
                    icon = painterResource(ViennaIconIds.vienna_icon_location_map_pin_signs),
                ),
                checked = filters.value.showMfoOffSelected.value,
                title = stringResource(R.string.address_v2_map_module_service_mfo_service),
                subtitle = stringResource(R.string.address_v2_map_module_service_mfs_description),
                onClick = {
                    onEvent(MapEvent.ToggleMfoFilter)
                },
            )
        },
    )
}

/**
 * Wraps ViennaSquircleCell as a row with the title above an optional subtitle and a trailing
 * checkbox. The click handler belongs to the whole cell, not only the checkbox.
 */
@Composable
public fun SquircleCell(
    model: ViennaSquircleModel,
    checked: Boolean,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    // When subtitle is null, no subtitle TextValue is built and the row shows only the title. The
    // content padding is 24dp horizontal and 12dp vertical.
    ViennaSquircleCell(
        model,
        TitleFirstContent(
            title = TextValue(title),
            subtitle = subtitle?.let { TextValue(it, Int.MAX_VALUE) },
        ),
        CheckboxContent(
            isChecked = checked,
        ),
        onClick = onClick,
        styles = createListItemStyle(
            contentPadding = PaddingValues(24.dp, 12.dp),
        ),
    )
}

/**
 * The 24dp start and end padding matches the 24dp horizontal padding of the SquircleCell rows, so
 * headings line up with the row content.
 */
@Composable
public fun SectionTitle(text: String) {
    Text(
        text = text,
        color = ColorTokens.dynamicColorUpperN0,
        style = LocalViennaTypography.current.b2Regular,
        modifier = Modifier.padding(
            start = 24.dp,
            end = 24.dp,
            top = 24.dp,
            bottom = 12.dp,
        ),
    )
}
