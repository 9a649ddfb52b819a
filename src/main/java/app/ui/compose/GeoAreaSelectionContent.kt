/*
 * Supplies two composables that share one CoreViewState and one click callback: a bottom sheet for
 * delivery geo areas and a row in a pledge-location list. Each one casts the shared state to the
 * concrete type it needs, so calling either of them with the other state type throws
 * ClassCastException. The same onItemClick receives null from the proceed button and the item
 * string from a tapped row.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.CellWithError
import garrovo.ViennaSimpleCellDimensionsFactory
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState

class GeoAreaSelectionContent(
    private val onItemClick: (Any?) -> Unit,
    private val state: CoreViewState,
) {
    @Composable
    fun BottomSheet(
        contentModifier: Modifier,
        upperPartContentModifier: Modifier,
        showHandle: Int,
    ) {
        // The cast fails with ClassCastException unless the screen's state is a
        // DeliveryGeoAreasState.
        val geoState = state as DeliveryGeoAreasState
        DeliveryGeoAreasUi.BottomSheetContent(
            isProceedButtonVisible = geoState.isProceedButtonVisible,
            isProceedButtonLoaderActive = geoState.isProceedButtonLoaderActive,
            errorRes = geoState.errorRes,
            onProceedButtonClick = { onItemClick(null) },
            currentInput = geoState.currentInput,
            variants = geoState.variants,
            onItemClick = onItemClick,
            showHandle = showHandle,
            modifier = contentModifier,
            horizontalPadding = upperPartContentModifier,
        )
    }

    @Composable
    fun LazyItemScope.PledgeLocationItem(index: Int, item: String) {
        val searchState = state as PledgeLocationSearchState
        // The check is plain string equality: with "Kazan" selected, only the row whose text is
        // "Kazan" gets the checkmark, and every other row gets no icon.
        val iconInfo = if (searchState.selectedPledgeLocation == item) {
            IconContent(null, painterResource(ViennaIconIds.vienna_icon_checkmark))
        } else {
            null
        }
        CellWithError(
            title = TitleFirstContent(TextValue(item), null),
            iconInfo = iconInfo,
            modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) },
            dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                padding = PaddingValues(horizontal = 24.dp),
            ),
        )
    }
}
