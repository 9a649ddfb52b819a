/*
 * Draws the branch selection list. BranchSelection passes the filtered branch list to BranchList
 * and treats an empty full list as still loading. BranchList shows a heading and a search field
 * whose events go straight to onEvent, then either a centred spinner or one BranchItem per branch.
 * Tapping an item sends SelectBranch carrying that branch. BranchItem shows the address and a
 * rounded-down distance on one row, then the city and, when present, the nearest metro stations.
 */
package cashorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState

import theme.ColorTokens
import theme.LocalViennaTypography

import cashorder2.StringIds

import app.ui.text.Text

import app.resources8.ViennaIconIds

import app.ui.elements.SearchField

import progress.CircularProgress

@Composable
fun BranchList(list: List<BranchEntity>, onEvent: (Event) -> Unit, isLoading: Boolean) {
    Column(
        modifier = Modifier
            .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringIds.cashorder_branch_selection),
            modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
            style = LocalViennaTypography.current.h2,
        )
        // Every search field event is forwarded to onEvent as is; this composable does no
        // filtering itself.
        SearchField(
            onEvent = { v -> onEvent(v) },
            hint = stringResource(StringIds.cashorder_street_subway),
            modifier = Modifier.fillMaxWidth(),
            searchIcon = painterResource(id = ViennaIconIds.vienna_icon_search),
        )
        // While loading, the spinner replaces the list entirely, so no items are drawn even if the
        // filtered list has entries.
        if (isLoading) {
            // Loader area is limited to 65% of the window height
            Box(modifier = Modifier
                .heightIn(max = (LocalWindowInfo.current.containerSize.height * 0.65).toFloat().dp)
                .fillMaxWidth(),
            ) {
                CircularProgress(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            Column(modifier = Modifier.padding(top = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Items are drawn in list order, and the whole item is clickable, each sending
                // SelectBranch with its own entity.
                list.forEach { branchEntity ->
                    BranchItem(branchEntity, modifier = Modifier.clickable { onEvent(SelectBranch(branchEntity)) })
                }
            }
        }
    }
}

@Composable
fun BranchItem(branchEntity: BranchEntity, modifier: Modifier) {
    // Padding is applied after the caller's clickable modifier, so the touch area includes the
    // vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The address is cut to a single line so the distance stays on the same row.
            Text(
                text = branchEntity.address,
                modifier = Modifier.padding(horizontal = 8.dp),
                maxLines = 1,
                style = LocalViennaTypography.current.b1Regular,
            )
            // Below 1000 the distance is shown in whole meters, truncated, so 999.7 gives "999";
            // from 1000 up it is divided by 1000 and truncated to whole kilometers, so 2500 gives
            // "2" and 1999 gives "1".
            val formattedDistance = if(branchEntity.distance < 1000) stringResource(StringIds.cashorder_distance_m, branchEntity.distance.toInt().toString()) else stringResource(StringIds.cashorder_distance_km, (branchEntity.distance / 1000).toInt().toString())
            Text(
                text = formattedDistance,
                modifier = Modifier.padding(end = 8.dp),
                color = ColorTokens.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.b2Regular,
            )
        }
        Text(
            text = branchEntity.cityName,
            modifier = Modifier.padding(start = 8.dp, top = 4.dp),
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.b2Regular,
        )
        // The metro line is left out entirely when the station string is empty.
        if (branchEntity.nearestMetroStations.isNotEmpty()) {
            Text(
                text = branchEntity.nearestMetroStations,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                color = ColorTokens.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.b2Regular,
            )
        }
    }
}

@Composable
fun BranchSelection(state: CashOrderAtmState, onEvent: (Event) -> Unit) {
    // Loading is judged from the full branch list, not the filtered one, so a search with no
    // matches shows an empty list, while an empty full list shows the spinner.
    BranchList(state.filterBranchList, onEvent, isLoading = state.branchList.isEmpty())
}
