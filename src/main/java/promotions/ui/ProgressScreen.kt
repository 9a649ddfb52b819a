/*
 * Renders the promotions progress screen from a view model: ProgressScreen collects the state
 * flow, starting from an initial state built from two empty strings, and passes every user event
 * to perform. ProgressContent picks the success or error layout by state type. The success layout
 * puts the title and subtitle in an image header with the content below and a back button pinned
 * to the bottom; ProgressActionCell is a clickable row with icon, title and chevron.
 */
package promotions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import button.ButtonModel
import button.PrimaryButton
import app.chat.ui2.buttonColors
import buttonstyle.buttonStyle
import cell.Cell
import cell.CellIcon
import cellcolors.cellColors
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.CellTrailing
import cellstyle.cellStyle
import header.ImageHeaderScreen
import app.contacts2.HeaderText
import categorybreakdown.HeaderTitle
import app.squircle.compose.DefaultViennaSquircleColors
import preview.PreviewContainer
import progress.ProgressViewModel
import promotions.R
import ru.telvoro.promotions.presentation.model.ProgressEvent
import ru.telvoro.promotions.presentation.model.ProgressState
import systemui.SystemBarsDarkIcons
import theme.AppColors
import androidx.compose.ui.text.AnnotatedString

@Composable
fun ProgressActionCell(
    modifier: Modifier,
    onClick: () -> Unit,
    titleRes: Int,
    iconRes: Int,
) {
    // Clickable comes after fillMaxWidth, so taps anywhere across the full row width register, not
    // only on its content.
    val cellModifier = modifier.fillMaxWidth().clickable { onClick() }
    val icon = CellIcon(
        painterResource(iconRes),
        DefaultViennaSquircleColors(
            AppColors.backgroundSecondary,
            AppColors.backgroundSecondary,
            AppColors.textPrimary,
            AppColors.textTertiary,
        ),
    )
    Cell(
        icon,
        CellTitle(CellText(stringResource(titleRes)), null),
        CellTrailing(null, painterResource(designsystem.R.drawable.vienna_icon_chevron)),
        cellModifier,
        style = cellStyle(),
        colors = cellColors(AppColors.textPrimary),
    )
}

@Composable
fun SuccessScreenPreview(success: ProgressState.Success) {
    PreviewContainer {
        // Events are discarded in the preview.
        SuccessScreen(success) {}
    }
}

@Composable
fun ProgressScreen(
    viewModel: ProgressViewModel
) {
    // This value is shown only until the flow emits; each recomposition reads state.value afresh.
    val state = viewModel.state().collectAsState(initial = ProgressState.Companion.provideInitialSate("", ""))
    ProgressContent(state.value) {
        viewModel.perform(it)
    }
}

@Composable
private fun ProgressContent(
    state: ProgressState,
    onEvent: (ProgressEvent) -> Unit
) {
    // Used as an expression with no else branch, so the compiler requires Success and Error to
    // cover every ProgressState subtype.
    return when (val s = state) {
        is ProgressState.Success -> SuccessScreen(s, onEvent)
        is ProgressState.Error -> {
            ErrorContent(onEvent)
        }
    }
}

@Composable
private fun SuccessScreen(
    state: ProgressState.Success,
    onEvent: (ProgressEvent) -> Unit
) {
    // Dark bar icons are requested whatever the system theme, unlike ErrorContent, which follows
    // it.
    SystemBarsDarkIcons(true)
    Box(Modifier.fillMaxSize()) {
        ImageHeaderScreen(
            painterResource(R.drawable.promotion),
            HeaderTitle(
                HeaderText(AnnotatedString(state.title), AnnotatedString("")),
                null,
                HeaderText(AnnotatedString(state.subtitle), AnnotatedString("")),
            ),
            testTag = "progress_screen_nav_bar_tag",
        ) {
            ProgressSuccessContent(state, onEvent)
        }
        // Placed after the header in the Box, so it draws above the header screen and aligns to
        // the bottom center.
        PrimaryButton(
            ButtonModel(stringResource(R.string.promotions_success_screen_button), { onEvent(ProgressEvent.Back) }),
            j2_2.k(Modifier)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .testTag("progress_screen_back_button_tag"),
            style = buttonStyle(colors = buttonColors()),
        )
    }
}
