/*
 * Renders the tariff change screen. TariffChangeScreen collects the view model's state, registers
 * the view model as an observer of the current lifecycle owner, and wraps the content in a
 * scaffold whose toolbar scroll behavior is tied to nested scrolling. In the Tariffs state,
 * TariffsList shows one TariffElement per tariff. Every other state shows TariffsLoader's centred
 * spinner, and nothing is drawn while the collected value is null.
 */
package broker.tariffs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.belvalio.BraveTroChangeViewModel
import loaderstyles.LoaderStyle
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.businessmodel.broker.InvestorType
import stateobserving.collectState
import toolbar.rememberToolbarScrollBehavior
import uiloaders.CircularProgress
import uiscaffold.AppScaffold

@Composable
fun TariffsList(
    state: BraveTroChangeViewState.Tariffs,
    onTariffClick: (SelectableTariffItem) -> Unit,
    paddingValues: PaddingValues,
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .testTag("tariffs_list_tag"),
    ) {
        // The position becomes the test tag prefix. With tariffs at positions 0 and 1, the tags
        // are "0tariffs_list_tariff_element_tag" and "1tariffs_list_tariff_element_tag".
        itemsIndexed(state.tariffs) { index, item ->
            TariffElement(item, index.toString(), onTariffClick)
        }
    }
}

@Composable
fun TariffsLoader(
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            style = LoaderStyle.REGULAR,
        )
    }
}

@Composable
internal fun TariffChangeScreen(
    viewModel: BraveTroChangeViewModel,
    investorType: InvestorType,
) {
    val state = collectState(viewModel.state())
    val scrollBehavior = rememberToolbarScrollBehavior()
    val owner = LocalLifecycleOwner.current
    // The effect is keyed on the owner. If the owner changes, onDispose removes the observer from
    // the old lifecycle before it is added to the new one, so the view model does not stay
    // registered with the old owner.
    DisposableEffect(owner) {
        owner.lifecycle.addObserver(viewModel)
        onDispose { owner.lifecycle.removeObserver(viewModel) }
    }
    // A null state skips the whole scaffold, top bar included. The scaffold's nested scroll
    // connection lets list scrolling drive the same scroll behavior the top bar receives.
    state.value?.let { value ->
        AppScaffold(
            modifier = j2_2.s(j2_2.k(Modifier))
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TariffChangeTopBar(value, investorType, viewModel, scrollBehavior)
            },
        ) { paddingValues ->
            when (value) {
                is BraveTroChangeViewState.Tariffs -> TariffsList(value, viewModel::onTariffClick, paddingValues)
                else -> TariffsLoader(paddingValues)
            }
        }
    }
}
