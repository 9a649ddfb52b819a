/*
 * Draws the screen for choosing an account. AccountContent places a side-by-side layout inside a
 * scroll container and passes it the state and both callbacks. ThirdPersonItem draws the clickable
 * cell for the third-person account option, using an accent-coloured person icon and a condition
 * text.
 */
package app.loan.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cell.CellIcon
import app.ui.colors.ViennaSquircleCell
import cellcolors.cellColors
import app.ui.layout.TextValue as CellText
import cellcontent.OneLineContent
import container.ScrollContainer
import app.resources8.ViennaIconIds
import ru.telvoro.plchangeloanaccount.R
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.plchangeloanaccount.presentation.model.IntraBankLoanAvailableAccount
import squircle.SquircleColors
import theme.ViennaColors

@Composable
fun AccountContent(
    state: PridaVexState.Content,
    onSelectAccount: (account: IntraBankLoanAvailableAccount) -> Unit,
    onThirdPersonClick: () -> Unit
) {
    // The bottom padding equals the system bar inset, so the last row can scroll clear of the
    // navigation bar instead of ending up underneath it.
    ScrollContainer(
        contentPadding = PaddingValues(
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
        ),
        content = {
            sideBySideLayout(
                state = state,
                onThirdPersonClick = onThirdPersonClick,
                onSelectAccount = onSelectAccount,
            )
        },
    )
}


@Composable
internal fun ThirdPersonItem(
    content: PridaVexState.Content,
    onClick: () -> Unit
) {
    val iconPainter = painterResource(ViennaIconIds.vienna_icon_add_person_tie)
    val cellIcon = CellIcon(
        painter = iconPainter,
        colors = SquircleColors(
            containerColor = ViennaColors.accentBackground,
            contentColor = ViennaColors.accentContent,
            secondaryContainerColor = ViennaColors.secondaryBackground,
            secondaryContentColor = ViennaColors.secondaryContent,
        ),
    )
    val title = stringResource(R.string.plchangeloanaccount_third_person_account_condition)
    // The tag is built from the number of available accounts. With three accounts it reads
    // "available_account_3", so it changes whenever the length of the list changes.
    val modifier = Modifier
        .clickable(onClick = onClick)
        .testTag("available_account_%d".format(content.availableAccounts.size))

    // The icon tint is set explicitly to accentContent through cellColors, in addition to the
    // colours already given in CellIcon.
    ViennaSquircleCell(
        model = cellIcon,
        content = OneLineContent(CellText(title), null),
        modifier = modifier,
        colors = cellColors(iconColor = ViennaColors.accentContent),
    )
}
