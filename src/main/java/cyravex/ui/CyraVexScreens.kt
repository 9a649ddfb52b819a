/*
 * Renders the insurance policies screen from the view model's state flow, which starts as Loading
 * until the first emission. cyraVexScreen collects that state and hands it, together with
 * viewModel::perform, to cyraVexContent, which wraps everything in a Scaffold whose top bar shares
 * one scroll behavior with the body through nestedScroll. The body switches on the state: a
 * skeleton for Loading, a retry error for Error, and a list with a pinned open-policy button for
 * Success. Every user action goes back to the view model as a CyraVexViewEvent.
 */
package cyravex.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonstyle.viennaButtonStyle
import errorstate.GenericError
import insets.windowInsetsOnly
import cyravex.R
import androidx.core.view.updatePadding
import ru.telvoro.cyravex.presentation.model.CyraVexViewEvent
import ru.telvoro.cyravex.presentation.model.CyraVexViewState
import ru.telvoro.cyravex.presentation.model.InsurancesListItemViewState
import scrollbehavior.TopBarScrollBehavior
import skeleton.SkeletonCell
import topbarscroll.rememberTopBarScrollBehavior
import topbarstart.VTopBarStartContentContainer
import topbartitle.VTopBarCenteredTextContainer
import vienna.R as ViennaR
import torlevia.TorleVia
import talvatra.TorleViaModel
import theme.ViennaColors
import cyravex.viewmodel.CyraVexViewModel
import vtopbar.VTopBar
import vtopbar.VTopBarCenterContent
import vtopbar.VTopBarDefaultModel
import vtopbar.vTopBarStyle

@Composable
internal fun cyraVexScreen(
    viewModel: CyraVexViewModel,
) {
    // Loading is the initial value, so the skeleton shows before the flow has emitted anything.
    val state by viewModel.state().collectAsState(CyraVexViewState.Loading)
    cyraVexContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

@Composable
private fun cyraVexContent(
    state: CyraVexViewState,
    onEvent: (CyraVexViewEvent) -> Unit,
) {
    // The same behavior feeds the Scaffold's nestedScroll and the top bar, so scrolling the body
    // is what drives the bar's scroll reaction.
    val scrollBehavior = rememberTopBarScrollBehavior()

    Scaffold(
        modifier = j2_2.k(
            Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
        ),
        topBar = {
            cyraVexTopBar(
                scrollBehavior = scrollBehavior,
                onBack = { onEvent(CyraVexViewEvent.Back) }
            )
        },
        backgroundColor = ViennaColors.background,
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // Exactly one branch renders; each gets a bare Modifier because the enclosing Box
            // already fills the area left after contentPadding.
            when (state) {
                is CyraVexViewState.Loading -> {
                    showLoadingSkeleton(modifier = Modifier)
                }

                is CyraVexViewState.Error -> {
                    showErrorState(
                        onRetry = { onEvent(CyraVexViewEvent.RetryLoadPolicies) },
                        modifier = Modifier
                    )
                }

                is CyraVexViewState.Success -> {
                    // Item clicks send only the item's insuranceType, while the button sends
                    // OpenPolicy with no item data at all.
                    showInsurancesList(
                        modifier = Modifier,
                        items = state.items,
                        onOpenWebView = { onEvent(CyraVexViewEvent.OpenPolicy) },
                        onItemClick = { onEvent(CyraVexViewEvent.ItemClick(type = it.insuranceType)) }
                    )
                }
            }
        }
    }
}

/**
 * Declared on BoxScope so the button can use align(BottomCenter) inside the same Box that holds
 * the list.
 */
@Composable
private fun BoxScope.showInsurancesList(
    modifier: Modifier,
    items: List<InsurancesListItemViewState>,
    onOpenWebView: () -> Unit,
    onItemClick: (InsurancesListItemViewState) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .testTag("INSURANCES_LIST_TAG")
            .fillMaxWidth()
            // leaves room for the button pinned to the bottom
            .padding(bottom = 82.dp)
    ) {
        // One listItemLayout per item; its click callback hands back the whole item model.
        items(items) { item ->
            listItemLayout(
                model = item,
                onItemClick = onItemClick,
            )
        }
    }
    // Drawn after the LazyColumn in the same Box, so it is layered above the list and aligned to
    // its bottom edge.
    showOpenPolicyButton(
        onOpenWebView = onOpenWebView,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    )
}

@Composable
private fun showOpenPolicyButton(
    onOpenWebView: () -> Unit,
    modifier: Modifier,
) {
    TorleVia(
        model = TorleViaModel(
            stringResource(R.string.cyravex_open_policy),
            onOpenWebView
        ),
        modifier = modifier,
        style = viennaButtonStyle()
    )
}

@Composable
private fun showErrorState(
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    // Only the subtitle and button text are set; the button click reaches the view model as
    // RetryLoadPolicies through onRetry.
    GenericError(
        modifier = modifier,
        subTitle = stringResource(R.string.cyravex_error_subtitle),
        buttonText = stringResource(R.string.cyravex_error_btn),
        onButtonTextClick = onRetry
    )
}

@Composable
private fun cyraVexTopBar(
    scrollBehavior: TopBarScrollBehavior,
    onBack: () -> Unit,
) {
    val title = VTopBarCenteredTextContainer(
        stringResource(R.string.cyravex_insurance_policies)
    )
    // Insets are limited to the top side of the status bars, so the bar sits just below them.
    val windowInsets = windowInsetsOnly(WindowInsets.statusBars, WindowInsetsSides.Top)
    // The same title container is passed for both arguments of VTopBarCenterContent.
    val model = VTopBarDefaultModel(VTopBarCenterContent(title, title), null, null)
    // Starts from the default style's contentPadding and overrides only start and end to 16.dp;
    // the other sides keep their defaults.
    val style = vTopBarStyle(
        contentPadding = vTopBarStyle().contentPadding.updatePadding(start = 16.dp, end = 16.dp)
    )
    VTopBar(
        model = model,
        scrollBehavior = scrollBehavior,
        windowInsets = windowInsets,
        startContentContainer = VTopBarStartContentContainer(
            null,
            null,
            onBack,
            painterResource(ViennaR.drawable.vienna_icon_back)
        ),
        style = style
    )
}

@Composable
private fun showLoadingSkeleton(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        content = {
            repeat(6) {
                SkeletonCell()
            }
        }
    )
}
