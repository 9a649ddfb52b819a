/*
 * Renders the account selection screen from an AccountSelectionState read off the view model. User
 * actions go back as AccountSelectionEvent values through a single onEvent callback.
 * AccountSelectionScreen reads the state and hands it to AccountSelectionBody. That function wraps
 * everything in a Skeleton that shows a top-bar-only placeholder while loading and otherwise picks
 * a screen for the state. ContentScreen lays out a nav bar with a back icon over a list of
 * AccountCell rows, one per account. Error states reuse ErrorContent or CardActivationErrorScreen,
 * and both route retry and back through the same callback.
 */
package accountselection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cardactivation.CardActivationErrorScreen
import app.ui.layout.TextValue as CellText
import cellcontent.OneLineLeftSide
import cellcontent.TwoLineLeftSide
import gestures.clickable
import app.clickableicon.ViennaDefaultClickableIconModel
import livedata.collectLiveDataStateOf
import app.navbar.ViennaNavBar
import navbarmodel.NavBarTitle
import navbarmodel.TitleLines
import app.navbar.ViennaDefaults
import painter.loadPainter
import resources.stringRes
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import app.normelix.resources.AccountSelectionIds
import vienna.skeleton.Skeleton
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import theme.ColorTokens
import app.resources8.ViennaIconIds
import activatecard.viewmodel.AccountSelectionViewModel

/**
 * Picks a two-line layout when a subtitle is present and a one-line layout when it is null, then
 * shows it in a clickable squircle cell with the given icon resource.
 */
@Composable
fun AccountCell(
    icon: Int,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
) {
    val mainText: GarroVoLeftSideContent = if (subtitle != null) {
        // The subtitle has unbounded maxLines, so long text wraps onto as many lines as it needs
        // instead of being cut off.
        TwoLineLeftSide(
            upper = CellText(title),
            lower = CellText(
                text = subtitle,
                maxLines = Int.MAX_VALUE,
            ),
        )
    } else {
        OneLineLeftSide(CellText(title), subAction = null)
    }

    // The four color tokens are passed by position to DefaultViennaSquircleColors, so their order
    // decides which slot each token fills; reordering them changes which colors the cell uses.
    ViennaSquircleCell(
        model =
            SquircleIconModel(
                model = loadPainter(icon),
                colors =
                    DefaultViennaSquircleColors(
                        ColorTokens.squircleDisabledBackground,
                        ColorTokens.squircleBackground,
                        ColorTokens.squircleSymbol,
                        ColorTokens.squircleDisabledSymbol,
                    ),
            ),
        content = mainText,
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/**
 * Chained padding modifiers add up, so the list starts 96dp below the top (80 + 16), with 24dp on
 * each side and 32dp at the bottom. Rows are spaced 12dp apart.
 */
@Composable
fun ContentScreen(
    state: AccountSelectionState.Content,
    onEvent: (AccountSelectionEvent) -> Unit,
) {
    // The back handler is remembered against onEvent, so the icon model gets the same lambda
    // across recompositions until the callback itself changes.
    ViennaNavBar(
        modifier = j2_2.s(Modifier),
        title = NavBarTitle(
            TitleLines(
                upper = TextValue(stringRes(AccountSelectionIds.selfbindingforthecard_account_selection_title)),
                lower = TextValue(stringRes(AccountSelectionIds.selfbindingforthecard_account_selection_title))
            )
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            painter = loadPainter(ViennaIconIds.vienna_icon_back),
            onClick = remember(onEvent) {
                { onEvent(AccountSelectionEvent.Back) }
            },
        ),
        colors = ViennaDefaults.colors(),
        content = {
            LazyColumn(
                modifier =
                    Modifier
                        .padding(
                            top = 80.dp,
                        )
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp,
                            bottom = 32.dp,
                        ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Rows are keyed by position only. Each click sends AccountSelected with that
                // row's account id.
                items(state.items) { account ->
                    AccountCell(
                        icon = account.icon,
                        title = account.title,
                        subtitle = account.subtitle,
                        onClick = { onEvent(AccountSelectionEvent.AccountSelected(account.id)) },
                    )
                }
            }
        },
    )
}

@Composable
fun AccountSelectionScreen(viewModel: AccountSelectionViewModel) {
    // Loading is passed as the starting state, so the skeleton placeholder shows until the view
    // model's LiveData delivers a value.
    val state = viewModel.state().collectLiveDataStateOf(AccountSelectionState.Loading).value
    // Remembering the bound perform reference per view model keeps onEvent stable. This stops the
    // remember(onEvent) blocks further down from rebuilding their lambdas on every recomposition.
    AccountSelectionBody(state, remember(viewModel) { viewModel::perform })
}

@Composable
fun AccountSelectionBody(
    state: AccountSelectionState,
    onEvent: (AccountSelectionEvent) -> Unit,
) {
    // Content is hidden only for Loading. The placeholder is the bare top bar, so the title and
    // back action stay available while data loads.
    Skeleton(
        isContentVisible = state !is AccountSelectionState.Loading,
        placeholder = { ScreenWithTopBar(onEvent = onEvent) },
    ) {
        when (state) {
            is AccountSelectionState.Content -> ContentScreen(state = state, onEvent = onEvent)
            // Card activation failures get their own screen, where retry sends Retry and close
            // sends Back.
            AccountSelectionState.CardActivationError ->
                CardActivationErrorScreen(
                    onRetryClicked = remember(onEvent) { { onEvent(AccountSelectionEvent.Retry) } },
                    onCloseClicked = remember(onEvent) { { onEvent(AccountSelectionEvent.Back) } },
                )

            AccountSelectionState.Error -> ErrorContent(onEvent = onEvent)
            // While loading only the placeholder is shown
            AccountSelectionState.Loading -> Unit
        }
    }
}
