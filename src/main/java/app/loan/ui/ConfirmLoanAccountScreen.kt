/*
 * Renders the loan-account confirmation flow from a single state value: a loading placeholder, an
 * error screen with back and retry, or the confirmation content. ConfirmScreen chooses the branch,
 * and ConfirmContent wraps the details and footer in a screen scaffold. Every user action, whether
 * from the toolbar, the footer or the error screen, goes out through the one onEvent callback.
 * BalanceCell draws a section title above an icon cell whose second line holds the balance placed
 * into a string template.
 */
package app.loan.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cell.CellIcon
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue as CellText
import cellcontent.TwoLineContent
import celllayout.cellDimensions
import celltitle.CellTitleModel
import celltitle.cellTitleStyle
import app.resources8.ViennaIconIds
import loading.ComposeLoadingScreen
import ru.telvoro.plchangeloanaccount.R
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import screen.ViennaScreen
import squircle.SquircleColors
import app.ui.layout.TextValue
import theme.ViennaColors
import title.ScreenTitle

@Composable
fun ConfirmScreen(
    state: ConfirmLoanAccountState,
    onEvent: (ConfirmLoanAccountEvent) -> Unit
) {
    // Back and Retry on the error screen are not handled here; they become events, so whoever owns
    // onEvent decides what they do.
    when (state) {
        is ConfirmLoanAccountState.InitialLoading -> ComposeLoadingScreen()
        is ConfirmLoanAccountState.Error -> ErrorScreen(
            title = state.title,
            subtitle = state.subtitle,
            onBack = { onEvent(ConfirmLoanAccountEvent.Back) },
            onRetry = { onEvent(ConfirmLoanAccountEvent.Retry) },
        )

        is ConfirmLoanAccountState.Content -> ConfirmContent(state, onEvent)
    }
}

@Composable
internal fun ConfirmContent(
    content: ConfirmLoanAccountState.Content,
    onEvent: (ConfirmLoanAccountEvent) -> Unit
) {
    // The toolbar back icon sends the same Back event as the error screen's back action, so both
    // paths reach the caller in the same way.
    ViennaScreen(
        title = ScreenTitle(stringResource(R.string.plchangeloanaccount_confirm_account_title)),
        navigationIcon = ViennaIconIds.vienna_icon_back,
        showToolbar = true,
        bottomBar = { ConfirmFooter(onEvent = onEvent) },
        onNavigationClick = { onEvent(ConfirmLoanAccountEvent.Back) },
        content = { ConfirmDetails(content = content) },
    )
}

/**
 * The balance arrives as text that is already formatted and is inserted unchanged, and icon must
 * be a drawable resource id because it is passed to painterResource.
 */
@Composable
internal fun BalanceCell(
    title: String,
    subtitle: String,
    balance: String,
    @DrawableRes icon: Int
) {
    // The bottom padding is smaller than the top padding, which keeps the title close to the cell
    // below it.
    CellTitle(
        model = CellTitleModel(title = TextValue(title)),
        style = cellTitleStyle(
            paddings = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
        ),
    )

    val iconPainter = painterResource(icon)
    val cellIcon = CellIcon(
        painter = iconPainter,
        colors = SquircleColors(
            containerColor = ViennaColors.accentBackground,
            contentColor = ViennaColors.accentContent,
            secondaryContainerColor = ViennaColors.secondaryBackground,
            secondaryContentColor = ViennaColors.secondaryContent,
        ),
    )
    // The balance is the template's format argument, so a balance of "1 500" is placed wherever
    // the template puts its placeholder.
    val text = stringResource(R.string.plchangeloanaccount_balance_template, balance)

    // The subtitle is the first line of the cell and the filled-in template is the second.
    ViennaSquircleCell(
        model = cellIcon,
        content = TwoLineContent(CellText(subtitle), CellText(text)),
        dimensions = cellDimensions(),
    )
}
