/*
 * Holds the composables for the money-block flow: two full-screen scaffolds that pair a header
 * with action buttons, a deeplink entry screen that shows only a background and an optional
 * spinner, and a rounded card for the main item. Both screen functions follow one pattern. They
 * collect a view model's state flow, draw nothing while it is null, and pass the non-null state to
 * a content composable. Clicks go out as plain callbacks, and the only state read here comes from
 * those view model states.
 */
package app.welvitro.banner

import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines.tasks.DeeplinkEntryViewModel
import app.coroutines.tasks.MoneyBlockedMainItemViewModel
import app.ui.cellcolors.SquircleCellColorDefaults
import app.ui.celldimensions.CellDimensionDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.IconContent
import app.ui.layout.TextDefinedValue
import app.ui.layout.TitleFirstContent
import app.ui.loader.Spinner
import app.resources8.ViennaIconIds
import app.ui.scaffold.ScreenScaffold
import app.ui.sizes.SquircleSize
import app.ui.spinner.SpinnerColors
import app.ui.spinner.SpinnerSizes
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.theme.ViennaColors
import ru.telvoro.securebankmoneyblock.presentation.model.blockmainitem.MoneyBlockedMainItemState
import ru.telvoro.securebankmoneyblock.presentation.model.deeplinkentry.DeeplinkEntryState

@Composable
fun CallBackTopBar(
    onCallClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The scaffold fills the whole screen: the header goes in the top bar slot, and both callbacks
    // pass straight through to CallBackActions.
    ScreenScaffold(
        modifier = j2_2.t(Modifier.fillMaxSize()),
        topBar = { MoneyBlockedHeader() },
        content = {
            CallBackActions(
                onCallClick = onCallClick,
                onBackClick = onBackClick
            )
        },
    )
}

@Composable
fun MainButton(
    onMainClick: () -> Unit
) {
    // Registers onMainClick as a callback with the flag set to false
    e_2.e(0, currentComposer, { onMainClick() }, false)
    ScreenScaffold(
        modifier = j2_2.t(Modifier.fillMaxSize()),
        topBar = { MainButtonHeader() },
        content = {
            MainButtonActions(
                onMainClick = onMainClick,
            )
        },
    )
}

@Composable
fun DeeplinkEntryContent(
    state: DeeplinkEntryState,
    modifier: Modifier = Modifier
) {
    // A transparent container lets whatever lies beneath this screen show through; otherwise the
    // primary background covers it.
    val containerColor = if (state.isBackgroundTransparent) {
        ViennaColors.Transparent
    } else {
        ViennaColors.backgroundPrimary
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(containerColor)
    ) {
        // When this flag is false the Box is still drawn, so the screen shows only its background
        // colour.
        if (state.isCircularProgressShown) {
            Spinner(
                null,
                Modifier.align(Alignment.Center),
                SpinnerColors(ViennaColors.ProgressAccent),
                SpinnerSizes.Standard
            )
        }
    }
}

@Composable
fun DeeplinkEntryScreen(viewModel: DeeplinkEntryViewModel) {
    viewModel.state().collectAsState().value?.let { state ->
        DeeplinkEntryContent(state)
    }
}

@Composable
fun MoneyBlockedMainItemScreen(
    modifier: Modifier,
    viewModel: MoneyBlockedMainItemViewModel
) {
    // The caller's modifier is applied to the card's outer Box, so the parent sets the card's size
    // and placement.
    viewModel.state().collectAsState().value?.let { state ->
        MoneyBlockedMainItemContent(
            state = state,
            modifier = modifier,
            onClick = viewModel::onItemClick
        )
    }
}

@Composable
private fun MoneyBlockedMainItemContent(
    state: MoneyBlockedMainItemState,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // RoundedCornerShape(20) takes a percentage, so each corner's radius is 20% of the shorter
    // side; for a card 100dp tall that is 20dp. Clip comes before background, so the fill follows
    // the rounded shape too.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20))
            .background(ViennaColors.cardBackground)
    ) {
        val iconConfig = SquircleIconModel(
            icon = painterResource(state.iconRes),
            colorScheme = DefaultViennaSquircleColors(
                ViennaColors.iconBackground,
                ViennaColors.iconBorder,
                ViennaColors.iconTint,
                ViennaColors.iconStateOverlay
            )
        )
        val content = TitleFirstContent(
            title = TextDefinedValue(stringResource(state.titleRes), 1),
            subtitle = TextDefinedValue(stringResource(state.subtitleRes)),
        )
        val endContent = IconContent(
            null,
            painterResource(ViennaIconIds.vienna_icon_chevron)
        )
        // Both overlays start from the same base colour: the state overlay at half opacity and the
        // content overlay at three quarters.
        val stateOverlay = ViennaColors.overlayBase.copy(alpha = 0.5f)
        val colorScheme = SquircleCellColorDefaults.colors(
            contentOverlay = ViennaColors.overlayBase.copy(alpha = 0.75f),
            stateOverlay = stateOverlay
        )
        val dimensions = CellDimensionDefaults.squircleDimensions(
            padding = PaddingValues(all = 16.dp),
            iconSize = SquircleSize.B2_MEDIUM
        )
        // The click handler sits on the cell inside the clipped Box, and each tap calls the view
        // model's onItemClick with no arguments.
        SquircleCell(
            squircle = iconConfig,
            leftSideContent = content,
            rightSideContent = endContent,
            modifier = Modifier.clickable { onClick() },
            dimensions = dimensions,
            colorScheme = colorScheme
        )
    }
}
