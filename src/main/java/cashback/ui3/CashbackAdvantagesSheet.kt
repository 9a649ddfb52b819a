/*
 * Renders the cashback advantages bottom sheet from view-model state and routes taps back to the
 * view model. AdvantagesSheet observes the state, and BottomSheetContent picks a layout by state
 * type. Both layouts send events through the same onEvent callback: ItemClick carries a row's url,
 * and EmptyActionClick comes from the empty placeholder.
 */
package cashback.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cashback.state.AdvantageLinkItem
import app.cashback.state.CashbackAdvantagesBottomSheet
import app.cashback.state.CashbackAdvantagesEmptyState
import app.passport.ui.ContainerCard
import cell.LeadingIcon
import cell.ListCell
import cellslots.CellTitle
import cellslots.TitleText
import cellslots.TrailingIcon
import app.squircle.compose.DefaultViennaSquircleColors
import melrinex.cashback.CardAdvantagesViewModel
import ru.telvoro.melrinex.presentation.event.CashbackAdvantagesBottomSheetEvent
import ru.telvoro.melrinex.presentation.state.CashbackAdvantagesBottomSheetState
import theme.AppColors
import vienna.R

@Composable
fun AdvantagesSheet(viewModel: CardAdvantagesViewModel) {
    // Until the view model's state emits, the sheet shows the list layout with an empty title and
    // no rows, not the empty-state placeholder.
    val state = viewModel.state().observeAsState(CashbackAdvantagesBottomSheet("", false, emptyList()))
    // Every event raised anywhere in the sheet goes to the view model's perform.
    BottomSheetContent(state.value, viewModel::perform)
}

@Composable
private fun BottomSheetContent(
    state: CashbackAdvantagesBottomSheetState,
    onEvent: (CashbackAdvantagesBottomSheetEvent) -> Unit
) {
    when (state) {
        is CashbackAdvantagesBottomSheet -> AdvantagesList(state, onEvent)
        is CashbackAdvantagesEmptyState -> EmptyAdvantages(onEvent)
    }
}

@Composable
private fun AdvantagesList(
    state: CashbackAdvantagesBottomSheet,
    onEvent: (CashbackAdvantagesBottomSheetEvent) -> Unit
) {
    ContainerCard(
        contentPadding = PaddingValues(
            top = 4.dp,
            bottom = 24.dp
        ),
        header = {
            Text(text = state.title)
        }
    ) {
        // Rows keep the list's order, and each row gets transparent enabled and disabled container
        // colors for its icon.
        state.advantages.forEach { item ->
            AdvantageItem(item, onEvent, Color.Transparent, Color.Transparent)
        }
    }
}

@Composable
private fun EmptyAdvantages(
    onEvent: (CashbackAdvantagesBottomSheetEvent) -> Unit
) {
    // Called without padding or header arguments, unlike the list layout.
    ContainerCard {
        EmptyState(
            modifier = Modifier.fillMaxWidth(),
            action = { onEvent(CashbackAdvantagesBottomSheetEvent.EmptyActionClick) }
        )
    }
}

@Composable
private fun AdvantageItem(
    item: AdvantageLinkItem,
    onEvent: (CashbackAdvantagesBottomSheetEvent) -> Unit,
    containerColor: Color,
    disabledContainerColor: Color
) {
    // Read once, so the click handler and the chevron check use the same value; inside let the url
    // is non-null, so ItemClick always carries a real link.
    val url = item.url
    // Only items with a link are clickable and show a chevron
    val modifier = url?.let {
        Modifier.clickable { onEvent(CashbackAdvantagesBottomSheetEvent.ItemClick(it)) }
    } ?: Modifier
    ListCell(
        LeadingIcon(
            painterResource(item.icon),
            DefaultViennaSquircleColors(containerColor, AppColors.primary, disabledContainerColor, AppColors.secondary),
            null
        ),
        CellTitle(TitleText(item.text), null),
        url?.let { TrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron)) },
        modifier
    )
}
